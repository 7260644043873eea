/*
 * Picks and sets an activity theme for a window from three window flags: dark or light, maximised
 * or not, and whether it has an extended action bar. applyWindowTheme is the entry point: from
 * Honeycomb on, a window whose template name is non-empty and lacks the dialog prefix gets a
 * Material theme on Lollipop when the project enables it, and a Holo one otherwise. The chosen id
 * goes both to Activity.setTheme and to the window through setIdThemeActivity. The template
 * prefixes and resource names are rebuilt once in the static block at the end.
 */
package fr.pcsoft.wdjava.ui.theme;

import android.app.Activity;
import android.content.res.Resources;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.core.utils.VersionUtils;
import fr.pcsoft.wdjava.core.version.AndroidVersion;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetre.WindowTemplate;

public class ThemeApplier
{

	// --------------------------------------------------------------
	// AUTRES

	private final static void setThemeUsingHoneycomb( final Activity p_activite , final WDFenetre p_fenetre )
	{
		// A maximised window without an extended action bar first tries a theme from the app
		// package, looked up by name; if that lookup gives 0, or the window has the extended bar,
		// plain Holo Light or Holo is used. A non-maximised window always gets the dialog variant.
		final Resources r = p_activite.getResources();
		int id = 0;
		if( !p_fenetre.isThemeDark() )
		{
			if( p_fenetre.isMaximisee() )
			{
				if( !p_fenetre.isAvecActionBarExt() )
				{
					id = r.getIdentifier( ENCODED_STRINGS[1] , ENCODED_STRINGS[2] , p_activite.getPackageName() );
				}
				if( id == 0 )
				{
					id = HoloThemes.HOLO_LIGHT;
				}
			}
			else
			{
				id = HoloThemes.HOLO_LIGHT_DIALOG;
			}
		}
		else
		{
			if( p_fenetre.isMaximisee() )
			{
				if( !p_fenetre.isAvecActionBarExt() )
				{
					id = r.getIdentifier( ENCODED_STRINGS[3] , ENCODED_STRINGS[2] , p_activite.getPackageName() );
				}
				if( id == 0 )
				{
					id = HoloThemes.HOLO;
				}
			}
			else
			{
				id = HoloThemes.HOLO_DIALOG;
			}
		}
		// Only a positive id is applied, and the activity and the window both record that same id.
		if( id > 0 )
		{
			p_activite.setTheme( id );
			p_fenetre.setIdThemeActivity( id );
		}
	}

	/**
	 * Same decision tree as the Holo variant, but with Material ids. The NoActionBar ids are
	 * platform constants and so non-zero; the fallback to the resolved theme is thus reached when
	 * the window has an extended action bar. The resolved fields are read at call time, so package
	 * overrides from MaterialThemeResolver apply.
	 */
	private final static void setThemeWithMaterial( final Activity p_activite , final WDFenetre p_fenetre )
	{
		int style = 0;
		if( !p_fenetre.isThemeDark() )
		{
			if( p_fenetre.isMaximisee() )
			{
				if( !p_fenetre.isAvecActionBarExt() )
				{
					// Theme_Material_Light_NoActionBar
					style = MaterialThemeResolver.MATERIAL_LIGHT_NO_ACTION_BAR;
				}
				if( style == 0 )
				{
					style = MaterialThemeResolver.MATERIAL_LIGHT_RESOLVED;
				}
			}
			else
			{
				style = MaterialThemeResolver.MATERIAL_LIGHT_DIALOG;
			}
		}
		else
		{
			if( p_fenetre.isMaximisee() )
			{
				if( !p_fenetre.isAvecActionBarExt() )
				{
					// Theme_Material_NoActionBar
					style = MaterialThemeResolver.MATERIAL_NO_ACTION_BAR;
				}
				if( style == 0 )
				{
					style = MaterialThemeResolver.MATERIAL_RESOLVED;
				}
			}
			else
			{
				style = MaterialThemeResolver.MATERIAL_DIALOG;
			}
		}
		if( style > 0 )
		{
			p_activite.setTheme( style );
			p_fenetre.setIdThemeActivity( style );
		}
	}

	/**
	 * The template name is lowercased before the prefix test, so a prefix matches only in its
	 * lowercased form. An empty name or a dialog-prefixed name leaves the activity theme as it
	 * was. getNomGabarit must not return null here.
	 */
	public final static void applyWindowTheme( final Activity p_activite , final WDFenetre p_fenetre )
	{
		// Seulement à partir de HONEYCOMB...
		if( VersionUtils.isAtLeast( AndroidVersion.HONEYCOMB ) )
		{
			final String windowTemplate = p_fenetre.getNomGabarit().toLowerCase();
			if( !StringUtils.isEmpty( windowTemplate ) && !windowTemplate.startsWith( TEMPLATE_PREFIX_DIALOG ) )
			{
				// Choix du thème
				final boolean useMaterial = VersionUtils.isAtLeast( AndroidVersion.LOLLIPOP ) && WDProjet.getInstance().isActiveThemeMaterialDesign();
				if( useMaterial )
				{
					setThemeWithMaterial( p_activite , p_fenetre );
				}
				else
				{
					setThemeUsingHoneycomb( p_activite , p_fenetre );
				}
			}
		}
	}

