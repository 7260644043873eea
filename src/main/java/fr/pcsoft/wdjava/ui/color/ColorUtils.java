/*
 * Converts, parses and derives colors held as 32-bit ARGB ints (alpha in bits 24-31, then red,
 * green, blue) for the UI layer. Channels are read with alpha/red/green/blue and rebuilt with
 * packArgb or direct bit operations. parseColor turns #RGB, #RRGGBB, a prefixed three-component
 * form or a named alias into ARGB, and reports failures through WDErreurManager. The HSL helpers
 * rgbToHsl, hslToRgb and hueToChannel back shiftHsl and the palette code: getIndexedColor picks a
 * palette and getPaletteColor cycles it with shifted lightness. ColorValue objects come from
 * getCachedColor, a static map of weak references shared by every caller, and the static counter
 * autoIndex is shared by all automatic palette lookups.
 */
package fr.pcsoft.wdjava.ui.color;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ErrorCodes;
import fr.pcsoft.wdjava.core.utils.HexUtils;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.core.ressources.messages.MessageBundles;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Every member is static, so the shared state is colorCache and autoIndex.
 */
public class ColorUtils
{
  /**
   * Lightness bounds (0-100 HSL scale) that getPaletteColor applies in precise mode, which keeps
   * shaded colors in a pale band.
   */
  private static final double LIGHTNESS_MIN_PRECISE = 80.0D;
  private static final double LIGHTNESS_MAX_PRECISE = 99.0D;
  /**
   * Lightness bounds that getPaletteColor applies when it cycles a palette past its end outside
   * precise mode.
   */
  private static final double LIGHTNESS_MIN = 10.0D;
  private static final double LIGHTNESS_MAX = 92.0D;
  /**
   * Lightness change per palette cycle: cycles 1-2 add 4.5 and 9, then each later cycle subtracts
   * a further 4.5, starting from -4.5 at cycle 3.
   */
  private static final double LIGHTNESS_STEP = 4.5D;
  /**
   * After 11 full passes over a palette, the lightness offsets start again from zero.
   */
  private static final int LIGHTNESS_STEP_COUNT = 11;
  /**
   * Maps Integer ARGB keys to WeakReference objects wrapping ColorValue, so cached values can be
   * collected once no caller holds them; getCachedColor reads it and prunes it.
   */
  public static final HashMap colorCache;
  /**
   * Palette type for getIndexedColor that reads the palette from the current WDProjet instead of a
   * built-in list.
   */
  public static final int PALETTE_GABARIT = 3;
  
  /**
   * Alpha is ignored, and all three channels must be 128 or less: 0x00808080 counts as dark, while
   * 0xFF810000 does not because its red is 129.
   */
  public static final boolean isDarkColor(int colorValue)
  {
    return ColorUtils.red(colorValue) <= 128 && ColorUtils.green(colorValue) <= 128 && ColorUtils.blue(colorValue) <= 128;
  }

  /**
   * Alpha is kept and each RGB channel becomes 255 minus itself, e.g. 0x80102030 gives 0x80EFDFCF;
   * subtraction binds before the & mask.
   */
  public static int invert(int colorValue)
  {
    return ((ColorUtils.alpha(colorValue) & 0xFF) << 24) |
            ((0xFF - ColorUtils.red(colorValue) & 0xFF) << 16) |
            ((0xFF - ColorUtils.green(colorValue) & 0xFF) << 8) |
            ((0xFF - ColorUtils.blue(colorValue) & 0xFF) << 0);
  }

  // Shifts each RGB channel by the given percentage of the full range, keeping alpha
  public static final int adjustBrightness(int colorValue, int percentage)
  {
    // Alpha is copied unchanged into the result; the mask removes the sign bits that >> spreads
    // from a negative int.
    int alpha = colorValue >> 24 & 0xFF;
    // Scales the percentage to the 0-255 range (1% = 2.55) before the cast truncates toward zero:
    // red 100 with +10% gives 125, and with -50% gives -27 before clamping.
    int r = (int) ((colorValue >> 16 & 0xFF) + percentage * 2.55D);
    int g = (int) ((colorValue >> 8 & 0xFF) + percentage * 2.55D);
    int b = (int) ((colorValue & 0xFF) + percentage * 2.55D);
    // Clamping keeps each channel within one byte so the shifts below cannot spill into
    // neighbouring channels; -27 becomes 0.
    r = Math.max(0, Math.min(0xFF, r));
    g = Math.max(0, Math.min(0xFF, g));
    b = Math.max(0, Math.min(0xFF, b));
    return alpha << 24 | r << 16 | g << 8 | b;
  }
  
  /**
   * Each component is masked to 8 bits, so out-of-range values wrap instead of clamping (256
   * becomes 0); callers clamp first where it matters.
   */
  private static final int packArgb(int red, int green, int blue, int alpha)
  {
      return 
              ((alpha&0xff)<<24)|
              ((red&0xff)<<16)|
              ((green&0xff)<<8)|
              ((blue&0xff)<<0);
  }

  /**
   * blendFactor is the percentage weight of color1, so 100 gives color1's channels, 0 gives
   * color2's, and 25 mixes red 200 with red 100 into 0.25*200 + 0.75*100 = 125.
   */
  public static ColorValue blendColors(int color1, int color2, int blendFactor)
  {
    // Dividing by 100.0 rather than 100 keeps the weight fractional; an integer division would
    // give 0 for any factor below 100.
    double affinity = blendFactor / 100.0D;

    int r = (int)(ColorUtils.red(color1) * affinity + ColorUtils.red(color2) * (1.0D - affinity));
    int g = (int)(ColorUtils.green(color1) * affinity + ColorUtils.green(color2) * (1.0D - affinity));
    int b = (int)(ColorUtils.blue(color1) * affinity + ColorUtils.blue(color2) * (1.0D - affinity));
    
    // Only the top of the range is clamped here, and the result is always fully opaque whatever
    // the inputs' alpha.
    return new ColorValue(r>255?0xff:r,
                          g>255?0xff:g,
                          b>255?0xff:b,
                          0xff);
  }

  /**
   * Palette types accepted by getIndexedColor; PALETTE_DEFAULT and any unknown value select
   * PALETTE_EMPTY.
   */
  public static final int PALETTE_DEFAULT = 0;
  public static final int PALETTE_STANDARD = 1;
  public static final int PALETTE_STANDARD_SHADED = 2;
  private static final int MODE_CONTRAST = 2;
  /**
   * Next slot handed out when getIndexedColor is called with index 0; it only increases and is
   * shared by every caller for the life of the class.
   */
  private static int autoIndex;

  /**
   * Creates the cache when the class is initialised, before any method can reach getCachedColor.
   */
  static
  {
    colorCache = new HashMap(16);
  }
  
  // ARGB to BGR; a fully transparent color gives -1
  public static int toBgr(int color)
  {
    // Swaps red and blue and leaves the top byte zero: 0xFF112233 gives 0x00332211, while any
    // color with alpha 0 maps to 0xFFFFFFFF.
    return ColorUtils.alpha(color)==0?0xFFFFFFFF:(color & 0xFF00)|(color & 0xFF) << 16 |(color & 0xFF0000) >> 16;
  }

  public static int toOpaqueBgr(int color)
  {
    // Same red/blue swap as toBgr but forces alpha to 0xFF and has no transparent case: 0x00112233
    // gives 0xFF332211.
    return 0xFF000000|(color & 0xFF00)|(color & 0xFF) << 16 |(color & 0xFF0000) >> 16;
  }

  /**
   * When getSpecialColor returns a non-null ColorValue, its ARGB is returned as is; every other
   * value gets the red/blue swap and full opacity.
   */
  public static int toNativeColor(int color)
  {
    ColorValue c = ColorValue.getSpecialColor(color);
    if (c != null)
    {
      return c.getArgb();
    }

    return ColorUtils.toOpaqueBgr(color);
  }

