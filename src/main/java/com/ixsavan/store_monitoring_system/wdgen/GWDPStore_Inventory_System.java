/*
 * Sets up the single project object of an Android store inventory app on the fr.pcsoft.wdjava
 * framework. Its static initializer creates ms_Project and sets language, analysis name, file
 * handling, procedure collection and palette. Its constructor registers each window, internal
 * window and query with the WDProjet base class. Shared state lives in the public static vWD_
 * fields, which hold the unallocated reference until initProjet gives each a typed value and
 * registers it by name. The other overrides return fixed settings, resources and dialogue text.
 * WDLanceur drives startup: init prepares the project, then run launches ms_Project.
 */
package com.ixsavan.store_monitoring_system.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.database.hf.WDHF_Connexion;
import fr.pcsoft.wdjava.notification.WDNotification;

public class GWDPStore_Inventory_System extends WDProjet  {
	///////////////////////////////////////////////////////////////////////////////////
	// Déclaration des variables globales

	public static WDObjet vWD_gbAdmin = WDVarNonAllouee.ref;
	/**
	 * Every vWD_ global starts as the shared WDVarNonAllouee.ref and gets its own typed object
	 * only in initProjet. Code that reads one of these fields before initProjet runs gets that
	 * unallocated reference, not a value.
	 */
	public static WDObjet vWD_gnValidatedId = WDVarNonAllouee.ref;
	/**
	 * initProjet sets both the maximum and the current attempt counter to 0. Nothing in this class
	 * changes either one afterwards.
	 */
	public static WDObjet vWD_gnMaxNbAttempts = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnNbAttempts = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsValidatedPassword = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsValidatedUserName = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsOverrideUSer = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsHardDiskSerial = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsComputerNo = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsDeviceKey = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbLicensed = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsEncryptionPassword = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbConnectedMSSQL = WDVarNonAllouee.ref;
	/**
	 * gConnHFSQL, gconnMSSQL and gConnBarcode are each built in initProjet as a WDHF_Connexion
	 * named after its global. This class only constructs them and never opens them.
	 */
	public static WDObjet vWD_gConnHFSQL = WDVarNonAllouee.ref;
	public static WDObjet vWD_gconnMSSQL = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsDatabasePassword = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsGuidDirectory = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsTempPath = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsDataPath = WDVarNonAllouee.ref;
	/**
	 * Unlike the other string globals, this one becomes a WDChaineA rather than a WDChaineU. Its
	 * default is "DEMO".
	 */
	public static WDObjet vWD_gsUnitIMEI = WDVarNonAllouee.ref;
	public static WDObjet vWD_gConfigOnly = WDVarNonAllouee.ref;
	public static WDObjet vWD_gdDateFrom = WDVarNonAllouee.ref;
	public static WDObjet vWD_gdDateTo = WDVarNonAllouee.ref;
	public static WDObjet vWD_gConnBarcode = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbApprover = WDVarNonAllouee.ref;
	/**
	 * This one becomes a WDEntier8 in initProjet, a wider integer than the WDEntier4 used for
	 * gnValidatedId and the counters.
	 */
	public static WDObjet vWD_gnCurrentId = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsCurrentOperator = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnRecordCounterDisplay = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbActive = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsPreferenceNotificationsEnabled = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsNamePersistentThread = WDVarNonAllouee.ref;
	/**
	 * gnPeriodicity defaults to 300 and gnDelaySMS to 3 in initProjet. No code in this class reads
	 * either value.
	 */
	public static WDObjet vWD_gnPeriodicity = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnDelaySMS = WDVarNonAllouee.ref;
	/**
	 * Both notification globals become WDInstance wrappers around a WDNotification, and their
	 * properties are set right after registration.
	 */
	public static WDObjet vWD_gsPersistentNotification = WDVarNonAllouee.ref;
	public static WDObjet vWD_gSporadicNotification = WDVarNonAllouee.ref;
	/**
	 * Single project instance. The static block below sets it, WDLanceur.run reads it, and
	 * GWDPStore_Inventory_System_TermineProjet sets it back to null, so run must come before
	 * termination or it throws NullPointerException.
	 */
	public static GWDPStore_Inventory_System ms_Project;
	static {
		// The static block runs once, at class load. Building the instance here runs the
		// constructor, so all windows and queries are registered before WDLanceur.init or run can
		// reach ms_Project.
		ms_Project = new GWDPStore_Inventory_System();
		ms_Project.setLangueProjet(new int[]{ 2 }, new int[]{ 0 }, 2, false);
		ms_Project.setNomAnalyseProjet("homeaid_store_ordering_system");
		ms_Project.setModeGestionFichier(true);
		ms_Project.setCreationAutomatiqueFichierDonnees(true);
		// The procedure collection is registered only by its class name as a string. Renaming
		// GWDCPCOL_GlobalProceduresAndroid means changing this literal too, because the compiler
		// will not flag it.
		ms_Project.setNomCollectionProcedure(new String[]{"GWDCPCOL_GlobalProceduresAndroid"});
		// Eleven palette values are passed as they stand. The trailing comma is legal in a Java
		// array initializer and adds no element.
		ms_Project.setPaletteCouleurGabarit(new int[]{ 3754721, 2531578, 7191649, 8759296, 13806676, 13206059, 11099384, 12084626, 12012126, 6639172, 10855829, });
	}

