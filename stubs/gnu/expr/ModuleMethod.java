// Stand-in for Kawa's gnu.expr.ModuleMethod: a procedure of a ModuleBody, called by selector.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

public class ModuleMethod
{
  public final ModuleBody module;
  public final int selector;
  final Object name;

  /**
   * numArgs is ignored; Kawa's ModuleMethod keeps it as the procedure's arity, used to check
   * argument counts.
   */
  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs)
  {
    this.module = module;
    this.selector = selector;
    this.name = name;
  }

  /**
   * Matches the arguments against the module's procedure, then applies it. A negative match is
   * refused with a WrongType; its low bits name the argument, 0 where no argument is to blame.
   */
  public Object applyN(Object... args) throws Throwable
  {
    CallContext context = new CallContext();
    int match;
    switch (args.length)
    {
      case 0: match = module.match0(this, context); break;
      case 1: match = module.match1(this, args[0], context); break;
      case 2: match = module.match2(this, args[0], args[1], context); break;
      case 4: match = module.match4(this, args[0], args[1], args[2], args[3], context); break;
      default: match = -1;
    }
    if (match < 0)
    {
      int argument = match == -1 ? 0 : match & 0xffff;
      throw new WrongType(null, String.valueOf(name), argument, argument == 0 ? null : args[argument - 1]);
    }
    switch (context.pc)
    {
      case 0: return module.apply0(this);
      case 1: return module.apply1(this, context.value1);
      case 2: return module.apply2(this, context.value1, context.value2);
      default: return module.apply4(this, context.value1, context.value2, context.value3, context.value4);
    }
  }
}
