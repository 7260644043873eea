/*
 * Builds SQL text for one database dialect and runs a few queries on the connection inherited from
 * the base class. Table creation starts in buildCreateTableSql, which calls buildColumnDef for
 * each column and buildColumnConstraint for its constraints, and puts the create statement first
 * in the returned array. Every fixed SQL fragment, dialect name and message key comes from the
 * static strings table, which the static block fills by passing each literal through prepareChars
 * and then decodeString. Query errors are kept in the inherited errorCode and errorMessage fields
 * rather than thrown.
 */
package fr.pcsoft.wdjava.database.hf.dialect;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.MessageBundles;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.database.hf.ColumnDef;
import fr.pcsoft.wdjava.database.hf.DatabaseDialect;
import fr.pcsoft.wdjava.database.hf.TableDef;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Iterator;

public class SqlDialect extends BaseDialect implements DatabaseDialect {

   /**
    * Fragments looked up by index in the methods below; several type codes in buildColumnDef share
    * one index, so changing an entry changes every type that uses it.
    */
   private final static String[] strings;
   /**
    * Pattern for quoteIdentifier, formatted with the unquoted text as first argument and the
    * identifier as passed in as second.
    */
   private static final String quotePattern;

   /**
    * Wraps text between a prefix and suffix chosen by code; only codes 34, 14 and 11 are handled,
    * and any other code leaves the buffer untouched so the result is an empty string, not the text
    * itself.
    */
   public static String wrapByCode(final String text,final int code) {
      final StringBuffer sb = new StringBuffer();
      switch (code) {
         case 34 :
            sb.append(strings[4])
                  .append(text)
                  .append(strings[5]);
            break;
         case 14 :
            sb.append(strings[6])
                  .append(text)
                  .append(strings[3]);
            break;
         case 11 :
            sb.append(strings[7])
                  .append(text)
                  .append(strings[2]);

            break;
         default:
            break;
      }
      return sb.toString();
   }

   @Override
   public String getDialectName(){
      return strings[10];
   }

   public String getAutoIncrementKeyword() {
      return strings[15];
   }

   @Override
   protected Object getColumnValue(final ColumnDef column,final ResultSet results,final int index) throws SQLException{
      // Every column is read as a timestamp, whatever the column definition says, since the column
      // argument is not consulted.
      return results.getTimestamp(index);
   }

   @Override
   public Object getDefaultValue() {
      return null;
   }

   @Override
   public String getTypeName(final int type) {
      // Codes 50/51 and 54/55 map to two shared names; all other codes fall back to the base class
      // mapping.
      switch (type) {
         case 50:
         case 51:
            return strings[0];
         case 54:
         case 55:
            return strings[1];
         default:
            return super.getTypeName(type);
      }
   }

