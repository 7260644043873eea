package fr.pcsoft.wdjava.numwords;

import fr.pcsoft.wdjava.core.error.WDAbstractException;

/**
 * Exception class to handle the errors of the Word converter.
 * 
 */
public class WordsException extends WDAbstractException
{
  /**
   * Creation of a exception based on a message.<br>
   */
  public WordsException(String message)
  {
    super(message);
  }

}