	/**
	 * Java runs these field initializers after super() and before the rest of the constructor
	 * body. Each window object therefore already exists when the constructor hands it to
	 * ajouterFenetre, and that same object is what its getter returns.
	 */
	public com.ixsavan.store_monitoring_system.wdgen.GWDFWIN_Android_Login mWD_WIN_Android_Login = new com.ixsavan.store_monitoring_system.wdgen.GWDFWIN_Android_Login();
	public com.ixsavan.store_monitoring_system.wdgen.GWDFWIN_Android_Main mWD_WIN_Android_Main = new com.ixsavan.store_monitoring_system.wdgen.GWDFWIN_Android_Main();
	public com.ixsavan.store_monitoring_system.wdgen.GWDFWIN_Android_Product_List mWD_WIN_Android_Product_List = new com.ixsavan.store_monitoring_system.wdgen.GWDFWIN_Android_Product_List();
	public com.ixsavan.store_monitoring_system.wdgen.GWDFWIN_Android_Configuration mWD_WIN_Android_Configuration = new com.ixsavan.store_monitoring_system.wdgen.GWDFWIN_Android_Configuration();
	public com.ixsavan.store_monitoring_system.wdgen.GWDFWIN_Android_Store_Order_List mWD_WIN_Android_Store_Order_List = new com.ixsavan.store_monitoring_system.wdgen.GWDFWIN_Android_Store_Order_List();
	public com.ixsavan.store_monitoring_system.wdgen.GWDFWIN_Android_Store_Order mWD_WIN_Android_Store_Order = new com.ixsavan.store_monitoring_system.wdgen.GWDFWIN_Android_Store_Order();
	public com.ixsavan.store_monitoring_system.wdgen.GWDFWIN_Android_Store_Order_Details mWD_WIN_Android_Store_Order_Details = new com.ixsavan.store_monitoring_system.wdgen.GWDFWIN_Android_Store_Order_Details();
	public com.ixsavan.store_monitoring_system.wdgen.GWDFWIN_X mWD_WIN_X = new com.ixsavan.store_monitoring_system.wdgen.GWDFWIN_X();
	public com.ixsavan.store_monitoring_system.wdgen.GWDFWIN_Android_Register mWD_WIN_Android_Register = new com.ixsavan.store_monitoring_system.wdgen.GWDFWIN_Android_Register();
	public com.ixsavan.store_monitoring_system.wdgen.GWDFWIN_Android_Store_Inventory_List mWD_WIN_Android_Store_Inventory_List = new com.ixsavan.store_monitoring_system.wdgen.GWDFWIN_Android_Store_Inventory_List();
	public com.ixsavan.store_monitoring_system.wdgen.GWDFWIN_Android_Store_Inventory mWD_WIN_Android_Store_Inventory = new com.ixsavan.store_monitoring_system.wdgen.GWDFWIN_Android_Store_Inventory();
	public com.ixsavan.store_monitoring_system.wdgen.GWDFWIN_Android_Store_Inventory_Details mWD_WIN_Android_Store_Inventory_Details = new com.ixsavan.store_monitoring_system.wdgen.GWDFWIN_Android_Store_Inventory_Details();
	public com.ixsavan.store_monitoring_system.wdgen.GWDFWIN_Android_Store_Pullout_List mWD_WIN_Android_Store_Pullout_List = new com.ixsavan.store_monitoring_system.wdgen.GWDFWIN_Android_Store_Pullout_List();
	public com.ixsavan.store_monitoring_system.wdgen.GWDFWIN_Android_Store_Pullout_Details mWD_WIN_Android_Store_Pullout_Details = new com.ixsavan.store_monitoring_system.wdgen.GWDFWIN_Android_Store_Pullout_Details();
	public com.ixsavan.store_monitoring_system.wdgen.GWDFWIN_Android_Store_Pullout mWD_WIN_Android_Store_Pullout = new com.ixsavan.store_monitoring_system.wdgen.GWDFWIN_Android_Store_Pullout();

	/**
	 * The three internal-window fields serve only as fallbacks for the getIW_ getters. The
	 * constructor registers internal windows by name alone and never passes these objects.
	 */
	public com.ixsavan.store_monitoring_system.wdgen.GWDFIIW_StoreOrder mWD_IW_StoreOrder = new com.ixsavan.store_monitoring_system.wdgen.GWDFIIW_StoreOrder();
	public com.ixsavan.store_monitoring_system.wdgen.GWDFIIW_Inventory mWD_IW_Inventory = new com.ixsavan.store_monitoring_system.wdgen.GWDFIIW_Inventory();
	public com.ixsavan.store_monitoring_system.wdgen.GWDFIIW_Pullout mWD_IW_Pullout = new com.ixsavan.store_monitoring_system.wdgen.GWDFIIW_Pullout();

