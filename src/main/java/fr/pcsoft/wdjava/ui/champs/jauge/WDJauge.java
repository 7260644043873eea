package fr.pcsoft.wdjava.ui.champs.jauge;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ProgressBar;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** A progress bar: its value runs from its lower to its upper bound. */
public class WDJauge extends WDChamp
{
	public int value, minValue, maxValue = 100;
	private int m_nCouleurJauge = -1, m_nCouleurFond = -1;

	public void setRectCompPrincipal( int x, int y, int largeur, int hauteur )
	{
	}

	public void setParamJauge( int min, int max, int valeur, boolean bVertical, boolean bInverse )
	{
		minValue = min;
		maxValue = max;
		value = valeur;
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
		ProgressBar barre = new ProgressBar( context, null, android.R.attr.progressBarStyleHorizontal );
		barre.setMax( maxValue - minValue );
		barre.setProgress( value - minValue );
		if( m_nCouleurJauge != -1 )
			barre.setProgressTintList( ColorStateList.valueOf( couleurAndroid( m_nCouleurJauge ) ) );
		if( m_nCouleurFond != -1 )
			barre.setProgressBackgroundTintList( ColorStateList.valueOf( couleurAndroid( m_nCouleurFond ) ) );
		return barre;
	}

	private void majVue( )
	{
		if( m_vue instanceof ProgressBar )
		{
			( (ProgressBar) m_vue ).setMax( maxValue - minValue );
			( (ProgressBar) m_vue ).setProgress( value - minValue );
		}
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
		value = valeur.getValeur( ).getInt( );
		majVue( );
	}

	@Override
	public void setValeur( long valeur )
	{
		value = (int) valeur;
		majVue( );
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
			majVue( );
		}
		else
			super.setProp( prop, valeur );
	}
}