  /**
   * Special colors return their ColorValue directly; others go through getCachedColor, so the same
   * input gives the same instance while it is still reachable.
   */
  public static ColorValue toColorObject(int color)
  {
    ColorValue c = ColorValue.getSpecialColor(color);
    if (c != null)
    {
      return c;
    }

    return ColorUtils.getCachedColor(ColorUtils.toOpaqueBgr(color));
  }

  /**
   * Goes through toBgr, so a ColorValue whose alpha is 0 gives 0xFFFFFFFF rather than a swapped
   * value.
   */
  public static int colorObjectToBgr(ColorValue colorObject)
  {
    return ColorUtils.toBgr(colorObject.getArgb());
  }

  /**
   * Produces '#' plus six hex digits with alpha dropped; Integer.toHexString gives lowercase and
   * no padding, hence the explicit '0' for single digits, e.g. 0xFF0A10FF gives "#0a10ff".
   */
  public static final String toHexString(int color)
  {
    StringBuilder buffer = new StringBuilder(7);
    buffer.append('#');
    String s = Integer.toHexString(ColorUtils.red(color));
    if (s.length() == 1)
    {
      buffer.append('0');
    }
    buffer.append(s);
    s = Integer.toHexString(ColorUtils.green(color));
    if (s.length() == 1)
    {
      buffer.append('0');
    }
    buffer.append(s);
    s = Integer.toHexString(ColorUtils.blue(color));
    if (s.length() == 1)
    {
      buffer.append('0');
    }
    buffer.append(s);
    return buffer.toString();
  }

  /**
   * Compares the whole int, alpha included, so only opaque white and opaque black match;
   * 0x00FFFFFF does not.
   */
  public static final boolean isWhiteOrBlack(int color)
  {
    return color == 0xFFFFFFFF || color==0xFF000000;
  }

  /**
   * Unlike isWhiteOrBlack, alpha is ignored here, so 0x00FFFFFF also counts as white.
   */
  public static final boolean isWhite(int color)
  {
    return ColorUtils.red(color) == 0xFF && ColorUtils.green(color) == 0xFF && ColorUtils.blue(color) == 0xFF;
  }
  
  /**
   * Alpha is ignored, so fully transparent black also counts as black.
   */
  public static final boolean isBlack(int argb)
  {
    return ColorUtils.red(argb) == 0 && ColorUtils.green(argb) == 0 && ColorUtils.blue(argb) == 0;
  }

