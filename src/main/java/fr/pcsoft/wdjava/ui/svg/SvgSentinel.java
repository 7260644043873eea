package fr.pcsoft.wdjava.ui.svg;

/** A marker value: a code, with the length it stands for (null when none). */
final class SvgSentinel
{
	final int m_nCode;
	final SvgLength m_valeur;

	SvgSentinel( int code, SvgLength valeur )
	{
		m_nCode = code;
		m_valeur = valeur;
	}
}