	/**
	 * Each of the fifteen window getters has this shape: it calls verifierOuverte on the field and
	 * then returns the same field instance. Repeated calls always give one object per window.
	 */
	public GWDFWIN_Android_Login getWIN_Android_Login() {
		mWD_WIN_Android_Login.verifierOuverte();
		return mWD_WIN_Android_Login;
	}
	public GWDFWIN_Android_Main getWIN_Android_Main() {
		mWD_WIN_Android_Main.verifierOuverte();
		return mWD_WIN_Android_Main;
	}
	public GWDFWIN_Android_Product_List getWIN_Android_Product_List() {
		mWD_WIN_Android_Product_List.verifierOuverte();
		return mWD_WIN_Android_Product_List;
	}
	public GWDFWIN_Android_Configuration getWIN_Android_Configuration() {
		mWD_WIN_Android_Configuration.verifierOuverte();
		return mWD_WIN_Android_Configuration;
	}
	public GWDFWIN_Android_Store_Order_List getWIN_Android_Store_Order_List() {
		mWD_WIN_Android_Store_Order_List.verifierOuverte();
		return mWD_WIN_Android_Store_Order_List;
	}
	public GWDFWIN_Android_Store_Order getWIN_Android_Store_Order() {
		mWD_WIN_Android_Store_Order.verifierOuverte();
		return mWD_WIN_Android_Store_Order;
	}
	public GWDFWIN_Android_Store_Order_Details getWIN_Android_Store_Order_Details() {
		mWD_WIN_Android_Store_Order_Details.verifierOuverte();
		return mWD_WIN_Android_Store_Order_Details;
	}
	public GWDFWIN_X getWIN_X() {
		mWD_WIN_X.verifierOuverte();
		return mWD_WIN_X;
	}
	public GWDFWIN_Android_Register getWIN_Android_Register() {
		mWD_WIN_Android_Register.verifierOuverte();
		return mWD_WIN_Android_Register;
	}
	public GWDFWIN_Android_Store_Inventory_List getWIN_Android_Store_Inventory_List() {
		mWD_WIN_Android_Store_Inventory_List.verifierOuverte();
		return mWD_WIN_Android_Store_Inventory_List;
	}
	public GWDFWIN_Android_Store_Inventory getWIN_Android_Store_Inventory() {
		mWD_WIN_Android_Store_Inventory.verifierOuverte();
		return mWD_WIN_Android_Store_Inventory;
	}
	public GWDFWIN_Android_Store_Inventory_Details getWIN_Android_Store_Inventory_Details() {
		mWD_WIN_Android_Store_Inventory_Details.verifierOuverte();
		return mWD_WIN_Android_Store_Inventory_Details;
	}
	public GWDFWIN_Android_Store_Pullout_List getWIN_Android_Store_Pullout_List() {
		mWD_WIN_Android_Store_Pullout_List.verifierOuverte();
		return mWD_WIN_Android_Store_Pullout_List;
	}
	public GWDFWIN_Android_Store_Pullout_Details getWIN_Android_Store_Pullout_Details() {
		mWD_WIN_Android_Store_Pullout_Details.verifierOuverte();
		return mWD_WIN_Android_Store_Pullout_Details;
	}
	public GWDFWIN_Android_Store_Pullout getWIN_Android_Store_Pullout() {
		mWD_WIN_Android_Store_Pullout.verifierOuverte();
		return mWD_WIN_Android_Store_Pullout;
	}

	/**
	 * Looks up "IW_StoreOrder" in the current context and casts the result. If the lookup returns
	 * null, the field built with the project is used instead. If the context held another type
	 * under this name, the cast would throw ClassCastException. The name must match the one passed
	 * to ajouterFenetreInterne in the constructor.
	 */
	public GWDFIIW_StoreOrder getIW_StoreOrder() {
		WDAppelContexte.getContexte();
		GWDFIIW_StoreOrder fiCtx = (GWDFIIW_StoreOrder) WDContexte.getFenetreInterne("IW_StoreOrder");
		if(fiCtx == null) fiCtx = mWD_IW_StoreOrder;
		return fiCtx;
	}
	/**
	 * Same lookup-then-fallback as getIW_StoreOrder, keyed by "IW_Inventory" and falling back to
	 * mWD_IW_Inventory.
	 */
	public GWDFIIW_Inventory getIW_Inventory() {
		WDAppelContexte.getContexte();
		GWDFIIW_Inventory fiCtx = (GWDFIIW_Inventory) WDContexte.getFenetreInterne("IW_Inventory");
		if(fiCtx == null) fiCtx = mWD_IW_Inventory;
		return fiCtx;
	}
	/**
	 * Same lookup-then-fallback again, keyed by "IW_Pullout" and falling back to mWD_IW_Pullout.
	 */
	public GWDFIIW_Pullout getIW_Pullout() {
		WDAppelContexte.getContexte();
		GWDFIIW_Pullout fiCtx = (GWDFIIW_Pullout) WDContexte.getFenetreInterne("IW_Pullout");
		if(fiCtx == null) fiCtx = mWD_IW_Pullout;
		return fiCtx;
	}

	//////////////////////////////////////////////////////////////////////////////
	// Constructeur

	public GWDPStore_Inventory_System() {
		// The base constructor runs first, then the field initializers above, and only then do the
		// registrations below use the window fields.
		super();
		// Each registration name is the field name without the mWD_ prefix, for example
		// mWD_WIN_Android_Main becomes "WIN_Android_Main". When adding a window, keep the field,
		// the name string and the getter in step.
		this.ajouterFenetre("WIN_Android_Login",mWD_WIN_Android_Login);
		this.ajouterFenetre("WIN_Android_Main",mWD_WIN_Android_Main);
		this.ajouterFenetre("WIN_Android_Product_List",mWD_WIN_Android_Product_List);
		this.ajouterFenetre("WIN_Android_Configuration",mWD_WIN_Android_Configuration);
		this.ajouterFenetre("WIN_Android_Store_Order_List",mWD_WIN_Android_Store_Order_List);
		this.ajouterFenetre("WIN_Android_Store_Order",mWD_WIN_Android_Store_Order);
		this.ajouterFenetre("WIN_Android_Store_Order_Details",mWD_WIN_Android_Store_Order_Details);
		this.ajouterFenetre("WIN_X",mWD_WIN_X);
		this.ajouterFenetre("WIN_Android_Register",mWD_WIN_Android_Register);
		this.ajouterFenetre("WIN_Android_Store_Inventory_List",mWD_WIN_Android_Store_Inventory_List);
		this.ajouterFenetre("WIN_Android_Store_Inventory",mWD_WIN_Android_Store_Inventory);
		this.ajouterFenetre("WIN_Android_Store_Inventory_Details",mWD_WIN_Android_Store_Inventory_Details);
		this.ajouterFenetre("WIN_Android_Store_Pullout_List",mWD_WIN_Android_Store_Pullout_List);
		this.ajouterFenetre("WIN_Android_Store_Pullout_Details",mWD_WIN_Android_Store_Pullout_Details);
		this.ajouterFenetre("WIN_Android_Store_Pullout",mWD_WIN_Android_Store_Pullout);
		// Internal windows are registered by name only. These three strings are the keys that
		// getIW_StoreOrder, getIW_Inventory and getIW_Pullout pass to
		// WDContexte.getFenetreInterne.
		this.ajouterFenetreInterne("IW_StoreOrder");
		this.ajouterFenetreInterne("IW_Inventory");
		this.ajouterFenetreInterne("IW_Pullout");
		// Nineteen queries are registered, each as a fresh instance created here. A new query
		// class takes effect only once it gets its own ajouterRequeteWDR line.
		this.ajouterRequeteWDR(new GWDRQRY_StoreOrderDetails());
		this.ajouterRequeteWDR(new GWDRQRY_ItemListPerOperator());
		this.ajouterRequeteWDR(new GWDRQRY_AndroidItemList());
		this.ajouterRequeteWDR(new GWDRQRY_AndroidOrderList());
		this.ajouterRequeteWDR(new GWDRQRY_AndroidStoreOrderDetails());
		this.ajouterRequeteWDR(new GWDRQRY_AndroidDepartment());
		this.ajouterRequeteWDR(new GWDRQRY_AndroidStoreOrderDetailsUpload());
		this.ajouterRequeteWDR(new GWDRQRY_ImportBarcodePerOperator());
		this.ajouterRequeteWDR(new GWDRQRY_AndroidStoreInventoryList());
		this.ajouterRequeteWDR(new GWDRQRY_AndroidStoreInventoryDetails());
		this.ajouterRequeteWDR(new GWDRQRY_AndroidStoreInventoryDetailsUpload());
		this.ajouterRequeteWDR(new GWDRQRY_AndroidStorePullOutList());
		this.ajouterRequeteWDR(new GWDRQRY_AndroidStorePulloutDetails());
		this.ajouterRequeteWDR(new GWDRQRY_AndroidStorePullOutDetailsUpload());
		this.ajouterRequeteWDR(new GWDRQRY_StoreOrderApprovedQty());
		this.ajouterRequeteWDR(new GWDRQRY_AndroidStoreBarcodeList());
		this.ajouterRequeteWDR(new GWDRQRY_AndroidDownloadStoreBarcodePerOperator());
		this.ajouterRequeteWDR(new GWDRQRY_AndroidDeleteOldStoreBarcodes());
		this.ajouterRequeteWDR(new GWDRQRY_CheckStoreOrderGUID());
	}


