/*
 * Exception that records an AndroidVersion source next to its message. When the given message is
 * empty, a bundle message looked up by a static key replaces it. getSource returns the recorded
 * version.
 */
package fr.pcsoft.wdjava.core.error;

import fr.pcsoft.wdjava.core.version.AndroidVersion;
import fr.pcsoft.wdjava.core.ressources.messages.MessageBundles;
import fr.pcsoft.wdjava.core.utils.StringUtils;

public class SourcedError extends WDAbstractException
{
  /**
   * Resolved once at class load and used only when the caller supplies no message.
   */
  private static final String message = decrypt(toChars(""));
  private AndroidVersion source;
  
  public SourcedError(AndroidVersion source)
  {
    this("",source);
  }
  
  public SourcedError(String message, AndroidVersion source)
  {
    // StringUtils.isEmpty picks the fallback; the one-argument constructor passes an empty message
    // to reach it.
    super(StringUtils.isEmpty(message) ? MessageBundles.getMainMessage(SourcedError.message, new String[0]) : message);
    this.source = source;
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
          key = 79;
        break;
        case 1: 
          key = 30;
        break;
        case 2: 
          key = 68;
        break;
        case 3: 
          key = 89;
        break;
        default: 
          key = 84;
        break;
      }
      c[i] = (char)(key ^ ch);
    }
    return new String(c).intern();
  }
  private static char[] toChars(String s) { char[] c = s.toCharArray();
    if (c.length == 1) c[0] = (char)(c[0] ^ 0x54);
    return c;
  }

	public final AndroidVersion getSource()
  {
  	return this.source;
  }
}
