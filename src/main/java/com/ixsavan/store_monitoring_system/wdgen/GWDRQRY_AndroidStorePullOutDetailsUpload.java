/*
 * Describes one parameterised query: it fetches the detail rows of a single pull-out, chosen by
 * ParamMStorePullOutID, keeps only rows whose Quantity is above zero and sorts them by
 * DisplayOrder ascending. getCodeSQLOriginal gives the query as SQL text, while initArbre builds
 * the same query as a tree of clauses (SELECT, FROM, WHERE, ORDER BY, LIMIT) attached to one
 * Requete. getNomFichier and getAliasFichier answer for the one table read. The text and the tree
 * are built separately, so a change to one must be repeated in the other.
 */
package com.ixsavan.store_monitoring_system.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_AndroidStorePullOutDetailsUpload extends WDDescRequeteWDR
{
	public String getNomLogique()
	{
		// The query's logical name, which is the class name without its GWDR prefix.
		return "QRY_AndroidStorePullOutDetailsUpload";
	}

	public String getCodeSQLOriginal()
	{
		// The caller's pull-out ID fills {ParamMStorePullOutID#0}. With the Quantity > 0 test, a
		// row with Quantity 0 or below is dropped, so a pull-out whose rows all have zero quantity
		// gives an empty result.
		return " SELECT  MStorePulloutDetail.MStorePulloutDetailID AS MStorePulloutDetailID,\t MStorePulloutDetail.Barcode AS Barcode,\t MStorePulloutDetail.Quantity AS Quantity,\t MStorePulloutDetail.MStorePullOutID AS MStorePullOutID,\t MStorePulloutDetail.DisplayOrder AS DisplayOrder,\t MStorePulloutDetail.PODRowGuid AS PODRowGuid,\t MStorePulloutDetail.Purpose AS Purpose  FROM  MStorePulloutDetail  WHERE   MStorePulloutDetail.MStorePullOutID = {ParamMStorePullOutID#0} AND\tMStorePulloutDetail.Quantity > 0  ORDER BY  DisplayOrder ASC";
	}

	/**
	 * Each Rubrique added to the Select becomes one output column. There are seven, in the same
	 * order as the SQL text.
	 */
	public Requete initArbre() throws WDInvalidSQLException
	{
		// Instanciation de la clause SELECT
		Select varSelect  = new Select();
		varSelect.setType(1);

		// Instanciation de la rubrique MStorePulloutDetail.MStorePulloutDetailID
		Rubrique rub_MStorePulloutDetailID = new Rubrique();
		// Select items keep the bare column name and give the table separately. The WHERE items
		// below put the table prefix into the name itself.
		rub_MStorePulloutDetailID.setNom("MStorePulloutDetailID");
		rub_MStorePulloutDetailID.setAlias("MStorePulloutDetailID");
		rub_MStorePulloutDetailID.setNomFichier("MStorePulloutDetail");
		rub_MStorePulloutDetailID.setAliasFichier("MStorePulloutDetail");
		varSelect.ajouterElement(rub_MStorePulloutDetailID);

		// Instanciation de la rubrique MStorePulloutDetail.Barcode
		Rubrique rub_Barcode = new Rubrique();
		rub_Barcode.setNom("Barcode");
		rub_Barcode.setAlias("Barcode");
		rub_Barcode.setNomFichier("MStorePulloutDetail");
		rub_Barcode.setAliasFichier("MStorePulloutDetail");
		varSelect.ajouterElement(rub_Barcode);

		// Instanciation de la rubrique MStorePulloutDetail.Quantity
		Rubrique rub_Quantity = new Rubrique();
		rub_Quantity.setNom("Quantity");
		rub_Quantity.setAlias("Quantity");
		rub_Quantity.setNomFichier("MStorePulloutDetail");
		rub_Quantity.setAliasFichier("MStorePulloutDetail");
		varSelect.ajouterElement(rub_Quantity);

		// Instanciation de la rubrique MStorePulloutDetail.MStorePullOutID
		Rubrique rub_MStorePullOutID = new Rubrique();
		rub_MStorePullOutID.setNom("MStorePullOutID");
		rub_MStorePullOutID.setAlias("MStorePullOutID");
		rub_MStorePullOutID.setNomFichier("MStorePulloutDetail");
		rub_MStorePullOutID.setAliasFichier("MStorePulloutDetail");
		varSelect.ajouterElement(rub_MStorePullOutID);

		// Instanciation de la rubrique MStorePulloutDetail.DisplayOrder
		Rubrique rub_DisplayOrder = new Rubrique();
		rub_DisplayOrder.setNom("DisplayOrder");
		rub_DisplayOrder.setAlias("DisplayOrder");
		rub_DisplayOrder.setNomFichier("MStorePulloutDetail");
		rub_DisplayOrder.setAliasFichier("MStorePulloutDetail");
		varSelect.ajouterElement(rub_DisplayOrder);

		// Instanciation de la rubrique MStorePulloutDetail.PODRowGuid
		Rubrique rub_PODRowGuid = new Rubrique();
		rub_PODRowGuid.setNom("PODRowGuid");
		rub_PODRowGuid.setAlias("PODRowGuid");
		rub_PODRowGuid.setNomFichier("MStorePulloutDetail");
		rub_PODRowGuid.setAliasFichier("MStorePulloutDetail");
		varSelect.ajouterElement(rub_PODRowGuid);

		// Instanciation de la rubrique MStorePulloutDetail.Purpose
		Rubrique rub_Purpose = new Rubrique();
		rub_Purpose.setNom("Purpose");
		rub_Purpose.setAlias("Purpose");
		rub_Purpose.setNomFichier("MStorePulloutDetail");
		rub_Purpose.setAliasFichier("MStorePulloutDetail");
		varSelect.ajouterElement(rub_Purpose);

		// Instanciation de la clause FROM
		From varFrom  = new From();

		// Instanciation de la table MStorePulloutDetail
		Fichier fic_MStorePulloutDetail = new Fichier();
		fic_MStorePulloutDetail.setNom("MStorePulloutDetail");
		fic_MStorePulloutDetail.setAlias("MStorePulloutDetail");
		varFrom.ajouterElement(fic_MStorePulloutDetail);

		// Instanciation de la requête
		Requete varReqSelect = new Requete(Requete.SELECT);
		// SELECT and FROM are attached first, then WHERE, ORDER BY and LIMIT, the same order as in
		// the SQL text.
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);

		// Instanciation de l\'expression boolean
		Expression expr_AND  = new Expression(24 , "AND",  "MStorePulloutDetail.MStorePullOutID = {ParamMStorePullOutID}\r\n\tAND\tMStorePulloutDetail.Quantity > 0" );

			// Instanciation de la sous expression de niveau 2
			Expression expr__  = new Expression(9 , "=",  "MStorePulloutDetail.MStorePullOutID = {ParamMStorePullOutID}" );

			// expression de type rubrique MStorePulloutDetail.MStorePullOutID (référence une rubrique de table)
			Rubrique rub_MStorePullOutID_1 = new Rubrique();
			// This holds the qualified column name, while the alias stays bare, unlike the select
			// item for the same column.
			rub_MStorePullOutID_1.setNom("MStorePulloutDetail.MStorePullOutID");
			rub_MStorePullOutID_1.setAlias("MStorePullOutID");
			rub_MStorePullOutID_1.setNomFichier("MStorePulloutDetail");
			rub_MStorePullOutID_1.setAliasFichier("MStorePulloutDetail");
			expr__.ajouterElement(rub_MStorePullOutID_1);

			// expression de type paramètre ParamMStorePullOutID
			Parametre param_ParamMStorePullOutID = new Parametre();
			// The name has no #0 suffix, unlike the SQL text. Renaming the parameter means
			// changing it here, in both WHERE text strings and in getCodeSQLOriginal.
			param_ParamMStorePullOutID.setNom("ParamMStorePullOutID");
			expr__.ajouterElement(param_ParamMStorePullOutID);
			// The equality test is the AND node's first child and the quantity test its second, so
			// a row is kept only when both hold.
			expr_AND.ajouterElement(expr__);

			// Instanciation de la sous expression de niveau 2
			Expression expr___1  = new Expression(13 , ">",  "MStorePulloutDetail.Quantity > 0" );

			// expression de type rubrique MStorePulloutDetail.Quantity (référence une rubrique de table)
			Rubrique rub_Quantity_1 = new Rubrique();
			rub_Quantity_1.setNom("MStorePulloutDetail.Quantity");
			rub_Quantity_1.setAlias("Quantity");
			rub_Quantity_1.setNomFichier("MStorePulloutDetail");
			rub_Quantity_1.setAliasFichier("MStorePulloutDetail");
			expr___1.ajouterElement(rub_Quantity_1);

			// expression de type constante numérique
			Literal varLiteral  = new Literal();
			// The zero is held as a string. Under the > operator only strictly positive quantities
			// pass: 1 is kept, 0 is not.
			varLiteral.setValeur("0");
			varLiteral.setTypeWL(10);
			expr___1.ajouterElement(varLiteral);
			expr_AND.ajouterElement(expr___1);

		// Instanciation de la clause WHERE
		Where varWhere  = new Where();
		varWhere.ajouterElement(expr_AND);
		varReqSelect.ajouterClause(varWhere);

		// Instanciation de la clause ORDER BY
		OrderBy varOrderBy  = new OrderBy();

		// Instanciation de la rubrique MStorePulloutDetail.DisplayOrder
		Rubrique rub_DisplayOrder_1 = new Rubrique();
		rub_DisplayOrder_1.setNom("DisplayOrder");
		rub_DisplayOrder_1.setAlias("DisplayOrder");
		rub_DisplayOrder_1.setNomFichier("MStorePulloutDetail");
		rub_DisplayOrder_1.setAliasFichier("MStorePulloutDetail");
		rub_DisplayOrder_1.ajouterOption(EWDOptionRequete.TRI, "0");
		// The value 4 equals DisplayOrder's zero-based place among the SELECT items
		// (MStorePulloutDetailID 0, Barcode 1, Quantity 2, MStorePullOutID 3, DisplayOrder 4).
		// Adding or reordering select items shifts that place, so this value must follow.
		rub_DisplayOrder_1.ajouterOption(EWDOptionRequete.INDEX_RUB, "4");
		varOrderBy.ajouterElement(rub_DisplayOrder_1);
		varReqSelect.ajouterClause(varOrderBy);

		// Instanciation de la clause LIMIT
		Limit varLimit  = new Limit();
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);
		// A LIMIT clause is attached even though the SQL text has none; its count and offset are
		// both zero.
		varReqSelect.ajouterClause(varLimit);

		return varReqSelect;
	}

	public String getNomFichier(int nIndex)
	{
		switch (nIndex)
		{
		// Index 0 is the only table the query reads; any other index falls through to null.
		case 0: return "MStorePulloutDetail";
		}
		return null;
	}

	public String getAliasFichier(int nIndex)
	{
		switch (nIndex)
		{
		// This is the same single-table mapping for the alias, which here equals the table name.
		case 0: return "MStorePulloutDetail";
		}
		return null;
	}
}
