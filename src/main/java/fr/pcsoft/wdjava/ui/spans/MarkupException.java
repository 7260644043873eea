package fr.pcsoft.wdjava.ui.spans;

/** A caption tag that is not recognised or not complete. */
class MarkupException extends Exception
{
	MarkupException( String message )
	{
		super( message );
	}
}
