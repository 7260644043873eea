package fr.pcsoft.wdjava.database.hf;

import java.util.List;

import fr.pcsoft.wdjava.database.hf.proxy.HFException;

/**
 * Where the records of data files live: the device's SQLite database or a database server. SQL
 * reaches it with its values as parameters.
 */
public interface IWDAccesHF
{
	/** Runs a SELECT: the rows, each with its column values in order (null for a null value). */
	List<Object[]> lire( String sql, List<Object> valeurs ) throws HFException;

	/** Runs an INSERT, UPDATE or DELETE: the new automatic id of an insert, else the rows changed. */
	long executer( String sql, List<Object> valeurs, boolean bInsertion ) throws HFException;

	/** Creates the file's table when it does not exist yet. */
	void creer( TableDef fichier ) throws HFException;

	/** The column that identifies a record of a file that has no automatic id, or null. */
	String getIdImplicite( );

	/** Starts (0), commits (1) or cancels (2) a transaction. */
	void transaction( int nAction ) throws HFException;
}
