package fr.pcsoft.wdjava.core.application;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * The running project: its windows, queries, associated image files and procedure collections,
 * all registered by name, and its settings, which the generated project class gives by overriding
 * the getters below.
 */
public abstract class WDProjet
{
	private static WDProjet ms_instance;

	private final Map<String, WDFenetre> m_fenetres = new LinkedHashMap<>( );
	private final Map<String, WDDescRequeteWDR> m_requetes = new LinkedHashMap<>( );
	private final Map<String, Integer> m_fichiersAssocies = new LinkedHashMap<>( );
	private String[] m_nomsCollections = new String[0];
	private String m_strNomAnalyse = "";
	private boolean m_bModeGestionFichier;
	private boolean m_bCreationAutomatique;
	private int[] m_langues = new int[0];
	private int[] m_paletteGabarit = new int[0];
	private boolean m_bInitialise = false;

	protected WDProjet( )
	{
		ms_instance = this;
	}

	public static WDProjet getInstance( )
	{
		return ms_instance;
	}

	// ------------------------------------------------------------------ registration

	public void setLangueProjet( int[] langues, int[] languesAlternatives, int langueDefaut, boolean bUnicode )
	{
		m_langues = langues;
	}

	public int getLangueCourante( )
	{
		return m_langues.length > 0 ? m_langues[0] : 0;
	}

	public void setNomAnalyseProjet( String nom )
	{
		m_strNomAnalyse = nom;
	}

	public String getNomAnalyseProjet( )
	{
		return m_strNomAnalyse;
	}

	public void setModeGestionFichier( boolean b )
	{
		m_bModeGestionFichier = b;
	}

	public void setCreationAutomatiqueFichierDonnees( boolean b )
	{
		m_bCreationAutomatique = b;
	}

	public void setNomCollectionProcedure( String[] noms )
	{
		m_nomsCollections = noms;
	}

	public void setPaletteCouleurGabarit( int[] palette )
	{
		m_paletteGabarit = palette;
	}

	public int[] getPaletteCouleurGabarit( )
	{
		return m_paletteGabarit;
	}

	public void ajouterFenetre( String nom, WDFenetre fenetre )
	{
		m_fenetres.put( nom.toLowerCase( Locale.ROOT ), fenetre );
	}

	/** The window registered under that name, or null. */
	public WDFenetre getFenetre( String nom )
	{
		return m_fenetres.get( nom.toLowerCase( Locale.ROOT ) );
	}

	/** An internal window is made from its generated class when it is shown; none is looked up by name. */
	public void ajouterFenetreInterne( String nom )
	{
	}

	public void ajouterRequeteWDR( WDDescRequeteWDR requete )
	{
		m_requetes.put( normaliserNom( requete.getNomLogique( ) ), requete );
	}

	/** The query registered under that logical name (case and accents ignored), or null. */
	public WDDescRequeteWDR getRequete( String nom )
	{
		return m_requetes.get( normaliserNom( nom ) );
	}

	/** The globals are static fields of the project class; none is looked up by name. */
	public void ajouterVariableGlobale( String nom, WDObjet valeur )
	{
	}

	/** Registers the drawable that stands for an image named by its design-time path. */
	public void ajouterFichierAssocie( String chemin, int idRessource, String options )
	{
		m_fichiersAssocies.put( normaliserChemin( chemin ), idRessource );
	}

	/**
	 * The drawable registered for a design-time path, case ignored and the "@dpi1x" density
	 * marker dropped, or 0 when the path was never registered.
	 */
	public int getIdFichierAssocie( String chemin )
	{
		if( chemin == null || chemin.isEmpty( ) )
			return 0;
		Integer id = m_fichiersAssocies.get( normaliserChemin( chemin ) );
		return id == null ? 0 : id;
	}

	private static String normaliserChemin( String chemin )
	{
		return chemin.replace( "/", "\\" ).toUpperCase( Locale.ROOT ).replace( "@DPI1X", "" );
	}

	/** A name without case or accents, as the H functions look names up. */
	public static String normaliserNom( String nom )
	{
		return StringUtils.normalize( nom ).toLowerCase( Locale.ROOT );
	}

	// ------------------------------------------------------------------ life cycle

	/** Runs the project's initialisation: globals, resources, data files. */
	public void initialiserProjet( String nom, String description, String[] parametres )
	{
		if( m_bInitialise )
			return;
		m_bInitialise = true;
		WDHF_Contexte.getInstance( ).ouvrirAnalyse( m_strNomAnalyse, m_bModeGestionFichier, m_bCreationAutomatique );
		initProjet( );
		declarerRessources( );
	}

	/** Opens the first window registered. */
	public void lancerProjet( )
	{
		WDAPIFenetre.ouvre( m_fenetres.values( ).iterator( ).next( ) );
	}

