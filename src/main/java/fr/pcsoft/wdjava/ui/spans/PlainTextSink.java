package fr.pcsoft.wdjava.ui.spans;

/** Keeps a caption's text and drops its formatting. */
class PlainTextSink implements MarkupSink
{
	private final StringBuilder m_texte;

	/** Appends to the given builder, or to its own when null. */
	PlainTextSink( StringBuilder texte )
	{
		m_texte = texte != null ? texte : new StringBuilder( );
	}

	@Override
	public void appendText( String texte )
	{
		m_texte.append( texte );
	}

	@Override
	public void setAttribute( MarkupAttribute attribut, Object valeur )
	{
	}

	@Override
	public String toString( )
	{
		return m_texte.toString( );
	}
}
