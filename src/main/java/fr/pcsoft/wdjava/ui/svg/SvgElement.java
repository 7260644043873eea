/*
 * Builds a tree of svg elements that share one document and are walked recursively to set that
 * document, free, render and deep-copy them. setContent appends a child and hands it the parent's
 * document, and SvgDocument's constructor sets the root's document, which reaches every child
 * already added. The base attribute setters raise a debug failure naming the class and the
 * attribute.
 */
package fr.pcsoft.wdjava.ui.svg;

import java.util.ArrayList;
import java.util.List;

import android.graphics.RectF;

import fr.pcsoft.wdjava.core.debug.DebugAssert;

/**
 * Base of the svg elements: the document it belongs to, its child elements and its attribute
 * setters. An element is given only the attributes it takes; the base reports any other.
 */
public class SvgElement implements SvgNode, SvgContent, Cloneable
{
	private SvgDocument m_document;
	private List<SvgContent> m_enfants = new ArrayList<>( );

	public SvgElement( )
	{
	}

	void setDocument( SvgDocument document )
	{
		m_document = document;
		// Each child is cast to SvgElement here and in setContent, so added content must extend
		// it.
		for( SvgContent c : m_enfants )
			( (SvgElement) c ).setDocument( document );
	}

	@Override
	public SvgDocument getDocument( )
	{
		return m_document;
	}

	@Override
	public void release( )
	{
		for( SvgContent c : m_enfants )
			( (SvgNode) c ).release( );
		// Children are freed depth first, and then the list is emptied.
		m_enfants.clear( );
	}

	@Override
	public void apply( SvgRenderContext ctx ) throws SvgException
	{
		// Children render in insertion order; an exception from one child skips the ones after it.
		for( SvgContent c : m_enfants )
			( (SvgNode) c ).apply( ctx );
	}

	@Override
	public SvgNode copy( )
	{
		try
		{
			SvgElement copie = (SvgElement) clone( );
			// clone is shallow, so without a new list the copy would share its children with the
			// original; the copy keeps the same document.
			copie.m_enfants = new ArrayList<>( );
			for( SvgContent c : m_enfants )
				copie.m_enfants.add( (SvgContent) ( (SvgNode) c ).copy( ) );
			return copie;
		}
		catch( CloneNotSupportedException e )
		{
			// The class implements Cloneable, so clone does not throw here.
			throw new IllegalStateException( e );
		}
	}

	public void setContent( SvgContent contenu ) throws SvgException
	{
		m_enfants.add( contenu );
		( (SvgElement) contenu ).setDocument( m_document );
	}

	public List<SvgContent> getChildren( )
	{
		// Returns the live list; adding to it directly skips setDocument.
		return m_enfants;
	}

	public void setOffsetAttribute( SvgAttribute attribut, float valeur ) throws SvgException
	{
		DebugAssert.fail( getClass( ).getSimpleName( ) + " takes no " + attribut.name( ) );
	}

	public void setValueAttribute( SvgAttribute attribut, SvgLength valeur ) throws SvgException
	{
		DebugAssert.fail( getClass( ).getSimpleName( ) + " takes no " + attribut.name( ) );
	}

	public void setStringAttribute( SvgAttribute attribut, String valeur ) throws SvgException
	{
		DebugAssert.fail( getClass( ).getSimpleName( ) + " takes no " + attribut.name( ) );
	}

	public void setAttributeRect( SvgAttribute attribut, RectF valeur ) throws SvgException
	{
		DebugAssert.fail( getClass( ).getSimpleName( ) + " takes no " + attribut.name( ) );
	}
}
