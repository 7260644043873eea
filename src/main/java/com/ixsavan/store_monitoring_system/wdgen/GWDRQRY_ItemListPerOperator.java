/*
 * Lists item rows for one operator by joining Item and OperatorItem on Barcode. It keeps only rows
 * where Item.ItemActive equals ParamItemActive and OperatorItem.OperatorCode equals
 * ParamOperatorCode, sorted by ItemClass and then Rank, both ascending. getCodeSQLOriginal holds
 * the SQL text, and initArbre builds the matching tree of Select, From, Where, OrderBy and Limit
 * clauses. The join is written as a Where condition, not as a JOIN clause. getNomFichier and
 * getAliasFichier map From indexes 0 and 1 to Item and OperatorItem, in the order initArbre adds
 * them.
 */
package com.ixsavan.store_monitoring_system.wdgen;

public class GWDRQRY_ItemListPerOperator 
	extends fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR
{
	public java.lang.String getNomLogique(  )
	{
		return "QRY_ItemListPerOperator";
	}

	/**
	 * The parameter suffixes do not follow text order: ParamItemActive, written first, carries #1,
	 * and ParamOperatorCode carries #0. The Parametre objects in initArbre use the names without
	 * suffix, so a renamed parameter has to change in both places.
	 */
	public java.lang.String getCodeSQLOriginal(  )
	{
		return " SELECT  OperatorItem.ItemClass AS ItemClass,\t OperatorItem.Rank AS Rank,\t OperatorItem.Barcode AS Barcode,\t OperatorItem.StoreBarcode AS StoreBarcode,\t Item.Description AS Description,\t Item.DepartmentCode AS DepartmentCode,\t Item.ItemActive AS ItemActive,\t OperatorItem.OperatorItemID AS OperatorItemID,\t OperatorItem.StorePrice AS SRP  FROM  Item,\t OperatorItem  WHERE   Item.Barcode = OperatorItem.Barcode  AND  ( Item.ItemActive = {ParamItemActive#1} AND\tOperatorItem.OperatorCode = {ParamOperatorCode#0} )  ORDER BY  ItemClass ASC,\t Rank ASC";
	}


	/**
	 * Builds a new tree on each call and attaches the clauses in SQL order. The Where tree nests
	 * one AND inside another to mirror the parenthesised group in the text.
	 */
	public fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete initArbre(  )
		throws fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException
	{
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Select varSelect;
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From varFrom;
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Where varWhere;
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.OrderBy varOrderBy;
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete varReqSelect;
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Limit varLimit;
		varSelect = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Select(  );
		varSelect.setType( 1 );

		// Each column's setNomFichier must name the table that really holds it. ItemClass, Rank,
		// Barcode, StoreBarcode, OperatorItemID and SRP come from OperatorItem, while Description,
		// DepartmentCode and ItemActive come from Item.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_ItemClass = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique(  );
		rub_ItemClass.setNom( "ItemClass" );
		rub_ItemClass.setAlias( "ItemClass" );
		rub_ItemClass.setNomFichier( "OperatorItem" );
		rub_ItemClass.setAliasFichier( "OperatorItem" );

		varSelect.ajouterElement( rub_ItemClass );


		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_Rank = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique(  );
		rub_Rank.setNom( "Rank" );
		rub_Rank.setAlias( "Rank" );
		rub_Rank.setNomFichier( "OperatorItem" );
		rub_Rank.setAliasFichier( "OperatorItem" );

		varSelect.ajouterElement( rub_Rank );


		// Barcode exists in both tables, and the selected one is taken from OperatorItem. Because
		// the condition requires Item.Barcode = OperatorItem.Barcode, both tables hold the same
		// value in each result row.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_Barcode = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique(  );
		rub_Barcode.setNom( "Barcode" );
		rub_Barcode.setAlias( "Barcode" );
		rub_Barcode.setNomFichier( "OperatorItem" );
		rub_Barcode.setAliasFichier( "OperatorItem" );

		varSelect.ajouterElement( rub_Barcode );


		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_StoreBarcode = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique(  );
		rub_StoreBarcode.setNom( "StoreBarcode" );
		rub_StoreBarcode.setAlias( "StoreBarcode" );
		rub_StoreBarcode.setNomFichier( "OperatorItem" );
		rub_StoreBarcode.setAliasFichier( "OperatorItem" );

		varSelect.ajouterElement( rub_StoreBarcode );


		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_Description = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique(  );
		rub_Description.setNom( "Description" );
		rub_Description.setAlias( "Description" );
		rub_Description.setNomFichier( "Item" );
		rub_Description.setAliasFichier( "Item" );

		varSelect.ajouterElement( rub_Description );


		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_DepartmentCode = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique(  );
		rub_DepartmentCode.setNom( "DepartmentCode" );
		rub_DepartmentCode.setAlias( "DepartmentCode" );
		rub_DepartmentCode.setNomFichier( "Item" );
		rub_DepartmentCode.setAliasFichier( "Item" );

		varSelect.ajouterElement( rub_DepartmentCode );


		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_ItemActive = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique(  );
		rub_ItemActive.setNom( "ItemActive" );
		rub_ItemActive.setAlias( "ItemActive" );
		rub_ItemActive.setNomFichier( "Item" );
		rub_ItemActive.setAliasFichier( "Item" );

		varSelect.ajouterElement( rub_ItemActive );


		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_OperatorItemID = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique(  );
		rub_OperatorItemID.setNom( "OperatorItemID" );
		rub_OperatorItemID.setAlias( "OperatorItemID" );
		rub_OperatorItemID.setNomFichier( "OperatorItem" );
		rub_OperatorItemID.setAliasFichier( "OperatorItem" );

		varSelect.ajouterElement( rub_OperatorItemID );


		// setNom holds the real column StorePrice and setAlias the result name SRP, matching
		// "OperatorItem.StorePrice AS SRP" in the SQL text.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_SRP = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique(  );
		rub_SRP.setNom( "StorePrice" );
		rub_SRP.setAlias( "SRP" );
		rub_SRP.setNomFichier( "OperatorItem" );
		rub_SRP.setAliasFichier( "OperatorItem" );

		varSelect.ajouterElement( rub_SRP );


		varFrom = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From(  );

		// Item is added to From before OperatorItem, which makes it index 0. The switch cases in
		// getNomFichier and getAliasFichier follow the same order.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier fic_Item = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier(  );
		fic_Item.setNom( "Item" );
		fic_Item.setAlias( "Item" );

		varFrom.ajouterElement( fic_Item );


		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier fic_OperatorItem = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier(  );
		fic_OperatorItem.setNom( "OperatorItem" );
		fic_OperatorItem.setAlias( "OperatorItem" );

		varFrom.ajouterElement( fic_OperatorItem );

		varReqSelect = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete( Requete.SELECT );
		varReqSelect.ajouterClause( varSelect );

		varReqSelect.ajouterClause( varFrom );

		// The first child of the root AND is the join test, and its second is the nested AND
		// holding the two parameter tests. The text argument keeps the line breaks and tabs of the
		// written condition.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression expr_AND = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression( 24, "AND", "Item.Barcode = OperatorItem.Barcode\r\n\tAND\r\n\t(\r\n\t\tItem.ItemActive = {ParamItemActive}\r\n\t\tAND\tOperatorItem.OperatorCode = {ParamOperatorCode}\r\n\t)" );

		// The join test compares two columns, so this '=' node gets two Rubrique children,
		// Item.Barcode then OperatorItem.Barcode, and no Parametre. Both have the alias Barcode;
		// only their qualified names and file names tell them apart.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression expr__ = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression( 9, "=", "Item.Barcode = OperatorItem.Barcode" );

		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_Barcode_1 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique(  );
		rub_Barcode_1.setNom( "Item.Barcode" );
		rub_Barcode_1.setAlias( "Barcode" );
		rub_Barcode_1.setNomFichier( "Item" );
		rub_Barcode_1.setAliasFichier( "Item" );

		expr__.ajouterElement( rub_Barcode_1 );

		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_Barcode_2 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique(  );
		rub_Barcode_2.setNom( "OperatorItem.Barcode" );
		rub_Barcode_2.setAlias( "Barcode" );
		rub_Barcode_2.setNomFichier( "OperatorItem" );
		rub_Barcode_2.setAliasFichier( "OperatorItem" );

		expr__.ajouterElement( rub_Barcode_2 );

		expr_AND.ajouterElement( expr__ );

		// This nested AND stands for the parenthesised group. It receives both parameter tests
		// first and is then added to the root AND as its second child.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression expr_AND_1 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression( 24, "AND", "Item.ItemActive = {ParamItemActive}\r\n\t\tAND\tOperatorItem.OperatorCode = {ParamOperatorCode}" );

		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression expr___1 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression( 9, "=", "Item.ItemActive = {ParamItemActive}" );

		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_ItemActive_1 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique(  );
		rub_ItemActive_1.setNom( "Item.ItemActive" );
		rub_ItemActive_1.setAlias( "ItemActive" );
		rub_ItemActive_1.setNomFichier( "Item" );
		rub_ItemActive_1.setAliasFichier( "Item" );

		expr___1.ajouterElement( rub_ItemActive_1 );

		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre param_ParamItemActive = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre(  );
		param_ParamItemActive.setNom( "ParamItemActive" );

		expr___1.ajouterElement( param_ParamItemActive );

		expr_AND_1.ajouterElement( expr___1 );

		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression expr___2 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression( 9, "=", "OperatorItem.OperatorCode = {ParamOperatorCode}" );

		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_OperatorCode = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique(  );
		rub_OperatorCode.setNom( "OperatorItem.OperatorCode" );
		rub_OperatorCode.setAlias( "OperatorCode" );
		rub_OperatorCode.setNomFichier( "OperatorItem" );
		rub_OperatorCode.setAliasFichier( "OperatorItem" );

		expr___2.ajouterElement( rub_OperatorCode );

		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre param_ParamOperatorCode = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre(  );
		param_ParamOperatorCode.setNom( "ParamOperatorCode" );

		expr___2.ajouterElement( param_ParamOperatorCode );

		expr_AND_1.ajouterElement( expr___2 );

		expr_AND.ajouterElement( expr_AND_1 );


		varWhere = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Where(  );
		varWhere.ajouterElement( expr_AND );

		varReqSelect.ajouterClause( varWhere );

		// The sort keys are new Rubrique objects, separate from the ones in the Select clause.
		// Both get TRI "0", and both are ASC in the SQL text. INDEX_RUB is "0" for ItemClass and
		// "1" for Rank, which matches their positions in both the ORDER BY list and the Select
		// list, so reordering either list needs a check here.
		varOrderBy = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.OrderBy(  );
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_ItemClass_1 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique(  );
		rub_ItemClass_1.setNom( "ItemClass" );
		rub_ItemClass_1.setAlias( "ItemClass" );
		rub_ItemClass_1.setNomFichier( "OperatorItem" );
		rub_ItemClass_1.setAliasFichier( "OperatorItem" );
		rub_ItemClass_1.ajouterOption( fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.TRI, "0" );
		rub_ItemClass_1.ajouterOption( fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.INDEX_RUB, "0" );

		varOrderBy.ajouterElement( rub_ItemClass_1 );


		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_Rank_1 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique(  );
		rub_Rank_1.setNom( "Rank" );
		rub_Rank_1.setAlias( "Rank" );
		rub_Rank_1.setNomFichier( "OperatorItem" );
		rub_Rank_1.setAliasFichier( "OperatorItem" );
		rub_Rank_1.ajouterOption( fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.TRI, "0" );
		rub_Rank_1.ajouterOption( fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.INDEX_RUB, "1" );

		varOrderBy.ajouterElement( rub_Rank_1 );

		varReqSelect.ajouterClause( varOrderBy );

		// As in the other queries, Limit has type, record count and offset all set to 0, and the
		// SQL text has no LIMIT.
		varLimit = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Limit(  );
		varLimit.setType( 0 );
		varLimit.setNbEnregs(  0 );
		varLimit.setOffset( 0 );

		varReqSelect.ajouterClause( varLimit );
		
		return varReqSelect;
	}


	/**
	 * Maps 0 to Item and 1 to OperatorItem; for example, getNomFichier(2) matches no case and
	 * returns null.
	 */
	public java.lang.String getNomFichier( int nIndex )
	{
		java.lang.String szNomFichier = null;
		switch( nIndex )
		{
		   case 0 :
			  szNomFichier = "Item";
			  break;
		   case 1 :
			  szNomFichier = "OperatorItem";
			  break;
		}
		return szNomFichier;
	}

	/**
	 * Uses the same 0 and 1 mapping as getNomFichier, because each alias equals its table name.
	 */
	public java.lang.String getAliasFichier( int nIndex )
	{
		java.lang.String szAliasFichier = null;
		switch( nIndex )
		{
		   case 0 :
			  szAliasFichier = "Item";
			  break;
		   case 1 :
			  szAliasFichier = "OperatorItem";
			  break;
		}
		return szAliasFichier;
	}

}
