package com.ixsavan.store_monitoring_system.wdgen;

import java.util.ArrayList;
import java.util.List;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.table.WDTableFichierEnMemoire;

/** Test helpers: start the project, open a window's activity, answer its questions, read its table and menu. */
final class Fenetres
{
	private Fenetres( )
	{
	}

	/** Starts the app as the launcher does (project initialised, first window opened). */
	static void demarrer( )
	{
		Robolectric.buildActivity( GWDPStore_Inventory_System.WDLanceur.class ).setup( );
		ShadowLooper.idleMainLooper( );
		Shadows.shadowOf( RuntimeEnvironment.getApplication( ) ).clearNextStartedActivities( );
	}

	/** The class name of the activity that shows the window registered under that name. */
	static String activite( String nomFenetre )
	{
		return WDProjet.getInstance( ).getFenetre( nomFenetre ).getClass( ).getName( ) + "$WDActiviteFenetre";
	}

	/** The table of a list window: its field mWD_TABLE_List. */
	static WDTableFichierEnMemoire table( String nomFenetre )
	{
		try
		{
			Object fenetre = WDProjet.getInstance( ).getFenetre( nomFenetre );
			return (WDTableFichierEnMemoire) fenetre.getClass( ).getField( "mWD_TABLE_List" ).get( fenetre );
		}
		catch( ReflectiveOperationException e )
		{
			throw new AssertionError( e );
		}
	}

	/** The list that shows a table's rows, under its header in the table's view. */
	static ListView liste( WDTableFichierEnMemoire table )
	{
		return (ListView) ( (ViewGroup) ( (ViewGroup) table.getVue( ) ).getChildAt( 0 ) ).getChildAt( 1 );
	}

	/** Creates and shows the activity of the window registered under that name. */
	static Activity ouvrir( String nomFenetre )
	{
		try
		{
			return ouvrir( Class.forName( activite( nomFenetre ) ).asSubclass( Activity.class ) );
		}
		catch( ClassNotFoundException e )
		{
			throw new AssertionError( e );
		}
	}

	/** The class name of the activity started since the last look, "" when none. */
	static String demarree( Activity a )
	{
		Intent i = Shadows.shadowOf( a ).getNextStartedActivity( );
		return i == null ? "" : i.getComponent( ).getClassName( );
	}

	/** Creates and shows the activity that was started (a window opened by the code). */
	static Activity suivre( Activity a ) throws ClassNotFoundException
	{
		Intent i = Shadows.shadowOf( a ).getNextStartedActivity( );
		Activity fille = Robolectric.buildActivity( Class.forName( i.getComponent( ).getClassName( ) ).asSubclass( Activity.class ), i ).setup( ).get( );
		ShadowLooper.idleMainLooper( );
		return fille;
	}

	/** Creates and shows a window's activity. */
	static <T extends Activity> T ouvrir( Class<T> activite )
	{
		T a = Robolectric.buildActivity( activite ).setup( ).get( );
		ShadowLooper.idleMainLooper( );
		return a;
	}

	/** The next questions shown are answered, in turn, with the buttons that have these captions. */
	static void repondre( String... boutons )
	{
		new Handler( Looper.getMainLooper( ) ).post( ( ) -> {
			AlertDialog d = ShadowAlertDialog.getLatestAlertDialog( );
			for( int type : new int[]{AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL} )
			{
				Button b = d.getButton( type );
				if( b != null && boutons[0].contentEquals( b.getText( ) ) )
				{
					b.performClick( );
					// The next answer waits behind this click, for the question that follows.
					if( boutons.length > 1 )
						repondre( java.util.Arrays.copyOfRange( boutons, 1, boutons.length ) );
					return;
				}
			}
			throw new AssertionError( "No button " + boutons[0] + " in " + Shadows.shadowOf( d ).getMessage( ) );
		} );
	}

	/** The message of the last dialog shown, "" when none. */
	static String message( )
	{
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog( );
		return d == null ? "" : Shadows.shadowOf( d ).getMessage( ).toString( );
	}

	/** Runs the menu option with that caption, as a tap on it in the action bar. */
	static void option( Activity a, String libelle )
	{
		Menu menu = Shadows.shadowOf( a ).getOptionsMenu( );
		for( int i = 0; i < menu.size( ); i++ )
		{
			MenuItem item = menu.getItem( i );
			if( libelle.contentEquals( item.getTitle( ) ) )
			{
				Shadows.shadowOf( a ).clickMenuItem( item.getItemId( ) );
				ShadowLooper.idleMainLooper( );
				return;
			}
		}
		throw new AssertionError( "No option " + libelle );
	}

	/** The texts a row of the table shows, a ticked box as "[x]" and an empty one as "[ ]". */
	static List<String> ligne( WDTableFichierEnMemoire table, int n )
	{
		ListView liste = liste( table );
		ViewGroup vue = (ViewGroup) liste.getAdapter( ).getView( n, null, liste );
		List<String> textes = new ArrayList<>( );
		for( int i = 0; i < vue.getChildCount( ); i++ )
		{
			View v = vue.getChildAt( i );
			textes.add( v instanceof CheckBox ? ( ( (CheckBox) v ).isChecked( ) ? "[x]" : "[ ]" ) : ( (TextView) v ).getText( ).toString( ) );
		}
		return textes;
	}

	/** The ids the list shows, top to bottom. */
	static List<String> ids( String fenetre )
	{
		List<String> ids = new ArrayList<>( );
		for( int i = 0; i < table( fenetre ).getLignes( ).size( ); i++ )
			ids.add( ligne( table( fenetre ), i ).get( 0 ) );
		return ids;
	}
}
