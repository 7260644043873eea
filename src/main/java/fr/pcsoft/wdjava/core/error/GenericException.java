package fr.pcsoft.wdjava.core.error;

public class GenericException extends WDException2
{
  public GenericException(String message)
  {
    super(message);
  }
}
