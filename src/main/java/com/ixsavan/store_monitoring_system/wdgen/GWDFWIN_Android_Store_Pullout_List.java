/*
 * Shows a maximized Android window listing local store pull-out records from the query
 * qry_androidstorepulloutlist, filtered by the project-wide date range, and lets the user create,
 * edit, delete or send them to the online server. creerChamps builds the table, progress bar,
 * action bar and menu, initialiserObjet wires them, and declarerGlobale fills the table. Each menu
 * option works on the row selected in the table: it looks up the matching mstorepullout record by
 * the ID column and leaves that record in the file buffer when it opens a child window. When a
 * child window closes, fermetureFenetreFille refreshes the list and, on a true return value,
 * reopens the details window for the record last handled. The send option copies the header and
 * its detail rows to server files inside one transaction and flags the local record as uploaded
 * only after every row is saved.
 */
package com.ixsavan.store_monitoring_system.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.database.hf.proxy.HFException;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.jauge.WDJauge;
import fr.pcsoft.wdjava.ui.champs.table.WDTableFichierEnMemoire;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneInterrupteur;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteMultiLigne;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

/**
 * The window object: inner classes describe each control, the four fields near the end hold one
 * instance of each, and the overridden framework hooks below build, register and fill them.
 */
public class GWDFWIN_Android_Store_Pullout_List extends WDFenetre
{

	// declaration des champs 
	class GWDTABLE_List extends WDTableFichierEnMemoire
	{

		// declaration des colonnes de la table
		class GWDCOL_ID extends WDColonneTexteSimple
		{