   @Override
   public String buildColumnDef(final TableDef table,final ColumnDef column) {
      // The declaration is the SQL name and a space, then a type fragment, then an optional
      // default, then an optional not-null fragment, in that order.
      final StringBuffer sqlDecl=new StringBuffer("");
      sqlDecl.append(column.getSqlName(true,this))
            .append(" ");
      // A type code with no case adds no type fragment, leaving just the name and trailing space.
      switch (column.getType()) {
         case 2 :
         case 39 :
            // Types 2 and 39, like 28 below, are the only ones whose declaration carries the
            // column size after the fragment.
            sqlDecl.append(strings[28])
                  .append(column.getSize())
                  .append("");
            break;
         case 3 :
            sqlDecl.append(strings[32]);
            break;
         case 4 :
            sqlDecl.append(strings[41]);
            break;
         case 5 :
            sqlDecl.append(strings[35]);
            break;
         case 6 :
            sqlDecl.append(strings[26]);
            break;
         case 7 :
         case 41 :
            sqlDecl.append(strings[37]);
            break;
         case 9 :
            sqlDecl.append(strings[32]);
            break;
         case 11 :
            sqlDecl.append(strings[23]);
            break;
         case 12 :
            sqlDecl.append(strings[34]);
            break;
         case 14 :
            sqlDecl.append(strings[23]);
            break;
         case 17 :
            sqlDecl.append(strings[30]);
            break;
         case 24 :
            sqlDecl.append(strings[40]);
            break;
         case 25 :
            sqlDecl.append(strings[38]);
            break;
         case 26 :
            sqlDecl.append(strings[35]);
            break;
         case 27 :
            sqlDecl.append(strings[38]);
            break;
         case 28 :
            sqlDecl.append(strings[27]).append(column.getSize()).append("");
            break;
         case 29 :
         case 40 :
            sqlDecl.append(strings[25]);
            break;
         case 30 :
            sqlDecl.append(strings[33]);
            break;
         case 34 :
            sqlDecl.append(strings[23]);
            break;
         case 35 :
            sqlDecl.append(strings[38]);
            break;
         case 36 :
            sqlDecl.append(strings[24]);
            break;
         case 37 :
            sqlDecl.append(strings[36]);
            break;
         case 38 :
            sqlDecl.append(strings[31]);
            break;
         default:
            break;
      }

      // The default is added only when it is non-null and the column does not ask for it to be
      // ignored; formatValue renders it with 0 as its last argument.
      if (column.getDefaultValue() != null && !column.isDefaultValueIgnored()) {
         // default part
         sqlDecl.append(strings[29])
               .append(formatValue(column,column.getDefaultValue(),0));
      }

      // Primary key columns never get the not-null fragment here, even when marked non-nullable.
      if (!column.isNullable() && !column.isPrimaryKey()) {
         sqlDecl.append(strings[39]);
      }

      return sqlDecl.toString();
   }

   @Override
   public boolean connect(final String host,final String port,final String dbName,final String user,final String pwd) {
      // Isolation is set only after the base connect succeeded and only if the driver reports
      // support for read uncommitted.
      if (super.connect(host,port,dbName,user,pwd)) {
         try {
            if (connection!=null&&connection.getMetaData().supportsTransactionIsolationLevel(Connection.TRANSACTION_READ_UNCOMMITTED))
            {
               connection.setTransactionIsolation(Connection.TRANSACTION_READ_UNCOMMITTED);
            }
         }
         catch (final SQLException e) {
            // A failure while setting isolation is shown to the user but does not undo the
            // connection, so true is still returned below.
            WDErreurManager.showError(MessageBundles.getMainMessage(strings[11], host, user)
                  +"\n"
                  +MessageBundles.getMainMessage(strings[12], user, String.valueOf(e.getErrorCode()), e.getMessage()));
         }
         return true;
      }
      return false;
   }

   @Override
   public String quoteIdentifier(final String s) {
      final String q;
      String text;
      // One layer of quote characters is stripped only when a non-empty quote char both opens and
      // closes s; the length check keeps a lone quote char from reaching substring(1, 0), which
      // would throw.
      if ((q=getQuoteChar())!=null&&!q.equals("")&&s.startsWith(q)&&s.endsWith(q)&&s.length()>1)
      {
         text=s.substring(1,s.length()-1);
      }
      else {
         text=s;
      }
      return StringUtils.format(quotePattern,new String[] {
         text, s
      });
   }

   @Override
   public String buildQualifiedName(String columnName,String tableName) {
      // The table name is written twice, around the column name, between four fixed fragments.
      return new StringBuffer(strings[20])
         .append(tableName)
         .append(strings[19])
         .append(columnName)
         .append(strings[22])
         .append(tableName)
         .append(strings[21])
         .toString();
   }

   @Override
   public boolean executeStatement(final String sql, final Object[] arg) {
      return super.executeStatement(sql,arg);
   }

   @Override
   public boolean supportsSavepoints() {
      return false;
   }

