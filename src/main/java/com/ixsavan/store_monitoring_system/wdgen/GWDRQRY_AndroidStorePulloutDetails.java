/*
 * Describes one parameterised read query that lists the lines of a single store pullout, joining
 * each MStorePulloutDetail row to the MItem row with the same barcode so item class, department,
 * description, SRP and store barcode come back beside quantity and purpose. getCodeSQLOriginal
 * gives the query as SQL text and initArbre builds the same query as a clause tree, so the two
 * must be edited together. The only parameter, ParamMPullOutID, picks the pullout, and rows come
 * back in ascending DisplayOrder. getNomFichier and getAliasFichier map indexes 0 and 1 to MItem
 * and MStorePulloutDetail, the order of the FROM clause.
 */
package com.ixsavan.store_monitoring_system.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_AndroidStorePulloutDetails extends WDDescRequeteWDR
{

    @Override
    public String getNomLogique()
    {
        // The logical name is the class name without its GWDR prefix.
        return "QRY_AndroidStorePulloutDetails";
    }

    @Override
    public String getCodeSQLOriginal()
    {
        // The comma join keeps only detail rows whose barcode exists in MItem: a detail line with
        // a barcode absent from MItem is left out, and a barcode present in two MItem rows yields
        // that line twice. ParamMPullOutID is placeholder #0 and is compared with the detail
        // table's MStorePullOutID, which is returned under the alias MPullOutID, the same alias
        // the pullout list query uses for the header identifier.
        return " SELECT  MStorePulloutDetail.MStorePulloutDetailID AS MPulloutDetailID,\t MStorePulloutDetail.Barcode AS Barcode,\t MStorePulloutDetail.Quantity AS Quantity,\t MStorePulloutDetail.MStorePullOutID AS MPullOutID,\t MItem.ItemClass AS ItemClass,\t MItem.DepartmentCode AS DepartmentCode,\t MItem.Description AS Description,\t MStorePulloutDetail.DisplayOrder AS DisplayOrder,\t MItem.SRP AS SRP,\t MItem.StoreBarcode AS StoreBarcode,\t MStorePulloutDetail.Purpose AS Purpose  FROM  MItem,\t MStorePulloutDetail  WHERE   MItem.Barcode = MStorePulloutDetail.Barcode  AND  ( MStorePulloutDetail.MStorePullOutID = {ParamMPullOutID#0} )  ORDER BY  DisplayOrder ASC";
	}
	
	@Override
	public Requete initArbre() throws WDInvalidSQLException 
	{
		// ---------------------------------------------
		// Clause SELECT
		// ---------------------------------------------
		WDDescRequeteWDR.Select varSelect = new WDDescRequeteWDR.Select();
		varSelect.setType(1);
		
		// Ajout rubrique MPulloutDetailID
		WDDescRequeteWDR.Rubrique rub_MPulloutDetailID = new WDDescRequeteWDR.Rubrique();
		// Select-list position matters: counting from MPulloutDetailID at 0, DisplayOrder is at 7,
		// the index the ORDER BY entry refers back to.
		rub_MPulloutDetailID.setNom("MStorePulloutDetailID");
		rub_MPulloutDetailID.setAlias("MPulloutDetailID");
		rub_MPulloutDetailID.setNomFichier("MStorePulloutDetail");
		rub_MPulloutDetailID.setAliasFichier("MStorePulloutDetail");
		varSelect.ajouterElement(rub_MPulloutDetailID);
		
		// Ajout rubrique Barcode
		WDDescRequeteWDR.Rubrique rub_Barcode = new WDDescRequeteWDR.Rubrique();
		// Barcode exists in both tables; this column is taken from MStorePulloutDetail, and after
		// the join it holds the same value as MItem.Barcode.
		rub_Barcode.setNom("Barcode");
		rub_Barcode.setAlias("Barcode");
		rub_Barcode.setNomFichier("MStorePulloutDetail");
		rub_Barcode.setAliasFichier("MStorePulloutDetail");
		varSelect.ajouterElement(rub_Barcode);
		
		// Ajout rubrique Quantity
		WDDescRequeteWDR.Rubrique rub_Quantity = new WDDescRequeteWDR.Rubrique();
		rub_Quantity.setNom("Quantity");
		rub_Quantity.setAlias("Quantity");
		rub_Quantity.setNomFichier("MStorePulloutDetail");
		rub_Quantity.setAliasFichier("MStorePulloutDetail");
		varSelect.ajouterElement(rub_Quantity);
		
		// Ajout rubrique MPullOutID
		WDDescRequeteWDR.Rubrique rub_MPullOutID = new WDDescRequeteWDR.Rubrique();
		// The pullout identifier is read from the detail table, so every returned row carries the
		// value that was passed as ParamMPullOutID.
		rub_MPullOutID.setNom("MStorePullOutID");
		rub_MPullOutID.setAlias("MPullOutID");
		rub_MPullOutID.setNomFichier("MStorePulloutDetail");
		rub_MPullOutID.setAliasFichier("MStorePulloutDetail");
		varSelect.ajouterElement(rub_MPullOutID);
		
		// Ajout rubrique ItemClass
		WDDescRequeteWDR.Rubrique rub_ItemClass = new WDDescRequeteWDR.Rubrique();
		rub_ItemClass.setNom("ItemClass");
		rub_ItemClass.setAlias("ItemClass");
		rub_ItemClass.setNomFichier("MItem");
		rub_ItemClass.setAliasFichier("MItem");
		varSelect.ajouterElement(rub_ItemClass);
		
		// Ajout rubrique DepartmentCode
		WDDescRequeteWDR.Rubrique rub_DepartmentCode = new WDDescRequeteWDR.Rubrique();
		// DepartmentCode is taken from MItem, not from the pullout header, which has its own
		// DepartmentCode column in the pullout list query.
		rub_DepartmentCode.setNom("DepartmentCode");
		rub_DepartmentCode.setAlias("DepartmentCode");
		rub_DepartmentCode.setNomFichier("MItem");
		rub_DepartmentCode.setAliasFichier("MItem");
		varSelect.ajouterElement(rub_DepartmentCode);
		
		// Ajout rubrique Description
		WDDescRequeteWDR.Rubrique rub_Description = new WDDescRequeteWDR.Rubrique();
		rub_Description.setNom("Description");
		rub_Description.setAlias("Description");
		rub_Description.setNomFichier("MItem");
		rub_Description.setAliasFichier("MItem");
		varSelect.ajouterElement(rub_Description);
		
		// Ajout rubrique DisplayOrder
		WDDescRequeteWDR.Rubrique rub_DisplayOrder = new WDDescRequeteWDR.Rubrique();
		rub_DisplayOrder.setNom("DisplayOrder");
		rub_DisplayOrder.setAlias("DisplayOrder");
		rub_DisplayOrder.setNomFichier("MStorePulloutDetail");
		rub_DisplayOrder.setAliasFichier("MStorePulloutDetail");
		varSelect.ajouterElement(rub_DisplayOrder);
		
		// Ajout rubrique SRP
		WDDescRequeteWDR.Rubrique rub_SRP = new WDDescRequeteWDR.Rubrique();
		rub_SRP.setNom("SRP");
		rub_SRP.setAlias("SRP");
		rub_SRP.setNomFichier("MItem");
		rub_SRP.setAliasFichier("MItem");
		varSelect.ajouterElement(rub_SRP);
		
		// Ajout rubrique StoreBarcode
		WDDescRequeteWDR.Rubrique rub_StoreBarcode = new WDDescRequeteWDR.Rubrique();
		rub_StoreBarcode.setNom("StoreBarcode");
		rub_StoreBarcode.setAlias("StoreBarcode");
		rub_StoreBarcode.setNomFichier("MItem");
		rub_StoreBarcode.setAliasFichier("MItem");
		varSelect.ajouterElement(rub_StoreBarcode);
		
		// Ajout rubrique Purpose
		WDDescRequeteWDR.Rubrique rub_Purpose = new WDDescRequeteWDR.Rubrique();
		rub_Purpose.setNom("Purpose");
		rub_Purpose.setAlias("Purpose");
		rub_Purpose.setNomFichier("MStorePulloutDetail");
		rub_Purpose.setAliasFichier("MStorePulloutDetail");
		varSelect.ajouterElement(rub_Purpose);
		
		// ---------------------------------------------
		// Clause FROM
		// ---------------------------------------------
		WDDescRequeteWDR.From varFrom = new WDDescRequeteWDR.From();
		
		// Ajout fichier MItem
		WDDescRequeteWDR.Fichier fic_MItem = new WDDescRequeteWDR.Fichier();
		// MItem is added first, giving it index 0 in getNomFichier and getAliasFichier; reordering
		// these two entries would require both switches to change to match.
		fic_MItem.setNom("MItem");
		fic_MItem.setAlias("MItem");
		varFrom.ajouterElement(fic_MItem);
		
		// Ajout fichier MStorePulloutDetail
		WDDescRequeteWDR.Fichier fic_MStorePulloutDetail = new WDDescRequeteWDR.Fichier();
		fic_MStorePulloutDetail.setNom("MStorePulloutDetail");
		fic_MStorePulloutDetail.setAlias("MStorePulloutDetail");
		varFrom.ajouterElement(fic_MStorePulloutDetail);
		
		// ---------------------------------------------
		// Requête
		// ---------------------------------------------
		WDDescRequeteWDR.Requete varReqSelect = new WDDescRequeteWDR.Requete(Requete.SELECT);
		
		// Ajout des clauses
		varReqSelect.ajouterClause(varSelect);
		// Select and From are attached before Where, ORDER BY and Limit, the same sequence as the
		// clauses in the SQL text.
		varReqSelect.ajouterClause(varFrom);
		
		// ---------------------------------------------
		// Clause WHERE
		// ---------------------------------------------
		WDDescRequeteWDR.Expression expr_AND = new WDDescRequeteWDR.Expression(24, "AND", "MItem.Barcode = MStorePulloutDetail.Barcode\r\n\tAND\r\n\t(\r\n\t\tMStorePulloutDetail.MStorePullOutID = {ParamMPullOutID}\r\n\t)");
		WDDescRequeteWDR.Expression expr__ = new WDDescRequeteWDR.Expression(9, "=", "MItem.Barcode = MStorePulloutDetail.Barcode");
		
		// Ajout rubrique Barcode
		WDDescRequeteWDR.Rubrique rub_Barcode_1 = new WDDescRequeteWDR.Rubrique();
		// Both sides of the join share the alias Barcode; the qualified name and the file name on
		// each keep MItem and MStorePulloutDetail apart.
		rub_Barcode_1.setNom("MItem.Barcode");
		rub_Barcode_1.setAlias("Barcode");
		rub_Barcode_1.setNomFichier("MItem");
		rub_Barcode_1.setAliasFichier("MItem");
		expr__.ajouterElement(rub_Barcode_1);
		
		// Ajout rubrique Barcode
		WDDescRequeteWDR.Rubrique rub_Barcode_2 = new WDDescRequeteWDR.Rubrique();
		rub_Barcode_2.setNom("MStorePulloutDetail.Barcode");
		rub_Barcode_2.setAlias("Barcode");
		rub_Barcode_2.setNomFichier("MStorePulloutDetail");
		rub_Barcode_2.setAliasFichier("MStorePulloutDetail");
		expr__.ajouterElement(rub_Barcode_2);
		expr_AND.ajouterElement(expr__);
		// The second equality compares the detail's MStorePullOutID with the parameter, column
		// first and parameter second, as in the expression text.
		WDDescRequeteWDR.Expression expr___1 = new WDDescRequeteWDR.Expression(9, "=", "MStorePulloutDetail.MStorePullOutID = {ParamMPullOutID}");
		
		// Ajout rubrique MStorePullOutID
		WDDescRequeteWDR.Rubrique rub_MStorePullOutID = new WDDescRequeteWDR.Rubrique();
		rub_MStorePullOutID.setNom("MStorePulloutDetail.MStorePullOutID");
		rub_MStorePullOutID.setAlias("MStorePullOutID");
		rub_MStorePullOutID.setNomFichier("MStorePulloutDetail");
		rub_MStorePullOutID.setAliasFichier("MStorePulloutDetail");
		expr___1.ajouterElement(rub_MStorePullOutID);
		
		// Ajout paramètre ParamMPullOutID
		WDDescRequeteWDR.Parametre param_ParamMPullOutID = new WDDescRequeteWDR.Parametre();
		param_ParamMPullOutID.setNom("ParamMPullOutID");
		expr___1.ajouterElement(param_ParamMPullOutID);
		// The join expression was added to the AND before this one, matching the order of the two
		// conditions in the text.
		expr_AND.ajouterElement(expr___1);
		WDDescRequeteWDR.Where varWhere = new WDDescRequeteWDR.Where();
		varWhere.ajouterElement(expr_AND);
		
		// Ajout du filtre
		varReqSelect.ajouterClause(varWhere);
		
		// ---------------------------------------------
		// Clause ORDER BY
		// ---------------------------------------------
		WDDescRequeteWDR.OrderBy varOrderBy = new WDDescRequeteWDR.OrderBy();
		
		// Ajout rubrique DisplayOrder
		WDDescRequeteWDR.Rubrique rub_DisplayOrder_1 = new WDDescRequeteWDR.Rubrique();
		// The SQL text sorts by the bare name DisplayOrder, while this entry ties it to
		// MStorePulloutDetail.
		rub_DisplayOrder_1.setNom("DisplayOrder");
		rub_DisplayOrder_1.setAlias("DisplayOrder");
		rub_DisplayOrder_1.setNomFichier("MStorePulloutDetail");
		rub_DisplayOrder_1.setAliasFichier("MStorePulloutDetail");
		// TRI is "0" where the SQL text sorts ASC, and INDEX_RUB "7" is DisplayOrder's position in
		// the select list; adding or removing a select column before it would shift that position.
		rub_DisplayOrder_1.ajouterOption(EWDOptionRequete.TRI, "0");
		rub_DisplayOrder_1.ajouterOption(EWDOptionRequete.INDEX_RUB, "7");
		varOrderBy.ajouterElement(rub_DisplayOrder_1);
		
		// Ajout du tri
		varReqSelect.ajouterClause(varOrderBy);
		
		// ---------------------------------------------
		// Clause LIMIT
		// ---------------------------------------------
		WDDescRequeteWDR.Limit varLimit = new WDDescRequeteWDR.Limit();
		// The Limit clause is attached with zero type, count and offset, alongside SQL text that
		// has no LIMIT.
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);
		
		// Ajout du limit
		varReqSelect.ajouterClause(varLimit);
		
		return varReqSelect;
	}

	@Override
	public String getNomFichier(int nIndex)
	{
		String strNomFichier = null;
		// Indexes follow the FROM order, MItem then MStorePulloutDetail; any other index falls
		// through the switch and the method returns null.
		switch(nIndex) {
			case 0 :
				strNomFichier = "MItem";
				break;
			case 1 :
				strNomFichier = "MStorePulloutDetail";
				break;
		}
		return strNomFichier;
	}

	@Override
	public String getAliasFichier(int nIndex)
	{
		String strAliasFichier = null;
		// Same mapping as getNomFichier, returning the aliases, which here equal the table names;
		// indexes other than 0 and 1 give null.
		switch(nIndex) {
			case 0 :
				strAliasFichier = "MItem";
				break;
			case 1 :
				strAliasFichier = "MStorePulloutDetail";
				break;
		}
		return strAliasFichier;
	}
}
