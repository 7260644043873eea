/*
 * Exception with an optional integer code that getCode reports.
 */
package fr.pcsoft.wdjava.core.error;

public class ErrorWithCode extends WDAbstractException
{
  /**
   * Stays 0 unless the (String, int) constructor sets it.
   */
  private int code = 0;

  public ErrorWithCode()
  {
    super("");
  }
  
  public ErrorWithCode(String message)
  {
    super(message);
  }
  
  public ErrorWithCode(String message,int code)
  {
    super(message);
    this.code = code;
  }
  
  public ErrorWithCode(String message, String detail)
  {
    super(message, detail);
  }

  @Override
  public int getCode()
  {
    return code;
  }
}
