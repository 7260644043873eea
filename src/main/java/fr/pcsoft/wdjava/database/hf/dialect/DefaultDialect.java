/*
 * Implements the dialect contract mostly with placeholder results: most builders return null, zero
 * or false, and the few real results are built from the STRINGS table decoded once at class load.
 * buildKeyClause and joinFieldNames join caller text with those constants, while getDialectId and
 * getPrefix return fixed entries.
 */
package fr.pcsoft.wdjava.database.hf.dialect;

import fr.pcsoft.wdjava.database.hf.ColumnDef;
import fr.pcsoft.wdjava.database.hf.DatabaseDialect;
import fr.pcsoft.wdjava.database.hf.TableDef;

public class DefaultDialect
		extends BaseDialect
		implements DatabaseDialect {

	// Chaînes constantes décodées au chargement de la classe
	private static final String[] STRINGS = { decodeChars(prepareChars("")),
			decodeChars(prepareChars("")), decodeChars(prepareChars("")), decodeChars(prepareChars("")),
			decodeChars(prepareChars("")),
			decodeChars(prepareChars("")) };

	// Décodage XOR des chaînes constantes
	private static final String decodeChars(char[] _data) {
		int l = _data.length;
		for (int i = 0; l > i; i++) {
			int key;
			// The key depends on the position modulo 5: position 7 gives 7 % 5 = 2 and key 48, and
			// position 10 wraps back to key 71.
			switch (i % 5) {
				case 0:
					key = 71;
					break;
				case 1:
					key = 65;
					break;
				case 2:
					key = 48;
					break;
				case 3:
					key = 58;
					break;
				default:
					key = 91;
					break;
			}
			_data[i] = (char) (key ^ _data[i]);
		}
		// Interning makes equal decoded constants share one instance.
		return new String(_data).intern();
	}

	private static final char[] prepareChars(String _data) {
		char[] c = _data.toCharArray();
		// Only a one-character input gets this extra XOR, which decodeChars then combines with its
		// position-0 key.
		if (c.length == 1) {
			c[0] ^= 0x5b;
		}
		return c;
	}

	@Override
	public String describeColumn(TableDef _table, ColumnDef _column) {
		return null;
	}

	@Override
	public String quoteName(String s) {
		return null;
	}

	@Override
	public String buildKeyClause(String _name, String _table, String _column, String _where, int _index) {
		StringBuffer b = new StringBuffer("");
		// The index and the constants around it are appended whatever the index's sign, so -1 is
		// written out like any other value.
		b.append(STRINGS[3]).append(_name).append(STRINGS[2]).append(_table).append(_column).append(_where)
				.append(STRINGS[4]).append(_index).append(STRINGS[1]);
		return b.toString();
	}

	@Override
	public String buildRangeClause(String colName,
			String tableName,
			String beginValue,
			String whereCriterias,
			long startSeq,
			long endSeq,
			String direction,
			boolean isFixed) {
		return null;
	}

	@Override
	public String[] buildCreateStatements(TableDef _table) {
		return null;
	}

	@Override
	public String joinFieldNames(TableDef _def) {
		StringBuffer b = new StringBuffer(" ");
		int i = 0;

		// Names come in the iteration order of getColumns(), and an empty column map leaves just
		// the leading space.
		for (String colName : _def.getColumns().keySet()) {
			// i counts the names already written, so this separator branch runs before every name
			// except the first.
			if (i > 0) {
				b.append("");
			}
			b.append("").append(colName).append("");
			i++;
		}
		return b.toString();
	}

	@Override
	public long queryLongValue(TableDef _def, ColumnDef _col) {

		return 0;
	}

	@Override
	public boolean isAutoIncrement(TableDef _def, ColumnDef _col) {
		return false;
	}

	@Override
	public int getErrorType() {
		return 0;
	}

	@Override
	public boolean hasNativeFeature() {
		return false;
	}

	@Override
	public String getDialectId() {
		return STRINGS[5];
	}

	public String getPrefix() {
		return STRINGS[0];
	}

}
