/*
 * Reports whether the device has a connected network by asking the platform's connectivity service
 * for its active network.
 */
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;

/** Network functions. */
public final class WDAPINet
{
	private WDAPINet( )
	{
	}

	/** True when the device has a connected network. */
	@SuppressWarnings( "deprecation" )
	public static WDObjet internetConnecte( )
	{
		ConnectivityManager cm = (ConnectivityManager) WDAppManager.getContext( ).getSystemService( Context.CONNECTIVITY_SERVICE );
		// A missing connectivity service and a device with no active network both lead to null
		// here, so the answer is false instead of an exception.
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo( );
		return new WDBooleen( info != null && info.isConnected( ) );
	}
}
