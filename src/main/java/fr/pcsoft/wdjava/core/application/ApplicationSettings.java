package fr.pcsoft.wdjava.core.application;

import java.util.Locale;

/**
 * The application's settings, given as system properties named after their category and key
 * ("build.key"); a setting that is not given has its default value.
 */
public final class ApplicationSettings
{
	private ApplicationSettings( )
	{
	}

	public static String getSetting( SettingCategory categorie, String cle, String defaut )
	{
		return System.getProperty( categorie.name( ).toLowerCase( Locale.ROOT ) + "." + cle, defaut );
	}
}
