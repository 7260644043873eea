package fr.pcsoft.wdjava.api;

import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.table.WDTableFichierEnMemoire;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonne;

/** Table functions; rows are numbered from 1. */
public final class WDAPITable
{
	private WDAPITable( )
	{
	}

	/**
	 * Fills the table again from its data source (a query the window has run, or a file): one row
	 * per record, each bound column holding its item's value. The selection stays on the same
	 * row number while there are enough rows.
	 */
	public static void tableAffiche( WDTableFichierEnMemoire table )
	{
		WDObjet source = WDAPIHF.getFichierSansCasseNiAccent( table.getSourceRemplissage( ) );
		List<WDColonne> colonnes = table.getColonnes( );
		table.getLignes( ).clear( );
		WDAPIHF.hLitPremier( source );
		while( !WDAPIHF.hEnDehors( source ).getBoolean( ) )
		{
			WDObjet[] ligne = table.creerLigne( );
			int i = 0;
			for( WDColonne colonne : colonnes )
			{
				if( !colonne.getRubriqueLiee( ).isEmpty( ) )
					ligne[i] = WDTableFichierEnMemoire.copie( source.getRubriqueSansCasseNiAccent( colonne.getRubriqueLiee( ) ) );
				i++;
			}
			table.getLignes( ).add( ligne );
			WDAPIHF.hLitSuivant( source );
		}
		table.setIndiceSelection( Math.min( table.getIndiceSelection( ), table.getLignes( ).size( ) - 1 ) );
	}

	/** Number of rows. */
	public static WDObjet tableOccurrence( WDTableFichierEnMemoire table )
	{
		return new WDEntier4( table.getLignes( ).size( ) );
	}

	/** Selects the given row (the last one given that exists). */
	public static void tableSelectPlus( WDTableFichierEnMemoire table, int[] lignes )
	{
		for( int ligne : lignes )
			if( ligne >= 1 && ligne <= table.getLignes( ).size( ) )
				table.setIndiceSelection( ligne - 1 );
	}

	/** Removes the selected row; the row that takes its place is selected. */
	public static void tableSupprime( WDTableFichierEnMemoire table )
	{
		int n = table.getIndiceSelection( );
		if( n >= 0 && n < table.getLignes( ).size( ) )
		{
			table.getLignes( ).remove( n );
			table.setIndiceSelection( Math.min( n, table.getLignes( ).size( ) - 1 ) );
		}
	}

	/** The row whose cell in the column equals the text (nMode 1: the whole value), -1 when none. */
	public static WDObjet tableCherche( WDColonne colonne, String valeur, int nMode )
	{
		WDTableFichierEnMemoire table = colonne.getTable( );
		for( int i = 0; i < table.getLignes( ).size( ); i++ )
		{
			WDObjet cellule = table.getCellule( colonne, i );
			if( cellule != null && cellule.getString( ).equals( valeur ) )
				return new WDEntier4( i + 1 );
		}
		return new WDEntier4( -1 );
	}
}
