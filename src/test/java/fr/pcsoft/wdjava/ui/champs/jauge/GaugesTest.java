/*
 * Draws gauge controls into bitmaps with native graphics and checks single pixels. For the linear
 * progress bar, the fill follows its current value, including partway through an animation. For
 * the round gauge, the checks cover needle direction, the centre cap's size and how an off-centre
 * dial fits its view. dessiner lays a view out at an exact size, so bitmap coordinates are view
 * coordinates.
 */
package fr.pcsoft.wdjava.ui.champs.jauge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;

@RunWith( RobolectricTestRunner.class )
@GraphicsMode( GraphicsMode.Mode.NATIVE )
public class GaugesTest
{
	private static Bitmap dessiner( View vue, int largeur, int hauteur )
	{
		// Both specs are EXACTLY, so the view takes exactly largeur by hauteur whatever it would
		// ask for, and layout at 0,0 maps view pixel (x, y) to bitmap (x, y).
		vue.measure( View.MeasureSpec.makeMeasureSpec( largeur, View.MeasureSpec.EXACTLY ), View.MeasureSpec.makeMeasureSpec( hauteur, View.MeasureSpec.EXACTLY ) );
		vue.layout( 0, 0, largeur, hauteur );
		// ARGB_8888 keeps alpha, so a pixel nothing draws on reads 0.
		Bitmap image = Bitmap.createBitmap( largeur, hauteur, Bitmap.Config.ARGB_8888 );
		vue.draw( new Canvas( image ) );
		return image;
	}

	@Test
	public void progressBarDrawsItsValueAndAnimatesToTheTarget( )
	{
		// as the list windows describe their upload bar: indigo on light grey, animated over 300 ms
		WDJauge jauge = new WDJauge( );
		// A range of 0..100 drawn 100 px wide gives one pixel of fill per unit of value.
		jauge.setParamJauge( 0, 100, 30, false, false );
		jauge.setStyleJauge( 11882815, 2171169, 39167, 14474460, true );
		jauge.setCadreInterne( WDCadreFactory.creerCadre_GEN( 1, -1, -1, 14474460, 4, 4, 1, 1 ) );
		jauge.setParamAnimationChamp( 21, 1202, 300 );
		View vue = jauge.getVue( RuntimeEnvironment.getApplication( ) );
		jauge.setValeur( 40 );
		// Idling 400 ms covers the 300 ms animation, so it has finished.
		ShadowLooper.idleMainLooper( 400, java.util.concurrent.TimeUnit.MILLISECONDS );
		assertFalse( jauge.progressAnimator.isRunning( ) );
		assertEquals( 40, jauge.progressAnimator.getCurrentValue( ) );
		Bitmap image = dessiner( vue, 100, 8 );
		// Column 35 is below the value 40 and filled in 0xFF3F51B5, the native form of 11882815.
		// Column 45 is past the value and shows the track, 0xFFDCDCDC, the native form of
		// 14474460.
		assertEquals( 0xFF3F51B5, image.getPixel( 35, 4 ) );
		assertEquals( 0xFFDCDCDC, image.getPixel( 45, 4 ) );

		jauge.setValeur( 80 );
		// A new value starts an animation from the shown 40 instead of jumping to 80.
		assertTrue( jauge.progressAnimator.isRunning( ) );
		// half way from 40 to 80 the bar shows 60, not the value it goes to
		jauge.progressAnimator.onStep( 0.5f );
		// At step 0.5 the bar shows 40 + 0.5 × (80 − 40) = 60.
		assertEquals( 60, jauge.progressAnimator.getCurrentValue( ) );
		image = dessiner( vue, 100, 8 );
		// The fill now ends at 60, so column 55 is filled and column 65 is not.
		assertEquals( 0xFF3F51B5, image.getPixel( 55, 4 ) );
		assertEquals( 0xFFDCDCDC, image.getPixel( 65, 4 ) );
		ShadowLooper.idleMainLooper( 400, java.util.concurrent.TimeUnit.MILLISECONDS );
		assertEquals( 80, jauge.progressAnimator.getCurrentValue( ) );
		// Column 79 is the last one inside a fill of 80.
		assertEquals( 0xFF3F51B5, dessiner( vue, 100, 8 ).getPixel( 79, 4 ) );
	}

	/**
	 * Two opaque colours, distinct from each other and from the transparent 0.
	 */
	private static final int ROUGE = 0xFFFF0000, NOIR = 0xFF000000;

	@Test
	public void roundGaugeDrawsTheValueItIsGiven( )
	{
		WDJaugeCirculaire jauge = new WDJaugeCirculaire( );
		jauge.styleFlags = 0;
		jauge.borderColor = 0;
		// From 90 to 450 degrees is a full turn, so value 25 of 100 lands a quarter of the way
		// round.
		jauge.startAngle = 90;
		jauge.endAngle = 450;
		jauge.value = 25;
		jauge.needleColor = ROUGE;
		jauge.centerColor = NOIR;
		jauge.centerSizeRatio = 0.2;
		View vue = jauge.getVue( RuntimeEnvironment.getApplication( ) );
		Bitmap image = dessiner( vue, 200, 200 );
		// 25 of 0..100 from 90 degrees (6 o'clock) clockwise: the needle points to 9 o'clock
		assertEquals( ROUGE, image.getPixel( 100 - 60, 100 ) );
		assertEquals( 0, image.getPixel( 100 + 60, 100 ) );
		// the centre cap: a disc of the asked diameter (20% of the 100 px radius), not twice it
		assertEquals( NOIR, image.getPixel( 100, 100 + 8 ) );
		assertEquals( 0, image.getPixel( 100, 100 + 15 ) );

		jauge.value = 75;
		image = dessiner( vue, 200, 200 );
		// At three quarters round the needle points to 3 o'clock, so the two sides swap.
		assertEquals( ROUGE, image.getPixel( 100 + 60, 100 ) );
		assertEquals( 0, image.getPixel( 100 - 60, 100 ) );
	}

	@Test
	public void anOffCentreDialFitsAllItsVisibleQuarters( )
	{
		WDJaugeCirculaire jauge = new WDJaugeCirculaire( );
		jauge.styleFlags = 0;
		jauge.startAngle = -135;
		jauge.endAngle = 135;
		// The centre sits at 80% of the 100 px height, 20 px above the bottom edge.
		jauge.centerYRatio = 0.8;
		// Needle and cap of size 0 leave only the border circle to check.
		jauge.needleLengthRatio = 0;
		jauge.centerSizeRatio = 0;
		Bitmap image = dessiner( jauge.getVue( RuntimeEnvironment.getApplication( ) ), 100, 100 );
		// centre (50, 80): 20 px to the bottom edge, so the border circle stays within 20 px of it
		int rayon = 20 - 2 * WDJaugeCirculaire.BORDER_STROKE_WIDTH;
		assertEquals( NOIR, image.getPixel( 50, 80 - rayon ) );
		// 46 px above the centre lies far beyond that radius, so nothing is drawn there.
		assertEquals( 0, image.getPixel( 50, 80 - 46 ) );
	}
}
