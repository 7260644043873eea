package fr.pcsoft.wdjava.core.utils;

import java.text.Normalizer;

/** Text helpers of the runtime. */
public final class StringUtils
{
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
		return Normalizer.normalize( nom.trim( ), Normalizer.Form.NFD ).replaceAll( "\\p{M}", "" );
	}

	/** Every occurrence of search replaced; an empty search leaves the text unchanged. */
	public static String replace( String texte, String recherche, String remplacement )
	{
		return texte == null || isEmpty( recherche ) ? texte : texte.replace( recherche, remplacement );
	}
}
