package fr.pcsoft.wdjava.ui.champs.slidingmenu;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.UIElement;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetreInterne;

/**
 * A panel that slides in from a side of its window and shows an internal window. The panel is
 * built with its window, hidden; the action bar's sliding-menu button opens and closes it.
 */
public class WDSlidingMenu extends UIElement implements SlidingMenuField
{
	private String m_strFenetreInterne = "";
	private int m_nCote;
	private int m_nLargeur;
	private WDFenetreInterne m_fenetreInterne;
	private View m_vue;

	public void initialiserObjet( )
	{
	}

	public void terminerInitialisation( )
	{
	}

	public void setFenetreInterne( String nom )
	{
		m_strFenetreInterne = nom;
	}

	/** Side (0 left, 1 right), shadow, width (0: the usual width of a side panel). */
	public void setParamSlidingMenu( int cote, boolean bOmbre, int largeur )
	{
		m_nCote = cote;
		m_nLargeur = largeur;
	}

	public boolean isGauche( )
	{
		return m_nCote == 0;
	}

	/** The internal window shown in the panel, null before its window opens. */
	public WDFenetreInterne getFenetreInterne( )
	{
		return m_fenetreInterne;
	}

	/**
	 * Opens the internal window in the panel: its class is the project's generated class for that
	 * name, and while it is shown WDContexte gives it under its name.
	 */
	public View creerVue( Context context )
	{
		String classe = WDProjet.getInstance( ).getClass( ).getPackage( ).getName( ) + ".GWDFI" + m_strFenetreInterne;
		try
		{
			m_fenetreInterne = (WDFenetreInterne) Class.forName( classe ).getDeclaredConstructor( ).newInstance( );
		}
		catch( ReflectiveOperationException e )
		{
			throw new WDException( "Internal window " + m_strFenetreInterne + " cannot be created", e );
		}
		m_fenetreInterne.setPere( this );
		FrameLayout panneau = new FrameLayout( context );
		panneau.setBackgroundColor( Color.WHITE );
		panneau.setElevation( WDChamp.dp( context, 16 ) );
		panneau.addView( m_fenetreInterne.ouvrirDansConteneur( context ) );
		panneau.setVisibility( View.GONE );
		WDContexte.setFenetreInterne( m_strFenetreInterne, m_fenetreInterne );
		m_vue = panneau;
		return panneau;
	}

	/** The panel spans the window's height; its usual width leaves a strip of the window showing. */
	public FrameLayout.LayoutParams getLayoutParams( Context context )
	{
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams( m_nLargeur > 0 ? WDChamp.dp( context, m_nLargeur ) : ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT, isGauche( ) ? Gravity.START : Gravity.END );
		if( m_nLargeur <= 0 )
		{
			if( isGauche( ) )
				lp.rightMargin = WDChamp.dp( context, 56 );
			else
				lp.leftMargin = WDChamp.dp( context, 56 );
		}
		return lp;
	}

	public boolean isOuvert( )
	{
		return m_vue != null && m_vue.getVisibility( ) == View.VISIBLE;
	}

	/** Opens the panel when it is closed, closes it when it is open. */
	public void basculer( )
	{
		if( m_vue != null )
			m_vue.setVisibility( isOuvert( ) ? View.GONE : View.VISIBLE );
	}

	/** Its window closes: the internal window is no longer shown. */
	public void liberer( )
	{
		if( m_fenetreInterne == null )
			return;
		if( WDContexte.getFenetreInterne( m_strFenetreInterne ) == m_fenetreInterne )
			WDContexte.setFenetreInterne( m_strFenetreInterne, null );
		m_fenetreInterne.fermer( null );
		m_vue = null;
	}

	@Override
	public String getString( )
	{
		return "";
	}
}
