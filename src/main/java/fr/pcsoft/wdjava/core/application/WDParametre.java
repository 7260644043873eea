package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/** Turns a value passed to a procedure into a local parameter of its declared type. */
public final class WDParametre
{
	public static final int TYPE_BOOLEEN = 1;
	public static final int TYPE_CHAINE = 19;

	private WDParametre( )
	{
	}

	/**
	 * A parameter passed by value is a copy of the argument converted to the declared type (1
	 * boolean, 19 text); one of another type, or passed by reference, is the argument itself.
	 */
	public static WDObjet traiterParametre( WDObjet valeur, int nIndice, boolean bReference, int nType )
	{
		if( bReference )
			return valeur;
		switch( nType )
		{
			case TYPE_BOOLEEN :
				return new WDBooleen( valeur.getValeur( ).getBoolean( ) );
			case TYPE_CHAINE :
				return new WDChaineU( valeur.getValeur( ).getString( ) );
			default :
				return valeur;
		}
	}
}
