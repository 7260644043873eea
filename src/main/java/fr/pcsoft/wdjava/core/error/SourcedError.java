package fr.pcsoft.wdjava.core.error;

import fr.pcsoft.wdjava.core.version.AndroidVersion;
import fr.pcsoft.wdjava.core.ressources.messages.MessageBundles;
import fr.pcsoft.wdjava.core.utils.StringUtils;

public class SourcedError extends WDAbstractException
{
  private static final String message = decrypt(toChars(""));
  private AndroidVersion source;
  
  public SourcedError(AndroidVersion source)
  {
    this("",source);
  }
  
  public SourcedError(String message, AndroidVersion source)
  {
    super(StringUtils.isEmpty(message) ? MessageBundles.getMainMessage(SourcedError.message, new String[0]) : message);
    this.source = source;
  }
  
  
  // Decodes an obfuscated string with a repeating 5-byte XOR key
  private static String decrypt(char[] c)
  {
    int c1 = c.length;
    for (int cl = 0; c1 > cl; cl++)
    {
      char c2 = c[cl];
      int int_byte;
      switch (cl % 5)
      {
        case 0: 
          int_byte = 79;
        break;
        case 1: 
          int_byte = 30;
        break;
        case 2: 
          int_byte = 68;
        break;
        case 3: 
          int_byte = 89;
        break;
        default: 
          int_byte = 84;
        break;
      }
      c[cl] = (char)(int_byte ^ c2);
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
