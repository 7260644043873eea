/*
 * Drives a window that lists store inventory headers from qry_androidstoreinventorylist, filtered
 * by the project-wide date range, and offers menu actions to create, edit, delete and send the
 * selected inventory. The list is filled while the window's globals are declared and refilled
 * whenever a child window closes. A child that returns true also gets its record reselected and
 * the details window opened for it. Edit, delete and send each begin by reading mstoreinventory
 * with the ID in the table's current row, so they act on whichever row is selected. Sending copies
 * the header and its detail rows into storeinventory and storeinventorydetails inside one
 * transaction, advancing the progress bar per detail row, and marks the local header as uploaded
 * only after the header and every detail row were saved.
 */
package com.ixsavan.store_monitoring_system.wdgen;

/**
 * Holds one table, a progress bar, an action bar and a main menu; creerChamps builds the field
 * objects, and initialiserObjet must run after it because it initialises and registers those same
 * objects.
 */
public class GWDFWIN_Android_Store_Inventory_List extends fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre
{
/**
 * Activity wrapper whose getFenetre returns the window instance held in
 * GWDPStore_Inventory_System.ms_Project rather than a new one, so the activity and the send action
 * below work on that same shared object.
 */
static public class WDActiviteFenetre extends fr.pcsoft.wdjava.ui.activite.WDActivite
{
 public WDActiviteFenetre()
{
super();
}
 protected fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getFenetre()
{
return GWDPStore_Inventory_System.ms_Project.mWD_WIN_Android_Store_Inventory_List;
}
}


/**
 * Bound to the list query; the current row's COL_ID value is the key every menu action uses to
 * find the master record.
 */
public GWDTABLE_List mWD_TABLE_List;
/**
 * Reset to 0 during init and after every send; during a send its upper bound is replaced by the
 * number of detail rows being written.
 */
public GWDPROGBAR_Upload mWD_PROGBAR_Upload;
public GWDACTB_ActionBar mWD_ACTB_ActionBar;
public GWDM_Menu mWD__Menu;

/**
 * Refills the table for the global date range. Both query parameters are assigned first so
 * hExecuteRequete runs with them, then tableAffiche redraws the table from the new result.
 * initExecProcLocale and finExecProcLocale bracket the body, and the finally block makes the
 * second run even when a call in between throws.
 */
public void fWD_populateList()
{
initExecProcLocale("PopulateList");
 try 
{
(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_androidstoreinventorylist").getRubriqueSansCasseNiAccent("paramstoreinventorydatefrom")).setValeur((GWDPStore_Inventory_System.vWD_gdDateFrom));
(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_androidstoreinventorylist").getRubriqueSansCasseNiAccent("paramstoreinventorydateto")).setValeur((GWDPStore_Inventory_System.vWD_gdDateTo));
// The 8192 mode value is passed unchanged in every run of the list query in this window.
fr.pcsoft.wdjava.api.WDAPIHF.hExecuteRequete(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_androidstoreinventorylist"), new fr.pcsoft.wdjava.core.types.WDEntier4(8192));
fr.pcsoft.wdjava.api.WDAPITable.tableAffiche(mWD_TABLE_List);
// Selects row 1 only when the result has at least one row, so the menu actions have a current row;
// an empty result leaves nothing selected.
if(fr.pcsoft.wdjava.api.WDAPITable.tableOccurrence(mWD_TABLE_List).opSup(0))
{
fr.pcsoft.wdjava.api.WDAPITable.tableSelectPlus(mWD_TABLE_List,new int[] { 1});
}
}
finally
{
finExecProcLocale();
 }
}

/**
 * Fills the list right after the base class declares the window globals, so the first fill happens
 * during window setup rather than on a user action.
 */
public void declarerGlobale(fr.pcsoft.wdjava.core.WDObjet[] WD_tabParam)
{
super.declarerGlobale(WD_tabParam);
fWD_populateList();
}

/**
 * Base initialisation runs first; only then is the progress bar value set to 0.
 */
public void init()
{
super.init();
mWD_PROGBAR_Upload.setValeur(0);
}

/**
 * Runs when a child window closes. A returned value of true triggers a requery, reselection of the
 * current mstoreinventory record and the opening of the details window for it; any other value
 * only refills the list through fWD_populateList.
 */
public void fermetureFenetreFille()
{
super.fermetureFenetreFille();
if(fr.pcsoft.wdjava.core.context.WDContexte.getMaFenetreFille().getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEURRENVOYEE).opEgal(true))
{
fr.pcsoft.wdjava.core.types.WDEntier8 vWD_nLastId = new fr.pcsoft.wdjava.core.types.WDEntier8();
// The ID is captured from the mstoreinventory buffer before the query runs, so the later search
// and lookup use the record left current when the child closed.
vWD_nLastId.setValeur((fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mstoreinventory").getRubriqueSansCasseNiAccent("mstoreinventoryid")));
// Same query and mode as fWD_populateList, but the two dates are passed as arguments instead of
// being assigned to the parameter fields first.
fr.pcsoft.wdjava.api.WDAPIHF.hExecuteRequete(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_androidstoreinventorylist"), new fr.pcsoft.wdjava.core.types.WDEntier4(8192), new fr.pcsoft.wdjava.core.WDObjet[]{ GWDPStore_Inventory_System.vWD_gdDateFrom, GWDPStore_Inventory_System.vWD_gdDateTo});
fr.pcsoft.wdjava.api.WDAPITable.tableAffiche(mWD_TABLE_List);
fr.pcsoft.wdjava.core.types.WDEntier4 vWD_nSelectRow = new fr.pcsoft.wdjava.core.types.WDEntier4();
// tableCherche looks up the ID as a string in COL_ID starting at row 1; an ID that falls outside
// the current date range is not in the result, so the search yields -1 and no row is selected.
vWD_nSelectRow.setValeur(fr.pcsoft.wdjava.api.WDAPITable.tableCherche(mWD_TABLE_List.mWD_COL_ID, vWD_nLastId.getString(), 1));
if(vWD_nSelectRow.opDiff(-1))
{
fr.pcsoft.wdjava.api.WDAPITable.tableSelectPlus(mWD_TABLE_List,new int[] { vWD_nSelectRow.getInt()});
}
// Reads the master record again by the captured ID; the next line copies its ID into the details
// query's paramid, which must be set before the details window opens.
fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherche(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mstoreinventory"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("mstoreinventoryid"), vWD_nLastId, 524288L);
(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_androidstoreinventorydetails").getRubriqueSansCasseNiAccent("paramid")).setValeur((fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mstoreinventory").getRubriqueSansCasseNiAccent("mstoreinventoryid")));
fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPStore_Inventory_System.ms_Project.mWD_WIN_Android_Store_Inventory_Details);
}
else 
{
// Any return value other than true only redraws the list for the current date range.
fWD_populateList();
}
}

public void activerEcoute()
{
}

/**
 * Only constructs the four fields; their settings and registration happen in initialiserObjet,
 * which therefore depends on this running first.
 */
protected void creerChamps()
{
mWD_TABLE_List = new GWDTABLE_List();
mWD_PROGBAR_Upload = new GWDPROGBAR_Upload();
mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
mWD__Menu = new GWDM_Menu();
}

public void initialiserObjet()
{
setQuid(3051966321516647966L);
setChecksum("922518490");
setNom("WIN_Android_Store_Inventory_List");
setType(1);
setMenuContextuelSysteme();
setNote("", "");
setCouleur(0);
setCouleurFond(16777215);
setPositionInitiale(0, 0);
// The 480 by 248 initial size matches the children placed below: the table is 237 high from the
// top and the progress bar fills 238 to 246.
setTailleInitiale(480, 248);
setTitre("Store Inventory List");
setTailleMin(-1, -1);
setTailleMax(20000, 20000);
setVisibleInitial(true);
setPositionFenetre(3);
setPersistant(true);
setGFI(true);
setAnimationFenetre(0);
setImageFond("", 1, 0, 1);
setCouleurTexteAutomatique(-201326592);
setCouleurBarreSysteme(-16777215);
// activerEcoute is empty in this class, so this call attaches no window-level listeners.
activerEcoute();
// Each child is initialised before it is added, and terminerInitialisation comes last, once all
// four children are registered.
mWD_TABLE_List.initialiserObjet();super.ajouter("TABLE_List", mWD_TABLE_List);
mWD_PROGBAR_Upload.initialiserObjet();super.ajouter("PROGBAR_Upload", mWD_PROGBAR_Upload);
// The action bar and menu are registered through ajouterActionBar and ajouterMenuPrincipal instead
// of the named ajouter used for the table and progress bar.
mWD_ACTB_ActionBar.initialiserObjet();super.ajouterActionBar(mWD_ACTB_ActionBar);
mWD__Menu.initialiserObjet();ajouterMenuPrincipal(mWD__Menu);
super.terminerInitialisation();
}

public boolean isUniteAffichageLogique()
{
return false;
}

/**
 * These fixed overrides answer display queries from the base window; each returns a constant, so
 * changing one of these settings means editing its returned value.
 */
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

// Code des sous-objets : TABLE_List
class GWDTABLE_List extends fr.pcsoft.wdjava.ui.champs.table.WDTableFichierEnMemoire
{
/**
 * One field per column, each created in the constructor and then added and initialised in
 * initialiserSousObjets.
 */
public GWDCOL_ID mWD_COL_ID;
public GWDCOL_Store mWD_COL_Store;
public GWDCOL_Uploaded mWD_COL_Uploaded;
public GWDCOL_Date mWD_COL_Date;
public GWDCOL_Reference mWD_COL_Reference;
public GWDCOL_Remarks mWD_COL_Remarks;
public GWDCOL_Dept mWD_COL_Dept;
public GWDCOL_UploadedOn mWD_COL_UploadedOn;
public GWDCOL_NoName1 mWD_COL_NoName1;


GWDTABLE_List()
{
super();
mWD_COL_ID = new GWDCOL_ID();
mWD_COL_Store = new GWDCOL_Store();
mWD_COL_Uploaded = new GWDCOL_Uploaded();
mWD_COL_Date = new GWDCOL_Date();
mWD_COL_Reference = new GWDCOL_Reference();
mWD_COL_Remarks = new GWDCOL_Remarks();
mWD_COL_Dept = new GWDCOL_Dept();
mWD_COL_UploadedOn = new GWDCOL_UploadedOn();
mWD_COL_NoName1 = new GWDCOL_NoName1();
}

/**
 * All nine columns are added with ajouterColonne before any of them is initialised, so each column
 * is already part of the table when its own initialiserObjet runs.
 */
public void initialiserSousObjets()
{
super.initialiserSousObjets();
super.ajouterColonne("COL_ID", mWD_COL_ID);
super.ajouterColonne("COL_Store", mWD_COL_Store);
super.ajouterColonne("COL_Uploaded", mWD_COL_Uploaded);
super.ajouterColonne("COL_Date", mWD_COL_Date);
super.ajouterColonne("COL_Reference", mWD_COL_Reference);
super.ajouterColonne("COL_Remarks", mWD_COL_Remarks);
super.ajouterColonne("COL_Dept", mWD_COL_Dept);
super.ajouterColonne("COL_UploadedOn", mWD_COL_UploadedOn);
super.ajouterColonne("COL_NoName1", mWD_COL_NoName1);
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

public void initialiserObjet()
{
super.initialiserObjet();
// Links the table to the enclosing window instance through the outer this, so the table exists
// only inside a live window object.
setFenetre(GWDFWIN_Android_Store_Inventory_List.this.getWDFenetreThis());
setQuid(3051966321517041182L);
setChecksum("919955809");
setNom("TABLE_List");
setType(9);
setLibelle("Order List");
setMenuContextuelSysteme();
setNote("", "");
setNavigable(true);
setEtatInitial(1);
setPositionInitiale(0, 0);
setTailleInitiale(480, 237);
setValeurInitiale("");
setPlan(0);
// Fills the table from qry_androidstoreinventorylist; every column except COL_NoName1 binds one of
// its fields with setLiaisonFichier.
setSourceRemplissage("qry_androidstoreinventorylist", "", "", true, "", false);
setTailleMin(0, 0);
setTailleMax(2147483647, 2147483647);
setVisibleInitial(true);
setAltitude(1);
setTailleCellule(44, 1, 0, 3, 0, 2);
setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
setNumTab(1);
setModeAscenseur(1, 1);
setModeSelection(3);
setSaisieEnCascade(false);
setLettreAppel(65535);
setNumColonneAncree(9);
setEnregistrementSortieLigne(true);
setPersistant(true);
setTauxParallaxe(0, 0);
setPresenceLibelle(false);
setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 8421504);
setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 4, 4, 1, 1), 0, 0, 0, 0);
setStyleSeparateurVerticaux(false, 14803425);
setStyleSeparateurHorizontaux(0, 14803425);
setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 14803425, 6381921, 15790320, 4, 4, 1, 1));
setDessinerLigneVide(true);
setCouleursLigne(2236962, 15790320, 2236962, 16777215);
setStyleSelection(2236962, 14869218, creerPolice_GEN("Roboto", -7.0, 5));
setStyleEnteteColonne(21, 1, fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, 11882815, 4, 4, 1, 1), creerPolice_GEN("Roboto", -7.0, 1), 16777215, true, "D:\\My Projects 22\\Homeaid\\Homeaid Store Inventory System\\v23\\Templates\\WM\\210 Material Design Indigo\\Material Design Indigo_Table_ColPict@dpi1x.png");
setCadreFondLigne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN("", new int[] {1,2,1,2,2,2,1,2,1},new int[] {4,4,4,4}, -1, 0, 5));
setPoliceColonne(creerPolice_GEN("Roboto", -7.0, 0));
setScrollRapideTable(false, null);
setBtnEnrouleDeroule(true);
setSwipe(0);
setNbMaxLignes(0);
setPullToRefresh("", -1);
setImagePlusMoins("D:\\My Projects 22\\Homeaid\\Homeaid Store Inventory System\\v23\\Templates\\WM\\210 Material Design Indigo\\Material Design Indigo_Break_Pict@dpi1x.png?E2_");
setMargeInterneEnteteColonne(0, 0, 0, 0);
activerEcoute();
// Columns are set up before terminerInitialisation so the table finishes initialising with all
// nine in place.
initialiserSousObjets();
super.terminerInitialisation();
}