  /**
   * Returns an opaque ARGB int on success; on failure it signals an error and returns 0. Aliases
   * resolve by re-parsing their target string.
   */
  public static final int parseColor(String colorString)
  {
    // The unmodified input is kept for the error message, since matching below uses the uppercased
    // copy.
    String originalString = colorString;
    colorString = colorString.toUpperCase();
    int len = colorString.length();
    // An empty string skips every branch and goes straight to the error report.
    if (!StringUtils.isEmpty(colorString))
    {
      // Hex forms are accepted only with exactly 4 or 7 characters; any other length after '#'
      // reaches the error report.
      if (colorString.charAt(0) == '#')
      {
        if (len == 4)
        {
          // The red digit is written twice, so "#A.." parses "AA", i.e. 170.
          StringBuilder buffer = new StringBuilder(2);
          char car = colorString.charAt(1);
          buffer.append(car).append(car);

          int r = (int) HexUtils.parseHex(buffer.toString());

          car = colorString.charAt(2);
          buffer.setCharAt(0, car);
          buffer.setCharAt(1, car);
          buffer.append(car).append(car);

          int g = (int) HexUtils.parseHex(buffer.toString());

          car = colorString.charAt(3);
          buffer.setCharAt(0, car);
          buffer.setCharAt(1, car);
          buffer.append(car).append(car);

          int b = (int) HexUtils.parseHex(buffer.toString());

          return ColorUtils.packArgb(r, g, b, 0xFF);
        }

        // Two digits per channel: "#FF8000" gives red 255, green 128, blue 0, packed as
        // 0xFFFF8000.
        if (len == 7)
        {
          int r = (int) HexUtils.parseHex(colorString.substring(1, 3));
          int g = (int) HexUtils.parseHex(colorString.substring(3, 5));
          int b = (int) HexUtils.parseHex(colorString.substring(5, 7));
          return ColorUtils.packArgb(r, g, b, 0xFF);
        }
      }
      else
      {
        int k;
        // Prefixed triple form: parsing starts at character index 4, just past the prefix, and
        // reads up to three comma-separated numbers.
        if (colorString.startsWith(ColorUtils.ENCODED_STRINGS[272]))
        {
          int[] rgb = new int[3];
          int i = 0;
          int pos = 4;
          char car = ' ';
          StringBuilder numberBuilder = new StringBuilder(3);
          // Reaching the end of the string without a closing ')' leaves the loop and falls through
          // to the error report.
          while (pos < len)
          {
            car = colorString.charAt(pos);
            // Digits accumulate in numberBuilder; any other character ends the current number, so
            // a space inside the list ends parsing.
            if (Character.isDigit(car))
            {
              numberBuilder.append(car);
              ++pos;
            }
            else
            {
              // The value is converted only when a non-digit is met, and the component index i
              // selects which of the three slots receives it.
              rgb[i] = ErrorCodes.toInt(numberBuilder.toString());
              if (car == '%')
              {
                // A percent sign scales 0-100 to 0-255 with truncation: 50% becomes (int)127.5 =
                // 127.
                rgb[i] = (int) (rgb[i] / 100.0D * 255.0D);
                ++pos;
              }
              // A comma moves to the next component; the i < 2 check stops a fourth value from
              // being written past the array.
              if (pos < len && colorString.charAt(pos) == ',' && i < 2)
              {
                ++i;
                pos++;
                numberBuilder.setLength(0);
              }
              else
              {
                // Accepted only when ')' follows the third value and is the final character;
                // trailing text, or fewer than three values, fails.
                if (pos < len && colorString.charAt(pos) == ')' && i == 2 && pos == len - 1)
                {
                  // Values are not clamped, so packArgb masks them to 8 bits: 256 would become 0.
                  return ColorUtils.packArgb(rgb[0], rgb[1], rgb[2], 255);
                }
                break;
              }
            }
          }
        }
        else
        {
          // Each row pairs a name with the color string it stands for; several names share the
          // same target.
          String aliases[][] = {
                  {ColorUtils.ENCODED_STRINGS[69], ColorUtils.ENCODED_STRINGS[143]},
                  {ColorUtils.ENCODED_STRINGS[61], ColorUtils.ENCODED_STRINGS[197]},
                  {ColorUtils.ENCODED_STRINGS[258], ColorUtils.ENCODED_STRINGS[42]},
                  {ColorUtils.ENCODED_STRINGS[231], ColorUtils.ENCODED_STRINGS[5]},
                  {ColorUtils.ENCODED_STRINGS[92], ColorUtils.ENCODED_STRINGS[172]},
                  {ColorUtils.ENCODED_STRINGS[214], ColorUtils.ENCODED_STRINGS[238]},
                  {ColorUtils.ENCODED_STRINGS[26], ColorUtils.ENCODED_STRINGS[103]},
                  {ColorUtils.ENCODED_STRINGS[194], ColorUtils.ENCODED_STRINGS[87]},
                  {ColorUtils.ENCODED_STRINGS[135], ColorUtils.ENCODED_STRINGS[254]},
                  {ColorUtils.ENCODED_STRINGS[141], ColorUtils.ENCODED_STRINGS[142]},
                  {ColorUtils.ENCODED_STRINGS[259], ColorUtils.ENCODED_STRINGS[219]},
                  {ColorUtils.ENCODED_STRINGS[198], ColorUtils.ENCODED_STRINGS[59]},
                  {ColorUtils.ENCODED_STRINGS[204], ColorUtils.ENCODED_STRINGS[64]},
                  {ColorUtils.ENCODED_STRINGS[76], ColorUtils.ENCODED_STRINGS[277]},
                  {ColorUtils.ENCODED_STRINGS[121], ColorUtils.ENCODED_STRINGS[95]},
                  {ColorUtils.ENCODED_STRINGS[222], ColorUtils.ENCODED_STRINGS[237]},
                  {ColorUtils.ENCODED_STRINGS[227], ColorUtils.ENCODED_STRINGS[210]},
                  {ColorUtils.ENCODED_STRINGS[123], ColorUtils.ENCODED_STRINGS[193]},
                  {ColorUtils.ENCODED_STRINGS[191], ColorUtils.ENCODED_STRINGS[39]},
                  {ColorUtils.ENCODED_STRINGS[10], ColorUtils.ENCODED_STRINGS[168]},
                  {ColorUtils.ENCODED_STRINGS[264], ColorUtils.ENCODED_STRINGS[42]},
                  {ColorUtils.ENCODED_STRINGS[273], ColorUtils.ENCODED_STRINGS[266]},
                  {ColorUtils.ENCODED_STRINGS[56], ColorUtils.ENCODED_STRINGS[55]},
                  {ColorUtils.ENCODED_STRINGS[133], ColorUtils.ENCODED_STRINGS[91]},
                  {ColorUtils.ENCODED_STRINGS[53], ColorUtils.ENCODED_STRINGS[207]},
                  {ColorUtils.ENCODED_STRINGS[156], ColorUtils.ENCODED_STRINGS[207]},
                  {ColorUtils.ENCODED_STRINGS[19], ColorUtils.ENCODED_STRINGS[2]},
                  {ColorUtils.ENCODED_STRINGS[50], ColorUtils.ENCODED_STRINGS[62]},
                  {ColorUtils.ENCODED_STRINGS[114], ColorUtils.ENCODED_STRINGS[37]},
                  {ColorUtils.ENCODED_STRINGS[175], ColorUtils.ENCODED_STRINGS[276]},
                  {ColorUtils.ENCODED_STRINGS[74], ColorUtils.ENCODED_STRINGS[32]},
                  {ColorUtils.ENCODED_STRINGS[58], ColorUtils.ENCODED_STRINGS[130]},
                  {ColorUtils.ENCODED_STRINGS[65], ColorUtils.ENCODED_STRINGS[285]},
                  {ColorUtils.ENCODED_STRINGS[9], ColorUtils.ENCODED_STRINGS[129]},
                  {ColorUtils.ENCODED_STRINGS[170], ColorUtils.ENCODED_STRINGS[215]},
                  {ColorUtils.ENCODED_STRINGS[148], ColorUtils.ENCODED_STRINGS[283]},
                  {ColorUtils.ENCODED_STRINGS[209], ColorUtils.ENCODED_STRINGS[13]},
                  {ColorUtils.ENCODED_STRINGS[158], ColorUtils.ENCODED_STRINGS[13]},
                  {ColorUtils.ENCODED_STRINGS[233], ColorUtils.ENCODED_STRINGS[164]},
                  {ColorUtils.ENCODED_STRINGS[125], ColorUtils.ENCODED_STRINGS[244]},
                  {ColorUtils.ENCODED_STRINGS[22], ColorUtils.ENCODED_STRINGS[115]},
                  {ColorUtils.ENCODED_STRINGS[98], ColorUtils.ENCODED_STRINGS[245]},
                  {ColorUtils.ENCODED_STRINGS[146], ColorUtils.ENCODED_STRINGS[47]},
                  {ColorUtils.ENCODED_STRINGS[51], ColorUtils.ENCODED_STRINGS[47]},
                  {ColorUtils.ENCODED_STRINGS[167], ColorUtils.ENCODED_STRINGS[279]},
                  {ColorUtils.ENCODED_STRINGS[23], ColorUtils.ENCODED_STRINGS[144]},
                  {ColorUtils.ENCODED_STRINGS[242], ColorUtils.ENCODED_STRINGS[232]},
                  {ColorUtils.ENCODED_STRINGS[190], ColorUtils.ENCODED_STRINGS[20]},
                  {ColorUtils.ENCODED_STRINGS[247], ColorUtils.ENCODED_STRINGS[195]},
                  {ColorUtils.ENCODED_STRINGS[84], ColorUtils.ENCODED_STRINGS[131]},
                  {ColorUtils.ENCODED_STRINGS[243], ColorUtils.ENCODED_STRINGS[257]},
                  {ColorUtils.ENCODED_STRINGS[112], ColorUtils.ENCODED_STRINGS[111]},
                  {ColorUtils.ENCODED_STRINGS[228], ColorUtils.ENCODED_STRINGS[120]},
                  {ColorUtils.ENCODED_STRINGS[21], ColorUtils.ENCODED_STRINGS[12]},
                  {ColorUtils.ENCODED_STRINGS[200], ColorUtils.ENCODED_STRINGS[12]},
                  {ColorUtils.ENCODED_STRINGS[176], ColorUtils.ENCODED_STRINGS[274]},
                  {ColorUtils.ENCODED_STRINGS[43], ColorUtils.ENCODED_STRINGS[124]},
                  {ColorUtils.ENCODED_STRINGS[38], ColorUtils.ENCODED_STRINGS[36]},
                  {ColorUtils.ENCODED_STRINGS[221], ColorUtils.ENCODED_STRINGS[99]},
                  {ColorUtils.ENCODED_STRINGS[136], ColorUtils.ENCODED_STRINGS[239]},
                  {ColorUtils.ENCODED_STRINGS[263], ColorUtils.ENCODED_STRINGS[286]},
                  {ColorUtils.ENCODED_STRINGS[160], ColorUtils.ENCODED_STRINGS[271]},
                  {ColorUtils.ENCODED_STRINGS[90], ColorUtils.ENCODED_STRINGS[70]},
                  {ColorUtils.ENCODED_STRINGS[229], ColorUtils.ENCODED_STRINGS[185]},
                  {ColorUtils.ENCODED_STRINGS[102], ColorUtils.ENCODED_STRINGS[226]},
                  {ColorUtils.ENCODED_STRINGS[246], ColorUtils.ENCODED_STRINGS[29]},
                  {ColorUtils.ENCODED_STRINGS[159], ColorUtils.ENCODED_STRINGS[73]},
                  {ColorUtils.ENCODED_STRINGS[268], ColorUtils.ENCODED_STRINGS[1]},
                  {ColorUtils.ENCODED_STRINGS[220], ColorUtils.ENCODED_STRINGS[140]},
                  {ColorUtils.ENCODED_STRINGS[139], ColorUtils.ENCODED_STRINGS[145]},
                  {ColorUtils.ENCODED_STRINGS[60], ColorUtils.ENCODED_STRINGS[106]},
                  {ColorUtils.ENCODED_STRINGS[169], ColorUtils.ENCODED_STRINGS[110]},
                  {ColorUtils.ENCODED_STRINGS[205], ColorUtils.ENCODED_STRINGS[126]},
                  {ColorUtils.ENCODED_STRINGS[269], ColorUtils.ENCODED_STRINGS[126]},
                  {ColorUtils.ENCODED_STRINGS[122], ColorUtils.ENCODED_STRINGS[134]},
                  {ColorUtils.ENCODED_STRINGS[180], ColorUtils.ENCODED_STRINGS[6]},
                  {ColorUtils.ENCODED_STRINGS[216], ColorUtils.ENCODED_STRINGS[16]},
                  {ColorUtils.ENCODED_STRINGS[255], ColorUtils.ENCODED_STRINGS[251]},
                  {ColorUtils.ENCODED_STRINGS[249], ColorUtils.ENCODED_STRINGS[57]},
                  {ColorUtils.ENCODED_STRINGS[44], ColorUtils.ENCODED_STRINGS[57]},
                  {ColorUtils.ENCODED_STRINGS[52], ColorUtils.ENCODED_STRINGS[104]},
                  {ColorUtils.ENCODED_STRINGS[100], ColorUtils.ENCODED_STRINGS[78]},
                  {ColorUtils.ENCODED_STRINGS[93], ColorUtils.ENCODED_STRINGS[113]},
                  {ColorUtils.ENCODED_STRINGS[284], ColorUtils.ENCODED_STRINGS[253]},
                  {ColorUtils.ENCODED_STRINGS[127], ColorUtils.ENCODED_STRINGS[236]},
                  {ColorUtils.ENCODED_STRINGS[149], ColorUtils.ENCODED_STRINGS[195]},
                  {ColorUtils.ENCODED_STRINGS[3], ColorUtils.ENCODED_STRINGS[31]},
                  {ColorUtils.ENCODED_STRINGS[208], ColorUtils.ENCODED_STRINGS[248]},
                  {ColorUtils.ENCODED_STRINGS[83], ColorUtils.ENCODED_STRINGS[109]},
                  {ColorUtils.ENCODED_STRINGS[89], ColorUtils.ENCODED_STRINGS[235]},
                  {ColorUtils.ENCODED_STRINGS[165], ColorUtils.ENCODED_STRINGS[101]},
                  {ColorUtils.ENCODED_STRINGS[30], ColorUtils.ENCODED_STRINGS[66]},
                  {ColorUtils.ENCODED_STRINGS[28], ColorUtils.ENCODED_STRINGS[153]},
                  {ColorUtils.ENCODED_STRINGS[223], ColorUtils.ENCODED_STRINGS[183]},
                  {ColorUtils.ENCODED_STRINGS[119], ColorUtils.ENCODED_STRINGS[108]},
                  {ColorUtils.ENCODED_STRINGS[33], ColorUtils.ENCODED_STRINGS[138]},
                  {ColorUtils.ENCODED_STRINGS[213], ColorUtils.ENCODED_STRINGS[155]},
                  {ColorUtils.ENCODED_STRINGS[250], ColorUtils.ENCODED_STRINGS[154]},
                  {ColorUtils.ENCODED_STRINGS[184], ColorUtils.ENCODED_STRINGS[41]},
                  {ColorUtils.ENCODED_STRINGS[72], ColorUtils.ENCODED_STRINGS[118]},
                  {ColorUtils.ENCODED_STRINGS[166], ColorUtils.ENCODED_STRINGS[147]},
                  {ColorUtils.ENCODED_STRINGS[8], ColorUtils.ENCODED_STRINGS[17]},
                  {ColorUtils.ENCODED_STRINGS[86], ColorUtils.ENCODED_STRINGS[45]},
                  {ColorUtils.ENCODED_STRINGS[265], ColorUtils.ENCODED_STRINGS[97]},
                  {ColorUtils.ENCODED_STRINGS[188], ColorUtils.ENCODED_STRINGS[234]},
                  {ColorUtils.ENCODED_STRINGS[270], ColorUtils.ENCODED_STRINGS[182]},
                  {ColorUtils.ENCODED_STRINGS[241], ColorUtils.ENCODED_STRINGS[0]},
                  {ColorUtils.ENCODED_STRINGS[199], ColorUtils.ENCODED_STRINGS[181]},
                  {ColorUtils.ENCODED_STRINGS[211], ColorUtils.ENCODED_STRINGS[177]},
                  {ColorUtils.ENCODED_STRINGS[280], ColorUtils.ENCODED_STRINGS[225]},
                  {ColorUtils.ENCODED_STRINGS[63], ColorUtils.ENCODED_STRINGS[162]},
                  {ColorUtils.ENCODED_STRINGS[25], ColorUtils.ENCODED_STRINGS[107]},
                  {ColorUtils.ENCODED_STRINGS[18], ColorUtils.ENCODED_STRINGS[79]},
                  {ColorUtils.ENCODED_STRINGS[187], ColorUtils.ENCODED_STRINGS[67]},
                  {ColorUtils.ENCODED_STRINGS[24], ColorUtils.ENCODED_STRINGS[217]},
                  {ColorUtils.ENCODED_STRINGS[137], ColorUtils.ENCODED_STRINGS[179]},
                  {ColorUtils.ENCODED_STRINGS[35], ColorUtils.ENCODED_STRINGS[174]},
                  {ColorUtils.ENCODED_STRINGS[262], ColorUtils.ENCODED_STRINGS[206]},
                  {ColorUtils.ENCODED_STRINGS[212], ColorUtils.ENCODED_STRINGS[230]},
                  {ColorUtils.ENCODED_STRINGS[11], ColorUtils.ENCODED_STRINGS[88]},
                  {ColorUtils.ENCODED_STRINGS[27], ColorUtils.ENCODED_STRINGS[15]},
                  {ColorUtils.ENCODED_STRINGS[34], ColorUtils.ENCODED_STRINGS[48]},
                  {ColorUtils.ENCODED_STRINGS[163], ColorUtils.ENCODED_STRINGS[256]},
                  {ColorUtils.ENCODED_STRINGS[54], ColorUtils.ENCODED_STRINGS[224]},
                  {ColorUtils.ENCODED_STRINGS[278], ColorUtils.ENCODED_STRINGS[105]},
                  {ColorUtils.ENCODED_STRINGS[81], ColorUtils.ENCODED_STRINGS[192]},
                  {ColorUtils.ENCODED_STRINGS[252], ColorUtils.ENCODED_STRINGS[201]},
                  {ColorUtils.ENCODED_STRINGS[171], ColorUtils.ENCODED_STRINGS[161]},
                  {ColorUtils.ENCODED_STRINGS[117], ColorUtils.ENCODED_STRINGS[80]},
                  {ColorUtils.ENCODED_STRINGS[203], ColorUtils.ENCODED_STRINGS[46]},
                  {ColorUtils.ENCODED_STRINGS[4], ColorUtils.ENCODED_STRINGS[196]},
                  {ColorUtils.ENCODED_STRINGS[77], ColorUtils.ENCODED_STRINGS[157]},
                  {ColorUtils.ENCODED_STRINGS[152], ColorUtils.ENCODED_STRINGS[157]},
                  {ColorUtils.ENCODED_STRINGS[189], ColorUtils.ENCODED_STRINGS[281]},
                  {ColorUtils.ENCODED_STRINGS[186], ColorUtils.ENCODED_STRINGS[71]},
                  {ColorUtils.ENCODED_STRINGS[178], ColorUtils.ENCODED_STRINGS[7]},
                  {ColorUtils.ENCODED_STRINGS[75], ColorUtils.ENCODED_STRINGS[96]},
                  {ColorUtils.ENCODED_STRINGS[173], ColorUtils.ENCODED_STRINGS[260]},
                  {ColorUtils.ENCODED_STRINGS[68], ColorUtils.ENCODED_STRINGS[85]},
                  {ColorUtils.ENCODED_STRINGS[40], ColorUtils.ENCODED_STRINGS[14]},
                  {ColorUtils.ENCODED_STRINGS[282], ColorUtils.ENCODED_STRINGS[202]},
                  {ColorUtils.ENCODED_STRINGS[49], ColorUtils.ENCODED_STRINGS[240]},
                  {ColorUtils.ENCODED_STRINGS[94], ColorUtils.ENCODED_STRINGS[218]},
                  {ColorUtils.ENCODED_STRINGS[261], ColorUtils.ENCODED_STRINGS[267]},
                  {ColorUtils.ENCODED_STRINGS[116], ColorUtils.ENCODED_STRINGS[132]},
                  {ColorUtils.ENCODED_STRINGS[275], ColorUtils.ENCODED_STRINGS[128]},
                  {ColorUtils.ENCODED_STRINGS[151], ColorUtils.ENCODED_STRINGS[150]}
          };
          int nb = aliases.length;
          for (k = 0; k < nb; k++)
          {
            // The input was uppercased, so a key matches only if it equals the uppercased input
            // exactly.
            if (colorString.equals(aliases[k][0]))
            {
              // The target is parsed again, so it may be a hex string, the prefixed form or
              // another alias.
              return ColorUtils.parseColor(aliases[k][1]);
            }
          }
        }
      }
    }

    // Every failed path ends here; 0 is fully transparent black, so callers cannot tell a failure
    // from that color by the value alone.
    WDErreurManager.signalError(MessageBundles.getMainMessage(ColorUtils.ENCODED_STRINGS[82], originalString));
    return 0;
  }

