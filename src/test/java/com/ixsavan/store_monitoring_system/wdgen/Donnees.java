package com.ixsavan.store_monitoring_system.wdgen;

import java.util.ArrayList;
import java.util.List;

import android.app.Activity;

import org.robolectric.Robolectric;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.database.hf.ColumnDef;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;

/** What the data tests share: the started project, and records written and read through the H functions. */
final class Donnees
{
	private Donnees( )
	{
	}

	/** A device (activity) and the project initialised on it, as the launcher does. */
	static void demarrer( )
	{
		WDAppManager.setActiviteCourante( Robolectric.buildActivity( Activity.class ).setup( ).get( ) );
		GWDPStore_Inventory_System.GWDPStore_Inventory_System_InitProjet( null );
	}

	static WDObjet F( String nom )
	{
		return WDAPIHF.getFichierSansCasseNiAccent( nom );
	}

	static WDObjet R( String fichier, String rubrique )
	{
		return F( fichier ).getRubriqueSansCasseNiAccent( rubrique );
	}

	/** Adds a record made of (item, value) pairs; its automatic id, if any. */
	static long ajouter( String fichier, Object... valeurs )
	{
		WDAPIHF.hRaz( F( fichier ) );
		for( int i = 0; i < valeurs.length; i += 2 )
			R( fichier, (String) valeurs[i] ).setValeur( String.valueOf( valeurs[i + 1] ) );
		if( !WDAPIHF.hEnregistre( F( fichier ) ).getBoolean( ) )
			throw new AssertionError( WDAPIHF.hErreurInfo( ).getString( ) );
		ColumnDef id = ( (WDFichierHF) F( fichier ) ).getTable( ).getIdAuto( );
		return id == null ? 0 : R( fichier, id.getName( ) ).getLong( );
	}

	/** Runs a query (its parameters given by #index when there are any) and reads one column of every row. */
	static List<String> lire( String requete, String colonne, WDObjet... parametres )
	{
		WDAPIHF.hExecuteRequete( WDAPIHF.getRequeteSansCasseNiAccent( requete ), new WDEntier4( 8192 ), parametres.length == 0 ? null : parametres );
		return lire( requete, colonne );
	}

	/** One column of every row of a query already run, browsed as the tables are filled. */
	static List<String> lire( String requete, String colonne )
	{
		List<String> valeurs = new ArrayList<>( );
		for( WDAPIHF.hLitPremier( F( requete ) ); !WDAPIHF.hEnDehors( F( requete ) ).getBoolean( ); WDAPIHF.hLitSuivant( F( requete ) ) )
			valeurs.add( R( requete, colonne ).getString( ) );
		return valeurs;
	}
}
