/*
 * Describes one fixed query with a single parameter: item rows from MItem joined to MStoreBarcode
 * on Barcode, limited to one operator code and sorted by store barcode. Each method overrides
 * WDDescRequeteWDR. getCodeSQLOriginal gives the query as SQL text, and initArbre builds the same
 * query as a tree of select, from, where, order-by and limit clause objects, so the two must be
 * edited together to stay in step. getNomFichier and getAliasFichier map indexes 0 and 1 to the
 * two data files, in the order they appear in the FROM part.
 */
package com.ixsavan.store_monitoring_system.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Description de la requête : QRY_AndroidStoreBarcodeList.
 */
public class GWDRQRY_AndroidStoreBarcodeList extends WDDescRequeteWDR
{

	/**
	 * Returns the query's logical name, which matches the suffix of the class name.
	 */
	@Override
	public String getNomLogique()
	{
		return "QRY_AndroidStoreBarcodeList";
	}


	@Override
	public String getCodeSQLOriginal()
	{
		// Each selected column is aliased to its bare field name, so result columns carry no table
		// prefix. The #0 suffix numbers the placeholder among the query's parameters, while the
		// tree in initArbre names the same parameter without it.
		return " SELECT  MStoreBarcode.StoreBarcode AS StoreBarcode,\t MItem.DepartmentCode AS DepartmentCode," +
			"\t MItem.Description AS Description,\t MItem.SRP AS SRP,\t MItem.Barcode AS Barcode,\t " +
			"MStoreBarcode.OperatorCode AS OperatorCode  FROM  MItem LEFT OUTER JOIN MStoreBarcode ON " +
			"MItem.Barcode = MStoreBarcode.Barcode  WHERE   ( MStoreBarcode.OperatorCode = " +
			"{ParamOperatorCode#0} )  ORDER BY  StoreBarcode ASC";
	}


	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		WDDescRequeteWDR.Select selectTmp4396;
		WDDescRequeteWDR.Rubrique rubriqueTmp0;
		WDDescRequeteWDR.Rubrique rubriqueTmp1;
		WDDescRequeteWDR.Rubrique rubriqueTmp2;
		WDDescRequeteWDR.Rubrique rubriqueTmp3;
		WDDescRequeteWDR.Rubrique rubriqueTmp4;
		WDDescRequeteWDR.Rubrique rubriqueTmp5;
		WDDescRequeteWDR.From fromTmp4397;
		WDDescRequeteWDR.Jointure jointureTmp4398;
		WDDescRequeteWDR.Fichier fichierTmp4399;
		WDDescRequeteWDR.Fichier fichierTmp4400;
		WDDescRequeteWDR.Expression expressionTmp4401;
		WDDescRequeteWDR.Rubrique rubriqueTmp6;
		WDDescRequeteWDR.Rubrique rubriqueTmp7;
		WDDescRequeteWDR.Requete requeteTmp4402;
		WDDescRequeteWDR.Expression expressionTmp4403;
		WDDescRequeteWDR.Rubrique rubriqueTmp8;
		WDDescRequeteWDR.Parametre parametreTmp9;
		WDDescRequeteWDR.Where whereTmp4404;
		WDDescRequeteWDR.OrderBy orderByTmp4405;
		WDDescRequeteWDR.Rubrique rubriqueTmp10;
		WDDescRequeteWDR.Limit limitTmp4406;
		// Builds the select list of six Rubrique nodes, each holding a field name, alias and
		// owning file. They are added in the SQL text's order, so StoreBarcode sits at position 0
		// and OperatorCode at position 5.
		selectTmp4396 = new WDDescRequeteWDR.Select();
		selectTmp4396.setType(1);
	
		rubriqueTmp0 = new WDDescRequeteWDR.Rubrique();
		rubriqueTmp0.setNom("StoreBarcode");
		rubriqueTmp0.setAlias("StoreBarcode");
		rubriqueTmp0.setNomFichier("MStoreBarcode");
		rubriqueTmp0.setAliasFichier("MStoreBarcode");
		selectTmp4396.ajouterElement(rubriqueTmp0);
	
		rubriqueTmp1 = new WDDescRequeteWDR.Rubrique();
		rubriqueTmp1.setNom("DepartmentCode");
		rubriqueTmp1.setAlias("DepartmentCode");
		rubriqueTmp1.setNomFichier("MItem");
		rubriqueTmp1.setAliasFichier("MItem");
		selectTmp4396.ajouterElement(rubriqueTmp1);
	
		rubriqueTmp2 = new WDDescRequeteWDR.Rubrique();
		rubriqueTmp2.setNom("Description");
		rubriqueTmp2.setAlias("Description");
		rubriqueTmp2.setNomFichier("MItem");
		rubriqueTmp2.setAliasFichier("MItem");
		selectTmp4396.ajouterElement(rubriqueTmp2);
	
		rubriqueTmp3 = new WDDescRequeteWDR.Rubrique();
		rubriqueTmp3.setNom("SRP");
		rubriqueTmp3.setAlias("SRP");
		rubriqueTmp3.setNomFichier("MItem");
		rubriqueTmp3.setAliasFichier("MItem");
		selectTmp4396.ajouterElement(rubriqueTmp3);
	
		rubriqueTmp4 = new WDDescRequeteWDR.Rubrique();
		rubriqueTmp4.setNom("Barcode");
		rubriqueTmp4.setAlias("Barcode");
		rubriqueTmp4.setNomFichier("MItem");
		rubriqueTmp4.setAliasFichier("MItem");
		selectTmp4396.ajouterElement(rubriqueTmp4);
	
