/*
 * Packs four values into a fixed array with an index and a flag; the four-value constructor sets
 * the flag to false.
 */
package unnamed;

/** Four values read by index, with the index of the node that made them. */
public final class IndexedArgs {
  public final Object[] values;
  public final int index;
  public final boolean flag;

  public IndexedArgs(Object first, Object second, Object third, Object fourth, int index) {
    this(first, second, third, fourth, index, false);
  }

  public IndexedArgs(Object first, Object second, Object third, Object fourth, int index, boolean flag) {
    // Nulls are kept as entries, so the array always has exactly four slots and readers such as
    // IndexedArgsFactory can index it directly.
    this.values = new Object[] {first, second, third, fourth};
    this.index = index;
    this.flag = flag;
  }
}
