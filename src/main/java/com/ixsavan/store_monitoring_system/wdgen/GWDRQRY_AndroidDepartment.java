/*
 * Describes a query that lists each distinct DepartmentCode found in MItem, in ascending order.
 * getCodeSQLOriginal gives the SQL text. initArbre rebuilds the same query as a tree of clauses,
 * adding SELECT, FROM, ORDER BY and LIMIT to the request in that order. getNomFichier and
 * getAliasFichier report MItem at index 0 and null for any other index.
 */
package com.ixsavan.store_monitoring_system.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_AndroidDepartment extends WDDescRequeteWDR
{

	@Override
	public String getNomLogique()
	{
		return "QRY_AndroidDepartment";
	}

	@Override
	public String getCodeSQLOriginal()
	{
		return " SELECT DISTINCT  MItem.DepartmentCode AS DepartmentCode  FROM  MItem  ORDER BY  DepartmentCode ASC";
	}

	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException 
	{
		WDDescRequeteWDR.Select varSelect = new WDDescRequeteWDR.Select();
		varSelect.setType(0);
		// The selected column is bound to file MItem through both its file name and file alias,
		// matching the FROM entry built below.
		WDDescRequeteWDR.Rubrique rub_DepartmentCode = new WDDescRequeteWDR.Rubrique();
		rub_DepartmentCode.setNom("DepartmentCode");
		rub_DepartmentCode.setAlias("DepartmentCode");
		rub_DepartmentCode.setNomFichier("MItem");
		rub_DepartmentCode.setAliasFichier("MItem");
		varSelect.ajouterElement(rub_DepartmentCode);
		WDDescRequeteWDR.From varFrom = new WDDescRequeteWDR.From();
		WDDescRequeteWDR.Fichier fic_MItem = new WDDescRequeteWDR.Fichier();
		fic_MItem.setNom("MItem");
		fic_MItem.setAlias("MItem");
		varFrom.ajouterElement(fic_MItem);
		// Clauses are added in the order of the SQL statement: select list, then source file, then
		// sort, then limit.
		WDDescRequeteWDR.Requete varReqSelect = new WDDescRequeteWDR.Requete(Requete.SELECT);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
		WDDescRequeteWDR.OrderBy varOrderBy = new WDDescRequeteWDR.OrderBy();
		// The sort key is a separate column object from the one in the select list, because it
		// carries sort options that the selected column does not.
		WDDescRequeteWDR.Rubrique rub_DepartmentCode_1 = new WDDescRequeteWDR.Rubrique();
		rub_DepartmentCode_1.setNom("DepartmentCode");
		rub_DepartmentCode_1.setAlias("DepartmentCode");
		rub_DepartmentCode_1.setNomFichier("MItem");
		rub_DepartmentCode_1.setAliasFichier("MItem");
		rub_DepartmentCode_1.ajouterOption(EWDOptionRequete.TRI,"0");
		rub_DepartmentCode_1.ajouterOption(EWDOptionRequete.INDEX_RUB,"0");
		varOrderBy.ajouterElement(rub_DepartmentCode_1);
		varReqSelect.ajouterClause(varOrderBy);
		// The SQL text has no LIMIT, but the tree still carries a Limit clause with its type,
		// record count and offset all set to zero.
		WDDescRequeteWDR.Limit varLimit = new WDDescRequeteWDR.Limit();
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);
		varReqSelect.ajouterClause(varLimit);
		return varReqSelect;
	}

	@Override
	public String getNomFichier(int nIndex) 
	{
		String nomFichier;
		// MItem is the only file, so any index other than 0 gives null.
		switch(nIndex)
		{
			case 0:
			{
				nomFichier = "MItem";
				break;
			}
			default:
			{
				nomFichier = null;
				break;
			}
		}
		return nomFichier;
	}

	@Override
	public String getAliasFichier(int nIndex) 
	{
		String aliasFichier;
		switch(nIndex)
		{
			case 0:
			{
				aliasFichier = "MItem";
				break;
			}
			default:
			{
				aliasFichier = null;
				break;
			}
		}
		return aliasFichier;
	}

}
// Fin GWDRQRY_AndroidDepartment
