/*
 * Keeps files of records in memory, each reached through a handle that getFileHandle gives out by
 * name, matched without regard to case, from a counter shared with the item handles of
 * jniGetIdRubriqueHF. An item handle is tied to its file and an item name, so the typed get and
 * set methods read and write whatever buffer that file holds at the time: hRaz and every
 * successful read put a new buffer in place, and a numeric read of text or of nothing gives the
 * parsed number or 0. A read first, last or by search sorts the records into the browsing order
 * and sets the position, the found flag and the out-of-range flag, and next and previous only step
 * from that position. An add resets the order to the order records were added in and stands on the
 * new record, so a next read right after it goes out of range. duplicate gives a new connection id
 * over the same file map, while item handles stay with the instance that made them.
 */
package fr.pcsoft.wdjava.database.hf;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.proxy.HFException;
import fr.pcsoft.wdjava.database.hf.proxy.HFRelation;
import fr.pcsoft.wdjava.jni.WDJNIException;
import fr.pcsoft.wdjava.jni.WDJaugeJNI;

/**
 * Stand-in for the native HF engine, the library behind the jni* methods, which can't be had. It
 * is a small in-memory engine so that HFProxy runs: files of records, each with its record buffer
 * (read and written through item handles), its current record and its found / out-of-range state;
 * records are added, modified, deleted, read first / last / next / previous in the order of an
 * item, and searched by an item's value. The engine's other operations are not there: they fail
 * as a missing native method does, with UnsatisfiedLinkError, which HFProxy turns into a
 * WDJNIException.
 */
public class WDHF
{
	private static long ms_lConnexions;

	/** A file of the engine: its records, its buffer, the order it is browsed in and its state. */
	private static final class Fichier
	{
		final String m_strNom;
		final List<Map<String, Object>> m_enregistrements = new ArrayList<>( );
		Map<String, Object> m_tampon = new HashMap<>( );
		List<Map<String, Object>> m_ordre = new ArrayList<>( );
		int m_nPosition = -1;
		boolean m_bTrouve, m_bEnDehors = true;

		Fichier( String nom )
		{
			m_strNom = nom;
		}
	}

	private final long m_lConnexion = ++ms_lConnexions;
	private final Map<Long, Fichier> m_fichiers;
	private final Map<Long, Object[]> m_rubriques = new HashMap<>( );
	private long m_lHandle = 1;

	public WDHF( )
	{
		this( new HashMap<>( ) );
	}

	private WDHF( Map<Long, Fichier> fichiers )
	{
		m_fichiers = fichiers;
		for( long h : fichiers.keySet( ) )
			m_lHandle = Math.max( m_lHandle, h + 1 );
	}

	private static UnsatisfiedLinkError absent( )
	{
		return new UnsatisfiedLinkError( "The HF engine is not there" );
	}

	public long getConnectionId( )
	{
		return m_lConnexion;
	}

	/** The handle of a file, by its name; the engine makes an empty file the first time. */
	public long getFileHandle( String nom )
	{
		for( Map.Entry<Long, Fichier> e : m_fichiers.entrySet( ) )
			if( e.getValue( ).m_strNom.equalsIgnoreCase( nom ) )
				return e.getKey( );
		m_fichiers.put( m_lHandle, new Fichier( nom ) );
		return m_lHandle++;
	}

	/** The handle of an item of a file. */
	public long jniGetIdRubriqueHF( long lConnexion, long lFichier, String nom )
	{
		m_rubriques.put( m_lHandle, new Object[]{m_fichiers.get( lFichier ), nom} );
		return m_lHandle++;
	}

	private Object valeur( long hRubrique )
	{
		Object[] r = m_rubriques.get( hRubrique );
		if( r == null )
			throw new IllegalArgumentException( "Unknown item handle " + hRubrique );
		return ( (Fichier) r[0] ).m_tampon.get( r[1] );
	}

	private Number nombre( long hRubrique )
	{
		Object v = valeur( hRubrique );
		return v instanceof Number ? (Number) v : v == null || v.toString( ).isEmpty( ) ? 0 : new java.math.BigDecimal( v.toString( ) );
	}

	private void ecrire( long hRubrique, Object v )
	{
		Object[] r = m_rubriques.get( hRubrique );
		if( r == null )
			throw new IllegalArgumentException( "Unknown item handle " + hRubrique );
		( (Fichier) r[0] ).m_tampon.put( (String) r[1], v );
	}

	public short getShortValue( long h )
	{
		return nombre( h ).shortValue( );
	}

	public byte getByteValue( long h )
	{
		return nombre( h ).byteValue( );
	}

	public int getIntValue( long h )
	{
		return nombre( h ).intValue( );
	}

	public float getFloatValue( long h )
	{
		return nombre( h ).floatValue( );
	}

	public double getDoubleValue( long h )
	{
		return nombre( h ).doubleValue( );
	}

	public long getLongValue( long h )
	{
		return nombre( h ).longValue( );
	}

	public String getStringValue( long h )
	{
		Object v = valeur( h );
		return v == null ? "" : v.toString( );
	}

	public byte[] getBinaryValue( long h )
	{
		Object v = valeur( h );
		return v instanceof byte[] ? (byte[]) v : new byte[0];
	}

	public boolean getBooleanValue( long h )
	{
		Object v = valeur( h );
		return v instanceof Boolean ? (Boolean) v : nombre( h ).intValue( ) != 0;
	}

