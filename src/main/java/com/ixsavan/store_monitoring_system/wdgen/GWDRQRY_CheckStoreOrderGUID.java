/*
 * Describes a lookup that selects StoreOrderID from StoreOrder rows matching both a given
 * StoreOrderGuid and a given StoreCode. It holds two parallel forms of that query: the SQL text
 * returned by getCodeSQLOriginal, and an object tree of Select, From, Where and Limit clauses
 * built by initArbre. Both forms name the same table, columns and the two parameters, so they must
 * be changed together. getNomFichier and getAliasFichier map table index 0 to StoreOrder, the only
 * table added to the From clause.
 */
package com.ixsavan.store_monitoring_system.wdgen;

public class GWDRQRY_CheckStoreOrderGUID 
	extends fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR
{
	public java.lang.String getNomLogique(  )
	{
		return "QRY_CheckStoreOrderGUID";
	}

	/**
	 * The placeholders carry a #n suffix (ParamStoreOrderGuid#0, ParamStoreCode#1), but the
	 * Parametre objects and expression strings in initArbre use the bare names. A renamed
	 * parameter has to be changed here and in both places below.
	 */
	public java.lang.String getCodeSQLOriginal(  )
	{
		return " SELECT  StoreOrder.StoreOrderID AS StoreOrderID  FROM  StoreOrder  WHERE   StoreOrder.StoreOrderGuid = {ParamStoreOrderGuid#0} AND\tStoreOrder.StoreCode = {ParamStoreCode#1}";
	}


	/**
	 * Each call creates new clause objects and returns a new tree. Clauses are attached to the
	 * Requete in SQL order: Select, From, Where, then Limit.
	 */
	public fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete initArbre(  )
		throws fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException
	{
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Select varSelect;
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From varFrom;
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Where varWhere;
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete varReqSelect;
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Limit varLimit;
		varSelect = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Select(  );
		varSelect.setType( 1 );

		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_StoreOrderID = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique(  );
		rub_StoreOrderID.setNom( "StoreOrderID" );
		rub_StoreOrderID.setAlias( "StoreOrderID" );
		rub_StoreOrderID.setNomFichier( "StoreOrder" );
		rub_StoreOrderID.setAliasFichier( "StoreOrder" );

		varSelect.ajouterElement( rub_StoreOrderID );

		varFrom = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From(  );

		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier fic_StoreOrder = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier(  );
		fic_StoreOrder.setNom( "StoreOrder" );
		fic_StoreOrder.setAlias( "StoreOrder" );

		varFrom.ajouterElement( fic_StoreOrder );

		varReqSelect = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete( Requete.SELECT );
		varReqSelect.ajouterClause( varSelect );

		varReqSelect.ajouterClause( varFrom );

		// The root AND node stores the whole condition as text and then receives its two '='
		// children, in the order they appear in the text. In all three queries here, code 24
		// always goes with "AND" and 9 with "=".
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression expr_AND = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression( 24, "AND", "StoreOrder.StoreOrderGuid = {ParamStoreOrderGuid}\r\n\tAND\tStoreOrder.StoreCode = {ParamStoreCode}" );

		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression expr__ = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression( 9, "=", "StoreOrder.StoreOrderGuid = {ParamStoreOrderGuid}" );

		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_StoreOrderGuid = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique(  );
		rub_StoreOrderGuid.setNom( "StoreOrder.StoreOrderGuid" );
		rub_StoreOrderGuid.setAlias( "StoreOrderGuid" );
		rub_StoreOrderGuid.setNomFichier( "StoreOrder" );
		rub_StoreOrderGuid.setAliasFichier( "StoreOrder" );

		// Each '=' node takes the column first and the parameter second, following the
		// left-to-right order of the condition text.
		expr__.ajouterElement( rub_StoreOrderGuid );

		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre param_ParamStoreOrderGuid = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre(  );
		param_ParamStoreOrderGuid.setNom( "ParamStoreOrderGuid" );

		expr__.ajouterElement( param_ParamStoreOrderGuid );

		expr_AND.ajouterElement( expr__ );

		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression expr___1 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression( 9, "=", "StoreOrder.StoreCode = {ParamStoreCode}" );

		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_StoreCode = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique(  );
		rub_StoreCode.setNom( "StoreOrder.StoreCode" );
		rub_StoreCode.setAlias( "StoreCode" );
		rub_StoreCode.setNomFichier( "StoreOrder" );
		rub_StoreCode.setAliasFichier( "StoreOrder" );

		expr___1.ajouterElement( rub_StoreCode );

		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre param_ParamStoreCode = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre(  );
		param_ParamStoreCode.setNom( "ParamStoreCode" );

		expr___1.ajouterElement( param_ParamStoreCode );

		expr_AND.ajouterElement( expr___1 );


		varWhere = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Where(  );
		varWhere.ajouterElement( expr_AND );

		varReqSelect.ajouterClause( varWhere );

		// Like the other queries here, this one ends with a Limit clause whose type, record count
		// and offset are all 0. The SQL text has no LIMIT of its own.
		varLimit = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Limit(  );
		varLimit.setType( 0 );
		varLimit.setNbEnregs(  0 );
		varLimit.setOffset( 0 );

		varReqSelect.ajouterClause( varLimit );
		
		return varReqSelect;
	}


	/**
	 * Returns the table name for a From index. Index 0 is StoreOrder, the only Fichier added in
	 * initArbre; any other index falls through the switch and returns null.
	 */
	public java.lang.String getNomFichier( int nIndex )
	{
		java.lang.String szNomFichier = null;
		switch( nIndex )
		{
		   case 0 :
			  szNomFichier = "StoreOrder";
			  break;
		}
		return szNomFichier;
	}

	/**
	 * Uses the same index mapping for the alias, which equals the table name; indexes other than 0
	 * return null.
	 */
	public java.lang.String getAliasFichier( int nIndex )
	{
		java.lang.String szAliasFichier = null;
		switch( nIndex )
		{
		   case 0 :
			  szAliasFichier = "StoreOrder";
			  break;
		}
		return szAliasFichier;
	}


}
