package fr.pcsoft.wdjava.file;

import java.io.File;

import fr.pcsoft.wdjava.core.application.WDAppManager;

/** Paths of the application's files. */
public final class FilePathUtils
{
	private FilePathUtils( )
	{
	}

	/** An absolute path as it is; a relative one under the application's directory, once the application runs. */
	public static String resolvePath( String chemin )
	{
		File fichier = new File( chemin );
		if( fichier.isAbsolute( ) || WDAppManager.getContext( ) == null )
			return fichier.getPath( );
		return new File( WDAppManager.getApplicationDirectory( ), chemin ).getPath( );
	}
}
