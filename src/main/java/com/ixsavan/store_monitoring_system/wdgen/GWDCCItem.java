/*
 * Holds one item record as six typed runtime values and exposes them to the runtime's member
 * lookup by name and by index. The six values are a sort number, barcode, description, currency
 * SRP, active flag and department code. The constructor gives each field a default before the two
 * base-class initialisation calls run. Member lookups check these six first and pass anything else
 * to the parent class. Property lookups go straight to the parent.
 */
package com.ixsavan.store_monitoring_system.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDMonetaire;

class GWDCCItem extends WDClasse
{
	public WDObjet mWD_ItemSort;
	public WDObjet mWD_Barcode;
	public WDObjet mWD_Description;
	public WDObjet mWD_SRP;
	public WDObjet mWD_ItemActive;
	public WDObjet mWD_DepartmentCode;
	public GWDCCItem()
	{
		// Defaults are 0, empty strings, currency 0.0 and false, all assigned before
		// initExecConstructeurClasse is called.
		mWD_ItemSort = new WDEntier4(0);
		mWD_Barcode = new WDChaineA();
		mWD_Description = new WDChaineA();
		mWD_SRP = new WDMonetaire(0.0);
		mWD_ItemActive = new WDBooleen(false);
		mWD_DepartmentCode = new WDChaineA();

		// Initialisation de la classe
		initExecConstructeurClasse();

		// Exécution de la phase de fin d'initialisation
		finExecConstructeurClasse();
	}

	@Override
  protected WDObjet getMembreByName(String sNomMembre)
	{
		// Matching uses equals, so it is case-sensitive: only the lowercase key "srp" finds
		// mWD_SRP, and "SRP" falls through to super. A null name throws NullPointerException at
		// the first equals.
		return sNomMembre.equals("itemsort") ? mWD_ItemSort : sNomMembre.equals("barcode") ? mWD_Barcode : sNomMembre.equals("description") ? mWD_Description : sNomMembre.equals("srp") ? mWD_SRP : sNomMembre.equals("itemactive") ? mWD_ItemActive : sNomMembre.equals("departmentcode") ? mWD_DepartmentCode : super.getMembreByName(sNomMembre);
	}

	@Override
  protected boolean getMembreByIndex(int nIndice, Membre membre)
	{
		// Cases 0 to 5 follow the field declaration order. Each one fills Membre with the field
		// reference, the Java name, the display name and non-static, serialisable flags, with no
		// separate serialisation name.
		switch(nIndice)
		{
		case 0:
			membre.m_refMembre = mWD_ItemSort;
			membre.m_strNomMembre = "mWD_ItemSort";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "ItemSort";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			break;
		case 1:
			membre.m_refMembre = mWD_Barcode;
			membre.m_strNomMembre = "mWD_Barcode";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "Barcode";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			break;
		case 2:
			membre.m_refMembre = mWD_Description;
			membre.m_strNomMembre = "mWD_Description";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "Description";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			break;
		case 3:
			membre.m_refMembre = mWD_SRP;
			membre.m_strNomMembre = "mWD_SRP";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "SRP";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			break;
		case 4:
			membre.m_refMembre = mWD_ItemActive;
			membre.m_strNomMembre = "mWD_ItemActive";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "ItemActive";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			break;
		case 5:
			membre.m_refMembre = mWD_DepartmentCode;
			membre.m_strNomMembre = "mWD_DepartmentCode";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "DepartmentCode";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			break;
		default:
			// Indexes past this class's six members are rebased so the parent sees its own
			// numbering: index 7 reaches the parent as 1. The parent's answer decides whether a
			// member exists there.
			return super.getMembreByIndex(nIndice - 6, membre);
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
		// Adding 0 means this class puts no properties of its own ahead of the parent's.
		return super.getProprieteByIndex(nIndice + 0);
	}

  /**
   * Empty, so no extra work runs when the object is destroyed.
   */
  @Override
  protected void destructeur()
	{
	}
}
// Fin GWDCCItem
