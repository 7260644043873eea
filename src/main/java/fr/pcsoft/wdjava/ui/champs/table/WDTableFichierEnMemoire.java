package fr.pcsoft.wdjava.ui.champs.table;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.cadre.CadreRenderer;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonne;
import fr.pcsoft.wdjava.ui.color.ColorUtils;
import fr.pcsoft.wdjava.ui.style.TextStyle;

/**
 * A table filled from a data source (a query or a file) and kept in memory: one row per record of
 * the source, one cell per column bound to an item. It shows a header with the visible columns'
 * titles above its rows; a tap on a row selects it.
 */
public class WDTableFichierEnMemoire extends WDChamp
{
	private final Map<String, WDColonne> m_colonnes = new LinkedHashMap<>( );
	private final List<WDObjet[]> m_lignes = new ArrayList<>( );
	private String m_strSource = "";
	private int m_nSelection = -1;
	private int m_nHauteurLigne = 44, m_nHauteurEntete = 21;
	private int m_nCouleurTexte = -1, m_nCouleurFond = -1, m_nCouleurFondAlternee = -1, m_nCouleurFondSelection = -1;
	private int m_nCouleurTexteEntete = -1;
	private CadreRenderer m_cadreEntete;
	private TextStyle m_policeColonne, m_policeEntete;
	private BaseAdapter m_adaptateur;
	private ListView m_liste;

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

	/** The rows, each with one value per column; whoever changes them calls rafraichir. */
	public List<WDObjet[]> getLignes( )
	{
		return m_lignes;
	}

	/** Runs when the user selects a row; the window's code overrides it. */
	public void selectionLigne( )
	{
	}

	/** 0-based index of the selected row, -1 when none. */
	public int getIndiceSelection( )
	{
		return m_nSelection;
	}

	public void setIndiceSelection( int nIndice )
	{
		m_nSelection = nIndice;
		rafraichir( );
		if( m_liste != null && nIndice >= 0 )
			m_liste.setSelection( nIndice );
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
		{
			m_lignes.get( nLigne )[nColonne] = copie( valeur );
			rafraichir( );
		}
	}

	/** A row of empty cells, one per column. */
	public WDObjet[] creerLigne( )
	{
		WDObjet[] ligne = new WDObjet[m_colonnes.size( )];
		for( int i = 0; i < ligne.length; i++ )
			ligne[i] = new WDChaineU( "" );
		return ligne;
	}

	/** A cell keeps the value it was given, whatever becomes of the item or variable it came from. */
	public static WDObjet copie( WDObjet valeur )
	{
		WDObjet v = valeur.getValeur( );
		try
		{
			WDObjet copie = v.getClass( ).getDeclaredConstructor( ).newInstance( );
			copie.setValeur( v );
			return copie;
		}
		catch( ReflectiveOperationException | RuntimeException e )
		{
			return new WDChaineU( v.getString( ) );
		}
	}

	/** Shows the rows as they are now. */
	public void rafraichir( )
	{
		if( m_adaptateur != null )
			m_adaptateur.notifyDataSetChanged( );
	}

	/** First value: the height of a row. */
	public void setTailleCellule( int hauteurLigne, int b, int c, int d, int e, int f )
	{
		m_nHauteurLigne = hauteurLigne;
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
		m_nCouleurTexte = couleurTexte;
		m_nCouleurFond = couleurFond;
		m_nCouleurFondAlternee = couleurFondAlternee;
	}

	public void setStyleSelection( int couleurTexte, int couleurFond, TextStyle police )
	{
		m_nCouleurFondSelection = couleurFond;
	}

	public void setStyleEnteteColonne( int hauteur, int options, CadreRenderer cadre, TextStyle police, int couleurTexte, boolean b, String image )
	{
		m_nHauteurEntete = hauteur;
		m_cadreEntete = cadre;
		m_policeEntete = police;
		m_nCouleurTexteEntete = couleurTexte;
	}

	public void setCadreFondLigne( CadreRenderer cadre )
	{
	}

