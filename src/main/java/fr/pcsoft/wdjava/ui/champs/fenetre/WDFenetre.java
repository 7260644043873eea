package fr.pcsoft.wdjava.ui.champs.fenetre;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ui.UIElement;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.ChampComponent;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;
import fr.pcsoft.wdjava.ui.color.ColorUtils;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.transition.TransitionEndListener;

/**
 * A window. The generated subclass creates its controls (creerChamps), describes itself and them
 * (initialiserObjet), then the runtime builds its view, runs its global declarations and its
 * initialisation. Each time it is opened it gets fresh controls. Open windows form a stack: a
 * child opened by ouvreFille returns to its parent, which runs fermetureFenetreFille.
 */
public abstract class WDFenetre extends UIElement implements Fenetre, WindowTemplate
{
	private static final Deque<WDFenetre> ms_pile = new ArrayDeque<>( );

	private final Map<String, WDChamp> m_champs = new LinkedHashMap<>( );
	private final List<WDSlidingMenu> m_slidingMenus = new ArrayList<>( );
	private WDActionBar m_actionBar;
	private WDMenuPrincipal m_menuPrincipal;
	private WDActivite m_activite;
	private WDFenetre m_parent;
	private FrameLayout m_vueChamps;
	private boolean m_bOuverte;
	private WDObjet m_valeurRenvoyee = new WDVoid( "" );
	private String m_strChecksum = "";
	private String m_strTitre = "";
	private int m_nCouleurFond = 0xFFFFFF;
	private int m_nEtat;
	private int m_nAnimation;
	private final List<TransitionEndListener> m_ecouteursActivite = new ArrayList<>( );

	public WDFenetre( )
	{
	}

	@Override
	public boolean isFenetre( )
	{
		return true;
	}

	@Override
	public WDFenetre getFenetreMere( )
	{
		return this;
	}

	public WDFenetre getWDFenetreThis( )
	{
		return this;
	}

	// ------------------------------------------------------------------ overridden by the generated window

	protected void creerChamps( )
	{
	}

	public void initialiserObjet( )
	{
	}

	public void activerEcoute( )
	{
	}

	/** The window's global declarations, with the parameters it was opened with (may be null). */
	public void declarerGlobale( WDObjet[] parametres )
	{
	}

	public void init( )
	{
	}

	/** Runs in the parent when a child window closes; WDContexte.getMaFenetreFille gives the child. */
	public void fermetureFenetreFille( )
	{
	}

	public boolean isUniteAffichageLogique( )
	{
		return false;
	}

	public int getModeActionBar( )
	{
		return 0;
	}

	public boolean isMaximisee( )
	{
		return false;
	}

	public boolean isAvecBarreDeTitre( )
	{
		return true;
	}

	public int getModeBarreSysteme( )
	{
		return 0;
	}

	public boolean isAvecAscenseurAuto( )
	{
		return false;
	}

	public boolean isThemeDark( )
	{
		return false;
	}

	public boolean isMasquageAutomatiqueActionBar( )
	{
		return false;
	}

	public String getNomGabarit( )
	{
		return "";
	}

	// ------------------------------------------------------------------ description

	public void setQuid( long quid )
	{
	}

	public void setChecksum( String checksum )
	{
		m_strChecksum = checksum;
	}

	public String getChecksum( )
	{
		return m_strChecksum;
	}

	public String getNomFenetre( )
	{
		return getName( );
	}

	public void setType( int type )
	{
	}

	public void setMenuContextuelSysteme( )
	{
	}

	public void setNote( String note, String noteEtendue )
	{
	}

	public void setCouleur( int couleur )
	{
	}

	public void setCouleurFond( int couleur )
	{
		m_nCouleurFond = couleur;
	}

	public void setPositionInitiale( int x, int y )
	{
	}

	public void setTailleInitiale( int largeur, int hauteur )
	{
	}

	public void setTitre( String titre )
	{
		m_strTitre = titre;
		if( m_activite != null )
			m_activite.setTitle( titre );
	}

	public String getTitre( )
	{
		return m_strTitre;
	}

	public void setTailleMin( int largeur, int hauteur )
	{
	}

	public void setTailleMax( int largeur, int hauteur )
	{
	}

	public void setVisibleInitial( boolean b )
	{
	}

	public void setPositionFenetre( int position )
	{
	}

	public void setPersistant( boolean b )
	{
	}

	public void setGFI( boolean b )
	{
	}

	public void setAnimationFenetre( int animation )
	{
		m_nAnimation = animation;
	}

	/** The transition the window opens and closes with (AnimationHelper flags; 0 = automatic). */
	public int getAnimationFenetre( )
	{
		return m_nAnimation;
	}

