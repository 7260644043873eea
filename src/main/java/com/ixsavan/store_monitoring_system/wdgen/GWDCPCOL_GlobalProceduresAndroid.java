/*
 * Holds the app's global procedures: turning text into a hex-encoded ciphertext, writing the cloud
 * database settings and opening the client/server connection, and working out a device identifier.
 * connectToOnlineServer calls getCloudConfiguration first, because the connection's user,
 * password, server and database are then read back from the current mconfiguration record that it
 * just filled. State is shared through the project object GWDPStore_Inventory_System.ms_Project,
 * which holds the connection, the database password and the unit IMEI. The connection registers
 * the lostConnection procedure by name on every data file it binds. readProperty, getAndroidID and
 * runSystemCommand are plain Java helpers that read values from the Android system.
 */
package com.ixsavan.store_monitoring_system.wdgen;

import android.provider.Settings;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIHash;
import fr.pcsoft.wdjava.api.WDAPINet;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.database.hf.proxy.HFException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Every procedure is static. Each WinDev-style procedure pairs initExecProcGlobale with
 * finExecProcGlobale in a finally block, so the pair stays balanced even when a return or an
 * exception leaves early.
 */
class GWDCPCOL_GlobalProceduresAndroid extends WDCollProcAndroid
{

	/**
	 * Builds a string from the characters of the input, encrypts it with a buffer derived from a
	 * hashed constant, and returns the encrypted buffer as hex.
	 */
	public static WDObjet fWD_encryptTextMobile1( WDObjet vWD_sDataToEncrypt )
	{
		// The name passed here is matched by the finExecProcGlobale call in the finally block
		// below.
		initExecProcGlobale( "EncryptTextMobile1" ) ;
		try
		{
			final WDObjet vWD_sHexData = new WDChaineA() ;
			final WDObjet vWD_sEncryptedHex = new WDChaineA() ;
			final WDObjet vWD_sSplitEncrypt = new WDChaineU() ;
			final WDObjet vWD_bufValue = new WDBuffer() ;
			final WDObjet vWD_bufKey = new WDBuffer() ;
			final WDObjet vWD_bufData = new WDBuffer() ;
			final WDObjet vWD_sV2Activation = new WDChaineA() ;

			WDObjet data = WDParametre.traiterParametre( vWD_sDataToEncrypt, 1, false, 19 ) ;

			// The bound is computed once, before the loop starts. For an empty input both loops
			// are skipped, so the value that gets encrypted is empty.
			WDObjet _WDExpBorneMax0 = new WDEntier4( WDAPIChaine.taille( data ) ) ;
			for( WDObjet vWD_nSubscript = new WDEntier4( 1 ) ; vWD_nSubscript.opInfEgal( _WDExpBorneMax0 ) ; vWD_nSubscript.opInc() )
			{
				// Positions are 1-based. Each character's code is multiplied by its position and
				// by 8698, formatted as hex, and followed by the input length. Example: for "A"
				// (length 1), 65*1*8698 = 565370, which is 8A07A in hex, so the piece is the hex
				// text 8a07a followed by "1".
				vWD_sHexData.setValeur( vWD_sHexData.opPlus( WDAPINum.numeriqueVersChaine( WDAPIChaine.asc( data.extraireChaine( vWD_nSubscript.getInt() ) ).opMult( vWD_nSubscript ).opMult( 8698 ), "02x" ).opPlus( WDAPIChaine.taille( data ) ) ) ) ;
			}

			vWD_sSplitEncrypt.setValeur( "" ) ;

			WDObjet _WDExpBorneMax1 = new WDEntier4( WDAPIChaine.taille( vWD_sHexData ) ) ;
			// The characters are regrouped into chunks that are flushed once they reach 10
			// characters, or at the last character. Flushing happens in order and the last index
			// always flushes, so sEncryptedHex ends up with exactly the characters of sHexData in
			// the same order.
			for( WDObjet vWD_nSubscript = new WDEntier4( 1 ) ; vWD_nSubscript.opInfEgal( _WDExpBorneMax1 ) ; vWD_nSubscript.opInc() )
			{
				vWD_sSplitEncrypt.setValeur( vWD_sSplitEncrypt.opPlus( vWD_sHexData.extraireChaine( vWD_nSubscript.getInt() ) ) ) ;

				if( WDAPIChaine.taille( vWD_sSplitEncrypt ).opSupEgal( 10 ) || vWD_nSubscript.opEgal( WDAPIChaine.taille( vWD_sHexData ) ) )
				{
					vWD_sEncryptedHex.setValeur( vWD_sEncryptedHex.opPlus( vWD_sSplitEncrypt ) ) ;
					vWD_sSplitEncrypt.setValeur( "" ) ;
				}

			}

			// The hex text is placed into a buffer. The key is the hash of a fixed string, passed
			// to crypte as a string. The encrypted bytes are then turned back into hex so the
			// result can be stored as text.
			vWD_bufValue.setValeur( vWD_sEncryptedHex ) ;
			vWD_bufKey.setValeur( WDAPIHash.hashChaine( 0, new WDChaineU( "<ENCRYPTION_KEY>" ) ) ) ;
			vWD_bufData.setValeur( WDAPICrypt.crypte( vWD_bufValue, vWD_bufKey.getString() ) ) ;
			vWD_sV2Activation.setValeur( WDAPIDiversSTD.bufferVersHexa( vWD_bufData, 1, 16 ) ) ;

			return vWD_sV2Activation ;
		} finally
		{
			finExecProcGlobale() ;
		}
	}

