/*
 * Checks how ColorUtils converts between the windows' BGR colours, with their special values, and
 * Android ARGB. It also covers inversion, brightness, HSL round trips and hue wrapping, parsing
 * colour texts, darkness tests and palette lookup.
 */
package fr.pcsoft.wdjava.ui.color;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith( RobolectricTestRunner.class )
public class ColorUtilsTest
{
	@Test
	public void windowColoursBecomeAndroidColours( )
	{
		// 11882815 = 0xB5513F (BGR), the windows' indigo
		assertEquals( 0xFF3F51B5, ColorUtils.toNativeColor( 11882815 ) );
		// toBgr swaps red and blue back and drops the alpha.
		assertEquals( 11882815, ColorUtils.toBgr( 0xFF3F51B5 ) );
		assertEquals( "none", 0, ColorUtils.toNativeColor( -1 ) );
		assertEquals( "default system bar", 0, ColorUtils.toNativeColor( -16777215 ) );
		assertEquals( "automatic text", 0xFF000000, ColorUtils.toNativeColor( -201326592 ) );
		// Transparent 0 maps back to -1, the same value that converts to none.
		assertEquals( -1, ColorUtils.toBgr( 0 ) );
	}

	@Test
	public void colourMathsAndParsing( )
	{
		// Each RGB channel is flipped and alpha kept: 0x3F→0xC0, 0x51→0xAE, 0xB5→0x4A.
		assertEquals( 0xFFC0AE4A, ColorUtils.invert( 0xFF3F51B5 ) );
		// Here 10 adds 25 to each channel: 0x3F→0x58, 0x51→0x6A, 0xB5→0xCE.
		assertEquals( 0xFF586ACE, ColorUtils.adjustBrightness( 0xFF3F51B5, 10 ) );
		assertEquals( "channels stop at 0", 0x80000000, ColorUtils.adjustBrightness( 0x80102030, -50 ) );
		int[] hsl = ColorUtils.rgbToHsl( 0xFF3F51B5 );
		assertArrayEquals( new int[]{231, 48, 48}, hsl );
		// hslToRgb takes hue, lightness, saturation, so hsl[2] comes before hsl[1]; whole-number
		// HSL shifts red from 0x3F to 0x40.
		assertEquals( 0xFF4051B5, ColorUtils.hslToRgb( hsl[0], hsl[2], hsl[1] ) );
		assertEquals( "a hue shifted below 0 wraps round", 340, ColorUtils.rgbToHsl( ColorUtils.shiftHsl( ColorUtils.hslToRgb( 10, 50, 100 ), -30, 0, 0 ) )[0] );
		// The three-digit form doubles each digit: A→AA, B→BB, C→CC.
		assertEquals( 0xFFAABBCC, ColorUtils.parseColor( "#ABC" ) );
		assertEquals( 0xFF3F51B5, ColorUtils.parseColor( "#3f51b5" ) );
		// 50% of 255 gives 0x7F for blue.
		assertEquals( "RGB(r,g,b) with a percentage", 0xFF0A147F, ColorUtils.parseColor( "rgb(10,20,50%)" ) );
		assertEquals( "a text that is no colour gives 0", 0, ColorUtils.parseColor( "#12" ) );
	}

	@Test
	public void darkColoursAndPaletteColours( )
	{
		assertTrue( ColorUtils.isDarkColor( 0xFF3F3F3F ) );
		assertFalse( "bright yellow", ColorUtils.isDarkColor( 0xFFFFFF00 ) );
		assertFalse( "pure red", ColorUtils.isDarkColor( 0xFFFF0000 ) );
		assertEquals( "the default palette type has no colours: none", 0, ColorUtils.getIndexedColor( 1, ColorUtils.PALETTE_DEFAULT ) );
	}
}
