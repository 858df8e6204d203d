/*
 * Builds the screen in fixed phases, then routes touches and timer ticks to handlers looked up by
 * name. $define first queues thunks in four lists and then runs them in order: components are
 * created and bound in formEnvironment, globals are evaluated into globalVarEnvironment,
 * properties are set, events are registered with EventDispatcher, and the after-creation steps run
 * last. At run time dispatchEvent and dispatchGenericEvent find handlers in that same
 * formEnvironment. They call the handlers through applyHandler, which turns an error into a log
 * line and a toast.
 */
package com.bravizo.TablaApp;

import android.util.Log;
import android.widget.Toast;

import com.google.appinventor.components.runtime.Canvas;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.ImageSprite;
import com.google.appinventor.components.runtime.Sound;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The only screen: a canvas with 16 drum pads, each playing its tabla stroke when touched, behind a
 * splash picture that Clock1 ends. Every lambda and event handler is a ModuleMethod on the frame,
 * which calls back into this class by selector.
 */
public class Screen1
  extends Form
{
  /** The running form, which the static lambdas use. */
  public static Screen1 Screen1;
  /** The pads in the order they are registered: pad PADS[i] has selectors 28 + 3i to 30 + 3i. */
  static final int[] PADS = { 1, 3, 7, 5, 8, 6, 4, 15, 16, 13, 2, 9, 12, 11, 10, 14 };
  final Screen1$frame frame = new Screen1$frame();
  /**
   * One namespace for components, keyed by name, and for handlers, keyed by
   * componentName$eventName or any$Type$eventName; dispatchEvent reads both kinds from here.
   */
  private final Map<Symbol, Object> formEnvironment = new HashMap<>();
  /**
   * Values of the global variables, filled by $define's second phase; Clock1$Timer reads g$board
   * from here.
   */
  private final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();
  private final List<Object[]> events = new ArrayList<>();
  private final List<Object[]> components = new ArrayList<>();
  private final List<Object[]> globalVars = new ArrayList<>();
  private final List<Object> formDoAfterCreation = new ArrayList<>();
  public Canvas Canvas1;
  public Clock Clock1;
  public Sound Sound1, Sound2, Sound3, Sound4, Sound5, Sound6, Sound7;
  public ImageSprite Image_Sprite1, Image_Sprite2, Image_Sprite3, Image_Sprite4, Image_Sprite5,
    Image_Sprite6, Image_Sprite7, Image_Sprite8, Image_Sprite9, Image_Sprite10, Image_Sprite11,
    Image_Sprite12, Image_Sprite13, Image_Sprite14, Image_Sprite15, Image_Sprite16;

  public void $define()
  {
    // Must come first: every lambda below reads the form through this static field, so a thunk
    // applied before it would see null or an earlier form.
    Screen1 = this;
    frame.$main = this;
    addToFormEnvironment(Symbol.valueOf("Screen1"), this);
    try
    {
      addToGlobalVars(Symbol.valueOf("g$board"), new ModuleMethod(frame, 18, "lambda2", 0));
      addToFormDoAfterCreation(new ModuleMethod(frame, 20, "lambda3", 0));
      event("Screen1", "Initialize", 21, 0);
      component("Screen1", "Sound1", 22, 4);
      component("Screen1", "Sound2", 24, 6);
      // Canvas1 must be registered before any sprite: create thunks run in list order, and each
      // sprite's create thunk passes Screen1.Canvas1 to the ImageSprite constructor, which would
      // otherwise get null.
      component("Screen1", "Canvas1", 26, 8);
      // Pad PADS[i] gets create selector 28 + 3i with lambda 10 + 2i, init 29 + 3i with lambda 11
      // + 2i, and Touched 30 + 3i. For example, i = 15 gives Image_Sprite14 with 73/lambda40,
      // 74/lambda41 and 75, and the numbers after the loop (76, lambda42) continue from there.
      for (int i = 0; i < PADS.length; i++)
      {
        component("Canvas1", "Image_Sprite" + PADS[i], 28 + 3 * i, 10 + 2 * i);
        event("Image_Sprite" + PADS[i], "Touched", 30 + 3 * i, 2);
      }
      component("Screen1", "Sound3", 76, 42);
      component("Screen1", "Sound4", 78, 44);
      component("Screen1", "Sound5", 80, 46);
      component("Screen1", "Sound6", 82, 48);
      // Clock1's init thunk sets a 2000 ms interval and leaves the timer off; Screen1$Initialize
      // turns it on.
      component("Screen1", "Clock1", 84, 50);
      event("Clock1", "Timer", 86, 0);
      component("Screen1", "Sound7", 87, 52);

      // Phase 1: creates every component in list order and binds it by name; no properties are set
      // yet, so a create thunk may rely only on components registered before it.
      for (Object[] component : components)
        addToFormEnvironment(Symbol.valueOf((String) component[1]), ((ModuleMethod) component[2]).applyN());
      // Phase 2: applies each global's thunk once and stores the value, so g$board holds
      // "tabla.png" from here on.
      for (Object[] globalVar : globalVars)
        addToGlobalVarEnvironment((Symbol) globalVar[0], ((ModuleMethod) globalVar[1]).applyN());
      // Phase 3: sets each component's properties; all components exist by now, so an init thunk
      // may use any of them whatever its place in the list.
      for (Object[] component : components)
        ((ModuleMethod) component[3]).applyN();
      for (Object[] event : events)
        EventDispatcher.registerEventForDelegation(this, (String) event[0], (String) event[1]);
      for (Object thunk : formDoAfterCreation)
        ((ModuleMethod) thunk).applyN();
    }
    catch (Throwable exception)
    {
      // Any Throwable stops $define at that step: components bound so far stay, later phases never
      // run, and the message is toasted.
      processException(exception);
    }
  }

  /** Registers a component with its create and init thunks, which are lambdas lambda and lambda + 1. */
  private void component(String containerName, String componentName, int selector, int lambda)
  {
    addToComponents(containerName, componentName, new ModuleMethod(frame, selector, "lambda" + lambda, 0),
      new ModuleMethod(frame, selector + 1, "lambda" + (lambda + 1), 0));
  }

  /** Binds the handler componentName$eventName and registers its event. */
  private void event(String componentName, String eventName, int selector, int numArgs)
  {
    // Built the same way as in lookupHandler, e.g. Image_Sprite3 and Touched give
    // Image_Sprite3$Touched, so the two must stay in step.
    String handler = componentName + "$" + eventName;
    addToFormEnvironment(Symbol.valueOf(handler), new ModuleMethod(frame, selector, handler, numArgs));
    addToEvents(componentName, eventName);
  }

  public Object getSimpleName(Object object)
  {
    return object.getClass().getSimpleName();
  }

  public void androidLogForm(Object message)
  {
    Log.i("Screen1", String.valueOf(message));
  }

  public void addToFormEnvironment(Symbol name, Object object)
  {
    formEnvironment.put(name, object);
  }

  public Object lookupInFormEnvironment(Symbol name)
  {
    // Gives null both for an unbound name and for a name bound to null; isBoundInFormEnvironment
    // tells the two apart.
    return lookupInFormEnvironment(name, null);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    return formEnvironment.getOrDefault(name, defaultValue);
  }

  public boolean isBoundInFormEnvironment(Symbol name)
  {
    return formEnvironment.containsKey(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object)
  {
    globalVarEnvironment.put(name, object);
  }

  public void addToEvents(Object componentName, Object eventName)
  {
    events.add(new Object[] { componentName, eventName });
  }

  public void addToComponents(Object containerName, Object componentName, Object createThunk, Object initThunk)
  {
    // Layout [container name, component name, create thunk, init thunk]; $define's first and third
    // phases read indexes 1, 2 and 3 with casts, so the order must not change.
    components.add(new Object[] { containerName, componentName, createThunk, initThunk });
  }

  public void addToGlobalVars(Object name, Object thunk)
  {
    globalVars.add(new Object[] { name, thunk });
  }

  public void addToFormDoAfterCreation(Object thunk)
  {
    formDoAfterCreation.add(thunk);
  }

  public void sendError(Object message)
  {
    Toast.makeText(this, String.valueOf(message), Toast.LENGTH_LONG).show();
  }

  public void processException(Object exception)
  {
    // The argument must be a Throwable; only its message is shown, so an exception without one
    // shows "null".
    sendError(((Throwable) exception).getMessage());
  }

  public Object lookupHandler(Object componentName, Object eventName)
  {
    return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
  }

  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args)
  {
    // True only when componentName is bound to this very component (==) and its handler ran
    // without throwing. Image_Sprite1 offered as Image_Sprite2 finds another sprite, and
    // Image_Sprite17 finds null, so both give false without running a handler.
    return lookupInFormEnvironment(Symbol.valueOf(componentName)) == component
      && applyHandler(lookupHandler(componentName, eventName), args);
  }

  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args)
  {
    // For an ImageSprite's Touched the name is any$ImageSprite$Touched; nothing happens unless
    // that Symbol is bound.
    Symbol handler = Symbol.valueOf("any$" + getSimpleName(component) + "$" + eventName);
    if (isBoundInFormEnvironment(handler))
    {
      // The component and the flag go ahead of the event's own arguments, so Touched(x, y) becomes
      // four arguments: sprite, flag, x, y.
      Object[] handlerArgs = new Object[args.length + 2];
      handlerArgs[0] = component;
      handlerArgs[1] = notAlreadyHandled;
      System.arraycopy(args, 0, handlerArgs, 2, args.length);
      applyHandler(lookupInFormEnvironment(handler), handlerArgs);
    }
  }

  /** Applies an event handler; an exception in it is logged and shown, and gives false. */
  private boolean applyHandler(Object handler, Object[] args)
  {
    try
    {
      ((ModuleMethod) handler).applyN(args);
      return true;
    }
    catch (Throwable exception)
    {
      androidLogForm(exception);
      processException(exception);
      return false;
    }
  }

  static Object lambda2()
  {
    return "tabla.png";
  }

  static Object lambda3()
  {
    Screen1.Title("TablaApp");
    return Values.empty;
  }

  public Object Screen1$Initialize()
  {
    // Starts the 2000 ms countdown that Clock1's init thunk left switched off.
    Clock1.TimerEnabled(true);
    return Values.empty;
  }

  static Object lambda4()
  {
    return Screen1.Sound1 = new Sound(Screen1);
  }

  static Object lambda5()
  {
    Screen1.Sound1.Source("na.wav");
    return Values.empty;
  }

  static Object lambda6()
  {
    return Screen1.Sound2 = new Sound(Screen1);
  }

  static Object lambda7()
  {
    Screen1.Sound2.Source("tin.wav");
    return Values.empty;
  }

  static Object lambda8()
  {
    return Screen1.Canvas1 = new Canvas(Screen1);
  }

  static Object lambda9()
  {
    Screen1.Canvas1.BackgroundImage("splash.png");
    return Values.empty;
  }

  /** Sets a pad's designer properties. */
  static Object pad(ImageSprite sprite, String picture, double x, double y)
  {
    // Pads form a 4 by 4 grid with a 75-pixel pitch: pad n sits in column (n - 1) % 4 and row (n -
    // 1) / 4, at x = 20 + 75 * column and y = 40 + 75 * row. For example, pad 7 gives column 2,
    // row 1, so 170, 115.
    sprite.Picture(picture);
    sprite.X(x);
    sprite.Y(y);
    return Values.empty;
  }

  static Object lambda10()
  {
    return Screen1.Image_Sprite1 = new ImageSprite(Screen1.Canvas1);
  }

  static Object lambda11()
  {
    return pad(Screen1.Image_Sprite1, "na.png", 20, 40);
  }

  public Object Image_Sprite1$Touched(Object x, Object y)
  {
    // x and y are ignored; pads 1 to 3 all play the one Sound1, as each stroke's pads share one
    // Sound, Sound1 to Sound7 for na, tin, tun, te, ge, ke, dha.
    Sound1.Play();
    return Values.empty;
  }

  static Object lambda12()
  {
    return Screen1.Image_Sprite3 = new ImageSprite(Screen1.Canvas1);
  }

  static Object lambda13()
  {
    return pad(Screen1.Image_Sprite3, "na.png", 170, 40);
  }

  public Object Image_Sprite3$Touched(Object x, Object y)
  {
    Sound1.Play();
    return Values.empty;
  }

  static Object lambda14()
  {
    return Screen1.Image_Sprite7 = new ImageSprite(Screen1.Canvas1);
  }

  static Object lambda15()
  {
    return pad(Screen1.Image_Sprite7, "tun.png", 170, 115);
  }

  public Object Image_Sprite7$Touched(Object x, Object y)
  {
    Sound3.Play();
    return Values.empty;
  }

  static Object lambda16()
  {
    return Screen1.Image_Sprite5 = new ImageSprite(Screen1.Canvas1);
  }

  static Object lambda17()
  {
    return pad(Screen1.Image_Sprite5, "tin.png", 20, 115);
  }

  public Object Image_Sprite5$Touched(Object x, Object y)
  {
    Sound2.Play();
    return Values.empty;
  }

  static Object lambda18()
  {
    return Screen1.Image_Sprite8 = new ImageSprite(Screen1.Canvas1);
  }

  static Object lambda19()
  {
    return pad(Screen1.Image_Sprite8, "tun.png", 245, 115);
  }

  public Object Image_Sprite8$Touched(Object x, Object y)
  {
    Sound3.Play();
    return Values.empty;
  }

  static Object lambda20()
  {
    return Screen1.Image_Sprite6 = new ImageSprite(Screen1.Canvas1);
  }

  static Object lambda21()
  {
    return pad(Screen1.Image_Sprite6, "tin.png", 95, 115);
  }

  public Object Image_Sprite6$Touched(Object x, Object y)
  {
    Sound2.Play();
    return Values.empty;
  }

  static Object lambda22()
  {
    return Screen1.Image_Sprite4 = new ImageSprite(Screen1.Canvas1);
  }

  static Object lambda23()
  {
    return pad(Screen1.Image_Sprite4, "tin.png", 245, 40);
  }

  public Object Image_Sprite4$Touched(Object x, Object y)
  {
    Sound2.Play();
    return Values.empty;
  }

  static Object lambda24()
  {
    return Screen1.Image_Sprite15 = new ImageSprite(Screen1.Canvas1);
  }

  static Object lambda25()
  {
    return pad(Screen1.Image_Sprite15, "dha.png", 170, 265);
  }

  public Object Image_Sprite15$Touched(Object x, Object y)
  {
    // Sound7 is registered last, after Clock1, but phase 1 creates it before events are registered
    // in phase 4, so this handler still finds it.
    Sound7.Play();
    return Values.empty;
  }

  static Object lambda26()
  {
    return Screen1.Image_Sprite16 = new ImageSprite(Screen1.Canvas1);
  }

  static Object lambda27()
  {
    return pad(Screen1.Image_Sprite16, "dha.png", 245, 265);
  }

  public Object Image_Sprite16$Touched(Object x, Object y)
  {
    Sound7.Play();
    return Values.empty;
  }

  static Object lambda28()
  {
    return Screen1.Image_Sprite13 = new ImageSprite(Screen1.Canvas1);
  }

  static Object lambda29()
  {
    return pad(Screen1.Image_Sprite13, "ke.png", 20, 265);
  }

  public Object Image_Sprite13$Touched(Object x, Object y)
  {
    Sound6.Play();
    return Values.empty;
  }

  static Object lambda30()
  {
    return Screen1.Image_Sprite2 = new ImageSprite(Screen1.Canvas1);
  }

  static Object lambda31()
  {
    return pad(Screen1.Image_Sprite2, "na.png", 95, 40);
  }

  public Object Image_Sprite2$Touched(Object x, Object y)
  {
    Sound1.Play();
    return Values.empty;
  }

  static Object lambda32()
  {
    return Screen1.Image_Sprite9 = new ImageSprite(Screen1.Canvas1);
  }

  static Object lambda33()
  {
    return pad(Screen1.Image_Sprite9, "te.png", 20, 190);
  }

  public Object Image_Sprite9$Touched(Object x, Object y)
  {
    Sound4.Play();
    return Values.empty;
  }

  static Object lambda34()
  {
    return Screen1.Image_Sprite12 = new ImageSprite(Screen1.Canvas1);
  }

  static Object lambda35()
  {
    return pad(Screen1.Image_Sprite12, "ge.png", 245, 190);
  }

  public Object Image_Sprite12$Touched(Object x, Object y)
  {
    Sound5.Play();
    return Values.empty;
  }

  static Object lambda36()
  {
    return Screen1.Image_Sprite11 = new ImageSprite(Screen1.Canvas1);
  }

  static Object lambda37()
  {
    return pad(Screen1.Image_Sprite11, "ge.png", 170, 190);
  }

  public Object Image_Sprite11$Touched(Object x, Object y)
  {
    Sound5.Play();
    return Values.empty;
  }

  static Object lambda38()
  {
    return Screen1.Image_Sprite10 = new ImageSprite(Screen1.Canvas1);
  }

  static Object lambda39()
  {
    return pad(Screen1.Image_Sprite10, "te.png", 95, 190);
  }

  public Object Image_Sprite10$Touched(Object x, Object y)
  {
    Sound4.Play();
    return Values.empty;
  }

  static Object lambda40()
  {
    return Screen1.Image_Sprite14 = new ImageSprite(Screen1.Canvas1);
  }

  static Object lambda41()
  {
    return pad(Screen1.Image_Sprite14, "ke.png", 95, 265);
  }

  public Object Image_Sprite14$Touched(Object x, Object y)
  {
    Sound6.Play();
    return Values.empty;
  }

  static Object lambda42()
  {
    return Screen1.Sound3 = new Sound(Screen1);
  }

  static Object lambda43()
  {
    Screen1.Sound3.Source("tun.wav");
    return Values.empty;
  }

  static Object lambda44()
  {
    return Screen1.Sound4 = new Sound(Screen1);
  }

  static Object lambda45()
  {
    Screen1.Sound4.Source("te.wav");
    return Values.empty;
  }

  static Object lambda46()
  {
    return Screen1.Sound5 = new Sound(Screen1);
  }

  static Object lambda47()
  {
    Screen1.Sound5.Source("ge.wav");
    return Values.empty;
  }

  static Object lambda48()
  {
    return Screen1.Sound6 = new Sound(Screen1);
  }

  static Object lambda49()
  {
    Screen1.Sound6.Source("ke.wav");
    return Values.empty;
  }

  static Object lambda50()
  {
    return Screen1.Clock1 = new Clock(Screen1);
  }

  static Object lambda51()
  {
    // Milliseconds; the timer stays off until Screen1$Initialize, so the 2000 ms count starts from
    // Initialize, not from this thunk.
    Screen1.Clock1.TimerInterval(2000);
    Screen1.Clock1.TimerEnabled(false);
    return Values.empty;
  }

  public Object Clock1$Timer()
  {
    // Reads g$board, set to "tabla.png" in phase 2; the cast requires the global to stay a String.
    Canvas1.BackgroundImage((String) globalVarEnvironment.get(Symbol.valueOf("g$board")));
    // Switching the timer off makes this a one-shot: the board replaces the splash once and no
    // later tick arrives.
    Clock1.TimerEnabled(false);
    return Values.empty;
  }

  static Object lambda52()
  {
    return Screen1.Sound7 = new Sound(Screen1);
  }

  static Object lambda53()
  {
    Screen1.Sound7.Source("dha.wav");
    return Values.empty;
  }
}
