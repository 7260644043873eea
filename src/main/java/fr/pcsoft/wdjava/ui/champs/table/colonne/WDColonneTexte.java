package fr.pcsoft.wdjava.ui.champs.table.colonne;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.InputField;

/** A text column: the settings of the edit field its cells are. */
public abstract class WDColonneTexte extends WDColonne
{
	protected int m_nTypeSaisie;
	protected String m_strMasqueSaisie = "";
	protected String m_strFormatMemorise = "";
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

	/** 0 text, 1 number, 2 date. */
	public void setTypeSaisie( int type )
	{
		m_nTypeSaisie = type;
	}

	public void setFormatMemorise( String format )
	{
		m_strFormatMemorise = format;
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

	/** A date cell shows its stored value through the column's date mask, as an edit field would. */
	@Override
	public String formaterCellule( WDObjet valeur )
	{
		if( m_nTypeSaisie != 2 )
			return super.formaterCellule( valeur );
		InputField champ = new InputField( );
		champ.setTypeSaisie( m_nTypeSaisie );
		champ.setMasqueSaisie( new WDChaineU( m_strMasqueSaisie ) );
		champ.setFormatMemorise( m_strFormatMemorise );
		champ.setValeur( valeur.getString( ) );
		return champ.getTexteAffiche( );
	}
}
