package fr.pcsoft.wdjava.file;

import java.io.File;
import java.nio.charset.StandardCharsets;

import fr.pcsoft.wdjava.core.ConversionContext;

/** Paths and file contents. */
public final class FileUtils
{
	private FileUtils( )
	{
	}

	public static File getFile( String chemin )
	{
		return new File( chemin );
	}

	/** A directory path ending with the separator. */
	public static String addSeparator( String chemin )
	{
		return chemin.endsWith( File.separator ) ? chemin : chemin + File.separator;
	}

	/** A directory's path as the runtime writes it, ending with the separator. */
	public static String formatPath( File repertoire )
	{
		return addSeparator( repertoire.getPath( ) );
	}

	/** The bytes of a text, as a file holding it would have them. */
	public static byte[] toBinary( String texte, ConversionContext contexte ) throws FileException
	{
		if( texte == null )
			throw new FileException( "No text to convert", null );
		return texte.getBytes( StandardCharsets.UTF_8 );
	}
}
