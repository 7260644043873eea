package fr.pcsoft.wdjava.database.hf;

/** The data context of the running project: its analysis, data files and connections. */
public final class WDHF_Contexte
{
	private static final WDHF_Contexte ms_instance = new WDHF_Contexte( );
	private String m_strNomAnalyse = "";
	private boolean m_bCreationAutomatique;

	private WDHF_Contexte( )
	{
	}

	public static WDHF_Contexte getInstance( )
	{
		return ms_instance;
	}

	/** Opens the project's analysis; the data files are created on first use when bCreationAutomatique is set. */
	public void ouvrirAnalyse( String nomAnalyse, boolean bModeGestionFichier, boolean bCreationAutomatique )
	{
		m_strNomAnalyse = nomAnalyse;
		m_bCreationAutomatique = bCreationAutomatique;
	}
}