	public void setPoliceColonne( TextStyle police )
	{
		m_policeColonne = police;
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

	/**
	 * The header and the rows, side by side columns scrolling sideways together. The rows are a list
	 * inside the table's frame: a greyed table (state 1) keeps its cells read-only, yet its rows can
	 * still be selected.
	 */
	@Override
	protected View creerVue( Context context )
	{
		LinearLayout tableau = new LinearLayout( context );
		tableau.setOrientation( LinearLayout.VERTICAL );
		LinearLayout entete = new LinearLayout( context );
		if( m_cadreEntete != null )
			entete.setBackgroundColor( ColorUtils.toNativeColor( m_cadreEntete.getCouleurFond( ) ) );
		int nLargeur = 0;
		for( WDColonne colonne : m_colonnes.values( ) )
		{
			if( !colonne.isVisibleColonne( ) )
				continue;
			TextView titre = new TextView( context );
			titre.setText( colonne.getTitre( ) );
			titre.setGravity( Gravity.CENTER );
			styler( titre, m_policeEntete, m_nCouleurTexteEntete );
			entete.addView( titre, new LinearLayout.LayoutParams( dp( context, colonne.getLargeurColonne( ) ), ViewGroup.LayoutParams.MATCH_PARENT ) );
			nLargeur += colonne.getLargeurColonne( );
		}
		tableau.addView( entete, new LinearLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, dp( context, m_nHauteurEntete ) ) );
		m_liste = new ListView( context );
		m_adaptateur = new Adaptateur( );
		m_liste.setAdapter( m_adaptateur );
		m_liste.setOnItemClickListener( ( parent, vue, position, id ) -> {
			setIndiceSelection( position );
			selectionLigne( );
		} );
		tableau.addView( m_liste, new LinearLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, 0, 1 ) );
		HorizontalScrollView defilement = new HorizontalScrollView( context );
		defilement.setFillViewport( true );
		defilement.addView( tableau, new FrameLayout.LayoutParams( dp( context, Math.max( nLargeur, m_nLargeur ) ), ViewGroup.LayoutParams.MATCH_PARENT ) );
		return defilement;
	}

	private static void styler( TextView vue, TextStyle police, int couleur )
	{
		if( police != null )
			police.applyTo( vue );
		if( couleur != -1 )
			vue.setTextColor( ColorUtils.toNativeColor( couleur ) );
	}

	/** One view per row: a cell per visible column, the selected row in the selection colour. */
	private class Adaptateur extends BaseAdapter
	{
		@Override
		public int getCount( )
		{
			return m_lignes.size( );
		}

		@Override
		public Object getItem( int position )
		{
			return m_lignes.get( position );
		}

		@Override
		public long getItemId( int position )
		{
			return position;
		}

		@Override
		public View getView( int position, View ancienne, ViewGroup parent )
		{
			Context context = parent.getContext( );
			LinearLayout ligne = new LinearLayout( context );
			ligne.setMinimumHeight( dp( context, m_nHauteurLigne ) );
			int nFond = position == m_nSelection ? m_nCouleurFondSelection : position % 2 == 0 ? m_nCouleurFond : m_nCouleurFondAlternee;
			if( nFond != -1 )
				ligne.setBackgroundColor( ColorUtils.toNativeColor( nFond ) );
			WDObjet[] valeurs = m_lignes.get( position );
			int i = 0;
			for( WDColonne colonne : m_colonnes.values( ) )
			{
				WDObjet valeur = valeurs[i++];
				if( !colonne.isVisibleColonne( ) )
					continue;
				View cellule = colonne.creerVueCellule( context, valeur );
				if( cellule instanceof TextView )
					styler( (TextView) cellule, m_policeColonne, m_nCouleurTexte );
				ligne.addView( cellule, new LinearLayout.LayoutParams( dp( context, colonne.getLargeurColonne( ) ), ViewGroup.LayoutParams.MATCH_PARENT ) );
			}
			return ligne;
		}
	}

	@Override
	public String getString( )
	{
		return m_nSelection < 0 ? "" : String.valueOf( m_nSelection + 1 );
	}
}
