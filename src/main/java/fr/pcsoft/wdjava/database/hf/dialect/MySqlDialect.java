/*
 * Turns table and column definitions into SQL text and runs two probing queries through the
 * connection inherited from BaseDialect. describeColumn maps each numeric column type to a
 * constant from STRINGS. buildCreateStatements calls it for each column while it gathers key and
 * index clauses in a second buffer, which is added after the column list. queryLongValue and
 * isAutoIncrement run generated statements and store any SQLException in lastErrorCode and
 * lastErrorMessage, and getErrorType later translates that code into a small set of values.
 */
package fr.pcsoft.wdjava.database.hf.dialect;

import fr.pcsoft.wdjava.database.hf.ColumnDef;
import fr.pcsoft.wdjava.database.hf.DatabaseDialect;
import fr.pcsoft.wdjava.database.hf.TableDef;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;

public class MySqlDialect
		extends BaseDialect
		implements DatabaseDialect {

	// Chaînes constantes décodées au chargement de la classe
	private final static String[] STRINGS = { decodeChars(prepareChars("")), decodeChars(prepareChars("")),
			decodeChars(prepareChars("")),
			decodeChars(prepareChars("")), decodeChars(prepareChars("")),
			decodeChars(prepareChars("")), decodeChars(prepareChars("")), decodeChars(prepareChars("")),
			decodeChars(prepareChars("")), decodeChars(prepareChars("")),
			decodeChars(prepareChars("")), decodeChars(prepareChars("")),
			decodeChars(prepareChars("")),
			decodeChars(prepareChars("")), decodeChars(prepareChars("")), decodeChars(prepareChars("")),
			decodeChars(prepareChars("")), decodeChars(prepareChars("")),
			decodeChars(prepareChars("")), decodeChars(prepareChars("")), decodeChars(prepareChars("")),
			decodeChars(prepareChars("")),
			decodeChars(prepareChars("")), decodeChars(prepareChars("")),
			decodeChars(prepareChars("")), decodeChars(prepareChars("")),
			decodeChars(prepareChars("")), decodeChars(prepareChars("")),
			decodeChars(prepareChars("")), decodeChars(prepareChars("")), decodeChars(prepareChars("")),
			decodeChars(prepareChars("")), decodeChars(prepareChars("")),
			decodeChars(prepareChars("")), decodeChars(prepareChars("")),
			decodeChars(prepareChars("")),
			decodeChars(prepareChars("")), decodeChars(prepareChars("")),
			decodeChars(prepareChars("")) };

	// Décodage XOR des chaînes constantes
	private static final String decodeChars(char[] _data) {
		int l = _data.length;
		for (int i = 0; l > i; i++) {
			int key;
			// The key depends on the position modulo 5: position 6 gives 6 % 5 = 1 and key 65.
			switch (i % 5) {
				case 0:
					key = 118;
					break;
				case 1:
					key = 65;
					break;
				case 2:
					key = 55;
					break;
				case 3:
					key = 95;
					break;
				default:
					key = 66;
					break;
			}
			_data[i] = (char) (key ^ _data[i]);
		}
		// Interning makes equal decoded constants share one instance.
		return new String(_data).intern();
	}

	private static final char[] prepareChars(String _data) {
		char[] c = _data.toCharArray();
		// A single-character input is XORed here first and again by decodeChars with the
		// position-0 key.
		if (c.length == 1) {
			c[0] ^= 'B';
		}
		return c;
	}

	@Override
	public String describeColumn(TableDef _table, ColumnDef _column) {
		// Cleared for types 24 and 38 and for types 2/39 above size 256; while false, the default
		// value is skipped below.
		boolean isFullColumnDeclaration = true;
		StringBuffer b = new StringBuffer("");
		b.append(_column.getName(true, this)).append(" ");
		// Types missing from the switch fall to default and add nothing after the name and space;
		// some pairs share one constant (2/39, 4/37, 5/35, 17/41, 29/40).
		switch (_column.getType()) {
			case 2:
			case 39:
				// Sizes up to 256 keep the sized form, so size 100 gives STRINGS[17] followed by
				// 100; size 257 and over switches to STRINGS[10] and drops the default.
				if (_column.getSize() > 256) {
					b.append(STRINGS[10]);
					isFullColumnDeclaration = false;
				} else {
					b.append(STRINGS[17]).append(_column.getSize()).append("");
				}
				break;
			case 3:
				b.append(STRINGS[24]);
				break;
			case 4:
				b.append(STRINGS[15]);
				break;
			case 5:
				b.append(STRINGS[29]);
				break;
			case 6:
				b.append(STRINGS[30]);
				break;
			case 7:
				b.append(STRINGS[22]);
				break;
			case 9:
				b.append(STRINGS[25]);
				break;
			case 11:
				b.append(STRINGS[21]);
				break;
			case 12:
				b.append(STRINGS[20]);
				break;
			case 14:
				b.append(STRINGS[18]);
				break;
			case 17:
			case 41:
				b.append(STRINGS[28]);
				break;
			case 24:
				b.append(STRINGS[16]);
				isFullColumnDeclaration = false;
				break;
			case 25:
				b.append(STRINGS[32]);
				break;
			case 26:
				b.append(STRINGS[31]);
				break;
			case 27:
				b.append(STRINGS[23]);
				break;
			case 28:
				b.append(STRINGS[17]).append(_column.getSize()).append("");
				break;
			case 29:
			case 40:
				b.append(STRINGS[11]);
				break;
			case 30:
				b.append(STRINGS[26]);
				break;
			case 34:
				b.append(STRINGS[14]);
				break;
			case 35:
				b.append(STRINGS[29]);
				break;
			case 36:
				b.append(STRINGS[13]);
				break;
			case 37:
				b.append(STRINGS[15]);
				break;
			case 38:
				b.append(STRINGS[12]);
				isFullColumnDeclaration = false;
				break;
			default:
				break;
		}
		// Si la valeur par défaut est définie alors on ajoute sa définition
		if (_column.getDefaultValue() != null && isFullColumnDeclaration) {
			b.append(STRINGS[27]).append(encodeLiteralValue(_column, _column.getDefaultValue(), 0));
		} else if (_column.isNullable()) {
			b.append(STRINGS[19]);
		}

		return b.toString();
	}

	@Override
	public String quoteName(String s) {
		return STRINGS[9] + s;
	}

	@Override
	public String buildKeyClause(String _name, String _table, String _column, String _where, int _index) {
		StringBuffer b = new StringBuffer("");
		b.append(STRINGS[33]).append(_name).append(STRINGS[34]).append(_table).append(_column).append(_where);
		// A negative index leaves out the suffix: -1 ends the clause with _where, while 0 appends
		// STRINGS[8] and then 0.
		if (_index > -1) {
			b.append(STRINGS[8]).append(_index);
		}
		return b.toString();
	}

	@Override
	public String buildRangeClause(String _name,
			String _table,
			String _column,
			String _where,
			long _start,
			long _end,
			String direction,
			boolean _fixed) {
		StringBuffer b = new StringBuffer("");
		// The range is written as STRINGS[8], start, STRINGS[7], end, so start 10 and end 20 put
		// 10 and then 20 after the where text.
		b.append(STRINGS[33]).append(_name).append(STRINGS[34]).append(_table).append(_column).append(_where).append(STRINGS[8]).append(_start).append(STRINGS[7]).append(_end);
		return b.toString();
	}

	@Override
	public String[] buildCreateStatements(TableDef _table) {
		StringBuffer b = new StringBuffer(STRINGS[5]);
		b.append(_table.getName(true, this)).append("");
		StringBuffer idxs = new StringBuffer();
		// firstRow records whether the leading key clause STRINGS[4] has been emitted; any later
		// primary key falls back to STRINGS[6].
		boolean firstRow = false;
		for (ColumnDef col : _table.getColumns().values()) {
			// Composite index entries add no column definition; every other column is described
			// and followed by STRINGS[7].
			if (!col.isCompositeIndex()) {
				b.append(describeColumn(_table, col));
				b.append(STRINGS[7]);
			}
			if (col.isPrimaryKey()) {
				if (!firstRow) {
					idxs.append(STRINGS[4]);
					firstRow = true;
				} else {
					idxs.append(STRINGS[6]);
				}
			} else if (col.isIdentity()) {
				// An identity column gets STRINGS[4] only when no column has taken it yet and the
				// table has no primary key; otherwise it gets STRINGS[6].
				if (!firstRow && !_table.hasPrimaryKey()) {
					idxs.append(STRINGS[4]);
					firstRow = true;
				} else {
					idxs.append(STRINGS[6]);
				}
			} else if (col.getIndexType() == ColumnDef.CLE_UNIQUE) {
				idxs.append(STRINGS[6]);
			} else if (col.getIndexType() == ColumnDef.CLE) {
				idxs.append(STRINGS[3]);
			}
			// Composite entries list their component names joined by STRINGS[7]; other indexed or
			// primary-key columns list only their own name.
			if (col.isCompositeIndex()) {
				idxs.append(col.getName(true, this)).append("");
				int i = 0;
				for (String colName : col.getComponents().keySet()) {
					if (i > 0) {
						idxs.append(STRINGS[7]);
					}
					idxs.append(colName);
					i++;
				}
				idxs.append("");
			} else if (col.isIndexed() || col.isPrimaryKey()) {
				idxs.append("").append(col.getName(true, this));
				int type = col.getType();
				// Types 2/39 above size 256 carry their size into the index part, so size 300
				// appends 300 and then STRINGS[2].
				if ((type == 2 || type == 39) && col.getSize() > 256) {
					idxs.append("").append(col.getSize()).append(STRINGS[2]);
				} else {
					idxs.append("");
				}
			}

		}
		// Trimming first lets a trailing comma be found even when whitespace follows it; only one
		// such comma is removed before the index clauses are added.
		String query = b.toString().trim();
		if (query.lastIndexOf(',') == query.length() - 1) {
			query = query.substring(0, query.length() - 1);
		}
		query += idxs.toString().trim();
		// The whole table, indexes included, is created by a single statement.
		return new String[] { query + "" };
	}

	@Override
	public boolean applyIndexSuffix(String _name, int _length) {
		// A positive length is added to the name before the base check, so "idx" with 3 becomes
		// "idx" + STRINGS[8] + "3"; a zero or negative length passes the name unchanged.
		return super.applyIndexSuffix(_length > 0 ? _name + STRINGS[8] + _length : _name, _length);
	}

	@Override
	public long queryLongValue(TableDef _table, ColumnDef _col) {
		long result = -1;
		Statement stmt = null;
		try {
			// Reads the first column of the first row as a long; no row gives 0, and an
			// SQLException gives -1 with the error fields set.
			StringBuffer b = new StringBuffer();
			b.append(STRINGS[1]).append(_col.getName(true, this)).append(STRINGS[0]).append(_table.getName(true, this));
			stmt = connection.createStatement();
			stmt.executeQuery(b.toString());
			// Enfin si j'arrive jusque la je dois avoir normalement un
			// résultat
			return stmt.getResultSet().next() ? stmt.getResultSet().getLong(1) : 0;
		} catch (SQLException e) {
			// Errors are recorded rather than thrown, and getErrorType reads lastErrorCode
			// afterwards.
			lastErrorCode = e.getErrorCode();
			lastErrorMessage = e.getLocalizedMessage();
		} finally {
			if (stmt != null) {
				try {
					stmt.close();
				} catch (SQLException e) {
					// Returning from finally replaces any value already returned from the try
					// block, so a failed close yields -1 even after a successful read.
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
			// Only the metadata of column 1 is inspected; the rows themselves are never read.
			b.append(STRINGS[37]).append(_col.getName(true, this)).append(STRINGS[34]).append(_table.getName(true, this)).append(STRINGS[38]);
			statement = connection.createStatement();
			statement.executeQuery(b.toString());
			final ResultSetMetaData metaData = statement.getResultSet().getMetaData();
			bResult = metaData.isAutoIncrement(1);
		} catch (SQLException e) {
			// On failure bResult stays false, so an error looks the same to the caller as a column
			// that is not auto-incremented.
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
		int nType;
		// Only three codes are translated: 1062 to 1, 1054 to 3 and 1146 to 70018; every other
		// code becomes 99.
		switch (lastErrorCode) {
			case 1062:
				nType = 1;
				break;
			case 1054:
				nType = 3;
				break;
			case 1146:
				nType = 70018;
				break;

			default:
				nType = 99;
				break;
		}
		return nType;
	}

	@Override
	public boolean hasNativeFeature() {
		return true;
	}

	@Override
	public String getDialectId() {
		return STRINGS[35];
	}

	public String getIdentityClause() {
		return STRINGS[36];
	}

}