	/** Whether the window shows an action bar. */
	public boolean isAvecActionBarExt( )
	{
		return getModeActionBar( ) != 0;
	}

	/** The theme its activity was given. */
	public void setIdThemeActivity( int idTheme )
	{
	}

	/** Runs when the window's activity finishes. */
	public void ajouterEcouteurActivite( TransitionEndListener ecouteur )
	{
		m_ecouteursActivite.add( ecouteur );
	}

	@Override
	public ChampComponent getChampNavigableSuivant( )
	{
		return getChampNavigable( 1 );
	}

	@Override
	public ChampComponent getChampNavigablePrecedent( )
	{
		return getChampNavigable( -1 );
	}

	/** The navigable control (shown, active, focusable) next to the focused one in tab order. */
	private ChampComponent getChampNavigable( int sens )
	{
		List<WDChamp> champs = new ArrayList<>( );
		int courant = -1;
		for( WDChamp c : m_champs.values( ) )
		{
			View v = c.getVue( );
			if( c.isNavigable( ) && v != null && v.getVisibility( ) == View.VISIBLE && v.isEnabled( ) && v.isFocusable( ) )
				champs.add( c );
		}
		champs.sort( java.util.Comparator.comparingInt( WDChamp::getNumTab ) );
		for( int i = 0; i < champs.size( ); i++ )
			if( champs.get( i ).getVue( ).hasFocus( ) )
				courant = i;
		int n = courant < 0 ? ( sens > 0 ? 0 : champs.size( ) - 1 ) : courant + sens;
		return n >= 0 && n < champs.size( ) ? champs.get( n ) : null;
	}

	public void setImageFond( String image, int mode, int x, int y )
	{
	}

	public void setCouleurTexteAutomatique( int couleur )
	{
	}

	public void setCouleurBarreSysteme( int couleur )
	{
	}

	public void ajouter( String nom, WDChamp champ )
	{
		champ.setPere( this );
		m_champs.put( nom, champ );
	}

	public void ajouterActionBar( WDActionBar actionBar )
	{
		m_actionBar = actionBar;
	}

	public WDActionBar getActionBar( )
	{
		return m_actionBar;
	}

	public void ajouterMenuPrincipal( WDMenuPrincipal menu )
	{
		m_menuPrincipal = menu;
	}

	public WDMenuPrincipal getMenuPrincipal( )
	{
		return m_menuPrincipal;
	}

	public void ajouterSlidingMenu( WDSlidingMenu menu, int cote )
	{
		m_slidingMenus.add( menu );
	}

	public List<WDSlidingMenu> getSlidingMenus( )
	{
		return m_slidingMenus;
	}

	public void terminerInitialisation( )
	{
	}

	// ------------------------------------------------------------------ procedures

	protected void initExecProcLocale( String nom )
	{
	}

	protected void finExecProcLocale( )
	{
	}

	// ------------------------------------------------------------------ opening and closing

	/** The window in front, whose code is running; null when none is open. */
	public static WDFenetre getFenetreCourante( )
	{
		return ms_pile.peek( );
	}

	/** The activity of the window in front; the application's current one while that window has none yet. */
	public static Activity getActiviteAuPremierPlan( )
	{
		WDFenetre fenetre = getFenetreCourante( );
		return fenetre != null && fenetre.getActivite( ) != null ? fenetre.getActivite( ) : WDAppManager.getActiviteCourante( );
	}

	/** Records that the window is being opened, as a child of the given parent (or none). */
	public void preparerOuverture( WDFenetre parent )
	{
		m_parent = parent;
		m_activite = null;
		premierPlan( );
	}

	/** The window comes to the front: the code that runs now is its code. */
	public void premierPlan( )
	{
		ms_pile.remove( this );
		ms_pile.push( this );
	}

	/** Called by the window's activity: builds the controls and the view, then runs the window's code. */
	public void ouvrir( WDActivite activite, WDObjet[] parametres )
	{
		m_activite = activite;
		premierPlan( );
		View vue = construire( activite );
		activite.setTitle( m_strTitre );
		activite.setContentView( vue );
		if( m_actionBar != null )
			m_actionBar.appliquer( activite );
		m_bOuverte = true;
		declarerGlobale( parametres );
		init( );
	}

	/** Opens the window inside another one's control (an internal window): returns its view. */
	public View ouvrirDansConteneur( Context context )
	{
		View vue = construire( context );
		m_bOuverte = true;
		declarerGlobale( null );
		init( );
		return vue;
	}

	/** Creates and describes fresh controls, then builds their views. */
	private View construire( Context context )
	{
		m_champs.clear( );
		m_slidingMenus.clear( );
		m_actionBar = null;
		m_menuPrincipal = null;
		m_valeurRenvoyee = new WDVoid( "" );
		m_nEtat = 0;
		creerChamps( );
		initialiserObjet( );
		return creerVue( context );
	}

