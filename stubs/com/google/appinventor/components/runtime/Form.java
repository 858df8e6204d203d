// Stand-in for the component runtime's Form: the activity that holds a screen's components.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

public abstract class Form extends Activity implements Component
{
  FrameLayout layout;

  @Override
  public void onCreate(Bundle icicle)
  {
    super.onCreate(icicle);
    setContentView(layout = new FrameLayout(this));
    $define();
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  public void Title(String title)
  {
    setTitle(title);
  }

  public abstract void $define();

  public abstract boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

  public abstract void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);
}
