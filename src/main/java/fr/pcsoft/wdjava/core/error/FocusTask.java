/*
 * Runnable that FocusError.requestFocus posts; when run, it calls prendreFocus on the captured
 * component.
 */
package fr.pcsoft.wdjava.core.error;

import fr.pcsoft.wdjava.ui.UiComponent;

class FocusTask implements Runnable
{
  
  final FocusError focusError;
  final UiComponent component;
  
  FocusTask(FocusError e,UiComponent c)
  {
    focusError = e;
    component = c;
  }
  
  public void run()
  {
    component.prendreFocus();
  }
}
