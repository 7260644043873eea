/*
 * Drives screen transitions. It maps animation codes to animation resource ids, sets activity
 * enter and exit animations from slide flags, and keeps one pending overlay that covers a screen
 * rectangle for an in-place transition. startTransitionArea must come before playTransition: the
 * first creates the shared pendingTransition, and the second plays it, detaches it and clears it.
 * Starting twice without a play, or playing with nothing started, raises an error.
 * applyActivityTransition also hands the window a TransitionEndListener holding the code to use
 * when the window closes.
 */
package fr.pcsoft.wdjava.ui.transition;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.debug.DebugAssert;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.MessageBundles;
import fr.pcsoft.wdjava.ui.UiComponent;
import fr.pcsoft.wdjava.ui.activite.ActivityAccess;
import fr.pcsoft.wdjava.ui.activite.ActivityHolder;
import fr.pcsoft.wdjava.ui.champs.ChampComponent;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.SlidingMenuField;
import fr.pcsoft.wdjava.ui.champs.zml.ZmlField;
import fr.pcsoft.wdjava.ui.champs.zr.RepeatZoneField;

public class AnimationHelper
{
	// --------------------------------------------------------------
	// AUTRES

	final static int getAnimationId( final Resources p_res , final int p_animCode , final boolean p_inOrOut )
	{		
		// Code 1 maps straight to the platform fades. Each other listed code picks a base name,
		// and the id is looked up in the project root package as base name plus an in or out
		// suffix. Codes 0 and 10 to 14 trip a debug assertion and look up the suffix alone.
		// getIdentifier returns 0 when nothing matches.
		String animBaseName = "";
		switch( p_animCode )
		{
			case ANIM_CODE_1 :
				return p_inOrOut ? android.R.anim.fade_in : android.R.anim.fade_out;

			case ANIM_CODE_2 :
				animBaseName = ENCODED_STRINGS[11];
				break;

			case ANIM_CODE_3 :
				animBaseName = ENCODED_STRINGS[6];
				break;

			case ANIM_CODE_4 :
				animBaseName = ENCODED_STRINGS[5];
				break;

			case ANIM_CODE_5 :
				animBaseName = ENCODED_STRINGS[10];
				break;

			case ANIM_CODE_6 :
				animBaseName = ENCODED_STRINGS[9];
				break;

			case ANIM_CODE_7 :
				animBaseName = ENCODED_STRINGS[14];
				break;

			case ANIM_CODE_8 :
				animBaseName = ENCODED_STRINGS[4];
				break;

			case ANIM_CODE_9 :
				animBaseName = ENCODED_STRINGS[8];
				break;

			case ANIM_CODE_15 :
				animBaseName = ENCODED_STRINGS[3];
				break;

			case ANIM_CODE_16 :
				animBaseName = ENCODED_STRINGS[13];
				break;

			default :
				DebugAssert.fail( ENCODED_STRINGS[2] );
				break;
		}

		return p_res.getIdentifier( animBaseName + ( p_inOrOut ? ENCODED_STRINGS[12] : ENCODED_STRINGS[7] ) , ENCODED_STRINGS[15] , WDProjet.getInstance().getPackageRacine() );
	}

	public static final int				ANIM_CODE_0	= 0;

	private static final int				ANIM_CODE_1	= 1;

	private static final int				ANIM_CODE_2	= 2;

	private static final int				ANIM_CODE_3	= 3;

	private static final int				ANIM_CODE_4	= 4;

	private static final int				ANIM_CODE_5	= 5;

	private static final int				ANIM_CODE_6	= 6;

	private static final int				ANIM_CODE_7	= 7;

	private static final int				ANIM_CODE_8	= 8;

	private static final int				ANIM_CODE_9	= 9;

	private static final int				ANIM_CODE_10	= 10;

	private static final int				ANIM_CODE_11	= 11;

	private static final int				ANIM_CODE_12	= 12;

	private static final int				ANIM_CODE_13	= 13;

	private static final int				ANIM_CODE_14	= 14;

	private static final int				ANIM_CODE_15	= 15;

	private static final int				ANIM_CODE_16	= 16;

	// --------------------------------------------------------------
	// METHODES UTILITAIRES

