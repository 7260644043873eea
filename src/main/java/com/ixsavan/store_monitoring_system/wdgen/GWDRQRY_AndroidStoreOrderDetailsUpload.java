package com.ixsavan.store_monitoring_system.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Describes the query QRY_AndroidStoreOrderDetailsUpload twice: once as SQL text and once as the
 * clause tree built in initArbre. Both must express the same selection, so a change to one needs
 * the same change in the other.
 */
public class GWDRQRY_AndroidStoreOrderDetailsUpload extends WDDescRequeteWDR
{
	public String getNomLogique()
	{
		return "QRY_AndroidStoreOrderDetailsUpload";
	}

	public String getCodeSQLOriginal()
	{
		// Returns the detail rows of one order whose Quantity or Stock is above zero, sorted by
		// DisplayOrder. A row with Quantity 0 and Stock 3 is kept, and a row with both at 0 is
		// left out.
		return " SELECT  MStoreOrderDetail.MStoreOrderDetailID AS MStoreOrderDetailID,\t MStoreOrderDetail.Barcode AS Barcode,\t MStoreOrderDetail.Quantity AS Quantity,\t MStoreOrderDetail.Stock AS Stock,\t MStoreOrderDetail.MStoreOrderID AS MStoreOrderID,\t MStoreOrderDetail.DisplayOrder AS DisplayOrder,\t MStoreOrderDetail.SODRowGuid AS SODRowGuid  FROM  MStoreOrderDetail  WHERE   MStoreOrderDetail.MStoreOrderID = {ParamMStoreOrderID#0} AND\t ( MStoreOrderDetail.Quantity > 0 OR\tMStoreOrderDetail.Stock > 0 )  ORDER BY  DisplayOrder ASC";
	}

	public Requete initArbre() throws WDInvalidSQLException
	{
		// Instanciation de la clause SELECT
		Select varSelect  = new Select();
		varSelect.setType(1);

		// Instanciation de la rubrique MStoreOrderDetail.MStoreOrderDetailID
		Rubrique rub_MStoreOrderDetailID = new Rubrique();
		rub_MStoreOrderDetailID.setNom("MStoreOrderDetailID");
		rub_MStoreOrderDetailID.setAlias("MStoreOrderDetailID");
		rub_MStoreOrderDetailID.setNomFichier("MStoreOrderDetail");
		rub_MStoreOrderDetailID.setAliasFichier("MStoreOrderDetail");
		varSelect.ajouterElement(rub_MStoreOrderDetailID);

		// Instanciation de la rubrique MStoreOrderDetail.Barcode
		Rubrique rub_Barcode = new Rubrique();
		rub_Barcode.setNom("Barcode");
		rub_Barcode.setAlias("Barcode");
		rub_Barcode.setNomFichier("MStoreOrderDetail");
		rub_Barcode.setAliasFichier("MStoreOrderDetail");
		varSelect.ajouterElement(rub_Barcode);

		// Instanciation de la rubrique MStoreOrderDetail.Quantity
		Rubrique rub_Quantity = new Rubrique();
		rub_Quantity.setNom("Quantity");
		rub_Quantity.setAlias("Quantity");
		rub_Quantity.setNomFichier("MStoreOrderDetail");
		rub_Quantity.setAliasFichier("MStoreOrderDetail");
		varSelect.ajouterElement(rub_Quantity);

		// Instanciation de la rubrique MStoreOrderDetail.Stock
		Rubrique rub_Stock = new Rubrique();
		rub_Stock.setNom("Stock");
		rub_Stock.setAlias("Stock");
		rub_Stock.setNomFichier("MStoreOrderDetail");
		rub_Stock.setAliasFichier("MStoreOrderDetail");
		varSelect.ajouterElement(rub_Stock);

		// Instanciation de la rubrique MStoreOrderDetail.MStoreOrderID
		Rubrique rub_MStoreOrderID = new Rubrique();
		rub_MStoreOrderID.setNom("MStoreOrderID");
		rub_MStoreOrderID.setAlias("MStoreOrderID");
		rub_MStoreOrderID.setNomFichier("MStoreOrderDetail");
		rub_MStoreOrderID.setAliasFichier("MStoreOrderDetail");
		varSelect.ajouterElement(rub_MStoreOrderID);

		// Instanciation de la rubrique MStoreOrderDetail.DisplayOrder
		Rubrique rub_DisplayOrder = new Rubrique();
		rub_DisplayOrder.setNom("DisplayOrder");
		rub_DisplayOrder.setAlias("DisplayOrder");
		rub_DisplayOrder.setNomFichier("MStoreOrderDetail");
		rub_DisplayOrder.setAliasFichier("MStoreOrderDetail");
		varSelect.ajouterElement(rub_DisplayOrder);

		// Instanciation de la rubrique MStoreOrderDetail.SODRowGuid
		Rubrique rub_SODRowGuid = new Rubrique();
		rub_SODRowGuid.setNom("SODRowGuid");
		rub_SODRowGuid.setAlias("SODRowGuid");
		rub_SODRowGuid.setNomFichier("MStoreOrderDetail");
		rub_SODRowGuid.setAliasFichier("MStoreOrderDetail");
		varSelect.ajouterElement(rub_SODRowGuid);

		// Instanciation de la clause FROM
		From varFrom  = new From();

		// Instanciation de la table MStoreOrderDetail
		Fichier fic_MStoreOrderDetail = new Fichier();
		fic_MStoreOrderDetail.setNom("MStoreOrderDetail");
		fic_MStoreOrderDetail.setAlias("MStoreOrderDetail");
		varFrom.ajouterElement(fic_MStoreOrderDetail);

		// Instanciation de la requête
		Requete varReqSelect = new Requete(Requete.SELECT);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);

