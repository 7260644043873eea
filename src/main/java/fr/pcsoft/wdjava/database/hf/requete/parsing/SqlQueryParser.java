package fr.pcsoft.wdjava.database.hf.requete.parsing;

import fr.pcsoft.wdjava.database.hf.dialect.SqlDialect;

/** The query reader of SqlDialect. */
public class SqlQueryParser implements QueryParser
{
	public SqlQueryParser( SqlDialect dialecte )
	{
	}
}
