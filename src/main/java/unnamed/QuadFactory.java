/*
 * Resolves up to four sources on every get and wraps their values, together with this factory's
 * index, in a new IndexedArgs.
 */
package unnamed;

/** Supplies the values of up to four sources, null for a missing one, as IndexedArgs with its index. */
public class QuadFactory implements ValueProvider {
  public final ValueProvider[] sources;
  public final int index;

  /**
   * Sets the index to 0.
   */
  public QuadFactory(ValueProvider first, ValueProvider second, ValueProvider third, ValueProvider fourth) {
    this(first, second, third, fourth, 0);
  }

  public QuadFactory(
      ValueProvider first, ValueProvider second, ValueProvider third, ValueProvider fourth, int index) {
    this.sources = new ValueProvider[] {first, second, third, fourth};
    this.index = index;
  }

  @Override
  public Object get() {
    Object[] values = new Object[4];
    for (int i = 0; i < 4; i++) {
      // A null source gives a null slot instead of failing, which lets subclasses pass fewer
      // sources; for example, sources (a, b, null, null) yield values [a, b, null, null].
      values[i] = sources[i] == null ? null : sources[i].get();
    }
    return new IndexedArgs(values[0], values[1], values[2], values[3], index);
  }
}