public void activerEcoute()
{
}

/**
 * Returns null for any header ID; no header labels are supplied by ID here.
 */
protected final String getLibelleEnteteFromId(final int nId)
{
return null;
}

/**
 * Returns 0 for every column and row passed in.
 */
protected final int getIdEnteteAt(final int nColonne, final int nLigne)
{
return 0;
}

/**
 * Shows mstoreinventoryid; the menu actions read the current row's value here, and
 * fermetureFenetreFille searches this column by string.
 */
class GWDCOL_ID extends fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple
{

GWDCOL_ID()
{
super();
}

public void initialiserObjet()
{
super.initialiserObjet();
setFenetre(GWDFWIN_Android_Store_Inventory_List.this.getWDFenetreThis());
setQuid(3051966321517106718L);
setNom("COL_ID");
setType(20004);
setMenuContextuelSysteme();
setNote("", "");
setEtatInitial(0);
setLargeurInitiale(62);
setTitre("Id");
// The bound field name must match what the menu actions use to read mstoreinventory, since they
// look up that file by this column's value.
setLiaisonFichier("qry_androidstoreinventorylist", "mstoreinventoryid");
setLargeurMin(14);
setVisibleInitial(true);
setTriable(true);
setDeplacable(true);
setTauxAncrageLargeur(0);
setAjustable(true);
// Search is off for the ID column; only Store, Reference, Dept and NoName1 turn it on.
setAvecRecherche(false);
setDessinBandeauSelection(true);
initChampAssocie();
super.terminerInitialisation();
}

protected void initChampAssocie()
{
setCadrageHorizontal(2);
setCadrageVertical(1);
setMotDePasse(false);
setTaille(0);
setEffacementAutomatique(true);
setFinSaisieAutomatique(false);
// Numeric input with a grouped digit mask, in line with the integer ID it holds;
// fermetureFenetreFille keeps that ID in an 8-byte integer.
setTypeSaisie(SAISIE_NUMERIQUE);
setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("999 999 999 999 999"));
setEllipse(0);
setMasqueAffichage(new fr.pcsoft.wdjava.core.types.WDChaineU(""));
setMiseABlancSiZero(false);
setVerifieOrthographe(false);
}

}

