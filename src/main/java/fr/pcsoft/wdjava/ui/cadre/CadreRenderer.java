package fr.pcsoft.wdjava.ui.cadre;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import fr.pcsoft.wdjava.ui.color.ColorUtils;

/**
 * A control's frame as the generated code describes it: its style, border colours, background
 * colour, corner radii and border thickness (colours BGR, -1 for none).
 */
public class CadreRenderer
{
	private final int m_nCouleurBordure;
	private int m_nCouleurFond;
	private final int m_nRayonX, m_nRayonY, m_nEpaisseur;

	public CadreRenderer( int style, int couleurBordure, int couleurBordureSurvol, int couleurFond, int rayonX, int rayonY, int epaisseur )
	{
		m_nCouleurBordure = couleurBordure;
		m_nCouleurFond = couleurFond;
		m_nRayonX = rayonX;
		m_nRayonY = rayonY;
		m_nEpaisseur = epaisseur;
	}

	public int getCouleurFond( )
	{
		return m_nCouleurFond;
	}

	/** An Android colour (ARGB) that replaces the frame's background. */
	public void setBackgroundColor( int couleur )
	{
		m_nCouleurFond = ColorUtils.toBgr( couleur );
	}

	/** Draws the frame's background and border over the zone (the view's whole area when null). */
	public void draw( Canvas canvas, View vue, Rect zone )
	{
		RectF r = new RectF( zone != null ? zone : new Rect( 0, 0, vue.getWidth( ), vue.getHeight( ) ) );
		Paint p = new Paint( Paint.ANTI_ALIAS_FLAG );
		if( m_nCouleurFond != -1 )
		{
			p.setColor( ColorUtils.toNativeColor( m_nCouleurFond ) );
			canvas.drawRoundRect( r, m_nRayonX, m_nRayonY, p );
		}
		if( m_nCouleurBordure != -1 && m_nEpaisseur > 0 )
		{
			p.setStyle( Paint.Style.STROKE );
			p.setStrokeWidth( m_nEpaisseur );
			p.setColor( ColorUtils.toNativeColor( m_nCouleurBordure ) );
			r.inset( m_nEpaisseur / 2f, m_nEpaisseur / 2f );
			canvas.drawRoundRect( r, m_nRayonX, m_nRayonY, p );
		}
	}

	/** The frame holds no resources of its own. */
	public void release( )
	{
	}
}
