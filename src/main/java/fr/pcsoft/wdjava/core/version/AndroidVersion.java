package fr.pcsoft.wdjava.core.version;

import android.os.Build;

/** A version of the Android platform, the source an error can refer to. */
public final class AndroidVersion
{
	public static final AndroidVersion HONEYCOMB = new AndroidVersion( Build.VERSION_CODES.HONEYCOMB );
	public static final AndroidVersion LOLLIPOP = new AndroidVersion( Build.VERSION_CODES.LOLLIPOP );

	private final int m_nNumero;

	private AndroidVersion( int numero )
	{
		m_nNumero = numero;
	}

	/** The version's API level. */
	public int getNumero( )
	{
		return m_nNumero;
	}
}