		rubriqueTmp5 = new WDDescRequeteWDR.Rubrique();
		rubriqueTmp5.setNom("OperatorCode");
		rubriqueTmp5.setAlias("OperatorCode");
		rubriqueTmp5.setNomFichier("MStoreBarcode");
		rubriqueTmp5.setAliasFichier("MStoreBarcode");
		selectTmp4396.ajouterElement(rubriqueTmp5);
	
		// The FROM clause holds one join node instead of two separate files.
		fromTmp4397 = new WDDescRequeteWDR.From();
	
		jointureTmp4398 = new WDDescRequeteWDR.Jointure();
		jointureTmp4398.setType(3);
	
		fichierTmp4399 = new WDDescRequeteWDR.Fichier();
		fichierTmp4399.setNom("MItem");
		fichierTmp4399.setAlias("MItem");
	
		fichierTmp4400 = new WDDescRequeteWDR.Fichier();
		fichierTmp4400.setNom("MStoreBarcode");
		fichierTmp4400.setAlias("MStoreBarcode");
	
		// The join's sides follow the SQL text: MItem on the left and MStoreBarcode on the right.
		jointureTmp4398.setPartieGauche(fichierTmp4399, true);
	
		jointureTmp4398.setPartieDroite(fichierTmp4400, true);
	
		// The ON condition is an equality whose two operands both keep the alias Barcode; only
		// their qualified names and file names tell them apart.
		expressionTmp4401 = new WDDescRequeteWDR.Expression(9, "=", "MItem.Barcode = MStoreBarcode.Barcode");
	
		rubriqueTmp6 = new WDDescRequeteWDR.Rubrique();
		rubriqueTmp6.setNom("MItem.Barcode");
		rubriqueTmp6.setAlias("Barcode");
		rubriqueTmp6.setNomFichier("MItem");
		rubriqueTmp6.setAliasFichier("MItem");
		expressionTmp4401.ajouterElement(rubriqueTmp6);
	
		rubriqueTmp7 = new WDDescRequeteWDR.Rubrique();
		rubriqueTmp7.setNom("MStoreBarcode.Barcode");
		rubriqueTmp7.setAlias("Barcode");
		rubriqueTmp7.setNomFichier("MStoreBarcode");
		rubriqueTmp7.setAliasFichier("MStoreBarcode");
		expressionTmp4401.ajouterElement(rubriqueTmp7);
	
		jointureTmp4398.setConditionON(expressionTmp4401);
	
		fromTmp4397.ajouterElement(jointureTmp4398);
	
		// Clauses are added in SQL order: SELECT and FROM here, then WHERE, ORDER BY and LIMIT
		// below.
		requeteTmp4402 = new WDDescRequeteWDR.Requete(Requete.SELECT);
		requeteTmp4402.ajouterClause(selectTmp4396);
		requeteTmp4402.ajouterClause(fromTmp4397);
	
		// The WHERE condition has the column MStoreBarcode.OperatorCode as its first element and
		// the ParamOperatorCode parameter as its second.
		expressionTmp4403 = new WDDescRequeteWDR.Expression(9, "=", "MStoreBarcode.OperatorCode = {ParamOperatorCode}");
	
		rubriqueTmp8 = new WDDescRequeteWDR.Rubrique();
		rubriqueTmp8.setNom("MStoreBarcode.OperatorCode");
		rubriqueTmp8.setAlias("OperatorCode");
		rubriqueTmp8.setNomFichier("MStoreBarcode");
		rubriqueTmp8.setAliasFichier("MStoreBarcode");
		expressionTmp4403.ajouterElement(rubriqueTmp8);
	
		parametreTmp9 = new WDDescRequeteWDR.Parametre();
		parametreTmp9.setNom("ParamOperatorCode");
		expressionTmp4403.ajouterElement(parametreTmp9);
	
		whereTmp4404 = new WDDescRequeteWDR.Where();
		whereTmp4404.ajouterElement(expressionTmp4403);
		requeteTmp4402.ajouterClause(whereTmp4404);
	
		orderByTmp4405 = new WDDescRequeteWDR.OrderBy();
	
		// The sort key is StoreBarcode. INDEX_RUB 0 is its position in the select list built
		// above, where it is the first column.
		rubriqueTmp10 = new WDDescRequeteWDR.Rubrique();
		rubriqueTmp10.setNom("StoreBarcode");
		rubriqueTmp10.setAlias("StoreBarcode");
		rubriqueTmp10.setNomFichier("MStoreBarcode");
		rubriqueTmp10.setAliasFichier("MStoreBarcode");
		rubriqueTmp10.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.TRI, "0");
		rubriqueTmp10.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.INDEX_RUB, "0");
		orderByTmp4405.ajouterElement(rubriqueTmp10);
		requeteTmp4402.ajouterClause(orderByTmp4405);
	
		// The limit clause is appended last, with its type, record count and offset all zero; the
		// SQL text has no LIMIT keyword.
		limitTmp4406 = new WDDescRequeteWDR.Limit();
	
		limitTmp4406.setType(0);
	
		limitTmp4406.setNbEnregs(0);
	
		limitTmp4406.setOffset(0);
		requeteTmp4402.ajouterClause(limitTmp4406);
		return requeteTmp4402;
	}


	/**
	 * Maps a file index to its name: 0 is MItem and 1 is MStoreBarcode, the order in which the
	 * files appear in the FROM part. Any other index, including a negative one, falls through the
	 * switch and returns null.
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
				sNomFichier = "MStoreBarcode";
				break;
		}
		return sNomFichier;
	}


	/**
	 * Uses the same index mapping for aliases. Each alias equals its file name because the query
	 * defines no table aliases, and an unknown index again returns null.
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
				sAliasFichier = "MStoreBarcode";
				break;
		}
		return sAliasFichier;
	}

}
