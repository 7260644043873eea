package fr.pcsoft.wdjava.core.utils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** Stream helpers of the runtime. */
public final class StreamUtils
{
	private StreamUtils( )
	{
	}

	/** Copies the whole stream into the file, replacing it, then closes the stream. */
	public static void copyToFile( InputStream in, File fichier ) throws IOException
	{
		try( InputStream source = in )
		{
			Files.copy( source, fichier.toPath( ), StandardCopyOption.REPLACE_EXISTING );
		}
	}
}
