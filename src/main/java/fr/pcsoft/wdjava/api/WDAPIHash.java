package fr.pcsoft.wdjava.api;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBuffer;

/** Hash functions. */
public final class WDAPIHash
{
	/** Algorithms by the number the code passes: 0 MD5 (128 bits), 1 SHA-1, 2 SHA-256. */
	private static final String[] ALGORITHMES = {"MD5", "SHA-1", "SHA-256"};

	private WDAPIHash( )
	{
	}

	/** The hash of a text's UTF-8 bytes (or of a buffer's bytes), as a buffer. */
	public static WDObjet hashChaine( int nAlgorithme, WDObjet valeur )
	{
		if( nAlgorithme < 0 || nAlgorithme >= ALGORITHMES.length )
			throw new WDException( "Unknown hash algorithm " + nAlgorithme );
		try
		{
			return new WDBuffer( MessageDigest.getInstance( ALGORITHMES[nAlgorithme] ).digest( valeur.getValeur( ).getDonneeBinaire( ) ) );
		}
		catch( NoSuchAlgorithmException e )
		{
			throw new WDException( e.getMessage( ), e );
		}
	}
}
