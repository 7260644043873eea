/*
 * Shows the project's splash screen, if it has one, then runs init and run on the main thread and
 * closes itself. onCreate finds the splash description by reflection through getDescriptionSplash
 * and builds its view with creerVueSplash before posting the start-up work.
 */
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import fr.pcsoft.wdjava.ui.color.ColorUtils;

/**
 * The application's launcher activity: it shows the project's splash screen, then initialises the
 * project (init) and opens its first window (run), and leaves.
 */
public abstract class WDAbstractLanceur extends Activity
{
	/** Initialises the project: globals, resources, data files. */
	public abstract void init( );

	/** Opens the project's first window. */
	public abstract void run( );

	@Override
	protected void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		// Registered first so that init and run can reach the context through WDAppManager.
		WDAppManager.setActiviteCourante( this );
		IWDSplashScreen splash = getDescriptionSplash( );
		if( splash != null )
			setContentView( creerVueSplash( splash ) );
		// Posted to the main looper, so init, run and finish happen after onCreate returns rather
		// than inside it.
		new Handler( Looper.getMainLooper( ) ).post( ( ) -> {
			init( );
			run( );
			finish( );
		} );
	}

	/** The project's splash description, generated beside the launcher as WDSplashScreenGen. */
	private IWDSplashScreen getDescriptionSplash( )
	{
		try
		{
			String nom = getClass( ).getName( );
			// For a launcher com.example.Lanceur this gives com.example.WDSplashScreenGen.
			nom = nom.substring( 0, nom.lastIndexOf( '.' ) + 1 ) + "WDSplashScreenGen";
			return (IWDSplashScreen) Class.forName( nom ).getDeclaredConstructor( ).newInstance( );
		}
		catch( ReflectiveOperationException e )
		{
			// A missing or unbuildable class means no splash, and onCreate then sets no content
			// view.
			return null;
		}
	}

	private LinearLayout creerVueSplash( IWDSplashScreen splash )
	{
		LinearLayout vue = new LinearLayout( this );
		vue.setOrientation( LinearLayout.VERTICAL );
		vue.setGravity( Gravity.CENTER );
		vue.setBackgroundColor( ColorUtils.toNativeColor( splash.getCouleurFond( ) ) );
		// A non-zero image id replaces the background color set just above.
		if( splash.getIdImageFond( ) != 0 )
			vue.setBackgroundResource( splash.getIdImageFond( ) );
		if( splash.getIdLogo( ) != 0 )
		{
			ImageView logo = new ImageView( this );
			logo.setImageResource( splash.getIdLogo( ) );
			vue.addView( logo );
		}
		// Name, version and loading message are read as string resources, in that order, each on
		// its own centered line.
		for( int id : new int[]{splash.getIdNomApplication( ), splash.getIdInfoVersion( ), splash.getIdMessageChargement( )} )
		{
			TextView texte = new TextView( this );
			texte.setText( id );
			texte.setTextColor( ColorUtils.toNativeColor( splash.getCouleurLibelle( ) ) );
			texte.setGravity( Gravity.CENTER );
			vue.addView( texte );
		}
		if( splash.isAvecAnimationChargement( ) )
			vue.addView( new ProgressBar( this ) );
		return vue;
	}
}
