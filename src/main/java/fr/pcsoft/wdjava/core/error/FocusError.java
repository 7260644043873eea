/*
 * Error that holds a UI component and can give it focus. If the call context reports
 * isProcessing(16, component), requestFocus posts a FocusTask to the UI thread; otherwise it calls
 * prendreFocus directly. clear drops the component, and after that requestFocus does nothing.
 * Message and stack-trace output come from a static table, as in the other errors here.
 */
package fr.pcsoft.wdjava.core.error;

import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.ui.UiComponent;
import fr.pcsoft.wdjava.ui.utils.UiThread;

import java.io.PrintStream;
import java.io.PrintWriter;

public class FocusError extends Error
{
  private static final String[] strings = new String[] { decrypt(toChars("")), decrypt(toChars("")) };
  private UiComponent component = null;
  public FocusError(UiComponent c)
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
          key = 36;
        break;
        case 1: 
          key = 32;
        break;
        case 2: 
          key = 106;
        break;
        case 3: 
          key = 35;
        break;
        default: 
          key = 42;
        break;
      }
      c[i] = (char)(key ^ ch);
    }
    return new String(c).intern();
  }
  private static char[] toChars(String s) { char[] c = s.toCharArray();
    if (c.length == 1) c[0] = (char)(c[0] ^ 42);
    return c;
  }
  
  public void clear()
  {
    component = null;
  }
  
  public void requestFocus()
  {
    // A cleared or never-set component means nothing is focused.
    if (component != null)
    {
      if ((WDAppelContexte.getContexte().isProcessing(16,component)) || (WDAppelContexte.getContexte().isProcessing(16, component)))
      {
        // Deferred through UiThread.post rather than called inline while that processing is under
        // way.
        UiThread.post(new FocusTask(this,component));
      }
      else
      {
        component.prendreFocus();
      }
    }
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
