package fr.pcsoft.wdjava.ui.svg;

/** An svg document: its root element. Nothing reads the svg version it declares. */
public class SvgDocument
{
	private final SvgRootElement m_racine;

	public SvgDocument( SvgRootElement racine )
	{
		m_racine = racine;
		racine.setDocument( this );
	}

	public SvgRootElement getRootElement( )
	{
		return m_racine;
	}

	public void setVersion( String version )
	{
	}
}
