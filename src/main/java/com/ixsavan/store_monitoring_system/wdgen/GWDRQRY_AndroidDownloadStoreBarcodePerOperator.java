/*
 * Describes to the WDDescRequeteWDR base a parameterized read of the OperatorItem file. For one
 * operator code it yields each row's Barcode, StoreBarcode and StorePrice. The query is written
 * twice, once as SQL text from getCodeSQLOriginal and once as a clause tree from initArbre, so a
 * change to the columns or the filter has to be made in both.
 */
package com.ixsavan.store_monitoring_system.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_AndroidDownloadStoreBarcodePerOperator extends WDDescRequeteWDR
{
	public String getNomLogique()
	{
		return "QRY_AndroidDownloadStoreBarcodePerOperator";
	}
	public String getCodeSQLOriginal()
	{
		// {ParamOperatorCode#0} is the only parameter. The #0 suffix appears only in this text;
		// the tree below names the parameter without it.
		return " SELECT  OperatorItem.Barcode AS Barcode,\t OperatorItem.StoreBarcode AS StoreBarcode,\t OperatorItem.StorePrice AS StorePrice  FROM  OperatorItem  WHERE   OperatorItem.OperatorCode = {ParamOperatorCode#0}";
	}
	public Requete initArbre() throws WDInvalidSQLException
	{
		// Each selected column is a Rubrique that carries both its own name and its file. The
		// columns are added in the order they appear in the SQL text.
		WDDescRequeteWDR.Select objClauseSelect = new WDDescRequeteWDR.Select();
		objClauseSelect.setType(1);
		WDDescRequeteWDR.Rubrique objElement4 = new WDDescRequeteWDR.Rubrique();
		objElement4.setNom("Barcode");
		objElement4.setAlias("Barcode");
		objElement4.setNomFichier("OperatorItem");
		objElement4.setAliasFichier("OperatorItem");
		objClauseSelect.ajouterElement(objElement4);
		WDDescRequeteWDR.Rubrique objElement5 = new WDDescRequeteWDR.Rubrique();
		objElement5.setNom("StoreBarcode");
		objElement5.setAlias("StoreBarcode");
		objElement5.setNomFichier("OperatorItem");
		objElement5.setAliasFichier("OperatorItem");
		objClauseSelect.ajouterElement(objElement5);
		WDDescRequeteWDR.Rubrique objElement6 = new WDDescRequeteWDR.Rubrique();
		objElement6.setNom("StorePrice");
		objElement6.setAlias("StorePrice");
		objElement6.setNomFichier("OperatorItem");
		objElement6.setAliasFichier("OperatorItem");
		objClauseSelect.ajouterElement(objElement6);
		WDDescRequeteWDR.From objClauseFrom = new WDDescRequeteWDR.From();
		WDDescRequeteWDR.Fichier objElement7 = new WDDescRequeteWDR.Fichier();
		objElement7.setNom("OperatorItem");
		objElement7.setAlias("OperatorItem");
		objClauseFrom.ajouterElement(objElement7);
		// Select, from and where are attached in the SQL text's order, and the limit clause comes
		// last.
		WDDescRequeteWDR.Requete objElement = new WDDescRequeteWDR.Requete(Requete.SELECT);
		objElement.ajouterClause(objClauseSelect);
		objElement.ajouterClause(objClauseFrom);
		// The column operand is added before the parameter operand, following OperatorCode =
		// ParamOperatorCode from left to right.
		WDDescRequeteWDR.Expression objSousClauseWhere = new WDDescRequeteWDR.Expression(9,"=","OperatorItem.OperatorCode = {ParamOperatorCode}");
		WDDescRequeteWDR.Rubrique objElement10 = new WDDescRequeteWDR.Rubrique();
		objElement10.setNom("OperatorItem.OperatorCode");
		objElement10.setAlias("OperatorCode");
		objElement10.setNomFichier("OperatorItem");
		objElement10.setAliasFichier("OperatorItem");
		objSousClauseWhere.ajouterElement(objElement10);
		WDDescRequeteWDR.Parametre objElement11 = new WDDescRequeteWDR.Parametre();
		objElement11.setNom("ParamOperatorCode");
		objSousClauseWhere.ajouterElement(objElement11);
		WDDescRequeteWDR.Where objElement9 = new WDDescRequeteWDR.Where();
		objElement9.ajouterElement(objSousClauseWhere);
		objElement.ajouterClause(objElement9);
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
	 * Only index 0 names a file, because OperatorItem is the one file the query reads. Any other
	 * index returns null, and getAliasFichier follows the same rule.
	 */
	public String getNomFichier(int nIndice)
	{
		switch(nIndice)
		{
		case 0:
			return "OperatorItem";
		}
		return null;
	}
	public String getAliasFichier(int nIndice)
	{
		switch(nIndice)
		{
		case 0:
			return "OperatorItem";
		}
		return null;
	}
}
