/*
 * Exception tied to a WDObjet whose buildMessage turns an error code into a localized text through
 * MessageBundles. Codes from 1000 to 1999 get text specific to the object when it is a code
 * object, mostly naming it as a UiComponent. Any other code, or a non-code object, gets a generic
 * text built from the object's type name. The message keys come from a static table filled at
 * class load, and the constructor passes an empty message upward.
 */
package fr.pcsoft.wdjava.core.error;

import fr.pcsoft.wdjava.core.ErrorCodes;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.debug.DebugAssert;
import fr.pcsoft.wdjava.core.ressources.messages.MessageBundles;
import fr.pcsoft.wdjava.ui.UiComponent;

public class ObjectError extends WDAbstractException
{
  /**
   * Twenty entries indexed directly by buildMessage; their order is fixed, so inserting or
   * reordering one changes which text each error code gets.
   */
  private static final String[] strings = new String[] { decrypt(toChars("")), decrypt(toChars("")), decrypt(toChars("")), decrypt(toChars("")), decrypt(toChars("")), decrypt(toChars("")), decrypt(toChars("")), decrypt(toChars("")), decrypt(toChars("")), decrypt(toChars("")), decrypt(toChars("")), decrypt(toChars("")), decrypt(toChars("")), decrypt(toChars("")), decrypt(toChars("")), decrypt(toChars("")), decrypt(toChars("")), decrypt(toChars("")), decrypt(toChars("")), decrypt(toChars("")) };
  private WDObjet object = null;
  public ObjectError(WDObjet object)
  {
    super("");
    this.object = object;
  }
  
  // Decodes an obfuscated string with a repeating 5-byte XOR key
  private static String decrypt(char[] c)
  {
    int length = c.length;
    for (int i = 0; length > i; i++)
    {
      char ch = c[i];
      int key;
      switch (i % 5)
      {
        case 0: 
          key = 50;
        break;
        case 1: 
          key = 121;
        break;
        case 2: 
          key = 58;
        break;
        case 3: 
          key = 126;
        break;
        default: 
          key = 92;
        break;
      }
      c[i] = (char)(key ^ ch);
    }
    return new String(c).intern();
  }
  private static char[] toChars(String s) { char[] c = s.toCharArray();
    if (c.length == 1) c[0] = (char)(c[0] ^ 92);
    return c;
  }
  
  public String buildMessage(int error)
  {
    // Only a debug check; the null test below still returns an empty string when object is null.
    DebugAssert.check(object != null,strings[11]);
    

    if (object == null)
      return "";
    // Example: error 1500 on a code object falls to default and yields strings[5] with the
    // component name and the ErrorCodes text, while error 2000 is out of range and takes the else
    // branch.
    if ((error >= 1000) && (error < 2000))
    {
      // Objects that are not code objects get the type-name text whatever code in the range was
      // given.
      if (!object.isObjetAPCode())
      {
        return MessageBundles.getMainMessage(strings[2], object.getNomType(), MessageBundles.getFormattedMessage(strings[14], new String[0]));
      }
      // Every case except 1000 casts object to UiComponent, so those codes need a UI component or
      // a ClassCastException is thrown.
      switch (error)
      {
        case 1000: 
          return MessageBundles.getMainMessage(strings[10], object.getString());
        case 1001: 
          return MessageBundles.getMainMessage(strings[5], ((UiComponent)object).getName(), MessageBundles.getFormattedMessage(strings[13], new String[0]));
        case 1002: 
        case 1003: 
        // default shares this branch, so unlisted codes in the range, such as 1009 or 1013, use
        // the ErrorCodes text for that code.
        case 1006: default: 
          return MessageBundles.getMainMessage(strings[5], ((UiComponent)object).getName(), ErrorCodes.getErrorMessage(error));
        case 1004: 
          // Two messages joined by a newline: one naming the component, one naming its type.
          return MessageBundles.getMainMessage(strings[0], ((UiComponent)object).getName()) + "\n" + MessageBundles.getMainMessage(strings[3], object.getNomType());
        case 1005: 
          return MessageBundles.getMainMessage(strings[19], ((UiComponent)object).getName());
        case 1007: 
          return MessageBundles.getMainMessage(strings[5], ((UiComponent)object).getName(), MessageBundles.getFormattedMessage(strings[4], new String[0]));
        case 1008: 
          return MessageBundles.getMainMessage(strings[6], ((UiComponent)object).getName());
        case 1010: 
          return MessageBundles.getMainMessage(strings[5], ((UiComponent)object).getName(), MessageBundles.getFormattedMessage(strings[18], new String[0]));
        case 1011: 
        case 1019: 
        case 1020: 
          return MessageBundles.getMainMessage(strings[15], ((UiComponent)object).getName(), object.getNomType());
        case 1012: 
          return MessageBundles.getMainMessage(strings[5], ((UiComponent)object).getName(), MessageBundles.getFormattedMessage(strings[17], new String[0]));
        case 1014: 
          return MessageBundles.getMainMessage(strings[7], ((UiComponent)object).getName(), object.getNomType());
        case 1015: 
          return MessageBundles.getMainMessage(strings[12], ((UiComponent)object).getName(), object.getNomType());
        case 1016: 
          return MessageBundles.getMainMessage(strings[9], ((UiComponent)object).getName(), object.getNomType());
        case 1017: 
          return MessageBundles.getMainMessage(strings[8], ((UiComponent)object).getName(), MessageBundles.getFormattedMessage(strings[1], new String[0]));
        case 1018: 
          return MessageBundles.getMainMessage(strings[16], ((UiComponent)object).getName(), object.getNomType());
        }
      
    } else {
      return MessageBundles.getMainMessage(strings[2], object.getNomType(), ErrorCodes.getErrorMessage(error));
    }
  }
}
