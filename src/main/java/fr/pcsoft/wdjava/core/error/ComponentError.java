/*
 * Error that carries the UI component it concerns and reports fixed text from a static two-entry
 * table instead of a stack trace. getMessage returns the first entry, printStackTrace(PrintStream)
 * prints the second, and the no-argument printStackTrace prints nothing.
 */
package fr.pcsoft.wdjava.core.error;

import fr.pcsoft.wdjava.ui.UiComponent;

import java.io.PrintStream;
import java.io.PrintWriter;

public class ComponentError extends Error
{
  /**
   * Filled once at class initialization; index 0 feeds getMessage and index 1 feeds
   * printStackTrace(PrintStream).
   */
  private static final String[] strings = new String[] { decrypt(toChars("")), decrypt(toChars("")) };
  private UiComponent component = null;
  public ComponentError(UiComponent c)
  {
    component = c;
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
          key = 42;
        break;
        case 1: 
          key = 50;
        break;
        case 2: 
          key = 63;
        break;
        case 3: 
          key = 124;
        break;
        default: 
          key = 2;
        break;
      }
      // The array passed in is overwritten in place, so each call needs its own array from
      // toChars.
      c[i] = (char)(key ^ ch);
    }
    return new String(c).intern();
  }
  private static char[] toChars(String s) { char[] c = s.toCharArray();
    if (c.length == 1) c[0] = (char)(c[0] ^ 0x2);
    return c;
  }
  
  public final UiComponent getComponent()
  {
    return component;
  }
  
  public String getMessage()
  {
    return strings[0];
  }
  

  public void printStackTrace() {}
  
  public void printStackTrace(PrintStream ps)
  {
    ps.println(strings[1]);
  }
  
  public void printStackTrace(PrintWriter pw)
  {
    
  }
}