	/**
	 * Opens the project-wide HFSQL connection and returns true on success. It returns false after
	 * showing an error if there is no internet or the open fails. bTest only decides which server
	 * name appears in the error text.
	 */
	public static WDObjet fWD_connectToOnlineServer( WDObjet vWD_bTest )
	{
		initExecProcGlobale( "ConnectToOnlineServer" ) ;
		try
		{
			final WDObjet vWD_bOpen = new WDBooleen() ;

			WDObjet bTest = WDParametre.traiterParametre( vWD_bTest, 1, false, WDParametre.TYPE_BOOLEEN ) ;

			// This check runs before the configuration is written, so nothing is saved when the
			// device is offline.
			if( WDAPINet.internetConnecte().opEgal( false ) )
			{
				WDAPIDialogue.erreur( "Internet connection is required!" ) ;
				return new WDBooleen( false ) ;
			}

			// This must come before the setProp calls below, which read the current mconfiguration
			// record that this call fills and saves.
			fWD_getCloudConfiguration() ;

			if( WDAPINet.internetConnecte().opEgal( false ) )
			{
				WDAPIDialogue.erreur( "Internet connection is required!" ) ;
				return new WDBooleen( false ) ;
			}

			// Turns the hourglass on. The offline returns above happen before this, so only the
			// failure path below and the success path must turn it off again.
			WDAPIDivers.sablier( new WDBooleen( true ).getInt() ) ;

			// Each connection property is copied from a field of the current mconfiguration
			// record, so the values come from the latest getCloudConfiguration call.
			GWDPStore_Inventory_System.ms_Project.vWD_gConnHFSQL.setProp( EWDPropriete.PROP_PROVIDER, "WinDevClientServeurHF" ) ;
			GWDPStore_Inventory_System.ms_Project.vWD_gConnHFSQL.setProp( EWDPropriete.PROP_UTILISATEUR, WDAPIHF.getFichierSansCasseNiAccent( "mconfiguration" ).getRubriqueSansCasseNiAccent( "username" ) ) ;
			GWDPStore_Inventory_System.ms_Project.vWD_gConnHFSQL.setProp( EWDPropriete.PROP_MOTDEPASSE, WDAPIHF.getFichierSansCasseNiAccent( "mconfiguration" ).getRubriqueSansCasseNiAccent( "password" ) ) ;
			GWDPStore_Inventory_System.ms_Project.vWD_gConnHFSQL.setProp( EWDPropriete.PROP_SERVEUR, WDAPIHF.getFichierSansCasseNiAccent( "mconfiguration" ).getRubriqueSansCasseNiAccent( "servername" ) ) ;
			GWDPStore_Inventory_System.ms_Project.vWD_gConnHFSQL.setProp( EWDPropriete.PROP_BASEDEDONNEES, WDAPIHF.getFichierSansCasseNiAccent( "mconfiguration" ).getRubriqueSansCasseNiAccent( "databasename" ) ) ;
			GWDPStore_Inventory_System.ms_Project.vWD_gConnHFSQL.setProp( EWDPropriete.PROP_ACCES, 3 ) ;

			WDAPIHF.getProxyVariableHF( 52 ).setValeur( -1 ) ;
			WDAPIHF.getProxyVariableHF( 78 ).setValeur( 1024 ) ;

			vWD_bOpen.setValeur( WDAPIHF.hOuvreConnexion( GWDPStore_Inventory_System.ms_Project.vWD_gConnHFSQL ) ) ;

			// hErreur is checked on its own rather than the boolean kept in bOpen.
			if( WDAPIHF.hErreur().getBoolean() )
			{
				WDObjet vWD_sErrorInformation = new WDChaineU() ;

				vWD_sErrorInformation.setValeur( WDAPIHF.hErreurInfo() ) ;

				// The error text has the marker <!s!> in it. A test call fills in the real
				// configured server name, while a normal call shows the fixed label instead.
				if( bTest.getBoolean() )
				{
					vWD_sErrorInformation.setValeur( WDAPIChaine.remplace( vWD_sErrorInformation, new WDChaineU( "<!s!>" ), WDAPIHF.getFichierSansCasseNiAccent( "mconfiguration" ).getRubriqueSansCasseNiAccent( "servername" ) ) ) ;
				} else
				{
					vWD_sErrorInformation.setValeur( WDAPIChaine.remplace( vWD_sErrorInformation, new WDChaineU( "<!s!>" ), new WDChaineU( "Example Server" ) ) ) ;
				}

				WDAPIDialogue.erreur( vWD_sErrorInformation.getString() ) ;
				// The hourglass is turned off before returning false, to match the call that
				// turned it on.
				WDAPIDivers.sablier( new WDBooleen( false ).getInt() ) ;

				return new WDBooleen( false ) ;
			}

			// For every data file the same three steps run: move it onto the shared connection,
			// give it the project database password, and register
			// COL_GlobalProceduresAndroid.LostConnection for lost-connection errors. A file added
			// to this list needs all three lines.
			WDAPIHF.hChangeConnexion( WDAPIHF.getFichierSansCasseNiAccent( "employee" ), GWDPStore_Inventory_System.ms_Project.vWD_gConnHFSQL ) ;
			WDAPIHF.hPasse( WDAPIHF.getFichierSansCasseNiAccent( "employee" ), GWDPStore_Inventory_System.ms_Project.vWD_gsDatabasePassword.getString() ) ;
			WDAPIHF.hSurErreur( WDAPIHF.getFichierSansCasseNiAccent( "employee" ), HFException.CONNEXION_PERDUE, new WDChaineU( "COL_GlobalProceduresAndroid.LostConnection" ) ) ;
			WDAPIHF.hChangeConnexion( WDAPIHF.getFichierSansCasseNiAccent( "store" ), GWDPStore_Inventory_System.ms_Project.vWD_gConnHFSQL ) ;
			WDAPIHF.hPasse( WDAPIHF.getFichierSansCasseNiAccent( "store" ), GWDPStore_Inventory_System.ms_Project.vWD_gsDatabasePassword.getString() ) ;
			WDAPIHF.hSurErreur( WDAPIHF.getFichierSansCasseNiAccent( "store" ), HFException.CONNEXION_PERDUE, new WDChaineU( "COL_GlobalProceduresAndroid.LostConnection" ) ) ;
			WDAPIHF.hChangeConnexion( WDAPIHF.getFichierSansCasseNiAccent( "item" ), GWDPStore_Inventory_System.ms_Project.vWD_gConnHFSQL ) ;
			WDAPIHF.hPasse( WDAPIHF.getFichierSansCasseNiAccent( "item" ), GWDPStore_Inventory_System.ms_Project.vWD_gsDatabasePassword.getString() ) ;
			WDAPIHF.hSurErreur( WDAPIHF.getFichierSansCasseNiAccent( "item" ), HFException.CONNEXION_PERDUE, new WDChaineU( "COL_GlobalProceduresAndroid.LostConnection" ) ) ;
			WDAPIHF.hChangeConnexion( WDAPIHF.getFichierSansCasseNiAccent( "operatoritem" ), GWDPStore_Inventory_System.ms_Project.vWD_gConnHFSQL ) ;
			WDAPIHF.hPasse( WDAPIHF.getFichierSansCasseNiAccent( "operatoritem" ), GWDPStore_Inventory_System.ms_Project.vWD_gsDatabasePassword.getString() ) ;
			WDAPIHF.hSurErreur( WDAPIHF.getFichierSansCasseNiAccent( "operatoritem" ), HFException.CONNEXION_PERDUE, new WDChaineU( "COL_GlobalProceduresAndroid.LostConnection" ) ) ;
			WDAPIHF.hChangeConnexion( WDAPIHF.getFichierSansCasseNiAccent( "storeinventory" ), GWDPStore_Inventory_System.ms_Project.vWD_gConnHFSQL ) ;
			WDAPIHF.hPasse( WDAPIHF.getFichierSansCasseNiAccent( "storeinventory" ), GWDPStore_Inventory_System.ms_Project.vWD_gsDatabasePassword.getString() ) ;
			WDAPIHF.hSurErreur( WDAPIHF.getFichierSansCasseNiAccent( "storeinventory" ), HFException.CONNEXION_PERDUE, new WDChaineU( "COL_GlobalProceduresAndroid.LostConnection" ) ) ;
			WDAPIHF.hChangeConnexion( WDAPIHF.getFichierSansCasseNiAccent( "storeinventorydetails" ), GWDPStore_Inventory_System.ms_Project.vWD_gConnHFSQL ) ;
			WDAPIHF.hPasse( WDAPIHF.getFichierSansCasseNiAccent( "storeinventorydetails" ), GWDPStore_Inventory_System.ms_Project.vWD_gsDatabasePassword.getString() ) ;
			WDAPIHF.hSurErreur( WDAPIHF.getFichierSansCasseNiAccent( "storeinventorydetails" ), HFException.CONNEXION_PERDUE, new WDChaineU( "COL_GlobalProceduresAndroid.LostConnection" ) ) ;
			WDAPIHF.hChangeConnexion( WDAPIHF.getFichierSansCasseNiAccent( "storeorder" ), GWDPStore_Inventory_System.ms_Project.vWD_gConnHFSQL ) ;
			WDAPIHF.hPasse( WDAPIHF.getFichierSansCasseNiAccent( "storeorder" ), GWDPStore_Inventory_System.ms_Project.vWD_gsDatabasePassword.getString() ) ;
			WDAPIHF.hSurErreur( WDAPIHF.getFichierSansCasseNiAccent( "storeorder" ), HFException.CONNEXION_PERDUE, new WDChaineU( "COL_GlobalProceduresAndroid.LostConnection" ) ) ;
			WDAPIHF.hChangeConnexion( WDAPIHF.getFichierSansCasseNiAccent( "storeorderdetails" ), GWDPStore_Inventory_System.ms_Project.vWD_gConnHFSQL ) ;
			WDAPIHF.hPasse( WDAPIHF.getFichierSansCasseNiAccent( "storeorderdetails" ), GWDPStore_Inventory_System.ms_Project.vWD_gsDatabasePassword.getString() ) ;
			WDAPIHF.hSurErreur( WDAPIHF.getFichierSansCasseNiAccent( "storeorderdetails" ), HFException.CONNEXION_PERDUE, new WDChaineU( "COL_GlobalProceduresAndroid.LostConnection" ) ) ;
			WDAPIHF.hChangeConnexion( WDAPIHF.getFichierSansCasseNiAccent( "purpose" ), GWDPStore_Inventory_System.ms_Project.vWD_gConnHFSQL ) ;
			WDAPIHF.hPasse( WDAPIHF.getFichierSansCasseNiAccent( "purpose" ), GWDPStore_Inventory_System.ms_Project.vWD_gsDatabasePassword.getString() ) ;
			WDAPIHF.hSurErreur( WDAPIHF.getFichierSansCasseNiAccent( "purpose" ), HFException.CONNEXION_PERDUE, new WDChaineU( "COL_GlobalProceduresAndroid.LostConnection" ) ) ;
			WDAPIHF.hChangeConnexion( WDAPIHF.getFichierSansCasseNiAccent( "storepullout" ), GWDPStore_Inventory_System.ms_Project.vWD_gConnHFSQL ) ;
			WDAPIHF.hPasse( WDAPIHF.getFichierSansCasseNiAccent( "storepullout" ), GWDPStore_Inventory_System.ms_Project.vWD_gsDatabasePassword.getString() ) ;
			WDAPIHF.hSurErreur( WDAPIHF.getFichierSansCasseNiAccent( "storepullout" ), HFException.CONNEXION_PERDUE, new WDChaineU( "COL_GlobalProceduresAndroid.LostConnection" ) ) ;
			WDAPIHF.hChangeConnexion( WDAPIHF.getFichierSansCasseNiAccent( "storepulloutdetails" ), GWDPStore_Inventory_System.ms_Project.vWD_gConnHFSQL ) ;
			WDAPIHF.hPasse( WDAPIHF.getFichierSansCasseNiAccent( "storepulloutdetails" ), GWDPStore_Inventory_System.ms_Project.vWD_gsDatabasePassword.getString() ) ;
			WDAPIHF.hSurErreur( WDAPIHF.getFichierSansCasseNiAccent( "storepulloutdetails" ), HFException.CONNEXION_PERDUE, new WDChaineU( "COL_GlobalProceduresAndroid.LostConnection" ) ) ;
			WDAPIHF.hChangeConnexion( WDAPIHF.getFichierSansCasseNiAccent( "operator" ), GWDPStore_Inventory_System.ms_Project.vWD_gConnHFSQL ) ;
			WDAPIHF.hPasse( WDAPIHF.getFichierSansCasseNiAccent( "operator" ), GWDPStore_Inventory_System.ms_Project.vWD_gsDatabasePassword.getString() ) ;
			WDAPIHF.hSurErreur( WDAPIHF.getFichierSansCasseNiAccent( "operator" ), HFException.CONNEXION_PERDUE, new WDChaineU( "COL_GlobalProceduresAndroid.LostConnection" ) ) ;
			WDAPIHF.hChangeConnexion( WDAPIHF.getFichierSansCasseNiAccent( "department" ), GWDPStore_Inventory_System.ms_Project.vWD_gConnHFSQL ) ;
			WDAPIHF.hPasse( WDAPIHF.getFichierSansCasseNiAccent( "department" ), GWDPStore_Inventory_System.ms_Project.vWD_gsDatabasePassword.getString() ) ;
			WDAPIHF.hSurErreur( WDAPIHF.getFichierSansCasseNiAccent( "department" ), HFException.CONNEXION_PERDUE, new WDChaineU( "COL_GlobalProceduresAndroid.LostConnection" ) ) ;
			WDAPIHF.hChangeConnexion( WDAPIHF.getFichierSansCasseNiAccent( "smsheader" ), GWDPStore_Inventory_System.ms_Project.vWD_gConnHFSQL ) ;
			WDAPIHF.hPasse( WDAPIHF.getFichierSansCasseNiAccent( "smsheader" ), GWDPStore_Inventory_System.ms_Project.vWD_gsDatabasePassword.getString() ) ;
			WDAPIHF.hSurErreur( WDAPIHF.getFichierSansCasseNiAccent( "smsheader" ), HFException.CONNEXION_PERDUE, new WDChaineU( "COL_GlobalProceduresAndroid.LostConnection" ) ) ;
			WDAPIHF.hChangeConnexion( WDAPIHF.getFichierSansCasseNiAccent( "smsmessages" ), GWDPStore_Inventory_System.ms_Project.vWD_gConnHFSQL ) ;
			WDAPIHF.hPasse( WDAPIHF.getFichierSansCasseNiAccent( "smsmessages" ), GWDPStore_Inventory_System.ms_Project.vWD_gsDatabasePassword.getString() ) ;
			WDAPIHF.hSurErreur( WDAPIHF.getFichierSansCasseNiAccent( "smsmessages" ), HFException.CONNEXION_PERDUE, new WDChaineU( "COL_GlobalProceduresAndroid.LostConnection" ) ) ;
			// Looks up the local memployee record whose imei equals the unit's IMEI. Only when
			// both memployee and employee have a match are approver and storecode copied from the
			// server record into the local one.
			WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent( "memployee" ), WDAPIHF.getRubriqueSansCasseNiAccent( "imei" ), GWDPStore_Inventory_System.ms_Project.vWD_gsUnitIMEI, 524288L ) ;

			if( WDAPIHF.hTrouve( WDAPIHF.getFichierSansCasseNiAccent( "memployee" ) ).getBoolean() )
			{
				WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent( "employee" ), WDAPIHF.getRubriqueSansCasseNiAccent( "imei" ), GWDPStore_Inventory_System.ms_Project.vWD_gsUnitIMEI, 524288L ) ;

				if( WDAPIHF.hTrouve( WDAPIHF.getFichierSansCasseNiAccent( "employee" ) ).getBoolean() )
				{
					WDAPIHF.getFichierSansCasseNiAccent( "memployee" ).getRubriqueSansCasseNiAccent( "approver" ).setValeur( WDAPIHF.getFichierSansCasseNiAccent( "employee" ).getRubriqueSansCasseNiAccent( "approver" ) ) ;
					WDAPIHF.getFichierSansCasseNiAccent( "memployee" ).getRubriqueSansCasseNiAccent( "storecode" ).setValeur( WDAPIHF.getFichierSansCasseNiAccent( "employee" ).getRubriqueSansCasseNiAccent( "storecode" ) ) ;

					WDAPIHF.hEnregistre( WDAPIHF.getFichierSansCasseNiAccent( "memployee" ) ) ;
				}

			}

