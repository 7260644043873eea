package fr.pcsoft.wdjava.ui.champs.jauge;

import android.content.Context;
import android.view.View;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.color.ColorUtils;

/** A progress bar: its value runs from its lower to its upper bound. */
public class WDJauge extends WDChamp
{
	public int value, minValue, maxValue = 100;
	/** The drawn bar, and the animation of its value when the control has one. */
	View progressView;
	ProgressAnimator progressAnimator;
	private int m_nDureeAnimation;
	private boolean m_bVertical;
	private int m_nCouleurJauge = -1, m_nCouleurFond = -1;

	public boolean isVertical( )
	{
		return m_bVertical;
	}

	/** The value the bar shows when no animation runs. */
	public int getProgressValue( )
	{
		return value;
	}

	/** Any animation type animates the bar's value over the duration (ms). */
	@Override
	public void setParamAnimationChamp( int type, int options, int duree )
	{
		progressAnimator = type != 0 ? new ProgressAnimator( this ) : null;
		m_nDureeAnimation = duree;
	}

	public void setRectCompPrincipal( int x, int y, int largeur, int hauteur )
	{
	}

	public void setParamJauge( int min, int max, int valeur, boolean bVertical, boolean bInverse )
	{
		minValue = min;
		maxValue = max;
		value = valeur;
		m_bVertical = bVertical;
	}

	public void setImage( String image, int mode, int x, int y )
	{
	}

	public void setImageFond( String image, int mode, int x, int y )
	{
	}

	public void setStyleJauge( int couleurJauge, int couleurTexte, int couleurFin, int couleurFond, boolean bAvecTexte )
	{
		m_nCouleurJauge = couleurJauge;
		m_nCouleurFond = couleurFond;
	}

	@Override
	protected View creerVue( Context context )
	{
		LinearGaugeView barre = new LinearGaugeView( this, context );
		barre.setBorderRenderer( m_cadreInterne );
		barre.setFillColor( ColorUtils.toNativeColor( m_nCouleurJauge ) );
		barre.setBackgroundColor( ColorUtils.toNativeColor( m_nCouleurFond ) );
		progressView = barre;
		return barre;
	}

	/** Shows the new value: animated from the one shown before when the control has an animation. */
	private void majVue( int avant )
	{
		if( progressView == null )
			return;
		if( progressAnimator != null && avant != value )
		{
			progressAnimator.setStartValue( progressAnimator.isRunning( ) ? progressAnimator.getCurrentValue( ) : avant );
			progressAnimator.start( m_nDureeAnimation );
		}
		progressView.invalidate( );
	}

	@Override
	public String getString( )
	{
		return String.valueOf( value );
	}

	@Override
	public WDObjet getValeur( )
	{
		return new WDEntier4( value );
	}

	@Override
	public void setValeur( String valeur )
	{
		setValeur( new WDEntier4( valeur ) );
	}

	@Override
	public void setValeur( WDObjet valeur )
	{
		setValeur( valeur.getValeur( ).getLong( ) );
	}

	@Override
	public void setValeur( long valeur )
	{
		int avant = value;
		value = (int) valeur;
		majVue( avant );
	}

	@Override
	public WDObjet getProp( EWDPropriete prop )
	{
		if( prop == EWDPropriete.PROP_BORNEMAX )
			return new WDEntier4( maxValue );
		return super.getProp( prop );
	}

	@Override
	public void setProp( EWDPropriete prop, WDObjet valeur )
	{
		if( prop == EWDPropriete.PROP_BORNEMAX )
		{
			maxValue = valeur.getValeur( ).getInt( );
			majVue( value );
		}
		else
			super.setProp( prop, valeur );
	}
}
