package fr.pcsoft.wdjava.file;

import fr.pcsoft.wdjava.exception.CodedException;

/** An error on a file, with its code. */
public class WDFileException extends CodedException
{
	public WDFileException( int code, String message )
	{
		super( code, message );
	}
}