	private final static String[]	ENCODED_STRINGS	= { decodeString( toCharArray( "" ) ) , //
			decodeString( toCharArray( "" ) ) , //
			decodeString( toCharArray( "" ) ) , //
			decodeString( toCharArray( "" ) ) , //
			decodeString( toCharArray( "" ) ) , //
			decodeString( toCharArray( "" ) ) , //
			decodeString( toCharArray( "" ) ) , //
			decodeString( toCharArray( "" ) ) , //
			decodeString( toCharArray( "" ) ) , //
			decodeString( toCharArray( "" ) ) , //
			decodeString( toCharArray( "" ) ) , //
			decodeString( toCharArray( "" ) ) , //
			decodeString( toCharArray( "" ) ) , //
			decodeString( toCharArray( "" ) ) , //
			decodeString( toCharArray( "" ) ) , //
			decodeString( toCharArray( "" ) ) };

	// --------------------------------------------------------------
	// CONSTANTES

	public final static int				ANIM_DEFAULT		= -1;

	/**
	 * The two slide flags are distinct high bits, so FLAG_SLIDE_BOTH is 0x00030000.
	 * applyActivityTransition matches p_flags exactly, so these flags combined with other bits
	 * land in its default branch.
	 */
	public final static int				FLAG_SLIDE_IN		= 0x00010000;

	public final static int				FLAG_SLIDE_OUT	= 0x00020000;

	public final static int				FLAG_SLIDE_BOTH	= FLAG_SLIDE_IN | FLAG_SLIDE_OUT;

	/**
	 * A negative marker, so the id check in applyActivityTransition skips
	 * overridePendingTransition.
	 */
	private static final int			ANIM_UNSET			= -1;

	/**
	 * The one overlay alive between startTransitionArea and playTransition; being static, only one
	 * area can be pending at a time.
	 */
	private static TransitionOverlay		pendingTransition	= null;

	public final static void playTransition( final int p_typeTrans , final int p_duree )
	{
		if( pendingTransition == null )
		{
			WDErreurManager.raiseError( MessageBundles.getMainMessage( ENCODED_STRINGS[1] , new String[0] ) );
		}
		try
		{
			// The duration is multiplied by 10 and clamped at 0, so 25 becomes 250 and -3 becomes
			// 0.
			pendingTransition.play( p_typeTrans , Math.max( 0 , p_duree * 10 ) , true );
		}
		finally
		{
			// The finally block detaches and clears the overlay even when play throws, so a new
			// area can be started afterwards.
			if( pendingTransition.getParent() != null )
				pendingTransition.detach();
			pendingTransition = null;
		}
	}

	/**
	 * Chooses enter and close animation codes from p_flags. -1 keeps the system default
	 * animations. 0 slides in only for a maximised window whose current field is, or sits in, a
	 * repeat zone or zml field outside a sliding menu, and returns early otherwise. The slide
	 * flags map straight to fixed codes.
	 */
	public final static void applyActivityTransition( final ActivityHolder p_activity , final int p_flags )
	{
		boolean canSet = false;
		int anim = ANIM_CODE_0;
		int typeFermeFenetre = ANIM_CODE_0;
		switch( p_flags )
		{
			case ANIM_DEFAULT :
				anim = typeFermeFenetre = ANIM_DEFAULT;
				break;

			default :
				// An unknown flag asserts in debug builds and then falls through into case 0.
				DebugAssert.fail( ENCODED_STRINGS[2] );
			case 0 : // Simple transition...
				if( p_activity.getFenetre() != null && p_activity.getFenetre().isMaximisee() )
				{
					// On 'espionne' la fenêtre qui demande une transition...
					final UiComponent currentComponent = WDAppelContexte.getContexte().getCurrentComponent();
					if( currentComponent != null )
					{
						final ChampComponent champ = currentComponent.checkType( ChampComponent.class );
						if( champ != null )
						{
							// The field qualifies by its own type or by an ancestor's type.
							if( champ.checkType( RepeatZoneField.class ) != null || champ.checkType( ZmlField.class ) != null //
									|| champ.getChampParent( RepeatZoneField.class ) != null || champ.getChampParent( ZmlField.class ) != null )
							{
								if( champ.getChampParent( SlidingMenuField.class ) != null )
								{
									// On ne fait rien dans ce cas...
									canSet = false;
								}
								else
								{
									canSet = true;
								}
							}
							else
							{
								// On ne fait rien dans ce cas...
								canSet = false;
							}
						}
						else
						{
							canSet = false;
						}
					}
					else
					{
						canSet = false;
					}
				}
				else
				{
					canSet = false;
				}
				// Sans transition à appliquer, on sort sans rien faire
				if( !canSet )
				{
					return;
				}
				// Effectivement, on applique la transition standard...
				anim = ANIM_CODE_3;
				typeFermeFenetre = ANIM_CODE_2;
				break;

			case FLAG_SLIDE_IN :
				anim = ANIM_CODE_3;
				typeFermeFenetre = ANIM_CODE_2;
				break;

			case FLAG_SLIDE_OUT :
				anim = ANIM_CODE_8;
				typeFermeFenetre = ANIM_CODE_15;
				break;

			case FLAG_SLIDE_BOTH :
				anim = typeFermeFenetre = ANIM_CODE_16;
				break;
		}
		// ---
		final Resources res = p_activity.getActivity().getResources();
		// With ANIM_DEFAULT both ids become ANIM_UNSET, so the override below is skipped.
		final int enterAnim = anim != ANIM_DEFAULT ? getAnimationId( res , anim , true ) : ANIM_UNSET , exitAnim = anim != ANIM_DEFAULT ? getAnimationId( res , anim , false ) : ANIM_UNSET;
		if( enterAnim >= 0 && exitAnim >= 0 )
		{
			p_activity.getActivity().overridePendingTransition( enterAnim , exitAnim );
		}
		// Added even for ANIM_DEFAULT, with -1 as the close code; getFenetre must not be null
		// here.
		p_activity.getFenetre().ajouterEcouteurActivite( new TransitionEndListener( typeFermeFenetre , p_activity ) );
	}