		// Instanciation de l\'expression boolean
		Expression expr_AND  = new Expression(24 , "AND",  "MStoreOrderDetail.MStoreOrderID = {ParamMStoreOrderID}\r\n\tAND\t\r\n\t(\r\n\t\tMStoreOrderDetail.Quantity > 0\r\n\t\tOR\tMStoreOrderDetail.Stock > 0\r\n\t)" );

			// Instanciation de la sous expression de niveau 2
			Expression expr__  = new Expression(9 , "=",  "MStoreOrderDetail.MStoreOrderID = {ParamMStoreOrderID}" );

			// expression de type rubrique MStoreOrderDetail.MStoreOrderID (référence une rubrique de table)
			Rubrique rub_MStoreOrderID_1 = new Rubrique();
			// Conditions name the column with its table prefix, unlike the bare names used in the
			// SELECT list.
			rub_MStoreOrderID_1.setNom("MStoreOrderDetail.MStoreOrderID");
			rub_MStoreOrderID_1.setAlias("MStoreOrderID");
			rub_MStoreOrderID_1.setNomFichier("MStoreOrderDetail");
			rub_MStoreOrderID_1.setAliasFichier("MStoreOrderDetail");
			expr__.ajouterElement(rub_MStoreOrderID_1);

			// expression de type paramètre ParamMStoreOrderID
			Parametre param_ParamMStoreOrderID = new Parametre();
			// This name must match the placeholder named in braces in the expression text.
			param_ParamMStoreOrderID.setNom("ParamMStoreOrderID");
			expr__.ajouterElement(param_ParamMStoreOrderID);
			expr_AND.ajouterElement(expr__);

			// Instanciation de la sous expression de niveau 2
			Expression expr_OR  = new Expression(25 , "OR",  "MStoreOrderDetail.Quantity > 0\r\n\t\tOR\tMStoreOrderDetail.Stock > 0" );

				// Instanciation de la sous expression de niveau 3
				Expression expr___1  = new Expression(13 , ">",  "MStoreOrderDetail.Quantity > 0" );