	public void setShortValue( long h, short v )
	{
		ecrire( h, v );
	}

	public void setByteValue( long h, byte v )
	{
		ecrire( h, v );
	}

	public void setIntValue( long h, int v )
	{
		ecrire( h, v );
	}

	public void setFloatValue( long h, float v )
	{
		ecrire( h, v );
	}

	public void setDoubleValue( long h, double v )
	{
		ecrire( h, v );
	}

	public void setLongValue( long h, long v )
	{
		ecrire( h, v );
	}

	public void setStringValue( long h, String v )
	{
		ecrire( h, v );
	}

	public void setBinaryValue( long h, byte[] v )
	{
		ecrire( h, v );
	}

	public void setBooleanValue( long h, boolean v )
	{
		ecrire( h, v );
	}

	public boolean jniGetHTrouve( long lConnexion, long lFichier )
	{
		return m_fichiers.get( lFichier ).m_bTrouve;
	}

	public boolean jniGetHEnDehors( long lConnexion, long lFichier )
	{
		return m_fichiers.get( lFichier ).m_bEnDehors;
	}

	/** Reads the record at a position of the browsing order: it is copied to the buffer. */
	private static boolean lire( Fichier f, int nPosition )
	{
		f.m_bTrouve = nPosition >= 0 && nPosition < f.m_ordre.size( );
		f.m_bEnDehors = !f.m_bTrouve;
		f.m_nPosition = Math.max( -1, Math.min( nPosition, f.m_ordre.size( ) ) );
		if( f.m_bTrouve )
			f.m_tampon = new HashMap<>( f.m_ordre.get( nPosition ) );
		return f.m_bTrouve;
	}

	/** The records in the order of an item's values, those equal to the value only when one is given. */
	private void ordonner( Fichier f, long hRubrique, String valeur )
	{
		String nom = (String) m_rubriques.get( hRubrique )[1];
		f.m_ordre = new ArrayList<>( );
		for( Map<String, Object> e : f.m_enregistrements )
			if( valeur == null || valeur.equals( String.valueOf( e.get( nom ) ) ) )
				f.m_ordre.add( e );
		// Numbers in the order of their values, the rest as text.
		f.m_ordre.sort( ( a, b ) -> a.get( nom ) instanceof Number && b.get( nom ) instanceof Number
				? new java.math.BigDecimal( a.get( nom ).toString( ) ).compareTo( new java.math.BigDecimal( b.get( nom ).toString( ) ) )
				: String.valueOf( a.get( nom ) ).compareTo( String.valueOf( b.get( nom ) ) ) );
	}

	public boolean jniHLitPremier( long lConnexion, long lFichier, long hRubrique, int nOptions )
	{
		Fichier f = m_fichiers.get( lFichier );
		ordonner( f, hRubrique, null );
		return lire( f, 0 );
	}

	public boolean jniHLitDernier( long lConnexion, long lFichier, long hRubrique, int nOptions )
	{
		Fichier f = m_fichiers.get( lFichier );
		ordonner( f, hRubrique, null );
		return lire( f, f.m_ordre.size( ) - 1 );
	}

	public boolean jniHLitSuivant( long lConnexion, long lFichier, long hRubrique, int nOptions )
	{
		Fichier f = m_fichiers.get( lFichier );
		return lire( f, f.m_nPosition + 1 );
	}

	public boolean jniHLitPrecedent( long lConnexion, long lFichier, long hRubrique, int nOptions )
	{
		Fichier f = m_fichiers.get( lFichier );
		return lire( f, f.m_nPosition - 1 );
	}

	public boolean jniHLitRecherchePremier( long lConnexion, long lFichier, long hRubrique, String valeur, int nOptions )
	{
		Fichier f = m_fichiers.get( lFichier );
		ordonner( f, hRubrique, valeur );
		return lire( f, 0 );
	}

	public boolean jniHLitRechercheDernier( long lConnexion, long lFichier, long hRubrique, String valeur, int nOptions )
	{
		Fichier f = m_fichiers.get( lFichier );
		ordonner( f, hRubrique, valeur );
		return lire( f, f.m_ordre.size( ) - 1 );
	}

	/** Adds the buffer as a new record, which becomes the current one. */
	public boolean jniHAjoute( long lConnexion, long lFichier, int nOptions )
	{
		Fichier f = m_fichiers.get( lFichier );
		Map<String, Object> e = new HashMap<>( f.m_tampon );
		f.m_enregistrements.add( e );
		f.m_ordre = new ArrayList<>( f.m_enregistrements );
		f.m_nPosition = f.m_ordre.size( ) - 1;
		return true;
	}

	/** Writes the buffer over the current record. */
	public boolean jniHModifie( long lConnexion, long lFichier, int nOptions )
	{
		Fichier f = m_fichiers.get( lFichier );
		if( f.m_nPosition < 0 || f.m_nPosition >= f.m_ordre.size( ) )
			return false;
		f.m_ordre.get( f.m_nPosition ).putAll( f.m_tampon );
		return true;
	}

	/** Writes the buffer over the record of number lNumero (from 1, in the order records were added). */
	public boolean jniHModifie( long lConnexion, long lFichier, long lNumero, int nOptions )
	{
		Fichier f = m_fichiers.get( lFichier );
		if( lNumero < 1 || lNumero > f.m_enregistrements.size( ) )
			return false;
		f.m_enregistrements.get( (int) lNumero - 1 ).putAll( f.m_tampon );
		return true;
	}