  /**
   * Works in HSL space: hue in degrees, saturation and lightness in percent, each shifted by its
   * delta and brought back into range before conversion.
   */
  public static final int shiftHsl(int originalColor, int deltaHue, int deltaSaturation, int deltaLightness)
  {
    int[] hsl = ColorUtils.rgbToHsl(originalColor);

    // Hue wraps rather than clamps: 350 + 20 gives 10, and 10 - 30 gives -20 % 360 = -20, then
    // (-20 + 360) % 360 = 340.
    hsl[0] = Math.max(0, Math.min(0x168, ((hsl[0] + deltaHue) % 360 + 360) % 360));
    // Saturation and lightness clamp at 0 and 100, so a large delta saturates rather than wraps.
    hsl[1] = Math.max(0, Math.min(100, hsl[1] + deltaSaturation));
    hsl[2] = Math.max(0, Math.min(100, hsl[2] + deltaLightness));

    // hslToRgb always returns an opaque color, so its alpha byte is masked off and the original
    // alpha is put back. Note the argument order hue, lightness, saturation.
    return ColorUtils.alpha(originalColor)<<24 | ColorUtils.hslToRgb(hsl[0], hsl[2], hsl[1])&0x00FFFFFF;
  }

  /**
   * Parameter order is hue (0-359), lightness, saturation (both 0-100); the result always has
   * alpha 0xFF.
   */
  public static int hslToRgb(int hue, int lightness, int saturation)
  {
    int red;
    int green;
    int blue;

    int hueInt = hue;
    double saturationFloat = saturation / 100.0D;
    double lightnessFloat = lightness / 100.0D;

    // With zero saturation the color is a grey whose level is the lightness scaled to 0-255:
    // lightness 50 gives 127.
    if (saturation == 0)
    {
      red = green = blue = Math.max(0, Math.min(0xff, (lightness * 255) / 100));
    }
    else
    {
      // qc is the channel maximum and pc the minimum; pure red (hue 0, saturation 100, lightness
      // 50) gives qc = 1.0 and pc = 0.0.
      double qc = (lightnessFloat <= 0.5D) ? (lightnessFloat * (1.0D + saturationFloat)) : (lightnessFloat + saturationFloat - lightnessFloat * saturationFloat);
      double pc = 2D * lightnessFloat - qc;
      // Red is sampled 120 degrees ahead of the hue and blue 120 behind; with hue 0 red reads at
      // 120 (qc, so 255), green at 0 (0) and blue at -120, which wraps to 240 (pc, so 0).
      red = ColorUtils.hueToChannel(pc, qc, hueInt + 120);
      green = ColorUtils.hueToChannel(pc, qc, hueInt);
      blue = ColorUtils.hueToChannel(pc, qc, hueInt - 120);
    }

    return 0xFF000000 | (red & 255) << 16 | (green & 255) << 8 | (blue & 255) << 0;
  }

