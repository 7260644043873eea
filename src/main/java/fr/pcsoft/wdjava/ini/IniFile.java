package fr.pcsoft.wdjava.ini;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.TreeMap;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * A text file of "[section]" lines, each followed by its "key=value" lines. Section and key names
 * ignore case.
 */
public final class IniFile
{
	private IniFile( )
	{
	}

	/** The value of the key in the section, or the default when the file, section or key is missing. */
	public static String readValue( String section, String cle, String defaut, String fichier )
	{
		Map<String, String> valeurs = lire( fichier ).get( section );
		String valeur = valeurs == null ? null : valeurs.get( cle );
		return valeur == null ? defaut : valeur;
	}

	/**
	 * Writes the value of the key in the section. WDObjet.NULL as the value removes the key; as the
	 * key too, the whole section. False when there was nothing to remove or the file cannot be written.
	 */
	public static boolean writeValue( String section, WDObjet cle, WDObjet valeur, String fichier )
	{
		Map<String, Map<String, String>> sections = lire( fichier );
		if( cle == WDObjet.NULL && valeur == WDObjet.NULL )
		{
			if( sections.remove( section ) == null )
				return false;
		}
		else if( valeur == WDObjet.NULL )
		{
			Map<String, String> valeurs = sections.get( section );
			if( valeurs == null || valeurs.remove( cle.getString( ) ) == null )
				return false;
		}
		else
			sections.computeIfAbsent( section, s -> new TreeMap<>( String.CASE_INSENSITIVE_ORDER ) ).put( cle.getString( ), valeur.getString( ) );
		StringBuilder texte = new StringBuilder( );
		for( Map.Entry<String, Map<String, String>> s : sections.entrySet( ) )
		{
			texte.append( '[' ).append( s.getKey( ) ).append( "]\n" );
			for( Map.Entry<String, String> v : s.getValue( ).entrySet( ) )
				texte.append( v.getKey( ) ).append( '=' ).append( v.getValue( ) ).append( '\n' );
		}
		try
		{
			Files.write( new File( fichier ).toPath( ), texte.toString( ).getBytes( StandardCharsets.UTF_8 ) );
			return true;
		}
		catch( IOException e )
		{
			return false;
		}
	}

	private static Map<String, Map<String, String>> lire( String fichier )
	{
		Map<String, Map<String, String>> sections = new TreeMap<>( String.CASE_INSENSITIVE_ORDER );
		File f = new File( fichier );
		if( !f.isFile( ) )
			return sections;
		try
		{
			Map<String, String> valeurs = null;
			for( String ligne : Files.readAllLines( f.toPath( ), StandardCharsets.UTF_8 ) )
			{
				if( ligne.startsWith( "[" ) && ligne.endsWith( "]" ) )
					valeurs = sections.computeIfAbsent( ligne.substring( 1, ligne.length( ) - 1 ), s -> new TreeMap<>( String.CASE_INSENSITIVE_ORDER ) );
				else if( valeurs != null && ligne.indexOf( '=' ) >= 0 )
					valeurs.put( ligne.substring( 0, ligne.indexOf( '=' ) ), ligne.substring( ligne.indexOf( '=' ) + 1 ) );
			}
		}
		catch( IOException e )
		{
			// An unreadable file reads as an empty one
		}
		return sections;
	}
}
