/*
 * Describes a query that returns the lines of one inventory, each combined with item data from
 * MItem. It filters by inventory ID, by item class through an IN test and by one department code,
 * and sorts by DisplayOrder. getCodeSQLOriginal gives the SQL text and initArbre builds the
 * matching clause tree, so the two must change together. The two files are listed side by side in
 * FROM and linked by a Barcode equality inside the WHERE condition, not by a join node.
 * getNomFichier and getAliasFichier resolve file indexes 0 and 1 to MItem and
 * MStoreInventoryDetail.
 */
package com.ixsavan.store_monitoring_system.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Description de la requête : QRY_AndroidStoreInventoryDetails.
 */
public class GWDRQRY_AndroidStoreInventoryDetails extends WDDescRequeteWDR
{

	/**
	 * Returns the query's logical name, which matches the suffix of the class name.
	 */
	@Override
	public String getNomLogique()
	{
		return "QRY_AndroidStoreInventoryDetails";
	}


	@Override
	public String getCodeSQLOriginal()
	{
		// Placeholders are numbered #0, #1 and #2 for ParamID, ParamItemClass and
		// ParamDepartmentCode, in the order they appear. The literal is split mid-identifier
		// (MStoreInven + toryDetail) and concatenation rejoins it, so the pieces must stay
		// contiguous when edited.
		return " SELECT  MStoreInventoryDetail.MStoreInventoryDetailID AS MStoreInventoryDetailID,\t MStoreInven" +
			"toryDetail.Barcode AS Barcode,\t MStoreInventoryDetail.Quantity AS Quantity,\t MStoreInvent" +
			"oryDetail.Stock AS Stock,\t MStoreInventoryDetail.MStoreInventoryID AS MStoreInventoryID,\t" +
			" MItem.ItemClass AS ItemClass,\t MItem.DepartmentCode AS DepartmentCode,\t MItem.Description" +
			" AS Description,\t MStoreInventoryDetail.DisplayOrder AS DisplayOrder,\t MItem.SRP AS SRP," +
			"\t MItem.StoreBarcode AS StoreBarcode  FROM  MItem,\t MStoreInventoryDetail  WHERE   MItem.B" +
			"arcode = MStoreInventoryDetail.Barcode  AND  ( MStoreInventoryDetail.MStoreInventoryID = {ParamID" +
			"#0} AND\tMItem.ItemClass IN ({ParamItemClass#1})  AND\tMItem.DepartmentCode = " +
			"{ParamDepartmentCode#2} )  ORDER BY  DisplayOrder ASC";
	}


	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		WDDescRequeteWDR.Select selectTmp6487;
		WDDescRequeteWDR.Rubrique rubriqueTmp0;
		WDDescRequeteWDR.Rubrique rubriqueTmp1;
		WDDescRequeteWDR.Rubrique rubriqueTmp2;
		WDDescRequeteWDR.Rubrique rubriqueTmp3;
		WDDescRequeteWDR.Rubrique rubriqueTmp4;
		WDDescRequeteWDR.Rubrique rubriqueTmp5;
		WDDescRequeteWDR.Rubrique rubriqueTmp6;
		WDDescRequeteWDR.Rubrique rubriqueTmp7;
		WDDescRequeteWDR.Rubrique rubriqueTmp8;
		WDDescRequeteWDR.Rubrique rubriqueTmp9;
		WDDescRequeteWDR.Rubrique rubriqueTmp10;
		WDDescRequeteWDR.From fromTmp6488;
		WDDescRequeteWDR.Fichier fichierTmp6489;
		WDDescRequeteWDR.Fichier fichierTmp6490;
		WDDescRequeteWDR.Requete requeteTmp6491;
		WDDescRequeteWDR.Expression expressionTmp6492;
		WDDescRequeteWDR.Expression expressionTmp6493;
		WDDescRequeteWDR.Rubrique rubriqueTmp11;
		WDDescRequeteWDR.Rubrique rubriqueTmp12;
		WDDescRequeteWDR.Expression expressionTmp6494;
		WDDescRequeteWDR.Expression expressionTmp6495;
		WDDescRequeteWDR.Expression expressionTmp6496;
		WDDescRequeteWDR.Rubrique rubriqueTmp13;
		WDDescRequeteWDR.Parametre parametreTmp14;
		WDDescRequeteWDR.Expression expressionTmp6497;
		WDDescRequeteWDR.Rubrique rubriqueTmp15;
		WDDescRequeteWDR.Parametre parametreTmp16;
		WDDescRequeteWDR.Expression expressionTmp6498;
		WDDescRequeteWDR.Rubrique rubriqueTmp17;
		WDDescRequeteWDR.Parametre parametreTmp18;
		WDDescRequeteWDR.Where whereTmp6499;
		WDDescRequeteWDR.OrderBy orderByTmp6500;
		WDDescRequeteWDR.Rubrique rubriqueTmp19;
		WDDescRequeteWDR.Limit limitTmp6501;
		// Builds the select list of eleven columns in SQL text order. Positions run from
		// MStoreInventoryDetailID at 0 to StoreBarcode at 10, with DisplayOrder at 8. StoreBarcode
		// here is read from MItem.
		selectTmp6487 = new WDDescRequeteWDR.Select();
		selectTmp6487.setType(1);
	
