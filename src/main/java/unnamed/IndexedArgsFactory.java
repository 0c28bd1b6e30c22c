/*
 * Reads one slot of a shared IndexedArgs on each get, so it sees later changes to the array.
 */
package unnamed;

/** Supplies one of the values of an IndexedArgs. */
public final class IndexedArgsFactory implements ValueProvider {
  public final IndexedArgs args;
  public final int index;

  public IndexedArgsFactory(IndexedArgs args, int index) {
    this.args = args;
    this.index = index;
  }

  @Override
  public Object get() {
    // An index outside 0 to 3 throws ArrayIndexOutOfBoundsException.
    return args.values[index];
  }
}