				// expression de type rubrique MStoreOrderDetail.Quantity (référence une rubrique de table)
				Rubrique rub_Quantity_1 = new Rubrique();
				rub_Quantity_1.setNom("MStoreOrderDetail.Quantity");
				rub_Quantity_1.setAlias("Quantity");
				rub_Quantity_1.setNomFichier("MStoreOrderDetail");
				rub_Quantity_1.setAliasFichier("MStoreOrderDetail");
				expr___1.ajouterElement(rub_Quantity_1);

				// expression de type constante numérique
				Literal varLiteral  = new Literal();
				// The constant being compared is passed as text, not as a number.
				varLiteral.setValeur("0");
				varLiteral.setTypeWL(10);
				expr___1.ajouterElement(varLiteral);
				expr_OR.ajouterElement(expr___1);

				// Instanciation de la double expression de niveau 3
				Expression expr___2  = new Expression(13 , ">",  "MStoreOrderDetail.Stock > 0" );

				// expression de type rubrique MStoreOrderDetail.Stock (référence une rubrique de table)
				Rubrique rub_Stock_1 = new Rubrique();
				rub_Stock_1.setNom("MStoreOrderDetail.Stock");
				rub_Stock_1.setAlias("Stock");
				rub_Stock_1.setNomFichier("MStoreOrderDetail");
				rub_Stock_1.setAliasFichier("MStoreOrderDetail");
				expr___2.ajouterElement(rub_Stock_1);

				// expression de type constante numérique
				Literal varLiteral_1  = new Literal();
				varLiteral_1.setValeur("0");
				varLiteral_1.setTypeWL(10);
				expr___2.ajouterElement(varLiteral_1);
				expr_OR.ajouterElement(expr___2);
				expr_AND.ajouterElement(expr_OR);

		// Instanciation de la clause WHERE
		Where varWhere  = new Where();
		varWhere.ajouterElement(expr_AND);
		varReqSelect.ajouterClause(varWhere);

		// Instanciation de la clause ORDER BY
		OrderBy varOrderBy  = new OrderBy();

		// Instanciation de la rubrique MStoreOrderDetail.DisplayOrder
		Rubrique rub_DisplayOrder_1 = new Rubrique();
		rub_DisplayOrder_1.setNom("DisplayOrder");
		rub_DisplayOrder_1.setAlias("DisplayOrder");
		rub_DisplayOrder_1.setNomFichier("MStoreOrderDetail");
		rub_DisplayOrder_1.setAliasFichier("MStoreOrderDetail");
		rub_DisplayOrder_1.ajouterOption(EWDOptionRequete.TRI, "0");
		// 5 is the zero-based position of DisplayOrder in the SELECT list (MStoreOrderDetailID 0,
		// Barcode 1, Quantity 2, Stock 3, MStoreOrderID 4, DisplayOrder 5). Adding, removing or
		// reordering selected columns moves that position.
		rub_DisplayOrder_1.ajouterOption(EWDOptionRequete.INDEX_RUB, "5");
		// DisplayOrder is the only sort key, so rows sharing a DisplayOrder value come back in no
		// defined order relative to each other.
		varOrderBy.ajouterElement(rub_DisplayOrder_1);
		varReqSelect.ajouterClause(varOrderBy);

		// Instanciation de la clause LIMIT
		Limit varLimit  = new Limit();
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);
		varReqSelect.ajouterClause(varLimit);

		return varReqSelect;
	}

	public String getNomFichier(int nIndex)
	{
		// The query reads a single table, so only index 0 is known and every other index gives
		// null.
		switch (nIndex)
		{
		case 0: return "MStoreOrderDetail";
		}
		return null;
	}

	public String getAliasFichier(int nIndex)
	{
		// The table alias equals its name, so this mirrors getNomFichier index for index.
		switch (nIndex)
		{
		case 0: return "MStoreOrderDetail";
		}
		return null;
	}
}