  // Computes one RGB channel (0-255) from the HSL intermediate values and a hue in degrees
  private static int hueToChannel(double pc, double qc, double hue)
  {
    double channel;
    // A single correction is enough because callers pass hue ±120 with hue in 0-359, so values lie
    // between -120 and 479.
    if (hue > 360)
    {
      hue -= 360;
    }
    else if (hue < 0)
    {
      hue += 360;
    }
    // Piecewise curve: rising from pc to qc over 0-60, flat at qc to 180, falling back to pc over
    // 180-240, and pc beyond; hue 210 gives halfway between them.
    if (hue < 60)
    {
      channel = pc + (qc - pc) * hue / 60;
    }
    else if (hue < 180)
    {
      channel = qc;
    }
    else if (hue < 240)
    {
      channel = pc + (qc - pc) * (240 - hue) / 60;
    }
    else
    {
      channel = pc;
    }
    // Rounds to the nearest level and clamps, since rounding can land slightly outside 0-255.
    int result = (int) Math.round(255 * channel);
    if (result < 0)
    {
      return 0;
    }
    if (result > 255)
    {
      return 255;
    }
    return result;
  }
  
  // Returns {hue (0-359), saturation (0-100), lightness (0-100)}
  public static int[] rgbToHsl(int color)
  {
    // Only the low 24 bits are read, so alpha has no effect on the result.
    double colorRed = ((color >> 16) & 0xFF) / 255.0;
    double colorGreen = ((color >> 8) & 0xFF) / 255.0;
    double colorBlue = ((color >> 0) & 0xFF) / 255.0;

    double hue;
    double saturation;
    double lightness;
    // Lightness is the midpoint of the largest and smallest channel: pure red has max 1 and min 0,
    // so lightness 0.5.
    double maxRGB = Math.max(colorRed, Math.max(colorGreen, colorBlue));
    double minRGB = Math.min(colorRed, Math.min(colorGreen, colorBlue));

    double delta = maxRGB - minRGB;
    double sum = maxRGB + minRGB;
    lightness = sum / 2.0;

    // When all channels are equal the color is a grey: hue and saturation are 0, which also avoids
    // dividing by a zero delta below.
    if (maxRGB == minRGB)
    {
      hue = saturation = 0;
    }
    else
    {
      // Saturation uses the lower or upper formula by lightness; pure red gives 1/1 = 1, i.e. 100.
      saturation = lightness <= 0.5 ? (delta / sum) : (delta / (2 - sum));

      // Each rc/gc/bc is how far that channel sits below the maximum, as a fraction of delta; they
      // position the hue within its 60-degree sector.
      double rc = (maxRGB - colorRed) / delta;
      double gc = (maxRGB - colorGreen) / delta;
      double bc = (maxRGB - colorBlue) / delta;

      // When channels tie for the maximum, red takes precedence over green and green over blue.
      if (colorRed == maxRGB)
      {
        // The 6 offset keeps red hues non-negative; pure red gives 60 * (6 + 1 - 1) = 360, which
        // the modulo below turns into 0.
        hue = 60 * (6 + bc - gc);
      }
      else if (colorGreen == maxRGB)
      {
        hue = 60 * (2 + rc - bc);
      }
      else
      {
        hue = 60 * (4 + gc - rc);
      }
    }

    // Negative hues are shifted up by 360 before rounding.
    int hInt = (int) Math.round(hue < 0 ? (360 + hue) : hue);

    // Folds 360, which rounding or the red branch can produce, back to 0, so hue stays within
    // 0-359.
    hInt = hInt % 360;

    // Lightness becomes a rounded percentage clamped to 0-100.
    int lInt = (int) Math.round((lightness) * 100);
    lInt = Math.max(0, Math.min(lInt, 100));

    int[] result = new int[3];

    result[0] = hInt;
    result[1] = Math.max(0, Math.min((int) Math.round(saturation * 100), 100));
    result[2] = lInt;

    return result;
  }

  /**
   * A non-null result from ColorCache.getLightColor wins; otherwise each channel gains 64, capped
   * at 255, and alpha is kept, so red 100 becomes 164 and red 200 becomes 255.
   */
  public static ColorValue lighten(int color)
  {
    ColorValue colorValue = ColorCache.getLightColor(color);

    if (colorValue != null)
    {
      return colorValue;
    }

    return ColorUtils.getCachedColor(ColorUtils.packArgb(
            Math.min(0xFF, ColorUtils.red(color) + 64),
            Math.min(0xFF, ColorUtils.green(color) + 64),
            Math.min(0xFF, ColorUtils.blue(color) + 64),
            ColorUtils.alpha(color)));
  }
  
