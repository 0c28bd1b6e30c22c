/*
 * Resolves five sources through AssemblyFactory and, without an index, passes their values in
 * order to ActiveViewTracker as executor, view loader, view, tracking and listener.
 */
package unnamed;

import java.util.List;

/** Supplies an ActiveViewTracker from five sources, or with an index the list of their values. */
public final class BundleFactory extends AssemblyFactory {
  /**
   * Null selects the tracker; any non-null value, whatever its number, makes get return the raw
   * value list instead.
   */
  public final Integer index;

  public BundleFactory(
      ValueProvider first, ValueProvider second, ValueProvider third, ValueProvider fourth, ValueProvider fifth) {
    this(first, second, third, fourth, fifth, null);
  }

  public BundleFactory(
      ValueProvider first,
      ValueProvider second,
      ValueProvider third,
      ValueProvider fourth,
      ValueProvider fifth,
      Integer index) {
    super(first, second, third, fourth, fifth);
    this.index = index;
  }

  @Override
  public Object get() {
    List values = (List) super.get();
    if (index != null) {
      return values;
    }
    // Positions 0 to 4 map to the constructor's arguments, so reordering the sources changes which
    // value is cast to Executor.
    return new ActiveViewTracker(values.get(0), values.get(1), values.get(2), values.get(3), values.get(4));
  }
}
