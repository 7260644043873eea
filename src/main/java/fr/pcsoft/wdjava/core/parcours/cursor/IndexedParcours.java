package fr.pcsoft.wdjava.core.parcours.cursor;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Walk over a source whose elements are reached by their index. Start and end, when given, bound
 * the walk to those elements (1 for the first); step, when given, is how many elements each step
 * moves. Forward the walk goes up from the first element, backward down from the last.
 */
public abstract class IndexedParcours extends AbstractParcours
{
	// Index, from 0, of the current element and of the one the last test found
	private int current = -1, next = -1;

	protected IndexedParcours( WDObjet start, WDObjet end, WDObjet step, WDObjet extra, boolean forward, boolean reversed )
	{
		super( start, end, step, extra, forward, reversed );
	}

	public abstract WDObjet getSource( );

	public abstract WDObjet getElement( int index );

	public abstract int getCount( );

	/** Index, from 0, of the current element. */
	@Override
	public int getIndex( )
	{
		return current;
	}

	private int first( )
	{
		return start != null ? Math.max( start.getInt( ) - 1, 0 ) : 0;
	}

	private int last( )
	{
		return ( end != null ? Math.min( end.getInt( ), getCount( ) ) : getCount( ) ) - 1;
	}

	private int stride( )
	{
		return step != null ? Math.max( Math.abs( step.getInt( ) ), 1 ) : 1;
	}

	@Override
	protected boolean hasFirstForward( )
	{
		next = first( );
		return next <= last( );
	}

	@Override
	protected boolean hasFirstBackward( )
	{
		next = last( );
		return next >= first( );
	}

	@Override
	protected boolean hasNextForward( )
	{
		next = current + stride( );
		return next <= last( );
	}

	@Override
	protected boolean hasNextBackward( )
	{
		next = current - stride( );
		return next >= first( );
	}

	@Override
	protected void advance( )
	{
		current = next;
	}

	// Runs from the constructor too, before the subclass has its source: it must not read it
	@Override
	protected void initialize( )
	{
		current = -1;
	}

	@Override
	protected void prepare( )
	{
	}
}