			// Reached only after the connection opened. The record update above does not affect
			// the true result.
			WDAPIDivers.sablier( new WDBooleen( false ).getInt() ) ;

			return new WDBooleen( true ) ;
		} finally
		{
			finExecProcGlobale() ;
		}
	}

	/**
	 * Overload that passes false, so a failed open shows the fixed label instead of the configured
	 * server name.
	 */
	public static WDObjet fWD_connectToOnlineServer(  )
	{

		return fWD_connectToOnlineServer( new WDBooleen( false ) ) ;
	}

	/**
	 * Writes one fixed set of server, database, user and password values into the current records
	 * of both mconfiguration and scconfig, saving each record right after its four fields are set.
	 */
	public static void fWD_getCloudConfiguration(  )
	{
		initExecProcGlobale( "GetCloudConfiguration" ) ;
		try
		{
			WDAPIHF.getFichierSansCasseNiAccent( "mconfiguration" ).getRubriqueSansCasseNiAccent( "servername" ).setValeur( "203.0.113.10" ) ;
			WDAPIHF.getFichierSansCasseNiAccent( "mconfiguration" ).getRubriqueSansCasseNiAccent( "databasename" ).setValeur( "storedb-01" ) ;
			WDAPIHF.getFichierSansCasseNiAccent( "mconfiguration" ).getRubriqueSansCasseNiAccent( "username" ).setValeur( "<DB_USER>" ) ;
			WDAPIHF.getFichierSansCasseNiAccent( "mconfiguration" ).getRubriqueSansCasseNiAccent( "password" ).setValeur( "<DB_PASSWORD>" ) ;

			// mconfiguration must be saved here, because connectToOnlineServer reads these same
			// fields right after this procedure returns.
			WDAPIHF.hEnregistre( WDAPIHF.getFichierSansCasseNiAccent( "mconfiguration" ) ) ;

			WDAPIHF.getFichierSansCasseNiAccent( "scconfig" ).getRubriqueSansCasseNiAccent( "hyper_server_name" ).setValeur( "203.0.113.10" ) ;
			WDAPIHF.getFichierSansCasseNiAccent( "scconfig" ).getRubriqueSansCasseNiAccent( "hyper_database_name" ).setValeur( "storedb-01" ) ;
			WDAPIHF.getFichierSansCasseNiAccent( "scconfig" ).getRubriqueSansCasseNiAccent( "hyper_user_name" ).setValeur( "<DB_USER>" ) ;
			WDAPIHF.getFichierSansCasseNiAccent( "scconfig" ).getRubriqueSansCasseNiAccent( "hyper_password" ).setValeur( "<DB_PASSWORD>" ) ;

			WDAPIHF.hEnregistre( WDAPIHF.getFichierSansCasseNiAccent( "scconfig" ) ) ;
		} finally
		{
			finExecProcGlobale() ;
		}
	}

	/**
	 * Handler named in the hSurErreur registrations. The user's choice in the dialog decides which
	 * fixed code is returned to the caller.
	 */
	public static WDObjet fWD_lostConnection(  )
	{
		initExecProcGlobale( "LostConnection" ) ;
		try
		{
			WDObjet dialogResult = WDAPIDialogue.dialogue( 0 ) ;
			if( dialogResult.opEgal( 1 ) )
			{
				// The reconnection is attempted only on the first choice. The same code is
				// returned whether or not hReconnecte succeeds.
				if( WDAPIHF.hReconnecte().opEgal( false ) )
				{
					// A failed reconnection is not handled here
				}
				return new WDEntier8( -2147483648L ) ;
			}
			// The second choice skips the reconnection and returns a different fixed code.
			if( dialogResult.opEgal( 2 ) )
			{
				return new WDEntier8( -2147483647L ) ;
			}

			// Any other dialog result returns no value.
			return new WDVoid( "fWD_lostConnection" ) ;
		} finally
		{
			finExecProcGlobale() ;
		}
	}

	/**
	 * Returns an uppercased device identifier: "TEST" in test mode, otherwise the first non-empty
	 * value from a chain of sources, each with its spaces removed. If every source is empty, the
	 * result is an empty string.
	 */
	public static WDObjet fWD_getANDROIDSerialNumber(  )
	{
		initExecProcGlobale( "getANDROIDSerialNumber" ) ;
		try
		{
			WDObjet vWD_sSerialNumberKo = new WDChaineU() ;
			WDObjet vWD_sUNISerialNumberKo = new WDChaineU() ;

			// START get mobile unique id
			vWD_sSerialNumberKo.setValeur("");
			vWD_sUNISerialNumberKo.setValeur("");

			// The device sources are queried only outside test mode, so a test run always gets the
			// same identifier.
			if (WDAPIVM.enModeTest().opEgal(false)) {

				// readProperty returns "" on any failure, which lets the fallback chain below take
				// over.
				vWD_sUNISerialNumberKo.setValeur(readProperty("ro.serialno"));

				vWD_sSerialNumberKo.setValeur(vWD_sUNISerialNumberKo);
				vWD_sSerialNumberKo.setValeur(WDAPIChaine.sansEspace(vWD_sSerialNumberKo));

				// The fallbacks are tried in order: system identifier, then IMEI, then serial
				// number. A later source is queried only when every earlier one came back empty
				// after the spaces were removed.
				if (vWD_sSerialNumberKo.opEgal("")) {
					vWD_sSerialNumberKo.setValeur(WDAPISys.sysIdentifiant());
					vWD_sSerialNumberKo.setValeur(WDAPIChaine.sansEspace(vWD_sSerialNumberKo));

					if (vWD_sSerialNumberKo.opEgal("")) {
						vWD_sSerialNumberKo.setValeur(WDAPISys.sysIMEI(""));
						vWD_sSerialNumberKo.setValeur(WDAPIChaine.sansEspace(vWD_sSerialNumberKo));

						if (vWD_sSerialNumberKo.opEgal("")) {
							vWD_sSerialNumberKo.setValeur(WDAPISys.sysNumSerie());
							vWD_sSerialNumberKo.setValeur(WDAPIChaine.sansEspace(vWD_sSerialNumberKo));
						}

					}

				}

			} else {

				vWD_sSerialNumberKo.setValeur("TEST");

			}
			// END get mobile unique id

			return WDAPIChaine.majuscule(vWD_sSerialNumberKo) ;
		} finally
		{
			finExecProcGlobale() ;
		}
	}

	/**
	 * Runs getprop for one property name and returns its first output line, or "" when there is no
	 * output or starting or reading the process throws.
	 */
	public static String readProperty(String propName)
	{
		Process process = null;
		BufferedReader bufferedReader = null;

		try
		{
			// Errors are merged into standard output, so an error message could be returned as the
			// first line in place of a value.
			process = new ProcessBuilder().command("/system/bin/getprop", propName).redirectErrorStream(true).start();
			bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
			String line;

			// Only one line is read. Returning here still runs the finally block, which closes the
			// reader and destroys the process.
			if ((line = bufferedReader.readLine()) != null) {
				return line;
			}
		} catch (Exception e) {
		} finally {
			// The reader is closed before the process is destroyed, and any close failure is
			// swallowed so the cleanup always reaches destroy.
			if (bufferedReader != null) {
				try {
					bufferedReader.close();
				} catch (IOException e) {
				}
			}

			if (process != null) {
				process.destroy();
			}
		}
		// Reached when the command printed nothing or an exception was caught.
		return "";
	}

	/**
	 * Reads Settings.Secure.ANDROID_ID through the application's content resolver.
	 * Settings.Secure.getString can return null, and that null is passed straight to the caller.
	 */
	public static String getAndroidID()
	{
		String androidDeviceId = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
		return androidDeviceId ;
	}

	/**
	 * Runs a command and returns its first standard-output line, or "" on no output or any
	 * exception.
	 */
	public static String runSystemCommand(String command)
	{
		String output = "";
		Process process = null;
		BufferedReader bufferedReader = null;
		try {
			// Runtime.exec with a single string splits the command on whitespace, so arguments
			// cannot contain spaces. Standard error is not merged here, so error-only output gives
			// "".
			process = Runtime.getRuntime().exec(command);

			bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));

			String line = bufferedReader.readLine();

			if (line != null) {
				output = line;
			}
		} catch (Exception e) {
		} finally {
			if (bufferedReader != null) {
				try {
					bufferedReader.close();
				} catch (IOException e) {
				}
			}

			if (process != null) {
				process.destroy();
			}
		}

		// Holds the first line if one was read, otherwise the initial empty string.
		return output;
	}
}
