package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

/** The H functions: data files, queries, connections and transactions. */
public final class WDAPIHF
{
	private WDAPIHF( )
	{
	}

	/** A data file, or a query read like one, by its name (case and accents ignored). */
	public static WDObjet getFichierSansCasseNiAccent( String nom )
	{
		throw new WDException( "getFichierSansCasseNiAccent is not available yet" );
	}

	/** A key item named without its file, as hLitRecherche takes it. */
	public static WDObjet getRubriqueSansCasseNiAccent( String nom )
	{
		throw new WDException( "getRubriqueSansCasseNiAccent is not available yet" );
	}

	/** A query by its name (case and accents ignored). */
	public static WDObjet getRequeteSansCasseNiAccent( String nom )
	{
		throw new WDException( "getRequeteSansCasseNiAccent is not available yet" );
	}

	/** A setting of the data engine, by its number. */
	public static WDObjet getProxyVariableHF( int nVariable )
	{
		throw new WDException( "getProxyVariableHF is not available yet" );
	}

	/** Opens a connection described by its properties. */
	public static WDObjet hOuvreConnexion( WDObjet connexion )
	{
		throw new WDException( "hOuvreConnexion is not available yet" );
	}

	/** Moves a file onto a connection. */
	public static WDObjet hChangeConnexion( WDObjet fichier, WDObjet connexion )
	{
		throw new WDException( "hChangeConnexion is not available yet" );
	}

	/** Gives the password of a file. */
	public static WDObjet hPasse( WDObjet fichier, String motDePasse )
	{
		throw new WDException( "hPasse is not available yet" );
	}

	/** Names the procedure that handles a kind of error on a file. */
	public static WDObjet hSurErreur( WDObjet fichier, int nErreurs, WDObjet procedure )
	{
		throw new WDException( "hSurErreur is not available yet" );
	}

	/** Reopens the connections that were lost. */
	public static WDObjet hReconnecte( )
	{
		throw new WDException( "hReconnecte is not available yet" );
	}

	/** True when the last H function failed. */
	public static WDObjet hErreur( )
	{
		throw new WDException( "hErreur is not available yet" );
	}

	/** The text of the last error. */
	public static WDObjet hErreurInfo( )
	{
		throw new WDException( "hErreurInfo is not available yet" );
	}

	/** Reads the first record whose key equals the value. */
	public static WDObjet hLitRecherche( WDObjet fichier, WDObjet cle, WDObjet valeur, long lOptions )
	{
		throw new WDException( "hLitRecherche is not available yet" );
	}

	/** True when the last read found a record. */
	public static WDObjet hTrouve( WDObjet fichier )
	{
		throw new WDException( "hTrouve is not available yet" );
	}

	/** Adds the buffer as a new record when none is current, else modifies the current one. */
	public static WDObjet hEnregistre( WDObjet fichier )
	{
		throw new WDException( "hEnregistre is not available yet" );
	}

	/** Deletes the current record. */
	public static WDObjet hSupprime( WDObjet fichier )
	{
		throw new WDException( "hSupprime is not available yet" );
	}

	/** Clears the buffer: no record is current any more. */
	public static WDObjet hRaz( WDObjet fichier )
	{
		throw new WDException( "hRaz is not available yet" );
	}

	/** Reads the first record. */
	public static WDObjet hLitPremier( WDObjet fichier )
	{
		throw new WDException( "hLitPremier is not available yet" );
	}

	/** Reads the next record. */
	public static WDObjet hLitSuivant( WDObjet fichier )
	{
		throw new WDException( "hLitSuivant is not available yet" );
	}

	/** True when reading went past the first or last record. */
	public static WDObjet hEnDehors( WDObjet fichier )
	{
		throw new WDException( "hEnDehors is not available yet" );
	}

	/** Number of records. */
	public static WDObjet hNbEnr( WDObjet fichier )
	{
		throw new WDException( "hNbEnr is not available yet" );
	}

	/** Runs a query with the parameters set by name. */
	public static WDObjet hExecuteRequete( WDObjet requete, WDObjet mode )
	{
		throw new WDException( "hExecuteRequete is not available yet" );
	}

	/** Runs a query with its parameters given by index. */
	public static WDObjet hExecuteRequete( WDObjet requete, WDObjet mode, WDObjet[] parametres )
	{
		throw new WDException( "hExecuteRequete is not available yet" );
	}

	/** Starts a transaction on the files. */
	public static WDObjet hTransactionDebut( )
	{
		throw new WDException( "hTransactionDebut is not available yet" );
	}

	/** Commits the transaction. */
	public static WDObjet hTransactionFin( )
	{
		throw new WDException( "hTransactionFin is not available yet" );
	}

	/** Cancels the transaction; harmless when none is open. */
	public static WDObjet hTransactionAnnule( )
	{
		throw new WDException( "hTransactionAnnule is not available yet" );
	}

	/** The value of a composite key from the values of its components. */
	public static WDObjet hConstruitValCle( WDObjet fichier, WDObjet cle, String[] valeurs )
	{
		throw new WDException( "hConstruitValCle is not available yet" );
	}
}
