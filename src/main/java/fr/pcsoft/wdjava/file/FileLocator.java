package fr.pcsoft.wdjava.file;

import java.io.File;

/** Finds the file a path or name stands for. */
public final class FileLocator
{
	private FileLocator( )
	{
	}

	public static File getFile( String chemin )
	{
		return new File( FilePathUtils.resolvePath( chemin ) );
	}
}