	/** Deletes the current record. */
	public boolean jniHSupprime( long lConnexion, long lFichier, long hRubrique, int nOptions )
	{
		Fichier f = m_fichiers.get( lFichier );
		if( f.m_nPosition < 0 || f.m_nPosition >= f.m_ordre.size( ) )
			return false;
		f.m_enregistrements.remove( f.m_ordre.remove( f.m_nPosition ) );
		return true;
	}

	/** Empties the buffer. */
	public boolean jniHRaz( long lConnexion, long lFichier, long hRubrique )
	{
		m_fichiers.get( lFichier ).m_tampon = new HashMap<>( );
		return true;
	}

	public long jniHNbEnr( long lConnexion, long lFichier, int nMode )
	{
		return m_fichiers.get( lFichier ).m_enregistrements.size( );
	}

	public HFRelation[] getRelations( long lCle )
	{
		return new HFRelation[0];
	}

	public void releaseFields( long[] handles ) throws HFException
	{
		for( long h : handles )
			m_rubriques.remove( h );
	}

	public void releaseFile( long lFichier ) throws HFException
	{
		m_fichiers.remove( lFichier );
	}

	public void releaseFiles( long[] fichiers ) throws HFException
	{
		for( long h : fichiers )
			m_fichiers.remove( h );
	}

	public void close( )
	{
		m_rubriques.clear( );
	}

	/** Another engine connection on the same files. */
	public Object duplicate( boolean bExtension ) throws HFException, WDJNIException
	{
		return new WDHF( m_fichiers );
	}

