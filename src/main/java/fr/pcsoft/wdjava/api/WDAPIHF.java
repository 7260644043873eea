package fr.pcsoft.wdjava.api;

import java.nio.charset.StandardCharsets;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.database.hf.WDHF_Connexion;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.database.hf.WDRequeteHF;
import fr.pcsoft.wdjava.database.hf.proxy.HFException;

/**
 * The H functions: data files, queries, connections and transactions. Each function starts with no
 * error; when the database refuses, it returns false (0) and hErreur / hErreurInfo give the error.
 */
public final class WDAPIHF
{
	private WDAPIHF( )
	{
	}

	private static WDHF_Contexte contexte( )
	{
		return WDHF_Contexte.getInstance( );
	}

	private static WDFichierHF fichier( WDObjet fichier )
	{
		WDObjet f = fichier.getValeur( );
		return f instanceof WDFichierHF ? (WDFichierHF) f : contexte( ).getFichier( f.getString( ) );
	}

	/** Runs an H function's work on a file: its result, or false with the error kept. */
	private static WDObjet executer( WDFichierHF fichier, WDFichierHF.Operation op )
	{
		contexte( ).razErreur( );
		try
		{
			return new WDBooleen( fichier == null ? op.executer( ) : fichier.executer( op ) );
		}
		catch( HFException e )
		{
			contexte( ).setErreur( e );
			return new WDBooleen( false );
		}
	}

	/** A data file, or a query read like one, by its name (case and accents ignored). */
	public static WDObjet getFichierSansCasseNiAccent( String nom )
	{
		return contexte( ).getFichier( nom );
	}

	/** A key item named without its file, as hLitRecherche takes it. */
	public static WDObjet getRubriqueSansCasseNiAccent( String nom )
	{
		return new WDChaineU( nom );
	}

	/** A query by its name (case and accents ignored). */
	public static WDObjet getRequeteSansCasseNiAccent( String nom )
	{
		WDFichierHF requete = contexte( ).getFichier( nom );
		if( !( requete instanceof WDRequeteHF ) )
			throw new WDException( nom + " is not a query" );
		return requete;
	}

	/** A setting of the data engine, by its number. */
	public static WDObjet getProxyVariableHF( int nVariable )
	{
		return contexte( ).getVariable( nVariable );
	}

	/** Opens a connection described by its properties. */
	public static WDObjet hOuvreConnexion( WDObjet connexion )
	{
		return executer( null, ( ) -> {
			( (WDHF_Connexion) connexion.getValeur( ) ).ouvrir( );
			return true;
		} );
	}

	/** Moves a file onto a connection; the connection opens on the file's first use. */
	public static WDObjet hChangeConnexion( WDObjet fichier, WDObjet connexion )
	{
		fichier( fichier ).setConnexion( (WDHF_Connexion) connexion.getValeur( ) );
		return new WDBooleen( true );
	}

	/** Gives the password of a file; the server's own users and rights protect its files. */
	public static WDObjet hPasse( WDObjet fichier, String motDePasse )
	{
		fichier( fichier );
		return new WDBooleen( true );
	}

	/** Names the procedure that handles a class of errors on a file (1024: a lost connection). */
	public static WDObjet hSurErreur( WDObjet fichier, int nErreurs, WDObjet procedure )
	{
		fichier( fichier ).setProcedureErreur( nErreurs, procedure.getValeur( ).getString( ) );
		return new WDBooleen( true );
	}

	/** Reopens the connections that were lost. */
	public static WDObjet hReconnecte( )
	{
		contexte( ).razErreur( );
		return new WDBooleen( contexte( ).reconnecter( ) );
	}

	/** The code of the last H function's error, 0 when it succeeded. */
	public static WDObjet hErreur( )
	{
		return new WDEntier4( contexte( ).getErreur( ) );
	}

	/** The text of the last error, as the database gave it. */
	public static WDObjet hErreurInfo( )
	{
		return new WDChaineU( contexte( ).getErreurInfo( ) );
	}