	/////////////////////////////////////////////////////////////////////////////////
	// Methode d'initialisation des variables du projet
	@Override
	public void initProjet() {
		// Every global follows the same steps: create the typed object, optionally set a default,
		// then register it under its name without the vWD_ prefix. Globals with no setValeur call,
		// such as gbAdmin, keep whatever default their type's constructor gives.
		vWD_gbAdmin = new WDBooleen();
		super.ajouterVariableGlobale("gbAdmin",vWD_gbAdmin);

		vWD_gnValidatedId = new WDEntier4();
		super.ajouterVariableGlobale("gnValidatedId",vWD_gnValidatedId);

		vWD_gnMaxNbAttempts = new WDEntier4();
		vWD_gnMaxNbAttempts.setValeur(0);
		super.ajouterVariableGlobale("gnMaxNbAttempts",vWD_gnMaxNbAttempts);

		vWD_gnNbAttempts = new WDEntier4();
		vWD_gnNbAttempts.setValeur(0);
		super.ajouterVariableGlobale("gnNbAttempts",vWD_gnNbAttempts);

		vWD_gsValidatedPassword = new WDChaineU();
		vWD_gsValidatedPassword.setValeur("");
		super.ajouterVariableGlobale("gsValidatedPassword",vWD_gsValidatedPassword);

		vWD_gsValidatedUserName = new WDChaineU();
		vWD_gsValidatedUserName.setValeur("");
		super.ajouterVariableGlobale("gsValidatedUserName",vWD_gsValidatedUserName);

		vWD_gsOverrideUSer = new WDChaineU();
		super.ajouterVariableGlobale("gsOverrideUSer",vWD_gsOverrideUSer);

		vWD_gsHardDiskSerial = new WDChaineU();
		super.ajouterVariableGlobale("gsHardDiskSerial",vWD_gsHardDiskSerial);

		vWD_gsComputerNo = new WDChaineU();
		super.ajouterVariableGlobale("gsComputerNo",vWD_gsComputerNo);

		vWD_gsDeviceKey = new WDChaineU();
		super.ajouterVariableGlobale("gsDeviceKey",vWD_gsDeviceKey);

		vWD_gbLicensed = new WDBooleen();
		vWD_gbLicensed.setValeur(false);
		super.ajouterVariableGlobale("gbLicensed",vWD_gbLicensed);

		vWD_gsEncryptionPassword = new WDChaineU();
		vWD_gsEncryptionPassword.setValeur("ENCRYPTION_PASSWORD_PLACEHOLDER");
		super.ajouterVariableGlobale("gsEncryptionPassword",vWD_gsEncryptionPassword);

		vWD_gbConnectedMSSQL = new WDBooleen();
		super.ajouterVariableGlobale("gbConnectedMSSQL",vWD_gbConnectedMSSQL);

		// The connection objects are named with the same string as their global, so the connection
		// name and the global name stay identical.
		vWD_gConnHFSQL = new WDHF_Connexion("gConnHFSQL");
		super.ajouterVariableGlobale("gConnHFSQL",vWD_gConnHFSQL);

		vWD_gconnMSSQL = new WDHF_Connexion("gconnMSSQL");
		super.ajouterVariableGlobale("gconnMSSQL",vWD_gconnMSSQL);

		vWD_gsDatabasePassword = new WDChaineU();
		vWD_gsDatabasePassword.setValeur("DATABASE_PASSWORD_PLACEHOLDER");
		super.ajouterVariableGlobale("gsDatabasePassword",vWD_gsDatabasePassword);

		vWD_gsGuidDirectory = new WDChaineU();
		super.ajouterVariableGlobale("gsGuidDirectory",vWD_gsGuidDirectory);

		vWD_gsTempPath = new WDChaineU();
		super.ajouterVariableGlobale("gsTempPath",vWD_gsTempPath);

		vWD_gsDataPath = new WDChaineU();
		// Computed once, when initProjet runs: fRepExe's directory string is passed through
		// completeRep before being stored. Later changes to the working directory do not update
		// gsDataPath.
		vWD_gsDataPath.setValeur(WDAPIChaine.completeRep(WDAPIFichier.fRepExe().getString()));
		super.ajouterVariableGlobale("gsDataPath",vWD_gsDataPath);

		vWD_gsUnitIMEI = new WDChaineA();
		vWD_gsUnitIMEI.setValeur("DEMO");
		super.ajouterVariableGlobale("gsUnitIMEI",vWD_gsUnitIMEI);

		vWD_gConfigOnly = new WDBooleen();
		vWD_gConfigOnly.setValeur(false);
		super.ajouterVariableGlobale("gConfigOnly",vWD_gConfigOnly);

		vWD_gdDateFrom = new WDDate();
		super.ajouterVariableGlobale("gdDateFrom",vWD_gdDateFrom);

		vWD_gdDateTo = new WDDate();
		super.ajouterVariableGlobale("gdDateTo",vWD_gdDateTo);

		vWD_gConnBarcode = new WDHF_Connexion("gConnBarcode");
		super.ajouterVariableGlobale("gConnBarcode",vWD_gConnBarcode);

		vWD_gbApprover = new WDBooleen();
		vWD_gbApprover.setValeur(false);
		super.ajouterVariableGlobale("gbApprover",vWD_gbApprover);

		// This global is created as a WDEntier8, matching the wider type of its field's use noted
		// above.
		vWD_gnCurrentId = new WDEntier8();
		super.ajouterVariableGlobale("gnCurrentId",vWD_gnCurrentId);

		vWD_gsCurrentOperator = new WDChaineU();
		super.ajouterVariableGlobale("gsCurrentOperator",vWD_gsCurrentOperator);

		vWD_gnRecordCounterDisplay = new WDEntier4();
		super.ajouterVariableGlobale("gnRecordCounterDisplay",vWD_gnRecordCounterDisplay);

		vWD_gbActive = new WDBooleen();
		vWD_gbActive.setValeur(false);
		super.ajouterVariableGlobale("gbActive",vWD_gbActive);

		vWD_gsPreferenceNotificationsEnabled = new WDChaineU();
		vWD_gsPreferenceNotificationsEnabled.setValeur("benabled");
		super.ajouterVariableGlobale("gsPreferenceNotificationsEnabled",vWD_gsPreferenceNotificationsEnabled);

		vWD_gsNamePersistentThread = new WDChaineU();
		vWD_gsNamePersistentThread.setValeur("PersistentNotifications");
		super.ajouterVariableGlobale("gsNamePersistentThread",vWD_gsNamePersistentThread);

		vWD_gnPeriodicity = new WDEntier4();
		// This class only stores the defaults 300 and 3. Any reading of their units belongs to the
		// code that consumes them.
		vWD_gnPeriodicity.setValeur(300);
		super.ajouterVariableGlobale("gnPeriodicity",vWD_gnPeriodicity);

		vWD_gnDelaySMS = new WDEntier4();
		vWD_gnDelaySMS.setValeur(3);
		super.ajouterVariableGlobale("gnDelaySMS",vWD_gnDelaySMS);

		// The persistent notification is registered first and then given four properties: active
		// application true, a message, a title and an icon file name. The icon is named as a file
		// string, not as an R.drawable id.
		vWD_gsPersistentNotification = new WDInstance(new WDNotification());
		super.ajouterVariableGlobale("gsPersistentNotification",vWD_gsPersistentNotification);
		vWD_gsPersistentNotification.setProp(EWDPropriete.PROP_ACTIVEAPPLICATION, true);
		vWD_gsPersistentNotification.setProp(EWDPropriete.PROP_MESSAGE, "SMS server auto send messages");
		vWD_gsPersistentNotification.setProp(EWDPropriete.PROP_TITRE, "SMS Server");
		vWD_gsPersistentNotification.setProp(EWDPropriete.PROP_ICONE, "server_36.png");

		// The sporadic notification gets only the active-application flag, the removable flag and
		// an icon here. Its message and title are not set in this class.
		vWD_gSporadicNotification = new WDInstance(new WDNotification());
		super.ajouterVariableGlobale("gSporadicNotification",vWD_gSporadicNotification);
		vWD_gSporadicNotification.setProp(EWDPropriete.PROP_ACTIVEAPPLICATION, true);
		vWD_gSporadicNotification.setProp(EWDPropriete.PROP_SUPPRIMABLE, true);
		vWD_gSporadicNotification.setProp(EWDPropriete.PROP_ICONE, "timer.png");

	}
	/////////////////////////////////////////////////////////////////////////////////
	// Méthodes générales sur le projet
	@Override
	public java.lang.String getVersionApplication() {
		// Fixed version string returned to the base class. Nothing else in this file reads it.
		return "2.0.21.0";
	}
	@Override
	public java.lang.String getNomSociete() {
		return "EXAMPLE SUPPLY CO.";
	}
	@Override
	public java.lang.String getNomAPK() {
		return "Store Monitoring System";
	}
	@Override
	public int getIdNomApplication() {
		// Returns an id from the app's R.string table rather than a literal. The displayed name
		// therefore comes from Android string resources, while getNomAPK returns a separate
		// literal.
		return com.ixsavan.store_monitoring_system.R.string.app_name;
	}
	@Override
	public boolean isModeAnsi() {
		// Returns false, and most string globals above use WDChaineU. gsUnitIMEI is the one
		// WDChaineA.
		return false;
	}
	@Override
	public boolean isAffectationTableauParCopie() {
		return true;
	}
	@Override
	public boolean isAssistanceAutoHFActive() {
		return true;
	}
	@Override
	public java.lang.String getPackageRacine() {
		return "com.ixsavan.store_monitoring_system";
	}
	@Override
	public int getIdIconeApplication() {
		// Like the name, the icon is returned as an R.drawable id, so the drawable must exist in
		// the app resources or the reference will not compile.
		return com.ixsavan.store_monitoring_system.R.drawable.homeaid_512_2;
	}
	@Override
	public int getInfoPlateforme(EWDInfoPlateforme eInfo) {
		// Maps each listed platform item to a fixed value. For example, HAUTEUR_ECRAN gives 480
		// and LARGEUR_ECRAN gives 320. Any enum constant without a case keeps the initial 0, which
		// is the same value HAUTEUR_BARRE_BAS returns explicitly. A null eInfo makes the enum
		// switch throw NullPointerException.
		int nInfo = 0;
		switch(eInfo) {
		case DPI_ECRAN: 
			nInfo = 160;
			break;
		case HAUTEUR_ACTION_BAR: 
			nInfo = 48;
			break;
		case HAUTEUR_ECRAN: 
			nInfo = 480;
			break;
		case HAUTEUR_BARRE_BAS: 
			nInfo = 0;
			break;
		case HAUTEUR_BARRE_SYSTEME: 
			nInfo = 25;
			break;
		case HAUTEUR_BARRE_TITRE: 
			nInfo = 25;
			break;
		case LARGEUR_ECRAN: 
			nInfo = 320;
			break;
		}
		return nInfo;
	}
	@Override
	public boolean isActiveThemeMaterialDesign() {
		return true;
	}
	@Override
	public java.lang.String getAdresseEmail() {
		return "developer@mail.example";
	}
	@Override
	public boolean isIgnoreErreurCertificatHTTPS() {
		return false;
	}
	@Override
	public boolean isUniteAffichageLogique() {
		return false;
	}
	@Override
	public java.lang.String getFormatMasqueDate() {
		// Month comes first, then day, then a four-digit year. The time mask below uses hours and
		// minutes only.
		return "MM/DD/YYYY";
	}
	@Override
	public java.lang.String getFormatMasqueHeure() {
		return "HH:MM";
	}
	@Override
	public java.lang.String getJourSemaine() {
		// One semicolon-separated string of seven day names with Monday first. The month list
		// below uses the same format with twelve names.
		return "Monday;Tuesday;Wednesday;Thursday;Friday;Saturday;Sunday";
	}
	@Override
	public java.lang.String getMoisAnnee() {
		return "January;February;March;April;May;June;July;August;September;October;November;December";
	}
	@Override
	public java.lang.String getSeparateurMillier() {
		// With these four separators, the symbol and 2 monetary decimals, both plain and monetary
		// numbers group thousands with ',' and use '.' before the decimals. One thousand two
		// hundred and a half at two decimals reads 1,200.50, and money also carries the ₱ symbol.
		return ",";
	}
	@Override
	public java.lang.String getSeparateurDecimale() {
		return ".";
	}
	@Override
	public java.lang.String getSeparateurMillierMonetaire() {
		return ",";
	}
	@Override
	public java.lang.String getSeparateurDecimaleMonetaire() {
		return ".";
	}
	@Override
	public java.lang.String getSymboleMonetaire() {
		return "₱";
	}
	@Override
	public int getNombreDecimaleMonetaire() {
		return 2;
	}
	@Override
	public java.lang.String getFichierWDM() {
		// Returns null, so this project names no WDM file.
		return null;
	}
	/////////////////////////////////////////////////////////////////////////////////
	// Déclaration des ressources associées au projet

