/*
 * Checks three helpers. A message is formatted from a bundle that reflection places in
 * MessageBundles' static field. Loading a resource file that does not exist raises an error.
 * Little-endian numbers are read back from a file. The bundle is cleared after each test, so the
 * shared static state never reaches the next test.
 */
package fr.pcsoft.wdjava.core.ressources.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

import org.junit.After;
import org.junit.Test;

import fr.pcsoft.wdjava.file.WDFileException;

public class MessageBundlesTest
{
	// The bundles' names are hidden text, blank: no bundle is found by name, so the test hands one in
	private static void setMainBundle( ResourceBundle bundle ) throws Exception
	{
		// mainBundle is private and static, so reflection is the only way in, and null works as
		// the target instance.
		Field f = MessageBundles.class.getDeclaredField( "mainBundle" );
		f.setAccessible( true );
		f.set( null, bundle );
	}

	@After
	public void retirer( ) throws Exception
	{
		setMainBundle( null );
	}

	@Test
	public void formatsAMessageWithItsParameters( ) throws Exception
	{
		setMainBundle( new ListResourceBundle( )
		{
			@Override
			protected Object[][] getContents( )
			{
				return new Object[][] {{"file_missing", "File %1 not found in %2 (%1)"}};
			}
		} );
		// %1 and %2 take the parameters in order, and %1 is replaced wherever it appears, here
		// twice with "a.txt".
		assertEquals( "File a.txt not found in /data (a.txt)", MessageBundles.getMainMessage( "file_missing", "a.txt", "/data" ) );
		// a leading # and surrounding blanks are not part of the key
		assertEquals( "File %1 not found in %2 (%1)", MessageBundles.getMainMessage( "#file_missing " ) );
		// A key absent from the bundle gives an empty text rather than an exception, even when
		// parameters are passed.
		assertEquals( "", MessageBundles.getMainMessage( "unknown", "x" ) );
	}

	@Test
	public void aResourceFileFoundNowhereIsAFileError( )
	{
		try
		{
			MessageBundles.loadResourceFile( new File( System.getProperty( "java.io.tmpdir" ), "no-such-messages.wdm" ).getPath( ) );
			// Reached only if loadResourceFile returns normally, which counts as a failure.
			fail( );
		}
		catch( WDFileException e )
		{
			assertEquals( 1, e.getCode( ) );
		}
	}

	@Test
	public void readsLittleEndianNumbers( ) throws Exception
	{
		File f = File.createTempFile( "littleendian", ".bin" );
		f.deleteOnExit( );
		// Twelve bytes: four for the int, then eight for the long.
		Files.write( f.toPath( ), new byte[] {1, 2, 3, 4, (byte) 0xF0, 0, 0, 0, 0, 0, 0, (byte) 0x80} );
		try( LittleEndianFile in = new LittleEndianFile( f, "r" ) )
		{
			// The low byte comes first, so bytes 01 02 03 04 read as 0x04030201.
			assertEquals( 0x04030201, in.readLittleEndianInt( ) );
			// F0 is the lowest byte and 80 the highest, so the sign bit is set and the long is
			// negative.
			assertEquals( 0x80000000000000F0L, in.readLittleEndianLong( ) );
		}
	}
}
