/*
 * Builds the launcher activity, takes the intent it starts, and builds that activity in turn. It
 * checks that the launcher finishes itself and that the next window is titled Login, then prints
 * the title. Last it draws the window's whole view at screen size into a PNG under target; native
 * graphics mode makes the drawing real pixels.
 */
package com.ixsavan.store_monitoring_system.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's start, as the README runs it: the manifest's launcher activity, followed to the first
 * window, whose title is printed and whose picture is written to target/first-window.png.
 */
@RunWith( RobolectricTestRunner.class )
@GraphicsMode( GraphicsMode.Mode.NATIVE )
public class StartTest
{
	@Test
	public void launcherOpensLoginWindow( ) throws Exception
	{
		Activity lanceur = Robolectric.buildActivity( GWDPStore_Inventory_System.WDLanceur.class ).setup( ).get( );
		// Idling lets the launcher's posted work run, so it has started the next activity before
		// the intent is read.
		ShadowLooper.idleMainLooper( );
		Intent intent = Shadows.shadowOf( lanceur ).getNextStartedActivity( );
		// The class is loaded by the name the intent carries, so the test follows whatever window
		// the launcher picks.
		Activity fenetre = Robolectric.buildActivity( Class.forName( intent.getComponent( ).getClassName( ) ).asSubclass( Activity.class ), intent ).setup( ).get( );
		assertTrue( lanceur.isFinishing( ) );
		assertEquals( "Login", fenetre.getTitle( ).toString( ) );
		System.out.println( "First window: " + fenetre.getTitle( ) );

		View vue = fenetre.getWindow( ).getDecorView( );
		int largeur = fenetre.getResources( ).getDisplayMetrics( ).widthPixels, hauteur = fenetre.getResources( ).getDisplayMetrics( ).heightPixels;
		// The view is measured and laid out by hand at exact screen size, since nothing has drawn
		// it yet and its size would otherwise be zero.
		vue.measure( View.MeasureSpec.makeMeasureSpec( largeur, View.MeasureSpec.EXACTLY ), View.MeasureSpec.makeMeasureSpec( hauteur, View.MeasureSpec.EXACTLY ) );
		vue.layout( 0, 0, largeur, hauteur );
		Bitmap image = Bitmap.createBitmap( largeur, hauteur, Bitmap.Config.ARGB_8888 );
		vue.draw( new Canvas( image ) );
		try( FileOutputStream sortie = new FileOutputStream( new File( "target/first-window.png" ) ) )
		{
			image.compress( Bitmap.CompressFormat.PNG, 100, sortie );
		}
	}
}
