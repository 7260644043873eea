package fr.pcsoft.wdjava.ui.champs.table.colonne;

import android.view.Gravity;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDDate;

/**
 * A text column: the settings of the edit field its cells are. A date column stores "YYYYMMDD..."
 * and shows the project's date mask; a number column with a grouped mask ("999 999") shows its
 * digits grouped by three.
 */
public abstract class WDColonneTexte extends WDColonne
{
	protected int m_nTypeSaisie;
	protected String m_strMasqueSaisie = "";
	protected boolean m_bMiseABlancSiZero;
	protected int m_nCadrageHorizontal;

	public void setCadrageHorizontal( int cadrage )
	{
		m_nCadrageHorizontal = cadrage;
	}

	public void setCadrageVertical( int cadrage )
	{
	}

	public void setMotDePasse( boolean b )
	{
	}

	public void setTaille( int taille )
	{
	}

	public void setEffacementAutomatique( boolean b )
	{
	}

	public void setFinSaisieAutomatique( boolean b )
	{
	}

	public static final int SAISIE_NUMERIQUE = 1;
	public static final int SAISIE_DATE = 2;

	/** 0 text, 1 number, 2 date. */
	public void setTypeSaisie( int type )
	{
		m_nTypeSaisie = type;
	}

	public void setFormatMemorise( String format )
	{
	}

	public void setMasqueSaisie( WDObjet masque )
	{
		m_strMasqueSaisie = masque.getString( );
	}

	public void setEllipse( int ellipse )
	{
	}

	public void setMasqueAffichage( WDObjet masque )
	{
	}

	public void setMiseABlancSiZero( boolean b )
	{
		m_bMiseABlancSiZero = b;
	}

	public void setVerifieOrthographe( boolean b )
	{
	}

	/** 0 start, 1 centre, 2 end. */
	@Override
	protected int getGraviteCellule( )
	{
		int nHorizontal = m_nCadrageHorizontal == 1 ? Gravity.CENTER_HORIZONTAL : m_nCadrageHorizontal == 2 ? Gravity.END : Gravity.START;
		return nHorizontal | Gravity.CENTER_VERTICAL;
	}

	@Override
	public String formaterCellule( WDObjet valeur )
	{
		String texte = valeur.getString( );
		if( m_nTypeSaisie == SAISIE_DATE )
			return formaterDate( texte );
		if( m_nTypeSaisie == SAISIE_NUMERIQUE && m_strMasqueSaisie.contains( "9 9" ) && texte.matches( "-?\\d+" ) )
			return String.format( java.util.Locale.ROOT, "%,d", Long.parseLong( texte ) ).replace( ',', ' ' );
		return texte;
	}

	/** "YYYYMMDD..." in the project's date mask (MM/DD/YYYY); an empty date, or a zero one blanked, shows nothing. */
	private String formaterDate( String texte )
	{
		if( m_bMiseABlancSiZero && texte.matches( "0*" ) )
			return "";
		return WDDate.versMasque( texte, WDProjet.getInstance( ).getFormatMasqueDate( ) );
	}
}