	protected void initProjet( )
	{
	}

	protected void declarerRessources( )
	{
	}

	// ------------------------------------------------------------------ procedures

	/**
	 * Runs a global procedure named "COL_Collection.Procedure": the collection's generated class is
	 * GWDCP + "COL_Collection" beside the project class, the procedure its method fWD_procedure.
	 */
	public WDObjet executerProcedureGlobale( String nomComplet, WDObjet... parametres )
	{
		int nPoint = nomComplet.lastIndexOf( '.' );
		String collection = nPoint < 0 ? null : nomComplet.substring( 0, nPoint );
		String procedure = "fWD_" + nomComplet.substring( nPoint + 1 );
		String paquet = getClass( ).getPackage( ).getName( );
		for( String classe : m_nomsCollections )
		{
			if( collection != null && !classe.equalsIgnoreCase( "GWDCP" + collection ) )
				continue;
			try
			{
				for( Method m : Class.forName( paquet + "." + classe ).getDeclaredMethods( ) )
				{
					if( m.getName( ).equalsIgnoreCase( procedure ) && m.getParameterCount( ) == parametres.length )
					{
						m.setAccessible( true );
						Object resultat = m.invoke( null, (Object[]) parametres );
						return resultat instanceof WDObjet ? (WDObjet) resultat : null;
					}
				}
			}
			catch( java.lang.reflect.InvocationTargetException e )
			{
				if( e.getCause( ) instanceof RuntimeException )
					throw (RuntimeException) e.getCause( );
				throw new WDException( e.getCause( ).toString( ), e.getCause( ) );
			}
			catch( ReflectiveOperationException e )
			{
				throw new WDException( "Procedure " + nomComplet + " cannot be run", e );
			}
		}
		throw new WDException( "Unknown procedure " + nomComplet );
	}

	// ------------------------------------------------------------------ dialogs

	/** The project's predefined question number nIdQuestion; the generated class knows them all. */
	public WDObjet afficherDialogue( int nIdQuestion, String... sParametres )
	{
		throw new WDException( "Unknown dialog " + nIdQuestion );
	}

	public WDObjet afficherSaisie( int nIdQuestion, WDObjet varAffectation, String... sParametres )
	{
		throw new WDException( "Unknown dialog " + nIdQuestion );
	}

	// ------------------------------------------------------------------ settings

	public String getVersionApplication( )
	{
		return "";
	}

	public String getNomSociete( )
	{
		return "";
	}

	public String getNomAPK( )
	{
		return "";
	}

	public String getNomApplication( )
	{
		return getIdNomApplication( ) != 0 && WDAppManager.getContext( ) != null ? WDAppManager.getContext( ).getString( getIdNomApplication( ) ) : getNomAPK( );
	}

	public int getIdNomApplication( )
	{
		return 0;
	}

	public boolean isModeAnsi( )
	{
		return false;
	}

	public boolean isAffectationTableauParCopie( )
	{
		return true;
	}

	public boolean isAssistanceAutoHFActive( )
	{
		return false;
	}

	public String getPackageRacine( )
	{
		return getClass( ).getPackage( ).getName( );
	}

	public int getIdIconeApplication( )
	{
		return 0;
	}

	public int getInfoPlateforme( EWDInfoPlateforme eInfo )
	{
		return 0;
	}

	public boolean isActiveThemeMaterialDesign( )
	{
		return false;
	}

	public String getAdresseEmail( )
	{
		return "";
	}

	public boolean isIgnoreErreurCertificatHTTPS( )
	{
		return false;
	}

	public boolean isUniteAffichageLogique( )
	{
		return false;
	}

	/** The project's own text for a relative duration, or null to use the runtime's message. */
	public String getFormatMasqueDureeRelative( int id )
	{
		return null;
	}

	/** Whether the device runs at least the given API level. */
	public boolean isVersionCompatible( int niveauApi )
	{
		return android.os.Build.VERSION.SDK_INT >= niveauApi;
	}

	public String getFormatMasqueDate( )
	{
		return "DD/MM/YYYY";
	}

	public String getFormatMasqueHeure( )
	{
		return "HH:MM";
	}

	public String getJourSemaine( )
	{
		return "";
	}

	public String getMoisAnnee( )
	{
		return "";
	}

	public String getSeparateurMillier( )
	{
		return " ";
	}

	public String getSeparateurDecimale( )
	{
		return ".";
	}

	public String getSeparateurMillierMonetaire( )
	{
		return " ";
	}

	public String getSeparateurDecimaleMonetaire( )
	{
		return ".";
	}

	public String getSymboleMonetaire( )
	{
		return "";
	}

	public int getNombreDecimaleMonetaire( )
	{
		return 2;
	}

	public String getFichierWDM( )
	{
		return null;
	}
}
