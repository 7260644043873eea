package fr.pcsoft.wdjava.ui.actionbar;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.UIElement;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;
import fr.pcsoft.wdjava.ui.color.ColorUtils;

/**
 * A window's action bar: the activity's action bar, with the window's title in its colours and a
 * left button (the home button) that runs clicSurBoutonGauche.
 */
public class WDActionBar extends UIElement
{
	/** Left button type that opens the window's sliding menu. */
	public static final int BOUTON_SLIDING_MENU = 3;

	private boolean m_bBoutonGaucheVisible;
	private int m_nTypeBoutonGauche;
	private String m_strImageBoutonGauche = "";
	private int m_nCouleurTexte = -1, m_nCouleurFond = -1;

	public void initialiserObjet( )
	{
	}

	public void terminerInitialisation( )
	{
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
	}

	public void setStyleActionBar( int couleurTexte, int couleurFond, boolean bOmbre )
	{
		m_nCouleurTexte = couleurTexte;
		m_nCouleurFond = couleurFond;
	}

	public void setImageFond( String image )
	{
	}

	/** Shows the description in the activity's action bar. */
	public void appliquer( Activity activite )
	{
		ActionBar barre = activite.getActionBar( );
		if( barre == null )
			return;
		barre.show( );
		if( m_nCouleurFond != -1 )
			barre.setBackgroundDrawable( new ColorDrawable( ColorUtils.toNativeColor( m_nCouleurFond ) ) );
		if( m_nCouleurTexte != -1 )
		{
			SpannableString titre = new SpannableString( activite.getTitle( ) );
			titre.setSpan( new ForegroundColorSpan( ColorUtils.toNativeColor( m_nCouleurTexte ) ), 0, titre.length( ), Spanned.SPAN_INCLUSIVE_INCLUSIVE );
			barre.setTitle( titre );
		}
		barre.setDisplayHomeAsUpEnabled( m_bBoutonGaucheVisible );
		int idImage = WDProjet.getInstance( ).getIdFichierAssocie( m_strImageBoutonGauche );
		if( idImage != 0 )
			barre.setHomeAsUpIndicator( idImage );
	}

	/** Runs when the left button is clicked; the window's code overrides it. A sliding menu button opens or closes the menu. */
	public void clicSurBoutonGauche( )
	{
		WDFenetre fenetre = getFenetreMere( );
		if( m_nTypeBoutonGauche == BOUTON_SLIDING_MENU && fenetre != null )
			for( WDSlidingMenu menu : fenetre.getSlidingMenus( ) )
				if( menu.isGauche( ) )
					menu.basculer( );
	}

	@Override
	public String getString( )
	{
		return "";
	}
}
