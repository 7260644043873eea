package fr.pcsoft.wdjava.ui.color;

/**
 * An Android colour (ARGB). The generated code gives colours as 0xBBGGRR; a value with its high
 * byte set is a special colour: -1 and 0xFF000000 are "none" (transparent), the other 0xFF......
 * values "default" (transparent: the theme shows through), and the lower ones "automatic" (the
 * default colour).
 */
public class ColorValue
{
	private static final int DEFAULT_ARGB = 0xFF000000;
	private static final ColorValue ms_defaut = new ColorValue( DEFAULT_ARGB );
	private static final ColorValue ms_transparent = new ColorValue( 0 );

	private final int m_nArgb;

	public ColorValue( int argb )
	{
		m_nArgb = argb;
	}

	public ColorValue( int rouge, int vert, int bleu, int alpha )
	{
		this( ( alpha & 0xFF ) << 24 | ( rouge & 0xFF ) << 16 | ( vert & 0xFF ) << 8 | bleu & 0xFF );
	}

	/** The colour a special value stands for, or null for a plain 0xBBGGRR colour. */
	public static ColorValue getSpecialColor( int couleur )
	{
		if( ( couleur & 0xFF000000 ) == 0 )
			return null;
		return ( couleur >>> 24 ) == 0xFF ? ms_transparent : ms_defaut;
	}

	public static ColorValue getInstance( )
	{
		return ms_defaut;
	}

	/** The colour of text that sets none. */
	public int getDefaultColor( )
	{
		return DEFAULT_ARGB;
	}

	public int getArgb( )
	{
		return m_nArgb;
	}

	public int getColor( )
	{
		return m_nArgb;
	}
}
