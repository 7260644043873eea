package fr.pcsoft.wdjava.core.types;

/** An ANSI text value; on Android it holds the same characters as a Unicode one. */
public class WDChaineA extends WDChaine
{
	public WDChaineA( )
	{
	}

	public WDChaineA( String valeur )
	{
		super( valeur );
	}
}
