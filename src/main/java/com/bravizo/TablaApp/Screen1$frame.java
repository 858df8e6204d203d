/*
 * Routes calls on numbered procedures to Screen1, the form this frame reaches through $main. Each
 * call goes in two steps: a matchN method checks the N arguments, stores them in the CallContext
 * along with the procedure and the argument count in pc, and returns 0 or a negative mismatch
 * code; the applyN method with the same arity then switches on the same selector and runs either a
 * static Screen1 lambda or an instance method on $main. Selectors not handled here fall through to
 * ModuleBody. Instance cases need $main set before they run, while the static lambda cases in
 * apply0 do not touch it.
 */
package com.bravizo.TablaApp;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class Screen1$frame
  extends ModuleBody
{
  /**
   * Screen1 instance that receives every non-static call. Nothing here assigns it, so it must be
   * set from outside before selectors 19, 21 or 86 in apply0, or any case of apply1, apply2 or
   * apply4, is applied; otherwise those calls fail with a NullPointerException.
   */
  Screen1 $main;
  
  public Screen1$frame() {}
  
  /**
   * Runs zero-argument procedures. Most selectors map one-to-one to a static Screen1.lambdaN whose
   * result is returned unchanged; selectors 19, 21 and 86 call instance methods on $main instead.
   */
  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    switch (method.selector)
    {
    default: 
      // Selectors this frame does not list are left to the ModuleBody implementation rather than
      // handled here.
      return super.apply0(method);
    case 87: 
      return Screen1.lambda52();
    case 53: 
      return Screen1.lambda27();
    case 55: 
      return Screen1.lambda28();
    case 56: 
      return Screen1.lambda29();
    case 58: 
      return Screen1.lambda30();
    case 59: 
      return Screen1.lambda31();
    case 37: 
      return Screen1.lambda16();
    case 19: 
      // $define returns nothing, so the procedure yields Values.empty, the empty multiple-value
      // result, in place of a Java void.
      this.$main.$define();
      return Values.empty;
    case 38: 
      return Screen1.lambda17();
    case 40: 
      return Screen1.lambda18();
    case 20: 
      return Screen1.lambda3();
    case 41: 
      return Screen1.lambda19();
    case 43: 
      return Screen1.lambda20();
    case 44: 
      return Screen1.lambda21();
    case 46: 
      return Screen1.lambda22();
    case 47: 
      return Screen1.lambda23();
    case 49: 
      return Screen1.lambda24();
    case 50: 
      return Screen1.lambda25();
    case 52: 
      return Screen1.lambda26();
    case 18: 
      return Screen1.lambda2();
    case 22: 
      return Screen1.lambda4();
    case 23: 
      return Screen1.lambda5();
    case 24: 
      return Screen1.lambda6();
    case 25: 
      return Screen1.lambda7();
    case 26: 
      return Screen1.lambda8();
    case 27: 
      return Screen1.lambda9();
    case 21: 
      // Screen1$Initialize and, at selector 86, Clock1$Timer run on the $main instance, and their
      // results are returned directly.
      return this.$main.Screen1$Initialize();
    case 31: 
      return Screen1.lambda12();
    case 32: 
      return Screen1.lambda13();
    case 34: 
      return Screen1.lambda14();
    case 35: 
      return Screen1.lambda15();
    case 28: 
      return Screen1.lambda10();
    case 29: 
      return Screen1.lambda11();
    case 81: 
      return Screen1.lambda47();
    case 82: 
      return Screen1.lambda48();
    case 83: 
      return Screen1.lambda49();
    case 84: 
      return Screen1.lambda50();
    case 85: 
      return Screen1.lambda51();
    case 86: 
      return this.$main.Clock1$Timer();
    case 76: 
      return Screen1.lambda42();
    case 77: 
      return Screen1.lambda43();
    case 78: 
      return Screen1.lambda44();
    case 79: 
      return Screen1.lambda45();
    case 80: 
      return Screen1.lambda46();
    case 73: 
      return Screen1.lambda40();
    case 74: 
      return Screen1.lambda41();
    case 70: 
      return Screen1.lambda38();
    case 71: 
      return Screen1.lambda39();
    case 88: 
      return Screen1.lambda53();
    case 64: 
      return Screen1.lambda34();
    case 65: 
      return Screen1.lambda35();
    case 67: 
      return Screen1.lambda36();
    case 68: 
      return Screen1.lambda37();
    case 61: 
      return Screen1.lambda32();
    case 62: 
      return Screen1.lambda33();
    }
  }
  
  /**
   * Runs one-argument procedures. Where the target method needs a specific type, the argument is
   * cast first. A failed cast is rethrown as WrongType naming the procedure and argument position
   * 1, so a caller sees which procedure and which argument were wrong rather than a bare
   * ClassCastException.
   */
  public Object apply1(ModuleMethod method, Object arg)
    throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply1(method, arg);
    case 7: 
    {
      Symbol name;
      try
      {
        name = (Symbol)arg;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
      }
      // The Java boolean is boxed to the shared Boolean.TRUE or Boolean.FALSE constant because
      // every procedure result is an Object.
      return this.$main.isBoundInFormEnvironment(name) ? Boolean.TRUE : Boolean.FALSE;
    }
    case 12: 
      // Arguments for selectors 12, 14, 1, 3 and 13 are passed through without a cast; targets
      // with no result answer Values.empty.
      this.$main.addToFormDoAfterCreation(arg);
      return Values.empty;
    case 14: 
      this.$main.processException(arg);
      return Values.empty;
    case 1: 
      return this.$main.getSimpleName(arg);
    case 5: 
    {
      Symbol name;
      try
      {
        name = (Symbol)arg;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg);
      }
      return this.$main.lookupInFormEnvironment(name);
    }
    case 2: 
    {
      Bundle savedState;
      try
      {
        savedState = (Bundle)arg;
      }
      catch (ClassCastException e)
      {
        // onCreate takes a Bundle, so a non-Bundle argument is reported as WrongType for argument
        // 1 of "onCreate".
        throw new WrongType(e, "onCreate", 1, arg);
      }
      this.$main.onCreate(savedState);
      return Values.empty;
    }
    case 3: 
      this.$main.androidLogForm(arg);
      return Values.empty;
    case 13: 
      this.$main.sendError(arg);
      return Values.empty;
    }
  }
  
  /**
   * Runs two-argument procedures. The sprite Touched handlers receive both arguments uncast, and
   * their results are returned as is. The environment methods cast arg1 to Symbol where they need
   * it, with the same WrongType reporting as apply1.
   */
  public Object apply2(ModuleMethod method, Object arg1, Object arg2)
    throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply2(method, arg1, arg2);
    case 30: 
      return this.$main.Image_Sprite1$Touched(arg1, arg2);
    case 33: 
      return this.$main.Image_Sprite3$Touched(arg1, arg2);
    case 36: 
      return this.$main.Image_Sprite7$Touched(arg1, arg2);
    // Selector 5 also appears in apply1, so the same procedure is reachable with one or two
    // arguments. The arity of the apply method, not the selector, picks
    // lookupInFormEnvironment(name) or lookupInFormEnvironment(name, arg2).
    case 5: 
    {
      Symbol name;
      try
      {
        name = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
      }
      return this.$main.lookupInFormEnvironment(name, arg2);
    }
    case 17: 
      return this.$main.lookupHandler(arg1, arg2);
    case 9: 
      this.$main.addToEvents(arg1, arg2);
      return Values.empty;
    case 11: 
      this.$main.addToGlobalVars(arg1, arg2);
      return Values.empty;
    case 8: 
    {
      Symbol name;
      try
      {
        name = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
      }
      this.$main.addToGlobalVarEnvironment(name, arg2);
      return Values.empty;
    }
    case 42: 
      return this.$main.Image_Sprite8$Touched(arg1, arg2);
    case 45: 
      return this.$main.Image_Sprite6$Touched(arg1, arg2);
    case 72: 
      return this.$main.Image_Sprite10$Touched(arg1, arg2);
    case 75: 
      return this.$main.Image_Sprite14$Touched(arg1, arg2);
    case 4: 
    {
      Symbol name;
      try
      {
        name = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-form-environment", 1, arg1);
      }
      this.$main.addToFormEnvironment(name, arg2);
      return Values.empty;
    }
    case 69: 
      return this.$main.Image_Sprite11$Touched(arg1, arg2);
    case 66: 
      return this.$main.Image_Sprite12$Touched(arg1, arg2);
    case 63: 
      return this.$main.Image_Sprite9$Touched(arg1, arg2);
    case 57: 
      return this.$main.Image_Sprite13$Touched(arg1, arg2);
    case 60: 
      return this.$main.Image_Sprite2$Touched(arg1, arg2);
    case 54: 
      return this.$main.Image_Sprite16$Touched(arg1, arg2);
    case 51: 
      return this.$main.Image_Sprite15$Touched(arg1, arg2);
    case 39: 
      return this.$main.Image_Sprite5$Touched(arg1, arg2);
    case 48: 
      return this.$main.Image_Sprite4$Touched(arg1, arg2);
    }
  }
  
  /**
   * Runs four-argument procedures. Casts are tried left to right, so when several arguments are
   * wrong only the first one is reported, with its position from 1 to 4 in the WrongType.
   */
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
    throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply4(method, arg1, arg2, arg3, arg4);
    case 15: 
    {
      Component component;
      try
      {
        component = (Component)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 1, arg1);
      }
      String componentName;
      try
      {
        componentName = (String)arg2;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 2, arg2);
      }
      String eventName;
      try
      {
        eventName = (String)arg3;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 3, arg3);
      }
      Object[] args;
      try
      {
        // arg4 must already be an Object array. It is cast, not converted, so a list or other
        // sequence fails here with WrongType at position 4.
        args = (Object[])arg4;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 4, arg4);
      }
      // As in apply1, the boolean result is boxed to a shared Boolean constant.
      return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
    }
    case 16: 
    {
      Component component;
      try
      {
        component = (Component)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
      }
      String eventName;
      try
      {
        eventName = (String)arg2;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
      }
      // Argument 3 is read as a flag without a cast. It counts as false only when it is the very
      // object Boolean.FALSE, so null, a string or any other value gives notAlreadyHandled = true;
      // for example arg3 = null leaves it true. Because any value is accepted, this position never
      // raises WrongType.
      boolean notAlreadyHandled = true;
      if (arg3 == Boolean.FALSE) {
        notAlreadyHandled = false;
      }
      Object[] args;
      try
      {
        args = (Object[])arg4;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
      }
      this.$main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
      return Values.empty;
    }
    case 10: 
      // addToComponents gets all four arguments without any cast.
      this.$main.addToComponents(arg1, arg2, arg3, arg4);
      return Values.empty;
    }
  }
  
  /**
   * Accepts zero-argument calls. It lists the same selectors as apply0, and for each one it
   * records the procedure, sets pc = 0 and returns 0 without testing anything, since there are no
   * arguments; unknown selectors go to ModuleBody.
   */
  public int match0(ModuleMethod method, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match0(method, context);
    case 87: 
      // pc holds the argument count for the later apply step: 0 here, 1 in match1, 2 in match2 and
      // 4 in match4.
      context.proc = method;
      context.pc = 0;
      return 0;
    case 53: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 55: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 56: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 58: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 59: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 37: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 19: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 38: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 40: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 20: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 41: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 43: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 44: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 46: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 47: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 49: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 50: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 52: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 18: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 22: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 23: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 24: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 25: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 26: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 27: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 21: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 31: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 32: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 34: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 35: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 28: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 29: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 81: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 82: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 83: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 84: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 85: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 86: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 76: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 77: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 78: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 79: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 80: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 73: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 74: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 70: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 71: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 88: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 64: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 65: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 67: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 68: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 61: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 62: 
      context.proc = method;
      context.pc = 0;
      return 0;
    }
  }
  
  // Negative results report a mismatched argument type; the low bits give its position.
  public int match1(ModuleMethod method, Object arg, CallContext context)
  {
    // Selectors 7 and 5 require a Symbol, and 14 and 2 require a Screen1; the others accept any
    // value. An accepted argument is kept in value1 for the apply step.
    switch (method.selector)
    {
    default: 
      return super.match1(method, arg, context);
    case 7: 
      if (arg instanceof Symbol)
      {
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
      // Every failed check on the only argument here, and on the first argument in match2 and
      // match4, returns this same code.
      return -786431;
    case 12: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 14: 
      if (arg instanceof Screen1)
      {
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
      return -786431;
    case 1: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 5: 
      if (arg instanceof Symbol)
      {
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
      return -786431;
    case 2: 
      if (arg instanceof Screen1)
      {
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
      return -786431;
    case 3: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 13: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    }
  }
  
  /**
   * Accepts two-argument calls. Only selectors 5, 8 and 4 test anything, and they require arg1 to
   * be a Symbol; every other selector stores both arguments as they are.
   */
  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match2(method, arg1, arg2, context);
    case 30: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 33: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 36: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 5: 
      // arg2 of this lookup is not tested, so any value is accepted for it.
      if (arg1 instanceof Symbol)
      {
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        return 0;
      }
      return -786431;
    case 17: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 9: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 11: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 8: 
      if (arg1 instanceof Symbol)
      {
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        return 0;
      }
      return -786431;
    case 42: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 45: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 72: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 75: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 4: 
      if (arg1 instanceof Symbol)
      {
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        return 0;
      }
      return -786431;
    case 69: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 66: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 63: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 57: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 60: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 54: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 51: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 39: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 48: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    }
  }
  
  /**
   * Accepts four-argument calls for selectors 15, 16 and 10. The checks are nested, and each
   * argument is stored in the context as soon as it passes. A failure on a later argument
   * therefore leaves the earlier values already written to the context, even though the call is
   * rejected.
   */
  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match4(method, arg1, arg2, arg3, arg4, context);
    case 15: 
      if (arg1 instanceof Screen1)
      {
        context.value1 = arg1;
        if (arg2 instanceof Component)
        {
          context.value2 = arg2;
          if (arg3 instanceof String)
          {
            context.value3 = arg3;
            if (arg4 instanceof String)
            {
              context.value4 = arg4;
              context.proc = method;
              context.pc = 4;
              return 0;
            }
            // Failure codes count up by one per position: -786431 for arg1, -786430 for arg2,
            // -786429 for arg3 and -786428 for arg4. For example, a call whose first three
            // arguments pass but whose arg4 fails returns -786428.
            return -786428;
          }
          return -786429;
        }
        return -786430;
      }
      return -786431;
    case 16: 
      if (arg1 instanceof Screen1)
      {
        context.value1 = arg1;
        if (arg2 instanceof Component)
        {
          context.value2 = arg2;
          if (arg3 instanceof String)
          {
            context.value3 = arg3;
            // Selector 16 checks only three arguments; arg4 is stored untested.
            context.value4 = arg4;
            context.proc = method;
            context.pc = 4;
            return 0;
          }
          return -786429;
        }
        return -786430;
      }
      return -786431;
    case 10: 
      // Selector 10 has no type checks, so any four values are accepted.
      context.value1 = arg1;
      context.value2 = arg2;
      context.value3 = arg3;
      context.value4 = arg4;
      context.proc = method;
      context.pc = 4;
      return 0;
    }
  }
}
