/*
 * Describes a delete that removes each MStoreBarcode row whose OperatorCode equals the parameter
 * ParamOperatorCode. getCodeSQLOriginal returns the statement as text. initArbre builds the same
 * statement as a tree: a DELETE node holding the file, then a WHERE clause with one equality
 * between the column and the parameter. getNomFichier and getAliasFichier report the single file
 * at index 0 and return null for any other index.
 */
package com.ixsavan.store_monitoring_system.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_AndroidDeleteOldStoreBarcodes extends WDDescRequeteWDR
{

	@Override
	public String getNomLogique()
	{
		return "QRY_AndroidDeleteOldStoreBarcodes";
	}

	@Override
	public String getCodeSQLOriginal()
	{
		return " DELETE FROM  MStoreBarcode  WHERE   MStoreBarcode.OperatorCode = {ParamOperatorCode#0}";
	}

	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException 
	{
		// The file node names MStoreBarcode and uses the same name as its alias, which the column
		// below refers to.
		WDDescRequeteWDR.Fichier fic_MStoreBarcode = new WDDescRequeteWDR.Fichier();
		fic_MStoreBarcode.setNom("MStoreBarcode");
		fic_MStoreBarcode.setAlias("MStoreBarcode");
		WDDescRequeteWDR.Requete varReqDelete = new WDDescRequeteWDR.Requete(Requete.DELETE);
		varReqDelete.ajouterClause(fic_MStoreBarcode);
		// The expression's elements are added column first and parameter second, matching the left
		// and right sides of "=" in its text.
		WDDescRequeteWDR.Expression expr__ = new WDDescRequeteWDR.Expression(9,"=","MStoreBarcode.OperatorCode = {ParamOperatorCode}");
		WDDescRequeteWDR.Rubrique rub_OperatorCode = new WDDescRequeteWDR.Rubrique();
		rub_OperatorCode.setNom("MStoreBarcode.OperatorCode");
		rub_OperatorCode.setAlias("OperatorCode");
		rub_OperatorCode.setNomFichier("MStoreBarcode");
		rub_OperatorCode.setAliasFichier("MStoreBarcode");
		expr__.ajouterElement(rub_OperatorCode);
		WDDescRequeteWDR.Parametre param_ParamOperatorCode = new WDDescRequeteWDR.Parametre();
		param_ParamOperatorCode.setNom("ParamOperatorCode");
		expr__.ajouterElement(param_ParamOperatorCode);
		// The WHERE clause is what limits the delete; without it the statement would cover every
		// row of MStoreBarcode.
		WDDescRequeteWDR.Where varWhere = new WDDescRequeteWDR.Where();
		varWhere.ajouterElement(expr__);
		varReqDelete.ajouterClause(varWhere);
		return varReqDelete;
	}

	@Override
	public String getNomFichier(int nIndex) 
	{
		String nomFichier;
		// Only index 0 maps to a file, so index 1 or a negative index returns null.
		switch(nIndex)
		{
			case 0:
			{
				nomFichier = "MStoreBarcode";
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
		// This mirrors getNomFichier because the alias equals the file name.
		switch(nIndex)
		{
			case 0:
			{
				aliasFichier = "MStoreBarcode";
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
// Fin GWDRQRY_AndroidDeleteOldStoreBarcodes
