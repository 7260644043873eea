package fr.pcsoft.wdjava.ui.style;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * A font as the generated code describes it: a family name, a size (negative: in points) and
 * style flags (1 bold, 2 italic, 4 underline).
 */
public class TextStyle
{
	public static final int GRAS = 1;
	public static final int ITALIQUE = 2;
	public static final int SOULIGNE = 4;

	private final String m_strNom;
	private final double m_dTaille;
	private final int m_nStyle;

	public TextStyle( String nom, double taille, int style )
	{
		m_strNom = nom;
		m_dTaille = taille;
		m_nStyle = style;
	}

	/** Size in points. */
	public float getTaille( )
	{
		return (float) Math.abs( m_dTaille );
	}

	public Typeface getTypeface( )
	{
		int style = ( ( m_nStyle & GRAS ) != 0 ? Typeface.BOLD : 0 ) | ( ( m_nStyle & ITALIQUE ) != 0 ? Typeface.ITALIC : 0 );
		return Typeface.create( m_strNom, style );
	}

	public void applyTo( Paint paint )
	{
		paint.setTypeface( getTypeface( ) );
		paint.setUnderlineText( ( m_nStyle & SOULIGNE ) != 0 );
	}

	public void applyTo( TextView vue )
	{
		vue.setTypeface( getTypeface( ) );
		vue.setTextSize( TypedValue.COMPLEX_UNIT_PT, getTaille( ) );
		applyTo( vue.getPaint( ) );
	}
}
