/*
 * Describes one fixed SQL query to the database layer through the WDDescRequeteWDR overrides: a
 * logical name, the SQL text, a parsed clause tree and the table name and alias by index. The
 * query lists inventory headers whose StoreInventoryDate falls between two parameter dates, newest
 * ID first. It returns header fields such as remarks, upload flags and dates, and store, reference
 * and department codes. The SQL string and the tree from initArbre must describe the same query,
 * since neither is derived from the other here.
 */
package com.ixsavan.store_monitoring_system.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_AndroidStoreInventoryList extends WDDescRequeteWDR {
	
	/**
	 * Returns the name the query is registered under, without the generated class prefix.
	 */
	@Override
	public String getNomLogique() {
		return "QRY_AndroidStoreInventoryList";
	}
	
	/**
	 * Returns the query as text. {ParamStoreInventoryDateFrom#0} and {ParamStoreInventoryDateTo#1}
	 * are parameter slots 0 and 1, the lower and upper date bounds.
	 */
	@Override
	public String getCodeSQLOriginal() {
		return " SELECT  MStoreInventory.MStoreInventoryID AS MStoreInventoryID,	 MStoreInventory.StoreInventoryDate AS StoreInventoryDate,	 MStoreInventory.Remarks AS Remarks,	 MStoreInventory.UploadedOn AS UploadedOn,	 MStoreInventory.Uploaded AS Uploaded,	 MStoreInventory.Updated AS Updated,	 MStoreInventory.StoreCode AS StoreCode,	 MStoreInventory.ReferenceCode AS ReferenceCode,	 MStoreInventory.DepartmentCode AS DepartmentCode  FROM  MStoreInventory  WHERE   MStoreInventory.StoreInventoryDate BETWEEN {ParamStoreInventoryDateFrom#0} AND {ParamStoreInventoryDateTo#1}  ORDER BY  MStoreInventoryID DESC";
	}
	
	/**
	 * Assembles a new Requete tree on each call, adding SELECT, FROM, WHERE, ORDER BY and LIMIT in
	 * that order.
	 */
	@Override
	public Requete initArbre() throws WDInvalidSQLException {
		// Construction de la clause SELECT de cette requête
		Select varSelect = new Select();
		varSelect.setType(1);
		// Columns are added in the order of the SQL text. MStoreInventoryID comes first, so its
		// zero-based position is 0, which the ORDER BY entry relies on.
		Rubrique rub_MStoreInventoryID = new Rubrique();
		rub_MStoreInventoryID.setNom("MStoreInventoryID");
		rub_MStoreInventoryID.setAlias("MStoreInventoryID");
		rub_MStoreInventoryID.setNomFichier("MStoreInventory");
		rub_MStoreInventoryID.setAliasFichier("MStoreInventory");
		varSelect.ajouterElement(rub_MStoreInventoryID);
		Rubrique rub_StoreInventoryDate = new Rubrique();
		rub_StoreInventoryDate.setNom("StoreInventoryDate");
		rub_StoreInventoryDate.setAlias("StoreInventoryDate");
		rub_StoreInventoryDate.setNomFichier("MStoreInventory");
		rub_StoreInventoryDate.setAliasFichier("MStoreInventory");
		varSelect.ajouterElement(rub_StoreInventoryDate);
		Rubrique rub_Remarks = new Rubrique();
		rub_Remarks.setNom("Remarks");
		rub_Remarks.setAlias("Remarks");
		rub_Remarks.setNomFichier("MStoreInventory");
		rub_Remarks.setAliasFichier("MStoreInventory");
		varSelect.ajouterElement(rub_Remarks);
		Rubrique rub_UploadedOn = new Rubrique();
		rub_UploadedOn.setNom("UploadedOn");
		rub_UploadedOn.setAlias("UploadedOn");
		rub_UploadedOn.setNomFichier("MStoreInventory");
		rub_UploadedOn.setAliasFichier("MStoreInventory");
		varSelect.ajouterElement(rub_UploadedOn);
		Rubrique rub_Uploaded = new Rubrique();
		rub_Uploaded.setNom("Uploaded");
		rub_Uploaded.setAlias("Uploaded");
		rub_Uploaded.setNomFichier("MStoreInventory");
		rub_Uploaded.setAliasFichier("MStoreInventory");
		varSelect.ajouterElement(rub_Uploaded);
		Rubrique rub_Updated = new Rubrique();
		rub_Updated.setNom("Updated");
		rub_Updated.setAlias("Updated");
		rub_Updated.setNomFichier("MStoreInventory");
		rub_Updated.setAliasFichier("MStoreInventory");
		varSelect.ajouterElement(rub_Updated);
		Rubrique rub_StoreCode = new Rubrique();
		rub_StoreCode.setNom("StoreCode");
		rub_StoreCode.setAlias("StoreCode");
		rub_StoreCode.setNomFichier("MStoreInventory");
		rub_StoreCode.setAliasFichier("MStoreInventory");
		varSelect.ajouterElement(rub_StoreCode);
		Rubrique rub_ReferenceCode = new Rubrique();
		rub_ReferenceCode.setNom("ReferenceCode");
		rub_ReferenceCode.setAlias("ReferenceCode");
		rub_ReferenceCode.setNomFichier("MStoreInventory");
		rub_ReferenceCode.setAliasFichier("MStoreInventory");
		varSelect.ajouterElement(rub_ReferenceCode);
		Rubrique rub_DepartmentCode = new Rubrique();
		rub_DepartmentCode.setNom("DepartmentCode");
		rub_DepartmentCode.setAlias("DepartmentCode");
		rub_DepartmentCode.setNomFichier("MStoreInventory");
		rub_DepartmentCode.setAliasFichier("MStoreInventory");
		varSelect.ajouterElement(rub_DepartmentCode);
		// Construction de la clause FROM de cette requête
		From varFrom = new From();
		Fichier fic_MStoreInventory = new Fichier();
		fic_MStoreInventory.setNom("MStoreInventory");
		fic_MStoreInventory.setAlias("MStoreInventory");
		varFrom.ajouterElement(fic_MStoreInventory);
		// Construction de la requête
		Requete varReqSelect = new Requete(Requete.SELECT);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
		// Construction de la clause WHERE de cette requête
		Expression expr_BETWEEN = new Expression(23, "BETWEEN", "MStoreInventory.StoreInventoryDate BETWEEN {ParamStoreInventoryDateFrom} AND {ParamStoreInventoryDateTo}");
		Rubrique rub_StoreInventoryDate_1 = new Rubrique();
		rub_StoreInventoryDate_1.setNom("MStoreInventory.StoreInventoryDate");
		rub_StoreInventoryDate_1.setAlias("StoreInventoryDate");
		rub_StoreInventoryDate_1.setNomFichier("MStoreInventory");
		rub_StoreInventoryDate_1.setAliasFichier("MStoreInventory");
		expr_BETWEEN.ajouterElement(rub_StoreInventoryDate_1);
		Parametre param_ParamStoreInventoryDateFrom = new Parametre();
		param_ParamStoreInventoryDateFrom.setNom("ParamStoreInventoryDateFrom");
		Parametre param_ParamStoreInventoryDateTo = new Parametre();
		param_ParamStoreInventoryDateTo.setNom("ParamStoreInventoryDateTo");
		// The From parameter is added before To. Swapping these calls would swap the bounds, and a
		// range whose lower end is after its upper end matches no rows.
		expr_BETWEEN.ajouterElement(param_ParamStoreInventoryDateFrom);
		expr_BETWEEN.ajouterElement(param_ParamStoreInventoryDateTo);
		// NOT_BETWEEN is set to "0", which matches the plain BETWEEN in the SQL text.
		expr_BETWEEN.ajouterOption(EWDOptionRequete.NOT_BETWEEN, "0");
		Where varWhere = new Where();
		varWhere.ajouterElement(expr_BETWEEN);
		varReqSelect.ajouterClause(varWhere);
		// Construction de la clause ORDER BY de cette requête
		OrderBy varOrderBy = new OrderBy();
		Rubrique rub_MStoreInventoryID_1 = new Rubrique();
		rub_MStoreInventoryID_1.setNom("MStoreInventoryID");
		rub_MStoreInventoryID_1.setAlias("MStoreInventoryID");
		rub_MStoreInventoryID_1.setNomFichier("MStoreInventory");
		rub_MStoreInventoryID_1.setAliasFichier("MStoreInventory");
		// TRI "1" goes with DESC in the SQL text, so IDs 7, 12 and 9 come back as 12, 9, 7.
		// INDEX_RUB "0" points at the first SELECT column.
		rub_MStoreInventoryID_1.ajouterOption(EWDOptionRequete.TRI, "1");
		rub_MStoreInventoryID_1.ajouterOption(EWDOptionRequete.INDEX_RUB, "0");
		varOrderBy.ajouterElement(rub_MStoreInventoryID_1);
		varReqSelect.ajouterClause(varOrderBy);
		// Construction de la clause LIMIT de cette requête
		Limit varLimit = new Limit();
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);
		varReqSelect.ajouterClause(varLimit);
		return varReqSelect;
	}
	
	/**
	 * Index 0 gives the single table this query reads, and any other index gives null.
	 */
	@Override
	public String getNomFichier(int nIndex) {
		String nomFichier;
		switch (nIndex) {
			case 0:
				nomFichier = "MStoreInventory";
				break;
			default:
				nomFichier = null;
		}
		return nomFichier;
	}
	
	/**
	 * The alias is the table name itself because the query does not rename the table. Other
	 * indexes give null.
	 */
	@Override
	public String getAliasFichier(int nIndex) {
		String aliasFichier;
		switch (nIndex) {
			case 0:
				aliasFichier = "MStoreInventory";
				break;
			default:
				aliasFichier = null;
		}
		return aliasFichier;
	}
	
}
