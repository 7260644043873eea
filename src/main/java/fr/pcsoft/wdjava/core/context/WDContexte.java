package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetreInterne;

/** What the code running now refers to implicitly: the child window that just closed, the internal windows shown. */
public final class WDContexte
{
	private static WDFenetre ms_fenetreFille;
	private static final java.util.Map<String, WDFenetreInterne> ms_fenetresInternes = new java.util.HashMap<>( );

	private WDContexte( )
	{
	}

	/** The child window whose closing is being handled by its parent's fermetureFenetreFille. */
	public static WDFenetre getMaFenetreFille( )
	{
		return ms_fenetreFille;
	}

	public static void setMaFenetreFille( WDFenetre fille )
	{
		ms_fenetreFille = fille;
	}

	/** The internal window shown under that name, or null when none is shown. */
	public static WDFenetreInterne getFenetreInterne( String nom )
	{
		return ms_fenetresInternes.get( nom.toLowerCase( java.util.Locale.ROOT ) );
	}

	public static void setFenetreInterne( String nom, WDFenetreInterne fenetre )
	{
		if( fenetre == null )
			ms_fenetresInternes.remove( nom.toLowerCase( java.util.Locale.ROOT ) );
		else
			ms_fenetresInternes.put( nom.toLowerCase( java.util.Locale.ROOT ), fenetre );
	}
}
