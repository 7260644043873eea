/*
 * Walks a table column's cells with a cursor, forward and backward, between optional start and end
 * bounds and with an optional step. A cursor can be reset and walked again, and an empty column
 * yields nothing.
 */
package fr.pcsoft.wdjava.core.parcours.cursor;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.table.WDTableFichierEnMemoire;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;

public class CollectionParcoursTest
{
	/** A table column: the collection of its cells, one per row. */
	private static WDColonneTexteSimple colonne( String... cellules )
	{
		// The column only gets its cells once it is added to a table, so a table is built around
		// it.
		WDTableFichierEnMemoire table = new WDTableFichierEnMemoire( );
		WDColonneTexteSimple colonne = new WDColonneTexteSimple( );
		table.ajouterColonne( "COL_Nom", colonne );
		for( String c : cellules )
			table.getLignes( ).add( new WDObjet[] {new WDChaineU( c )} );
		return colonne;
	}

	private static String parcourir( CollectionParcours parcours )
	{
		StringBuilder vus = new StringBuilder( );
		// testParcours moves the cursor and tells whether a cell remains; getIndex then gives the
		// index to read.
		while( parcours.testParcours( ) )
			vus.append( parcours.getElement( parcours.getIndex( ) ).getString( ) );
		return vus.toString( );
	}

	@Test
	public void walksAColumnBothWays( )
	{
		WDColonneTexteSimple colonne = colonne( "a", "b", "c", "d" );
		assertEquals( "abcd", parcourir( new CollectionParcours( colonne, null, null, null, true, false ) ) );
		assertEquals( "dcba", parcourir( new CollectionParcours( colonne, null, null, null, false, false ) ) );
	}

	@Test
	public void boundsStepResetAndEmptySource( )
	{
		WDColonneTexteSimple colonne = colonne( "a", "b", "c", "d", "e" );
		// Indices start at 1: from 2 to 5 by steps of 2 visits cells 2 and 4, b and d.
		CollectionParcours parcours = new CollectionParcours( colonne, new WDEntier4( 2 ), new WDEntier4( 5 ), new WDEntier4( 2 ), true, false );
		assertEquals( "bd", parcourir( parcours ) );
		// After reset the same bounds give the same walk.
		parcours.reset( );
		assertEquals( "bd", parcourir( parcours ) );
		// Walking backward from the end by 2, with 2 as the low bound, visits cells 5 and 3, e and
		// c.
		assertEquals( "ec", parcourir( new CollectionParcours( colonne, new WDEntier4( 2 ), null, new WDEntier4( 2 ), false, false ) ) );
		assertEquals( "", parcourir( new CollectionParcours( colonne( ), null, null, null, true, false ) ) );
	}
}
