package fr.pcsoft.wdjava.core.parcours;

/** A walk over the elements of a source, one step per call of testParcours. */
public interface IWDParcours
{
	void reset( );

	/** Moves to the first or next element; false when there is none left. */
	boolean testParcours( );

	int getIndex( );

	void release( );
}
