/*
 * Describes a structure of three Unicode strings: phone number, email address and employee name.
 * The runtime reads them by lowercase name or by index 0 to 2. Unlike the class-based records, the
 * constructor only creates the fields and makes no initialisation-phase calls. Unknown names,
 * indexes past 2 and all property lookups go to the parent structure.
 */
package com.ixsavan.store_monitoring_system.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;

class GWDCSTGEmployees extends WDStructure
{
	public WDObjet mWD_PhoneNumber;
	public WDObjet mWD_EmailAddress;
	public WDObjet mWD_EmployeeName;
	public GWDCSTGEmployees()
	{
		// All three fields start as empty Unicode strings.
		mWD_PhoneNumber = new WDChaineU();
		mWD_EmailAddress = new WDChaineU();
		mWD_EmployeeName = new WDChaineU();

	}

	@Override
  protected WDObjet getMembreByName(String sNomMembre)
	{
		// Only exact lowercase keys match, for example "emailaddress". Anything else is resolved
		// by the parent structure.
		return sNomMembre.equals("phonenumber") ? mWD_PhoneNumber : sNomMembre.equals("emailaddress") ? mWD_EmailAddress : sNomMembre.equals("employeename") ? mWD_EmployeeName : super.getMembreByName(sNomMembre);
	}

	@Override
  protected boolean getMembreByIndex(int nIndice, Membre membre)
	{
		// Cases follow declaration order and set the same flags for each member: instance-level,
		// serialisable, no serialisation name.
		switch(nIndice)
		{
		case 0:
			membre.m_refMembre = mWD_PhoneNumber;
			membre.m_strNomMembre = "mWD_PhoneNumber";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "PhoneNumber";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			break;
		case 1:
			membre.m_refMembre = mWD_EmailAddress;
			membre.m_strNomMembre = "mWD_EmailAddress";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "EmailAddress";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			break;
		case 2:
			membre.m_refMembre = mWD_EmployeeName;
			membre.m_strNomMembre = "mWD_EmployeeName";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "EmployeeName";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			break;
		default:
			// The three own members are skipped, so index 3 reaches the parent as 0.
			return super.getMembreByIndex(nIndice - 3, membre);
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
		return super.getProprieteByIndex(nIndice + 0);
	}

}
// Fin GWDCSTGEmployees
