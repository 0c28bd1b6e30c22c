/*
 * Resolves its sources and hands the first ten values, in order, to InterstitialListeners.
 */
package unnamed;

import java.util.List;

/** Supplies the InterstitialListeners built from its ten sources. */
public final class InterstitialFactory extends AssemblyFactory {
  public InterstitialFactory(ValueProvider... sources) {
    super(sources);
  }

  @Override
  public Object get() {
    List values = (List) super.get();
    // Fewer than ten sources makes get throw IndexOutOfBoundsException.
    return new InterstitialListeners(
        values.get(0), values.get(1), values.get(2), values.get(3), values.get(4),
        values.get(5), values.get(6), values.get(7), values.get(8), values.get(9));
  }
}