	/** Reads the first record whose key equals the value (524288: the value must be equal). */
	public static WDObjet hLitRecherche( WDObjet fichier, WDObjet cle, WDObjet valeur, long lOptions )
	{
		WDFichierHF f = fichier( fichier );
		return executer( f, ( ) -> f.litRecherche( cle.getValeur( ).getString( ), valeur ) );
	}

	/** True when the last read found a record. */
	public static WDObjet hTrouve( WDObjet fichier )
	{
		return new WDBooleen( fichier( fichier ).isTrouve( ) );
	}

	/** Adds the buffer as a new record when none is current, else modifies the current one. */
	public static WDObjet hEnregistre( WDObjet fichier )
	{
		WDFichierHF f = fichier( fichier );
		return executer( f, f::enregistre );
	}

	/** Deletes the current record. */
	public static WDObjet hSupprime( WDObjet fichier )
	{
		WDFichierHF f = fichier( fichier );
		return executer( f, f::supprime );
	}

	/** Clears the buffer: no record is current any more. */
	public static WDObjet hRaz( WDObjet fichier )
	{
		fichier( fichier ).raz( );
		return new WDBooleen( true );
	}

	/** Reads the first record. */
	public static WDObjet hLitPremier( WDObjet fichier )
	{
		WDFichierHF f = fichier( fichier );
		return executer( f, f::litPremier );
	}

	/** Reads the next record. */
	public static WDObjet hLitSuivant( WDObjet fichier )
	{
		WDFichierHF f = fichier( fichier );
		return executer( f, f::litSuivant );
	}

	/** True when reading went past the first or last record. */
	public static WDObjet hEnDehors( WDObjet fichier )
	{
		return new WDBooleen( fichier( fichier ).isEnDehors( ) );
	}

	/** Number of records of a file, or of rows of a query's result. */
	public static WDObjet hNbEnr( WDObjet fichier )
	{
		WDFichierHF f = fichier( fichier );
		long[] n = {0};
		executer( f, ( ) -> {
			n[0] = f.nbEnr( );
			return true;
		} );
		return new WDEntier8( n[0] );
	}

	/** Runs a query with the parameters set by name. */
	public static WDObjet hExecuteRequete( WDObjet requete, WDObjet mode )
	{
		return hExecuteRequete( requete, mode, null );
	}

	/** Runs a query with its parameters given by index. */
	public static WDObjet hExecuteRequete( WDObjet requete, WDObjet mode, WDObjet[] parametres )
	{
		WDRequeteHF r = (WDRequeteHF) getRequeteSansCasseNiAccent( requete.getValeur( ).getString( ) );
		return executer( r.getPremierFichier( ), ( ) -> r.executeRequete( parametres ) );
	}

	/** Starts a transaction on the files of the device and of the open connections. */
	public static WDObjet hTransactionDebut( )
	{
		return executer( null, ( ) -> transaction( 0 ) );
	}

	/** Commits the transaction. */
	public static WDObjet hTransactionFin( )
	{
		return executer( null, ( ) -> transaction( 1 ) );
	}

	/** Cancels the transaction; harmless when none is open. */
	public static WDObjet hTransactionAnnule( )
	{
		return executer( null, ( ) -> transaction( 2 ) );
	}

	private static boolean transaction( int nAction ) throws HFException
	{
		contexte( ).transaction( nAction );
		return true;
	}

	/** The value of a composite key from the values of its components, separated by a 0 byte. */
	public static WDObjet hConstruitValCle( WDObjet fichier, WDObjet cle, String[] valeurs )
	{
		if( fichier( fichier ).getTable( ).getColonne( cle.getValeur( ).getString( ) ) == null )
			throw new WDException( "The key " + cle.getValeur( ).getString( ) + " does not exist in " + fichier.getString( ) );
		return new WDBuffer( String.join( "\0", valeurs ).getBytes( StandardCharsets.UTF_8 ) );
	}
}
