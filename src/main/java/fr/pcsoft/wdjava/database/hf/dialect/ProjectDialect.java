/*
 * Fills the dialect contract by delegating SQL text generation (column description, name quoting,
 * key and range clauses, create statements and value conversion) to SqlFormatter. It keeps its own
 * error mapping, database name preparation and two connection queries. prepareDatabase rewrites
 * the name and path before the base class sees them. queryLongValue and isAutoIncrement store
 * SQLException details in lastErrorCode and lastErrorMessage, and getErrorType returns that code
 * unchanged.
 */
package fr.pcsoft.wdjava.database.hf.dialect;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.database.hf.ColumnDef;
import fr.pcsoft.wdjava.database.hf.DatabaseDialect;
import fr.pcsoft.wdjava.database.hf.TableDef;
import fr.pcsoft.wdjava.database.hf.sqlite.SqlFormatter;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;

public class ProjectDialect
		extends BaseDialect
		implements DatabaseDialect {

	// Chaînes constantes décodées au chargement de la classe
	private final static String[] STRINGS = { decodeChars(prepareChars("")),
			decodeChars(prepareChars("")), decodeChars(prepareChars("")), decodeChars(prepareChars("")),
			decodeChars(prepareChars("")), decodeChars(prepareChars("")), decodeChars(prepareChars("")), decodeChars(prepareChars("")),
			decodeChars(prepareChars("")), decodeChars(prepareChars("")), decodeChars(prepareChars("")), decodeChars(prepareChars("")) };

	// Décodage XOR des chaînes constantes
	private static final String decodeChars(char[] _data) {
		int l = _data.length;
		for (int i = 0; l > i; i++) {
			int key;
			// Positions 3 and 4 share key 16, and position 5 wraps back to key 31.
			switch (i % 5) {
				case 0:
					key = 31;
					break;
				case 1:
					key = 103;
					break;
				case 2:
					key = 122;
					break;
				case 3:
					key = 16;
					break;
				default:
					key = 16;
					break;
			}
			_data[i] = (char) (key ^ _data[i]);
		}
		return new String(_data).intern();
	}

	private static final char[] prepareChars(String _data) {
		char[] c = _data.toCharArray();
		if (c.length == 1) {
			// A single-character input is XORed here and again by decodeChars at position 0.
			c[0] ^= 0x10;
		}
		return c;
	}

	@Override
	protected int mapSqlException(SQLException _e) {
		// The default 1 applies when the message does not start with STRINGS[1] but does contain
		// STRINGS[2].
		int result = 1;
		// Both tests run on the lowercased message.
		final String msg = _e.getMessage().toLowerCase();
		// A matching prefix gives 70018, the same value MySqlDialect maps code 1146 to; a message
		// without STRINGS[2] gives 99.
		if (msg.startsWith(STRINGS[1])) {
			result = 70018;
		} else if (msg.indexOf(STRINGS[2]) < 0) {
			result = 99;
		}
		return result;

	}

	@Override
	public Object convertValue(Object _value, int _type) {
		return SqlFormatter.convertValue(_value, _type);
	}

	@Override
	public String getTypeName(int _nType) {
		String value;
		// Types 42 and 44 share STRINGS[6]; every other type uses the inherited name.
		switch (_nType) {
			case 42:
			case 44:
				value = STRINGS[6];
				break;

			default:
				value = super.getTypeName(_nType);
				break;
		}
		return value;
	}

	@Override
	public String describeColumn(TableDef _table, ColumnDef _column) {
		return SqlFormatter.describeColumn(_table, _column);
	}

	@Override
	public String quoteName(String s) {
		return SqlFormatter.quoteName(s);
	}

	@Override
	public String buildKeyClause(String _name, String _table, String _column, String _where, int _index) {
		return SqlFormatter.buildKeyClause(_name, _table, _column, _where, _index);
	}

	@Override
	public String buildRangeClause(String _name,
			String _table,
			String _column,
			String _where,
			long _start,
			long _end,
			String _order,
			boolean _fixed) {
		return SqlFormatter.buildRangeClause(_name, _table, _column, _where, _start, _end, _order, _fixed);
	}

	@Override
	public boolean prepareDatabase(String _name, String _user, String _pass, String _path, String _options) {
		String value;
		// There are three cases: an empty name is built from the path, a name whose lowercased
		// form lacks the STRINGS[4] prefix gets STRINGS[5] prepended, and a name that already has
		// it is used as is.
		if (_name.equals("")) {
			// An empty path falls back to the application name from WDProjet plus STRINGS[3].
			if (_path.equals("")) {
				_path = WDProjet.getInstance().getNomApplication() + STRINGS[3];
			}
			// A path with no dot gets STRINGS[3] appended, so "data" becomes "data" + STRINGS[3],
			// while "data.x" is left alone.
			if (_path.indexOf('.') == -1) {
				_path = _path + STRINGS[3];
			}

			value = STRINGS[5] + _path;
		} else if (!_name.toLowerCase().startsWith(STRINGS[4])) {
			value = STRINGS[5] + _name;
		} else {
			value = _name;
		}
		// When the name was empty, the rewritten _path is what reaches the base class, not the
		// caller's original.
		return super.prepareDatabase(value, _user, _pass, _path, _options);
	}

	@Override
	public String[] buildCreateStatements(TableDef _table) {
		return SqlFormatter.buildCreateStatements(_table);
	}

	@Override
	public long queryLongValue(TableDef _table, ColumnDef _col) {
		long result = -1;
		Statement stmt = null;
		try {
			StringBuffer b = new StringBuffer();
			// Reads the first column of the first row as a long; no row gives 0, and an
			// SQLException gives -1 with the error fields set.
			b.append(STRINGS[11]).append(_col.getName(true, this)).append(STRINGS[10]).append(_table.getName(true, this));
			stmt = connection.createStatement();
			stmt.executeQuery(b.toString());
			// Enfin si j'arrive jusque la je dois avoir normalement un
			// résultat
			return stmt.getResultSet().next() ? stmt.getResultSet().getLong(1) : 0;
		} catch (SQLException e) {
			lastErrorCode = e.getErrorCode();
			lastErrorMessage = e.getLocalizedMessage();
		} finally {
			if (stmt != null) {
				try {
					stmt.close();
				} catch (SQLException e) {
					// Returning from finally overrides a value already returned from try, so a
					// failed close yields -1 even after a successful read.
					lastErrorCode = e.getErrorCode();
					lastErrorMessage = e.getLocalizedMessage();
					// Un échec de fermeture renvoie la valeur d'erreur
					return result;
				}
			}
		}
		return result;
	}

	@Override
	public boolean isAutoIncrement(TableDef _table, ColumnDef _col) {
		boolean bResult = false;
		// Si la requête a réussi alors je peux savoir si la colonne est auto
		// incrémentée ou pas

		Statement statement = null;
		try {
			StringBuffer b = new StringBuffer();
			// Only the metadata of column 1 matters; the result rows are not read.
			b.append(STRINGS[9]).append(_col.getName(true, this)).append(STRINGS[7]).append(_table.getName(true, this)).append(STRINGS[8]);
			statement = connection.createStatement();
			statement.executeQuery(b.toString());
			final ResultSetMetaData metaData = statement.getResultSet().getMetaData();
			bResult = metaData.isAutoIncrement(1);
		} catch (SQLException e) {
			// An error leaves bResult false, so it cannot be told apart from a column that is not
			// auto-incremented.
			lastErrorCode = e.getErrorCode();
			lastErrorMessage = e.getLocalizedMessage();
		} finally {
			if (statement != null) {
				try {
					statement.close();
				} catch (SQLException e) {
					lastErrorCode = e.getErrorCode();
					lastErrorMessage = e.getLocalizedMessage();
				}
			}
		}
		return bResult;
	}

	@Override
	public int getErrorType() {
		// Returns the stored code as it is, without the translation that mapSqlException performs
		// on messages.
		return lastErrorCode;
	}

	@Override
	public boolean hasNativeFeature() {
		return true;
	}

	@Override
	public String getDialectId() {
		return STRINGS[0];
	}

	@Override
	public boolean usesLegacyTypes() {
		return false;
	}

	@Override
	public boolean usesLegacyIndexes() {
		return false;
	}

}
