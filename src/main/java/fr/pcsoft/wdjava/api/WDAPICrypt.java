package fr.pcsoft.wdjava.api;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBuffer;

/** Encryption functions. */
public final class WDAPICrypt
{
	private WDAPICrypt( )
	{
	}

	/**
	 * Encrypts the bytes of a value with a password: AES-128 (ECB, PKCS#5 padding) keyed by the
	 * first 16 bytes of the password's SHA-256. The same value and password always give the same
	 * bytes.
	 */
	public static WDObjet crypte( WDObjet valeur, String motDePasse )
	{
		try
		{
			byte[] cle = MessageDigest.getInstance( "SHA-256" ).digest( motDePasse.getBytes( StandardCharsets.UTF_8 ) );
			Cipher aes = Cipher.getInstance( "AES/ECB/PKCS5Padding" );
			aes.init( Cipher.ENCRYPT_MODE, new SecretKeySpec( cle, 0, 16, "AES" ) );
			return new WDBuffer( aes.doFinal( valeur.getValeur( ).getDonneeBinaire( ) ) );
		}
		catch( GeneralSecurityException e )
		{
			throw new WDException( e.getMessage( ), e );
		}
	}
}
