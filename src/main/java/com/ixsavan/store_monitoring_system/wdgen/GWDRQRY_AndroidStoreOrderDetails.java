/*
 * Describes one read-only, parameterized query that lists the detail lines of a single store
 * order, limited to one department and joined with item data from a second table. getNomLogique
 * gives the query's name, and getCodeSQLOriginal holds the SQL text. initArbre builds the same
 * query again as a tree of clause objects from the base class. getNomFichier and getAliasFichier
 * map positions 0 and 1 to the two tables in FROM order. Nothing here gives values to the two
 * parameters; both the text and the tree refer to them only by name.
 */
package com.ixsavan.store_monitoring_system.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

@SuppressWarnings("all")
public class GWDRQRY_AndroidStoreOrderDetails extends WDDescRequeteWDR {
	/**
	 * Returns the fixed logical name of the query, which is the class name without its leading
	 * prefix.
	 */
	public String getNomLogique() {
		return "QRY_AndroidStoreOrderDetails";
	}
   
   /**
    * The SQL text and the tree built by initArbre describe the same twelve columns, join, filters
    * and sort, so a change to one needs the matching change in the other. The join is written as a
    * comma list of tables plus an equality in WHERE. An order detail whose Barcode has no matching
    * MItem row is therefore left out, and so is one whose item belongs to another department. In
    * this text the placeholders carry #0 and #1 suffixes, while the tree names the same parameters
    * without them.
    */
   public String getCodeSQLOriginal() {
      return " SELECT  MStoreOrderDetail.MStoreOrderDetailID AS MStoreOrderDetailID,\t MStoreOrderDetail.Barcode AS Barcode,\t MStoreOrderDetail.Quantity AS Quantity,\t MStoreOrderDetail.Stock AS Stock,\t MStoreOrderDetail.MStoreOrderID AS MStoreOrderID,\t MItem.ItemClass AS ItemClass,\t MItem.DepartmentCode AS DepartmentCode,\t MItem.Description AS Description,\t MStoreOrderDetail.DisplayOrder AS DisplayOrder,\t MItem.SRP AS SRP,\t MItem.StoreBarcode AS StoreBarcode,\t MStoreOrderDetail.ApprovedQty AS ApprovedQty  FROM  MItem,\t MStoreOrderDetail  WHERE   MItem.Barcode = MStoreOrderDetail.Barcode  AND  ( MStoreOrderDetail.MStoreOrderID = {ParamMStoreOrderID#0} AND\tMItem.DepartmentCode = {ParamDepartmentCode#1} )  ORDER BY  DisplayOrder ASC";
   }
   