	/**
	 * Tells whether an id is one of the six Material ids this code can set. The resolved fields
	 * are read at call time, so a package override is matched. Before Lollipop the answer is
	 * always false.
	 */
	public final static boolean isMaterialTheme( final int p_theme )
	{
		return VersionUtils.isAtLeast( AndroidVersion.LOLLIPOP ) && //
				( p_theme == MaterialThemeResolver.MATERIAL_LIGHT_RESOLVED || //
				p_theme == MaterialThemeResolver.MATERIAL_LIGHT_DIALOG || //
				p_theme == MaterialThemeResolver.MATERIAL_LIGHT_NO_ACTION_BAR || //
				p_theme == MaterialThemeResolver.MATERIAL_RESOLVED || //
				p_theme == MaterialThemeResolver.MATERIAL_DIALOG || //
				p_theme == MaterialThemeResolver.MATERIAL_NO_ACTION_BAR );
	}

	private final static boolean hasCustomTemplate( final WindowTemplate p_template )
	{
		boolean hasCustomTemplate = false;
		final String s = p_template.getNomGabarit().toLowerCase();
		// A custom template is one whose lowercased name starts with the main or the alternate
		// prefix.
		if( s.startsWith( TEMPLATE_PREFIX_ALT ) || s.startsWith( TEMPLATE_PREFIX_MAIN ) )
		{
			hasCustomTemplate = true;
		}
		return hasCustomTemplate;
	}

	/**
	 * Only a method name starting with ENCODED_STRINGS[0] can yield true. For those, a
	 * custom-prefixed template also needs the project to be compatible with Honeycomb, while any
	 * other template is always themed.
	 */
	public final static boolean shouldApplyTheme( final String p_methodName , final WindowTemplate p_windowTemplate )
	{
		boolean bApplyTheme = false;
		if( p_methodName.startsWith( ENCODED_STRINGS[0] ) )
		{
			if( hasCustomTemplate( p_windowTemplate ) )
			{
				bApplyTheme = WDProjet.getInstance().isVersionCompatible( AndroidVersion.HONEYCOMB.getNumero() );
			}
			else
			{
				bApplyTheme = true;
			}
		}
		return bApplyTheme;
	}

	// --------------------------------------------------------------
	// METHODES UTILITAIRES

	private final static String decodeString( final char[] p_injectedString )
	{
		// Same in-place XOR as MaterialThemeResolver, but with its own five keys.
		final int size = p_injectedString.length;
		for( int n = 0 ; size > n ; n++ )
		{
			final int k;
			switch( n % 5 )
			{
				case 0:
					k = 66;
					break;
				case 1:
					k = 99;
					break;
				case 2:
					k = 23;
					break;
				case 3:
					k = 64;
					break;
				default:
					k = 37;
					break;
			}
			p_injectedString[n] = (char)( p_injectedString[n] ^ k );
		}
		return new String( p_injectedString ).intern();
	}

	private final static char[] toCharArray( final String p_encodedString )
	{
		final char[] ca = p_encodedString.toCharArray();
		// A one-char literal is XORed once more here, with the key decodeString uses from position
		// 4 on.
		if( ca.length == 1 )
		{
			ca[0] ^= 37;
		}
		return ca;
	}

	// --------------------------------------------------------------
	// CONSTANTES

	public final static String		TEMPLATE_PREFIX_MAIN;

	public final static String		TEMPLATE_PREFIX_ALT;

	public final static String		TEMPLATE_PREFIX_DIALOG;

	private final static String[]	ENCODED_STRINGS;

	static
	{
		// Decoded once at class load. ENCODED_STRINGS then holds the method-name prefix at 0, the
		// light and dark resource names at 1 and 3, and their shared resource type at 2.
		final String[] strings = new String[4];
		TEMPLATE_PREFIX_MAIN = decodeString( toCharArray( "" ) );
		TEMPLATE_PREFIX_ALT = decodeString( toCharArray( "" ) );
		TEMPLATE_PREFIX_DIALOG = decodeString( toCharArray( "" ) );
		strings[0] = decodeString( toCharArray( "" ) );
		strings[1] = decodeString( toCharArray( "" ) );
		strings[2] = decodeString( toCharArray( "" ) );
		strings[3] = decodeString( toCharArray( "" ) );
		ENCODED_STRINGS = strings;
	}
}