  /**
   * Index is 1-based: 1 selects the first palette entry, and 0 means take the next automatic slot.
   */
  public static final int getIndexedColor(int index, int paletteType)
  {
    int resultColor = 0;
    int realIndex = index - 1;
    int[] palette = null;
    boolean precise = false;
    if (realIndex == -1)
    {
      // Index 0 reads autoIndex and then advances it, so successive automatic requests walk
      // through the palette and then through its lightness variants.
      realIndex = ColorUtils.autoIndex++;
    }

    // PALETTE_STANDARD_SHADED uses the same list as PALETTE_STANDARD but in precise mode, so every
    // entry gets a pale, clamped lightness.
    switch (paletteType)
    {
      case PALETTE_STANDARD_SHADED:
        palette = ColorUtils.PALETTE_STANDARD_LIST;
        precise = true;
      break;
      case PALETTE_GABARIT:
        // The template palette is fetched on each call from the current project, so its content
        // may differ between calls.
        palette = WDProjet.getInstance().getPaletteCouleurGabarit();
        break;
      case PALETTE_STANDARD:
        palette = ColorUtils.PALETTE_STANDARD_LIST;
      break;
      case PALETTE_DEFAULT:
      default:
        palette = ColorUtils.PALETTE_EMPTY;
      break;
    }
    // Negative indexes other than the automatic case are clamped to 0 inside getPaletteColor.
    resultColor = ColorUtils.getPaletteColor(palette, realIndex, precise);

    return resultColor;
  }

  // Beyond the palette size (or in precise mode), the palette is cycled with a shifted lightness
  public static final int getPaletteColor(int[] palette, int index, boolean precise)
  {
    // A zero-length palette always gives 0, before any index arithmetic that would divide by its
    // length.
    int resultColor = 0;
    if (palette.length == 0)
    {
      return resultColor;
    }
    // Negative indexes fall back to the first entry.
    if (index < 0)
    {
      index = 0;
    }

    // Inside the palette and not precise, the entry is returned unchanged; otherwise the entry is
    // recomputed in HSL.
    if (index >= palette.length || precise)
    {
      // With an 8-entry palette, index 19 reads entry 3 and index 35 also reads entry 3.
      int iCurrent = index % palette.length;
      resultColor = palette[iCurrent];

      int[] hsl = ColorUtils.rgbToHsl(resultColor);

      // The pass number picks the lightness offset: index 19 over 8 entries is pass 2, giving +9;
      // index 35 is pass 4, giving -9.
      int nIndice = index / palette.length % LIGHTNESS_STEP_COUNT;
      // Pass 0 outside precise mode was handled as a plain lookup; in precise mode pass 0 still
      // goes through the clamping below.
      if (nIndice != 0 || precise)
      {
        double newLightnessValue = hsl[2];

        // Passes 1 and 2 brighten by 4.5 and 9; from pass 3 the value darkens instead, reaching
        // -36 at pass 10.
        if (nIndice <= 2)
        {
          newLightnessValue += nIndice * LIGHTNESS_STEP;
        }
        else
        {
          newLightnessValue -= (nIndice - 2) * LIGHTNESS_STEP;
        }

        // Precise mode clamps to 80-99 and normal mode to 10-92, so a lightness of 50 in precise
        // mode becomes 80.
        double lightnessMin = precise ? LIGHTNESS_MIN_PRECISE : LIGHTNESS_MIN;
        double lightnessMax = precise ? LIGHTNESS_MAX_PRECISE : LIGHTNESS_MAX;

        if (newLightnessValue >= lightnessMax)
        {
          newLightnessValue = lightnessMax;
        }

        if (newLightnessValue < lightnessMin)
        {
          newLightnessValue = lightnessMin;
        }

        // The lightness is truncated to an int, and hue and saturation are kept; the result is
        // always opaque.
        resultColor = ColorUtils.hslToRgb(hsl[0], (int) newLightnessValue, hsl[1]);
      }
    }
    else
    {
      resultColor = palette[index];
    }
    return resultColor;
  }

  /**
   * Mirror of lighten: a non-null result from ColorCache.getDarkColor wins; otherwise each channel
   * loses 64, floored at 0, and alpha is kept, so red 50 becomes 0.
   */
  public static final ColorValue darken(int color)
  {
    ColorValue colorValue = ColorCache.getDarkColor(color);
    if (colorValue != null)
    {
      return colorValue;
    }
    return ColorUtils.getCachedColor(ColorUtils.packArgb(Math.max(0, red(color) - 64),
            Math.max(0, green(color) - 64),
            Math.max(0, blue(color) - 64),
            alpha(color)));
  }

  /**
   * Returns the cached ColorValue for this exact ARGB value if it is still reachable, or creates,
   * stores and returns a new one.
   */
  public static final ColorValue getCachedColor(int color)
  {
    Integer colorKey = new Integer(color);
    ColorValue colorValue = null;
    // A key may be present whose referent has been collected; that case falls through and the
    // entry is replaced.
    WeakReference colorRef = (WeakReference) colorCache.get(colorKey);
    if (colorRef != null)
    {
      colorValue = (ColorValue) colorRef.get();
      if (colorValue != null)
      {
        return colorValue;
      }

    }

    // Le cache est incomplet
    colorValue = new ColorValue(color);

    // Only a weak reference is stored, so the cache alone does not keep a ColorValue alive.
    colorCache.put(colorKey, new WeakReference(colorValue));

    // Pruning runs only when the size after the insert is a multiple of 5, so cleared entries can
    // remain between prunes. Removing through the key-set iterator removes the map entry.
    if (colorCache.size() % 5 == 0)
    {
      Iterator itcolorCache = colorCache.keySet().iterator();
      Integer colorKeyI;
      while (itcolorCache.hasNext())
      {
        colorKeyI = (Integer) itcolorCache.next();
        if (((WeakReference) colorCache.get(colorKeyI)).get() == null)
        {
          itcolorCache.remove();
        }
      }
    }

    return colorValue;
  }

  /**
   * The & 0xFF mask is needed because >> keeps the sign, so opaque colors (negative ints) would
   * otherwise give -1 for alpha.
   */
  public static final int alpha(int color)
  {
    return color>>24&0xFF;
  }

  public static final int red(int color)
  {
    return color>>16&0xFF;
  }

  public static final int green(int color)
  {
    return color>>8&0xFF;
  }

  public static final int blue(int color)
  {
    return color>>0&0xFF;
  }

  // XOR decoding of the embedded strings
  private static String decodeString(char[] data)
  {
    // Works in place on the given array, which prepareChars obtained from toCharArray, so the
    // literal itself is not modified.
    int poolSize = data.length;
    for (int i = 0; poolSize > i; i++)
    {
      char ch = data[i];
      // The mask cycles every five characters by position, so the same character encodes
      // differently at different positions.
      switch ((char) (i % 5))
      {
        case 0:
          ch ^= 0x6a;
          break;
        case 1:
          ch ^= 0x31;
          break;
        case 2:
          ch ^= 0x0d;
          break;
        case 3:
          ch ^= 0x7e;
          break;
        default:
          ch ^= 0x76;
      }
      data[i] = ch;
    }
    // Interning makes equal results share one String instance.
    return new String(data).intern();
  }

  /**
   * A one-character input is XORed once here before decodeString applies its own position-based
   * mask.
   */
  private static char[] prepareChars(String data)
  {
    char[] chars = data.toCharArray();
    // Longer inputs are passed through untouched.
    if (chars.length == 1)
    {
      chars[0] ^= 0x76;
    }
    return chars;
  }

