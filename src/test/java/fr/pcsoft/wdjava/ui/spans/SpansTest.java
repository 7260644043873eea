/*
 * Draws a WeakDrawableSpan into a bitmap to check which line it lands on. It also checks
 * TextMarkup: detecting and removing escape-led style tags, keeping unknown or unclosed tags as
 * text, and mapping colours to codes and back.
 */
package fr.pcsoft.wdjava.ui.spans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith( RobolectricTestRunner.class )
@GraphicsMode( GraphicsMode.Mode.NATIVE )
public class SpansTest
{
	@Test
	public void weakDrawableSpanDrawsOnTheLineItIsGiven( )
	{
		ColorDrawable carre = new ColorDrawable( Color.RED );
		carre.setBounds( 0, 0, 10, 10 );
		Bitmap image = Bitmap.createBitmap( 40, 80, Bitmap.Config.ARGB_8888 );
		Paint paint = new Paint( );
		Paint.FontMetricsInt fm = paint.getFontMetricsInt( );
		// third line of the layout: from 40 to 60, baseline 55
		new WeakDrawableSpan( carre ).draw( new Canvas( image ), "x", 0, 1, 5, 40, 55, 60, paint );
		// The expected top of the drawable is the line top plus the gap between the font's top and
		// its ascent.
		int haut = 40 + Math.abs( fm.top - fm.ascent );
		// (10, haut + 5) lies inside the 10 px square drawn from x = 5.
		assertEquals( Color.RED, image.getPixel( 10, haut + 5 ) );
		// Nothing is drawn above the line that was given.
		assertEquals( 0, image.getPixel( 10, 5 ) );
	}

	@Test
	public void textMarkupReportsAndRemovesMarkup( ) throws Exception
	{
		String legende = "\u001BPI+Stock\u001BPI- \u001BPB+list\u001BPB-";
		assertTrue( TextMarkup.hasMarkup( legende ) );
		assertFalse( TextMarkup.hasMarkup( "Stock list" ) );
		// Each +/- tag pair is removed, leaving the words and the plain space between them.
		assertEquals( "Stock list", TextMarkup.removeMarkup( legende ) );
		assertEquals( "a tag it does not know stays as text", "a\u001BPQ+b", TextMarkup.removeMarkup( "a\u001BPQ+b" ) );
		assertEquals( "no markup: the same text", "Stock", TextMarkup.removeMarkup( "Stock" ) );
		assertEquals( "a font name tag", "ab", TextMarkup.removeMarkup( "a\u001BPC(Arial,12)b" ) );
		// a font name tag that never closes stays as text; read on its own thread, so that a reading that never ends fails
		FutureTask<String> lecture = new FutureTask<>( ( ) -> TextMarkup.removeMarkup( "\u001BPC(Arial,12" ) );
		Thread fil = new Thread( lecture );
		// As a daemon, the thread cannot keep the JVM alive if the reading never returns.
		fil.setDaemon( true );
		fil.start( );
		// get throws a TimeoutException after 10 seconds, which fails the test instead of hanging
		// it.
		assertEquals( "\u001BPC(Arial,12", lecture.get( 10, TimeUnit.SECONDS ) );
		assertEquals( 'R', TextMarkup.colorToCode( 255 ) );
		// colorToCode returns a char, here code 4 for 12345.
		assertEquals( 4, TextMarkup.colorToCode( 12345 ) );
		assertEquals( 0xFFFF0000, TextMarkup.codeToColor( 'R' ) );
		// 'T' gives 0, the transparent value.
		assertEquals( "transparent", 0, TextMarkup.codeToColor( 'T' ) );
	}
}
