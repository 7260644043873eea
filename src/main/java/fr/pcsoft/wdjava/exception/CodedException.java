/*
 * Exception with an integer code that the final getCode reports; the code is 0 unless given to the
 * (int, String) constructor.
 */
package fr.pcsoft.wdjava.exception;

import fr.pcsoft.wdjava.core.error.WDAbstractException;

public class CodedException extends WDAbstractException
{
	private int code = 0;
	public CodedException(int code, String message)
	{
		super(message);
		this.code = code;
	}	  

	public CodedException(String message)
	{
		super(message);
	}
	
	public CodedException(String message, String detail)
    {
        super(message,detail);
    }
	
	@Override
	public final int getCode() 
	{
		return this.code;
	}
}