		rubriqueTmp0 = new WDDescRequeteWDR.Rubrique();
		rubriqueTmp0.setNom("MStoreInventoryDetailID");
		rubriqueTmp0.setAlias("MStoreInventoryDetailID");
		rubriqueTmp0.setNomFichier("MStoreInventoryDetail");
		rubriqueTmp0.setAliasFichier("MStoreInventoryDetail");
		selectTmp6487.ajouterElement(rubriqueTmp0);
	
		rubriqueTmp1 = new WDDescRequeteWDR.Rubrique();
		rubriqueTmp1.setNom("Barcode");
		rubriqueTmp1.setAlias("Barcode");
		rubriqueTmp1.setNomFichier("MStoreInventoryDetail");
		rubriqueTmp1.setAliasFichier("MStoreInventoryDetail");
		selectTmp6487.ajouterElement(rubriqueTmp1);
	
		rubriqueTmp2 = new WDDescRequeteWDR.Rubrique();
		rubriqueTmp2.setNom("Quantity");
		rubriqueTmp2.setAlias("Quantity");
		rubriqueTmp2.setNomFichier("MStoreInventoryDetail");
		rubriqueTmp2.setAliasFichier("MStoreInventoryDetail");
		selectTmp6487.ajouterElement(rubriqueTmp2);
	
		rubriqueTmp3 = new WDDescRequeteWDR.Rubrique();
		rubriqueTmp3.setNom("Stock");
		rubriqueTmp3.setAlias("Stock");
		rubriqueTmp3.setNomFichier("MStoreInventoryDetail");
		rubriqueTmp3.setAliasFichier("MStoreInventoryDetail");
		selectTmp6487.ajouterElement(rubriqueTmp3);
	
		rubriqueTmp4 = new WDDescRequeteWDR.Rubrique();
		rubriqueTmp4.setNom("MStoreInventoryID");
		rubriqueTmp4.setAlias("MStoreInventoryID");
		rubriqueTmp4.setNomFichier("MStoreInventoryDetail");
		rubriqueTmp4.setAliasFichier("MStoreInventoryDetail");
		selectTmp6487.ajouterElement(rubriqueTmp4);
	
		rubriqueTmp5 = new WDDescRequeteWDR.Rubrique();
		rubriqueTmp5.setNom("ItemClass");
		rubriqueTmp5.setAlias("ItemClass");
		rubriqueTmp5.setNomFichier("MItem");
		rubriqueTmp5.setAliasFichier("MItem");
		selectTmp6487.ajouterElement(rubriqueTmp5);
	
