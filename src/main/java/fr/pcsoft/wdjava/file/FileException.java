package fr.pcsoft.wdjava.file;

/** A file or a conversion to a file's bytes failed. */
public class FileException extends Exception
{
	public FileException( String message, Throwable cause )
	{
		super( message, cause );
	}
}
