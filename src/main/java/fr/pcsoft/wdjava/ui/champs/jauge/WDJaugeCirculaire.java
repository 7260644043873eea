package fr.pcsoft.wdjava.ui.champs.jauge;

import java.util.Arrays;
import java.util.List;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import fr.pcsoft.wdjava.ui.cadre.CadreRenderer;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.color.ColorValue;
import fr.pcsoft.wdjava.ui.style.TextStyle;
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

/**
 * A round gauge (dial), drawn by CircularGaugeCanvas from the settings below: angles in degrees
 * (0 = 3 o'clock, clockwise), ratios of the dial's radius or of the control's size, colours ARGB.
 */
public class WDJaugeCirculaire extends WDChamp
{
	public static int BORDER_STROKE_WIDTH = 2;

	public double value, minValue, maxValue = 100;
	public double startAngle = 135, endAngle = 405;
	public double radiusRatio = 0.95, centerXRatio = 0.5, centerYRatio = 0.5;
	public double needleLengthRatio = 0.8, needleBaseRatio = 0.1, centerSizeRatio = 0.08, zoneWidthRatio;
	/** Drawing options CircularGaugeCanvas tests: 1 major ticks, 2 minor ticks, 0x10000 value labels... */
	public int styleFlags = 0x10003;
	public int needleShape, needleWidth = 6;
	public int borderColor = 0xFF000000, tickColor = 0xFF000000, arcColor = 0xFF808080, zoneColor = 0xFF3F51B5, needleColor = 0xFFFF0000, centerColor = 0xFF000000;
	public boolean showColorZones;
	public String backgroundImage = "", frameImage = "", centerImage = "";
	public Drawable backgroundDrawable, frameDrawable, centerDrawable;
	public CadreRenderer frameRenderer;
	public IWDDegrade zoneGradient;
	/** Style of the dial: [2] the labels' colour, [4] their font. */
	public final List<Object> styleProperties = Arrays.asList( null, null, new ColorValue( 0xFF000000 ), null, new TextStyle( "sans-serif", 10, 0 ) );

	@Override
	protected View creerVue( Context context )
	{
		return new CircularGaugeCanvas( this, context );
	}

	@Override
	public String getString( )
	{
		return String.valueOf( value );
	}

}
