package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/** System functions: identifiers of the device. */
public final class WDAPISys
{
	private WDAPISys( )
	{
	}

	/** The device's Android id, or "" when it has none. */
	public static WDObjet sysIdentifiant( )
	{
		String id = Settings.Secure.getString( WDAppManager.getContext( ).getContentResolver( ), Settings.Secure.ANDROID_ID );
		return new WDChaineU( id == null ? "" : id );
	}

	/** The IMEI of the phone, or "" when the device has none or does not give it. */
	@SuppressWarnings( "deprecation" )
	public static WDObjet sysIMEI( String option )
	{
		try
		{
			TelephonyManager tm = (TelephonyManager) WDAppManager.getContext( ).getSystemService( Context.TELEPHONY_SERVICE );
			String imei = tm == null ? null : tm.getDeviceId( );
			return new WDChaineU( imei == null ? "" : imei );
		}
		catch( SecurityException | UnsupportedOperationException e )
		{
			return new WDChaineU( "" );
		}
	}

	/** The hardware serial number, or "" when the device does not give it. */
	@SuppressWarnings( "deprecation" )
	public static WDObjet sysNumSerie( )
	{
		String serie;
		try
		{
			serie = Build.getSerial( );
		}
		catch( SecurityException e )
		{
			serie = Build.SERIAL;
		}
		return new WDChaineU( serie == null || serie.equals( Build.UNKNOWN ) ? "" : serie );
	}
}