	@Override
	protected void declarerRessources() {
		// Each call links a source image path string to an R.drawable id, with an empty third
		// argument in every call. The text after '?' in some paths differs per entry, and the
		// drawable names carry matching suffixes such as selector or np3. Renaming a drawable
		// means updating its R.drawable reference here.
		super.ajouterFichierAssocie("D:\\MY PROJECTS 22\\HOMEAID\\HOMEAID STORE INVENTORY SYSTEM\\V23\\EDIT1.PNG",com.ixsavan.store_monitoring_system.R.drawable.edit1_31,"");
		super.ajouterFichierAssocie("D:\\MY PROJECTS 22\\HOMEAID\\HOMEAID STORE INVENTORY SYSTEM\\V23\\DELE.PNG",com.ixsavan.store_monitoring_system.R.drawable.dele_30,"");
		super.ajouterFichierAssocie("D:\\MY PROJECTS 22\\HOMEAID\\HOMEAID STORE INVENTORY SYSTEM\\V23\\ADD1.PNG",com.ixsavan.store_monitoring_system.R.drawable.add1_29,"");
		super.ajouterFichierAssocie("D:\\MY PROJECTS 22\\HOMEAID\\HOMEAID STORE INVENTORY SYSTEM\\V23\\DOCU.PNG",com.ixsavan.store_monitoring_system.R.drawable.docu_28,"");
		super.ajouterFichierAssocie("D:\\MY PROJECTS 22\\HOMEAID\\HOMEAID STORE INVENTORY SYSTEM\\V23\\CHECK.PNG?E5",com.ixsavan.store_monitoring_system.R.drawable.check_27_selector,"");
		super.ajouterFichierAssocie("D:\\MY PROJECTS 22\\HOMEAID\\HOMEAID STORE INVENTORY SYSTEM\\V23\\TEMPLATES\\WM\\210 MATERIAL DESIGN INDIGO\\MATERIAL DESIGN INDIGO_TABLE_COLPICT.PNG",com.ixsavan.store_monitoring_system.R.drawable.material_design_indigo_table_colpict_26,"");
		super.ajouterFichierAssocie("D:\\MY PROJECTS 22\\HOMEAID\\HOMEAID STORE INVENTORY SYSTEM\\V23\\TEMPLATES\\WM\\210 MATERIAL DESIGN INDIGO\\MATERIAL DESIGN INDIGO_ROLLOVER.PNG",com.ixsavan.store_monitoring_system.R.drawable.material_design_indigo_rollover_25,"");
		super.ajouterFichierAssocie("D:\\MY PROJECTS 22\\HOMEAID\\HOMEAID STORE INVENTORY SYSTEM\\V23\\TEMPLATES\\WM\\210 MATERIAL DESIGN INDIGO\\MATERIAL DESIGN INDIGO_CBOX_TABLE.PNG?E12_A1A6A1A6A1A6A1A6A1A6A1A6_Radio",com.ixsavan.store_monitoring_system.R.drawable.material_design_indigo_cbox_table_24_selector_anim,"");
		super.ajouterFichierAssocie("D:\\MY PROJECTS 22\\HOMEAID\\HOMEAID STORE INVENTORY SYSTEM\\V23\\TEMPLATES\\WM\\210 MATERIAL DESIGN INDIGO\\MATERIAL DESIGN INDIGO_BREAK_PICT.PNG?E2_",com.ixsavan.store_monitoring_system.R.drawable.material_design_indigo_break_pict_23_selector,"");
		super.ajouterFichierAssocie("D:\\MY PROJECTS 22\\HOMEAID\\HOMEAID STORE INVENTORY SYSTEM\\V23\\TEMPLATES\\WM\\210 MATERIAL DESIGN INDIGO\\MATERIAL DESIGN INDIGO_BREAK.PNG",com.ixsavan.store_monitoring_system.R.drawable.material_design_indigo_break_22,"");
		super.ajouterFichierAssocie("D:\\MY PROJECTS 22\\HOMEAID\\HOMEAID STORE INVENTORY SYSTEM\\V23\\IOB18475.PNG",com.ixsavan.store_monitoring_system.R.drawable.iob18475_21,"");
		super.ajouterFichierAssocie("D:\\MY PROJECTS 22\\HOMEAID\\HOMEAID STORE INVENTORY SYSTEM\\V23\\HOMEAID.PNG",com.ixsavan.store_monitoring_system.R.drawable.homeaid_20,"");
		super.ajouterFichierAssocie("D:\\MY PROJECTS 22\\HOMEAID\\HOMEAID STORE INVENTORY SYSTEM\\V23\\BACK-GROUND-1.PNG",com.ixsavan.store_monitoring_system.R.drawable.back_ground_1_19,"");
		super.ajouterFichierAssocie("D:\\MY PROJECTS 22\\HOMEAID\\HOMEAID STORE INVENTORY SYSTEM\\V23\\TEMPLATES\\WM\\210 MATERIAL DESIGN INDIGO\\MATERIAL DESIGN INDIGO_PICT_CANCEL_16_5.PNG",com.ixsavan.store_monitoring_system.R.drawable.material_design_indigo_pict_cancel_16_5_18,"");
		super.ajouterFichierAssocie("D:\\MY PROJECTS 22\\HOMEAID\\HOMEAID STORE INVENTORY SYSTEM\\V23\\TEMPLATES\\WM\\210 MATERIAL DESIGN INDIGO\\MATERIAL DESIGN INDIGO_CBOX.PNG?E12_Radio",com.ixsavan.store_monitoring_system.R.drawable.material_design_indigo_cbox_17_selector,"");
		super.ajouterFichierAssocie("D:\\MY PROJECTS 22\\HOMEAID\\HOMEAID STORE INVENTORY SYSTEM\\V23\\TEMPLATES\\WM\\210 MATERIAL DESIGN INDIGO\\MATERIAL DESIGN INDIGO_BTN_CANCEL.PNG?E5_3NP_8_8_8_8",com.ixsavan.store_monitoring_system.R.drawable.material_design_indigo_btn_cancel_16_np3_8_8_8_8_selector,"");
		super.ajouterFichierAssocie("D:\\MY PROJECTS 22\\HOMEAID\\HOMEAID STORE INVENTORY SYSTEM\\V23\\LOGO-TOP.PNG",com.ixsavan.store_monitoring_system.R.drawable.logo_top_15,"");
		super.ajouterFichierAssocie("D:\\MY PROJECTS 22\\HOMEAID\\HOMEAID STORE INVENTORY SYSTEM\\V23\\GLOBE.PNG?E5",com.ixsavan.store_monitoring_system.R.drawable.globe_14_selector,"");
		super.ajouterFichierAssocie("D:\\MY PROJECTS 22\\HOMEAID\\HOMEAID STORE INVENTORY SYSTEM\\V23\\F_ICON.PNG",com.ixsavan.store_monitoring_system.R.drawable.f_icon_13,"");
		super.ajouterFichierAssocie("D:\\MY PROJECTS 22\\HOMEAID\\HOMEAID STORE INVENTORY SYSTEM\\V23\\BACKGROUND.PNG",com.ixsavan.store_monitoring_system.R.drawable.background_12,"");
		super.ajouterFichierAssocie("D:\\MY PROJECTS 22\\HOMEAID\\HOMEAID STORE INVENTORY SYSTEM\\V23\\BACKGROUND-50.PNG",com.ixsavan.store_monitoring_system.R.drawable.background_50_11,"");
		super.ajouterFichierAssocie("D:\\MY PROJECTS 22\\HOMEAID\\HOMEAID STORE INVENTORY SYSTEM\\V23\\BACK.PNG",com.ixsavan.store_monitoring_system.R.drawable.back_10,"");
		super.ajouterFichierAssocie("D:\\MY PROJECTS 22\\HOMEAID\\HOMEAID STORE INVENTORY SYSTEM\\V23\\TEMPLATES\\WM\\210 MATERIAL DESIGN INDIGO\\MATERIAL DESIGN INDIGO_COMBO.PNG?E5_3NP_32_6_42_6",com.ixsavan.store_monitoring_system.R.drawable.material_design_indigo_combo_9_np3_32_6_42_6_selector,"");
		super.ajouterFichierAssocie("D:\\MY PROJECTS 22\\HOMEAID\\HOMEAID STORE INVENTORY SYSTEM\\V23\\TEMPLATES\\WM\\210 MATERIAL DESIGN INDIGO\\MATERIAL DESIGN INDIGO_BTN_STD.PNG?E5_3NP_10_10_10_10",com.ixsavan.store_monitoring_system.R.drawable.material_design_indigo_btn_std_8_np3_10_10_10_10_selector,"");
		super.ajouterFichierAssocie("D:\\MY PROJECTS 22\\HOMEAID\\HOMEAID STORE INVENTORY SYSTEM\\V23\\TEMPLATES\\WM\\210 MATERIAL DESIGN ORANGE\\MATERIAL DESIGN ORANGE_EDT.PNG?E5_3NP_8_8_8_8",com.ixsavan.store_monitoring_system.R.drawable.material_design_orange_edt_7_np3_8_8_8_8_selector,"");
		super.ajouterFichierAssocie("D:\\MY PROJECTS 22\\HOMEAID\\HOMEAID STORE INVENTORY SYSTEM\\V23\\TEMPLATES\\WM\\210 MATERIAL DESIGN INDIGO\\MATERIAL DESIGN INDIGO_EDT.PNG?E5_3NP_8_8_8_8",com.ixsavan.store_monitoring_system.R.drawable.material_design_indigo_edt_6_np3_8_8_8_8_selector,"");
		super.ajouterFichierAssocie("D:\\MY PROJECTS 22\\HOMEAID\\HOMEAID STORE INVENTORY SYSTEM\\V23\\SAVE2.PNG?_3NP_10_10_10_10",com.ixsavan.store_monitoring_system.R.drawable.save2_5_np3_10_10_10_10,"");
	}

