/*
 * Describes one parameterised query to the query runtime: it returns ApprovedQty and Barcode for
 * every StoreOrderDetails row whose parent StoreOrder carries a given GUID. The query is given
 * twice, once as SQL text and once as a tree of clause objects built by initArbre, and the two
 * describe the same select list, tables and condition. The two tables are listed side by side in
 * FROM and linked by an equality in WHERE, not by a JOIN clause. Each initArbre call builds and
 * returns a fresh tree, and the two index lookups name the tables in FROM order.
 */
package com.ixsavan.store_monitoring_system.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_StoreOrderApprovedQty extends  WDDescRequeteWDR {

@Override
public String getNomLogique()
{
    // Logical name under which the query is known, the class name without its prefix.
    return "QRY_StoreOrderApprovedQty";
}
@Override
public String getCodeSQLOriginal()
{
    // The parameter appears here as {ParamStoreOrderGuid#0}, with its position after the hash,
    // while the tree below names it plain ParamStoreOrderGuid.
    return " SELECT  StoreOrderDetails.ApprovedQty AS ApprovedQty,	 StoreOrderDetails.Barcode AS Barcode  FROM  StoreOrder,	 StoreOrderDetails  WHERE   StoreOrder.StoreOrderID = StoreOrderDetails.StoreOrderID  AND  ( StoreOrder.StoreOrderGuid = {ParamStoreOrderGuid#0} )"; 
}

@Override
public Requete initArbre()
throws WDInvalidSQLException
{
// SELECT
WDDescRequeteWDR.Select varSelect = new Select();
    varSelect.setType(1);
        // Each Rubrique carries the column name, its alias in the result, and the table and table
        // alias it belongs to; ApprovedQty is added before Barcode, the same order as in the SQL
        // text.
        WDDescRequeteWDR.Rubrique rub_ApprovedQty = new WDDescRequeteWDR.Rubrique();
        rub_ApprovedQty.setNom("ApprovedQty");
        rub_ApprovedQty.setAlias("ApprovedQty");
        rub_ApprovedQty.setNomFichier("StoreOrderDetails");
        rub_ApprovedQty.setAliasFichier("StoreOrderDetails");
        varSelect.ajouterElement(rub_ApprovedQty);
        WDDescRequeteWDR.Rubrique rub_Barcode = new WDDescRequeteWDR.Rubrique();
        rub_Barcode.setNom("Barcode");
        rub_Barcode.setAlias("Barcode");
        rub_Barcode.setNomFichier("StoreOrderDetails");
        rub_Barcode.setAliasFichier("StoreOrderDetails");
        varSelect.ajouterElement(rub_Barcode);
// FROM
WDDescRequeteWDR.From varFrom = new From();
        // Both tables enter FROM as plain entries; the only link between them is the first operand
        // of the WHERE condition.
        WDDescRequeteWDR.Fichier fic_StoreOrder = new WDDescRequeteWDR.Fichier();
        fic_StoreOrder.setNom("StoreOrder");
        fic_StoreOrder.setAlias("StoreOrder");
        varFrom.ajouterElement(fic_StoreOrder);
        WDDescRequeteWDR.Fichier fic_StoreOrderDetails = new WDDescRequeteWDR.Fichier();
        fic_StoreOrderDetails.setNom("StoreOrderDetails");
        fic_StoreOrderDetails.setAlias("StoreOrderDetails");
        varFrom.ajouterElement(fic_StoreOrderDetails);
// Clauses are attached in SQL order: select list, tables, condition and then the limit.
WDDescRequeteWDR.Requete varReqSelect = new WDDescRequeteWDR.Requete(Requete.SELECT);
varReqSelect.ajouterClause(varSelect);
varReqSelect.ajouterClause(varFrom);
// WHERE
WDDescRequeteWDR.Expression expr_AND = new WDDescRequeteWDR.Expression(24, "AND", "StoreOrder.StoreOrderID = StoreOrderDetails.StoreOrderID\r\n\t"+
"AND\r\n\t"+
"(\r\n\t\t"+
"StoreOrder.StoreOrderGuid = {ParamStoreOrderGuid}\r\n\t"+
")");
        // Both sides of this equality are columns, so it only pairs each order with its own detail
        // rows and filters nothing by value.
        WDDescRequeteWDR.Expression expr__ = new WDDescRequeteWDR.Expression(9, "=", "StoreOrder.StoreOrderID = StoreOrderDetails.StoreOrderID");
        WDDescRequeteWDR.Rubrique rub_StoreOrderID = new WDDescRequeteWDR.Rubrique();
        rub_StoreOrderID.setNom("StoreOrder.StoreOrderID");
        rub_StoreOrderID.setAlias("StoreOrderID");
        rub_StoreOrderID.setNomFichier("StoreOrder");
        rub_StoreOrderID.setAliasFichier("StoreOrder");
        expr__.ajouterElement(rub_StoreOrderID);
        WDDescRequeteWDR.Rubrique rub_StoreOrderID_1 = new WDDescRequeteWDR.Rubrique();
        rub_StoreOrderID_1.setNom("StoreOrderDetails.StoreOrderID");
        rub_StoreOrderID_1.setAlias("StoreOrderID");
        rub_StoreOrderID_1.setNomFichier("StoreOrderDetails");
        rub_StoreOrderID_1.setAliasFichier("StoreOrderDetails");
        expr__.ajouterElement(rub_StoreOrderID_1);
    expr_AND.ajouterElement(expr__);
        // Second AND operand, the only one that depends on caller input.
        WDDescRequeteWDR.Expression expr___1 = new WDDescRequeteWDR.Expression(9, "=", "StoreOrder.StoreOrderGuid = {ParamStoreOrderGuid}");
        WDDescRequeteWDR.Rubrique rub_StoreOrderGuid = new WDDescRequeteWDR.Rubrique();
        rub_StoreOrderGuid.setNom("StoreOrder.StoreOrderGuid");
        rub_StoreOrderGuid.setAlias("StoreOrderGuid");
        rub_StoreOrderGuid.setNomFichier("StoreOrder");
        rub_StoreOrderGuid.setAliasFichier("StoreOrder");
        expr___1.ajouterElement(rub_StoreOrderGuid);
        // The right side is a Parametre, not a column; its name matches the SQL placeholder
        // without the braces and the #0 suffix.
        WDDescRequeteWDR.Parametre param_ParamStoreOrderGuid = new WDDescRequeteWDR.Parametre();
        param_ParamStoreOrderGuid.setNom("ParamStoreOrderGuid");
        expr___1.ajouterElement(param_ParamStoreOrderGuid);
    expr_AND.ajouterElement(expr___1);
WDDescRequeteWDR.Where varWhere = new Where();
    varWhere.ajouterElement(expr_AND);
varReqSelect.ajouterClause(varWhere);
// LIMIT
WDDescRequeteWDR.Limit varLimit = new Limit();
    // Type, record count and offset are all 0 here, and the SQL text has no LIMIT part.
    varLimit.setType(0);
    varLimit.setNbEnregs(0);
    varLimit.setOffset(0);
varReqSelect.ajouterClause(varLimit);
return varReqSelect;
}

public String getNomFichier(int nIndex)
{
    // Maps a table's position in FROM to its name: 0 gives StoreOrder and 1 StoreOrderDetails; any
    // other index, negative ones included, matches no case and returns null.
    String s = null;
    switch(nIndex)
    {
        case 0:
            s = "StoreOrder";
            break;
        case 1:
            s = "StoreOrderDetails";
            break;
    }
    return s;
}

public String getAliasFichier(int nIndex)
{
    // Same mapping as getNomFichier, because each table's alias equals its name.
    String s = null;
    switch(nIndex)
    {
        case 0:
            s = "StoreOrder";
            break;
        case 1:
            s = "StoreOrderDetails";
            break;
    }
    return s;
}

}