	public long jniGetIdConnexionHF( long a0, String a1 ) { throw absent( ); }
	public String jniGetLangue( long a0, long a1, long a2 ) { throw absent( ); }
	public String jniGetLangueDecrit( long a0, long a1, long a2 ) { throw absent( ); }
	public String jniGetNomPhysique( long a0, long a1 ) { throw absent( ); }
	public boolean jniGetNouvelEnregistrement( long a0, long a1 ) { throw absent( ); }
	public boolean jniGetPropFichierBool( long a0, long a1, int a2 ) { throw absent( ); }
	public long jniGetPropFichierLong( long a0, long a1, int a2 ) { throw absent( ); }
	public String jniGetPropFichierString( long a0, long a1, int a2 ) { throw absent( ); }
	public boolean jniGetPropRubriqueBoolean( long a0, long a1, long a2, int a3 ) { throw absent( ); }
	public long jniGetPropRubriqueLong( long a0, long a1, long a2, int a3 ) { throw absent( ); }
	public String jniGetPropRubriqueString( long a0, long a1, long a2, int a3 ) { throw absent( ); }
	public WDObjet jniGetVariableHF( long a0, int a1 ) { throw absent( ); }
	public boolean jniHActiveFiltre( long a0, long a1 ) { throw absent( ); }
	public boolean jniHActiveTriggerServeur( long a0, String a1, String a2 ) { throw absent( ); }
	public boolean jniHActiveTriggerServeur( long a0, long a1, String a2, String a3 ) { throw absent( ); }
	public boolean jniHAjouteGroupe( long a0, long a1 ) { throw absent( ); }
	public boolean jniHAjouteUtilisateur( long a0, long a1 ) { throw absent( ); }
	public boolean jniHAlias( long a0, long a1, String a2 ) { throw absent( ); }
	public boolean jniHAliasTous( long a0 ) { throw absent( ); }
	public boolean jniHAnnuleAlias( long a0, String a1 ) { throw absent( ); }
	public boolean jniHAnnuleDeclaration( long a0, long a1 ) { throw absent( ); }
	public boolean jniHAnnuleRecherche( long a0, long a1, long a2 ) { throw absent( ); }
	public boolean jniHAnnuleSauvegarde( long a0, long a1, int a2 ) { throw absent( ); }
	public boolean jniHAttacheMemo( long a0, long a1, long a2, String a3, int a4, String a5 ) { throw absent( ); }
	public boolean jniHAvance( long a0, long a1, long a2, long a3, int a4 ) { throw absent( ); }
	public boolean jniHBloqueFichier( long a0, long a1, int a2 ) { throw absent( ); }
	public boolean jniHBloqueNumEnr( long a0, long a1, long a2, int a3 ) { throw absent( ); }
	public boolean jniHChangeCle( long a0, long a1, long a2, int a3 ) { throw absent( ); }
	public boolean jniHChangeConnexion( long a0, long a1, long a2 ) { throw absent( ); }
	public boolean jniHChangeConnexionTous( long a0, long a1 ) { throw absent( ); }
	public boolean jniHChangeMotDePasse( long a0, long a1, String a2 ) { throw absent( ); }
	public boolean jniHChangeNom( long a0, long a1, String a2 ) { throw absent( ); }
	public boolean jniHChangeRep( long a0, long a1, String a2 ) { throw absent( ); }
	public boolean jniHChangeRepSQL( long a0, String a1, String a2 ) { throw absent( ); }
	public boolean jniHChangeRepTous( long a0, String a1 ) { throw absent( ); }
	public WDObjet jniHChargeParametre( long a0, long a1, String a2, WDObjet a3 ) { throw absent( ); }
	public int jniHCompareRubrique( long a0, long a1, long a2, WDObjet a3, WDObjet a4 ) { throw absent( ); }
	public byte[] jniHConstruitValCle( long a0, long a1, long a2, String[] a3 ) { throw absent( ); }
	public boolean jniHCopieFichier( long a0, long a1, String a2, long a3, String a4, int a5, WDJaugeJNI a6, String a7 ) { throw absent( ); }
	public boolean jniHCreation( long a0, long a1, String a2, String a3, String a4, int a5 ) { throw absent( ); }
	public boolean jniHCreationSiInexistant( long a0, long a1, String a2, String a3, String a4, int a5 ) { throw absent( ); }
	public boolean jniHCreeTriggerServeur( long a0, String a1 ) { throw absent( ); }
	public String jniHDateEnreg( long a0, long a1, long a2 ) { throw absent( ); }
	public String jniHDbg( long a0, long a1, int a2, String a3 ) { throw absent( ); }
	public boolean jniHDebloqueFichier( long a0, long a1 ) { throw absent( ); }
	public boolean jniHDebloqueNumEnr( long a0, long a1, long a2 ) { throw absent( ); }
	public byte[] jniHDeclareExterneClassic( long a0, String a1, String a2, String a3 ) { throw absent( ); }
	public byte[] jniHDeclareExterneCS( long a0, String a1, String a2, long a3 ) { throw absent( ); }
	public boolean jniHDeconnecteClient( long a0, long a1, String a2, int a3 ) { throw absent( ); }
	public boolean jniHDecritConnexion( long a0, String a1, String a2, String a3, String a4, String a5, String a6, int a7, String a8, int a9 ) { throw absent( ); }
	public boolean jniHDecritTriggerServeur( long a0, String a1, String a2, int a3, String a4, String a5 ) { throw absent( ); }
	public boolean jniHDecritTriggerServeur( long a0, long a1, String a2, String a3, int a4, String a5, String a6 ) { throw absent( ); }
	public boolean jniHDernier( long a0, long a1, long a2, int a3 ) { throw absent( ); }
	public boolean jniHDesactiveFiltre( long a0, long a1 ) { throw absent( ); }
	public boolean jniHDesactiveTriggerServeur( long a0, String a1, String a2 ) { throw absent( ); }
	public boolean jniHDesactiveTriggerServeur( long a0, long a1, String a2, String a3 ) { throw absent( ); }
	public boolean jniHDetruitTriggerServeur( long a0, String a1, String a2 ) { throw absent( ); }
	public boolean jniHDetruitTriggerServeur( long a0, long a1, String a2, String a3 ) { throw absent( ); }
	public boolean jniHDupliqueBaseDeDonnees( long a0, long a1, String a2, WDJaugeJNI a3 ) { throw absent( ); }
	public boolean jniHEcrit( long a0, long a1, long a2, int a3 ) { throw absent( ); }
	public String jniHEnregistrementVersJSON( long a0, long a1, String a2 ) { throw absent( ); }
	public String jniHEnregistrementVersXML( long a0, long a1, String a2, int a3 ) { throw absent( ); }
	public boolean jniHEnvoieMessageVersClient( long a0, long a1, String a2, int a3 ) { throw absent( ); }
	public int jniHErreur( long a0, int a1 ) { throw absent( ); }
	public boolean jniHErreurBlocage( long a0 ) { throw absent( ); }
	public boolean jniHErreurDoublon( long a0 ) { throw absent( ); }
	public String jniHErreurInfo( long a0, int a1 ) { throw absent( ); }
	public boolean jniHErreurIntegrite( long a0 ) { throw absent( ); }
	public boolean jniHErreurMotDePasse( long a0 ) { throw absent( ); }
	public int jniHEtat( long a0, long a1, long a2 ) { throw absent( ); }
	public WDObjet jniHExecuteProcedure( long a0, long a1, String a2, WDObjet[] a3 ) { throw absent( ); }
	public boolean jniHExecuteRequete( long a0, long a1, int a2, int a3, String[] a4 ) { throw absent( ); }
	public boolean jniHExecuteRequete( long a0, long a1, long a2, int a3, String[] a4 ) { throw absent( ); }
	public boolean jniHExecuteRequeteSQL( long a0, long a1, int a2, int a3, String a4 ) { throw absent( ); }
	public boolean jniHExecuteRequeteSQL( long a0, long a1, long a2, int a3, String a4 ) { throw absent( ); }
	public boolean jniHExporteJSON( long a0, long a1, String a2, String a3, int a4, WDJaugeJNI a5 ) { throw absent( ); }
	public boolean jniHExporteXML( long a0, long a1, String a2, String a3, int a4, WDJaugeJNI a5 ) { throw absent( ); }
	public boolean jniHFerme( long a0, long a1 ) { throw absent( ); }
	public boolean jniHFermeConnexion( long a0, long a1 ) { throw absent( ); }
	public boolean jniHFichierExiste( long a0, long a1 ) { throw absent( ); }
	public boolean jniHFichierExiste( long a0, long a1, String a2 ) { throw absent( ); }
	public String jniHFiltreBinBin( long a0, long a1, long a2, byte[] a3, byte[] a4, String a5 ) { throw absent( ); }
	public String jniHFiltreBinString( long a0, long a1, long a2, byte[] a3, String a4, String a5 ) { throw absent( ); }
	public String jniHFiltreCommencePar( long a0, long a1, long a2, String[] a3 ) { throw absent( ); }
	public String jniHFiltreCommenceParBin( long a0, long a1, long a2, byte[] a3 ) { throw absent( ); }
	public String jniHFiltreComprisEntre( long a0, long a1, long a2, WDObjet[] a3 ) { throw absent( ); }
	public String jniHFiltreIdentique( long a0, long a1, long a2, String[] a3 ) { throw absent( ); }
	public String jniHFiltreIdentiqueBin( long a0, long a1, long a2, byte[] a3 ) { throw absent( ); }
	public String jniHFiltreStringBin( long a0, long a1, long a2, String a3, byte[] a4, String a5 ) { throw absent( ); }
	public String jniHFiltreStringString( long a0, long a1, long a2, String a3, String a4, String a5 ) { throw absent( ); }
	public boolean jniHFinInterditAccesBaseDeDonnees( long a0, long a1, String a2 ) { throw absent( ); }
	public void jniHForceEcriture( long a0, long a1 ) { throw absent( ); }
	public void jniHForceEcritureTous( long a0 ) { throw absent( ); }
	public String[] jniHFTListeMot( long a0, long a1, String a2 ) { throw absent( ); }
	public int jniHGereCache( long a0, int a1, long a2, long a3, int a4 ) { throw absent( ); }
	public boolean jniHGereDoublon( long a0, long a1, long a2, boolean a3 ) { throw absent( ); }
	public boolean jniHGereIntegrite( long a0, String a1, long a2, int a3, boolean a4 ) { throw absent( ); }
	public int jniHGereMemo( long a0, long a1, long a2, int a3 ) { throw absent( ); }
	public String jniHGereServeur( long a0, long a1, int a2 ) { throw absent( ); }
	public String jniHGereServeur( long a0, long a1, int a2, WDObjet a3 ) { throw absent( ); }
	public boolean jniHGereTransaction( long a0, long a1, boolean a2 ) { throw absent( ); }
	public boolean jniHGereTransactionTous( long a0, boolean a1 ) { throw absent( ); }
	public boolean jniHImporteJSON( long a0, long a1, String a2, String a3, String a4, int a5, WDJaugeJNI a6 ) { throw absent( ); }
	public boolean jniHImporteTexte( long a0, long a1, String a2, String a3, String a4, int a5, WDJaugeJNI a6 ) { throw absent( ); }
	public String jniHInfoAnalyse( long a0, String a1, String a2 ) { throw absent( ); }
	public String jniHInfoBlocage( long a0, long a1, long a2 ) { throw absent( ); }
	public String jniHInfoBlocageConnexion( long a0, long a1, String a2, long a3 ) { throw absent( ); }
	public String jniHInfoDroitBaseDeDonnees( long a0, long a1, String a2, String a3, String a4, int a5 ) { throw absent( ); }
	public String jniHInfoDroitFichier( long a0, long a1, String a2, String a3, String a4, String a5, int a6 ) { throw absent( ); }
	public String jniHInfoDroitServeur( long a0, long a1, String a2, String a3, int a4 ) { throw absent( ); }
	public String jniHInfoDroitVue( long a0, long a1, String a2, String a3, String a4, String a5, int a6 ) { throw absent( ); }
	public WDObjet jniHInfoFichier( long a0, long a1, String a2, int a3 ) { throw absent( ); }
	public WDObjet jniHInfoFichier( long a0, long a1, int a2 ) { throw absent( ); }
	public boolean jniHInfoGroupe( long a0, long a1, String a2 ) { throw absent( ); }
	public String jniHInfoMemo( long a0, long a1, long a2 ) { throw absent( ); }
	public String jniHInfoProprieteBaseDeDonnees( long a0, long a1, String a2, String a3 ) { throw absent( ); }
	public String jniHInfoProprieteFichier( long a0, long a1, String a2, String a3, String a4 ) { throw absent( ); }
	public String jniHInfoProprieteServeur( long a0, long a1, String a2 ) { throw absent( ); }
	public String jniHInfoRubrique( long a0, long a1, int a2 ) { throw absent( ); }
	public String jniHInfoRubrique( long a0, long a1, long a2 ) { throw absent( ); }
	public String jniHInfoSauvegarde( long a0, long a1, int a2 ) { throw absent( ); }
	public String jniHInfoServeur( long a0, long a1, int a2 ) { throw absent( ); }
	public boolean jniHInfoUtilisateur( long a0, long a1, String a2 ) { throw absent( ); }
	public boolean jniHInterditAccesBaseDeDonnees( long a0, long a1, String a2 ) { throw absent( ); }
	public boolean jniHLibere( long a0, long a1 ) { throw absent( ); }
	public boolean jniHLiberePosition( long a0, int a1 ) { throw absent( ); }
	public String jniHListeBaseDeDonnees( long a0, long a1, int a2 ) { throw absent( ); }
	public String jniHListeCle( long a0, long a1, String a2, String a3, int a4 ) { throw absent( ); }
	public String jniHListeElementStocke( long a0, long a1, int a2 ) { throw absent( ); }
	public String jniHListeFichier( long a0, String a1, String a2, int a3 ) { throw absent( ); }
	public String jniHListeFichier( long a0, String a1, int a2 ) { throw absent( ); }
	public String jniHListeFichier( long a0, long a1, int a2 ) { throw absent( ); }
	public String jniHListeGroupe( long a0, long a1 ) { throw absent( ); }
	public String jniHListeIndexFullText( long a0, long a1, String a2, String a3, int a4 ) { throw absent( ); }
	public String jniHListeLiaison( long a0, long a1, String a2, String a3, int a4 ) { throw absent( ); }
	public String jniHListeLiaison( long a0, long a1, long a2, int a3 ) { throw absent( ); }
	public String jniHListeMotVide( long a0, long a1, String a2, String a3, String a4 ) { throw absent( ); }
	public String jniHListeParametre( long a0, long a1 ) { throw absent( ); }
	public String jniHListeRubrique( long a0, long a1, String a2, String a3, int a4 ) { throw absent( ); }
	public String jniHListeServeur( long a0, String a1, int a2 ) { throw absent( ); }
	public String jniHListeSynonyme( long a0, long a1, String a2, String a3, String a4 ) { throw absent( ); }
	public String jniHListeTache( long a0, long a1 ) { throw absent( ); }
	public String jniHListeTriggerServeur( long a0, long a1, String a2 ) { throw absent( ); }
	public String jniHListeUtilisateur( long a0, long a1 ) { throw absent( ); }
	public String jniHListeUtilisateurConnecte( long a0, long a1, String a2, String a3 ) { throw absent( ); }
	public boolean jniHLit( long a0, long a1, long a2, int a3 ) { throw absent( ); }
	public boolean jniHLitRechercheDernierBin( long a0, long a1, long a2, byte[] a3, int a4 ) { throw absent( ); }
	public boolean jniHLitRecherchePremierBin( long a0, long a1, long a2, byte[] a3, int a4 ) { throw absent( ); }
	public boolean jniHMaintenanceServeur( long a0, long a1, String a2 ) { throw absent( ); }
	public boolean jniHMiseAJourCollection( long a0, long a1, String a2, boolean a3 ) { throw absent( ); }
	public boolean jniHMiseAJourRequete( long a0, long a1, String a2, boolean a3 ) { throw absent( ); }
	public int jniHMode( long a0, long a1, int a2, int a3 ) { throw absent( ); }
	public int jniHModeTous( long a0, int a1, int a2 ) { throw absent( ); }
	public boolean jniHModifieDroitBaseDeDonnees( long a0, long a1, String a2, String a3, String a4, String a5 ) { throw absent( ); }
	public boolean jniHModifieDroitFichier( long a0, long a1, String a2, String a3, String a4, String a5, String a6 ) { throw absent( ); }
	public boolean jniHModifieDroitServeur( long a0, long a1, String a2, String a3, String a4 ) { throw absent( ); }
	public boolean jniHModifieDroitVue( long a0, long a1, String a2, String a3, String a4, String a5, String a6 ) { throw absent( ); }
	public boolean jniHModifieGroupe( long a0, long a1, String a2 ) { throw absent( ); }
	public boolean jniHModifieProprieteBaseDeDonnees( long a0, long a1, String a2, String a3, String a4 ) { throw absent( ); }
	public boolean jniHModifieProprieteFichier( long a0, long a1, String a2, String a3, String a4, String a5 ) { throw absent( ); }
	public boolean jniHModifieProprieteServeur( long a0, long a1, String a2, String a3 ) { throw absent( ); }
	public boolean jniHModifieStructure( long a0, long a1, int a2, String a3, String a4 ) { throw absent( ); }
	public boolean jniHModifieStructureTous( long a0, int a1, String a2, String a3 ) { throw absent( ); }
	public boolean jniHModifieUtilisateur( long a0, long a1, String a2 ) { throw absent( ); }
	public long jniHNumEnr( long a0, long a1 ) { throw absent( ); }
	public boolean jniHOuvre( long a0, long a1, String a2, int a3 ) { throw absent( ); }
	public boolean jniHOuvreAnalyse( long a0, String a1, String a2, String a3, String a4, String a5 ) { throw absent( ); }
	public boolean jniHOuvreConnexion( long a0, long a1 ) { throw absent( ); }
	public boolean jniHOuvreNouvelleConnexion( long a0, long a1, String a2, String a3, String a4, String a5, String a6, int a7, String a8, int a9 ) { throw absent( ); }
	public boolean jniHPasse( long a0, String a1, String a2 ) { throw absent( ); }
	public boolean jniHPasseSQL( long a0, String a1, String a2 ) { throw absent( ); }
	public boolean jniHPasseTous( long a0, String a1 ) { throw absent( ); }
	public int jniHPositionCourante( long a0, long a1, long a2, int a3 ) { throw absent( ); }
	public boolean jniHPositionne( long a0, long a1, long a2, int a3, int a4 ) { throw absent( ); }
	public boolean jniHPrecedent( long a0, long a1, long a2, int a3 ) { throw absent( ); }
	public boolean jniHPremier( long a0, long a1, long a2, int a3 ) { throw absent( ); }
	public int jniHPriorite( long a0, long a1 ) { throw absent( ); }
	public int jniHPriorite( long a0, long a1, int a2 ) { throw absent( ); }
	public boolean jniHPrioriteClient( long a0, long a1, int a2 ) { throw absent( ); }
	public boolean jniHRaye( long a0, long a1, long a2, int a3 ) { throw absent( ); }
	public boolean jniHRazClient( long a0 ) { throw absent( ); }
	public boolean jniHRAZGroupe( long a0 ) { throw absent( ); }
	public boolean jniHRazTous( long a0, long a1 ) { throw absent( ); }
	public boolean jniHRazUtilisateur( long a0 ) { throw absent( ); }
	public boolean jniHRechercheDernier( long a0, long a1, long a2, String a3, int a4 ) { throw absent( ); }
	public boolean jniHRechercheDernierBin( long a0, long a1, long a2, byte[] a3, int a4 ) { throw absent( ); }
	public boolean jniHRecherchePremier( long a0, long a1, long a2, String a3, int a4 ) { throw absent( ); }
	public boolean jniHRecherchePremierBin( long a0, long a1, long a2, byte[] a3, int a4 ) { throw absent( ); }
	public boolean jniHReconnecte( long a0 ) { throw absent( ); }
	public boolean jniHRecule( long a0, long a1, long a2, long a3, int a4 ) { throw absent( ); }
	public WDObjet jniHRecupereRubrique( long a0, long a1, int a2, String a3 ) { throw absent( ); }
	public WDObjet jniHRecupereRubrique( long a0, long a1, int a2, int a3 ) { throw absent( ); }
	public boolean jniHRecupereSauvegarde( long a0, long a1, String a2, String a3, WDJaugeJNI a4 ) { throw absent( ); }
	public boolean jniHRecupereSauvegarde( long a0, long a1, int a2, String a3, WDJaugeJNI a4 ) { throw absent( ); }
	public int jniHReindexationEnCours( long a0, long a1, WDJaugeJNI a2 ) { throw absent( ); }
	public boolean jniHReindexe( long a0, long a1, int a2, WDJaugeJNI a3, int a4 ) { throw absent( ); }
	public boolean jniHRestaureSauvegarde( long a0, long a1, String a2, String a3, String a4, WDJaugeJNI a5 ) { throw absent( ); }
	public boolean jniHRestaureSauvegarde( long a0, long a1, String a2, String a3, WDJaugeJNI a4 ) { throw absent( ); }
	public boolean jniHRestaureSauvegarde( long a0, long a1, String a2, WDJaugeJNI a3 ) { throw absent( ); }
	public boolean jniHRestaureSauvegarde( long a0, long a1, int a2, String a3, String a4, WDJaugeJNI a5 ) { throw absent( ); }
	public boolean jniHRestaureSauvegarde( long a0, long a1, int a2, WDJaugeJNI a3 ) { throw absent( ); }
	public boolean jniHRetourPosition( long a0, long a1, int a2, int a3 ) { throw absent( ); }
	public int jniHSauvegarde( long a0, long a1, String a2, String a3, boolean a4, String a5, WDJaugeJNI a6 ) { throw absent( ); }
	public boolean jniHSauveParametre( long a0, long a1, String a2, WDObjet a3 ) { throw absent( ); }
	public int jniHSauvePosition( long a0, long a1, int a2 ) { throw absent( ); }
	public int jniHSauvePosition( long a0, long a1, long a2 ) { throw absent( ); }
	public int jniHSecurite( long a0, long a1, int a2 ) { throw absent( ); }
	public boolean jniHSimuleReseau( long a0, long a1 ) { throw absent( ); }
	public boolean jniHSimuleReseau( long a0, long a1, int a2 ) { throw absent( ); }
	public boolean jniHStatCalcule( long a0, long a1, long a2, int a3 ) { throw absent( ); }
	public String jniHStatDate( long a0, long a1, long a2 ) { throw absent( ); }
	public String jniHStatHeure( long a0, long a1, long a2 ) { throw absent( ); }
	public long jniHStatNbDoublon( long a0, long a1, long a2 ) { throw absent( ); }
	public long jniHStatNbEnr( long a0, long a1, long a2 ) { throw absent( ); }
	public long jniHStatNbEnrIntervalle( long a0, long a1, long a2, WDObjet a3, WDObjet a4 ) { throw absent( ); }
	public long jniHStatNbEnrIntervalle( long a0, long a1, long a2, WDObjet[] a3, WDObjet[] a4 ) { throw absent( ); }
	public boolean jniHSubstRep( long a0, String a1, String a2 ) { throw absent( ); }
	public boolean jniHSuivant( long a0, long a1, long a2, int a3 ) { throw absent( ); }
	public boolean jniHSupprimeBaseDeDonnees( long a0, long a1, String a2, int a3 ) { throw absent( ); }
	public boolean jniHSupprimeCollection( long a0, long a1, String a2 ) { throw absent( ); }
	public boolean jniHSupprimeFichier( long a0, long a1, String a2, int a3 ) { throw absent( ); }
	public boolean jniHSupprimeGroupe( long a0, long a1, String a2 ) { throw absent( ); }
	public boolean jniHSupprimeParametre( long a0, long a1, String a2 ) { throw absent( ); }
	public boolean jniHSupprimeRepertoire( long a0, long a1, String a2 ) { throw absent( ); }
	public boolean jniHSupprimeRequete( long a0, long a1, String a2 ) { throw absent( ); }
	public boolean jniHSupprimeSauvegarde( long a0, long a1, int a2 ) { throw absent( ); }
	public boolean jniHSupprimeTache( long a0, long a1, int a2 ) { throw absent( ); }
	public boolean jniHSupprimeTout( long a0, long a1 ) { throw absent( ); }
	public boolean jniHSupprimeUtilisateur( long a0, long a1, String a2 ) { throw absent( ); }
	public boolean jniHTransactionAnnule( long a0, String a1 ) { throw absent( ); }
	public boolean jniHTransactionAnnuleSurConnexion( long a0, long a1 ) { throw absent( ); }
	public boolean jniHTransactionDebut( long a0, String a1, String a2 ) { throw absent( ); }
	public boolean jniHTransactionDebutSurConnexion( long a0, long a1, String a2, String a3 ) { throw absent( ); }
	public boolean jniHTransactionFin( long a0 ) { throw absent( ); }
	public boolean jniHTransactionFinSurConnexion( long a0, long a1 ) { throw absent( ); }
	public boolean jniHTransactionInterrompue( long a0, String a1 ) { throw absent( ); }
	public boolean jniHTransactionIsolation( long a0, long a1, int a2 ) { throw absent( ); }
	public boolean jniHTransactionLibere( long a0, long a1 ) { throw absent( ); }
	public boolean jniHTransactionLibereEnreg( long a0, long a1, long a2 ) { throw absent( ); }
	public String jniHTransactionListe( long a0, long a1 ) { throw absent( ); }
	public boolean jniHVerifieInaltere( long a0, long a1, long a2, WDJaugeJNI a3 ) { throw absent( ); }
	public int jniHVerifieIndex( long a0, long a1, long a2, WDJaugeJNI a3 ) { throw absent( ); }
	public int jniHVerifieStruture( long a0, long a1, int a2 ) throws HFException { throw absent( ); }
	public int jniHVerifieStrutureTous( long a0, int a1 ) throws HFException { throw absent( ); }
	public boolean jniHVersFichier( long a0, long a1, String a2 ) { throw absent( ); }
	public int jniHVersion( long a0, long a1 ) { throw absent( ); }
	public boolean jniHVersRubrique( long a0, long a1, int a2, String a3, WDObjet a4 ) { throw absent( ); }
	public boolean jniHVersRubrique( long a0, long a1, int a2, WDObjet a3 ) { throw absent( ); }
	public boolean jniHVersRubrique( long a0, long a1, int a2, int a3, WDObjet a4 ) { throw absent( ); }
	public boolean jniIsErreurFatale( long a0 ) { throw absent( ); }
	public boolean jniIsNull( long a0, long a1, long a2 ) { throw absent( ); }
	public void jniLibererIdConnexion( long a0, long a1 ) { throw absent( ); }
	public String[] jniSetHClient( long a0, String[] a1 ) { throw absent( ); }
	public void jniSetValeurNull( long a0, long a1, long a2 ) { throw absent( ); }
	public void jniSetVariableHF( long a0, int a1, WDObjet a2 ) { throw absent( ); }
	public int jniSQLAvance( long a0, String a1 ) { throw absent( ); }
	public String jniSQLBase( long a0 ) { throw absent( ); }
	public String jniSQLCol( long a0, String a1, int a2 ) { throw absent( ); }
	public String jniSQLColonne( long a0, String a1, boolean a2 ) { throw absent( ); }
	public String jniSQLColonneTable( long a0, int a1, String a2, boolean a3 ) { throw absent( ); }
	public int jniSQLConnecte( long a0, String a1, String a2, String a3, String a4, String a5, String a6, String a7 ) { throw absent( ); }
	public int jniSQLConnexion( long a0 ) { throw absent( ); }
	public void jniSQLDeconnecte( long a0 ) { throw absent( ); }
	public void jniSQLDernier( long a0, String a1 ) { throw absent( ); }
	public int jniSQLEnCours( long a0 ) { throw absent( ); }
	public boolean jniSQLEnDehors( long a0 ) { throw absent( ); }
	public String jniSQLErreur( long a0 ) { throw absent( ); }
	public int jniSQLExec( long a0, String a1, String a2 ) { throw absent( ); }
	public void jniSQLFerme( long a0, String a1 ) { throw absent( ); }
	public void jniSQLInfoGene( long a0, String a1 ) { throw absent( ); }
	public String jniSQLListeTables( long a0, boolean a1, boolean a2 ) { throw absent( ); }
	public String jniSQLLitCol( long a0, String a1, int a2 ) { throw absent( ); }
	public byte[] jniSQLLitMemo( long a0, String a1, int a2 ) { throw absent( ); }
	public String jniSQLLitMemoTexte( long a0, String a1, int a2 ) { throw absent( ); }
	public String jniSQLMesErreur( long a0 ) { throw absent( ); }
	public void jniSQLModifie( long a0, String a1, int a2, String a3 ) { throw absent( ); }
	public int jniSQLNbCol( long a0 ) { throw absent( ); }
	public int jniSQLNbLig( long a0 ) { throw absent( ); }
	public void jniSQLPositionne( long a0, String a1, int a2 ) { throw absent( ); }
	public void jniSQLPrecedent( long a0, String a1 ) { throw absent( ); }
	public void jniSQLPremier( long a0, String a1, int a2 ) { throw absent( ); }
	public boolean jniSQLRecupEnCours( long a0 ) { throw absent( ); }
	public int jniSQLRequete( long a0 ) { throw absent( ); }
	public void jniSQLSuivant( long a0, String a1 ) { throw absent( ); }
	public String[] jniSQLTitreCol( long a0 ) { throw absent( ); }
	public boolean jniSQLTransaction( long a0, int a1 ) { throw absent( ); }
	public boolean jniSQLTransactionSurConnexion( long a0, int a1, String a2 ) { throw absent( ); }
	public long getNbEnrWhileFilling( long a0, long a1 ) { throw absent( ); }
	public Object getObject( String a0, String a1 ) { throw absent( ); }
	public boolean isCanGiveNbEnrWhileFilling( long a0, long a1 ) { throw absent( ); }
	public boolean isNbEnrNeedParse( long a0, long a1, long a2 ) { throw absent( ); }
	public long tableVirtualMove( long a0, long a1, long a2, long a3, int a4 ) { throw absent( ); }
}