			/**
			 * Numeric entry through SAISIE_NUMERIQUE with a grouped-digit mask, matching the
			 * numeric mpulloutid this column shows for each row.
			 */
			protected void initChampAssocie()
			{
				setCadrageHorizontal(2);
				setCadrageVertical(1);
				setMotDePasse(false);
				setTaille(0);
				setEffacementAutomatique(true);
				setFinSaisieAutomatique(false);
				setTypeSaisie(SAISIE_NUMERIQUE);
				setMasqueSaisie( new WDChaineU( "999 999 999 999 999" ) );
				setEllipse(0);
				setMasqueAffichage( new WDChaineU( "" ) );
				setMiseABlancSiZero(false);
				setVerifieOrthographe(false);
			}
			/**
			 * Binds the column to mpulloutid of qry_androidstorepulloutlist. The edit, delete and
			 * send options read this column to find the selected record, so changing this binding
			 * changes what they act on. initChampAssocie runs before terminerInitialisation, the
			 * same order every column here follows.
			 */
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFWIN_Android_Store_Pullout_List.this.getWDFenetreThis());
				setQuid(3051998959070578986L);
				setNom("COL_ID");
				setType(20004);
				setMenuContextuelSysteme();;
				setNote( "" , "" );
				setEtatInitial(0);
				setLargeurInitiale(62);
				setTitre( "Id" );
				setLiaisonFichier("qry_androidstorepulloutlist", "mpulloutid");
				setLargeurMin(14);
				setVisibleInitial(true);
				setTriable(true);
				setDeplacable(true);
				setTauxAncrageLargeur(0);
				setAjustable(true);
				setAvecRecherche(false);
				setDessinBandeauSelection(true);
				initChampAssocie();
				terminerInitialisation();
			}
		}

		// declaration des colonnes de la table
		class GWDCOL_Store extends WDColonneTexteSimple
		{


			/**
			 * Plain text entry with spell checking on. The Store, Reference, Remarks, Dept and
			 * NoName1 columns all share this setup.
			 */
			protected void initChampAssocie()
			{
				setCadrageHorizontal(0);
				setCadrageVertical(1);
				setMotDePasse(false);
				setTaille(0);
				setEffacementAutomatique(true);
				setFinSaisieAutomatique(false);
				setTypeSaisie(0);
				setMasqueSaisie( new WDChaineU( "0" ) );
				setEllipse(0);
				setMasqueAffichage( new WDChaineU( "" ) );
				setMiseABlancSiZero(false);
				setVerifieOrthographe(true);
			}
			/**
			 * Store code column. It is searchable, as are Reference, Dept and NoName1, while ID,
			 * Uploaded, Date, Remarks and UploadedOn are not.
			 */
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFWIN_Android_Store_Pullout_List.this.getWDFenetreThis());
				setQuid(3051998959070644522L);
				setNom("COL_Store");
				setType(20001);
				setMenuContextuelSysteme();;
				setNote( "" , "" );
				setEtatInitial(0);
				setLargeurInitiale(80);
				setTitre( "Store" );
				setLiaisonFichier("qry_androidstorepulloutlist", "storecode");
				setLargeurMin(14);
				setVisibleInitial(true);
				setTriable(true);
				setDeplacable(true);
				setTauxAncrageLargeur(0);
				setAjustable(true);
				setAvecRecherche(true);
				setDessinBandeauSelection(true);
				initChampAssocie();
				terminerInitialisation();
			}
		}

		// declaration des colonnes de la table
		class GWDCOL_Uploaded extends WDColonneInterrupteur
		{


			/**
			 * Draws the column as a check box from a template image. Its value comes from the
			 * uploaded field, and the send option sets it to true in the selected row after a
			 * successful upload.
			 */
			protected void initChampAssocie()
			{
				setImageCoche( "D:\\My Projects 22\\Homeaid\\Homeaid Store Inventory System\\v23\\Templates\\WM\\210 Material Design Indigo\\Material Design Indigo_CBox_Table@dpi1x.png?E12_A1A6A1A6A1A6A1A6A1A6A1A6_Radio" , 6);
				setParamOption(1,1);
			}
			/**
			 * Has an empty title and the narrowest initial width of all the columns, 35.
			 */
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFWIN_Android_Store_Pullout_List.this.getWDFenetreThis());
				setQuid(3051998959070710058L);
				setNom("COL_Uploaded");
				setType(5);
				setMenuContextuelSysteme();;
				setNote( "" , "" );
				setEtatInitial(0);
				setLargeurInitiale(35);
				setTitre( "" );
				setLiaisonFichier("qry_androidstorepulloutlist", "uploaded");
				setLargeurMin(14);
				setVisibleInitial(true);
				setTriable(true);
				setDeplacable(true);
				setTauxAncrageLargeur(0);
				setAjustable(true);
				setAvecRecherche(false);
				setDessinBandeauSelection(true);
				initChampAssocie();
				terminerInitialisation();
			}
		}

		// declaration des colonnes de la table
		class GWDCOL_Date extends WDColonneTexteSimple
		{


			/**
			 * Date entry: the value is kept in YYYYMMDDHHmmSS form while the user sees and types
			 * it through the MM/JJ/AAAA mask.
			 */
			protected void initChampAssocie()
			{
				setCadrageHorizontal(2);
				setCadrageVertical(1);
				setMotDePasse(false);
				setTaille(0);
				setEffacementAutomatique(true);
				setFinSaisieAutomatique(false);
				setTypeSaisie(SAISIE_DATE);
				setFormatMemorise( "YYYYMMDDHHmmSS" );
				setMasqueSaisie( new WDChaineU( "MM/JJ/AAAA" ) );
				setEllipse(0);
				setMasqueAffichage( new WDChaineU( "" ) );
				setMiseABlancSiZero(false);
				setVerifieOrthographe(false);
			}
			/**
			 * Bound to pulloutdate of the list query.
			 */
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFWIN_Android_Store_Pullout_List.this.getWDFenetreThis());
				setQuid(3051998959070775594L);
				setNom("COL_Date");
				setType(20002);
				setMenuContextuelSysteme();;
				setNote( "" , "" );
				setEtatInitial(0);
				setLargeurInitiale(85);
				setTitre( "Date" );
				setLiaisonFichier("qry_androidstorepulloutlist", "pulloutdate");
				setLargeurMin(14);
				setVisibleInitial(true);
				setTriable(true);
				setDeplacable(true);
				setTauxAncrageLargeur(0);
				setAjustable(true);
				setAvecRecherche(false);
				setDessinBandeauSelection(true);
				initChampAssocie();
				terminerInitialisation();
			}
		}

		// declaration des colonnes de la table
		class GWDCOL_Reference extends WDColonneTexteSimple
		{


			protected void initChampAssocie()
			{
				setCadrageHorizontal(0);
				setCadrageVertical(1);
				setMotDePasse(false);
				setTaille(0);
				setEffacementAutomatique(true);
				setFinSaisieAutomatique(false);
				setTypeSaisie(0);
				setMasqueSaisie( new WDChaineU( "0" ) );
				setEllipse(0);
				setMasqueAffichage( new WDChaineU( "" ) );
				setMiseABlancSiZero(false);
				setVerifieOrthographe(true);
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFWIN_Android_Store_Pullout_List.this.getWDFenetreThis());
				setQuid(3051998959070841130L);
				setNom("COL_Reference");
				setType(20001);
				setMenuContextuelSysteme();;
				setNote( "" , "" );
				setEtatInitial(0);
				setLargeurInitiale(80);
				setTitre( "Reference" );
				setLiaisonFichier("qry_androidstorepulloutlist", "referencecode");
				setLargeurMin(14);
				// Reference starts hidden. Like Dept and NoName1, it exists in the table without
				// being shown until it is made visible.
				setVisibleInitial(false);
				setTriable(true);
				setDeplacable(true);
				setTauxAncrageLargeur(0);
				setAjustable(true);
				setAvecRecherche(true);
				setDessinBandeauSelection(true);
				initChampAssocie();
				terminerInitialisation();
			}
		}

		// declaration des colonnes de la table
		class GWDCOL_Remarks extends WDColonneTexteMultiLigne
		{


			/**
			 * Uses a multi-line text column so a remark can span several lines inside its row.
			 */
			protected void initChampAssocie()
			{
				setCadrageHorizontal(0);
				setCadrageVertical(1);
				setMotDePasse(false);
				setTaille(0);
				setEffacementAutomatique(true);
				setFinSaisieAutomatique(false);
				setTypeSaisie(0);
				setMasqueSaisie( new WDChaineU( "0" ) );
				setEllipse(0);
				setMasqueAffichage( new WDChaineU( "" ) );
				setMiseABlancSiZero(false);
				setVerifieOrthographe(true);
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFWIN_Android_Store_Pullout_List.this.getWDFenetreThis());
				setQuid(3051998959070906666L);
				setNom("COL_Remarks");
				setType(20001);
				setMenuContextuelSysteme();;
				setNote( "" , "" );
				setEtatInitial(0);
				setLargeurInitiale(89);
				setTitre( "Remarks" );
				setLiaisonFichier("qry_androidstorepulloutlist", "remarks");
				setLargeurMin(14);
				setVisibleInitial(true);
				setTriable(true);
				setDeplacable(true);
				setTauxAncrageLargeur(0);
				setAjustable(true);
				setAvecRecherche(false);
				setDessinBandeauSelection(true);
				initChampAssocie();
				terminerInitialisation();
			}
		}

		// declaration des colonnes de la table
		class GWDCOL_Dept extends WDColonneTexteSimple
		{


			protected void initChampAssocie()
			{
				setCadrageHorizontal(0);
				setCadrageVertical(1);
				setMotDePasse(false);
				setTaille(0);
				setEffacementAutomatique(true);
				setFinSaisieAutomatique(false);
				setTypeSaisie(0);
				setMasqueSaisie( new WDChaineU( "0" ) );
				setEllipse(0);
				setMasqueAffichage( new WDChaineU( "" ) );
				setMiseABlancSiZero(false);
				setVerifieOrthographe(true);
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFWIN_Android_Store_Pullout_List.this.getWDFenetreThis());
				setQuid(3051998959070972202L);
				setNom("COL_Dept");
				setType(20001);
				setMenuContextuelSysteme();;
				setNote( "" , "" );
				setEtatInitial(0);
				setLargeurInitiale(80);
				setTitre( "Dept" );
				setLiaisonFichier("qry_androidstorepulloutlist", "departmentcode");
				setLargeurMin(14);
				// Dept starts hidden, like Reference and NoName1.
				setVisibleInitial(false);
				setTriable(true);
				setDeplacable(true);
				setTauxAncrageLargeur(0);
				setAjustable(true);
				setAvecRecherche(true);
				setDessinBandeauSelection(true);
				initChampAssocie();
				terminerInitialisation();
			}
		}

		// declaration des colonnes de la table
		class GWDCOL_UploadedOn extends WDColonneTexteSimple
		{


			/**
			 * Same date setup as COL_Date except setMiseABlancSiZero(true). A zero uploadedon,
			 * which the edit option treats as not uploaded, therefore shows as an empty cell.
			 */
			protected void initChampAssocie()
			{
				setCadrageHorizontal(2);
				setCadrageVertical(1);
				setMotDePasse(false);
				setTaille(0);
				setEffacementAutomatique(true);
				setFinSaisieAutomatique(false);
				setTypeSaisie(SAISIE_DATE);
				setFormatMemorise( "YYYYMMDDHHmmSS" );
				setMasqueSaisie( new WDChaineU( "MM/JJ/AAAA" ) );
				setEllipse(0);
				setMasqueAffichage( new WDChaineU( "" ) );
				setMiseABlancSiZero(true);
				setVerifieOrthographe(false);
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFWIN_Android_Store_Pullout_List.this.getWDFenetreThis());
				setQuid(3051998959071037738L);
				setNom("COL_UploadedOn");
				setType(20002);
				setMenuContextuelSysteme();;
				setNote( "" , "" );
				setEtatInitial(0);
				setLargeurInitiale(74);
				setTitre( "Uploaded On" );
				setLiaisonFichier("qry_androidstorepulloutlist", "uploadedon");
				setLargeurMin(14);
				setVisibleInitial(true);
				setTriable(true);
				setDeplacable(true);
				setTauxAncrageLargeur(0);
				setAjustable(true);
				setAvecRecherche(false);
				setDessinBandeauSelection(true);
				initChampAssocie();
				terminerInitialisation();
			}
		}

		// declaration des colonnes de la table
		class GWDCOL_NoName1 extends WDColonneTexteSimple
		{


			protected void initChampAssocie()
			{
				setCadrageHorizontal(0);
				setCadrageVertical(1);
				setMotDePasse(false);
				setTaille(0);
				setEffacementAutomatique(true);
				setFinSaisieAutomatique(false);
				setTypeSaisie(0);
				setMasqueSaisie( new WDChaineU( "0" ) );
				setEllipse(0);
				setMasqueAffichage( new WDChaineU( "" ) );
				setMiseABlancSiZero(false);
				setVerifieOrthographe(true);
			}
			/**
			 * The only column with no setLiaisonFichier call, so the list query puts nothing into
			 * it. It also starts hidden.
			 */
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFWIN_Android_Store_Pullout_List.this.getWDFenetreThis());
				setQuid(3051998959071103274L);
				setNom("COL_NoName1");
				setType(20001);
				setMenuContextuelSysteme();;
				setNote( "" , "" );
				setEtatInitial(0);
				setLargeurInitiale(80);
				setTitre( "NoName1" );
				setLargeurMin(14);
				setVisibleInitial(false);
				setTriable(true);
				setDeplacable(true);
				setTauxAncrageLargeur(0);
				setAjustable(true);
				setAvecRecherche(true);
				setDessinBandeauSelection(true);
				initChampAssocie();
				terminerInitialisation();
			}
		}

		/**
		 * One instance per column, created together with the table. initialiserSousObjets
		 * registers them and then initialises them.
		 */
		public GWDCOL_ID		mWD_COL_ID = new GWDCOL_ID();
		public GWDCOL_Store		mWD_COL_Store = new GWDCOL_Store();
		public GWDCOL_Uploaded		mWD_COL_Uploaded = new GWDCOL_Uploaded();
		public GWDCOL_Date		mWD_COL_Date = new GWDCOL_Date();
		public GWDCOL_Reference		mWD_COL_Reference = new GWDCOL_Reference();
		public GWDCOL_Remarks		mWD_COL_Remarks = new GWDCOL_Remarks();
		public GWDCOL_Dept		mWD_COL_Dept = new GWDCOL_Dept();
		public GWDCOL_UploadedOn		mWD_COL_UploadedOn = new GWDCOL_UploadedOn();
		public GWDCOL_NoName1		mWD_COL_NoName1 = new GWDCOL_NoName1();

		/**
		 * Registers all nine columns by name first and only then initialises each one. The names
		 * passed to ajouterColonne match the names each column sets with setNom.
		 */
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			ajouterColonne("COL_ID", mWD_COL_ID);
			ajouterColonne("COL_Store", mWD_COL_Store);
			ajouterColonne("COL_Uploaded", mWD_COL_Uploaded);
			ajouterColonne("COL_Date", mWD_COL_Date);
			ajouterColonne("COL_Reference", mWD_COL_Reference);
			ajouterColonne("COL_Remarks", mWD_COL_Remarks);
			ajouterColonne("COL_Dept", mWD_COL_Dept);
			ajouterColonne("COL_UploadedOn", mWD_COL_UploadedOn);
			ajouterColonne("COL_NoName1", mWD_COL_NoName1);
			mWD_COL_ID.initialiserObjet();
			mWD_COL_Store.initialiserObjet();
			mWD_COL_Uploaded.initialiserObjet();
			mWD_COL_Date.initialiserObjet();
			mWD_COL_Reference.initialiserObjet();
			mWD_COL_Remarks.initialiserObjet();
			mWD_COL_Dept.initialiserObjet();
			mWD_COL_UploadedOn.initialiserObjet();
			mWD_COL_NoName1.initialiserObjet();
		}

		/**
		 * Every column, at any row, maps to header id 0, because case 0 and the default both leave
		 * idEntete at 0.
		 */
		protected final int getIdEnteteAt(int nColonne,int nLigne)
		{
			int idEntete = 0;
			switch(nColonne)
			{
			case 0:
				idEntete = 0;
				break;
			}
			return idEntete;
		}

		/**
		 * Returns null for every id, including 0, so no header label comes from here.
		 */
		protected final String getLibelleEnteteFromId(int nIdEntete)
		{
			String sLibelle = null;
			switch(nIdEntete)
			{
			case 0:
				sLibelle = null;
				break;
			}
			return sLibelle;
		}

		/**
		 * Sets the table's own properties, then calls activerEcoute, initialiserSousObjets and
		 * terminerInitialisation in that order. The columns are therefore built after the table's
		 * settings and before the table is finished. At 480 by 237 from the top-left, the table
		 * leaves room for the progress bar placed at y 237.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFWIN_Android_Store_Pullout_List.this.getWDFenetreThis());
			setQuid(3051998959070513450L);
			setChecksum("1016953372");
			setNom("TABLE_List");
			setType(9);
			setLibelle( "Order List" );
			setMenuContextuelSysteme();;
			setNote( "" , "" );
			setNavigable(true);
			setEtatInitial(1);
			setPositionInitiale(0,0);
			setTailleInitiale(480,237);
			setValeurInitiale( "" );
			setPlan(0);
			// Makes qry_androidstorepulloutlist the fill source, the same query every column
			// binding names. fWD_populateList and fermetureFenetreFille re-run it and redisplay it
			// with tableAffiche.
			setSourceRemplissage("qry_androidstorepulloutlist", "", "", true, "", false);
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(1);
			setTailleCellule(44,1,0,3,0,2);
			setAncrageInitial(10,1000,1000,1000,1000,0);
			setNumTab(1);
			setModeAscenseur(1,1);
			setModeSelection(3);
			setSaisieEnCascade(false);
			setLettreAppel(65535);
			setNumColonneAncree(9);
			setEnregistrementSortieLigne(true);
			setPersistant(true);
			setTauxParallaxe(0,0);
			setPresenceLibelle(false);
			setStyleLibelle(2236962,creerPolice_GEN("Roboto", -8d, 0 ),-1,0,8421504);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN( 1 , 14803425 , 6381921 , -1 , 4 , 4 , 1 , 1 ),0,0,0,0);
			setStyleSeparateurVerticaux(false,14803425);
			setStyleSeparateurHorizontaux(0,14803425);
			setCadreInterne(WDCadreFactory.creerCadre_GEN( 2 , 14803425 , 6381921 , 15790320 , 4 , 4 , 1 , 1 ));
			setDessinerLigneVide(true);
			setCouleursLigne(2236962,15790320,2236962,16777215);
			setStyleSelection(2236962,14869218,creerPolice_GEN("Roboto", -7d, 5 ));
			setStyleEnteteColonne(21,1,WDCadreFactory.creerCadre_GEN( 1 , 14803425 , 6381921 , 11882815 , 4 , 4 , 1 , 1 ),creerPolice_GEN("Roboto", -7d, 1 ),16777215,true,"D:\\My Projects 22\\Homeaid\\Homeaid Store Inventory System\\v23\\Templates\\WM\\210 Material Design Indigo\\Material Design Indigo_Table_ColPict@dpi1x.png");
			setCadreFondLigne(WDCadreFactory.creerCadre_GEN( "" , new int[] {1,2,1,2,2,2,1,2,1} , new int[] {4,4,4,4} , -1 , 0 , 5 ));
			setPoliceColonne(creerPolice_GEN("Roboto", -7d, 0 ));
			setScrollRapideTable(false,null);
			setBtnEnrouleDeroule(true);
			setSwipe(0);
			setNbMaxLignes(0);
			setPullToRefresh("",-1);
			setImagePlusMoins("D:\\My Projects 22\\Homeaid\\Homeaid Store Inventory System\\v23\\Templates\\WM\\210 Material Design Indigo\\Material Design Indigo_Break_Pict@dpi1x.png?E2_");
			setMargeInterneEnteteColonne(0,0,0,0);
			activerEcoute();
			initialiserSousObjets();
			terminerInitialisation();
		}

		/**
		 * Empty, so the table registers no event listeners.
		 */
		public void activerEcoute()
		{
		}
	}

	// declaration des champs 
	class GWDPROGBAR_Upload extends WDJauge
	{



		/**
		 * A thin bar 480 wide and 8 high, placed at y 237 right under the 237-high table inside
		 * the 248-high window. The send option sets its maximum to the detail count and steps it
		 * once per detail row.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFWIN_Android_Store_Pullout_List.this.getWDFenetreThis());
			setRectCompPrincipal(0,0,480,8);
			setQuid(3063047530349943841L);
			setChecksum("858230641");
			setNom("PROGBAR_Upload");
			setType(10);
			setLibelle( "Progress bar" );
			setNote( "" , "" );
			setNavigable(false);
			setEtatInitial(0);
			setPositionInitiale(-1,237);
			setTailleInitiale(480,8);
			setPlan(0);
			setTailleMin(0,0);
			setTailleMax(134217727,134217727);
			setVisibleInitial(true);
			setAltitude(2);
			setAncrageInitial(9,1000,1000,1000,1000,0);
			setNumTab(-1);
			setParamJauge(0,100,30,false,false);
			setImage("",1,0,1);
			setImageFond("",1,0,1);
			setStyleJauge(11882815,2171169,39167,14474460,true);
			setTauxParallaxe(0,0);
			setPresenceLibelle(false);
			setStyleLibelle(2171169,creerPolice_GEN("Roboto", -11d, 0 ),-1,0,8421504);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN( 1 , -1 , -1 , -1 , 4 , 4 , 1 , 1 ),0,0,0,0);
			setCadreInterne(WDCadreFactory.creerCadre_GEN( 1 , -1 , -1 , 14474460 , 4 , 4 , 1 , 1 ));
			setParamAnimationChamp(21,1202,300);
			activerEcoute();
			terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	// declaration des champs 
	class GWDACTB_ActionBar extends WDActionBar
	{



		/**
		 * Shows the left button with a back image and hides the right one. setStyleActionBar and
		 * setImageFond only affect appearance.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFWIN_Android_Store_Pullout_List.this.getWDFenetreThis());
			setNom("ACTB_ActionBar");
			setNote( "" , "" );
			setParamBoutonGauche(true,0,"","D:\\My Projects 22\\Homeaid\\Homeaid Store Inventory System\\v23\\back.png");
			setParamBoutonDroit(false,0,"","");
			setStyleActionBar(16777215,11882815,true);
			setImageFond("");
			terminerInitialisation();
		}

		/**
		 * After the base handling, the left action-bar button closes this window through
		 * WDAPIFenetre.ferme.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIFenetre.ferme();
		}
	}

	// declaration des champs 
	class GWDMOPT_NEW extends WDOptionMenu
	{

		/**
		 * Passes the boolean through to WDOptionMenu with a fixed true second argument. GWDM_Menu
		 * builds every option with true.
		 */
		public GWDMOPT_NEW(boolean b)
		{
			super(b, true);
		}

		/**
		 * Turns on the selection listener so a tap reaches selectionOptionMenu. Each option's
		 * initialiserObjet calls this as its last step.
		 */
		public void activerEcoute()
		{
			activerEcouteurSelectionMenu();
		}
		/**
		 * Registers the option in mWD__Menu, so the menu object must already exist. It does,
		 * because options are initialised from GWDM_Menu.initialiserSousObjets. setNumero gives
		 * NEW 1, EDIT 2, DELETE 3 and SEND 5.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFWIN_Android_Store_Pullout_List.this.getWDFenetreThis());
			setConteneurMenu(mWD__Menu);
			setQuid(3051998959071234346L);
			setNom("OPT_NEW");
			setType(40001);
			setLibelle( "NEW" );
			setEtat(0);
			setImage("D:\\My Projects 22\\Homeaid\\Homeaid Store Inventory System\\v23\\ADD1.png");
			setVisible(true);
			setCochee(false);
			setNumero(1);
			setAffichageDansActionBar(true);
			setIconePredefinie(-1);
			activerEcoute();
		}

		/**
		 * Prepares a fresh mstorepullout record in the file buffer rather than saving one:
		 * creator, creation timestamp, store code, pull-out date, a new GUID and empty remarks are
		 * filled in. The child window opens only when the configured store code exists in mstore;
		 * otherwise the user is told to update the database from the server.
		 */
		public void selectionOptionMenu()
		{
			super.selectionOptionMenu();
			// hRaz runs first so that no field from a previously read mstorepullout record is
			// carried into the new one.
			WDAPIHF.hRaz( WDAPIHF.getFichierSansCasseNiAccent( "mstorepullout" ) );
			WDAPIHF.getFichierSansCasseNiAccent( "mstorepullout" ).getRubriqueSansCasseNiAccent( "createdby" ).setValeur( GWDPStore_Inventory_System.ms_Project.vWD_gsValidatedUserName );
			// dateDuJour plus maintenant combines today's date with the current time into one
			// date-time value.
			WDAPIHF.getFichierSansCasseNiAccent( "mstorepullout" ).getRubriqueSansCasseNiAccent( "createdon" ).setValeur( WDAPIDate.dateDuJour().opPlus( WDAPIDate.maintenant() ) );
			// Copies the store code from whatever record mconfiguration currently holds in its
			// buffer. This method does not read mconfiguration first.
			WDAPIHF.getFichierSansCasseNiAccent( "mstorepullout" ).getRubriqueSansCasseNiAccent( "storecode" ).setValeur( WDAPIHF.getFichierSansCasseNiAccent( "mconfiguration" ).getRubriqueSansCasseNiAccent( "storecode" ) );
			WDAPIHF.getFichierSansCasseNiAccent( "mstorepullout" ).getRubriqueSansCasseNiAccent( "storepulloutdate" ).setValeur( WDAPIDate.dateDuJour() );
			WDAPIHF.getFichierSansCasseNiAccent( "mstorepullout" ).getRubriqueSansCasseNiAccent( "storepulloutguid" ).setValeur( WDAPIDiversSTD.donneGUID( 0 ) );
			WDAPIHF.getFichierSansCasseNiAccent( "mstorepullout" ).getRubriqueSansCasseNiAccent( "remarks" ).setValeur( "" );
			WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent( "mstore" ) , WDAPIHF.getRubriqueSansCasseNiAccent( "storecode" ) , WDAPIHF.getFichierSansCasseNiAccent( "mconfiguration" ).getRubriqueSansCasseNiAccent( "storecode" ) , 524288L );
			if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("mstore")).opEgal(false))
			{
				WDAPIDialogue.erreur("Please update database from the server!");
			}
			else
			{
				WDAPIFenetre.ouvreFille(GWDPStore_Inventory_System.ms_Project.mWD_WIN_Android_Store_Pullout);
			}
		}
	}

	// declaration des champs 
	class GWDMOPT_EDIT extends WDOptionMenu
	{

		public GWDMOPT_EDIT(boolean b)
		{
			super(b, true);
		}

		public void activerEcoute()
		{
			activerEcouteurSelectionMenu();
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFWIN_Android_Store_Pullout_List.this.getWDFenetreThis());
			setConteneurMenu(mWD__Menu);
			setQuid(3051998959071299882L);
			setNom("OPT_EDIT");
			setType(40001);
			setLibelle( "EDIT" );
			setEtat(0);
			setImage("D:\\My Projects 22\\Homeaid\\Homeaid Store Inventory System\\v23\\EDIT1.png");
			setVisible(true);
			setCochee(false);
			setNumero(2);
			setAffichageDansActionBar(true);
			setIconePredefinie(-1);
			activerEcoute();
		}

		/**
		 * Acts on the selected row, and an ID of 0 or empty makes the option do nothing. The
		 * record is loaded from mstorepullout by that ID and left in the buffer before the details
		 * window opens.
		 */
		public void selectionOptionMenu()
		{
			super.selectionOptionMenu();
			if(!(mWD_TABLE_List.mWD_COL_ID.opEgal(0) || mWD_TABLE_List.mWD_COL_ID.opEgal("")))
			{
				WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent( "mstorepullout" ) , WDAPIHF.getRubriqueSansCasseNiAccent( "mstorepulloutid" ) , mWD_TABLE_List.mWD_COL_ID , 524288L );
				if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("mstorepullout")).opEgal(false))
				{
					WDAPIDialogue.erreur("Could not load store pull out");
				}
				else
				{
					// A record whose uploadedon differs from the all-zero string gets its uploaded
					// flag forced to true and is saved, so the flag agrees with the timestamp.
					if(WDAPIHF.getFichierSansCasseNiAccent("mstorepullout").getRubriqueSansCasseNiAccent("uploadedon").opDiff("00000000000000000"))
					{
						WDAPIHF.getFichierSansCasseNiAccent("mstorepullout").getRubriqueSansCasseNiAccent("uploaded").setValeur(true);
						WDAPIHF.hEnregistre( WDAPIHF.getFichierSansCasseNiAccent( "mstorepullout" ) );
					}
					
					/*Set CurrentId, CurrentOperator*/
					GWDPStore_Inventory_System.ms_Project.vWD_gnCurrentId.setValeur(WDAPIHF.getFichierSansCasseNiAccent("mstorepullout").getRubriqueSansCasseNiAccent("mstorepulloutid"));
					// The operator code comes from the mstore record for this pull-out's store.
					// The global current id and operator are both set before the details window
					// opens.
					WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent( "mstore" ) , WDAPIHF.getRubriqueSansCasseNiAccent( "storecode" ) , WDAPIHF.getFichierSansCasseNiAccent( "mstorepullout" ).getRubriqueSansCasseNiAccent( "storecode" ) , 524288L );
					GWDPStore_Inventory_System.ms_Project.vWD_gsCurrentOperator.setValeur(WDAPIHF.getFichierSansCasseNiAccent("mstore").getRubriqueSansCasseNiAccent("operatorcode"));
					
					WDAPIFenetre.ouvreFille(GWDPStore_Inventory_System.ms_Project.mWD_WIN_Android_Store_Pullout_Details);
				}
			}
		}
	}

	// declaration des champs 
	class GWDMOPT_DELETE extends WDOptionMenu
	{

		public GWDMOPT_DELETE(boolean b)
		{
			super(b, true);
		}

		public void activerEcoute()
		{
			activerEcouteurSelectionMenu();
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFWIN_Android_Store_Pullout_List.this.getWDFenetreThis());
			setConteneurMenu(mWD__Menu);
			setQuid(3051998959071365418L);
			setNom("OPT_DELETE");
			setType(40001);
			setLibelle( "DELETE" );
			setEtat(0);
			setImage("D:\\My Projects 22\\Homeaid\\Homeaid Store Inventory System\\v23\\DELE.png");
			setVisible(true);
			setCochee(false);
			setNumero(3);
			setAffichageDansActionBar(true);
			setIconePredefinie(-1);
			activerEcoute();
		}

		/**
		 * Asks for confirmation, naming the record's id, and goes ahead when ouiNon returns
		 * anything other than 0. hSupprime then deletes the record. A failure shows hErreurInfo
		 * and leaves the row in place. Success removes the selected row with tableSupprime, so the
		 * list matches the file without re-running the query.
		 */
		public void selectionOptionMenu()
		{
			super.selectionOptionMenu();
			if(!(mWD_TABLE_List.mWD_COL_ID.opEgal(0) || mWD_TABLE_List.mWD_COL_ID.opEgal("")))
			{
				WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent( "mstorepullout" ) , WDAPIHF.getRubriqueSansCasseNiAccent( "mstorepulloutid" ) , mWD_TABLE_List.mWD_COL_ID , 524288L );
				if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("mstorepullout")).opEgal(false))
				{
					WDAPIDialogue.erreur("Could not load store pull out");
				}
				else
				{
					if(!WDAPIDialogue.ouiNon(new WDEntier4(0), new String[]{new WDChaineU("Delete selected store pull out : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("mstorepullout").getRubriqueSansCasseNiAccent("mstorepulloutid")).opPlus(" ?").getString()}).opEgal(0))
					{
						if(WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("mstorepullout")).opEgal(false))
						{
							WDAPIDialogue.erreur(WDAPIHF.hErreurInfo().getString());
						}
						else
						{
							WDAPITable.tableSupprime(mWD_TABLE_List);
						}
					}
				}
			}
		}
	}

	// declaration des champs 
	class GWDMOPT_UPLOAD extends WDOptionMenu
	{

		public GWDMOPT_UPLOAD(boolean b)
		{
			super(b, true);
		}

		public void activerEcoute()
		{
			activerEcouteurSelectionMenu();
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFWIN_Android_Store_Pullout_List.this.getWDFenetreThis());
			setConteneurMenu(mWD__Menu);
			setQuid(3051998959071430954L);
			setNom("OPT_UPLOAD");
			setType(40001);
			setLibelle( "SEND" );
			setEtat(0);
			setImage("");
			setVisible(true);
			setCochee(false);
			setNumero(5);
			setAffichageDansActionBar(true);
			setIconePredefinie(7);
			activerEcoute();
		}

		/**
		 * Sends the selected local pull-out and its detail rows to the server files storepullout
		 * and storepulloutdetails. The guards run in this order: a selected ID, a readable
		 * mstorepullout record, an empty uploadedby, a confirmation, and fWD_connectToOnlineServer
		 * not returning false. Everything after the connection check runs in one transaction, and
		 * the finally block settles its outcome from vWD_bSuccess.
		 */
		public void selectionOptionMenu()
		{
			super.selectionOptionMenu();
			
			// Starts false and becomes true only after the header and every detail row are saved.
			// The finally block commits or rolls back according to this value.
			WDObjet vWD_bSuccess = new WDBooleen();
			try
			{
				if(!(mWD_TABLE_List.mWD_COL_ID.opEgal(0) || mWD_TABLE_List.mWD_COL_ID.opEgal("")))
				{
					WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent( "mstorepullout" ) , WDAPIHF.getRubriqueSansCasseNiAccent( "mstorepulloutid" ) , mWD_TABLE_List.mWD_COL_ID , 524288L );
					if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("mstorepullout")).opEgal(false))
					{
						WDAPIDialogue.erreur("Could not load store pull out");
					}
					else
					{
						// A non-empty uploadedby stops the send, and the success branch below
						// writes the user name there. Once a send succeeds, a later attempt on the
						// same record ends at this message unless that name was empty.
						if(WDAPIHF.getFichierSansCasseNiAccent("mstorepullout").getRubriqueSansCasseNiAccent("uploadedby").opDiff(""))
						{
							WDAPIDialogue.info("Pull Out already uploaded!");
						}
						else
						{
							if(!WDAPIDialogue.ouiNon(new WDEntier4(0), new String[]{new WDChaineU("Upload selected store pull out : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("mstorepullout").getRubriqueSansCasseNiAccent("mstorepulloutid")).opPlus(" ?").getString()}).opEgal(0))
							{
								if(!GWDCPCOL_GlobalProceduresAndroid.fWD_connectToOnlineServer().opEgal(false))
								{
									// The window state stays at 1 and the hourglass stays on
									// during the send. The catch and finally blocks both put back
									// state 0, turn the hourglass off and reset the progress bar
									// to 0.
									GWDPStore_Inventory_System.ms_Project.mWD_WIN_Android_Store_Pullout_List.setProp(EWDPropriete.PROP_ETAT,1);
									vWD_bSuccess.setValeur(false);
									WDAPIDivers.sablier(new WDBooleen(true).getInt());
									// Opens the transaction that the finally block ends with
									// hTransactionFin or hTransactionAnnule. It also registers the
									// LostConnection procedure of the global procedures collection
									// to run when the connection is lost on either server file.
									WDAPIHF.hTransactionDebut();
									WDAPIHF.hSurErreur( WDAPIHF.getFichierSansCasseNiAccent( "storepullout" ) , HFException.CONNEXION_PERDUE, new WDChaineU( "COL_GlobalProceduresAndroid.LostConnection" ) );
									WDAPIHF.hSurErreur( WDAPIHF.getFichierSansCasseNiAccent( "storepulloutdetails" ) , HFException.CONNEXION_PERDUE, new WDChaineU( "COL_GlobalProceduresAndroid.LostConnection" ) );
									// Builds the server header from the local record. Fields are
									// copied one for one, except that storecode goes into
									// storestorecode and uploadedon is set to the current date and
									// time instead of being copied.
									WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("storepullout"));
									WDAPIHF.getFichierSansCasseNiAccent("storepullout").getRubriqueSansCasseNiAccent("createdby").setValeur(WDAPIHF.getFichierSansCasseNiAccent("mstorepullout").getRubriqueSansCasseNiAccent("createdby"));
									WDAPIHF.getFichierSansCasseNiAccent("storepullout").getRubriqueSansCasseNiAccent("createdon").setValeur(WDAPIHF.getFichierSansCasseNiAccent("mstorepullout").getRubriqueSansCasseNiAccent("createdon"));
									WDAPIHF.getFichierSansCasseNiAccent("storepullout").getRubriqueSansCasseNiAccent("remarks").setValeur(WDAPIHF.getFichierSansCasseNiAccent("mstorepullout").getRubriqueSansCasseNiAccent("remarks"));
									WDAPIHF.getFichierSansCasseNiAccent("storepullout").getRubriqueSansCasseNiAccent("storestorecode").setValeur(WDAPIHF.getFichierSansCasseNiAccent("mstorepullout").getRubriqueSansCasseNiAccent("storecode"));
									// The GUID is copied unchanged, so the server header carries
									// the same storepulloutguid as the local record.
									WDAPIHF.getFichierSansCasseNiAccent("storepullout").getRubriqueSansCasseNiAccent("storepulloutguid").setValeur(WDAPIHF.getFichierSansCasseNiAccent("mstorepullout").getRubriqueSansCasseNiAccent("storepulloutguid"));
									WDAPIHF.getFichierSansCasseNiAccent("storepullout").getRubriqueSansCasseNiAccent("storepulloutdate").setValeur(WDAPIHF.getFichierSansCasseNiAccent("mstorepullout").getRubriqueSansCasseNiAccent("storepulloutdate"));
									WDAPIHF.getFichierSansCasseNiAccent("storepullout").getRubriqueSansCasseNiAccent("departmentcode").setValeur(WDAPIHF.getFichierSansCasseNiAccent("mstorepullout").getRubriqueSansCasseNiAccent("departmentcode"));
									WDAPIHF.getFichierSansCasseNiAccent("storepullout").getRubriqueSansCasseNiAccent("uploadedon").setValeur(WDAPIDate.dateDuJour().opPlus(WDAPIDate.maintenant()));
									// Details are sent only after the header saves, because each
									// detail takes the storepulloutid that the saved header now
									// holds. If the header save fails, the error is shown and
									// vWD_bSuccess stays false, so the finally block rolls back.
									if(WDAPIHF.hEnregistre(WDAPIHF.getFichierSansCasseNiAccent("storepullout")).getBoolean())
									{
										// Runs the detail query with the local mstorepulloutid as
										// its only parameter, then walks it from hLitPremier until
										// hEnDehors. The bar's maximum is the row count, so with 3
										// detail rows the bar reads 1, 2 and then 3.
										WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_androidstorepulloutdetailsupload"), new WDEntier4(8192), new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("mstorepullout").getRubriqueSansCasseNiAccent("mstorepulloutid")});
										
										WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("qry_androidstorepulloutdetailsupload"));

										GWDFWIN_Android_Store_Pullout_List.this.mWD_PROGBAR_Upload.setProp(EWDPropriete.PROP_BORNEMAX, WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_androidstorepulloutdetailsupload")));
										while(WDAPIHF.hEnDehors(WDAPIHF.getRequeteSansCasseNiAccent("qry_androidstorepulloutdetailsupload")).opEgal(false))
										{
											GWDFWIN_Android_Store_Pullout_List.this.mWD_PROGBAR_Upload.opInc();
											WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("storepulloutdetails"));
											WDAPIHF.getFichierSansCasseNiAccent("storepulloutdetails").getRubriqueSansCasseNiAccent("storepulloutid").setValeur(WDAPIHF.getFichierSansCasseNiAccent("storepullout").getRubriqueSansCasseNiAccent("storepulloutid"));
											WDAPIHF.getFichierSansCasseNiAccent("storepulloutdetails").getRubriqueSansCasseNiAccent("barcode").setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_androidstorepulloutdetailsupload").getRubriqueSansCasseNiAccent("barcode"));
											// Maps the row's purpose to mpurpose.purposeid. A
											// purpose with no match in mpurpose is sent as 0; for
											// example, a row whose purpose is found with purposeid
											// 4 sends 4, and an unmatched one sends 0.
											WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent( "mpurpose" ) , WDAPIHF.getRubriqueSansCasseNiAccent( "purpose" ) , WDAPIHF.getFichierSansCasseNiAccent( "qry_androidstorepulloutdetailsupload" ).getRubriqueSansCasseNiAccent( "purpose" ) , 524288L );
											if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("mpurpose")).getBoolean())
											{
												WDAPIHF.getFichierSansCasseNiAccent("storepulloutdetails").getRubriqueSansCasseNiAccent("purpose").setValeur(WDAPIHF.getFichierSansCasseNiAccent("mpurpose").getRubriqueSansCasseNiAccent("purposeid"));
											}
											else
											{
												WDAPIHF.getFichierSansCasseNiAccent("storepulloutdetails").getRubriqueSansCasseNiAccent("purpose").setValeur(0);
											}
											WDAPIHF.getFichierSansCasseNiAccent("storepulloutdetails").getRubriqueSansCasseNiAccent("quantity").setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_androidstorepulloutdetailsupload").getRubriqueSansCasseNiAccent("quantity"));
											WDAPIHF.getFichierSansCasseNiAccent("storepulloutdetails").getRubriqueSansCasseNiAccent("displayorder").setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_androidstorepulloutdetailsupload").getRubriqueSansCasseNiAccent("displayorder"));
											// podrowguid is copied for each row, along with
											// barcode, quantity and displayorder.
											WDAPIHF.getFichierSansCasseNiAccent("storepulloutdetails").getRubriqueSansCasseNiAccent("podrowguid").setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_androidstorepulloutdetailsupload").getRubriqueSansCasseNiAccent("podrowguid"));
											// A failed detail save shows the error and returns.
											// The finally block still runs, sees vWD_bSuccess
											// false, and rolls back the header and any details
											// already saved.
											if(WDAPIHF.hEnregistre(WDAPIHF.getFichierSansCasseNiAccent("storepulloutdetails")).opEgal(false))
											{
												WDAPIDialogue.erreur(WDAPIHF.hErreurInfo().getString());
												return;
											}
											// Moves the query cursor forward; without this call
											// the loop never reaches hEnDehors.
											WDAPIHF.hLitSuivant(WDAPIHF.getRequeteSansCasseNiAccent("qry_androidstorepulloutdetailsupload"));
										}
										vWD_bSuccess.setValeur(true);
									}
									else
									{
										WDAPIDialogue.erreur(WDAPIHF.hErreurInfo().getString());
									}
								}
							}
						}
					}
				}
			}
			catch(WDException exWD)
			{
				// A framework exception resets the hourglass, progress bar and window state and
				// shows exceptionInfo. Setting vWD_bSuccess to true is the try block's last step,
				// so it is still false here and the finally block rolls back.
				WDAPIDivers.sablier(new WDBooleen(false).getInt());
				GWDFWIN_Android_Store_Pullout_List.this.mWD_PROGBAR_Upload.setValeur(0);
				GWDPStore_Inventory_System.ms_Project.mWD_WIN_Android_Store_Pullout_List.setProp(EWDPropriete.PROP_ETAT,0);
				WDAPIDialogue.erreur(WDAPIVM.exceptionInfo().getString());
			}
			finally
			{
				// commit the transaction and flag the local record on success, roll back otherwise
				WDAPIDivers.sablier(new WDBooleen(false).getInt());
				GWDFWIN_Android_Store_Pullout_List.this.mWD_PROGBAR_Upload.setValeur(0);
				GWDPStore_Inventory_System.ms_Project.mWD_WIN_Android_Store_Pullout_List.setProp(EWDPropriete.PROP_ETAT,0);
				if(vWD_bSuccess.opEgal(false))
				{
					WDAPIHF.hTransactionAnnule();
				}
				else
				{
					// On success the local record gets uploaded true, uploadedon set to now and
					// uploadedby set to the validated user, and is saved. The selected row's
					// Uploaded and UploadedOn cells are then updated without re-running the list
					// query. hTransactionFin comes after this local save, so the save happens
					// while the transaction is still open.
					WDAPIHF.getFichierSansCasseNiAccent("mstorepullout").getRubriqueSansCasseNiAccent("uploaded").setValeur(true);
					WDAPIHF.getFichierSansCasseNiAccent("mstorepullout").getRubriqueSansCasseNiAccent("uploadedon").setValeur(WDAPIDate.dateDuJour().opPlus(WDAPIDate.maintenant()));
					WDAPIHF.getFichierSansCasseNiAccent("mstorepullout").getRubriqueSansCasseNiAccent("uploadedby").setValeur(GWDPStore_Inventory_System.ms_Project.vWD_gsValidatedUserName);
					WDAPIHF.hEnregistre(WDAPIHF.getFichierSansCasseNiAccent("mstorepullout"));
					mWD_TABLE_List.mWD_COL_Uploaded.setValeur(true);
					mWD_TABLE_List.mWD_COL_UploadedOn.setValeur(WDAPIHF.getFichierSansCasseNiAccent("mstorepullout").getRubriqueSansCasseNiAccent("uploadedon"));
					WDAPIHF.hTransactionFin();
					
					WDAPIDialogue.info("Store Pull Out successfully uploaded!");
				}
			}
		}
	}

	/**
	 * Main menu holding the four options. The option fields are created with the menu, and
	 * initialiserObjet sets the menu's own properties before initialiserSousObjets initialises and
	 * adds each option.
	 */
	class GWDM_Menu extends WDMenuPrincipal
	{
		// declaration des champs 
		public GWDMOPT_NEW		mWD_OPT_NEW = new GWDMOPT_NEW(true);
		public GWDMOPT_EDIT		mWD_OPT_EDIT = new GWDMOPT_EDIT(true);
		public GWDMOPT_DELETE		mWD_OPT_DELETE = new GWDMOPT_DELETE(true);
		public GWDMOPT_UPLOAD		mWD_OPT_UPLOAD = new GWDMOPT_UPLOAD(true);

		/**
		 * Each option is initialised before ajouterMenu adds it, in the order NEW, EDIT, DELETE,
		 * SEND.
		 */
		public void initialiserSousObjets()
		{
			mWD_OPT_NEW.initialiserObjet();
			ajouterMenu(mWD_OPT_NEW);
			mWD_OPT_EDIT.initialiserObjet();
			ajouterMenu(mWD_OPT_EDIT);
			mWD_OPT_DELETE.initialiserObjet();
			ajouterMenu(mWD_OPT_DELETE);
			mWD_OPT_UPLOAD.initialiserObjet();
			ajouterMenu(mWD_OPT_UPLOAD);
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFWIN_Android_Store_Pullout_List.this.getWDFenetreThis());
			setQuid(3051998959071168810L);
			setNom("_Menu");
			setType(40001);
			setStyleOptionRepos(-150994944,-16777215,GWDFWIN_Android_Store_Pullout_List.this.creerPolice_GEN("Tahoma", -11d, 0 ));
			setStyleOptionSurvol(-150994944,-16777215,GWDFWIN_Android_Store_Pullout_List.this.creerPolice_GEN("Tahoma", -11d, 0 ));
			// Calls the window's activerEcoute, which is empty.
			GWDFWIN_Android_Store_Pullout_List.this.activerEcoute();
			initialiserSousObjets();
		}
	}

	/**
	 * These control instances stay null until creerChamps creates them; initialiserObjet then
	 * initialises and registers them.
	 */
	public GWDACTB_ActionBar		mWD_ACTB_ActionBar;
	public GWDPROGBAR_Upload		mWD_PROGBAR_Upload;
	public GWDTABLE_List		mWD_TABLE_List;
	public GWDM_Menu		mWD__Menu;
	
	/**
	 * Copies the global date range into the query's paramdatefrom and paramdateto, re-runs
	 * qry_androidstorepulloutlist, redisplays the table, and selects row 1 when there is at least
	 * one row. With 0 rows nothing is selected. initExecProcLocale and finExecProcLocale bracket
	 * the body, and the finally block makes sure the second one runs even when the query throws.
	 */
	public void fWD_populateList()
	{
		initExecProcLocale("PopulateList");
		try
		{
			{
				WDAPIHF.getFichierSansCasseNiAccent( "qry_androidstorepulloutlist" ).getRubriqueSansCasseNiAccent( "paramdatefrom" ).setValeur( GWDPStore_Inventory_System.ms_Project.vWD_gdDateFrom );
				WDAPIHF.getFichierSansCasseNiAccent( "qry_androidstorepulloutlist" ).getRubriqueSansCasseNiAccent( "paramdateto" ).setValeur( GWDPStore_Inventory_System.ms_Project.vWD_gdDateTo );
				WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_androidstorepulloutlist"), new WDEntier4(8192));
				WDAPITable.tableAffiche(mWD_TABLE_List);
				if(WDAPITable.tableOccurrence(mWD_TABLE_List).opSup(0))
				{
					WDAPITable.tableSelectPlus(mWD_TABLE_List, new int[]{1});
				}
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * After the base global declarations, this fills the table for the first time using the
	 * current date range.
	 */
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam);
		fWD_populateList();
	}

	/**
	 * Resets the upload progress bar to 0 when the window initialises.
	 */
	public void init()
	{
		super.init();
		mWD_PROGBAR_Upload.setValeur(0);
	}

	/**
	 * Runs when a child window closes. On a true return value, it keeps the id held in the
	 * mstorepullout buffer, re-runs the list query with the date range passed as parameters,
	 * selects the matching row if tableCherche finds it, and opens the details window again on
	 * that record. Any other return value only refreshes the list through fWD_populateList.
	 */
	public void fermetureFenetreFille()
	{
		super.fermetureFenetreFille();
		{
			if(WDContexte.getMaFenetreFille().getProp(EWDPropriete.PROP_VALEURRENVOYEE).opEgal(true))
			{
				WDObjet vWD_nLastId = new WDEntier8();
				// Captured first because this id is the key used both to find the row and to
				// reload mstorepullout below.
				vWD_nLastId.setValeur(WDAPIHF.getFichierSansCasseNiAccent("mstorepullout").getRubriqueSansCasseNiAccent("mstorepulloutid"));
				WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_androidstorepulloutlist"), new WDEntier4(8192), new WDObjet[]{GWDPStore_Inventory_System.ms_Project.vWD_gdDateFrom, GWDPStore_Inventory_System.ms_Project.vWD_gdDateTo});
				WDAPITable.tableAffiche(mWD_TABLE_List);
				
				WDObjet vWD_nSelectRow = new WDEntier4();
				vWD_nSelectRow.setValeur(WDAPITable.tableCherche(mWD_TABLE_List.mWD_COL_ID, vWD_nLastId.getString(), 1));
				// tableCherche gives -1 when no row holds that id, and in that case no row is
				// selected here.
				if(vWD_nSelectRow.opDiff(-1))
				{
					WDAPITable.tableSelectPlus(mWD_TABLE_List, new int[]{vWD_nSelectRow.getInt()});
				}
				
				WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent( "mstorepullout" ) , WDAPIHF.getRubriqueSansCasseNiAccent( "mstorepulloutid" ) , vWD_nLastId , 524288L );
				// Sets the parammpulloutid parameter of qry_androidstorepulloutdetails to the
				// reloaded record's id before the details window opens.
				WDAPIHF.getFichierSansCasseNiAccent( "qry_androidstorepulloutdetails" ).getRubriqueSansCasseNiAccent( "parammpulloutid" ).setValeur(WDAPIHF.getFichierSansCasseNiAccent( "mstorepullout" ).getRubriqueSansCasseNiAccent( "mstorepulloutid" ));
				WDAPIFenetre.ouvreFille(GWDPStore_Inventory_System.ms_Project.mWD_WIN_Android_Store_Pullout_Details);
			}
			else
			{
				fWD_populateList();
			}
		}
	}

	/**
	 * Only creates the control objects. The menu options use mWD__Menu during their own
	 * initialisation, which runs later from the menu's initialiserObjet.
	 */
	protected void creerChamps()
	{
		mWD_TABLE_List = new GWDTABLE_List();
		mWD_PROGBAR_Upload = new GWDPROGBAR_Upload();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		mWD__Menu = new GWDM_Menu();
	}

	public void activerEcoute()
	{
	}

	/**
	 * Sets the window's properties, then initialises and registers each control: the table and
	 * progress bar by name, the action bar and main menu through their own add methods, and
	 * terminerInitialisation last. The 480 by 248 window holds the 237-high table with the 8-high
	 * bar below it.
	 */
	public void initialiserObjet()
	{
		super.setQuid(3051998959070120234L);
		super.setChecksum("1019516053");
		super.setNom("WIN_Android_Store_Pullout_List");
		super.setType(1);
		super.setMenuContextuelSysteme();;
		super.setNote( "" , "" );
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(480,248);
		super.setTitre( "Store Pull Out List" );
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(3);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("",1,0,1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		activerEcoute();
		mWD_TABLE_List.initialiserObjet();
		ajouter("TABLE_List", mWD_TABLE_List);
		mWD_PROGBAR_Upload.initialiserObjet();
		ajouter("PROGBAR_Upload", mWD_PROGBAR_Upload);
		mWD_ACTB_ActionBar.initialiserObjet();
		ajouterActionBar(mWD_ACTB_ActionBar);
		mWD__Menu.initialiserObjet();
		ajouterMenuPrincipal(mWD__Menu);
		terminerInitialisation();
	}

	/**
	 * Fixed answers for display settings: maximized, with a title bar, no automatic scroll bar, no
	 * dark theme, and no automatic hiding of the action bar. The template name comes from
	 * getNomGabarit.
	 */
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	public int getModeActionBar()
	{
		return 1;
	}
	public boolean isMaximisee()
	{
		return true;
	}

	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	public int getModeBarreSysteme()
	{
		return 1;
	}

	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	public boolean isThemeDark()
	{
		return false;
	}

	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	public String getNomGabarit()
	{
		return "210 MATERIAL DESIGN INDIGO#WM";
	}

	/**
	 * Android activity for this window. getFenetre returns the project's single window instance
	 * held in ms_Project rather than creating a new one.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{

		protected WDFenetre getFenetre()
		{
			return (WDFenetre) GWDPStore_Inventory_System.ms_Project.mWD_WIN_Android_Store_Pullout_List;
		}

	}

}
