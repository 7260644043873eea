/*
 * Describes the query for the detail lines of one store order as seen by one operator code. Each
 * StoreOrderDetails row is matched to its Item by barcode, and Item is left-outer-joined to
 * OperatorItem for the operator's code and store barcode. The rows are filtered by StoreOrderID
 * and OperatorCode parameters and sorted by DisplayOrder ascending. getCodeSQLOriginal gives this
 * as text and initArbre builds the same query as a tree: a nested FROM join, a two-part AND
 * condition, a one-column ORDER BY and a limit clause. The two index lookups name the three tables
 * in the order they appear in FROM.
 */
package com.ixsavan.store_monitoring_system.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_StoreOrderDetails extends  WDDescRequeteWDR {

@Override
public String getNomLogique()
{
    return "QRY_StoreOrderDetails";
}
@Override
public String getCodeSQLOriginal()
{
    // The two placeholders are numbered #0 and #1 in the order they appear; ORDER BY refers to
    // DisplayOrder by its alias, not by its table-qualified name.
    return " SELECT  StoreOrderDetails.StoreOrderDetailsID AS StoreOrderDetailsID,	 StoreOrderDetails.StoreOrderID AS StoreOrderID,	 StoreOrderDetails.Barcode AS Barcode,	 StoreOrderDetails.Quantity AS Quantity,	 StoreOrderDetails.Stock AS Stock,	 StoreOrderDetails.SODRowGuid AS SODRowGuid,	 StoreOrderDetails.DisplayOrder AS DisplayOrder,	 StoreOrderDetails.ApprovedQty AS ApprovedQty,	 Item.Description AS Description,	 OperatorItem.OperatorCode AS OperatorCode,	 OperatorItem.StoreBarcode AS StoreBarcode  FROM  ( Item LEFT OUTER JOIN OperatorItem ON Item.Barcode = OperatorItem.Barcode ) INNER JOIN StoreOrderDetails ON Item.Barcode = StoreOrderDetails.Barcode  WHERE   ( StoreOrderDetails.StoreOrderID = {ParamStoreOrderID#0} AND	OperatorItem.OperatorCode = {ParamOperatorCode#1} )  ORDER BY  DisplayOrder ASC"; 
}

@Override
public Requete initArbre()
throws WDInvalidSQLException
{
// SELECT
WDDescRequeteWDR.Select varSelect = new Select();
    // Eleven columns follow: eight from StoreOrderDetails, Description from Item, and OperatorCode
    // and StoreBarcode from OperatorItem, in the same order as the SQL text.
    varSelect.setType(1);
        WDDescRequeteWDR.Rubrique rub_StoreOrderDetailsID = new WDDescRequeteWDR.Rubrique();
        rub_StoreOrderDetailsID.setNom("StoreOrderDetailsID");
        rub_StoreOrderDetailsID.setAlias("StoreOrderDetailsID");
        rub_StoreOrderDetailsID.setNomFichier("StoreOrderDetails");
        rub_StoreOrderDetailsID.setAliasFichier("StoreOrderDetails");
        varSelect.ajouterElement(rub_StoreOrderDetailsID);
        WDDescRequeteWDR.Rubrique rub_StoreOrderID = new WDDescRequeteWDR.Rubrique();
        rub_StoreOrderID.setNom("StoreOrderID");
        rub_StoreOrderID.setAlias("StoreOrderID");
        rub_StoreOrderID.setNomFichier("StoreOrderDetails");
        rub_StoreOrderID.setAliasFichier("StoreOrderDetails");
        varSelect.ajouterElement(rub_StoreOrderID);
        // This is the StoreOrderDetails barcode; the join conditions below need Item.Barcode and
        // OperatorItem.Barcode as separate Rubrique objects, which is why later ones carry the
        // suffixes _1 to _4.
        WDDescRequeteWDR.Rubrique rub_Barcode = new WDDescRequeteWDR.Rubrique();
        rub_Barcode.setNom("Barcode");
        rub_Barcode.setAlias("Barcode");
        rub_Barcode.setNomFichier("StoreOrderDetails");
        rub_Barcode.setAliasFichier("StoreOrderDetails");
        varSelect.ajouterElement(rub_Barcode);
        WDDescRequeteWDR.Rubrique rub_Quantity = new WDDescRequeteWDR.Rubrique();
        rub_Quantity.setNom("Quantity");
        rub_Quantity.setAlias("Quantity");
        rub_Quantity.setNomFichier("StoreOrderDetails");
        rub_Quantity.setAliasFichier("StoreOrderDetails");
        varSelect.ajouterElement(rub_Quantity);
        WDDescRequeteWDR.Rubrique rub_Stock = new WDDescRequeteWDR.Rubrique();
        rub_Stock.setNom("Stock");
        rub_Stock.setAlias("Stock");
        rub_Stock.setNomFichier("StoreOrderDetails");
        rub_Stock.setAliasFichier("StoreOrderDetails");
        varSelect.ajouterElement(rub_Stock);
        WDDescRequeteWDR.Rubrique rub_SODRowGuid = new WDDescRequeteWDR.Rubrique();
        rub_SODRowGuid.setNom("SODRowGuid");
        rub_SODRowGuid.setAlias("SODRowGuid");
        rub_SODRowGuid.setNomFichier("StoreOrderDetails");
        rub_SODRowGuid.setAliasFichier("StoreOrderDetails");
        varSelect.ajouterElement(rub_SODRowGuid);
        // DisplayOrder is the seventh select item, zero-based position 6, the same value later
        // passed as INDEX_RUB on the ORDER BY column; reordering this list separates the two.
        WDDescRequeteWDR.Rubrique rub_DisplayOrder = new WDDescRequeteWDR.Rubrique();
        rub_DisplayOrder.setNom("DisplayOrder");
        rub_DisplayOrder.setAlias("DisplayOrder");
        rub_DisplayOrder.setNomFichier("StoreOrderDetails");
        rub_DisplayOrder.setAliasFichier("StoreOrderDetails");
        varSelect.ajouterElement(rub_DisplayOrder);
        WDDescRequeteWDR.Rubrique rub_ApprovedQty = new WDDescRequeteWDR.Rubrique();
        rub_ApprovedQty.setNom("ApprovedQty");
        rub_ApprovedQty.setAlias("ApprovedQty");
        rub_ApprovedQty.setNomFichier("StoreOrderDetails");
        rub_ApprovedQty.setAliasFichier("StoreOrderDetails");
        varSelect.ajouterElement(rub_ApprovedQty);
        // Description comes from Item, the table that both join conditions go through.
        WDDescRequeteWDR.Rubrique rub_Description = new WDDescRequeteWDR.Rubrique();
        rub_Description.setNom("Description");
        rub_Description.setAlias("Description");
        rub_Description.setNomFichier("Item");
        rub_Description.setAliasFichier("Item");
        varSelect.ajouterElement(rub_Description);
        // OperatorCode and StoreBarcode come from the outer-joined table, so for an Item with no
        // OperatorItem row these columns would be null before the WHERE filter applies.
        WDDescRequeteWDR.Rubrique rub_OperatorCode = new WDDescRequeteWDR.Rubrique();
        rub_OperatorCode.setNom("OperatorCode");
        rub_OperatorCode.setAlias("OperatorCode");
        rub_OperatorCode.setNomFichier("OperatorItem");
        rub_OperatorCode.setAliasFichier("OperatorItem");
        varSelect.ajouterElement(rub_OperatorCode);
        WDDescRequeteWDR.Rubrique rub_StoreBarcode = new WDDescRequeteWDR.Rubrique();
        rub_StoreBarcode.setNom("StoreBarcode");
        rub_StoreBarcode.setAlias("StoreBarcode");
        rub_StoreBarcode.setNomFichier("OperatorItem");
        rub_StoreBarcode.setAliasFichier("OperatorItem");
        varSelect.ajouterElement(rub_StoreBarcode);
// FROM
WDDescRequeteWDR.From varFrom = new From();
        // Outer join node: it is created first but filled only after the inner node is complete,
        // with the inner join as its left side and StoreOrderDetails as its right side.
        WDDescRequeteWDR.Jointure varJointure = new WDDescRequeteWDR.Jointure();
        varJointure.setType(0);
                // Inner join node for the parenthesised part of FROM, pairing Item on the left
                // with OperatorItem on the right.
                WDDescRequeteWDR.Jointure varJointure_1 = new WDDescRequeteWDR.Jointure();
                varJointure_1.setType(3);
                        WDDescRequeteWDR.Fichier fic_Item = new WDDescRequeteWDR.Fichier();
                        fic_Item.setNom("Item");
                        fic_Item.setAlias("Item");
                // The second argument is true for each plain table and false where the left side
                // is the nested join.
                varJointure_1.setPartieGauche(fic_Item,true);
                        WDDescRequeteWDR.Fichier fic_OperatorItem = new WDDescRequeteWDR.Fichier();
                        fic_OperatorItem.setNom("OperatorItem");
                        fic_OperatorItem.setAlias("OperatorItem");
                varJointure_1.setPartieDroite(fic_OperatorItem,true);
                        // Condition of the inner join, compared on Item.Barcode and
                        // OperatorItem.Barcode, with Item listed first.
                        WDDescRequeteWDR.Expression expr__ = new WDDescRequeteWDR.Expression(9, "=", "Item.Barcode = OperatorItem.Barcode");
                        WDDescRequeteWDR.Rubrique rub_Barcode_1 = new WDDescRequeteWDR.Rubrique();
                        rub_Barcode_1.setNom("Item.Barcode");
                        rub_Barcode_1.setAlias("Barcode");
                        rub_Barcode_1.setNomFichier("Item");
                        rub_Barcode_1.setAliasFichier("Item");
                        expr__.ajouterElement(rub_Barcode_1);
                        WDDescRequeteWDR.Rubrique rub_Barcode_2 = new WDDescRequeteWDR.Rubrique();
                        rub_Barcode_2.setNom("OperatorItem.Barcode");
                        rub_Barcode_2.setAlias("Barcode");
                        rub_Barcode_2.setNomFichier("OperatorItem");
                        rub_Barcode_2.setAliasFichier("OperatorItem");
                        expr__.ajouterElement(rub_Barcode_2);
                varJointure_1.setConditionON(expr__);
                        // StoreOrderDetails is created here but attached only as the right side of
                        // the outer node.
                        WDDescRequeteWDR.Fichier fic_StoreOrderDetails = new WDDescRequeteWDR.Fichier();
                        fic_StoreOrderDetails.setNom("StoreOrderDetails");
                        fic_StoreOrderDetails.setAlias("StoreOrderDetails");
        // Placing the inner join on the left keeps Item and OperatorItem ahead of
        // StoreOrderDetails, the order that getNomFichier numbers them.
        varJointure.setPartieGauche(varJointure_1,false);
        varJointure.setPartieDroite(fic_StoreOrderDetails,true);
                // The outer condition uses Item.Barcode, not OperatorItem.Barcode, so which detail
                // rows match depends only on Item.
                WDDescRequeteWDR.Expression expr___1 = new WDDescRequeteWDR.Expression(9, "=", "Item.Barcode = StoreOrderDetails.Barcode");
                WDDescRequeteWDR.Rubrique rub_Barcode_3 = new WDDescRequeteWDR.Rubrique();
                rub_Barcode_3.setNom("Item.Barcode");
                rub_Barcode_3.setAlias("Barcode");
                rub_Barcode_3.setNomFichier("Item");
                rub_Barcode_3.setAliasFichier("Item");
            expr___1.ajouterElement(rub_Barcode_3);
                WDDescRequeteWDR.Rubrique rub_Barcode_4 = new WDDescRequeteWDR.Rubrique();
                rub_Barcode_4.setNom("StoreOrderDetails.Barcode");
                rub_Barcode_4.setAlias("Barcode");
                rub_Barcode_4.setNomFichier("StoreOrderDetails");
                rub_Barcode_4.setAliasFichier("StoreOrderDetails");
            expr___1.ajouterElement(rub_Barcode_4);
        varJointure.setConditionON(expr___1);
    varFrom.ajouterElement(varJointure);
WDDescRequeteWDR.Requete varReqSelect = new WDDescRequeteWDR.Requete(Requete.SELECT);
varReqSelect.ajouterClause(varSelect);
varReqSelect.ajouterClause(varFrom);
// WHERE
WDDescRequeteWDR.Expression expr_AND = new WDDescRequeteWDR.Expression(24, "AND", "StoreOrderDetails.StoreOrderID = {ParamStoreOrderID}\r\n\t"+
"AND\tOperatorItem.OperatorCode = {ParamOperatorCode}");
        // Restricts rows to one store order; the parameter is named ParamStoreOrderID, as in the
        // SQL text without braces and index.
        WDDescRequeteWDR.Expression expr___2 = new WDDescRequeteWDR.Expression(9, "=", "StoreOrderDetails.StoreOrderID = {ParamStoreOrderID}");
        WDDescRequeteWDR.Rubrique rub_StoreOrderID_1 = new WDDescRequeteWDR.Rubrique();
        rub_StoreOrderID_1.setNom("StoreOrderDetails.StoreOrderID");
        rub_StoreOrderID_1.setAlias("StoreOrderID");
        rub_StoreOrderID_1.setNomFichier("StoreOrderDetails");
        rub_StoreOrderID_1.setAliasFichier("StoreOrderDetails");
        expr___2.ajouterElement(rub_StoreOrderID_1);
        WDDescRequeteWDR.Parametre param_ParamStoreOrderID = new WDDescRequeteWDR.Parametre();
        param_ParamStoreOrderID.setNom("ParamStoreOrderID");
        expr___2.ajouterElement(param_ParamStoreOrderID);
    expr_AND.ajouterElement(expr___2);
        // Comparing an OperatorItem column to a parameter in WHERE drops rows where the outer join
        // found no OperatorItem, since a null code never equals the value, so only items linked to
        // that operator code come back.
        WDDescRequeteWDR.Expression expr___3 = new WDDescRequeteWDR.Expression(9, "=", "OperatorItem.OperatorCode = {ParamOperatorCode}");
        WDDescRequeteWDR.Rubrique rub_OperatorCode_1 = new WDDescRequeteWDR.Rubrique();
        rub_OperatorCode_1.setNom("OperatorItem.OperatorCode");
        rub_OperatorCode_1.setAlias("OperatorCode");
        rub_OperatorCode_1.setNomFichier("OperatorItem");
        rub_OperatorCode_1.setAliasFichier("OperatorItem");
        expr___3.ajouterElement(rub_OperatorCode_1);
        WDDescRequeteWDR.Parametre param_ParamOperatorCode = new WDDescRequeteWDR.Parametre();
        param_ParamOperatorCode.setNom("ParamOperatorCode");
        expr___3.ajouterElement(param_ParamOperatorCode);
    expr_AND.ajouterElement(expr___3);
WDDescRequeteWDR.Where varWhere = new Where();
    varWhere.ajouterElement(expr_AND);
varReqSelect.ajouterClause(varWhere);
// ORDER BY
WDDescRequeteWDR.OrderBy varOrderBy = new OrderBy();
        // Single sort column, DisplayOrder from StoreOrderDetails, ascending in the SQL text.
        WDDescRequeteWDR.Rubrique rub_DisplayOrder_1 = new WDDescRequeteWDR.Rubrique();
        rub_DisplayOrder_1.setNom("DisplayOrder");
        rub_DisplayOrder_1.setAlias("DisplayOrder");
        rub_DisplayOrder_1.setNomFichier("StoreOrderDetails");
        rub_DisplayOrder_1.setAliasFichier("StoreOrderDetails");
        // The TRI option is passed the string 0 and INDEX_RUB the string 6, the zero-based
        // position of DisplayOrder in the select list.
        rub_DisplayOrder_1.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.TRI, "0");
        rub_DisplayOrder_1.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.INDEX_RUB, "6");
    varOrderBy.ajouterElement(rub_DisplayOrder_1);
varReqSelect.ajouterClause(varOrderBy);
// LIMIT
WDDescRequeteWDR.Limit varLimit = new Limit();
    // All limit fields are 0, and the SQL text has no LIMIT part.
    varLimit.setType(0);
    varLimit.setNbEnregs(0);
    varLimit.setOffset(0);
varReqSelect.ajouterClause(varLimit);
return varReqSelect;
}

public String getNomFichier(int nIndex)
{
    // Maps a FROM position to a table name, left to right: 0 Item, 1 OperatorItem, 2
    // StoreOrderDetails; any other index falls through the switch and returns null.
    String s = null;
    switch(nIndex)
    {
        case 0:
            s = "Item";
            break;
        case 1:
            s = "OperatorItem";
            break;
        case 2:
            s = "StoreOrderDetails";
            break;
    }
    return s;
}

public String getAliasFichier(int nIndex)
{
    // Same mapping as getNomFichier, because no table is given an alias different from its name.
    String s = null;
    switch(nIndex)
    {
        case 0:
            s = "Item";
            break;
        case 1:
            s = "OperatorItem";
            break;
        case 2:
            s = "StoreOrderDetails";
            break;
    }
    return s;
}

}
