package fr.pcsoft.wdjava.ui.champs.table.colonne;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.table.WDTableFichierEnMemoire;

/**
 * A column of a table. Read as a value it gives the cell of the selected row; written, it changes
 * that cell.
 */
public abstract class WDColonne extends WDChamp implements IWDCollection
{
	private String m_strTitre = "";
	private String m_strRubrique = "";
	private int m_nLargeur;

	protected void initChampAssocie( )
	{
	}

	@Override
	public boolean isChamp( )
	{
		return false;
	}

	@Override
	public boolean isColonne( )
	{
		return true;
	}

	public WDTableFichierEnMemoire getTable( )
	{
		return (WDTableFichierEnMemoire) getPere( );
	}

	public void setLargeurInitiale( int largeur )
	{
		m_nLargeur = largeur;
	}

	public int getLargeurColonne( )
	{
		return m_nLargeur;
	}

	public void setTitre( String titre )
	{
		m_strTitre = titre;
	}

	public String getTitre( )
	{
		return m_strTitre;
	}

	/** Binds the column to an item of the table's source (a query or a file). */
	public void setLiaisonFichier( String source, String rubrique )
	{
		m_strRubrique = rubrique;
	}

	public String getRubriqueLiee( )
	{
		return m_strRubrique;
	}

	public void setLargeurMin( int largeur )
	{
	}

	public void setTriable( boolean b )
	{
	}

	public void setDeplacable( boolean b )
	{
	}

	public void setTauxAncrageLargeur( int taux )
	{
	}

	public void setAjustable( boolean b )
	{
	}

	public void setAvecRecherche( boolean b )
	{
	}

	public void setDessinBandeauSelection( boolean b )
	{
	}

	public boolean isVisibleColonne( )
	{
		return m_bVisible;
	}

	/** The text a cell shows for a stored value: the one place where a column's display mask applies. */
	public String formaterCellule( WDObjet valeur )
	{
		return valeur.getString( );
	}

	/** How a cell's text lies in its cell. */
	protected int getGraviteCellule( )
	{
		return Gravity.START | Gravity.CENTER_VERTICAL;
	}

	/** The view of one cell of the column. */
	public View creerVueCellule( Context context, WDObjet valeur )
	{
		TextView cellule = new TextView( context );
		cellule.setText( formaterCellule( valeur ) );
		cellule.setGravity( getGraviteCellule( ) );
		cellule.setPadding( dp( context, 4 ), 0, dp( context, 4 ), 0 );
		return cellule;
	}

	@Override
	protected View creerVue( Context context )
	{
		return new View( context );
	}

	@Override
	public WDObjet getValeur( )
	{
		WDTableFichierEnMemoire table = getTable( );
		WDObjet v = table == null ? null : table.getCellule( this, table.getIndiceSelection( ) );
		return v == null ? new WDChaineU( "" ) : v;
	}

	@Override
	public String getString( )
	{
		return getValeur( ).getString( );
	}

	@Override
	public void setValeur( WDObjet valeur )
	{
		WDTableFichierEnMemoire table = getTable( );
		if( table != null )
			table.setCellule( this, table.getIndiceSelection( ), valeur.getValeur( ) );
	}

	@Override
	public void setValeur( String valeur )
	{
		setValeur( new WDChaineU( valeur ) );
	}

	@Override
	public void setValeur( boolean valeur )
	{
		setValeur( new fr.pcsoft.wdjava.core.types.WDBooleen( valeur ) );
	}

	/** The column's cell in the row at this index, from 0. */
	@Override
	public WDObjet getElementAt( int index )
	{
		WDTableFichierEnMemoire table = getTable( );
		return table == null ? null : table.getCellule( this, index );
	}

	/** The number of rows of its table. */
	@Override
	public int getElementCount( )
	{
		WDTableFichierEnMemoire table = getTable( );
		return table == null ? 0 : table.getLignes( ).size( );
	}
}
