package fr.pcsoft.wdjava.ui.actionbar;

import fr.pcsoft.wdjava.ui.UIElement;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/** A window's action bar: its title bar with a left and a right button. */
public class WDActionBar extends UIElement
{
	private boolean m_bBoutonGaucheVisible;
	private int m_nTypeBoutonGauche;
	private String m_strImageBoutonGauche = "";
	private boolean m_bBoutonDroitVisible;
	private int m_nCouleurTexte = -1, m_nCouleurFond = -1;

	public void initialiserObjet( )
	{
	}

	public void terminerInitialisation( )
	{
	}

	@Override
	public void setFenetre( WDFenetre fenetre )
	{
		super.setFenetre( fenetre );
	}

	public void setNote( String note, String noteEtendue )
	{
	}

	public void setParamBoutonGauche( boolean bVisible, int nType, String libelle, String image )
	{
		m_bBoutonGaucheVisible = bVisible;
		m_nTypeBoutonGauche = nType;
		m_strImageBoutonGauche = image;
	}

	public void setParamBoutonDroit( boolean bVisible, int nType, String libelle, String image )
	{
		m_bBoutonDroitVisible = bVisible;
	}

	public void setStyleActionBar( int couleurTexte, int couleurFond, boolean bOmbre )
	{
		m_nCouleurTexte = couleurTexte;
		m_nCouleurFond = couleurFond;
	}

	public void setImageFond( String image )
	{
	}

	public boolean isBoutonGaucheVisible( )
	{
		return m_bBoutonGaucheVisible;
	}

	public int getTypeBoutonGauche( )
	{
		return m_nTypeBoutonGauche;
	}

	public String getImageBoutonGauche( )
	{
		return m_strImageBoutonGauche;
	}

	public int getCouleurTexte( )
	{
		return m_nCouleurTexte;
	}

	public int getCouleurFond( )
	{
		return m_nCouleurFond;
	}

	/** Runs when the left button is clicked; the window's code overrides it. */
	public void clicSurBoutonGauche( )
	{
	}

	@Override
	public String getString( )
	{
		return "";
	}
}
