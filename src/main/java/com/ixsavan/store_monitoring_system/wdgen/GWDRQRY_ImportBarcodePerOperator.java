/*
 * Describes a query that reads Barcode, BarcodeTypeID, SKU and Price from every Barcodes row whose
 * BarcodeTypeID equals the ParamBarcodeTypeID parameter. getCodeSQLOriginal gives the SQL text,
 * and initArbre builds the matching tree of Select, From, Where and Limit clauses. getNomFichier
 * and getAliasFichier resolve From index 0 to Barcodes.
 */
package com.ixsavan.store_monitoring_system.wdgen;

public class GWDRQRY_ImportBarcodePerOperator 
	extends fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR
{
	public java.lang.String getNomLogique(  )
	{
		return "QRY_ImportBarcodePerOperator";
	}

	/**
	 * The single placeholder is written ParamBarcodeTypeID#0 here, while the Parametre object in
	 * initArbre is named without the suffix. Both must change together.
	 */
	public java.lang.String getCodeSQLOriginal(  )
	{
		return " SELECT  Barcodes.Barcode AS Barcode,\t Barcodes.BarcodeTypeID AS BarcodeTypeID,\t Barcodes.SKU AS SKU,\t Barcodes.Price AS Price  FROM  Barcodes  WHERE   Barcodes.BarcodeTypeID = {ParamBarcodeTypeID#0}";
	}


	/**
	 * The condition has only one test, so its '=' node goes straight into the Where clause. There
	 * is no AND root as in the two-condition queries.
	 */
	public fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete initArbre(  )
		throws fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException
	{
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Select varSelect;
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From varFrom;
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Where varWhere;
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete varReqSelect;
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Limit varLimit;
		varSelect = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Select(  );
		varSelect.setType( 1 );

		// Select columns use unqualified names, with the table set separately through
		// setNomFichier. The four columns are added in the same order as in the SQL SELECT list.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_Barcode = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique(  );
		rub_Barcode.setNom( "Barcode" );
		rub_Barcode.setAlias( "Barcode" );
		rub_Barcode.setNomFichier( "Barcodes" );
		rub_Barcode.setAliasFichier( "Barcodes" );

		varSelect.ajouterElement( rub_Barcode );


		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_BarcodeTypeID = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique(  );
		rub_BarcodeTypeID.setNom( "BarcodeTypeID" );
		rub_BarcodeTypeID.setAlias( "BarcodeTypeID" );
		rub_BarcodeTypeID.setNomFichier( "Barcodes" );
		rub_BarcodeTypeID.setAliasFichier( "Barcodes" );

		varSelect.ajouterElement( rub_BarcodeTypeID );


		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_SKU = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique(  );
		rub_SKU.setNom( "SKU" );
		rub_SKU.setAlias( "SKU" );
		rub_SKU.setNomFichier( "Barcodes" );
		rub_SKU.setAliasFichier( "Barcodes" );

		varSelect.ajouterElement( rub_SKU );


		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_Price = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique(  );
		rub_Price.setNom( "Price" );
		rub_Price.setAlias( "Price" );
		rub_Price.setNomFichier( "Barcodes" );
		rub_Price.setAliasFichier( "Barcodes" );

		varSelect.ajouterElement( rub_Price );


		varFrom = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From(  );

		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier fic_Barcodes = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier(  );
		fic_Barcodes.setNom( "Barcodes" );
		fic_Barcodes.setAlias( "Barcodes" );

		varFrom.ajouterElement( fic_Barcodes );

		varReqSelect = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete( Requete.SELECT );
		varReqSelect.ajouterClause( varSelect );

		varReqSelect.ajouterClause( varFrom );

		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression expr__ = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression( 9, "=", "Barcodes.BarcodeTypeID = {ParamBarcodeTypeID}" );

		// BarcodeTypeID is built a second time as a separate, table-qualified Rubrique for the
		// condition; the object added to the Select clause is not reused here.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_BarcodeTypeID_1 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique(  );
		rub_BarcodeTypeID_1.setNom( "Barcodes.BarcodeTypeID" );
		rub_BarcodeTypeID_1.setAlias( "BarcodeTypeID" );
		rub_BarcodeTypeID_1.setNomFichier( "Barcodes" );
		rub_BarcodeTypeID_1.setAliasFichier( "Barcodes" );

		expr__.ajouterElement( rub_BarcodeTypeID_1 );

		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre param_ParamBarcodeTypeID = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre(  );
		param_ParamBarcodeTypeID.setNom( "ParamBarcodeTypeID" );

		expr__.ajouterElement( param_ParamBarcodeTypeID );


		varWhere = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Where(  );
		varWhere.ajouterElement( expr__ );

		varReqSelect.ajouterClause( varWhere );

		// The Limit clause has type, record count and offset all set to 0, the same as in the
		// other queries here.
		varLimit = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Limit(  );
		varLimit.setType( 0 );
		varLimit.setNbEnregs(  0 );
		varLimit.setOffset( 0 );

		varReqSelect.ajouterClause( varLimit );
		
		return varReqSelect;
	}


	/**
	 * Index 0 gives Barcodes, the only table added to From; any other index skips the switch and
	 * returns null. getAliasFichier below follows the same rule.
	 */
	public java.lang.String getNomFichier( int nIndex )
	{
		java.lang.String szNomFichier = null;
		switch( nIndex )
		{
		   case 0 :
			  szNomFichier = "Barcodes";
			  break;
		}
		return szNomFichier;
	}

	public java.lang.String getAliasFichier( int nIndex )
	{
		java.lang.String szAliasFichier = null;
		switch( nIndex )
		{
		   case 0 :
			  szAliasFichier = "Barcodes";
			  break;
		}
		return szAliasFichier;
	}

}
