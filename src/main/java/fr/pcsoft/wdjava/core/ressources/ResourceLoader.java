package fr.pcsoft.wdjava.core.ressources;

import java.io.InputStream;

/** Resources packaged with the application's classes. */
public final class ResourceLoader
{
	private ResourceLoader( )
	{
	}

	/** The resource at this path, or null when there is none. */
	public static InputStream openStream( String chemin )
	{
		return ResourceLoader.class.getClassLoader( ).getResourceAsStream( chemin.startsWith( "/" ) ? chemin.substring( 1 ) : chemin );
	}
}