	public final static void startTransitionArea( final ChampComponent p_champConteneur , final int p_left , final int p_top , final int p_width , final int p_height )
	{
		if( pendingTransition != null )
		{
			WDErreurManager.raiseError( MessageBundles.getMainMessage( ENCODED_STRINGS[0] , new String[0] ) );
		}
		final Rect r = new Rect();
		final View v;
		// All four arguments at -1 cover the container's whole main view. Otherwise the area is
		// measured in the window's container view and clamped inside it: with a 480 by 800 view,
		// left 400 and width 200 give a right edge of 600, which is clamped to 480.
		if( p_left == -1 && p_top == -1 && p_width == -1 && p_height == -1 )
		{
			v = p_champConteneur.getCompPrincipal();
			r.right = v.getWidth();
			r.bottom = v.getHeight();
		}
		else
		{
			WDFenetre f = p_champConteneur.checkType( WDFenetre.class );
			if( f == null )
			{
				f = p_champConteneur.getFenetreMere();
			}
			v = f.getCompConteneur();
			final int view_w = v.getWidth();
			final int view_h = v.getHeight();
			r.left = Math.min( Math.max( 0 , p_left ) , view_w );
			r.top = Math.min( Math.max( 0 , p_top ) , view_h );
			r.right = r.left + p_width;
			r.right = Math.min( Math.max( 0 , r.right ) , view_w );
			r.bottom = r.top + p_height;
			r.bottom = Math.min( Math.max( 0 , r.bottom ) , view_h );
		}
		// Le bitmap à prendre est décalé par rapport à la fenêtre ancêtre
		// Note: ce code convient pour la fenêtre parent du champ ou pour le champ
		// lui même... !
		int[] p = new int[2];
		// Shifts the rectangle from view to window coordinates; for example, a view at (0, 96) in
		// its window turns top 10 into 106.
		v.getLocationInWindow( p );
		r.left += p[0];
		r.top += p[1];
		r.right += p[0];
		r.bottom += p[1];
		// The overlay is built on whichever activity is current at this call.
		pendingTransition = new TransitionOverlay( ActivityAccess.getCurrentActivity() , r );
	}

	/**
	 * XORs each char in place with one of five keys, chosen by position modulo 5, then interns the
	 * result; the caller's array is overwritten.
	 */
	private final static String decodeString( final char[] p_injectedString )
	{
		final int size = p_injectedString.length;
		for( int n = 0 ; size > n ; n++ )
		{
			final int k;
			switch( n % 5 )
			{
				case 0:
					k = 14;
					break;
				case 1:
					k = 125;
					break;
				case 2:
					k = 57;
					break;
				case 3:
					k = 103;
					break;
				default:
					k = 64;
					break;
			}
			p_injectedString[n] = (char)( p_injectedString[n] ^ k );
		}
		return new String( p_injectedString ).intern();
	}

	private final static char[] toCharArray( final String p_encodedString )
	{
		// A one-char literal is XORed once more with the key used from position 4 on; other
		// lengths pass through unchanged.
		final char[] ca = p_encodedString.toCharArray();
		if( ca.length == 1 )
		{
			ca[0] ^= 64;
		}
		return ca;
	}
}
