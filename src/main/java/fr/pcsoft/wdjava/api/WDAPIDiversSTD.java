package fr.pcsoft.wdjava.api;

import java.util.Locale;
import java.util.UUID;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/** Miscellaneous standard functions. */
public final class WDAPIDiversSTD
{
	private WDAPIDiversSTD( )
	{
	}

	/** A new GUID: format 0 gives its 32 hexadecimal digits, upper case; 1 adds braces and dashes. */
	public static WDObjet donneGUID( int nFormat )
	{
		String guid = UUID.randomUUID( ).toString( ).toUpperCase( Locale.ROOT );
		return new WDChaineU( nFormat == 0 ? guid.replace( "-", "" ) : "{" + guid + "}" );
	}

	/**
	 * The bytes of a buffer in upper-case hexadecimal: groups of nOctetsParGroupe bytes separated
	 * by a space, lines of nOctetsParLigne bytes separated by CR LF.
	 */
	public static WDObjet bufferVersHexa( WDObjet buffer, int nOctetsParGroupe, int nOctetsParLigne )
	{
		byte[] octets = buffer.getValeur( ).getDonneeBinaire( );
		StringBuilder sb = new StringBuilder( );
		for( int i = 0; i < octets.length; i++ )
		{
			if( i > 0 )
				sb.append( nOctetsParLigne > 0 && i % nOctetsParLigne == 0 ? "\r\n" : nOctetsParGroupe > 0 && i % nOctetsParGroupe == 0 ? " " : "" );
			sb.append( String.format( "%02X", octets[i] & 0xFF ) );
		}
		return new WDChaineA( sb.toString( ) );
	}
}
