package fr.pcsoft.wdjava.core.error;

import java.io.PrintStream;
import java.io.PrintWriter;

public class FatalError extends Error
{
  private static final String[] strings = new String[] { decrypt(toChars("")), decrypt(toChars("")) };
  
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
          int_byte = 49;
        break;
        case 1: 
          int_byte = 41;
        break;
        case 2: 
          int_byte = 21;
        break;
        case 3: 
          int_byte = 55;
        break;
        default: 
          int_byte = 33;
        break;
      }
      c[cl] = (char)(int_byte ^ c2);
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
