package fr.pcsoft.wdjava.database.hf.requete.parsing;

/** A query tree that cannot be turned into SQL. */
public class WDInvalidSQLException extends Exception
{
	public WDInvalidSQLException( String message )
	{
		super( message );
	}
}