/**
 * Shows storecode, which NEW fills from mconfiguration and EDIT uses to look up the store's
 * operator.
 */
class GWDCOL_Store extends fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple
{

GWDCOL_Store()
{
super();
}

public void initialiserObjet()
{
super.initialiserObjet();
setFenetre(GWDFWIN_Android_Store_Inventory_List.this.getWDFenetreThis());
setQuid(3051966321517172254L);
setNom("COL_Store");
setType(20001);
setMenuContextuelSysteme();
setNote("", "");
setEtatInitial(0);
setLargeurInitiale(80);
setTitre("Store");
setLiaisonFichier("qry_androidstoreinventorylist", "storecode");
setLargeurMin(14);
setVisibleInitial(true);
setTriable(true);
setDeplacable(true);
setTauxAncrageLargeur(0);
setAjustable(true);
// One of four columns with search turned on, together with Reference, Dept and NoName1.
setAvecRecherche(true);
setDessinBandeauSelection(true);
initChampAssocie();
super.terminerInitialisation();
}

protected void initChampAssocie()
{
setCadrageHorizontal(0);
setCadrageVertical(1);
setMotDePasse(false);
setTaille(0);
setEffacementAutomatique(true);
setFinSaisieAutomatique(false);
setTypeSaisie(0);
setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0"));
setEllipse(0);
setMasqueAffichage(new fr.pcsoft.wdjava.core.types.WDChaineU(""));
setMiseABlancSiZero(false);
setVerifieOrthographe(true);
}

}

/**
 * Switch column bound to uploaded; after a successful send the current row's cell is set to true
 * so the list shows the change without a requery.
 */
class GWDCOL_Uploaded extends fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneInterrupteur
{

GWDCOL_Uploaded()
{
super();
}

public void initialiserObjet()
{
super.initialiserObjet();
setFenetre(GWDFWIN_Android_Store_Inventory_List.this.getWDFenetreThis());
setQuid(3051966321517237790L);
setNom("COL_Uploaded");
setType(5);
setMenuContextuelSysteme();
setNote("", "");
setEtatInitial(0);
setLargeurInitiale(35);
// Empty title, so the header of this narrow 35-wide column shows no text.
setTitre("");
setLiaisonFichier("qry_androidstoreinventorylist", "uploaded");
setLargeurMin(14);
setVisibleInitial(true);
setTriable(true);
setDeplacable(true);
setTauxAncrageLargeur(0);
setAjustable(true);
setAvecRecherche(false);
setDessinBandeauSelection(true);
initChampAssocie();
super.terminerInitialisation();
}

protected void initChampAssocie()
{
setImageCoche("D:\\My Projects 22\\Homeaid\\Homeaid Store Inventory System\\v23\\Templates\\WM\\210 Material Design Indigo\\Material Design Indigo_CBox_Table@dpi1x.png?E12_A1A6A1A6A1A6A1A6A1A6A1A6_Radio", 6);
setParamOption(1, 1);
}

}

/**
 * Date column for storeinventorydate, which NEW sets to today's date for a new inventory.
 */
class GWDCOL_Date extends fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple
{

GWDCOL_Date()
{
super();
}

public void initialiserObjet()
{
super.initialiserObjet();
setFenetre(GWDFWIN_Android_Store_Inventory_List.this.getWDFenetreThis());
setQuid(3051966321517303326L);
setNom("COL_Date");
setType(20002);
setMenuContextuelSysteme();
setNote("", "");
setEtatInitial(0);
setLargeurInitiale(86);
setTitre("Date");
setLiaisonFichier("qry_androidstoreinventorylist", "storeinventorydate");
setLargeurMin(14);
setVisibleInitial(true);
setTriable(true);
setDeplacable(true);
setTauxAncrageLargeur(0);
setAjustable(true);
setAvecRecherche(false);
setDessinBandeauSelection(true);
initChampAssocie();
super.terminerInitialisation();
}

protected void initChampAssocie()
{
setCadrageHorizontal(2);
setCadrageVertical(1);
setMotDePasse(false);
setTaille(0);
setEffacementAutomatique(true);
setFinSaisieAutomatique(false);
setTypeSaisie(SAISIE_DATE);
// Values are held in the 14-character year-to-second format given here, while input uses the
// month/day/year mask on the next line.
setFormatMemorise("YYYYMMDDHHmmSS");
setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("MM/JJ/AAAA"));
setEllipse(0);
setMasqueAffichage(new fr.pcsoft.wdjava.core.types.WDChaineU(""));
setMiseABlancSiZero(false);
setVerifieOrthographe(false);
}

}

