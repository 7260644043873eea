/*
 * Shows the rows of the qry_androiditemlist query in a five-column table that fills the window,
 * under an action bar whose left button closes the window. creerChamps builds the table and the
 * action bar. initialiserObjet then configures each one and adds it to the window. declarerGlobale
 * runs the query and redisplays the table. Every column is bound to one item of that same query,
 * so the table source and the column bindings must keep naming the same query for cells to line up
 * with rows. Nothing in this window edits or saves data; it only displays.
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
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.table.WDTableFichierEnMemoire;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;

/**
 * The active items on the device, by rank.
 */
public class GWDFWIN_Android_Product_List extends WDFenetre
{
	/**
	 * Only the left button is enabled here and the right one is turned off, so clicSurBoutonGauche
	 * is the only button handler this bar overrides.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{

		@Override
		public void initialiserObjet( )
		{
			super.initialiserObjet( );
			// getWDFenetreThis ties the bar to the enclosing window instance; the window calls
			// this initialiserObjet only after creerChamps has created the bar.
			super.setFenetre( GWDFWIN_Android_Product_List.this.getWDFenetreThis( ) );
			super.setNom( "ACTB_ActionBar" );
			super.setNote( "", "" );
			super.setParamBoutonGauche( true, 0, "", "D:\\My Projects 22\\Homeaid\\Homeaid Store Inventory System\\v23\\back.png" );
			super.setParamBoutonDroit( false, 0, "", "" );
			super.setStyleActionBar( 16777215, 11882815, true );
			super.setImageFond( "" );
			super.terminerInitialisation( );
		}

		/**
		 * The left action bar button closes this window.
		 */
		@Override
		public void clicSurBoutonGauche( )
		{
			// The base handler runs first, then ferme closes the current window without passing
			// back a value.
			super.clicSurBoutonGauche( );
			WDAPIFenetre.ferme( );
		}
	}

	/**
	 * The rows come from qry_androiditemlist through setSourceRemplissage, and each of the five
	 * inner column classes is bound to one item of that query.
	 */
	class GWDTABLE_Items extends WDTableFichierEnMemoire
	{
		/**
		 * Rank column, bound to the query's rank item, with numeric input and mask "999 999". It
		 * and the SRP column are the only numeric columns and share horizontal alignment value 2;
		 * the three text columns use 0.
		 */
		class GWDCOL_Rank extends WDColonneTexteSimple
		{

			@Override
			public void initialiserObjet( )
			{
				super.initialiserObjet( );
				super.setFenetre( GWDFWIN_Android_Product_List.this.getWDFenetreThis( ) );
				super.setQuid( 3102114560911567010L );
				super.setNom( "COL_Rank" );
				super.setType( 20004 );
				super.setMenuContextuelSysteme( );
				super.setNote( "", "" );
				super.setEtatInitial( 0 );
				// Initial column widths are 50, 100, 150, 70 and 70, which sum to 440 against the
				// table's initial width of 320. Each column is set adjustable and movable.
				super.setLargeurInitiale( 50 );
				super.setTitre( "Rank" );
				super.setLiaisonFichier( "qry_androiditemlist", "rank" );
				super.setLargeurMin( 14 );
				super.setVisibleInitial( true );
				super.setTriable( true );
				super.setDeplacable( true );
				super.setTauxAncrageLargeur( 0 );
				super.setAjustable( true );
				super.setAvecRecherche( false );
				super.setDessinBandeauSelection( true );
				// initChampAssocie sets alignment, input type and mask before
				// terminerInitialisation, so every column setting is in place when the column
				// finishes initialising.
				initChampAssocie( );
				super.terminerInitialisation( );
			}

			@Override
			protected void initChampAssocie( )
			{
				super.setCadrageHorizontal( 2 );
				super.setCadrageVertical( 1 );
				super.setTypeSaisie( SAISIE_NUMERIQUE );
				super.setMasqueSaisie( new WDChaineU( "999 999" ) );
			}

		}

		/**
		 * Barcode column, a text column bound to barcode. It has the same shape as the Description
		 * and Dept columns except for its name, title, width and bound item.
		 */
		class GWDCOL_Barcode extends WDColonneTexteSimple
		{

			@Override
			public void initialiserObjet( )
			{
				super.initialiserObjet( );
				super.setFenetre( GWDFWIN_Android_Product_List.this.getWDFenetreThis( ) );
				super.setQuid( 3102114560911567011L );
				super.setNom( "COL_Barcode" );
				super.setType( 20001 );
				super.setMenuContextuelSysteme( );
				super.setNote( "", "" );
				super.setEtatInitial( 0 );
				super.setLargeurInitiale( 100 );
				super.setTitre( "Barcode" );
				super.setLiaisonFichier( "qry_androiditemlist", "barcode" );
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
				super.setCadrageHorizontal( 0 );
				super.setCadrageVertical( 1 );
				super.setTypeSaisie( 0 );
				super.setMasqueSaisie( new WDChaineU( "0" ) );
			}

		}

		class GWDCOL_Description extends WDColonneTexteSimple
		{

			@Override
			public void initialiserObjet( )
			{
				super.initialiserObjet( );
				super.setFenetre( GWDFWIN_Android_Product_List.this.getWDFenetreThis( ) );
				super.setQuid( 3102114560911567012L );
				super.setNom( "COL_Description" );
				super.setType( 20001 );
				super.setMenuContextuelSysteme( );
				super.setNote( "", "" );
				super.setEtatInitial( 0 );
				super.setLargeurInitiale( 150 );
				super.setTitre( "Description" );
				super.setLiaisonFichier( "qry_androiditemlist", "description" );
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
				super.setCadrageHorizontal( 0 );
				super.setCadrageVertical( 1 );
				super.setTypeSaisie( 0 );
				super.setMasqueSaisie( new WDChaineU( "0" ) );
			}

		}

		class GWDCOL_Dept extends WDColonneTexteSimple
		{

			@Override
			public void initialiserObjet( )
			{
				super.initialiserObjet( );
				super.setFenetre( GWDFWIN_Android_Product_List.this.getWDFenetreThis( ) );
				super.setQuid( 3102114560911567013L );
				super.setNom( "COL_Dept" );
				super.setType( 20001 );
				super.setMenuContextuelSysteme( );
				super.setNote( "", "" );
				super.setEtatInitial( 0 );
				super.setLargeurInitiale( 70 );
				super.setTitre( "Dept" );
				// The Dept column displays the query's departmentcode item.
				super.setLiaisonFichier( "qry_androiditemlist", "departmentcode" );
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
				super.setCadrageHorizontal( 0 );
				super.setCadrageVertical( 1 );
				super.setTypeSaisie( 0 );
				super.setMasqueSaisie( new WDChaineU( "0" ) );
			}

		}

		/**
		 * SRP column, bound to srp. It is numeric like Rank but has an empty input mask.
		 */
		class GWDCOL_SRP extends WDColonneTexteSimple
		{

			@Override
			public void initialiserObjet( )
			{
				super.initialiserObjet( );
				super.setFenetre( GWDFWIN_Android_Product_List.this.getWDFenetreThis( ) );
				super.setQuid( 3102114560911567014L );
				super.setNom( "COL_SRP" );
				super.setType( 20004 );
				super.setMenuContextuelSysteme( );
				super.setNote( "", "" );
				super.setEtatInitial( 0 );
				super.setLargeurInitiale( 70 );
				super.setTitre( "SRP" );
				super.setLiaisonFichier( "qry_androiditemlist", "srp" );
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
				super.setTypeSaisie( SAISIE_NUMERIQUE );
				super.setMasqueSaisie( new WDChaineU( "" ) );
			}

		}

		/**
		 * The columns are created when the table object itself is constructed, which happens
		 * inside the window's creerChamps.
		 */
		public GWDCOL_Rank mWD_COL_Rank = new GWDCOL_Rank( );
		public GWDCOL_Barcode mWD_COL_Barcode = new GWDCOL_Barcode( );
		public GWDCOL_Description mWD_COL_Description = new GWDCOL_Description( );
		public GWDCOL_Dept mWD_COL_Dept = new GWDCOL_Dept( );
		public GWDCOL_SRP mWD_COL_SRP = new GWDCOL_SRP( );

		@Override
		public void initialiserSousObjets( )
		{
			// All five columns are registered with ajouterColonne first, in the order Rank,
			// Barcode, Description, Dept, SRP. Only after that is each column initialised. Each
			// column's initialiserObjet reaches the enclosing window through setFenetre.
			super.initialiserSousObjets( );
			super.ajouterColonne( "COL_Rank", this.mWD_COL_Rank );
			super.ajouterColonne( "COL_Barcode", this.mWD_COL_Barcode );
			super.ajouterColonne( "COL_Description", this.mWD_COL_Description );
			super.ajouterColonne( "COL_Dept", this.mWD_COL_Dept );
			super.ajouterColonne( "COL_SRP", this.mWD_COL_SRP );
			this.mWD_COL_Rank.initialiserObjet( );
			this.mWD_COL_Barcode.initialiserObjet( );
			this.mWD_COL_Description.initialiserObjet( );
			this.mWD_COL_Dept.initialiserObjet( );
			this.mWD_COL_SRP.initialiserObjet( );
		}

		@Override
		public void initialiserObjet( )
		{
			super.initialiserObjet( );
			super.setFenetre( GWDFWIN_Android_Product_List.this.getWDFenetreThis( ) );
			super.setQuid( 3102114560911567002L );
			super.setChecksum( "1023785401" );
			super.setNom( "TABLE_Items" );
			super.setType( 9 );
			super.setLibelle( "Product List" );
			super.setMenuContextuelSysteme( );
			super.setNote( "", "" );
			super.setNavigable( true );
			super.setEtatInitial( 1 );
			super.setPositionInitiale( 0, 0 );
			// Position 0,0 and size 320 by 408 equal the window's own initial position and size,
			// so the table covers the whole window.
			super.setTailleInitiale( 320, 408 );
			super.setValeurInitiale( "" );
			super.setPlan( 0 );
			// The table is bound to qry_androiditemlist here. declarerGlobale runs that query and
			// then calls tableAffiche on this table.
			super.setSourceRemplissage( "qry_androiditemlist", "", "", true, "", false );
			super.setVisibleInitial( true );
			super.setAltitude( 1 );
			super.setTailleCellule( 44, 1, 0, 3, 0, 2 );
			super.setNumTab( 1 );
			super.setModeSelection( 3 );
			super.setPresenceLibelle( false );
			super.setCouleursLigne( 2236962, 15790320, 2236962, 16777215 );
			super.setStyleSelection( 2236962, 14869218, creerPolice_GEN( "Roboto", -7.0, 5 ) );
			super.setStyleEnteteColonne( 21, 1, WDCadreFactory.creerCadre_GEN( 1, 14803425, 6381921, 11882815, 4, 4, 1, 1 ), creerPolice_GEN( "Roboto", -7.0, 1 ), 16777215, true, "" );
			super.setPoliceColonne( creerPolice_GEN( "Roboto", -7.0, 0 ) );
			// activerEcoute is empty. initialiserSousObjets runs before terminerInitialisation, so
			// the columns exist when the table finishes initialising.
			activerEcoute( );
			initialiserSousObjets( );
			super.terminerInitialisation( );
		}

		@Override
		public void activerEcoute( )
		{
		}

	}

	/**
	 * Both controls stay null until creerChamps runs. initialiserObjet dereferences them, so
	 * creerChamps must be called before it.
	 */
	public GWDTABLE_Items mWD_TABLE_Items;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;

	@Override
	public void activerEcoute( )
	{
	}

	@Override
	public void declarerGlobale( WDObjet[] WD_tabParam )
	{
		super.declarerGlobale( WD_tabParam );
		// The query runs first and tableAffiche comes second, so the table redisplays after this
		// run of the query. The query runs again every time declarerGlobale is called.
		WDAPIHF.hExecuteRequete( WDAPIHF.getRequeteSansCasseNiAccent( "qry_androiditemlist" ), new WDEntier4( 8192 ) );
		WDAPITable.tableAffiche( this.mWD_TABLE_Items );
	}

	@Override
	protected void creerChamps( )
	{
		mWD_TABLE_Items = new GWDTABLE_Items( );
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar( );
	}

	@Override
	public void initialiserObjet( )
	{
		super.setQuid( 3102114560911566999L );
		super.setChecksum( "1023785400" );
		super.setNom( "WIN_Android_Product_List" );
		super.setType( 1 );
		super.setMenuContextuelSysteme( );
		super.setNote( "", "" );
		super.setCouleur( 0 );
		super.setCouleurFond( 16777215 );
		super.setPositionInitiale( 0, 0 );
		super.setTailleInitiale( 320, 408 );
		super.setTitre( "Product List" );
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
		// Each control is initialised before it is added to the window: the table through ajouter
		// under its name, the action bar through ajouterActionBar. terminerInitialisation comes
		// last.
		activerEcoute( );
		mWD_TABLE_Items.initialiserObjet( );
		super.ajouter( "TABLE_Items", mWD_TABLE_Items );
		mWD_ACTB_ActionBar.initialiserObjet( );
		super.ajouterActionBar( mWD_ACTB_ActionBar );
		super.terminerInitialisation( );
	}

	/**
	 * These nine overrides return fixed values and read no state. isMaximisee and
	 * isAvecBarreDeTitre return true and the other four boolean ones return false.
	 * getModeActionBar and getModeBarreSysteme return 1, and getNomGabarit returns a template
	 * name.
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
			// No window is built here. The activity relies on the static ms_Project already
			// holding this window when getFenetre is called.
			return GWDPStore_Inventory_System.ms_Project.mWD_WIN_Android_Product_List;
		}
	}
}