		rubriqueTmp6 = new WDDescRequeteWDR.Rubrique();
		rubriqueTmp6.setNom("DepartmentCode");
		rubriqueTmp6.setAlias("DepartmentCode");
		rubriqueTmp6.setNomFichier("MItem");
		rubriqueTmp6.setAliasFichier("MItem");
		selectTmp6487.ajouterElement(rubriqueTmp6);
	
		rubriqueTmp7 = new WDDescRequeteWDR.Rubrique();
		rubriqueTmp7.setNom("Description");
		rubriqueTmp7.setAlias("Description");
		rubriqueTmp7.setNomFichier("MItem");
		rubriqueTmp7.setAliasFichier("MItem");
		selectTmp6487.ajouterElement(rubriqueTmp7);
	
		rubriqueTmp8 = new WDDescRequeteWDR.Rubrique();
		rubriqueTmp8.setNom("DisplayOrder");
		rubriqueTmp8.setAlias("DisplayOrder");
		rubriqueTmp8.setNomFichier("MStoreInventoryDetail");
		rubriqueTmp8.setAliasFichier("MStoreInventoryDetail");
		selectTmp6487.ajouterElement(rubriqueTmp8);
	
		rubriqueTmp9 = new WDDescRequeteWDR.Rubrique();
		rubriqueTmp9.setNom("SRP");
		rubriqueTmp9.setAlias("SRP");
		rubriqueTmp9.setNomFichier("MItem");
		rubriqueTmp9.setAliasFichier("MItem");
		selectTmp6487.ajouterElement(rubriqueTmp9);
	
		rubriqueTmp10 = new WDDescRequeteWDR.Rubrique();
		rubriqueTmp10.setNom("StoreBarcode");
		rubriqueTmp10.setAlias("StoreBarcode");
		rubriqueTmp10.setNomFichier("MItem");
		rubriqueTmp10.setAliasFichier("MItem");
		selectTmp6487.ajouterElement(rubriqueTmp10);
	
		// FROM lists MItem and then MStoreInventoryDetail as separate Fichier entries, the same
		// order getNomFichier uses for indexes 0 and 1.
		fromTmp6488 = new WDDescRequeteWDR.From();
	
		fichierTmp6489 = new WDDescRequeteWDR.Fichier();
		fichierTmp6489.setNom("MItem");
		fichierTmp6489.setAlias("MItem");
		fromTmp6488.ajouterElement(fichierTmp6489);
	
		fichierTmp6490 = new WDDescRequeteWDR.Fichier();
		fichierTmp6490.setNom("MStoreInventoryDetail");
		fichierTmp6490.setAlias("MStoreInventoryDetail");
		fromTmp6488.ajouterElement(fichierTmp6490);
	
		requeteTmp6491 = new WDDescRequeteWDR.Requete(Requete.SELECT);
		requeteTmp6491.ajouterClause(selectTmp6487);
		requeteTmp6491.ajouterClause(fromTmp6488);
	
		// This is the root of the WHERE tree: an AND whose first child is the Barcode equality and
		// whose second is the nested AND of the three filters. Its text keeps the CR/LF and tab
		// layout shown in the string.
		expressionTmp6492 = new WDDescRequeteWDR.Expression(24, "AND", "MItem.Barcode = MStoreInventoryDe" +
			"tail.Barcode\r\n\tAND\r\n\t(\r\n\t\tMStoreInventoryDetail.MStoreInventoryID = {ParamID}" +
			"\r\n\t\tAND\tMItem.ItemClass IN ({ParamItemClass}) \r\n\t\tAND\tMItem.Departm" +
			"entCode = {ParamDepartmentCode}\r\n\t)");
	
		// The link between the two files. Both operands keep the alias Barcode and are told apart
		// by their file names.
		expressionTmp6493 = new WDDescRequeteWDR.Expression(9, "=", "MItem.Barcode = MStoreInventoryDe" +
			"tail.Barcode");
	