/**
 * Shows referencecode from the list query; it is not written by any action in this window.
 */
class GWDCOL_Reference extends fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple
{

GWDCOL_Reference()
{
super();
}

public void initialiserObjet()
{
super.initialiserObjet();
setFenetre(GWDFWIN_Android_Store_Inventory_List.this.getWDFenetreThis());
setQuid(3051966321517434398L);
setNom("COL_Reference");
setType(20001);
setMenuContextuelSysteme();
setNote("", "");
setEtatInitial(0);
setLargeurInitiale(80);
setTitre("Reference");
setLiaisonFichier("qry_androidstoreinventorylist", "referencecode");
setLargeurMin(14);
setVisibleInitial(true);
setTriable(true);
setDeplacable(true);
setTauxAncrageLargeur(0);
setAjustable(true);
setAvecRecherche(true);
setDessinBandeauSelection(true);
initChampAssocie();
super.terminerInitialisation();
}

protected void initChampAssocie()
{
setCadrageHorizontal(0);
setCadrageVertical(1);
setMotDePasse(false);
setTaille(0);
setEffacementAutomatique(true);
setFinSaisieAutomatique(false);
setTypeSaisie(0);
setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0"));
setEllipse(0);
setMasqueAffichage(new fr.pcsoft.wdjava.core.types.WDChaineU(""));
setMiseABlancSiZero(false);
setVerifieOrthographe(true);
}

}

/**
 * The only multi-line text column here; it shows remarks, which NEW clears to an empty string and
 * the send action copies to storeinventory.
 */
class GWDCOL_Remarks extends fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteMultiLigne
{

GWDCOL_Remarks()
{
super();
}

public void initialiserObjet()
{
super.initialiserObjet();
setFenetre(GWDFWIN_Android_Store_Inventory_List.this.getWDFenetreThis());
setQuid(3051966321517499934L);
setNom("COL_Remarks");
setType(20001);
setMenuContextuelSysteme();
setNote("", "");
setEtatInitial(0);
setLargeurInitiale(89);
setTitre("Remarks");
setLiaisonFichier("qry_androidstoreinventorylist", "remarks");
setLargeurMin(14);
setVisibleInitial(true);
setTriable(true);
setDeplacable(true);
setTauxAncrageLargeur(0);
setAjustable(true);
setAvecRecherche(false);
setDessinBandeauSelection(true);
initChampAssocie();
super.terminerInitialisation();
}

protected void initChampAssocie()
{
setCadrageHorizontal(0);
setCadrageVertical(1);
setMotDePasse(false);
setTaille(0);
setEffacementAutomatique(true);
setFinSaisieAutomatique(false);
setTypeSaisie(0);
setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0"));
setEllipse(0);
setMasqueAffichage(new fr.pcsoft.wdjava.core.types.WDChaineU(""));
setMiseABlancSiZero(false);
setVerifieOrthographe(true);
}

}

/**
 * Shows departmentcode, one of the fields the send action copies from the master into the
 * storeinventory header.
 */
class GWDCOL_Dept extends fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple
{

GWDCOL_Dept()
{
super();
}

public void initialiserObjet()
{
super.initialiserObjet();
setFenetre(GWDFWIN_Android_Store_Inventory_List.this.getWDFenetreThis());
setQuid(3051966321517565470L);
setNom("COL_Dept");
setType(20001);
setMenuContextuelSysteme();
setNote("", "");
setEtatInitial(0);
setLargeurInitiale(80);
setTitre("Dept");
setLiaisonFichier("qry_androidstoreinventorylist", "departmentcode");
setLargeurMin(14);
setVisibleInitial(true);
setTriable(true);
setDeplacable(true);
setTauxAncrageLargeur(0);
setAjustable(true);
setAvecRecherche(true);
setDessinBandeauSelection(true);
initChampAssocie();
super.terminerInitialisation();
}

protected void initChampAssocie()
{
setCadrageHorizontal(0);
setCadrageVertical(1);
setMotDePasse(false);
setTaille(0);
setEffacementAutomatique(true);
setFinSaisieAutomatique(false);
setTypeSaisie(0);
setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0"));
setEllipse(0);
setMasqueAffichage(new fr.pcsoft.wdjava.core.types.WDChaineU(""));
setMiseABlancSiZero(false);
setVerifieOrthographe(true);
}

}

/**
 * Shows uploadedon; after a successful send the action writes the new timestamp into the current
 * row's cell.
 */
class GWDCOL_UploadedOn extends fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple
{

GWDCOL_UploadedOn()
{
super();
}

public void initialiserObjet()
{
super.initialiserObjet();
setFenetre(GWDFWIN_Android_Store_Inventory_List.this.getWDFenetreThis());
setQuid(3051966321517631006L);
setNom("COL_UploadedOn");
setType(20002);
setMenuContextuelSysteme();
setNote("", "");
setEtatInitial(0);
setLargeurInitiale(74);
setTitre("Uploaded On");
setLiaisonFichier("qry_androidstoreinventorylist", "uploadedon");
setLargeurMin(14);
setVisibleInitial(true);
setTriable(true);
setDeplacable(true);
setTauxAncrageLargeur(0);
setAjustable(true);
setAvecRecherche(false);
setDessinBandeauSelection(true);
initChampAssocie();
super.terminerInitialisation();
}

protected void initChampAssocie()
{
setCadrageHorizontal(2);
setCadrageVertical(1);
setMotDePasse(false);
setTaille(0);
setEffacementAutomatique(true);
setFinSaisieAutomatique(false);
setTypeSaisie(SAISIE_DATE);
setFormatMemorise("YYYYMMDDHHmmSS");
setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("MM/JJ/AAAA"));
setEllipse(0);
setMasqueAffichage(new fr.pcsoft.wdjava.core.types.WDChaineU(""));
// The only column here that passes true to setMiseABlancSiZero.
setMiseABlancSiZero(true);
setVerifieOrthographe(false);
}

}

/**
 * Column with no setLiaisonFichier call, so the list query binds nothing to it.
 */
