package fr.pcsoft.wdjava.api;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/** Number functions. */
public final class WDAPINum
{
	private static final Pattern FORMAT = Pattern.compile( "(0?)(\\d*)(?:\\.(\\d+))?([dxXfeo])" );

	private WDAPINum( )
	{
	}

	/**
	 * A number as text in a format "[0][width][.decimals]type": d decimal, x/X hexadecimal, o octal,
	 * f fixed, e exponent; a leading 0 pads with zeros to the width.
	 */
	public static WDObjet numeriqueVersChaine( WDObjet nombre, String format )
	{
		Matcher m = FORMAT.matcher( format );
		if( !m.matches( ) )
			throw new WDException( "Invalid number format: " + format );
		StringBuilder f = new StringBuilder( "%" ).append( m.group( 1 ) ).append( m.group( 2 ) );
		char type = m.group( 4 ).charAt( 0 );
		WDObjet v = nombre.getValeur( );
		if( type == 'f' || type == 'e' )
		{
			if( m.group( 3 ) != null )
				f.append( '.' ).append( m.group( 3 ) );
			return new WDChaineU( String.format( java.util.Locale.ROOT, f.append( type ).toString( ), v.getDouble( ) ) );
		}
		return new WDChaineU( String.format( java.util.Locale.ROOT, f.append( type ).toString( ), v.getLong( ) ) );
	}
}
