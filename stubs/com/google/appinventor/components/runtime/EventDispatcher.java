// Stand-in for the component runtime's EventDispatcher: hands components' events to the forms
// that registered for them.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.List;

public class EventDispatcher
{
  /**
   * Entries are never removed here; App Inventor's dispatcher drops a form's registrations when
   * the form is destroyed.
   */
  private static final List<Object[]> registrations = new ArrayList<>();

  public static void registerEventForDelegation(Form form, String componentName, String eventName)
  {
    registrations.add(new Object[] {form, componentName, eventName});
  }

  /**
   * Offers the event to each form registered for it until one handles it, then to that form's
   * generic handler, or the last one offered.
   */
  public static boolean dispatchEvent(Component component, String eventName, Object... args)
  {
    boolean handled = false;
    Form form = null;
    for (Object[] registration : registrations)
    {
      if (registration[2].equals(eventName))
      {
        form = (Form) registration[0];
        if (form.dispatchEvent(component, (String) registration[1], eventName, args))
        {
          handled = true;
          break;
        }
      }
    }
    if (form != null)
    {
      form.dispatchGenericEvent(component, eventName, !handled, args);
    }
    return handled;
  }
}