class GWDCOL_NoName1 extends fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple
{

GWDCOL_NoName1()
{
super();
}

public void initialiserObjet()
{
super.initialiserObjet();
setFenetre(GWDFWIN_Android_Store_Inventory_List.this.getWDFenetreThis());
setQuid(3051966321517696542L);
setNom("COL_NoName1");
setType(20001);
setMenuContextuelSysteme();
setNote("", "");
setEtatInitial(0);
setLargeurInitiale(80);
setTitre("NoName1");
setLargeurMin(14);
// Starts hidden, unlike the other eight columns, which all start visible.
setVisibleInitial(false);
setTriable(true);
setDeplacable(true);
setTauxAncrageLargeur(0);
setAjustable(true);
setAvecRecherche(true);
setDessinBandeauSelection(true);
initChampAssocie();
super.terminerInitialisation();
}

protected void initChampAssocie()
{
setCadrageHorizontal(0);
setCadrageVertical(1);
setMotDePasse(false);
setTaille(0);
setEffacementAutomatique(true);
setFinSaisieAutomatique(false);
setTypeSaisie(0);
setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0"));
setEllipse(0);
setMasqueAffichage(new fr.pcsoft.wdjava.core.types.WDChaineU(""));
setMiseABlancSiZero(false);
setVerifieOrthographe(true);
}

}

}
// Code des sous-objets : PROGBAR_Upload
class GWDPROGBAR_Upload extends fr.pcsoft.wdjava.ui.champs.jauge.WDJauge
{

GWDPROGBAR_Upload()
{
super();
}

/**
 * Sets up the upload progress bar shown under the table; its value is driven by the send action.
 */
public void initialiserObjet()
{
super.initialiserObjet();
setFenetre(GWDFWIN_Android_Store_Inventory_List.this.getWDFenetreThis());
setRectCompPrincipal(0, 0, 480, 8);
setQuid(3063028357633884356L);
setChecksum("876176036");
setNom("PROGBAR_Upload");
setType(10);
setLibelle("Progress bar");
setNote("", "");
setNavigable(false);
setEtatInitial(0);
// Placed at y 238 with height 8, just below the 237-high table and ending at 246 inside the
// 248-high window.
setPositionInitiale(0, 238);
setTailleInitiale(480, 8);
setPlan(0);
setTailleMin(0, 0);
setTailleMax(134217727, 134217727);
setVisibleInitial(true);
setAltitude(2);
setAncrageInitial(9, 1000, 1000, 1000, 1000, 0);
setNumTab(-1);
// The bound set here is replaced at each send through PROP_BORNEMAX with the detail row count.
setParamJauge(0, 100, 30, false, false);
setImage("", 1, 0, 1);
setImageFond("", 1, 0, 1);
setStyleJauge(11882815, 2171169, 39167, 14474460, true);
setTauxParallaxe(0, 0);
setPresenceLibelle(false);
setStyleLibelle(2171169, creerPolice_GEN("Roboto", -11.0, 0), -1, 0, 8421504);
setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 4, 4, 1, 1), 0, 0, 0, 0);
setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, -1, -1, 14474460, 4, 4, 1, 1));
setParamAnimationChamp(21, 1202, 300);
activerEcoute();
super.terminerInitialisation();
}


public void activerEcoute()
{
}

}

// Code des sous-objets : ACTB_ActionBar
class GWDACTB_ActionBar extends fr.pcsoft.wdjava.ui.actionbar.WDActionBar
{

/**
 * Action bar with only its left button enabled; the right button is turned off in
 * initialiserObjet.
 */
GWDACTB_ActionBar()
{
super();
}

public void initialiserObjet()
{
super.initialiserObjet();
setFenetre(GWDFWIN_Android_Store_Inventory_List.this.getWDFenetreThis());
setNom("ACTB_ActionBar");
setNote("", "");
// Only the left button is enabled; the right one is turned off on the next line.
setParamBoutonGauche(true, 0, "", "D:\\My Projects 22\\Homeaid\\Homeaid Store Inventory System\\v23\\back.png");
setParamBoutonDroit(false, 0, "", "");
setStyleActionBar(16777215, 11882815, true);
setImageFond("");
super.terminerInitialisation();
}

/**
 * The left button runs the base handler first, then closes the window.
 */
public void clicSurBoutonGauche()
{
super.clicSurBoutonGauche();
fr.pcsoft.wdjava.api.WDAPIFenetre.ferme();
}


}

