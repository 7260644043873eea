package fr.pcsoft.wdjava.api;

import java.util.Locale;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/** String functions. */
public final class WDAPIChaine
{
	private WDAPIChaine( )
	{
	}

	/** Number of characters. */
	public static WDObjet taille( WDObjet chaine )
	{
		return new WDEntier4( chaine.getValeur( ).getString( ).length( ) );
	}

	/** Code of the first character, 0 for empty text. */
	public static WDObjet asc( WDObjet chaine )
	{
		String s = chaine.getValeur( ).getString( );
		return new WDEntier4( s.isEmpty( ) ? 0 : s.codePointAt( 0 ) );
	}

	/** Every occurrence of the searched text replaced. */
	public static WDObjet remplace( WDObjet chaine, WDObjet recherche, WDObjet remplacement )
	{
		String s = chaine.getValeur( ).getString( ), r = recherche.getValeur( ).getString( );
		return new WDChaineU( r.isEmpty( ) ? s : s.replace( r, remplacement.getValeur( ).getString( ) ) );
	}

	/** The text without its leading and trailing spaces. */
	public static WDObjet sansEspace( WDObjet chaine )
	{
		return new WDChaineU( chaine.getValeur( ).getString( ).replaceAll( "^[ \\t\\r\\n]+|[ \\t\\r\\n]+$", "" ) );
	}

	public static WDObjet majuscule( WDObjet chaine )
	{
		return new WDChaineU( chaine.getValeur( ).getString( ).toUpperCase( Locale.ROOT ) );
	}

	/** A directory path ending with its separator. */
	public static WDObjet completeRep( String chemin )
	{
		return new WDChaineU( chemin.isEmpty( ) || chemin.endsWith( "/" ) || chemin.endsWith( "\\" ) ? chemin : chemin + "/" );
	}
}