   /**
    * Builds a new tree on each call by appending clauses to one Requete in SQL order: select,
    * from, where, order by, then limit. Every column reference sets a name, an alias, a table name
    * and a table alias. Here the table alias is always the same as the table name. Nothing is
    * cached, so callers get a separate tree each time.
    */
   public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException {
   WDDescRequeteWDR.Select select = new WDDescRequeteWDR.Select();
      select.setType(1);
         // The select columns are added in the same order as in the SQL text, and that order fixes
         // their zero-based positions. The sort option further down depends on those positions, so
         // inserting or moving a column here shifts them.
         WDDescRequeteWDR.Rubrique rub_MStoreOrderDetailID = new WDDescRequeteWDR.Rubrique();
         rub_MStoreOrderDetailID.setNom("MStoreOrderDetailID");
         rub_MStoreOrderDetailID.setAlias("MStoreOrderDetailID");
         rub_MStoreOrderDetailID.setNomFichier("MStoreOrderDetail");
         rub_MStoreOrderDetailID.setAliasFichier("MStoreOrderDetail");
         select.ajouterElement(rub_MStoreOrderDetailID);
            WDDescRequeteWDR.Rubrique rub_Barcode = new WDDescRequeteWDR.Rubrique();
            rub_Barcode.setNom("Barcode");
            rub_Barcode.setAlias("Barcode");
            rub_Barcode.setNomFichier("MStoreOrderDetail");
            rub_Barcode.setAliasFichier("MStoreOrderDetail");
            select.ajouterElement(rub_Barcode);
               WDDescRequeteWDR.Rubrique rub_Quantity = new WDDescRequeteWDR.Rubrique();
               rub_Quantity.setNom("Quantity");
               rub_Quantity.setAlias("Quantity");
               rub_Quantity.setNomFichier("MStoreOrderDetail");
               rub_Quantity.setAliasFichier("MStoreOrderDetail");
               select.ajouterElement(rub_Quantity);
                  WDDescRequeteWDR.Rubrique rub_Stock = new WDDescRequeteWDR.Rubrique();
                  rub_Stock.setNom("Stock");
                  rub_Stock.setAlias("Stock");
                  rub_Stock.setNomFichier("MStoreOrderDetail");
                  rub_Stock.setAliasFichier("MStoreOrderDetail");
                  select.ajouterElement(rub_Stock);
                     WDDescRequeteWDR.Rubrique rub_MStoreOrderID = new WDDescRequeteWDR.Rubrique();
                     rub_MStoreOrderID.setNom("MStoreOrderID");
                     rub_MStoreOrderID.setAlias("MStoreOrderID");
                     rub_MStoreOrderID.setNomFichier("MStoreOrderDetail");
                     rub_MStoreOrderID.setAliasFichier("MStoreOrderDetail");
                     select.ajouterElement(rub_MStoreOrderID);
                        // ItemClass, DepartmentCode, Description, SRP and StoreBarcode are read
                        // from MItem. The other seven columns are read from MStoreOrderDetail, so
                        // the file name set on each column says which side of the join it comes
                        // from.
                        WDDescRequeteWDR.Rubrique rub_ItemClass = new WDDescRequeteWDR.Rubrique();
                        rub_ItemClass.setNom("ItemClass");
                        rub_ItemClass.setAlias("ItemClass");
                        rub_ItemClass.setNomFichier("MItem");
                        rub_ItemClass.setAliasFichier("MItem");
                        select.ajouterElement(rub_ItemClass);
                           WDDescRequeteWDR.Rubrique rub_DepartmentCode = new WDDescRequeteWDR.Rubrique();
                           rub_DepartmentCode.setNom("DepartmentCode");
                           rub_DepartmentCode.setAlias("DepartmentCode");
                           rub_DepartmentCode.setNomFichier("MItem");
                           rub_DepartmentCode.setAliasFichier("MItem");
                           select.ajouterElement(rub_DepartmentCode);
                              WDDescRequeteWDR.Rubrique rub_Description = new WDDescRequeteWDR.Rubrique();
                              rub_Description.setNom("Description");
                              rub_Description.setAlias("Description");
                              rub_Description.setNomFichier("MItem");
                              rub_Description.setAliasFichier("MItem");
                              select.ajouterElement(rub_Description);
                                 // DisplayOrder sits at zero-based position 8 in this list,
                                 // counting MStoreOrderDetailID as 0 and Barcode as 1, on through
                                 // Description as 7.
                                 WDDescRequeteWDR.Rubrique rub_DisplayOrder = new WDDescRequeteWDR.Rubrique();
                                 rub_DisplayOrder.setNom("DisplayOrder");
                                 rub_DisplayOrder.setAlias("DisplayOrder");
                                 rub_DisplayOrder.setNomFichier("MStoreOrderDetail");
                                 rub_DisplayOrder.setAliasFichier("MStoreOrderDetail");
                                 select.ajouterElement(rub_DisplayOrder);
                                    WDDescRequeteWDR.Rubrique rub_SRP = new WDDescRequeteWDR.Rubrique();
                                    rub_SRP.setNom("SRP");
                                    rub_SRP.setAlias("SRP");
                                    rub_SRP.setNomFichier("MItem");
                                    rub_SRP.setAliasFichier("MItem");
                                    select.ajouterElement(rub_SRP);
                                       WDDescRequeteWDR.Rubrique rub_StoreBarcode = new WDDescRequeteWDR.Rubrique();
                                       rub_StoreBarcode.setNom("StoreBarcode");
                                       rub_StoreBarcode.setAlias("StoreBarcode");
                                       rub_StoreBarcode.setNomFichier("MItem");
                                       rub_StoreBarcode.setAliasFichier("MItem");
                                       select.ajouterElement(rub_StoreBarcode);
                                          WDDescRequeteWDR.Rubrique rub_ApprovedQty = new WDDescRequeteWDR.Rubrique();
                                          rub_ApprovedQty.setNom("ApprovedQty");
                                          rub_ApprovedQty.setAlias("ApprovedQty");
                                          rub_ApprovedQty.setNomFichier("MStoreOrderDetail");
                                          rub_ApprovedQty.setAliasFichier("MStoreOrderDetail");
                                          select.ajouterElement(rub_ApprovedQty);
      // The tables are listed as MItem first and MStoreOrderDetail second, which matches indexes 0
      // and 1 in getNomFichier and getAliasFichier.
      WDDescRequeteWDR.From from = new WDDescRequeteWDR.From();
         WDDescRequeteWDR.Fichier fic_MItem = new WDDescRequeteWDR.Fichier();
         fic_MItem.setNom("MItem");
         fic_MItem.setAlias("MItem");
         from.ajouterElement(fic_MItem);
            WDDescRequeteWDR.Fichier fic_MStoreOrderDetail = new WDDescRequeteWDR.Fichier();
            fic_MStoreOrderDetail.setNom("MStoreOrderDetail");
            fic_MStoreOrderDetail.setAlias("MStoreOrderDetail");
            from.ajouterElement(fic_MStoreOrderDetail);
   // The select and from clauses are attached before the where, order by and limit clauses that
   // are built below.
   WDDescRequeteWDR.Requete reqSelect = new WDDescRequeteWDR.Requete(Requete.SELECT);
   reqSelect.ajouterClause(select);
   reqSelect.ajouterClause(from);
                  // The root condition has two children: the join equality, and a nested AND of
                  // the two parameter filters, which mirrors the parentheses in the SQL text.
                  // Throughout the tree, the numeric code 24 always goes with the text AND and 9
                  // with the equals sign. Each expression also keeps its source text as written.
                  WDDescRequeteWDR.Expression expr_AND = new WDDescRequeteWDR.Expression(24, "AND", "MItem.Barcode = MStoreOrderDetail.Barcode\r\n\tAND\r\n\t(\r\n\t\tMStoreOrderDetail.MStoreOrderID = {ParamMStoreOrderID}\r\n\t\tAND\tMItem.DepartmentCode = {ParamDepartmentCode}\r\n\t)");
                     // Both operands here have the alias Barcode. They are told apart by their
                     // qualified names and their table names, MItem and MStoreOrderDetail.
                     WDDescRequeteWDR.Expression expr__ = new WDDescRequeteWDR.Expression(9, "=", "MItem.Barcode = MStoreOrderDetail.Barcode");
                        WDDescRequeteWDR.Rubrique rub_Barcode_1 = new WDDescRequeteWDR.Rubrique();
                        rub_Barcode_1.setNom("MItem.Barcode");
                        rub_Barcode_1.setAlias("Barcode");
                        rub_Barcode_1.setNomFichier("MItem");
                        rub_Barcode_1.setAliasFichier("MItem");
                        expr__.ajouterElement(rub_Barcode_1);
                           WDDescRequeteWDR.Rubrique rub_Barcode_2 = new WDDescRequeteWDR.Rubrique();
                           rub_Barcode_2.setNom("MStoreOrderDetail.Barcode");
                           rub_Barcode_2.setAlias("Barcode");
                           rub_Barcode_2.setNomFichier("MStoreOrderDetail");
                           rub_Barcode_2.setAliasFichier("MStoreOrderDetail");
                           expr__.ajouterElement(rub_Barcode_2);
                             expr_AND.ajouterElement(expr__);
                           // The nested AND holds the order filter as its first child and the
                           // department filter as its second, so a row must match both parameter
                           // values.
                           WDDescRequeteWDR.Expression expr_AND_1 = new WDDescRequeteWDR.Expression(24, "AND", "MStoreOrderDetail.MStoreOrderID = {ParamMStoreOrderID}\r\n\t\tAND\tMItem.DepartmentCode = {ParamDepartmentCode}");
                              WDDescRequeteWDR.Expression expr___1 = new WDDescRequeteWDR.Expression(9, "=", "MStoreOrderDetail.MStoreOrderID = {ParamMStoreOrderID}");
                                 WDDescRequeteWDR.Rubrique rub_MStoreOrderID_1 = new WDDescRequeteWDR.Rubrique();
                                 rub_MStoreOrderID_1.setNom("MStoreOrderDetail.MStoreOrderID");
                                 rub_MStoreOrderID_1.setAlias("MStoreOrderID");
                                 rub_MStoreOrderID_1.setNomFichier("MStoreOrderDetail");
                                 rub_MStoreOrderID_1.setAliasFichier("MStoreOrderDetail");
                                 expr___1.ajouterElement(rub_MStoreOrderID_1);
                                    // The parameter node carries only its name. It matches the
                                    // {ParamMStoreOrderID} placeholder in the expression text,
                                    // without the #0 suffix used in getCodeSQLOriginal.
                                    WDDescRequeteWDR.Parametre param_ParamMStoreOrderID = new WDDescRequeteWDR.Parametre();
                                    param_ParamMStoreOrderID.setNom("ParamMStoreOrderID");
                                    expr___1.ajouterElement(param_ParamMStoreOrderID);
                                      expr_AND_1.ajouterElement(expr___1);
                                 // The department filter compares against MItem.DepartmentCode, so
                                 // it selects by the item's department and not by any field of the
                                 // order detail.
                                 WDDescRequeteWDR.Expression expr___2 = new WDDescRequeteWDR.Expression(9, "=", "MItem.DepartmentCode = {ParamDepartmentCode}");
                                    WDDescRequeteWDR.Rubrique rub_DepartmentCode_1 = new WDDescRequeteWDR.Rubrique();
                                    rub_DepartmentCode_1.setNom("MItem.DepartmentCode");
                                    rub_DepartmentCode_1.setAlias("DepartmentCode");
                                    rub_DepartmentCode_1.setNomFichier("MItem");
                                    rub_DepartmentCode_1.setAliasFichier("MItem");
                                    expr___2.ajouterElement(rub_DepartmentCode_1);
                                       WDDescRequeteWDR.Parametre param_ParamDepartmentCode = new WDDescRequeteWDR.Parametre();
                                       param_ParamDepartmentCode.setNom("ParamDepartmentCode");
                                       expr___2.ajouterElement(param_ParamDepartmentCode);
                                         expr_AND_1.ajouterElement(expr___2);
                               expr_AND.ajouterElement(expr_AND_1);
         // The where clause wraps the single root expression, so every condition is reached
         // through that one AND node.
         WDDescRequeteWDR.Where where = new WDDescRequeteWDR.Where();
         where.ajouterElement(expr_AND);
   reqSelect.ajouterClause(where);
         // The sort column reuses DisplayOrder from MStoreOrderDetail, matching the ORDER BY
         // DisplayOrder ASC in the SQL text.
         WDDescRequeteWDR.OrderBy orderBy = new WDDescRequeteWDR.OrderBy();
            WDDescRequeteWDR.Rubrique rub_DisplayOrder_1 = new WDDescRequeteWDR.Rubrique();
            rub_DisplayOrder_1.setNom("DisplayOrder");
            rub_DisplayOrder_1.setAlias("DisplayOrder");
            rub_DisplayOrder_1.setNomFichier("MStoreOrderDetail");
            rub_DisplayOrder_1.setAliasFichier("MStoreOrderDetail");
                  rub_DisplayOrder_1.ajouterOption(EWDOptionRequete.TRI, "0");
                  // The value 8 is DisplayOrder's zero-based position among the twelve select
                  // columns counted above. If columns are added, removed or reordered before it,
                  // this string has to follow.
                  rub_DisplayOrder_1.ajouterOption(EWDOptionRequete.INDEX_RUB, "8");
            orderBy.ajouterElement(rub_DisplayOrder_1);
   reqSelect.ajouterClause(orderBy);
               // The limit clause is appended last, after the sort, so the clause list ends in the
               // same order as an SQL statement.
               WDDescRequeteWDR.Limit limit = new WDDescRequeteWDR.Limit();
               limit.setType(0);
               limit.setNbEnregs(0);
               limit.setOffset(0);
               reqSelect.ajouterClause(limit);
      // The finished tree is handed straight back, with select, from, where, order by and limit
      // attached in that order.
      return reqSelect;
   }
   
   /**
    * Maps a position in the FROM list to a table name: 0 gives MItem and 1 gives
    * MStoreOrderDetail. Any other index, including a negative one, falls through the switch and
    * returns null.
    */
   public String getNomFichier(int nIndex) {
      switch(nIndex)
      {
         case 0 :
            return "MItem";
         case 1 :
            return "MStoreOrderDetail";
      }
      return null;
   }
   
   /**
    * Uses the same index mapping as getNomFichier. The aliases equal the table names because the
    * SQL gives neither table an alias, and any index other than 0 or 1 returns null.
    */
   public String getAliasFichier(int nIndex) {
      switch(nIndex)
      {
         case 0 :
            return "MItem";
         case 1 :
            return "MStoreOrderDetail";
      }
      return null;
   }
}
