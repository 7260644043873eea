package fr.pcsoft.wdjava.core.ressources.messages;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Petit classe utilitaire pour lire des données de fichier Little Endian (inversé par rapport à la convention du langage Java).<br>
 * <code class="fr">LittleEndianFile</code><br>
 * Offre des méthodes de lecture des types simples gérés par le framework.
 */
final class LittleEndianFile extends RandomAccessFile {
	/**
	 * Buffer de lecture 8 octets (1 long)
	 */
	private byte[] buffer = new byte[8];
	
	/**
	 * Constructeur de fichier
	 * @param file
	 * @param mode
	 * @throws FileNotFoundException
	 */
	public LittleEndianFile(File file,String mode) throws FileNotFoundException	{
		super(file,mode) ;
	}

	/**
	 * Lecture d'un entier en convention Little Endian.
	 * @return Entier lu Little Endian. (Inversion de bytes)
	 * @throws IOException En cas d'erreur de lecture du fichier.
	 */
	public final int readLittleEndianInt() throws IOException {
		super.readFully(buffer,0,4);
		return ( (buffer[3]) << 24 ) | ( (buffer[2] & 0xff)<<16 ) | ( (buffer[1] & 0xff)<<8 ) | ( (buffer[0] & 0xff) ) ;
	}
	
	/**
	 * Lecture d'un entier long en convention Little Endian.
	 * @return Entier long lu Little Endian. (Inversion de bytes)
	 * @throws IOException En cas d'erreur de lecture du fichier.
	 */
	public final long readLittleEndianLong() throws IOException {
		readFully(buffer,0,8);
		return ( (long) (buffer[7]) << 56 ) | ( (long) (buffer[6] & 0xff)<<48 ) | ( (long) (buffer[5] & 0xff)<<40 ) | ( (long) (buffer[4] & 0xff)<<32 ) | ( (long) (buffer[3] & 0xff) << 24 ) | ( (long) (buffer[2] & 0xff)<<16 ) | ( (long) (buffer[1] & 0xff)<<8 ) | ( (long) (buffer[0] & 0xff) ) ;
	}
	
}
