/*
 * Describes one fixed SQL query to the database layer by overriding the hooks of WDDescRequeteWDR:
 * a logical name, the SQL text, a parsed clause tree and the table name and alias by index. The
 * query returns the detail lines of a single inventory, chosen by the ParamID parameter. It keeps
 * only lines where Quantity or Stock is above zero and sorts them by DisplayOrder ascending. The
 * SQL string and the tree built in initArbre describe the same query, and nothing in this class
 * keeps the two in step.
 */
package com.ixsavan.store_monitoring_system.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_AndroidStoreInventoryDetailsUpload extends WDDescRequeteWDR {
	
	/**
	 * Returns the name the query is registered under, without the generated class prefix.
	 */
	@Override
	public String getNomLogique() {
		return "QRY_AndroidStoreInventoryDetailsUpload";
	}
	
	/**
	 * Returns the query as text, with {ParamID#0} marking parameter slot 0 where the caller's
	 * inventory ID is substituted.
	 */
	@Override
	public String getCodeSQLOriginal() {
		return " SELECT  MStoreInventoryDetail.MStoreInventoryDetailID AS MStoreInventoryDetailID,	 MStoreInventoryDetail.Barcode AS Barcode,	 MStoreInventoryDetail.Quantity AS Quantity,	 MStoreInventoryDetail.Stock AS Stock,	 MStoreInventoryDetail.MStoreInventoryID AS MStoreInventoryID,	 MStoreInventoryDetail.DisplayOrder AS DisplayOrder,	 MStoreInventoryDetail.SIDRowGuid AS SIDRowGuid  FROM  MStoreInventoryDetail  WHERE   MStoreInventoryDetail.MStoreInventoryID = {ParamID#0} AND	 ( MStoreInventoryDetail.Quantity > 0 OR	MStoreInventoryDetail.Stock > 0 )  ORDER BY  DisplayOrder ASC";
	}	
	
	/**
	 * Builds the query as a Requete tree: SELECT and FROM are added first, then WHERE, ORDER BY
	 * and LIMIT, and the finished tree is returned. A new tree is built on every call.
	 */
	@Override
	public Requete initArbre() throws WDInvalidSQLException {
		// Construction de la clause SELECT de cette requête
		Select varSelect = new Select();
		varSelect.setType(1);
		// Each selected column gets its column name, output alias and owning table. The order in
		// which columns are added is their zero-based position, which ORDER BY refers to below.
		Rubrique rub_MStoreInventoryDetailID = new Rubrique();
		rub_MStoreInventoryDetailID.setNom("MStoreInventoryDetailID");
		rub_MStoreInventoryDetailID.setAlias("MStoreInventoryDetailID");
		rub_MStoreInventoryDetailID.setNomFichier("MStoreInventoryDetail");
		rub_MStoreInventoryDetailID.setAliasFichier("MStoreInventoryDetail");
		varSelect.ajouterElement(rub_MStoreInventoryDetailID);
		Rubrique rub_Barcode = new Rubrique();
		rub_Barcode.setNom("Barcode");
		rub_Barcode.setAlias("Barcode");
		rub_Barcode.setNomFichier("MStoreInventoryDetail");
		rub_Barcode.setAliasFichier("MStoreInventoryDetail");
		varSelect.ajouterElement(rub_Barcode);
		Rubrique rub_Quantity = new Rubrique();
		rub_Quantity.setNom("Quantity");
		rub_Quantity.setAlias("Quantity");
		rub_Quantity.setNomFichier("MStoreInventoryDetail");
		rub_Quantity.setAliasFichier("MStoreInventoryDetail");
		varSelect.ajouterElement(rub_Quantity);
		Rubrique rub_Stock = new Rubrique();
		rub_Stock.setNom("Stock");
		rub_Stock.setAlias("Stock");
		rub_Stock.setNomFichier("MStoreInventoryDetail");
		rub_Stock.setAliasFichier("MStoreInventoryDetail");
		varSelect.ajouterElement(rub_Stock);
		Rubrique rub_MStoreInventoryID = new Rubrique();
		rub_MStoreInventoryID.setNom("MStoreInventoryID");
		rub_MStoreInventoryID.setAlias("MStoreInventoryID");
		rub_MStoreInventoryID.setNomFichier("MStoreInventoryDetail");
		rub_MStoreInventoryID.setAliasFichier("MStoreInventoryDetail");
		varSelect.ajouterElement(rub_MStoreInventoryID);
		Rubrique rub_DisplayOrder = new Rubrique();
		rub_DisplayOrder.setNom("DisplayOrder");
		rub_DisplayOrder.setAlias("DisplayOrder");
		rub_DisplayOrder.setNomFichier("MStoreInventoryDetail");
		rub_DisplayOrder.setAliasFichier("MStoreInventoryDetail");
		varSelect.ajouterElement(rub_DisplayOrder);
		Rubrique rub_SIDRowGuid = new Rubrique();
		rub_SIDRowGuid.setNom("SIDRowGuid");
		rub_SIDRowGuid.setAlias("SIDRowGuid");
		rub_SIDRowGuid.setNomFichier("MStoreInventoryDetail");
		rub_SIDRowGuid.setAliasFichier("MStoreInventoryDetail");
		varSelect.ajouterElement(rub_SIDRowGuid);
		// Construction de la clause FROM de cette requête
		From varFrom = new From();
		Fichier fic_MStoreInventoryDetail = new Fichier();
		fic_MStoreInventoryDetail.setNom("MStoreInventoryDetail");
		fic_MStoreInventoryDetail.setAlias("MStoreInventoryDetail");
		varFrom.ajouterElement(fic_MStoreInventoryDetail);
		// Construction de la requête
		Requete varReqSelect = new Requete(Requete.SELECT);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
		// Construction de la clause WHERE de cette requête
		Expression expr_AND = new Expression(24, "AND", "MStoreInventoryDetail.MStoreInventoryID = {ParamID}\r\n\tAND\t\r\n\t(\r\n\t\tMStoreInventoryDetail.Quantity > 0\r\n\t\tOR\tMStoreInventoryDetail.Stock > 0\r\n\t)");
		Expression expr__ = new Expression(9, "=", "MStoreInventoryDetail.MStoreInventoryID = {ParamID}");
		Rubrique rub_MStoreInventoryID_1 = new Rubrique();
		rub_MStoreInventoryID_1.setNom("MStoreInventoryDetail.MStoreInventoryID");
		rub_MStoreInventoryID_1.setAlias("MStoreInventoryID");
		rub_MStoreInventoryID_1.setNomFichier("MStoreInventoryDetail");
		rub_MStoreInventoryID_1.setAliasFichier("MStoreInventoryDetail");
		expr__.ajouterElement(rub_MStoreInventoryID_1);
		// The parameter is referenced by name only here, without the #0 slot index used in the SQL
		// text.
		Parametre param_ParamID = new Parametre();
		param_ParamID.setNom("ParamID");
		expr__.ajouterElement(param_ParamID);
		expr_AND.ajouterElement(expr__);
		// A line passes when at least one comparison holds. Quantity 0 with Stock 3 is kept, while
		// Quantity 0 with Stock 0 is dropped, as are negative values in both columns.
		Expression expr_OR = new Expression(25, "OR", "MStoreInventoryDetail.Quantity > 0\r\n\t\tOR\tMStoreInventoryDetail.Stock > 0");
		Expression expr___1 = new Expression(13, ">", "MStoreInventoryDetail.Quantity > 0");
		Rubrique rub_Quantity_1 = new Rubrique();
		rub_Quantity_1.setNom("MStoreInventoryDetail.Quantity");
		rub_Quantity_1.setAlias("Quantity");
		rub_Quantity_1.setNomFichier("MStoreInventoryDetail");
		rub_Quantity_1.setAliasFichier("MStoreInventoryDetail");
		expr___1.ajouterElement(rub_Quantity_1);
		// The zero bound is stored as the string "0" rather than as a number.
		Literal varLiteral = new Literal();
		varLiteral.setValeur("0");
		varLiteral.setTypeWL(10);
		expr___1.ajouterElement(varLiteral);
		expr_OR.ajouterElement(expr___1);
		Expression expr___2 = new Expression(13, ">", "MStoreInventoryDetail.Stock > 0");
		Rubrique rub_Stock_1 = new Rubrique();
		rub_Stock_1.setNom("MStoreInventoryDetail.Stock");
		rub_Stock_1.setAlias("Stock");
		rub_Stock_1.setNomFichier("MStoreInventoryDetail");
		rub_Stock_1.setAliasFichier("MStoreInventoryDetail");
		expr___2.ajouterElement(rub_Stock_1);
		Literal varLiteral_1 = new Literal();
		varLiteral_1.setValeur("0");
		varLiteral_1.setTypeWL(10);
		expr___2.ajouterElement(varLiteral_1);
		expr_OR.ajouterElement(expr___2);
		expr_AND.ajouterElement(expr_OR);
		Where varWhere = new Where();
		varWhere.ajouterElement(expr_AND);
		varReqSelect.ajouterClause(varWhere);
		// Construction de la clause ORDER BY de cette requête
		OrderBy varOrderBy = new OrderBy();
		Rubrique rub_DisplayOrder_1 = new Rubrique();
		rub_DisplayOrder_1.setNom("DisplayOrder");
		rub_DisplayOrder_1.setAlias("DisplayOrder");
		rub_DisplayOrder_1.setNomFichier("MStoreInventoryDetail");
		rub_DisplayOrder_1.setAliasFichier("MStoreInventoryDetail");
		// TRI "0" goes with the ASC in the SQL text. INDEX_RUB "5" points at DisplayOrder, the
		// sixth SELECT entry counted from 0 (ID 0, Barcode 1, Quantity 2, Stock 3,
		// MStoreInventoryID 4, DisplayOrder 5), so reordering the SELECT columns means changing
		// this index.
		rub_DisplayOrder_1.ajouterOption(EWDOptionRequete.TRI, "0");
		rub_DisplayOrder_1.ajouterOption(EWDOptionRequete.INDEX_RUB, "5");
		varOrderBy.ajouterElement(rub_DisplayOrder_1);
		varReqSelect.ajouterClause(varOrderBy);
		// Construction de la clause LIMIT de cette requête
		Limit varLimit = new Limit();
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);
		varReqSelect.ajouterClause(varLimit);
		return varReqSelect;
	}
	
	/**
	 * Maps a table index to its name: index 0 gives the only table read, and any other index gives
	 * null.
	 */
	@Override
	public String getNomFichier(int nIndex) {
		String nomFichier;
		switch (nIndex) {
			case 0:
				nomFichier = "MStoreInventoryDetail";
				break;
			default:
				nomFichier = null;
		}
		return nomFichier;
	}
	
	/**
	 * The alias equals the table name because the query does not rename the table. Indexes other
	 * than 0 give null.
	 */
	@Override
	public String getAliasFichier(int nIndex) {
		String aliasFichier;
		switch (nIndex) {
			case 0:
				aliasFichier = "MStoreInventoryDetail";
				break;
			default:
				aliasFichier = null;
		}
		return aliasFichier;
	}
	
}