		rubriqueTmp11 = new WDDescRequeteWDR.Rubrique();
		rubriqueTmp11.setNom("MItem.Barcode");
		rubriqueTmp11.setAlias("Barcode");
		rubriqueTmp11.setNomFichier("MItem");
		rubriqueTmp11.setAliasFichier("MItem");
		expressionTmp6493.ajouterElement(rubriqueTmp11);
	
		rubriqueTmp12 = new WDDescRequeteWDR.Rubrique();
		rubriqueTmp12.setNom("MStoreInventoryDetail.Barcode");
		rubriqueTmp12.setAlias("Barcode");
		rubriqueTmp12.setNomFichier("MStoreInventoryDetail");
		rubriqueTmp12.setAliasFichier("MStoreInventoryDetail");
		expressionTmp6493.ajouterElement(rubriqueTmp12);
	
		expressionTmp6492.ajouterElement(expressionTmp6493);
	
		// The three filters nest to the left. This AND holds (ID AND ItemClass) as its first child
		// and the department equality as its second, giving ((ID = #0 AND ItemClass IN #1) AND
		// DepartmentCode = #2).
		expressionTmp6494 = new WDDescRequeteWDR.Expression(24, "AND", "MStoreInventoryDetail.MStoreInve" +
			"ntoryID = {ParamID}\r\n\t\tAND\tMItem.ItemClass IN ({ParamItemClass}) \r\n\t\t" +
			"AND\tMItem.DepartmentCode = {ParamDepartmentCode}");
	
		expressionTmp6495 = new WDDescRequeteWDR.Expression(24, "AND", "MStoreInventoryDetail.MStoreInve" +
			"ntoryID = {ParamID}\r\n\t\tAND\tMItem.ItemClass IN ({ParamItemClass})");
	
		// The inventory ID filter takes the column operand first, then ParamID, the parameter
		// numbered #0 in the SQL text.
		expressionTmp6496 = new WDDescRequeteWDR.Expression(9, "=", "MStoreInventoryDetail.MStoreInvent" +
			"oryID = {ParamID}");
	
		rubriqueTmp13 = new WDDescRequeteWDR.Rubrique();
		rubriqueTmp13.setNom("MStoreInventoryDetail.MStoreInventoryID");
		rubriqueTmp13.setAlias("MStoreInventoryID");
		rubriqueTmp13.setNomFichier("MStoreInventoryDetail");
		rubriqueTmp13.setAliasFichier("MStoreInventoryDetail");
		expressionTmp6496.ajouterElement(rubriqueTmp13);
	
		parametreTmp14 = new WDDescRequeteWDR.Parametre();
		parametreTmp14.setNom("ParamID");
		expressionTmp6496.ajouterElement(parametreTmp14);
	
		expressionTmp6495.ajouterElement(expressionTmp6496);
	
		// The item class filter is an IN expression whose elements are the column and
		// ParamItemClass. Its NB_EXPRESSIONS_IN option of 1 matches the single parameter inside
		// the parentheses.
		expressionTmp6497 = new WDDescRequeteWDR.Expression(22, "IN", "MItem.ItemClass IN ({ParamItemCla" +
			"ss})");
	
		rubriqueTmp15 = new WDDescRequeteWDR.Rubrique();
		rubriqueTmp15.setNom("MItem.ItemClass");
		rubriqueTmp15.setAlias("ItemClass");
		rubriqueTmp15.setNomFichier("MItem");
		rubriqueTmp15.setAliasFichier("MItem");
		expressionTmp6497.ajouterElement(rubriqueTmp15);
	
