// Stand-in for Kawa's gnu.expr.ModuleBody: a module's procedures, matched and applied by selector.
// A subclass handles its own selectors and leaves the others to these defaults.
package gnu.expr;

import gnu.mapping.CallContext;

/**
 * Kawa's ModuleBody also has apply3, match3, applyN and matchN; this stub lacks them, so a
 * three-argument call always fails here.
 */
public class ModuleBody
{
  public Object apply0(ModuleMethod method) throws Throwable
  {
    throw noProcedure(method, 0);
  }

  public Object apply1(ModuleMethod method, Object arg1) throws Throwable
  {
    throw noProcedure(method, 1);
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable
  {
    throw noProcedure(method, 2);
  }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
    throws Throwable
  {
    throw noProcedure(method, 4);
  }

  public int match0(ModuleMethod method, CallContext context)
  {
    return -1;
  }

  public int match1(ModuleMethod method, Object arg1, CallContext context)
  {
    return -1;
  }

  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context)
  {
    return -1;
  }

  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4,
    CallContext context)
  {
    return -1;
  }

  private static UnsupportedOperationException noProcedure(ModuleMethod method, int count)
  {
    return new UnsupportedOperationException(method.name + " takes no " + count + " arguments");
  }
}