   @Override
   public String buildConstraintSql(final String constraintName,final String keyName,final String referencedTable,final String referencedKeyName,final int options) {
      final StringBuffer sql= new StringBuffer("");
      // A non-negative options value is appended as a number after one prefix; any negative value
      // uses a different prefix with no number.
      if (options>-1) {
         sql.append(strings[16])
               .append(options);
      }
      else {
         sql.append(strings[18]);
      }
      // The key name, referenced table and referenced key follow directly one after another with
      // no fragment between them.
      sql.append(constraintName)
            .append(strings[17])
            .append(keyName)
            .append(referencedTable)
            .append(referencedKeyName);
      return sql.toString();
   }

   @Override
   public String buildConstraintSqlFor(final String fkName,final String targetTableName,final String keyName,final String key,
         final long indexType, final long fkTarget,final String keySep,final boolean out) {
      // Only index type 0 produces a constraint; the arguments are passed on in order, so
      // targetTableName lands in keyName and keyName in referencedTable, and fkTarget is narrowed
      // to int for options.
      return indexType==0?buildConstraintSql(fkName,targetTableName,keyName,key,(int)fkTarget):"";
   }

   @Override
   public boolean isInlineConstraint(final TableDef table,final ColumnDef column) {
      return false;
   }

   @Override
   public int getMaxNameLength() {
      return 0;
   }

   @Override
   public String[] buildCreateTableSql(final TableDef table) {
      int i = 0;
      final ArrayList<String> result = new ArrayList<String>();
      // The create statement begins with a fixed prefix and the table's SQL name; column
      // declarations are appended to it in map iteration order.
      final StringBuffer sql = new StringBuffer(strings[9]);
      sql.append(table.getSqlName(true,this)).append("");

      ColumnDef column;
      for (final Iterator<ColumnDef> fields = table.getColumns().values().iterator(); fields.hasNext();) {
         column = fields.next();
         // Composite key columns get no declaration of their own but still pass through
         // buildColumnConstraint.
         if (!column.isCompositeKey()) {
	         sql.append(buildColumnDef(table,column));
	         sql.append(strings[8]);
         }
         // Constraints go into the list as separate statements, skipping null or empty results, in
         // column order.
         final String subSql=buildColumnConstraint(table, column);
         if (subSql!=null&&!subSql.equals("")) {
            result.add(subSql.toString());
         }
      }
      /* suppr la derniere , dans le buffer() */
      String sqlStr=sql.toString().trim();
      // After trimming, one trailing comma left by the last separator is cut off.
      if (sqlStr.lastIndexOf(',')==sqlStr.length()-1) {
         sqlStr=sqlStr.substring(0,sqlStr.length()-1);
      }
      // Inserting at index 0 keeps the create statement first, ahead of the constraint statements
      // added during the loop.
      result.add(0,sqlStr+"");

      result.trimToSize();
      final String[] results=new String[result.size()];
      for (final Iterator<String> iter=result.iterator();iter.hasNext();i++)
      {
         results[i]=iter.next();
      }

      return results;
   }

   @Override
   public fr.pcsoft.wdjava.database.hf.requete.parsing.QueryParser getQueryParser() {
      return new fr.pcsoft.wdjava.database.hf.requete.parsing.SqlQueryParser(this);
   }

   @Override
   public long countColumnValues(final TableDef table,final ColumnDef column) {
      // -1 means failure; it stays -1 if the query throws, 0 means the query returned no row.
      long fetchCount=-1;
      Statement stmt=null;

      try {
         final StringBuffer q = new StringBuffer();
         q.append(strings[13]);
         q.append(column.getSqlName(true,this));
         q.append(strings[14]);
         q.append(table.getSqlName(true,this));
         stmt=connection.createStatement();
         // The result set is read through the statement rather than the return value, so both
         // calls below see the same set.
         stmt.executeQuery(q.toString());

         if (stmt.getResultSet().next()) {
            fetchCount=stmt.getResultSet().getLong(1);
         } else {
            fetchCount=0;
         }
      }
      catch (final SQLException e) {
         // The error is recorded for callers and fetchCount keeps its -1.
         this.errorCode=e.getErrorCode();
         this.errorMessage=e.getLocalizedMessage();
      }
      finally {
         if (stmt!=null) {
            try {
               stmt.close();
            }
            catch (final SQLException e) {
               this.errorCode=e.getErrorCode();
               this.errorMessage=e.getLocalizedMessage();
               // a failed close reports failure, whatever the query gave
               return -1;
            }
         }
      }
      return fetchCount;
   }

