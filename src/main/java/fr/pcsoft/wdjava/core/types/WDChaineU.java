package fr.pcsoft.wdjava.core.types;

/** A Unicode text value. */
public class WDChaineU extends WDChaine
{
	public WDChaineU( )
	{
	}

	public WDChaineU( String valeur )
	{
		super( valeur );
	}
}
