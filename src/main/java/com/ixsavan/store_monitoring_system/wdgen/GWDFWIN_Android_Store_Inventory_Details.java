/*
 * Shows the detail lines of one store inventory in a table filled from the
 * qry_androidstoreinventorydetails query. That query's paramid is set from the mstoreinventory
 * buffer in declarerGlobale, before the query runs. Selecting a row copies its quantity and stock
 * into two numeric fields below the table. Editing either field first writes the value into the
 * table row. Then, only when hLitRecherche finds the mstoreinventorydetail record whose
 * mstoreinventorydetailid equals the row's hidden ID, the value is stored in that record and saved
 * with hEnregistre. The controls are built in creerChamps and initialized and added in
 * initialiserObjet; the action bar's back button closes the window.
 */
package com.ixsavan.store_monitoring_system.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.InputField;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.table.WDTableFichierEnMemoire;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteMultiLigne;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;

/**
 * The lines of the store inventory the inventory list left in the mstoreinventory buffer. The
 * quantity and the stock of the selected line are edited in the fields under the table; each change
 * is saved to that line.
 */
public class GWDFWIN_Android_Store_Inventory_Details extends WDFenetre
{
	/**
	 * Action bar with the back image on its left button; clicSurBoutonGauche below is the only
	 * behaviour attached to it.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{

		@Override
		public void initialiserObjet( )
		{
			super.initialiserObjet( );
			super.setFenetre( GWDFWIN_Android_Store_Inventory_Details.this.getWDFenetreThis( ) );
			super.setNom( "ACTB_ActionBar" );
			super.setNote( "", "" );
			super.setParamBoutonGauche( true, 0, "", "D:\\My Projects 22\\Homeaid\\Homeaid Store Inventory System\\v23\\back.png" );
			super.setParamBoutonDroit( false, 0, "", "" );
			super.setStyleActionBar( 16777215, 11882815, true );
			super.setImageFond( "" );
			// Runs after every setter, the same last step each initialiserObjet in this window
			// takes.
			super.terminerInitialisation( );
		}

		/**
		 * The left action bar button closes the window, returning no value.
		 */
		@Override
		public void clicSurBoutonGauche( )
		{
			super.clicSurBoutonGauche( );
			// Closes with no return value, so nothing is passed back to the window that opened
			// this one.
			WDAPIFenetre.ferme( );
		}
	}

	/**
	 * Table bound to qry_androidstoreinventorydetails by setSourceRemplissage. Each of its five
	 * columns binds to one item of that query through setLiaisonFichier. The hidden ID column
	 * gives the edit fields the key they search by.
	 */
	class GWDTABLE_Details extends WDTableFichierEnMemoire
	{
		/**
		 * The line's id, hidden: the line is read back by it when a field changes.
		 */
		class GWDCOL_ID extends WDColonneTexteSimple
		{

			/**
			 * Configures the ID column and then its entry settings through initChampAssocie,
			 * before terminerInitialisation closes the setup.
			 */
			@Override
			public void initialiserObjet( )
			{
				super.initialiserObjet( );
				super.setFenetre( GWDFWIN_Android_Store_Inventory_Details.this.getWDFenetreThis( ) );
				super.setQuid( 3077412570234618881L );
				super.setNom( "COL_ID" );
				super.setType( 20004 );
				super.setMenuContextuelSysteme( );
				super.setNote( "", "" );
				super.setEtatInitial( 0 );
				super.setLargeurInitiale( 62 );
				super.setTitre( "Id" );
				// The id comes from the query's mstoreinventorydetailid, the same key both
				// modification handlers search mstoreinventorydetail by. If either name changes,
				// the record is no longer found and edits stop being saved.
				super.setLiaisonFichier( "qry_androidstoreinventorydetails", "mstoreinventorydetailid" );
				super.setLargeurMin( 14 );
				super.setVisibleInitial( false );
				super.setTriable( true );
				super.setDeplacable( true );
				super.setTauxAncrageLargeur( 0 );
				super.setAjustable( true );
				super.setAvecRecherche( false );
				super.setDessinBandeauSelection( true );
				initChampAssocie( );
				super.terminerInitialisation( );
			}

			/**
			 * Numeric entry whose mask has fifteen digit places in groups of three, wide enough
			 * for the ids the query returns.
			 */
			@Override
			protected void initChampAssocie( )
			{
				super.setCadrageHorizontal( 2 );
				super.setCadrageVertical( 1 );
				super.setMotDePasse( false );
				super.setTaille( 0 );
				super.setEffacementAutomatique( true );
				super.setFinSaisieAutomatique( false );
				super.setTypeSaisie( SAISIE_NUMERIQUE );
				super.setMasqueSaisie( new WDChaineU( "999 999 999 999 999" ) );
				super.setEllipse( 0 );
				super.setMasqueAffichage( new WDChaineU( "" ) );
				super.setMiseABlancSiZero( false );
				super.setVerifieOrthographe( false );
			}

		}

		/**
		 * Text column bound to barcode; it and Description are the only columns built with
		 * setAvecRecherche(true).
		 */
		class GWDCOL_Barcode extends WDColonneTexteSimple
		{

			@Override
			public void initialiserObjet( )
			{
				super.initialiserObjet( );
				super.setFenetre( GWDFWIN_Android_Store_Inventory_Details.this.getWDFenetreThis( ) );
				super.setQuid( 3077412570234684417L );
				super.setNom( "COL_Barcode" );
				super.setType( 20001 );
				super.setMenuContextuelSysteme( );
				super.setNote( "", "" );
				super.setEtatInitial( 0 );
				super.setLargeurInitiale( 90 );
				super.setTitre( "Barcode" );
				super.setLiaisonFichier( "qry_androidstoreinventorydetails", "barcode" );
				super.setLargeurMin( 14 );
				super.setVisibleInitial( true );
				super.setTriable( true );
				super.setDeplacable( true );
				super.setTauxAncrageLargeur( 0 );
				super.setAjustable( true );
				super.setAvecRecherche( true );
				super.setDessinBandeauSelection( true );
				initChampAssocie( );
				super.terminerInitialisation( );
			}

			/**
			 * Plain text entry with spell checking on, unlike the three numeric columns.
			 */
			@Override
			protected void initChampAssocie( )
			{
				super.setCadrageHorizontal( 0 );
				super.setCadrageVertical( 1 );
				super.setMotDePasse( false );
				super.setTaille( 0 );
				super.setEffacementAutomatique( true );
				super.setFinSaisieAutomatique( false );
				super.setTypeSaisie( 0 );
				super.setMasqueSaisie( new WDChaineU( "0" ) );
				super.setEllipse( 0 );
				super.setMasqueAffichage( new WDChaineU( "" ) );
				super.setMiseABlancSiZero( false );
				super.setVerifieOrthographe( true );
			}

		}

		/**
		 * Multi-line text column bound to description, the widest column at an initial width of
		 * 130.
		 */
		class GWDCOL_Description extends WDColonneTexteMultiLigne
		{

			@Override
			public void initialiserObjet( )
			{
				super.initialiserObjet( );
				super.setFenetre( GWDFWIN_Android_Store_Inventory_Details.this.getWDFenetreThis( ) );
				super.setQuid( 3077412570234749953L );
				super.setNom( "COL_Description" );
				super.setType( 20001 );
				super.setMenuContextuelSysteme( );
				super.setNote( "", "" );
				super.setEtatInitial( 0 );
				super.setLargeurInitiale( 130 );
				super.setTitre( "Description" );
				super.setLiaisonFichier( "qry_androidstoreinventorydetails", "description" );
				super.setLargeurMin( 14 );
				super.setVisibleInitial( true );
				super.setTriable( true );
				super.setDeplacable( true );
				super.setTauxAncrageLargeur( 0 );
				super.setAjustable( true );
				super.setAvecRecherche( true );
				super.setDessinBandeauSelection( true );
				initChampAssocie( );
				super.terminerInitialisation( );
			}

			@Override
			protected void initChampAssocie( )
			{
				super.setCadrageHorizontal( 0 );
				super.setCadrageVertical( 1 );
				super.setMotDePasse( false );
				super.setTaille( 0 );
				super.setEffacementAutomatique( true );
				super.setFinSaisieAutomatique( false );
				super.setTypeSaisie( 0 );
				super.setMasqueSaisie( new WDChaineU( "0" ) );
				super.setEllipse( 0 );
				super.setMasqueAffichage( new WDChaineU( "" ) );
				super.setMiseABlancSiZero( false );
				super.setVerifieOrthographe( true );
			}

		}

		/**
		 * Numeric column bound to quantity. selectionLigne reads it to fill EDT_Quantity, and
		 * EDT_Quantity's modification writes back into it, so the row shows an edit as soon as it
		 * is typed.
		 */
		class GWDCOL_Quantity extends WDColonneTexteSimple
		{

			@Override
			public void initialiserObjet( )
			{
				super.initialiserObjet( );
				super.setFenetre( GWDFWIN_Android_Store_Inventory_Details.this.getWDFenetreThis( ) );
				super.setQuid( 3077412570234815489L );
				super.setNom( "COL_Quantity" );
				super.setType( 20004 );
				super.setMenuContextuelSysteme( );
				super.setNote( "", "" );
				super.setEtatInitial( 0 );
				super.setLargeurInitiale( 48 );
				super.setTitre( "Qty" );
				super.setLiaisonFichier( "qry_androidstoreinventorydetails", "quantity" );
				super.setLargeurMin( 14 );
				super.setVisibleInitial( true );
				super.setTriable( true );
				super.setDeplacable( true );
				super.setTauxAncrageLargeur( 0 );
				super.setAjustable( true );
				super.setAvecRecherche( false );
				super.setDessinBandeauSelection( true );
				initChampAssocie( );
				super.terminerInitialisation( );
			}

			@Override
			protected void initChampAssocie( )
			{
				super.setCadrageHorizontal( 2 );
				super.setCadrageVertical( 1 );
				super.setMotDePasse( false );
				super.setTaille( 0 );
				super.setEffacementAutomatique( true );
				super.setFinSaisieAutomatique( false );
				super.setTypeSaisie( SAISIE_NUMERIQUE );
				// Nine digit places, the same mask EDT_Quantity uses, so any value typed in the
				// field fits the column.
				super.setMasqueSaisie( new WDChaineU( "999 999 999" ) );
				super.setEllipse( 0 );
				super.setMasqueAffichage( new WDChaineU( "" ) );
				super.setMiseABlancSiZero( false );
				super.setVerifieOrthographe( false );
			}

		}

		/**
		 * Numeric column bound to stock, the counterpart of Quantity for EDT_Stock, with the same
		 * width and mask.
		 */
		class GWDCOL_Stock extends WDColonneTexteSimple
		{

			@Override
			public void initialiserObjet( )
			{
				super.initialiserObjet( );
				super.setFenetre( GWDFWIN_Android_Store_Inventory_Details.this.getWDFenetreThis( ) );
				super.setQuid( 3077412570234881025L );
				super.setNom( "COL_Stock" );
				super.setType( 20004 );
				super.setMenuContextuelSysteme( );
				super.setNote( "", "" );
				super.setEtatInitial( 0 );
				super.setLargeurInitiale( 48 );
				super.setTitre( "Stock" );
				super.setLiaisonFichier( "qry_androidstoreinventorydetails", "stock" );
				super.setLargeurMin( 14 );
				super.setVisibleInitial( true );
				super.setTriable( true );
				super.setDeplacable( true );
				super.setTauxAncrageLargeur( 0 );
				super.setAjustable( true );
				super.setAvecRecherche( false );
				super.setDessinBandeauSelection( true );
				initChampAssocie( );
				super.terminerInitialisation( );
			}

			@Override
			protected void initChampAssocie( )
			{
				super.setCadrageHorizontal( 2 );
				super.setCadrageVertical( 1 );
				super.setMotDePasse( false );
				super.setTaille( 0 );
				super.setEffacementAutomatique( true );
				super.setFinSaisieAutomatique( false );
				super.setTypeSaisie( SAISIE_NUMERIQUE );
				super.setMasqueSaisie( new WDChaineU( "999 999 999" ) );
				super.setEllipse( 0 );
				super.setMasqueAffichage( new WDChaineU( "" ) );
				super.setMiseABlancSiZero( false );
				super.setVerifieOrthographe( false );
			}

		}

		/**
		 * Created with the table object. initialiserSousObjets only registers and initializes
		 * them, so they must exist before it runs.
		 */
		public GWDCOL_ID mWD_COL_ID = new GWDCOL_ID( );
		public GWDCOL_Barcode mWD_COL_Barcode = new GWDCOL_Barcode( );
		public GWDCOL_Description mWD_COL_Description = new GWDCOL_Description( );
		public GWDCOL_Quantity mWD_COL_Quantity = new GWDCOL_Quantity( );
		public GWDCOL_Stock mWD_COL_Stock = new GWDCOL_Stock( );

		/**
		 * Registers the five columns by name in this order, then initializes each one. It runs
		 * from the table's initialiserObjet after the table's own settings.
		 */
		@Override
		public void initialiserSousObjets( )
		{
			super.initialiserSousObjets( );
			super.ajouterColonne( "COL_ID", this.mWD_COL_ID );
			super.ajouterColonne( "COL_Barcode", this.mWD_COL_Barcode );
			super.ajouterColonne( "COL_Description", this.mWD_COL_Description );
			super.ajouterColonne( "COL_Quantity", this.mWD_COL_Quantity );
			super.ajouterColonne( "COL_Stock", this.mWD_COL_Stock );
			this.mWD_COL_ID.initialiserObjet( );
			this.mWD_COL_Barcode.initialiserObjet( );
			this.mWD_COL_Description.initialiserObjet( );
			this.mWD_COL_Quantity.initialiserObjet( );
			this.mWD_COL_Stock.initialiserObjet( );
		}

		/**
		 * Sets the table's look and binding. The rows are loaded later, when declarerGlobale runs
		 * the query and calls tableAffiche.
		 */
		@Override
		public void initialiserObjet( )
		{
			super.initialiserObjet( );
			super.setFenetre( GWDFWIN_Android_Store_Inventory_Details.this.getWDFenetreThis( ) );
			super.setQuid( 3077412570234553345L );
			super.setChecksum( "926242561" );
			super.setNom( "TABLE_Details" );
			super.setType( 9 );
			super.setLibelle( "Details" );
			super.setMenuContextuelSysteme( );
			super.setNote( "", "" );
			super.setNavigable( true );
			super.setEtatInitial( 1 );
			super.setPositionInitiale( 0, 0 );
			super.setTailleInitiale( 320, 264 );
			super.setValeurInitiale( "" );
			super.setPlan( 0 );
			// The query named here must be the one declarerGlobale executes and the columns bind
			// to. All three places use qry_androidstoreinventorydetails.
			super.setSourceRemplissage( "qry_androidstoreinventorydetails", "", "", true, "", false );
			super.setTailleMin( 0, 0 );
			super.setTailleMax( 2147483647, 2147483647 );
			super.setVisibleInitial( true );
			super.setAltitude( 1 );
			super.setTailleCellule( 44, 1, 0, 3, 0, 2 );
			super.setAncrageInitial( 10, 1000, 1000, 1000, 1000, 0 );
			super.setNumTab( 1 );
			super.setModeAscenseur( 1, 1 );
			super.setModeSelection( 3 );
			super.setSaisieEnCascade( false );
			super.setLettreAppel( 65535 );
			super.setNumColonneAncree( 5 );
			super.setEnregistrementSortieLigne( true );
			super.setPersistant( true );
			super.setTauxParallaxe( 0, 0 );
			super.setPresenceLibelle( false );
			super.setStyleLibelle( 2236962, creerPolice_GEN( "Roboto", -8.0, 0 ), -1, 0, 8421504 );
			super.setCadreExterieur( WDCadreFactory.creerCadre_GEN( 1, 14803425, 6381921, -1, 4, 4, 1, 1 ), 0, 0, 0, 0 );
			super.setStyleSeparateurVerticaux( false, 14803425 );
			super.setStyleSeparateurHorizontaux( 0, 14803425 );
			super.setCadreInterne( WDCadreFactory.creerCadre_GEN( 2, 14803425, 6381921, 15790320, 4, 4, 1, 1 ) );
			super.setDessinerLigneVide( true );
			super.setCouleursLigne( 2236962, 15790320, 2236962, 16777215 );
			super.setStyleSelection( 2236962, 14869218, creerPolice_GEN( "Roboto", -7.0, 5 ) );
			super.setStyleEnteteColonne( 21, 1, WDCadreFactory.creerCadre_GEN( 1, 14803425, 6381921, 11882815, 4, 4, 1, 1 ), creerPolice_GEN( "Roboto", -7.0, 1 ), 16777215, true, "D:\\My Projects 22\\Homeaid\\Homeaid Store Inventory System\\v23\\Templates\\WM\\210 Material Design Indigo\\Material Design Indigo_Table_ColPict@dpi1x.png" );
			super.setCadreFondLigne( WDCadreFactory.creerCadre_GEN( "", new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, new int[]{4, 4, 4, 4}, -1, 0, 5 ) );
			super.setPoliceColonne( creerPolice_GEN( "Roboto", -7.0, 0 ) );
			super.setScrollRapideTable( false, null );
			super.setBtnEnrouleDeroule( true );
			super.setSwipe( 0 );
			super.setNbMaxLignes( 0 );
			super.setPullToRefresh( "", -1 );
			super.setImagePlusMoins( "D:\\My Projects 22\\Homeaid\\Homeaid Store Inventory System\\v23\\Templates\\WM\\210 Material Design Indigo\\Material Design Indigo_Break_Pict@dpi1x.png?E2_" );
			super.setMargeInterneEnteteColonne( 0, 0, 0, 0 );
			// activerEcoute is empty in this class. The columns are added before
			// terminerInitialisation ends the table's setup.
			activerEcoute( );
			initialiserSousObjets( );
			super.terminerInitialisation( );
		}

		/**
		 * The selected line's quantity and stock go into the fields under the table.
		 */
		@Override
		public void selectionLigne( )
		{
			super.selectionLigne( );
			// setValeur copies the current row's column values. declarerGlobale also calls this
			// method directly after selecting the first row, so the fields hold that row's values
			// when the window opens.
			GWDFWIN_Android_Store_Inventory_Details.this.mWD_EDT_Quantity.setValeur( this.mWD_COL_Quantity );
			GWDFWIN_Android_Store_Inventory_Details.this.mWD_EDT_Stock.setValeur( this.mWD_COL_Stock );
		}

		/**
		 * Returns null for every id: this table supplies no header labels by id.
		 */
		@Override
		protected final String getLibelleEnteteFromId( int nId )
		{
			return null;
		}

		/**
		 * Returns 0 for every cell position.
		 */
		@Override
		protected final int getIdEnteteAt( int nColonne, int nLigne )
		{
			return 0;
		}

		/**
		 * Empty: the table registers no listener of its own.
		 */
		@Override
		public void activerEcoute( )
		{
		}

	}

	/**
	 * Numeric field under the table, second in tab order, holding the selected row's quantity.
	 */
	class GWDEDT_Quantity extends InputField
	{

		@Override
		public void initialiserObjet( )
		{
			super.initialiserObjet( );
			super.setFenetre( GWDFWIN_Android_Store_Inventory_Details.this.getWDFenetreThis( ) );
			super.setQuid( 3077412570234946561L );
			super.setChecksum( "926635777" );
			super.setNom( "EDT_Quantity" );
			super.setType( 20004 );
			super.setLibelle( "Quantity" );
			super.setNote( "", "" );
			super.setNavigable( true );
			super.setEtatInitial( 0 );
			super.setPositionInitiale( 8, 272 );
			super.setTailleInitiale( 304, 40 );
			super.setVisibleInitial( true );
			super.setAltitude( 2 );
			super.setNumTab( 2 );
			super.setTypeSaisie( 1 );
			super.setMasqueSaisie( new WDChaineU( "999 999 999" ) );
			super.setTaille( 0 );
			super.setMotDePasse( false );
			super.terminerInitialisation( );
		}

		/**
		 * The quantity typed goes into the selected row and is saved to its line.
		 */
		@Override
		public void modification( )
		{
			super.modification( );
			// The table cell is updated before the search, so the row shows the new value even
			// when no record is found.
			GWDFWIN_Android_Store_Inventory_Details.this.mWD_TABLE_Details.mWD_COL_Quantity.setValeur( this );
			// Searches mstoreinventorydetail on mstoreinventorydetailid for the current row's
			// hidden ID. The body runs only when the search succeeds; otherwise the change stays
			// on screen and nothing is written.
			if( WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent( "mstoreinventorydetail" ), WDAPIHF.getRubriqueSansCasseNiAccent(
					"mstoreinventorydetailid" ), GWDFWIN_Android_Store_Inventory_Details.this.mWD_TABLE_Details.mWD_COL_ID, 524288L ).getBoolean( ) )
			{
				// After a successful hLitRecherche the found record is in the buffer, so setting
				// quantity and calling hEnregistre updates that record in place.
				WDAPIHF.getFichierSansCasseNiAccent( "mstoreinventorydetail" ).getRubriqueSansCasseNiAccent( "quantity" ).setValeur( this );
				WDAPIHF.hEnregistre( WDAPIHF.getFichierSansCasseNiAccent( "mstoreinventorydetail" ) );
			}
		}

	}

	/**
	 * Numeric field under Quantity, third in tab order, holding the selected row's stock.
	 */
	class GWDEDT_Stock extends InputField
	{

		@Override
		public void initialiserObjet( )
		{
			super.initialiserObjet( );
			super.setFenetre( GWDFWIN_Android_Store_Inventory_Details.this.getWDFenetreThis( ) );
			super.setQuid( 3077412570235012097L );
			super.setChecksum( "926701313" );
			super.setNom( "EDT_Stock" );
			super.setType( 20004 );
			super.setLibelle( "Stock" );
			super.setNote( "", "" );
			super.setNavigable( true );
			super.setEtatInitial( 0 );
			super.setPositionInitiale( 8, 320 );
			super.setTailleInitiale( 304, 40 );
			super.setVisibleInitial( true );
			super.setAltitude( 3 );
			super.setNumTab( 3 );
			super.setTypeSaisie( 1 );
			super.setMasqueSaisie( new WDChaineU( "999 999 999" ) );
			super.setTaille( 0 );
			super.setMotDePasse( false );
			super.terminerInitialisation( );
		}

		/**
		 * The stock typed goes into the selected row and is saved to its line.
		 */
		@Override
		public void modification( )
		{
			super.modification( );
			// Same order as for quantity: first the cell, then the search by the row's ID, then
			// the save of stock only when the record is found.
			GWDFWIN_Android_Store_Inventory_Details.this.mWD_TABLE_Details.mWD_COL_Stock.setValeur( this );
			if( WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent( "mstoreinventorydetail" ), WDAPIHF.getRubriqueSansCasseNiAccent(
					"mstoreinventorydetailid" ), GWDFWIN_Android_Store_Inventory_Details.this.mWD_TABLE_Details.mWD_COL_ID, 524288L ).getBoolean( ) )
			{
				// Only stock is set before the save; the quantity already in the found record is
				// written back unchanged.
				WDAPIHF.getFichierSansCasseNiAccent( "mstoreinventorydetail" ).getRubriqueSansCasseNiAccent( "stock" ).setValeur( this );
				WDAPIHF.hEnregistre( WDAPIHF.getFichierSansCasseNiAccent( "mstoreinventorydetail" ) );
			}
		}

	}

	/**
	 * Set in creerChamps and initialized in initialiserObjet. selectionLigne and both modification
	 * handlers reach one another through these fields.
	 */
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	public GWDTABLE_Details mWD_TABLE_Details;
	public GWDEDT_Quantity mWD_EDT_Quantity;
	public GWDEDT_Stock mWD_EDT_Stock;

	/**
	 * Empty: the window registers no listener; initialiserObjet still calls it before initializing
	 * its controls.
	 */
	@Override
	public void activerEcoute( )
	{
	}

	/**
	 * Shows the lines of the inventory the mstoreinventory buffer is on, the first one selected.
	 */
	@Override
	public void declarerGlobale( WDObjet[] WD_tabParam )
	{
		super.declarerGlobale( WD_tabParam );
		// The list sets the parameter on one path only; the buffer is on the inventory on both.
		WDAPIHF.getFichierSansCasseNiAccent( "qry_androidstoreinventorydetails" ).getRubriqueSansCasseNiAccent( "paramid" ).setValeur(
				WDAPIHF.getFichierSansCasseNiAccent( "mstoreinventory" ).getRubriqueSansCasseNiAccent( "mstoreinventoryid" ) );
		// The query runs only after paramid is set. As a result, the refresh by tableAffiche shows
		// only the lines of the inventory in the buffer.
		WDAPIHF.hExecuteRequete( WDAPIHF.getRequeteSansCasseNiAccent( "qry_androidstoreinventorydetails" ), new WDEntier4( 8192 ) );
		WDAPITable.tableAffiche( this.mWD_TABLE_Details );
		// An empty result selects no row; tableSelectPlus is only called when tableOccurrence is
		// above 0.
		if( WDAPITable.tableOccurrence( this.mWD_TABLE_Details ).opSup( 0 ) )
		{
			// Row 1 is the first line, in the order the query returns.
			WDAPITable.tableSelectPlus( this.mWD_TABLE_Details, new int[]{1} );
		}
		// Called whether or not a row was selected, so the fields are filled from the columns on
		// every opening.
		this.mWD_TABLE_Details.selectionLigne( );
	}

	/**
	 * Constructs the controls. initialiserObjet dereferences each of these fields, so they must
	 * exist before it runs.
	 */
	@Override
	protected void creerChamps( )
	{
		mWD_TABLE_Details = new GWDTABLE_Details( );
		mWD_EDT_Quantity = new GWDEDT_Quantity( );
		mWD_EDT_Stock = new GWDEDT_Stock( );
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar( );
	}

	/**
	 * Sets the window's properties, then initializes each control and adds it by name. The action
	 * bar is attached with ajouterActionBar rather than ajouter.
	 */
	@Override
	public void initialiserObjet( )
	{
		super.setQuid( 3077412570234487809L );
		super.setChecksum( "926177025" );
		super.setNom( "WIN_Android_Store_Inventory_Details" );
		super.setType( 1 );
		super.setMenuContextuelSysteme( );
		super.setNote( "", "" );
		super.setCouleur( 0 );
		super.setCouleurFond( 16777215 );
		super.setPositionInitiale( 0, 0 );
		super.setTailleInitiale( 320, 408 );
		super.setTitre( "Store Inventory Details" );
		super.setTailleMin( -1, -1 );
		super.setTailleMax( 20000, 20000 );
		super.setVisibleInitial( true );
		super.setPositionFenetre( 3 );
		super.setPersistant( true );
		super.setGFI( true );
		super.setAnimationFenetre( 0 );
		super.setImageFond( "", 1, 0, 1 );
		super.setCouleurTexteAutomatique( -201326592 );
		super.setCouleurBarreSysteme( -16777215 );
		activerEcoute( );
		mWD_TABLE_Details.initialiserObjet( );
		super.ajouter( "TABLE_Details", mWD_TABLE_Details );
		mWD_EDT_Quantity.initialiserObjet( );
		super.ajouter( "EDT_Quantity", mWD_EDT_Quantity );
		mWD_EDT_Stock.initialiserObjet( );
		super.ajouter( "EDT_Stock", mWD_EDT_Stock );
		mWD_ACTB_ActionBar.initialiserObjet( );
		super.ajouterActionBar( mWD_ACTB_ActionBar );
		super.terminerInitialisation( );
	}

	/**
	 * Fixed answers the framework reads: no logical display units, action bar mode 1, maximized,
	 * with title bar, system bar mode 1, no automatic scrollbar, light theme, action bar never
	 * hidden automatically.
	 */
	@Override
	public boolean isUniteAffichageLogique( )
	{
		return false;
	}

	@Override
	public int getModeActionBar( )
	{
		return 1;
	}

	@Override
	public boolean isMaximisee( )
	{
		return true;
	}

	@Override
	public boolean isAvecBarreDeTitre( )
	{
		return true;
	}

	@Override
	public int getModeBarreSysteme( )
	{
		return 1;
	}

	@Override
	public boolean isAvecAscenseurAuto( )
	{
		return false;
	}

	@Override
	public boolean isThemeDark( )
	{
		return false;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar( )
	{
		return false;
	}

	/**
	 * The template name this window is built on, the same string the order window returns.
	 */
	@Override
	public String getNomGabarit( )
	{
		return "210 MATERIAL DESIGN INDIGO#WM";
	}

	/**
	 * This activity wrapper returns the project's single instance of this window.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre( )
		{
			// Returns the window held by the project's static ms_Project, so the activity and the
			// project work on the same instance.
			return GWDPStore_Inventory_System.ms_Project.mWD_WIN_Android_Store_Inventory_Details;
		}
	}
}
