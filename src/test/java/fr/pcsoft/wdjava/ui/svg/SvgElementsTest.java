/*
 * Runs under Robolectric and checks that SVG elements reject bad values with SvgException: a
 * negative root height, image width or clip r, an unknown keyword string, and a group given as
 * content to an SvgUseElement, whose keyword "reflect" must be read into its keyword field.
 */
package fr.pcsoft.wdjava.ui.svg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith( RobolectricTestRunner.class )
public class SvgElementsTest
{
	/**
	 * Passes only if setting a to a length of valeur throws SvgException; if the call returns,
	 * fail names the attribute and value, and any other exception escapes and fails the test.
	 */
	private static void refuse( SvgElement e, SvgAttribute a, float valeur )
	{
		try
		{
			e.setValueAttribute( a, new SvgLength( valeur ) );
			fail( a + " " + valeur + " taken" );
		}
		catch( SvgException attendue )
		{
		}
	}

	@Test
	public void elementsTakeAndCheckTheirAttributes( ) throws Exception
	{
		// negative sizes and radii are refused
		SvgRootElement racine = new SvgRootElement( );
		new SvgDocument( racine );
		refuse( racine, SvgAttribute.height, -1 );
		refuse( new SvgImageElement( ), SvgAttribute.width, -3 );
		refuse( new SvgClipElement( ), SvgAttribute.r, -0.5f );

		// a gradient's keyword is read as its keyword, an unknown one refused; it takes no group as a child
		SvgUseElement lineaire = new SvgUseElement( );
		lineaire.setStringAttribute( SvgAttribute.keyword, "reflect" );
		assertEquals( SvgKeyword.reflect, lineaire.keyword );
		try
		{
			lineaire.setStringAttribute( SvgAttribute.keyword, "mirror" );
			fail( "unknown keyword taken" );
		}
		catch( SvgException attendue )
		{
		}
		try
		{
			lineaire.setContent( new SvgTransformGroup( ) );
			fail( "a gradient took a group" );
		}
		catch( SvgException attendue )
		{
		}
	}
}
