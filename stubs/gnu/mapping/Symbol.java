// Stand-in for Kawa's gnu.mapping.Symbol: only the members that TablaApp calls.
package gnu.mapping;

import java.util.HashMap;
import java.util.Map;

public class Symbol
{
  private static final Map<String, Symbol> table = new HashMap<>();
  private final String name;

  private Symbol(String name)
  {
    this.name = name;
  }

  /** Returns the one Symbol interned under this name. */
  public static synchronized Symbol valueOf(String name)
  {
    return table.computeIfAbsent(name, Symbol::new);
  }

  public String getName()
  {
    return name;
  }

  public String toString()
  {
    return name;
  }
}