	////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// Méthodes pour l'acces aux MessageBox
	@Override
	public WDObjet afficherDialogue(int nIdQuestion, String... sParametres) {
		// Each id is a fixed question. Button i returns the value at the same index of the int
		// array, so "&Retry" gives 1 and "Do &not retry" gives 2. The '&' marks the shortcut
		// letter of the label. Ids other than 0 and 1 fall through to the base class.
		switch (nIdQuestion) {
		case 0:
			return fr.pcsoft.wdjava.api.WDAPIDialogue.dialogue(
			"Connection lost. Would you like to retry?",
			new String[] {"&Retry", "Do &not retry"}, new int[] {1, 2}, 0,
			1, 1, "", 1, com.ixsavan.store_monitoring_system.R.raw.question_1910117633243974528_2_4, sParametres);
		// Question 1 uses the same return values as question 0. A caller tests for 1 to upload
		// again and for 2 to skip.
		case 1:
			return fr.pcsoft.wdjava.api.WDAPIDialogue.dialogue(
			"Transaction already uploaded. Would you like to re upload again?",
			new String[] {"&Upload", "Do &not upload"}, new int[] {1, 2}, 0,
			1, 1, "", 1, com.ixsavan.store_monitoring_system.R.raw.question_1994013127811707676_2_32, sParametres);
		}
		return super.afficherDialogue(nIdQuestion, sParametres);
	}
	@Override
	public WDObjet afficherSaisie(int nIdQuestion, WDObjet varAffectation, String... sParametres) {
		// Offers the same two questions, buttons and values as afficherDialogue but calls saisie
		// and passes varAffectation through. When question text or buttons change, both switches
		// must be edited together.
		switch (nIdQuestion) {
		case 0:
			return fr.pcsoft.wdjava.api.WDAPIDialogue.saisie(
			"Connection lost. Would you like to retry?",
			new String[] {"&Retry", "Do &not retry"}, new int[] {1, 2}, 0,
			1, 1, "", 1, com.ixsavan.store_monitoring_system.R.raw.question_1910117633243974528_2_4, varAffectation, sParametres);
		case 1:
			return fr.pcsoft.wdjava.api.WDAPIDialogue.saisie(
			"Transaction already uploaded. Would you like to re upload again?",
			new String[] {"&Upload", "Do &not upload"}, new int[] {1, 2}, 0,
			1, 1, "", 1, com.ixsavan.store_monitoring_system.R.raw.question_1994013127811707676_2_32, varAffectation, sParametres);
		}
		// Question ids other than 0 and 1 go to the base implementation unchanged.
		return super.afficherSaisie(nIdQuestion, varAffectation, sParametres);
	}
	//////////////////////////////////////////////////////////////////////////
	// Cycle de vie du projet

	static void GWDPStore_Inventory_System_InitProjet(String[] sParamDemarrage) {
		// Passes the project name, a description and the startup parameters to initialiserProjet
		// on the instance the static block created.
		ms_Project.initialiserProjet("Store Inventory System","Android application",sParamDemarrage);
	}
	protected static void GWDPStore_Inventory_System_TermineProjet() {
		// Only drops the shared instance. The static vWD_ globals keep their last objects, and
		// nothing here closes the connections.
		ms_Project = null;
	}



	// Classe de lancement du projet
	public static class WDLanceur extends WDAbstractLanceur {
		/**
		 * init must run before run. The launcher itself holds no state and works only through the
		 * static ms_Project.
		 */
		@Override
		public void init() {
			// Passes null, so the project starts with no startup parameters.
			GWDPStore_Inventory_System_InitProjet(null);
		}
		@Override
		public void run() {
			// Launches the shared instance. If GWDPStore_Inventory_System_TermineProjet has
			// already cleared ms_Project, this call throws NullPointerException.
			ms_Project.lancerProjet();
		}
	}




}
