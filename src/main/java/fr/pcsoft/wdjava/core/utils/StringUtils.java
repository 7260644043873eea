package fr.pcsoft.wdjava.core.utils;

import java.text.Normalizer;
import java.util.regex.Pattern;

/** Text helpers of the runtime. */
public final class StringUtils
{
	private static final Pattern ACCENTS = Pattern.compile( "\\p{M}" );

	private StringUtils( )
	{
	}

	public static boolean isEmpty( String s )
	{
		return s == null || s.length( ) == 0;
	}

	/** The text with %1, %2... replaced by the parameters, in the runtime's message convention. */
	public static String format( String texte, String[] parametres )
	{
		for( int i = parametres == null ? 0 : parametres.length; i > 0; i-- )
			texte = texte.replace( "%" + i, parametres[i - 1] );
		return texte;
	}

	/** A name without accents or surrounding blanks, its case kept, for use as a storage key. */
	public static String normalizeName( String nom )
	{
		return normalize( nom.trim( ) );
	}

	public static boolean estVide( String s )
	{
		return isEmpty( s );
	}

	/** The text without its accents. */
	public static String normalize( String s )
	{
		return ACCENTS.matcher( Normalizer.normalize( s, Normalizer.Form.NFD ) ).replaceAll( "" );
	}

	public static String remplacer( String s, String avant, String apres )
	{
		return replace( s, avant, apres );
	}

	/** Each character of the first table becomes the one at the same place in the second (dropped past its end). */
	public static String replaceChars( String s, String avant, String apres )
	{
		StringBuilder sb = new StringBuilder( s.length( ) );
		for( int i = 0; i < s.length( ); i++ )
		{
			int n = avant.indexOf( s.charAt( i ) );
			if( n < 0 )
				sb.append( s.charAt( i ) );
			else if( n < apres.length( ) )
				sb.append( apres.charAt( n ) );
		}
		return sb.toString( );
	}

	public static String remplacerCaracteres( String s, String avant, String apres )
	{
		return replaceChars( s, avant, apres );
	}

	public static String substitute( String s, String avant, String apres )
	{
		return replaceChars( s, avant, apres );
	}

	/** The text cut or completed with the filler to the given length (a blank filler completes nothing). */
	public static String fitToLength( String s, int longueur, String remplissage )
	{
		StringBuilder sb = new StringBuilder( s );
		while( sb.length( ) < longueur && !isEmpty( remplissage ) )
			sb.append( remplissage );
		return sb.length( ) > longueur ? sb.substring( 0, longueur ) : sb.toString( );
	}

	public static String capitalize( String s )
	{
		return isEmpty( s ) ? s : Character.toUpperCase( s.charAt( 0 ) ) + s.substring( 1 );
	}

	public static String formater( String s, String[] parametres )
	{
		return format( s, parametres );
	}

	/** The comma-separated parts of a text. */
	public static String[] split( String s )
	{
		return s.split( ",", -1 );
	}

	/** The Luhn key of a number: the digit that makes the whole pass the Luhn check. */
	public static char checkDigit( String chiffres )
	{
		int somme = 0;
		for( int i = chiffres.length( ) - 1, k = 2; i >= 0; i--, k = 3 - k )
		{
			int d = ( chiffres.charAt( i ) - '0' ) * k;
			somme += d > 9 ? d - 9 : d;
		}
		return (char) ( '0' + ( 10 - somme % 10 ) % 10 );
	}

	public static char controlKey( String chiffres )
	{
		return checkDigit( chiffres );
	}

	public static char calculerCle( String chiffres )
	{
		return checkDigit( chiffres );
	}

	/** Every occurrence of search replaced; an empty search leaves the text unchanged. */
	public static String replace( String texte, String recherche, String remplacement )
	{
		return texte == null || isEmpty( recherche ) ? texte : texte.replace( recherche, remplacement );
	}
}
