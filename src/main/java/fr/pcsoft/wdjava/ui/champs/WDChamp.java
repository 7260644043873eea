package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.UIElement;
import fr.pcsoft.wdjava.ui.UiComponent;
import fr.pcsoft.wdjava.ui.cadre.CadreRenderer;
import fr.pcsoft.wdjava.ui.style.TextStyle;

/**
 * Base of the controls of a window. The generated code describes a control with the setters below,
 * then the window asks it for its Android view, placed at its position and size.
 */
public abstract class WDChamp extends PersistableChamp implements UiComponent
{
	protected long m_lQuid;
	protected String m_strChecksum = "";
	protected String m_strLibelle = "";
	protected boolean m_bNavigable = true;
	protected int m_nEtat;
	protected int m_nX, m_nY, m_nLargeur, m_nHauteur;
	protected boolean m_bVisible = true;
	protected int m_nNumTab;
	protected CadreRenderer m_cadreInterne;
	protected View m_vue;
	/** Whether the caption is shown beside the control: edit fields and combos show it unless told not to. */
	protected boolean m_bPresenceLibelle;
	/** The view placed in the window: the control's own, or a row with its caption beside it. */
	private View m_vuePlacee;

	@Override
	public boolean isChamp( )
	{
		return true;
	}

	public void initialiserObjet( )
	{
	}

	public void activerEcoute( )
	{
	}

	public void terminerInitialisation( )
	{
	}

	// ------------------------------------------------------------------ description

	public void setQuid( long quid )
	{
		m_lQuid = quid;
	}

	public long getQUID( )
	{
		return m_lQuid;
	}

	public void setChecksum( String checksum )
	{
		m_strChecksum = checksum;
	}

	public String getChecksum( )
	{
		return m_strChecksum;
	}

	public void setType( int type )
	{
	}

	public void setLibelle( String libelle )
	{
		m_strLibelle = libelle;
	}

	public String getLibelle( )
	{
		return m_strLibelle;
	}

	public void setMenuContextuelSysteme( )
	{
	}

	public void setNote( String note, String noteEtendue )
	{
	}

	public void setNavigable( boolean b )
	{
		m_bNavigable = b;
	}

	public boolean isNavigable( )
	{
		return m_bNavigable;
	}

	/** 0 active, 1 shown only (its text can be selected, not changed), other states greyed. */
	public void setEtatInitial( int etat )
	{
		m_nEtat = etat;
	}

	public void setPositionInitiale( int x, int y )
	{
		m_nX = x;
		m_nY = y;
	}

	public void setTailleInitiale( int largeur, int hauteur )
	{
		m_nLargeur = largeur;
		m_nHauteur = hauteur;
	}

	public int getX( )
	{
		return m_nX;
	}

	public int getY( )
	{
		return m_nY;
	}

	public int getLargeur( )
	{
		return m_nLargeur;
	}

	public int getHauteur( )
	{
		return m_nHauteur;
	}

	public void setValeurInitiale( String valeur )
	{
	}

	public void setPlan( int plan )
	{
	}

	public void setTailleMin( int largeur, int hauteur )
	{
	}

	public void setTailleMax( int largeur, int hauteur )
	{
	}

	public void setVisibleInitial( boolean b )
	{
		m_bVisible = b;
	}

	public void setAltitude( int altitude )
	{
	}

	public void setAncrageInitial( int ancrage, int tauxX, int tauxY, int tauxLargeur, int tauxHauteur, int options )
	{
	}

	public void setNumTab( int numTab )
	{
		m_nNumTab = numTab;
	}

	public int getNumTab( )
	{
		return m_nNumTab;
	}

	public void setTauxParallaxe( int x, int y )
	{
	}

	public void setPersistant( boolean b )
	{
	}

	public void setPresenceLibelle( boolean b )
	{
		m_bPresenceLibelle = b;
	}

	public void setStyleLibelle( int couleur, TextStyle police, int couleurFond, int options, int couleurDesactive )
	{
	}

	public void setCadreExterieur( CadreRenderer cadre, int margeG, int margeH, int margeD, int margeB )
	{
	}

	public void setCadreInterne( CadreRenderer cadre )
	{
		m_cadreInterne = cadre;
	}

	public void setParamAnimationChamp( int type, int options, int duree )
	{
	}

	// ------------------------------------------------------------------ view

	/** Builds the control's Android view. */
	protected abstract View creerVue( Context context );

	/** The view placed in the window, built on first use for the window being shown. */
	public View getVue( Context context )
	{
		if( m_vue == null )
		{
			m_vue = creerVue( context );
			m_vuePlacee = m_vue;
			if( m_bPresenceLibelle && !m_strLibelle.isEmpty( ) )
			{
				LinearLayout ligne = new LinearLayout( context );
				ligne.setGravity( Gravity.CENTER_VERTICAL );
				TextView libelle = new TextView( context );
				libelle.setText( m_strLibelle );
				libelle.setPadding( 0, 0, dp( context, 8 ), 0 );
				ligne.addView( libelle );
				ligne.addView( m_vue, new LinearLayout.LayoutParams( 0, ViewGroup.LayoutParams.MATCH_PARENT, 1 ) );
				m_vuePlacee = ligne;
			}
			afficherVue( );
			m_vue.setEnabled( m_nEtat == 0 || m_nEtat == 1 );
		}
		return m_vuePlacee;
	}

	private void afficherVue( )
	{
		m_vue.setVisibility( m_bVisible ? View.VISIBLE : View.GONE );
		m_vuePlacee.setVisibility( m_vue.getVisibility( ) );
	}

	public View getVue( )
	{
		return m_vue;
	}

	@Override
	public View getCompPrincipal( )
	{
		return m_vue;
	}

	@Override
	public <T> T getChampParent( Class<T> type )
	{
		for( UIElement e = getPere( ); e != null; e = e.getPere( ) )
		{
			if( type.isInstance( e ) )
				return type.cast( e );
			if( e.isFenetre( ) )
				break;
		}
		return null;
	}

	/** Gives the focus to the control's view, once it is shown. */
	public void prendreFocus( )
	{
		if( m_vue != null )
			m_vue.requestFocus( );
	}

	// ------------------------------------------------------------------ properties

	@Override
	public WDObjet getProp( EWDPropriete prop )
	{
		switch( prop )
		{
			case PROP_VISIBLE :
				return new WDBooleen( m_bVisible );
			case PROP_ETAT :
				return new WDEntier4( m_nEtat );
			default :
				return super.getProp( prop );
		}
	}

	@Override
	public void setProp( EWDPropriete prop, WDObjet valeur )
	{
		switch( prop )
		{
			case PROP_VISIBLE :
				m_bVisible = valeur.getValeur( ).getBoolean( );
				if( m_vue != null )
					afficherVue( );
				break;
			case PROP_ETAT :
				m_nEtat = valeur.getValeur( ).getInt( );
				if( m_vue != null )
					m_vue.setEnabled( m_nEtat == 0 || m_nEtat == 1 );
				break;
			default :
				super.setProp( prop, valeur );
		}
	}

	/** A length of the design (160 dpi pixels) in pixels of this screen. */
	public static int dp( Context context, int longueur )
	{
		return Math.round( longueur * context.getResources( ).getDisplayMetrics( ).density );
	}
}
