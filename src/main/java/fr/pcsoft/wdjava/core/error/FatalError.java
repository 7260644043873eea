/*
 * Error that reports fixed text from a static two-entry table instead of a stack trace. getMessage
 * returns the second entry, printStackTrace(PrintStream) prints the first, and the no-argument
 * printStackTrace prints nothing.
 */
package fr.pcsoft.wdjava.core.error;

import java.io.PrintStream;
import java.io.PrintWriter;

public class FatalError extends Error
{
  private static final String[] strings = new String[] { decrypt(toChars("")), decrypt(toChars("")) };
  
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
          key = 49;
        break;
        case 1: 
          key = 41;
        break;
        case 2: 
          key = 21;
        break;
        case 3: 
          key = 55;
        break;
        default: 
          key = 33;
        break;
      }
      // The key depends only on the position modulo 5, so position 7 uses the key from case 2.
      c[i] = (char)(key ^ ch);
    }
    return new String(c).intern();
  }
  private static char[] toChars(String s) { char[] c = s.toCharArray();
    if (c.length == 1) c[0] = (char)(c[0] ^ 33);
    return c;
  }
  
  public String getMessage()
  {
    return strings[1];
  }

  public void printStackTrace() {}

  public void printStackTrace(PrintStream ps)
  {
    ps.println(strings[0]);
  }
  
  public void printStackTrace(PrintWriter pw)
  {
    
  }
}
