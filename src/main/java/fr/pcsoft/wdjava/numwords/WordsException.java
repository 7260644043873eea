package fr.pcsoft.wdjava.numwords;

import fr.pcsoft.wdjava.core.error.WDException2;

/**
 * Exception class to handle the errors of the Word converter.
 * 
 */
public class WordsException extends WDException2
{
  /**
   * Creation of a exception based on a message.<br>
   */
  public WordsException(String message)
  {
    super(message);
  }

}
