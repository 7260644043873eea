package fr.pcsoft.wdjava.ui.champs.table;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.cadre.CadreRenderer;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonne;
import fr.pcsoft.wdjava.ui.style.TextStyle;

/**
 * A table filled from a data source (a query or a file) and kept in memory: one row per record of
 * the source, one cell per column bound to an item.
 */
public class WDTableFichierEnMemoire extends WDChamp
{
	private final Map<String, WDColonne> m_colonnes = new LinkedHashMap<>( );
	private final List<WDObjet[]> m_lignes = new ArrayList<>( );
	private String m_strSource = "";
	private int m_nSelection = -1;

	public void initialiserSousObjets( )
	{
	}

	public void ajouterColonne( String nom, WDColonne colonne )
	{
		colonne.setPere( this );
		m_colonnes.put( nom, colonne );
	}

	public List<WDColonne> getColonnes( )
	{
		return new ArrayList<>( m_colonnes.values( ) );
	}

	protected String getLibelleEnteteFromId( int nId )
	{
		return null;
	}

	protected int getIdEnteteAt( int nColonne, int nLigne )
	{
		return 0;
	}

	public void setSourceRemplissage( String source, String rubriqueParcours, String cle, boolean bMemoire, String condition, boolean bAvecFiltre )
	{
		m_strSource = source;
	}

	public String getSourceRemplissage( )
	{
		return m_strSource;
	}

	public List<WDObjet[]> getLignes( )
	{
		return m_lignes;
	}

	/** 0-based index of the selected row, -1 when none. */
	public int getIndiceSelection( )
	{
		return m_nSelection;
	}

	public void setIndiceSelection( int nIndice )
	{
		m_nSelection = nIndice;
	}

	public WDObjet getCellule( WDColonne colonne, int nLigne )
	{
		int nColonne = getColonnes( ).indexOf( colonne );
		return nLigne < 0 || nLigne >= m_lignes.size( ) || nColonne < 0 ? null : m_lignes.get( nLigne )[nColonne];
	}

	public void setCellule( WDColonne colonne, int nLigne, WDObjet valeur )
	{
		int nColonne = getColonnes( ).indexOf( colonne );
		if( nLigne >= 0 && nLigne < m_lignes.size( ) && nColonne >= 0 )
			m_lignes.get( nLigne )[nColonne] = valeur;
	}

	public void setTailleCellule( int a, int b, int c, int d, int e, int f )
	{
	}

	public void setModeAscenseur( int a, int b )
	{
	}

	public void setModeSelection( int mode )
	{
	}

	public void setSaisieEnCascade( boolean b )
	{
	}

	public void setLettreAppel( int lettre )
	{
	}

	public void setNumColonneAncree( int n )
	{
	}

	public void setEnregistrementSortieLigne( boolean b )
	{
	}

	public void setStyleSeparateurVerticaux( boolean b, int couleur )
	{
	}

	public void setStyleSeparateurHorizontaux( int style, int couleur )
	{
	}

	public void setDessinerLigneVide( boolean b )
	{
	}

	public void setCouleursLigne( int couleurTexte, int couleurFond, int couleurTexteAlternee, int couleurFondAlternee )
	{
	}

	public void setStyleSelection( int couleurTexte, int couleurFond, TextStyle police )
	{
	}

	public void setStyleEnteteColonne( int hauteur, int options, CadreRenderer cadre, TextStyle police, int couleurTexte, boolean b, String image )
	{
	}

	public void setCadreFondLigne( CadreRenderer cadre )
	{
	}

	public void setPoliceColonne( TextStyle police )
	{
	}

	public void setScrollRapideTable( boolean b, Object options )
	{
	}

	public void setBtnEnrouleDeroule( boolean b )
	{
	}

	public void setSwipe( int swipe )
	{
	}

	public void setNbMaxLignes( int n )
	{
	}

	public void setPullToRefresh( String texte, int couleur )
	{
	}

	public void setImagePlusMoins( String image )
	{
	}

	public void setMargeInterneEnteteColonne( int g, int h, int d, int b )
	{
	}

	@Override
	protected View creerVue( Context context )
	{
		LinearLayout vue = new LinearLayout( context );
		vue.setOrientation( LinearLayout.VERTICAL );
		return vue;
	}

	@Override
	public String getString( )
	{
		return m_nSelection < 0 ? "" : String.valueOf( m_nSelection + 1 );
	}
}
