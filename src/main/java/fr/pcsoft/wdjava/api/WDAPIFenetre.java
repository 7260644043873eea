package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.content.Intent;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/** Opening and closing windows: each window is shown by the activity its class declares. */
public final class WDAPIFenetre
{
	private WDAPIFenetre( )
	{
	}

	/** Opens a window with no parent: the project's first window. */
	public static WDObjet ouvre( WDFenetre fenetre )
	{
		return demarrer( fenetre, null, WDAppManager.getActiviteCourante( ) );
	}

	/** Opens a child of the window in front; when the child closes, that window runs fermetureFenetreFille. */
	public static WDObjet ouvreFille( WDFenetre fenetre )
	{
		return demarrer( fenetre, WDFenetre.getFenetreCourante( ), WDFenetre.getActiviteAuPremierPlan( ) );
	}

	private static WDObjet demarrer( WDFenetre fenetre, WDFenetre parent, Activity depuis )
	{
		try
		{
			Class<?> activite = Class.forName( fenetre.getClass( ).getName( ) + "$WDActiviteFenetre" );
			fenetre.preparerOuverture( parent );
			depuis.startActivity( new Intent( depuis, activite ) );
			return new WDBooleen( true );
		}
		catch( ClassNotFoundException e )
		{
			throw new WDException( "Window " + fenetre.getName( ) + " has no activity", e );
		}
	}

	/** Closes the window in front, returning nothing. */
	public static void ferme( )
	{
		ferme( null );
	}

	/** Closes the window in front, returning a value to its parent. */
	public static void ferme( WDObjet valeurRenvoyee )
	{
		WDFenetre fenetre = WDFenetre.getFenetreCourante( );
		if( fenetre != null )
			fenetre.fermer( valeurRenvoyee );
	}
}
