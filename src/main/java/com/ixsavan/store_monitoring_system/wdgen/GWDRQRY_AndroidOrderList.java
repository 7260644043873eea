/*
 * Describes to the WDDescRequeteWDR base a read of the MStoreOrder file that returns ten order
 * columns for orders whose StoreOrderDate lies between two supplied dates. Results come newest
 * MStoreOrderID first. The two date parameters are the only inputs: the SQL text from
 * getCodeSQLOriginal numbers them #0 and #1, and the clause tree from initArbre adds them in that
 * same order. Both forms describe one query, so a change to a column, the date filter or the sort
 * must be made in each.
 */
package com.ixsavan.store_monitoring_system.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_AndroidOrderList extends WDDescRequeteWDR
{
	public String getNomLogique()
	{
		return "QRY_AndroidOrderList";
	}
	public String getCodeSQLOriginal()
	{
		// SQL BETWEEN includes both ends, so an order dated exactly on either supplied date is
		// returned. A From date later than the To date selects no rows.
		return " SELECT  MStoreOrder.MStoreOrderID AS MStoreOrderID,\t MStoreOrder.StoreOrderDate AS StoreOrderDate,\t MStoreOrder.LastDR AS LastDR,\t MStoreOrder.Remarks AS Remarks,\t MStoreOrder.UploadedOn AS UploadedOn,\t MStoreOrder.Uploaded AS Uploaded,\t MStoreOrder.Updated AS Updated,\t MStoreOrder.StoreCode AS StoreCode,\t MStoreOrder.ReferenceCode AS ReferenceCode,\t MStoreOrder.DepartmentCode AS DepartmentCode  FROM  MStoreOrder  WHERE   MStoreOrder.StoreOrderDate BETWEEN {ParamStoreOrderDateFrom#0} AND {ParamStoreOrderDateTo#1}  ORDER BY  MStoreOrderID DESC";
	}
	public Requete initArbre() throws WDInvalidSQLException
	{
		// Columns are added in the SQL text's order, from MStoreOrderID first to DepartmentCode
		// last, so result positions follow this sequence.
		WDDescRequeteWDR.Select objClauseSelect = new WDDescRequeteWDR.Select();
		objClauseSelect.setType(1);
		WDDescRequeteWDR.Rubrique objElement4 = new WDDescRequeteWDR.Rubrique();
		objElement4.setNom("MStoreOrderID");
		objElement4.setAlias("MStoreOrderID");
		objElement4.setNomFichier("MStoreOrder");
		objElement4.setAliasFichier("MStoreOrder");
		objClauseSelect.ajouterElement(objElement4);
		WDDescRequeteWDR.Rubrique objElement5 = new WDDescRequeteWDR.Rubrique();
		objElement5.setNom("StoreOrderDate");
		objElement5.setAlias("StoreOrderDate");
		objElement5.setNomFichier("MStoreOrder");
		objElement5.setAliasFichier("MStoreOrder");
		objClauseSelect.ajouterElement(objElement5);
		WDDescRequeteWDR.Rubrique objElement6 = new WDDescRequeteWDR.Rubrique();
		objElement6.setNom("LastDR");
		objElement6.setAlias("LastDR");
		objElement6.setNomFichier("MStoreOrder");
		objElement6.setAliasFichier("MStoreOrder");
		objClauseSelect.ajouterElement(objElement6);
		WDDescRequeteWDR.Rubrique objElement7 = new WDDescRequeteWDR.Rubrique();
		objElement7.setNom("Remarks");
		objElement7.setAlias("Remarks");
		objElement7.setNomFichier("MStoreOrder");
		objElement7.setAliasFichier("MStoreOrder");
		objClauseSelect.ajouterElement(objElement7);
		WDDescRequeteWDR.Rubrique objElement8 = new WDDescRequeteWDR.Rubrique();
		objElement8.setNom("UploadedOn");
		objElement8.setAlias("UploadedOn");
		objElement8.setNomFichier("MStoreOrder");
		objElement8.setAliasFichier("MStoreOrder");
		objClauseSelect.ajouterElement(objElement8);
		WDDescRequeteWDR.Rubrique objElement9 = new WDDescRequeteWDR.Rubrique();
		objElement9.setNom("Uploaded");
		objElement9.setAlias("Uploaded");
		objElement9.setNomFichier("MStoreOrder");
		objElement9.setAliasFichier("MStoreOrder");
		objClauseSelect.ajouterElement(objElement9);
		WDDescRequeteWDR.Rubrique objElement10 = new WDDescRequeteWDR.Rubrique();
		objElement10.setNom("Updated");
		objElement10.setAlias("Updated");
		objElement10.setNomFichier("MStoreOrder");
		objElement10.setAliasFichier("MStoreOrder");
		objClauseSelect.ajouterElement(objElement10);
		WDDescRequeteWDR.Rubrique objElement11 = new WDDescRequeteWDR.Rubrique();
		objElement11.setNom("StoreCode");
		objElement11.setAlias("StoreCode");
		objElement11.setNomFichier("MStoreOrder");
		objElement11.setAliasFichier("MStoreOrder");
		objClauseSelect.ajouterElement(objElement11);
		WDDescRequeteWDR.Rubrique objElement12 = new WDDescRequeteWDR.Rubrique();
		objElement12.setNom("ReferenceCode");
		objElement12.setAlias("ReferenceCode");
		objElement12.setNomFichier("MStoreOrder");
		objElement12.setAliasFichier("MStoreOrder");
		objClauseSelect.ajouterElement(objElement12);
		WDDescRequeteWDR.Rubrique objElement13 = new WDDescRequeteWDR.Rubrique();
		objElement13.setNom("DepartmentCode");
		objElement13.setAlias("DepartmentCode");
		objElement13.setNomFichier("MStoreOrder");
		objElement13.setAliasFichier("MStoreOrder");
		objClauseSelect.ajouterElement(objElement13);
		WDDescRequeteWDR.From objClauseFrom = new WDDescRequeteWDR.From();
		WDDescRequeteWDR.Fichier objElement14 = new WDDescRequeteWDR.Fichier();
		objElement14.setNom("MStoreOrder");
		objElement14.setAlias("MStoreOrder");
		objClauseFrom.ajouterElement(objElement14);
		// Select, from, where and order by are attached in the SQL text's order, and the limit
		// clause comes last.
		WDDescRequeteWDR.Requete objElement = new WDDescRequeteWDR.Requete(Requete.SELECT);
		objElement.ajouterClause(objClauseSelect);
		objElement.ajouterClause(objClauseFrom);
		// The BETWEEN expression holds three operands in order: the StoreOrderDate column, then
		// the lower date parameter, then the upper one.
		WDDescRequeteWDR.Expression objSousClauseWhere = new WDDescRequeteWDR.Expression(23,"BETWEEN","MStoreOrder.StoreOrderDate BETWEEN {ParamStoreOrderDateFrom} AND {ParamStoreOrderDateTo}");
		WDDescRequeteWDR.Rubrique objElement18 = new WDDescRequeteWDR.Rubrique();
		objElement18.setNom("MStoreOrder.StoreOrderDate");
		objElement18.setAlias("StoreOrderDate");
		objElement18.setNomFichier("MStoreOrder");
		objElement18.setAliasFichier("MStoreOrder");
		objSousClauseWhere.ajouterElement(objElement18);
		// Both parameters are created before either is added. What sets the bounds is the add
		// order, From then To, which mirrors BETWEEN From AND To and the #0 and #1 in the SQL
		// text.
		WDDescRequeteWDR.Parametre objElement19 = new WDDescRequeteWDR.Parametre();
		objElement19.setNom("ParamStoreOrderDateFrom");
		WDDescRequeteWDR.Parametre objElement20 = new WDDescRequeteWDR.Parametre();
		objElement20.setNom("ParamStoreOrderDateTo");
		objSousClauseWhere.ajouterElement(objElement19);
		objSousClauseWhere.ajouterElement(objElement20);
		// The NOT_BETWEEN option is given the value 0 here, and the SQL text has a plain BETWEEN
		// with no NOT.
		objSousClauseWhere.ajouterOption(EWDOptionRequete.NOT_BETWEEN,"0");
		WDDescRequeteWDR.Where objElement17 = new WDDescRequeteWDR.Where();
		objElement17.ajouterElement(objSousClauseWhere);
		objElement.ajouterClause(objElement17);
		// MStoreOrderID is sorted with a TRI value of 1, whereas the item list's ascending Rank
		// sort uses 0. That matches the DESC in the SQL text, and the two must change together.
		WDDescRequeteWDR.OrderBy objClauseOrderBy = new WDDescRequeteWDR.OrderBy();
		WDDescRequeteWDR.Rubrique objElement22 = new WDDescRequeteWDR.Rubrique();
		objElement22.setNom("MStoreOrderID");
		objElement22.setAlias("MStoreOrderID");
		objElement22.setNomFichier("MStoreOrder");
		objElement22.setAliasFichier("MStoreOrder");
		objElement22.ajouterOption(EWDOptionRequete.TRI,"1");
		objElement22.ajouterOption(EWDOptionRequete.INDEX_RUB,"0");
		objClauseOrderBy.ajouterElement(objElement22);
		objElement.ajouterClause(objClauseOrderBy);
		// The SQL text has no LIMIT, and this clause is built with its type, record count and
		// offset all set to zero.
		WDDescRequeteWDR.Limit objClauseLimit = new WDDescRequeteWDR.Limit();
		objClauseLimit.setType(0);
		objClauseLimit.setNbEnregs(0);
		objClauseLimit.setOffset(0);
		objElement.ajouterClause(objClauseLimit);
		return objElement;
	}
	/**
	 * Only index 0 names a file, because MStoreOrder is the one file read. Any other index returns
	 * null, and getAliasFichier does the same.
	 */
	public String getNomFichier(int nIndice)
	{
		switch(nIndice)
		{
		case 0:
			return "MStoreOrder";
		}
		return null;
	}
	public String getAliasFichier(int nIndice)
	{
		switch(nIndice)
		{
		case 0:
			return "MStoreOrder";
		}
		return null;
	}
}
