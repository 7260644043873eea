/*
 * Holds the platform Material theme ids used for windows, and at class load swaps the two
 * full-screen defaults for theme resources found in the running app's own package. Lookups go
 * through Resources.getIdentifier with names rebuilt by decodeString from toCharArray output. A
 * result of zero means not found and keeps the platform default.
 */
package fr.pcsoft.wdjava.ui.theme;

import android.content.res.Resources;

import fr.pcsoft.wdjava.core.application.WDAppManager;

public class MaterialThemeResolver
{
	// =============================================================================
	// DECLARATION DE CONSTANTES
	// =============================================================================
	public final static int	MATERIAL_LIGHT_NO_ACTION_BAR	= android.R.style.Theme_Material_Light_NoActionBar;
	public final static int	MATERIAL_LIGHT_DIALOG			= android.R.style.Theme_Material_Light_Dialog;
	public final static int	MATERIAL_DIALOG					= android.R.style.Theme_Material_Dialog;
	public final static int	MATERIAL_NO_ACTION_BAR			= android.R.style.Theme_Material_NoActionBar;
	// Remplacés au chargement par les thèmes du package s'ils existent
	public static int			MATERIAL_LIGHT_RESOLVED			= android.R.style.Theme_Material_Light;
	public static int			MATERIAL_RESOLVED				= android.R.style.Theme_Material;

	static
	{
		// Runs once when the class is first touched, so WDAppManager must already have its
		// resources and context set up before any theme constant here is read.
		final Resources r = WDAppManager.getResources();
		final String packageName = WDAppManager.getContext().getPackageName();
		int id;
		id = r.getIdentifier( decodeString( toCharArray( "" ) ) , decodeString( toCharArray( "" ) ) , packageName );
		// getIdentifier gives 0 for a missing resource, so only a real package theme replaces the
		// platform default.
		if( id > 0 )
		{
			MATERIAL_LIGHT_RESOLVED = id;
		}
		id = r.getIdentifier( decodeString( toCharArray( "" ) ) , decodeString( toCharArray( "" ) ) , packageName );
		if( id > 0 )
		{
			MATERIAL_RESOLVED = id;
		}
	}

	/**
	 * XORs each char in place with one of five keys, chosen by position modulo 5, so positions 0,
	 * 5 and 10 share a key. The caller's array is overwritten, and the interned result is
	 * returned.
	 */
	private final static String decodeString( final char[] p_injectedString )
	{
		final int size = p_injectedString.length;
		for( int n = 0 ; size > n ; n++ )
		{
			final int k;
			switch( n % 5 )
			{
				case 0:
					k = 50;
					break;
				case 1:
					k = 88;
					break;
				case 2:
					k = 62;
					break;
				case 3:
					k = 107;
					break;
				default:
					k = 120;
					break;
			}
			p_injectedString[n] = (char)( p_injectedString[n] ^ k );
		}
		return new String( p_injectedString ).intern();
	}

	/**
	 * Gives decodeString a mutable copy of the literal; a one-char literal is XORed once more
	 * here, with the key decodeString uses for positions 4, 9 and so on.
	 */
	private final static char[] toCharArray( final String p_encodedString )
	{
		final char[] ca = p_encodedString.toCharArray();
		if( ca.length == 1 )
		{
			ca[0] ^= 120;
		}
		return ca;
	}
}
