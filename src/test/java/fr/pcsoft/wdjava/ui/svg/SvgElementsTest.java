package fr.pcsoft.wdjava.ui.svg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.core.application.WDAppManager;

@RunWith( RobolectricTestRunner.class )
public class SvgElementsTest
{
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
		SvgRootElement racine = new SvgRootElement( );
		SvgDocument document = new SvgDocument( racine );
		racine.setValueAttribute( SvgAttribute.width, new SvgLength( 48 ) );
		racine.setValueAttribute( SvgAttribute.height, new SvgLength( 24 ) );
		assertEquals( 48, racine.opacityValue.getValue( ), 0 );
		assertEquals( 24, racine.widthValue.getValue( ), 0 );
		refuse( racine, SvgAttribute.height, -1 );
		racine.setAttributeRect( SvgAttribute.viewBox, new RectF( 0, 0, 96, 48 ) );
		assertEquals( new RectF( 0, 0, 96, 48 ), racine.getViewBox( ) );

		SvgImageElement image = new SvgImageElement( );
		image.setStringAttribute( SvgAttribute.href, "logo.png" );
		image.setValueAttribute( SvgAttribute.x, new SvgLength( 5 ) );
		assertEquals( "logo.png", image.getHref( ) );
		assertEquals( 5, image.linkTarget.getValue( ), 0 );
		refuse( image, SvgAttribute.width, -3 );
		Matrix m = new Matrix( );
		m.setTranslate( 2, 3 );
		image.setTransform( m );
		assertSame( m, image.getTransform( ) );

		// gradients: linear geometry, radial geometry (negative radius refused), stops only as children
		SvgUseElement lineaire = new SvgUseElement( );
		lineaire.setValueAttribute( SvgAttribute.x2, new SvgLength( 1 ) );
		assertEquals( 1, lineaire.thirdValue.getValue( ), 0 );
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
		SvgClipElement radial = new SvgClipElement( );
		radial.setValueAttribute( SvgAttribute.r, new SvgLength( 0.5f ) );
		assertEquals( 0.5f, radial.midValue.getValue( ), 0 );
		refuse( radial, SvgAttribute.r, -0.5f );
		SvgOffsetElement arret = new SvgOffsetElement( );
		arret.setOffsetAttribute( SvgAttribute.offset, 0.25f );
		assertEquals( 0.25f, arret.opacity, 0 );
		lineaire.setContent( arret );
		assertEquals( 1, lineaire.getChildren( ).size( ) );
		try
		{
			lineaire.setContent( new SvgTransformGroup( ) );
			fail( "a gradient took a group" );
		}
		catch( SvgException attendue )
		{
		}
		racine.setContent( lineaire );
		assertSame( document, arret.getDocument( ) );
		SvgTransformGroup groupe = new SvgTransformGroup( );
		groupe.setTransform( m );
		assertSame( m, groupe.getTransform( ) );
		SvgUseElement copie = (SvgUseElement) lineaire.copy( );
		assertEquals( 1, copie.getChildren( ).size( ) );
		assertTrue( copie.getChildren( ).get( 0 ) != arret );
		groupe.release( );
		assertNull( groupe.getTransform( ) );
	}

	@Test
	public void svgBitmapDrawableWrapsABitmapOfTheAskedSize( )
	{
		WDAppManager.setActiviteCourante( Robolectric.buildActivity( Activity.class ).get( ) );
		SvgBitmapDrawable image = new SvgBitmapDrawable( new SvgDocument( new SvgRootElement( ) ), 40, 20 );
		assertEquals( 40, image.getBitmap( ).getWidth( ) );
		assertEquals( 20, image.getBitmap( ).getHeight( ) );
		image.recycleBitmap( );
		assertTrue( image.getBitmap( ).isRecycled( ) );
	}
}
