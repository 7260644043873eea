/*
 * Describes to the WDDescRequeteWDR base a read of the MItem file that keeps only rows whose
 * ItemActive equals 1. It returns Rank, Barcode, DepartmentCode, StoreBarcode, Description and
 * SRP, sorted by Rank ascending, and it takes no parameters. The SQL text from getCodeSQLOriginal
 * and the clause tree from initArbre describe the same query, so they must change together.
 */
package com.ixsavan.store_monitoring_system.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_AndroidItemList extends WDDescRequeteWDR
{
	public String getNomLogique()
	{
		return "QRY_AndroidItemList";
	}
	public String getCodeSQLOriginal()
	{
		// The filter is a fixed literal rather than a {Param...} placeholder, so callers supply no
		// values to run this query.
		return " SELECT  MItem.Rank AS Rank,\t MItem.Barcode AS Barcode,\t MItem.DepartmentCode AS DepartmentCode,\t MItem.StoreBarcode AS StoreBarcode,\t MItem.Description AS Description,\t MItem.SRP AS SRP  FROM  MItem  WHERE   MItem.ItemActive = 1  ORDER BY  Rank ASC";
	}
	public Requete initArbre() throws WDInvalidSQLException
	{
		// The six columns are added in the SQL text's order, which makes Rank the first column of
		// the result.
		WDDescRequeteWDR.Select objClauseSelect = new WDDescRequeteWDR.Select();
		objClauseSelect.setType(1);
		WDDescRequeteWDR.Rubrique objElement4 = new WDDescRequeteWDR.Rubrique();
		objElement4.setNom("Rank");
		objElement4.setAlias("Rank");
		objElement4.setNomFichier("MItem");
		objElement4.setAliasFichier("MItem");
		objClauseSelect.ajouterElement(objElement4);
		WDDescRequeteWDR.Rubrique objElement5 = new WDDescRequeteWDR.Rubrique();
		objElement5.setNom("Barcode");
		objElement5.setAlias("Barcode");
		objElement5.setNomFichier("MItem");
		objElement5.setAliasFichier("MItem");
		objClauseSelect.ajouterElement(objElement5);
		WDDescRequeteWDR.Rubrique objElement6 = new WDDescRequeteWDR.Rubrique();
		objElement6.setNom("DepartmentCode");
		objElement6.setAlias("DepartmentCode");
		objElement6.setNomFichier("MItem");
		objElement6.setAliasFichier("MItem");
		objClauseSelect.ajouterElement(objElement6);
		WDDescRequeteWDR.Rubrique objElement7 = new WDDescRequeteWDR.Rubrique();
		objElement7.setNom("StoreBarcode");
		objElement7.setAlias("StoreBarcode");
		objElement7.setNomFichier("MItem");
		objElement7.setAliasFichier("MItem");
		objClauseSelect.ajouterElement(objElement7);
		WDDescRequeteWDR.Rubrique objElement8 = new WDDescRequeteWDR.Rubrique();
		objElement8.setNom("Description");
		objElement8.setAlias("Description");
		objElement8.setNomFichier("MItem");
		objElement8.setAliasFichier("MItem");
		objClauseSelect.ajouterElement(objElement8);
		WDDescRequeteWDR.Rubrique objElement9 = new WDDescRequeteWDR.Rubrique();
		objElement9.setNom("SRP");
		objElement9.setAlias("SRP");
		objElement9.setNomFichier("MItem");
		objElement9.setAliasFichier("MItem");
		objClauseSelect.ajouterElement(objElement9);
		WDDescRequeteWDR.From objClauseFrom = new WDDescRequeteWDR.From();
		WDDescRequeteWDR.Fichier objElement10 = new WDDescRequeteWDR.Fichier();
		objElement10.setNom("MItem");
		objElement10.setAlias("MItem");
		objClauseFrom.ajouterElement(objElement10);
		// Select, from, where and order by are attached in the SQL text's order, and the limit
		// clause comes last.
		WDDescRequeteWDR.Requete objElement = new WDDescRequeteWDR.Requete(Requete.SELECT);
		objElement.ajouterClause(objClauseSelect);
		objElement.ajouterClause(objClauseFrom);
		// The column operand is added before the literal, following ItemActive = 1 from left to
		// right.
		WDDescRequeteWDR.Expression objSousClauseWhere = new WDDescRequeteWDR.Expression(9,"=","MItem.ItemActive = 1");
		WDDescRequeteWDR.Rubrique objElement14 = new WDDescRequeteWDR.Rubrique();
		objElement14.setNom("MItem.ItemActive");
		objElement14.setAlias("ItemActive");
		objElement14.setNomFichier("MItem");
		objElement14.setAliasFichier("MItem");
		objSousClauseWhere.ajouterElement(objElement14);
		// The value is kept as the text 1, not as a number, which matches the literal in the SQL
		// text.
		WDDescRequeteWDR.Literal objElement15 = new WDDescRequeteWDR.Literal();
		objElement15.setValeur("1");
		objElement15.setTypeWL(1);
		objSousClauseWhere.ajouterElement(objElement15);
		WDDescRequeteWDR.Where objElement13 = new WDDescRequeteWDR.Where();
		objElement13.ajouterElement(objSousClauseWhere);
		objElement.ajouterClause(objElement13);
		// Rank gets its own Rubrique here instead of reusing the select-list object. It is sorted
		// with a TRI value of 0, while the order list's DESC sort uses 1. A change of direction
		// therefore has to be made both in this option and in the ASC of the SQL text.
		WDDescRequeteWDR.OrderBy objClauseOrderBy = new WDDescRequeteWDR.OrderBy();
		WDDescRequeteWDR.Rubrique objElement17 = new WDDescRequeteWDR.Rubrique();
		objElement17.setNom("Rank");
		objElement17.setAlias("Rank");
		objElement17.setNomFichier("MItem");
		objElement17.setAliasFichier("MItem");
		objElement17.ajouterOption(EWDOptionRequete.TRI,"0");
		objElement17.ajouterOption(EWDOptionRequete.INDEX_RUB,"0");
		objClauseOrderBy.ajouterElement(objElement17);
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
	 * Only index 0 names a file, because MItem is the one file read. Any other index returns null,
	 * and getAliasFichier behaves the same way.
	 */
	public String getNomFichier(int nIndice)
	{
		switch(nIndice)
		{
		case 0:
			return "MItem";
		}
		return null;
	}
	public String getAliasFichier(int nIndice)
	{
		switch(nIndice)
		{
		case 0:
			return "MItem";
		}
		return null;
	}
}