		parametreTmp16 = new WDDescRequeteWDR.Parametre();
		parametreTmp16.setNom("ParamItemClass");
		expressionTmp6497.ajouterElement(parametreTmp16);
		expressionTmp6497.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.NB_EXPRESSIONS_IN, "1");
		expressionTmp6497.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.NOT_IN, "0");
		expressionTmp6495.ajouterElement(expressionTmp6497);
		expressionTmp6494.ajouterElement(expressionTmp6495);
	
		// The department filter becomes the second child of the outer filter AND. Each nested
		// expression is filled before it is added to its parent, so the tree is assembled
		// bottom-up.
		expressionTmp6498 = new WDDescRequeteWDR.Expression(9, "=", "MItem.DepartmentCode = {ParamDepart" +
			"mentCode}");
	
		rubriqueTmp17 = new WDDescRequeteWDR.Rubrique();
		rubriqueTmp17.setNom("MItem.DepartmentCode");
		rubriqueTmp17.setAlias("DepartmentCode");
		rubriqueTmp17.setNomFichier("MItem");
		rubriqueTmp17.setAliasFichier("MItem");
		expressionTmp6498.ajouterElement(rubriqueTmp17);
	
		parametreTmp18 = new WDDescRequeteWDR.Parametre();
		parametreTmp18.setNom("ParamDepartmentCode");
		expressionTmp6498.ajouterElement(parametreTmp18);
		expressionTmp6494.ajouterElement(expressionTmp6498);
		expressionTmp6492.ajouterElement(expressionTmp6494);
	
		// The WHERE clause holds the single root expression, so the Barcode link and all three
		// filters live in one tree.
		whereTmp6499 = new WDDescRequeteWDR.Where();
		whereTmp6499.ajouterElement(expressionTmp6492);
		requeteTmp6491.ajouterClause(whereTmp6499);
	
		orderByTmp6500 = new WDDescRequeteWDR.OrderBy();
	
		// The sort key is DisplayOrder. INDEX_RUB 8 is its zero-based position in the select list,
		// after ID, Barcode, Quantity, Stock, MStoreInventoryID, ItemClass, DepartmentCode and
		// Description.
		rubriqueTmp19 = new WDDescRequeteWDR.Rubrique();
		rubriqueTmp19.setNom("DisplayOrder");
		rubriqueTmp19.setAlias("DisplayOrder");
		rubriqueTmp19.setNomFichier("MStoreInventoryDetail");
		rubriqueTmp19.setAliasFichier("MStoreInventoryDetail");
		rubriqueTmp19.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.TRI, "0");
		rubriqueTmp19.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.INDEX_RUB, "8");
		orderByTmp6500.ajouterElement(rubriqueTmp19);
		requeteTmp6491.ajouterClause(orderByTmp6500);
	
		// The limit clause has type, count and offset set to zero and is appended after ORDER BY,
		// keeping the clauses in SQL order.
		limitTmp6501 = new WDDescRequeteWDR.Limit();
	
		limitTmp6501.setType(0);
	
		limitTmp6501.setNbEnregs(0);
	
		limitTmp6501.setOffset(0);
		requeteTmp6491.ajouterClause(limitTmp6501);
		return requeteTmp6491;
	}


	/**
	 * Index 0 gives MItem and 1 gives MStoreInventoryDetail, matching their order in FROM. Any
	 * other index falls through the switch and returns null.
	 */
	@Override
	public String getNomFichier(int nIdx)
	{
		String sNomFichier = null;
		
		switch(nIdx)
		{
			case 0:
				sNomFichier = "MItem";
				break;
			case 1:
				sNomFichier = "MStoreInventoryDetail";
				break;
		}
		return sNomFichier;
	}


	/**
	 * Aliases equal the file names because the query defines no table aliases. An unknown index
	 * returns null.
	 */
	@Override
	public String getAliasFichier(int nIdx)
	{
		String sAliasFichier = null;
		
		switch(nIdx)
		{
			case 0:
				sAliasFichier = "MItem";
				break;
			case 1:
				sAliasFichier = "MStoreInventoryDetail";
				break;
		}
		return sAliasFichier;
	}

}