	private View creerVue( Context context )
	{
		m_vueChamps = new FrameLayout( context );
		m_vueChamps.setBackgroundColor( ColorUtils.toNativeColor( m_nCouleurFond ) );
		for( WDChamp champ : m_champs.values( ) )
		{
			FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams( WDChamp.dp( context, champ.getLargeur( ) ), WDChamp.dp( context, champ.getHauteur( ) ) );
			lp.leftMargin = WDChamp.dp( context, Math.max( 0, champ.getX( ) ) );
			lp.topMargin = WDChamp.dp( context, Math.max( 0, champ.getY( ) ) );
			m_vueChamps.addView( champ.getVue( context ), lp );
		}
		View contenu = m_vueChamps;
		if( isAvecAscenseurAuto( ) )
		{
			ScrollView defilement = new ScrollView( context );
			defilement.addView( m_vueChamps );
			contenu = defilement;
		}
		if( m_slidingMenus.isEmpty( ) )
			return contenu;
		// The sliding menus lie over the controls, hidden until they are opened.
		FrameLayout racine = new FrameLayout( context );
		racine.addView( contenu );
		for( WDSlidingMenu menu : m_slidingMenus )
			racine.addView( menu.creerVue( context ), menu.getLayoutParams( context ) );
		return racine;
	}

	/** The view holding the controls. */
	public ViewGroup getCompConteneur( )
	{
		return m_vueChamps;
	}

	public WDActivite getActivite( )
	{
		return m_activite;
	}

	public boolean isOuverte( )
	{
		return m_bOuverte;
	}

	/** Raises an error when the window is not open: its controls can only be used while it is. */
	public void verifierOuverte( )
	{
		if( !m_bOuverte )
			throw new WDException( "Window " + getName( ) + " is not open" );
	}

	/**
	 * Closes the window with the value it returns: its activity finishes, then its parent runs
	 * fermetureFenetreFille with this window as the child that closed.
	 */
	public void fermer( WDObjet valeurRenvoyee )
	{
		m_valeurRenvoyee = valeurRenvoyee == null ? new WDVoid( "" ) : valeurRenvoyee;
		m_bOuverte = false;
		ms_pile.remove( this );
		for( WDSlidingMenu menu : m_slidingMenus )
			menu.liberer( );
		if( m_activite != null )
			m_activite.finish( );
		for( TransitionEndListener ecouteur : m_ecouteursActivite )
			ecouteur.onFinish( );
		m_ecouteursActivite.clear( );
		m_activite = null;
		WDFenetre parent = m_parent;
		m_parent = null;
		if( parent != null && parent.isOuverte( ) )
		{
			parent.premierPlan( );
			WDFenetre fillePrecedente = WDContexte.getMaFenetreFille( );
			WDContexte.setMaFenetreFille( this );
			try
			{
				parent.fermetureFenetreFille( );
			}
			finally
			{
				WDContexte.setMaFenetreFille( fillePrecedente );
			}
		}
	}

	// ------------------------------------------------------------------ properties

	@Override
	public String getString( )
	{
		return m_strTitre;
	}

	@Override
	public WDObjet getProp( EWDPropriete prop )
	{
		switch( prop )
		{
			case PROP_VALEURRENVOYEE :
				return m_valeurRenvoyee;
			case PROP_ETAT :
				return new WDEntier4( m_nEtat );
			case PROP_TITRE :
				return new fr.pcsoft.wdjava.core.types.WDChaineU( m_strTitre );
			default :
				return super.getProp( prop );
		}
	}

	@Override
	public void setProp( EWDPropriete prop, WDObjet valeur )
	{
		switch( prop )
		{
			case PROP_VALEURRENVOYEE :
				m_valeurRenvoyee = valeur.getValeur( );
				break;
			case PROP_ETAT :
				m_nEtat = valeur.getValeur( ).getInt( );
				if( m_vueChamps != null )
					activer( m_vueChamps, m_nEtat == 0 );
				if( m_activite != null )
					m_activite.invalidateOptionsMenu( );
				break;
			case PROP_TITRE :
				setTitre( valeur.getValeur( ).getString( ) );
				break;
			default :
				super.setProp( prop, valeur );
		}
	}

	/** 0 active, 1 greyed: while greyed, neither its controls nor its menu respond. */
	public int getEtat( )
	{
		return m_nEtat;
	}

	private static void activer( View vue, boolean bActif )
	{
		vue.setEnabled( bActif );
		if( vue instanceof ViewGroup )
			for( int i = 0; i < ( (ViewGroup) vue ).getChildCount( ); i++ )
				activer( ( (ViewGroup) vue ).getChildAt( i ), bActif );
	}
}
