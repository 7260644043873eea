/*
 * Describes one parameterised read query over the MStorePullout table in two matching forms:
 * getCodeSQLOriginal returns the SQL text, and initArbre builds the same query as a tree of
 * select, from, where, order-by and limit clauses. The query lists each pullout header whose
 * StorePulloutDate falls between two date parameters, highest identifier first, and returns nine
 * columns under aliases such as MPullOutID and PulloutDate. getNomFichier and getAliasFichier
 * report the single source table by index. The text and the tree describe one query, so a column,
 * filter or sort changed in one must be changed in the other.
 */
package com.ixsavan.store_monitoring_system.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_AndroidStorePullOutList extends WDDescRequeteWDR
{

    @Override
    public String getNomLogique()
    {
        // The logical name is the class name without its GWDR prefix.
        return "QRY_AndroidStorePullOutList";
    }

    @Override
    public String getCodeSQLOriginal()
    {
        // Each placeholder carries its position after '#': ParamDateFrom is #0 and ParamDateTo is
        // #1, the same order in which initArbre adds them to the BETWEEN expression. BETWEEN
        // includes both ends, so with a range from the 1st to the 31st a pullout dated the 31st is
        // still listed. The sort uses the alias MPullOutID, so descending puts the highest
        // identifier first.
        return " SELECT  MStorePullout.MStorePullOutID AS MPullOutID,\t MStorePullout.StorePulloutDate AS PulloutDate,\t MStorePullout.Remarks AS Remarks,\t MStorePullout.UploadedOn AS UploadedOn,\t MStorePullout.Uploaded AS Uploaded,\t MStorePullout.Updated AS Updated,\t MStorePullout.StoreCode AS StoreCode,\t MStorePullout.ReferenceCode AS ReferenceCode,\t MStorePullout.DepartmentCode AS DepartmentCode  FROM  MStorePullout  WHERE   MStorePullout.StorePulloutDate BETWEEN {ParamDateFrom#0} AND {ParamDateTo#1}  ORDER BY  MPullOutID DESC";
	}
	
	@Override
	public Requete initArbre() throws WDInvalidSQLException 
	{
		// ---------------------------------------------
		// Clause SELECT
		// ---------------------------------------------
		WDDescRequeteWDR.Select varSelect = new WDDescRequeteWDR.Select();
		varSelect.setType(1);
		
		// Ajout rubrique MPullOutID
		WDDescRequeteWDR.Rubrique rub_MPullOutID = new WDDescRequeteWDR.Rubrique();
		// Each Rubrique pairs a column name with its output alias and its source table. The order
		// of the select list is the column order of the result, and the ORDER BY entry further
		// down refers back to this first column by position 0.
		rub_MPullOutID.setNom("MStorePullOutID");
		rub_MPullOutID.setAlias("MPullOutID");
		rub_MPullOutID.setNomFichier("MStorePullout");
		rub_MPullOutID.setAliasFichier("MStorePullout");
		varSelect.ajouterElement(rub_MPullOutID);
		
		// Ajout rubrique PulloutDate
		WDDescRequeteWDR.Rubrique rub_PulloutDate = new WDDescRequeteWDR.Rubrique();
		rub_PulloutDate.setNom("StorePulloutDate");
		rub_PulloutDate.setAlias("PulloutDate");
		rub_PulloutDate.setNomFichier("MStorePullout");
		rub_PulloutDate.setAliasFichier("MStorePullout");
		varSelect.ajouterElement(rub_PulloutDate);
		
		// Ajout rubrique Remarks
		WDDescRequeteWDR.Rubrique rub_Remarks = new WDDescRequeteWDR.Rubrique();
		rub_Remarks.setNom("Remarks");
		rub_Remarks.setAlias("Remarks");
		rub_Remarks.setNomFichier("MStorePullout");
		rub_Remarks.setAliasFichier("MStorePullout");
		varSelect.ajouterElement(rub_Remarks);
		
		// Ajout rubrique UploadedOn
		WDDescRequeteWDR.Rubrique rub_UploadedOn = new WDDescRequeteWDR.Rubrique();
		rub_UploadedOn.setNom("UploadedOn");
		rub_UploadedOn.setAlias("UploadedOn");
		rub_UploadedOn.setNomFichier("MStorePullout");
		rub_UploadedOn.setAliasFichier("MStorePullout");
		varSelect.ajouterElement(rub_UploadedOn);
		
		// Ajout rubrique Uploaded
		WDDescRequeteWDR.Rubrique rub_Uploaded = new WDDescRequeteWDR.Rubrique();
		rub_Uploaded.setNom("Uploaded");
		rub_Uploaded.setAlias("Uploaded");
		rub_Uploaded.setNomFichier("MStorePullout");
		rub_Uploaded.setAliasFichier("MStorePullout");
		varSelect.ajouterElement(rub_Uploaded);
		
		// Ajout rubrique Updated
		WDDescRequeteWDR.Rubrique rub_Updated = new WDDescRequeteWDR.Rubrique();
		rub_Updated.setNom("Updated");
		rub_Updated.setAlias("Updated");
		rub_Updated.setNomFichier("MStorePullout");
		rub_Updated.setAliasFichier("MStorePullout");
		varSelect.ajouterElement(rub_Updated);
		
		// Ajout rubrique StoreCode
		WDDescRequeteWDR.Rubrique rub_StoreCode = new WDDescRequeteWDR.Rubrique();
		rub_StoreCode.setNom("StoreCode");
		rub_StoreCode.setAlias("StoreCode");
		rub_StoreCode.setNomFichier("MStorePullout");
		rub_StoreCode.setAliasFichier("MStorePullout");
		varSelect.ajouterElement(rub_StoreCode);
		
		// Ajout rubrique ReferenceCode
		WDDescRequeteWDR.Rubrique rub_ReferenceCode = new WDDescRequeteWDR.Rubrique();
		rub_ReferenceCode.setNom("ReferenceCode");
		rub_ReferenceCode.setAlias("ReferenceCode");
		rub_ReferenceCode.setNomFichier("MStorePullout");
		rub_ReferenceCode.setAliasFichier("MStorePullout");
		varSelect.ajouterElement(rub_ReferenceCode);
		
		// Ajout rubrique DepartmentCode
		WDDescRequeteWDR.Rubrique rub_DepartmentCode = new WDDescRequeteWDR.Rubrique();
		rub_DepartmentCode.setNom("DepartmentCode");
		rub_DepartmentCode.setAlias("DepartmentCode");
		rub_DepartmentCode.setNomFichier("MStorePullout");
		rub_DepartmentCode.setAliasFichier("MStorePullout");
		varSelect.ajouterElement(rub_DepartmentCode);
		
		// ---------------------------------------------
		// Clause FROM
		// ---------------------------------------------
		WDDescRequeteWDR.From varFrom = new WDDescRequeteWDR.From();
		
		// Ajout fichier MStorePullout
		WDDescRequeteWDR.Fichier fic_MStorePullout = new WDDescRequeteWDR.Fichier();
		// The table alias equals its name, so every column above, which gives MStorePullout as
		// both file name and file alias, resolves to this single entry.
		fic_MStorePullout.setNom("MStorePullout");
		fic_MStorePullout.setAlias("MStorePullout");
		varFrom.ajouterElement(fic_MStorePullout);
		
		// ---------------------------------------------
		// Requête
		// ---------------------------------------------
		WDDescRequeteWDR.Requete varReqSelect = new WDDescRequeteWDR.Requete(Requete.SELECT);
		
		// Ajout des clauses
		varReqSelect.ajouterClause(varSelect);
		// Select and From are attached first, then Where, ORDER BY and Limit, the same sequence as
		// the clauses in the SQL text.
		varReqSelect.ajouterClause(varFrom);
		
		// ---------------------------------------------
		// Clause WHERE
		// ---------------------------------------------
		WDDescRequeteWDR.Expression expr_BETWEEN = new WDDescRequeteWDR.Expression(23, "BETWEEN", "MStorePullout.StorePulloutDate BETWEEN {ParamDateFrom} AND {ParamDateTo}");
		
		// Ajout rubrique StorePulloutDate
		WDDescRequeteWDR.Rubrique rub_StorePulloutDate = new WDDescRequeteWDR.Rubrique();
		// Unlike the select columns, the filter column is named with its table prefix, matching
		// the expression text passed to the BETWEEN expression.
		rub_StorePulloutDate.setNom("MStorePullout.StorePulloutDate");
		rub_StorePulloutDate.setAlias("StorePulloutDate");
		rub_StorePulloutDate.setNomFichier("MStorePullout");
		rub_StorePulloutDate.setAliasFichier("MStorePullout");
		expr_BETWEEN.ajouterElement(rub_StorePulloutDate);
		
		// Ajout paramètre ParamDateFrom
		WDDescRequeteWDR.Parametre param_ParamDateFrom = new WDDescRequeteWDR.Parametre();
		param_ParamDateFrom.setNom("ParamDateFrom");
		
		// Ajout paramètre ParamDateTo
		WDDescRequeteWDR.Parametre param_ParamDateTo = new WDDescRequeteWDR.Parametre();
		param_ParamDateTo.setNom("ParamDateTo");
		// Operands are added as column, lower bound, upper bound, the order in which BETWEEN reads
		// them; swapping the two parameters would turn a range from 1 to 31 into 31 to 1, which
		// matches no row.
		expr_BETWEEN.ajouterElement(param_ParamDateFrom);
		expr_BETWEEN.ajouterElement(param_ParamDateTo);
		
		// Ajout option expression
		expr_BETWEEN.ajouterOption(EWDOptionRequete.NOT_BETWEEN, "0");
		WDDescRequeteWDR.Where varWhere = new WDDescRequeteWDR.Where();
		
		// Ajout du filtre
		varWhere.ajouterElement(expr_BETWEEN);
		varReqSelect.ajouterClause(varWhere);
		
		// ---------------------------------------------
		// Clause ORDER BY
		// ---------------------------------------------
		WDDescRequeteWDR.OrderBy varOrderBy = new WDDescRequeteWDR.OrderBy();
		
		// Ajout rubrique MPullOutID
		WDDescRequeteWDR.Rubrique rub_MPullOutID_1 = new WDDescRequeteWDR.Rubrique();
		// The sort key is a separate Rubrique from the select-list one, repeating the same column,
		// name, alias and table.
		rub_MPullOutID_1.setNom("MStorePullOutID");
		rub_MPullOutID_1.setAlias("MPullOutID");
		rub_MPullOutID_1.setNomFichier("MStorePullout");
		rub_MPullOutID_1.setAliasFichier("MStorePullout");
		// TRI is "1" where the SQL text sorts DESC, and INDEX_RUB "0" is MPullOutID's position in
		// the select list; adding a column before it there would shift that position.
		rub_MPullOutID_1.ajouterOption(EWDOptionRequete.TRI, "1");
		rub_MPullOutID_1.ajouterOption(EWDOptionRequete.INDEX_RUB, "0");
		varOrderBy.ajouterElement(rub_MPullOutID_1);
		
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
		// Index 0 is the only table in the FROM clause; any other index falls through the switch
		// and the method returns null.
		switch(nIndex) {
			case 0 :
				strNomFichier = "MStorePullout";
				break;
		}
		return strNomFichier;
	}

	@Override
	public String getAliasFichier(int nIndex)
	{
		String strAliasFichier = null;
		// Same mapping as getNomFichier, returning the alias, which here equals the table name;
		// indexes other than 0 give null.
		switch(nIndex) {
			case 0 :
				strAliasFichier = "MStorePullout";
				break;
		}
		return strAliasFichier;
	}
}
