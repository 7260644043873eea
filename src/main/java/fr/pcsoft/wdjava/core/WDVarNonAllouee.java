package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.erreur.WDException;

/** What a variable holds before it is declared: every use of it is an error. */
public final class WDVarNonAllouee extends WDObjet
{
	public static final WDObjet ref = new WDVarNonAllouee( );

	private WDVarNonAllouee( )
	{
	}

	@Override
	public String getString( )
	{
		throw new WDException( "The variable is used before its declaration" );
	}

	@Override
	public void setValeur( String valeur )
	{
		getString( );
	}
}