// Code des sous-objets : _Menu
class GWDM_Menu extends fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal
{
/**
 * The four menu options, created visible in the constructor and added in initialiserSousObjets.
 */
public GWDMOPT_NEW mWD_OPT_NEW;
public GWDMOPT_EDIT mWD_OPT_EDIT;
public GWDMOPT_DELETE mWD_OPT_DELETE;
public GWDMOPT_UPLOAD mWD_OPT_UPLOAD;


/**
 * Options are created here but configured only in initialiserSousObjets, which initialises each
 * one before adding it to the menu.
 */
GWDM_Menu()
{
super();
mWD_OPT_NEW = new GWDMOPT_NEW(true);
mWD_OPT_EDIT = new GWDMOPT_EDIT(true);
mWD_OPT_DELETE = new GWDMOPT_DELETE(true);
mWD_OPT_UPLOAD = new GWDMOPT_UPLOAD(true);
}

public void initialiserSousObjets()
{
mWD_OPT_NEW.initialiserObjet();super.ajouterMenu(mWD_OPT_NEW);
mWD_OPT_EDIT.initialiserObjet();super.ajouterMenu(mWD_OPT_EDIT);
mWD_OPT_DELETE.initialiserObjet();super.ajouterMenu(mWD_OPT_DELETE);
mWD_OPT_UPLOAD.initialiserObjet();super.ajouterMenu(mWD_OPT_UPLOAD);
}

/**
 * Calls the outer window's activerEcoute, which is empty in this class, before building the
 * options.
 */
public void initialiserObjet()
{
super.initialiserObjet();
setFenetre(GWDFWIN_Android_Store_Inventory_List.this.getWDFenetreThis());
setQuid(3051966321517762078L);
setNom("_Menu");
setType(40001);
setStyleOptionRepos(-150994944, -16777215, creerPolice_GEN("Tahoma", -11.0, 0));
setStyleOptionSurvol(-150994944, -16777215, creerPolice_GEN("Tahoma", -11.0, 0));
GWDFWIN_Android_Store_Inventory_List.this.activerEcoute();
initialiserSousObjets();
}

class GWDMOPT_NEW extends fr.pcsoft.wdjava.ui.menu.WDOptionMenu
{

GWDMOPT_NEW(boolean isVisible)
{
super(isVisible, true);
}

/**
 * NEW is number 1 and shown in the action bar; it starts a fresh inventory for the configured
 * store.
 */
public void initialiserObjet()
{
super.initialiserObjet();
setFenetre(GWDFWIN_Android_Store_Inventory_List.this.getWDFenetreThis());
setConteneurMenu(GWDM_Menu.this);
setQuid(3051966321517827614L);
setNom("OPT_NEW");
setType(40001);
setLibelle("NEW");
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
 * Called at the end of initialiserObjet; it is the only listener this option sets up.
 */
public void activerEcoute()
{
activerEcouteurSelectionMenu();
}

/**
 * Prepares a new master record in the buffer and opens the inventory child window, but only when
 * the configured store exists in mstore.
 */
public void selectionOptionMenu()
{
super.selectionOptionMenu();
// Clearing the buffer first keeps fields from a previously read inventory out of the new one; the
// fields set next are user, creation time, store, date, a new GUID and empty remarks.
fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mstoreinventory"));
(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mstoreinventory").getRubriqueSansCasseNiAccent("createdby")).setValeur((GWDPStore_Inventory_System.vWD_gsValidatedUserName));
(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mstoreinventory").getRubriqueSansCasseNiAccent("createdon")).setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateDuJour().opPlus(fr.pcsoft.wdjava.api.WDAPIDate.maintenant()));
(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mstoreinventory").getRubriqueSansCasseNiAccent("storecode")).setValeur((fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mconfiguration").getRubriqueSansCasseNiAccent("storecode")));
(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mstoreinventory").getRubriqueSansCasseNiAccent("storeinventorydate")).setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateDuJour());
(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mstoreinventory").getRubriqueSansCasseNiAccent("storeinventoryguid")).setValeur(fr.pcsoft.wdjava.api.WDAPIDiversSTD.donneGUID(0));
(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mstoreinventory").getRubriqueSansCasseNiAccent("remarks")).setValeur("");
// Looks up the configured store code in mstore; hTrouve below reports whether that store exists
// locally.
fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherche(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mstore"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("storecode"), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mconfiguration").getRubriqueSansCasseNiAccent("storecode"), 524288L);
if(fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mstore")).opEgal(false))
{
fr.pcsoft.wdjava.api.WDAPIDialogue.erreur("Please update database from the server!");
}
else 
{
// Nothing prepared above is saved in this method; opening the child is the last step, and the
// child's closing is handled by fermetureFenetreFille.
fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPStore_Inventory_System.ms_Project.mWD_WIN_Android_Store_Inventory);
}
}

}

class GWDMOPT_EDIT extends fr.pcsoft.wdjava.ui.menu.WDOptionMenu
{

GWDMOPT_EDIT(boolean isVisible)
{
super(isVisible, true);
}

/**
 * EDIT is number 2 and shown in the action bar.
 */
public void initialiserObjet()
{
super.initialiserObjet();
setFenetre(GWDFWIN_Android_Store_Inventory_List.this.getWDFenetreThis());
setConteneurMenu(GWDM_Menu.this);
setQuid(3051966321517893150L);
setNom("OPT_EDIT");
setType(40001);
setLibelle("EDIT");
setEtat(0);
setImage("D:\\My Projects 22\\Homeaid\\Homeaid Store Inventory System\\v23\\EDIT1.png");
setVisible(true);
setCochee(false);
setNumero(2);
setAffichageDansActionBar(true);
setIconePredefinie(-1);
activerEcoute();
}


public void activerEcoute()
{
activerEcouteurSelectionMenu();
}

/**
 * Opens the details window for the selected inventory after setting gnCurrentId and
 * gsCurrentOperator from the master record and its store.
 */
public void selectionOptionMenu()
{
super.selectionOptionMenu();
// Returns without action when the current row's ID cell equals 0 or the empty string, so no read
// is attempted without an ID.
if(GWDFWIN_Android_Store_Inventory_List.this.mWD_TABLE_List.mWD_COL_ID.opEgal(0) || GWDFWIN_Android_Store_Inventory_List.this.mWD_TABLE_List.mWD_COL_ID.opEgal(""))
{
return;
}
// Positions the mstoreinventory buffer on the selected row's record; hTrouve then tells whether it
// exists.
fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherche(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mstoreinventory"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("mstoreinventoryid"), (GWDFWIN_Android_Store_Inventory_List.this.mWD_TABLE_List.mWD_COL_ID), 524288L);
if(fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mstoreinventory")).opEgal(false))
{
fr.pcsoft.wdjava.api.WDAPIDialogue.erreur("Could not load store inventory");
}
else 
{
// When uploadedon differs from the all-zero literal, the uploaded flag is forced to true and saved
// before the details open, so the flag agrees with the stored timestamp.
if(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mstoreinventory").getRubriqueSansCasseNiAccent("uploadedon").opDiff("00000000000000000"))
{
(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mstoreinventory").getRubriqueSansCasseNiAccent("uploaded")).setValeur((true));
fr.pcsoft.wdjava.api.WDAPIHF.hEnregistre(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mstoreinventory"));
}
(GWDPStore_Inventory_System.vWD_gnCurrentId).setValeur((fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mstoreinventory").getRubriqueSansCasseNiAccent("mstoreinventoryid")));
// The store lookup uses the inventory's own storecode, not the configured one that NEW uses, so
// the operator code comes from the inventory's store.
fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherche(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mstore"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("storecode"), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mstoreinventory").getRubriqueSansCasseNiAccent("storecode"), 524288L);
(GWDPStore_Inventory_System.vWD_gsCurrentOperator).setValeur((fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mstore").getRubriqueSansCasseNiAccent("operatorcode")));
// The details window is opened with the mstoreinventory buffer on the selected record and the two
// globals already set.
fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPStore_Inventory_System.ms_Project.mWD_WIN_Android_Store_Inventory_Details);
}
}

}

class GWDMOPT_DELETE extends fr.pcsoft.wdjava.ui.menu.WDOptionMenu
{

GWDMOPT_DELETE(boolean isVisible)
{
super(isVisible, true);
}

/**
 * DELETE is number 3 and shown in the action bar.
 */
public void initialiserObjet()
{
super.initialiserObjet();
setFenetre(GWDFWIN_Android_Store_Inventory_List.this.getWDFenetreThis());
setConteneurMenu(GWDM_Menu.this);
setQuid(3051966321517958686L);
setNom("OPT_DELETE");
setType(40001);
setLibelle("DELETE");
setEtat(0);
setImage("D:\\My Projects 22\\Homeaid\\Homeaid Store Inventory System\\v23\\DELE.png");
setVisible(true);
setCochee(false);
setNumero(3);
setAffichageDansActionBar(true);
setIconePredefinie(-1);
activerEcoute();
}


public void activerEcoute()
{
activerEcouteurSelectionMenu();
}

/**
 * Deletes the selected inventory after a yes/no confirmation showing its ID.
 */
public void selectionOptionMenu()
{
super.selectionOptionMenu();
// Same guard as EDIT: an ID cell equal to 0 or the empty string ends the action at once.
if(GWDFWIN_Android_Store_Inventory_List.this.mWD_TABLE_List.mWD_COL_ID.opEgal(0) || GWDFWIN_Android_Store_Inventory_List.this.mWD_TABLE_List.mWD_COL_ID.opEgal(""))
{
return;
}
// hSupprime below deletes whichever record this read leaves current, so a failed read must stop
// before the delete.
fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherche(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mstoreinventory"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("mstoreinventoryid"), (GWDFWIN_Android_Store_Inventory_List.this.mWD_TABLE_List.mWD_COL_ID), 524288L);
if(fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mstoreinventory")).opEgal(false))
{
fr.pcsoft.wdjava.api.WDAPIDialogue.erreur("Could not load store inventory");
}
else 
{
// Proceeds only when the dialog result is not 0; for ID 42 the prompt reads "Delete selected store
// inventory : 42 ?".
if(!fr.pcsoft.wdjava.api.WDAPIDialogue.ouiNon(new fr.pcsoft.wdjava.core.types.WDEntier4(0), new String[]{ new fr.pcsoft.wdjava.core.types.WDChaineU("Delete selected store inventory : ").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mstoreinventory").getRubriqueSansCasseNiAccent("mstoreinventoryid")).opPlus(" ?").getString()}).opEgal(0))
{
// On failure the framework's error text from hErreurInfo is shown and the table is left unchanged.
if(fr.pcsoft.wdjava.api.WDAPIHF.hSupprime(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mstoreinventory")).opEgal(false))
{
fr.pcsoft.wdjava.api.WDAPIDialogue.erreur(fr.pcsoft.wdjava.api.WDAPIHF.hErreurInfo().getString());
}
else 
{
// Removes only the current table row after a successful delete; the list query is not run again.
fr.pcsoft.wdjava.api.WDAPITable.tableSupprime(GWDFWIN_Android_Store_Inventory_List.this.mWD_TABLE_List);
}
}
}
}

}

class GWDMOPT_UPLOAD extends fr.pcsoft.wdjava.ui.menu.WDOptionMenu
{

GWDMOPT_UPLOAD(boolean isVisible)
{
super(isVisible, true);
}

/**
 * SEND is number 5 and shown in the action bar with predefined icon 7 instead of an image file.
 */
public void initialiserObjet()
{
super.initialiserObjet();
setFenetre(GWDFWIN_Android_Store_Inventory_List.this.getWDFenetreThis());
setConteneurMenu(GWDM_Menu.this);
setQuid(3051966321518024222L);
setNom("OPT_UPLOAD");
setType(40001);
setLibelle("SEND");
setEtat(0);
setImage("");
setVisible(true);
setCochee(false);
setNumero(5);
setAffichageDansActionBar(true);
setIconePredefinie(7);
activerEcoute();
}


public void activerEcoute()
{
activerEcouteurSelectionMenu();
}

/**
 * Sends the selected inventory to the server tables: it checks the record, confirms with the user,
 * connects, and then writes the header and each detail row in one transaction, with finally
 * choosing commit or cancel.
 */
public void selectionOptionMenu()
{
super.selectionOptionMenu();
// Set to true only as the last step after the header and all detail rows are saved; finally reads
// it to choose between cancelling and committing.
fr.pcsoft.wdjava.core.types.WDBooleen vWD_bSuccess = new fr.pcsoft.wdjava.core.types.WDBooleen();
fr.pcsoft.wdjava.core.types.WDEntier4 vWD_nNoRecordUpload = new fr.pcsoft.wdjava.core.types.WDEntier4();
 try 
{
// Runs the send only when the current row's ID is neither 0 nor the empty string; otherwise the
// method goes straight to finally.
if(!GWDFWIN_Android_Store_Inventory_List.this.mWD_TABLE_List.mWD_COL_ID.opEgal(0) && !GWDFWIN_Android_Store_Inventory_List.this.mWD_TABLE_List.mWD_COL_ID.opEgal(""))
{
// Positions the mstoreinventory buffer on the selected record, whose fields are copied into the
// server header below.
fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherche(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mstoreinventory"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("mstoreinventoryid"), (GWDFWIN_Android_Store_Inventory_List.this.mWD_TABLE_List.mWD_COL_ID), 524288L);
if(fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mstoreinventory")).opEgal(false))
{
fr.pcsoft.wdjava.api.WDAPIDialogue.erreur("Could not load store inventory");
}
else if(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mstoreinventory").getRubriqueSansCasseNiAccent("uploadedby").opDiff(""))
{
// A non-empty uploadedby marks the inventory as already sent, so it is refused instead of being
// sent twice.
fr.pcsoft.wdjava.api.WDAPIDialogue.info("Inventory already uploaded!");
}
else 
{
// Proceeds only when the dialog result is not 0; for ID 42 the prompt reads "Upload selected store
// inventory : 42 ?".
if(!fr.pcsoft.wdjava.api.WDAPIDialogue.ouiNon(new fr.pcsoft.wdjava.core.types.WDEntier4(0), new String[]{ new fr.pcsoft.wdjava.core.types.WDChaineU("Upload selected store inventory : ").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mstoreinventory").getRubriqueSansCasseNiAccent("mstoreinventoryid")).opPlus(" ?").getString()}).opEgal(0))
{
// Returns when fWD_connectToOnlineServer returns false; no record has been written at that point.
if(GWDCPCOL_GlobalProceduresAndroid.fWD_connectToOnlineServer().opEgal(false))
{
return;
}
// Sets the shared window instance's state property to 1 for the send; catch and finally both set
// it back to 0.
GWDPStore_Inventory_System.ms_Project.mWD_WIN_Android_Store_Inventory_List.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_ETAT, 1);
vWD_bSuccess.setValeur((false));
(GWDFWIN_Android_Store_Inventory_List.this.mWD_PROGBAR_Upload).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE, true);
(GWDFWIN_Android_Store_Inventory_List.this.mWD_PROGBAR_Upload).setValeur(0);
fr.pcsoft.wdjava.api.WDAPIDivers.sablier(new fr.pcsoft.wdjava.core.types.WDBooleen(true).getInt());
// Every write that follows, the header and all detail rows, falls inside this transaction, so
// finally can cancel them together.
fr.pcsoft.wdjava.api.WDAPIHF.hTransactionDebut();
// Clears the storeinventory buffer before the master's fields and the current upload time are
// copied into it.
fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("storeinventory"));
(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("storeinventory").getRubriqueSansCasseNiAccent("createdby")).setValeur((fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mstoreinventory").getRubriqueSansCasseNiAccent("createdby")));
(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("storeinventory").getRubriqueSansCasseNiAccent("createdon")).setValeur((fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mstoreinventory").getRubriqueSansCasseNiAccent("createdon")));
(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("storeinventory").getRubriqueSansCasseNiAccent("remarks")).setValeur((fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mstoreinventory").getRubriqueSansCasseNiAccent("remarks")));
(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("storeinventory").getRubriqueSansCasseNiAccent("storecode")).setValeur((fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mstoreinventory").getRubriqueSansCasseNiAccent("storecode")));
(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("storeinventory").getRubriqueSansCasseNiAccent("storeinventoryguid")).setValeur((fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mstoreinventory").getRubriqueSansCasseNiAccent("storeinventoryguid")));
(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("storeinventory").getRubriqueSansCasseNiAccent("storeinventorydate")).setValeur((fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mstoreinventory").getRubriqueSansCasseNiAccent("storeinventorydate")));
(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("storeinventory").getRubriqueSansCasseNiAccent("departmentcode")).setValeur((fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mstoreinventory").getRubriqueSansCasseNiAccent("departmentcode")));
(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("storeinventory").getRubriqueSansCasseNiAccent("uploadedon")).setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateDuJour().opPlus(fr.pcsoft.wdjava.api.WDAPIDate.maintenant()));
// The header must be saved before the loop, because each detail row takes storeinventoryid from
// the storeinventory buffer after this save.
if(fr.pcsoft.wdjava.api.WDAPIHF.hEnregistre(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("storeinventory")).getBoolean())
{
// Loads the detail rows that belong to this master, selected by its mstoreinventoryid.
fr.pcsoft.wdjava.api.WDAPIHF.hExecuteRequete(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_androidstoreinventorydetailsupload"), new fr.pcsoft.wdjava.core.types.WDEntier4(8192), new fr.pcsoft.wdjava.core.WDObjet[]{ (fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mstoreinventory").getRubriqueSansCasseNiAccent("mstoreinventoryid"))});
fr.pcsoft.wdjava.api.WDAPIHF.hLitPremier(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_androidstoreinventorydetailsupload"));
(GWDFWIN_Android_Store_Inventory_List.this.mWD_PROGBAR_Upload).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_BORNEMAX, fr.pcsoft.wdjava.api.WDAPIHF.hNbEnr(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_androidstoreinventorydetailsupload")));
// Walks the query until hEnDehors reports that the position is past the end. With 3 detail rows
// the bar maximum is 3, the bar advances to 1, 2 and 3, and the fourth check ends the loop; with
// no rows it ends on the first check.
for( ; ; )
{
if(!fr.pcsoft.wdjava.api.WDAPIHF.hEnDehors(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_androidstoreinventorydetailsupload")).opEgal(false))
{
break;
}
(GWDFWIN_Android_Store_Inventory_List.this.mWD_PROGBAR_Upload).opInc();
// Each pass clears the detail buffer, copies barcode, quantity, displayorder and sidrowguid from
// the query row, and links the detail to the saved header.
fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("storeinventorydetails"));
(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("storeinventorydetails").getRubriqueSansCasseNiAccent("storeinventoryid")).setValeur((fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("storeinventory").getRubriqueSansCasseNiAccent("storeinventoryid")));
(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("storeinventorydetails").getRubriqueSansCasseNiAccent("barcode")).setValeur((fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_androidstoreinventorydetailsupload").getRubriqueSansCasseNiAccent("barcode")));
(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("storeinventorydetails").getRubriqueSansCasseNiAccent("quantity")).setValeur((fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_androidstoreinventorydetailsupload").getRubriqueSansCasseNiAccent("quantity")));
(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("storeinventorydetails").getRubriqueSansCasseNiAccent("displayorder")).setValeur((fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_androidstoreinventorydetailsupload").getRubriqueSansCasseNiAccent("displayorder")));
(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("storeinventorydetails").getRubriqueSansCasseNiAccent("sidrowguid")).setValeur((fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_androidstoreinventorydetailsupload").getRubriqueSansCasseNiAccent("sidrowguid")));
vWD_nNoRecordUpload.opInc();
fr.pcsoft.wdjava.api.WDAPIDivers.sablier(new fr.pcsoft.wdjava.core.types.WDBooleen(true).getInt());
// A failed detail save shows the error in a toast and returns with bSuccess still false, so
// finally cancels the whole transaction, including the header.
if(fr.pcsoft.wdjava.api.WDAPIHF.hEnregistre(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("storeinventorydetails")).opEgal(false))
{
fr.pcsoft.wdjava.api.WDAPIToast.toastAffiche(fr.pcsoft.wdjava.api.WDAPIHF.hErreurInfo().getString(), 1, 1, 1);
return;
}
// Advances to the next detail row; without this call the loop would keep writing the same row.
fr.pcsoft.wdjava.api.WDAPIHF.hLitSuivant(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_androidstoreinventorydetailsupload"));
}
// Reached only after every detail row was saved.
vWD_bSuccess.setValeur((true));
}
else 
{
// The header save failed, so no detail is written and bSuccess stays false.
fr.pcsoft.wdjava.api.WDAPIDialogue.erreur(fr.pcsoft.wdjava.api.WDAPIHF.hErreurInfo().getString());
}
}
}
}
}
 catch(fr.pcsoft.wdjava.core.erreur.WDException wdEx)
{
// Any exception from the try block leaves bSuccess false, because it is set only as the last step
// there; this block restores the hourglass, bar and window state and shows the exception info.
fr.pcsoft.wdjava.api.WDAPIDivers.sablier(new fr.pcsoft.wdjava.core.types.WDBooleen(false).getInt());
(GWDFWIN_Android_Store_Inventory_List.this.mWD_PROGBAR_Upload).setValeur(0);
GWDPStore_Inventory_System.ms_Project.mWD_WIN_Android_Store_Inventory_List.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_ETAT, 0);
fr.pcsoft.wdjava.api.WDAPIDialogue.erreur(fr.pcsoft.wdjava.api.WDAPIVM.exceptionInfo().getString());
}
finally
{
// Runs on every exit: restores the window, then commits or cancels the upload transaction
fr.pcsoft.wdjava.api.WDAPIDivers.sablier(new fr.pcsoft.wdjava.core.types.WDBooleen(false).getInt());
(GWDFWIN_Android_Store_Inventory_List.this.mWD_PROGBAR_Upload).setValeur(0);
GWDPStore_Inventory_System.ms_Project.mWD_WIN_Android_Store_Inventory_List.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_ETAT, 0);
// False covers every path that did not reach the end of the detail loop, including early refusals
// and failed saves.
if(vWD_bSuccess.opEgal(false))
{
// Cancels the transaction, so no header or detail from this attempt stays written.
fr.pcsoft.wdjava.api.WDAPIHF.hTransactionAnnule();
}
else 
{
(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mstoreinventory").getRubriqueSansCasseNiAccent("uploaded")).setValeur((true));
(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mstoreinventory").getRubriqueSansCasseNiAccent("uploadedon")).setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateDuJour().opPlus(fr.pcsoft.wdjava.api.WDAPIDate.maintenant()));
(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mstoreinventory").getRubriqueSansCasseNiAccent("uploadedby")).setValeur((GWDPStore_Inventory_System.vWD_gsValidatedUserName));
// The uploaded flag, time and user are written to the local master only on success, so after a
// cancelled send uploadedby stays empty and the inventory can be sent again.
fr.pcsoft.wdjava.api.WDAPIHF.hEnregistre(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mstoreinventory"));
(GWDFWIN_Android_Store_Inventory_List.this.mWD_TABLE_List.mWD_COL_UploadedOn).setValeur((fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mstoreinventory").getRubriqueSansCasseNiAccent("uploadedon")));
(GWDFWIN_Android_Store_Inventory_List.this.mWD_TABLE_List.mWD_COL_Uploaded).setValeur((true));
// Ends the transaction after the master update and the table cell updates.
fr.pcsoft.wdjava.api.WDAPIHF.hTransactionFin();
fr.pcsoft.wdjava.api.WDAPIDivers.sablier(new fr.pcsoft.wdjava.core.types.WDBooleen(false).getInt());
// Shown only on the success branch, after the transaction has ended.
fr.pcsoft.wdjava.api.WDAPIDialogue.info("Store inventory successfully uploaded!");
}
}
}

}

}


}
