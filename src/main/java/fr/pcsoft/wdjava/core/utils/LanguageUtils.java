package fr.pcsoft.wdjava.core.utils;

/** Helpers about language identifiers. */
public final class LanguageUtils
{
	private LanguageUtils( )
	{
	}

	/** The primary language of a language identifier: its low 10 bits. */
	public static int getPrimaryLanguage( int langue )
	{
		return langue & 0x3FF;
	}
}
