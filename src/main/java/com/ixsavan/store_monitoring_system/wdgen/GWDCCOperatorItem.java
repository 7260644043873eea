/*
 * Holds one operator item record as eight typed runtime values: rank, store barcode, currency
 * store price, barcode, operator code, description, department code and item class. The runtime
 * reaches them through lookup by lowercase name and by index 0 to 7. The constructor creates every
 * field with a default before the base-class initialisation calls, so those calls already see the
 * members. Names and indexes that do not match are handed to the parent class, and property
 * lookups go straight to it.
 */
package com.ixsavan.store_monitoring_system.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDMonetaire;

class GWDCCOperatorItem extends WDClasse
{
	public WDObjet mWD_Rank;
	public WDObjet mWD_StoreBarcode;
	public WDObjet mWD_StorePrice;
	public WDObjet mWD_Barcode;
	public WDObjet mWD_OperatorCode;
	public WDObjet mWD_Description;
	public WDObjet mWD_DepartmentCode;
	public WDObjet mWD_ItemClass;
	public GWDCCOperatorItem()
	{
		// Defaults are rank 0, price 0.0 and empty strings for the six text members.
		mWD_Rank = new WDEntier4(0);
		mWD_StoreBarcode = new WDChaineA();
		mWD_StorePrice = new WDMonetaire(0.0);
		mWD_Barcode = new WDChaineA();
		mWD_OperatorCode = new WDChaineA();
		mWD_Description = new WDChaineA();
		mWD_DepartmentCode = new WDChaineA();
		mWD_ItemClass = new WDChaineA();

		// Initialisation de la classe
		initExecConstructeurClasse();

		// Exécution de la phase de fin d'initialisation
		finExecConstructeurClasse();
	}

	@Override
  protected WDObjet getMembreByName(String sNomMembre)
	{
		// The chain tests keys in declaration order and compares exactly, so "StorePrice" in mixed
		// case does not match. Only "storeprice" returns mWD_StorePrice, and any unmatched name is
		// resolved by super.
		return sNomMembre.equals("rank") ? mWD_Rank : sNomMembre.equals("storebarcode") ? mWD_StoreBarcode : sNomMembre.equals("storeprice") ? mWD_StorePrice : sNomMembre.equals("barcode") ? mWD_Barcode : sNomMembre.equals("operatorcode") ? mWD_OperatorCode : sNomMembre.equals("description") ? mWD_Description : sNomMembre.equals("departmentcode") ? mWD_DepartmentCode : sNomMembre.equals("itemclass") ? mWD_ItemClass : super.getMembreByName(sNomMembre);
	}

	@Override
  protected boolean getMembreByIndex(int nIndice, Membre membre)
	{
		// Cases 0 to 7 mirror the field order. Each one sets the field reference, Java name and
		// display name, marks the member as instance-level and serialisable, leaves the
		// serialisation name null and then returns true.
		switch(nIndice)
		{
		case 0:
			membre.m_refMembre = mWD_Rank;
			membre.m_strNomMembre = "mWD_Rank";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "Rank";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			break;
		case 1:
			membre.m_refMembre = mWD_StoreBarcode;
			membre.m_strNomMembre = "mWD_StoreBarcode";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "StoreBarcode";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			break;
		case 2:
			membre.m_refMembre = mWD_StorePrice;
			membre.m_strNomMembre = "mWD_StorePrice";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "StorePrice";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			break;
		case 3:
			membre.m_refMembre = mWD_Barcode;
			membre.m_strNomMembre = "mWD_Barcode";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "Barcode";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			break;
		case 4:
			membre.m_refMembre = mWD_OperatorCode;
			membre.m_strNomMembre = "mWD_OperatorCode";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "OperatorCode";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			break;
		case 5:
			membre.m_refMembre = mWD_Description;
			membre.m_strNomMembre = "mWD_Description";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "Description";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			break;
		case 6:
			membre.m_refMembre = mWD_DepartmentCode;
			membre.m_strNomMembre = "mWD_DepartmentCode";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "DepartmentCode";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			break;
		case 7:
			membre.m_refMembre = mWD_ItemClass;
			membre.m_strNomMembre = "mWD_ItemClass";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "ItemClass";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			break;
		default:
			// Eight own members come first, so the parent is asked with the index minus 8. For
			// example, index 8 becomes parent index 0 and index 10 becomes 2. The parent's result
			// is returned unchanged.
			return super.getMembreByIndex(nIndice - 8, membre);
		}
		return true;
	}

	@Override
  protected WDPropriete getProprieteByName(String sNomPropriete)
	{
		return super.getProprieteByName(sNomPropriete);
	}

	@Override
  protected WDPropriete getProprieteByIndex(int nIndice)
	{
		// The offset of 0 shows that no properties are declared here before the parent's.
		return super.getProprieteByIndex(nIndice + 0);
	}

  /**
   * No cleanup is defined for this class.
   */
  @Override
  protected void destructeur()
	{
	}
}
// Fin GWDCCOperatorItem
