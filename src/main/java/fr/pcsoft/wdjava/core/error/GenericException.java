/*
 * Exception built from a message alone, passed unchanged to WDAbstractException.
 */
package fr.pcsoft.wdjava.core.error;

public class GenericException extends WDAbstractException
{
  public GenericException(String message)
  {
    super(message);
  }
}
