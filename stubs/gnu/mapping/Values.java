// Stand-in for Kawa's gnu.mapping.Values: only the no-value result that TablaApp uses.
package gnu.mapping;

public class Values
{
  public static final Values empty = new Values();

  private Values() {}
}
