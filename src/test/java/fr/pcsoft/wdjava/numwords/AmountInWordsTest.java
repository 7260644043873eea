package fr.pcsoft.wdjava.numwords;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;

import org.junit.BeforeClass;
import org.junit.Test;

import com.ixsavan.store_monitoring_system.wdgen.GWDPStore_Inventory_System;

import fr.pcsoft.wdjava.core.types.WDMonetaire;

/** The number words are hidden text and come out blank: what is left is the spaces around them. */
public class AmountInWordsTest
{
	@BeforeClass
	public static void projet( )
	{
		// The project's language chooses the grammar: here not the French one
		GWDPStore_Inventory_System.ms_Project.getClass( );
	}

	private static String words( String montant )
	{
		return AmountInWords.formatAmount( new WDMonetaire( new BigDecimal( montant ) ), "", "" );
	}

	@Test
	public void splitsUnitsThousandsMillionsAndCents( )
	{
		// million group: digit, scale (2) | thousand group: space, digit, scale (3) |
		// units: space, digit after the blank "and" (2) | cents: space, cent word, space, digit (3)
		assertEquals( " ".repeat( 10 ), words( "1002003.04" ) );
		// groups of zeros are left out, and there is no cents part without cents
		assertEquals( " ".repeat( 2 ), words( "1000000" ) );
		assertEquals( " ".repeat( 6 ), words( "999998" ) );
		// the sign word is blank, the split is the same
		assertEquals( words( "1002003.04" ), words( "-1002003.04" ) );
		// 99.6 cents carry one unit, away from zero: 1 000 000, not 999 998
		assertEquals( words( "1000000" ), words( "999999.996" ) );
		assertEquals( words( "-1000000" ), words( "-999999.996" ) );
	}
}