   @Override
   public boolean isCaseSensitive() {
      return false;
   }

   static {

      final String[] a = new String[42];

      // strings is assigned the same array after entry 1, so the entries set after that assignment
      // are still visible through it.
      a[ 0] = decodeString(prepareChars(""));
      a[ 1] = decodeString(prepareChars(""));
            strings=a;
            a[ 2] = decodeString(prepareChars(""));
      a[ 3] = decodeString(prepareChars(""));
      a[ 4] = decodeString(prepareChars(""));
      a[ 5] = decodeString(prepareChars(""));
      a[ 6] = decodeString(prepareChars(""));
      a[ 7] = decodeString(prepareChars(""));

      a[ 8] = decodeString(prepareChars(""));

      a[ 9] = decodeString(prepareChars(""));

      a[ 10] = decodeString(prepareChars(""));

      a[ 11] = decodeString(prepareChars(""));

      a[ 12] = decodeString(prepareChars(""));

      a[ 13] = decodeString(prepareChars(""));

      a[ 14] = decodeString(prepareChars(""));

      a[ 15] = decodeString(prepareChars(""));

      a[ 16] = decodeString(prepareChars(""));

      a[ 17] = decodeString(prepareChars(""));

      a[ 18] = decodeString(prepareChars(""));

      a[ 19] = decodeString(prepareChars(""));

      a[ 20] = decodeString(prepareChars(""));

      a[ 21] = decodeString(prepareChars(""));

      a[ 22] = decodeString(prepareChars(""));

      a[ 23] = decodeString(prepareChars(""));

      a[ 24] = decodeString(prepareChars(""));

      a[ 25] = decodeString(prepareChars(""));

      a[ 26] = decodeString(prepareChars(""));

      a[ 27] = decodeString(prepareChars(""));

      a[ 28] = decodeString(prepareChars(""));

      a[ 29] = decodeString(prepareChars(""));

      a[ 30] = decodeString(prepareChars(""));

      a[ 31] = decodeString(prepareChars(""));

      a[ 32] = decodeString(prepareChars(""));

      a[ 33] = decodeString(prepareChars(""));

      a[ 34] = decodeString(prepareChars(""));
      a[ 35] = decodeString(prepareChars(""));

      a[ 36] = decodeString(prepareChars(""));

      a[ 37] = decodeString(prepareChars(""));
      a[ 38] = decodeString(prepareChars(""));

      a[ 39] = decodeString(prepareChars(""));

      a[ 40] = decodeString(prepareChars(""));

      a[ 41] = decodeString(prepareChars(""));

            // The pattern is set last, after all 42 table entries.
            quotePattern=decodeString(prepareChars(""));
   }

   private static String decodeString(char[] _tmpChars) {

      for (int i = 0, len = _tmpChars.length; i < len; i++) {
         // Each char is XORed with one of five keys picked by its index modulo 5, so the key
         // sequence repeats every five chars; applying it again restores the input.
         _tmpChars[i] ^= ((i % 5) == 0)?126:((i % 5) == 1)?35:((i % 5) == 2)?80:((i % 5) == 3)?78:100;
      }

      // Interning makes equal results share one instance across the table.
      return new String(  _tmpChars ).intern();

   }

   private static char[] prepareChars(final String _chaine) {
      final char[] chars = _chaine.toCharArray();
      // A one-char input is XORed with 100 here before decodeString applies its own key at index
      // 0; longer or empty inputs pass through unchanged.
      if (chars.length == 1) {
         chars[ 0 ] ^= 100;
      }
      return chars;

   }
}
