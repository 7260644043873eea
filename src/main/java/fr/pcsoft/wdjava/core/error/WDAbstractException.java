/*
 * Base of runtime exceptions that stores only a message and an optional detail; every other
 * accessor returns a neutral default (null object, not recoverable, not silent, empty texts, zero
 * codes, severity and amount) for subclasses to override.
 */
package fr.pcsoft.wdjava.core.error;

import fr.pcsoft.wdjava.core.WDObjet;

public abstract class WDAbstractException extends Exception
{
  private String detail = null;

  public WDAbstractException(String message)
  {
    super(message != null ? message : "");
  }

  public WDAbstractException(String message, String detail)
  {
    super(message);
    this.detail = detail;
  }

  public WDObjet getObject() 
  {
    return null;
  }

  public boolean isRecoverable()
  {
    return false;
  }
	
  public String getTitle()
  {
    return "";
  }

  public long getLongCode() 
  {
    return 0;
  }

  public int getCode()
  {
    return 0;
  }

  public int getSeverity() 
  {
    return 0;
  }

  public String getDetail()
  {
    // A detail never set, as with the one-argument constructor, reads as empty.
    return detail != null ? detail : "";
  }
	
  public double getAmount()
  {
    return 0;
  }

  public String getDescription()
  {
    return "";
  }

  public boolean isSilent()
  {
    return false;
  }
}