  /**
   * Built during class initialisation, after the static block above, so it is filled before
   * parseColor can read the prefix and alias entries; entries are reached only by index.
   */
  private static final String[] ENCODED_STRINGS = {
          /* 000 */ decodeString(prepareChars("")),
          /* 001 */ decodeString(prepareChars("")),
          /* 002 */ decodeString(prepareChars("")),
          /* 003 */ decodeString(prepareChars("")),
          /* 004 */ decodeString(prepareChars("")),
          /* 005 */ decodeString(prepareChars("")),
          /* 006 */ decodeString(prepareChars("")),
          /* 007 */ decodeString(prepareChars("")),
          /* 008 */ decodeString(prepareChars("")),
          /* 009 */ decodeString(prepareChars("")),
          /* 010 */ decodeString(prepareChars("")),
          /* 011 */ decodeString(prepareChars("")),
          /* 012 */ decodeString(prepareChars("")),
          /* 013 */ decodeString(prepareChars("")),
          /* 014 */ decodeString(prepareChars("")),
          /* 015 */ decodeString(prepareChars("")),
          /* 016 */ decodeString(prepareChars("")),
          /* 017 */ decodeString(prepareChars("")),
          /* 018 */ decodeString(prepareChars("")),
          /* 019 */ decodeString(prepareChars("")),
          /* 020 */ decodeString(prepareChars("")),
          /* 021 */ decodeString(prepareChars("")),
          /* 022 */ decodeString(prepareChars("")),
          /* 023 */ decodeString(prepareChars("")),
          /* 024 */ decodeString(prepareChars("")),
          /* 025 */ decodeString(prepareChars("")),
          /* 026 */ decodeString(prepareChars("")),
          /* 027 */ decodeString(prepareChars("")),
          /* 028 */ decodeString(prepareChars("")),
          /* 029 */ decodeString(prepareChars("")),
          /* 030 */ decodeString(prepareChars("")),
          /* 031 */ decodeString(prepareChars("")),
          /* 032 */ decodeString(prepareChars("")),
          /* 033 */ decodeString(prepareChars("")),
          /* 034 */ decodeString(prepareChars("")),
          /* 035 */ decodeString(prepareChars("")),
          /* 036 */ decodeString(prepareChars("")),
          /* 037 */ decodeString(prepareChars("")),
          /* 038 */ decodeString(prepareChars("")),
          /* 039 */ decodeString(prepareChars("")),
          /* 040 */ decodeString(prepareChars("")),
          /* 041 */ decodeString(prepareChars("")),
          /* 042 */ decodeString(prepareChars("")),
          /* 043 */ decodeString(prepareChars("")),
          /* 044 */ decodeString(prepareChars("")),
          /* 045 */ decodeString(prepareChars("")),
          /* 046 */ decodeString(prepareChars("")),
          /* 047 */ decodeString(prepareChars("")),
          /* 048 */ decodeString(prepareChars("")),
          /* 049 */ decodeString(prepareChars("")),
          /* 050 */ decodeString(prepareChars("")),
          /* 051 */ decodeString(prepareChars("")),
          /* 052 */ decodeString(prepareChars("")),
          /* 053 */ decodeString(prepareChars("")),
          /* 054 */ decodeString(prepareChars("")),
          /* 055 */ decodeString(prepareChars("")),
          /* 056 */ decodeString(prepareChars("")),
          /* 057 */ decodeString(prepareChars("")),
          /* 058 */ decodeString(prepareChars("")),
          /* 059 */ decodeString(prepareChars("")),
          /* 060 */ decodeString(prepareChars("")),
          /* 061 */ decodeString(prepareChars("")),
          /* 062 */ decodeString(prepareChars("")),
          /* 063 */ decodeString(prepareChars("")),
          /* 064 */ decodeString(prepareChars("")),
          /* 065 */ decodeString(prepareChars("")),
          /* 066 */ decodeString(prepareChars("")),
          /* 067 */ decodeString(prepareChars("")),
          /* 068 */ decodeString(prepareChars("")),
          /* 069 */ decodeString(prepareChars("")),
          /* 070 */ decodeString(prepareChars("")),
          /* 071 */ decodeString(prepareChars("")),
          /* 072 */ decodeString(prepareChars("")),
          /* 073 */ decodeString(prepareChars("")),
          /* 074 */ decodeString(prepareChars("")),
          /* 075 */ decodeString(prepareChars("")),
          /* 076 */ decodeString(prepareChars("")),
          /* 077 */ decodeString(prepareChars("")),
          /* 078 */ decodeString(prepareChars("")),
          /* 079 */ decodeString(prepareChars("")),
          /* 080 */ decodeString(prepareChars("")),
          /* 081 */ decodeString(prepareChars("")),
          /* 082 */ decodeString(prepareChars("")),
          /* 083 */ decodeString(prepareChars("")),
          /* 084 */ decodeString(prepareChars("")),
          /* 085 */ decodeString(prepareChars("")),
          /* 086 */ decodeString(prepareChars("")),
          /* 087 */ decodeString(prepareChars("")),
          /* 088 */ decodeString(prepareChars("")),
          /* 089 */ decodeString(prepareChars("")),
          /* 090 */ decodeString(prepareChars("")),
          /* 091 */ decodeString(prepareChars("")),
          /* 092 */ decodeString(prepareChars("")),
          /* 093 */ decodeString(prepareChars("")),
          /* 094 */ decodeString(prepareChars("")),
          /* 095 */ decodeString(prepareChars("")),
          /* 096 */ decodeString(prepareChars("")),
          /* 097 */ decodeString(prepareChars("")),
          /* 098 */ decodeString(prepareChars("")),
          /* 099 */ decodeString(prepareChars("")),
          /* 100 */ decodeString(prepareChars("")),
          /* 101 */ decodeString(prepareChars("")),
          /* 102 */ decodeString(prepareChars("")),
          /* 103 */ decodeString(prepareChars("")),
          /* 104 */ decodeString(prepareChars("")),
          /* 105 */ decodeString(prepareChars("")),
          /* 106 */ decodeString(prepareChars("")),
          /* 107 */ decodeString(prepareChars("")),
          /* 108 */ decodeString(prepareChars("")),
          /* 109 */ decodeString(prepareChars("")),
          /* 110 */ decodeString(prepareChars("")),
          /* 111 */ decodeString(prepareChars("")),
          /* 112 */ decodeString(prepareChars("")),
          /* 113 */ decodeString(prepareChars("")),
          /* 114 */ decodeString(prepareChars("")),
          /* 115 */ decodeString(prepareChars("")),
          /* 116 */ decodeString(prepareChars("")),
          /* 117 */ decodeString(prepareChars("")),
          /* 118 */ decodeString(prepareChars("")),
          /* 119 */ decodeString(prepareChars("")),
          /* 120 */ decodeString(prepareChars("")),
          /* 121 */ decodeString(prepareChars("")),
          /* 122 */ decodeString(prepareChars("")),
          /* 123 */ decodeString(prepareChars("")),
          /* 124 */ decodeString(prepareChars("")),
          /* 125 */ decodeString(prepareChars("")),
          /* 126 */ decodeString(prepareChars("")),
          /* 127 */ decodeString(prepareChars("")),
          /* 128 */ decodeString(prepareChars("")),
          /* 129 */ decodeString(prepareChars("")),
          /* 130 */ decodeString(prepareChars("")),
          /* 131 */ decodeString(prepareChars("")),
          /* 132 */ decodeString(prepareChars("")),
          /* 133 */ decodeString(prepareChars("")),
          /* 134 */ decodeString(prepareChars("")),
          /* 135 */ decodeString(prepareChars("")),
          /* 136 */ decodeString(prepareChars("")),
          /* 137 */ decodeString(prepareChars("")),
          /* 138 */ decodeString(prepareChars("")),
          /* 139 */ decodeString(prepareChars("")),
          /* 140 */ decodeString(prepareChars("")),
          /* 141 */ decodeString(prepareChars("")),
          /* 142 */ decodeString(prepareChars("")),
          /* 143 */ decodeString(prepareChars("")),
          /* 144 */ decodeString(prepareChars("")),
          /* 145 */ decodeString(prepareChars("")),
          /* 146 */ decodeString(prepareChars("")),
          /* 147 */ decodeString(prepareChars("")),
          /* 148 */ decodeString(prepareChars("")),
          /* 149 */ decodeString(prepareChars("")),
          /* 150 */ decodeString(prepareChars("")),
          /* 151 */ decodeString(prepareChars("")),
          /* 152 */ decodeString(prepareChars("")),
          /* 153 */ decodeString(prepareChars("")),
          /* 154 */ decodeString(prepareChars("")),
          /* 155 */ decodeString(prepareChars("")),
          /* 156 */ decodeString(prepareChars("")),
          /* 157 */ decodeString(prepareChars("")),
          /* 158 */ decodeString(prepareChars("")),
          /* 159 */ decodeString(prepareChars("")),
          /* 160 */ decodeString(prepareChars("")),
          /* 161 */ decodeString(prepareChars("")),
          /* 162 */ decodeString(prepareChars("")),
          /* 163 */ decodeString(prepareChars("")),
          /* 164 */ decodeString(prepareChars("")),
          /* 165 */ decodeString(prepareChars("")),
          /* 166 */ decodeString(prepareChars("")),
          /* 167 */ decodeString(prepareChars("")),
          /* 168 */ decodeString(prepareChars("")),
          /* 169 */ decodeString(prepareChars("")),
          /* 170 */ decodeString(prepareChars("")),
          /* 171 */ decodeString(prepareChars("")),
          /* 172 */ decodeString(prepareChars("")),
          /* 173 */ decodeString(prepareChars("")),
          /* 174 */ decodeString(prepareChars("")),
          /* 175 */ decodeString(prepareChars("")),
          /* 176 */ decodeString(prepareChars("")),
          /* 177 */ decodeString(prepareChars("")),
          /* 178 */ decodeString(prepareChars("")),
          /* 179 */ decodeString(prepareChars("")),
          /* 180 */ decodeString(prepareChars("")),
          /* 181 */ decodeString(prepareChars("")),
          /* 182 */ decodeString(prepareChars("")),
          /* 183 */ decodeString(prepareChars("")),
          /* 184 */ decodeString(prepareChars("")),
          /* 185 */ decodeString(prepareChars("")),
          /* 186 */ decodeString(prepareChars("")),
          /* 187 */ decodeString(prepareChars("")),
          /* 188 */ decodeString(prepareChars("")),
          /* 189 */ decodeString(prepareChars("")),
          /* 190 */ decodeString(prepareChars("")),
          /* 191 */ decodeString(prepareChars("")),
          /* 192 */ decodeString(prepareChars("")),
          /* 193 */ decodeString(prepareChars("")),
          /* 194 */ decodeString(prepareChars("")),
          /* 195 */ decodeString(prepareChars("")),
          /* 196 */ decodeString(prepareChars("")),
          /* 197 */ decodeString(prepareChars("")),
          /* 198 */ decodeString(prepareChars("")),
          /* 199 */ decodeString(prepareChars("")),
          /* 200 */ decodeString(prepareChars("")),
          /* 201 */ decodeString(prepareChars("")),
          /* 202 */ decodeString(prepareChars("")),
          /* 203 */ decodeString(prepareChars("")),
          /* 204 */ decodeString(prepareChars("")),
          /* 205 */ decodeString(prepareChars("")),
          /* 206 */ decodeString(prepareChars("")),
          /* 207 */ decodeString(prepareChars("")),
          /* 208 */ decodeString(prepareChars("")),
          /* 209 */ decodeString(prepareChars("")),
          /* 210 */ decodeString(prepareChars("")),
          /* 211 */ decodeString(prepareChars("")),
          /* 212 */ decodeString(prepareChars("")),
          /* 213 */ decodeString(prepareChars("")),
          /* 214 */ decodeString(prepareChars("")),
          /* 215 */ decodeString(prepareChars("")),
          /* 216 */ decodeString(prepareChars("")),
          /* 217 */ decodeString(prepareChars("")),
          /* 218 */ decodeString(prepareChars("")),
          /* 219 */ decodeString(prepareChars("")),
          /* 220 */ decodeString(prepareChars("")),
          /* 221 */ decodeString(prepareChars("")),
          /* 222 */ decodeString(prepareChars("")),
          /* 223 */ decodeString(prepareChars("")),
          /* 224 */ decodeString(prepareChars("")),
          /* 225 */ decodeString(prepareChars("")),
          /* 226 */ decodeString(prepareChars("")),
          /* 227 */ decodeString(prepareChars("")),
          /* 228 */ decodeString(prepareChars("")),
          /* 229 */ decodeString(prepareChars("")),
          /* 230 */ decodeString(prepareChars("")),
          /* 231 */ decodeString(prepareChars("")),
          /* 232 */ decodeString(prepareChars("")),
          /* 233 */ decodeString(prepareChars("")),
          /* 234 */ decodeString(prepareChars("")),
          /* 235 */ decodeString(prepareChars("")),
          /* 236 */ decodeString(prepareChars("")),
          /* 237 */ decodeString(prepareChars("")),
          /* 238 */ decodeString(prepareChars("")),
          /* 239 */ decodeString(prepareChars("")),
          /* 240 */ decodeString(prepareChars("")),
          /* 241 */ decodeString(prepareChars("")),
          /* 242 */ decodeString(prepareChars("")),
          /* 243 */ decodeString(prepareChars("")),
          /* 244 */ decodeString(prepareChars("")),
          /* 245 */ decodeString(prepareChars("")),
          /* 246 */ decodeString(prepareChars("")),
          /* 247 */ decodeString(prepareChars("")),
          /* 248 */ decodeString(prepareChars("")),
          /* 249 */ decodeString(prepareChars("")),
          /* 250 */ decodeString(prepareChars("")),
          /* 251 */ decodeString(prepareChars("")),
          /* 252 */ decodeString(prepareChars("")),
          /* 253 */ decodeString(prepareChars("")),
          /* 254 */ decodeString(prepareChars("")),
          /* 255 */ decodeString(prepareChars("")),
          /* 256 */ decodeString(prepareChars("")),
          /* 257 */ decodeString(prepareChars("")),
          /* 258 */ decodeString(prepareChars("")),
          /* 259 */ decodeString(prepareChars("")),
          /* 260 */ decodeString(prepareChars("")),
          /* 261 */ decodeString(prepareChars("")),
          /* 262 */ decodeString(prepareChars("")),
          /* 263 */ decodeString(prepareChars("")),
          /* 264 */ decodeString(prepareChars("")),
          /* 265 */ decodeString(prepareChars("")),
          /* 266 */ decodeString(prepareChars("")),
          /* 267 */ decodeString(prepareChars("")),
          /* 268 */ decodeString(prepareChars("")),
          /* 269 */ decodeString(prepareChars("")),
          /* 270 */ decodeString(prepareChars("")),
          /* 271 */ decodeString(prepareChars("")),
          /* 272 */ decodeString(prepareChars("")),
          /* 273 */ decodeString(prepareChars("")),
          /* 274 */ decodeString(prepareChars("")),
          /* 275 */ decodeString(prepareChars("")),
          /* 276 */ decodeString(prepareChars("")),
          /* 277 */ decodeString(prepareChars("")),
          /* 278 */ decodeString(prepareChars("")),
          /* 279 */ decodeString(prepareChars("")),
          /* 280 */ decodeString(prepareChars("")),
          /* 281 */ decodeString(prepareChars("")),
          /* 282 */ decodeString(prepareChars("")),
          /* 283 */ decodeString(prepareChars("")),
          /* 284 */ decodeString(prepareChars("")),
          /* 285 */ decodeString(prepareChars("")),
          /* 286 */ decodeString(prepareChars(""))
  };

  /**
   * Zero-length palette used for PALETTE_DEFAULT and unknown types; getPaletteColor returns 0 for
   * any zero-length palette.
   */
  private static final int[] PALETTE_EMPTY = new int[]{};
  /**
   * Shared by PALETTE_STANDARD and PALETTE_STANDARD_SHADED; getPaletteColor reads it and never
   * modifies it.
   */
  private static final int[] PALETTE_STANDARD_LIST = new int[]{};

}
