/*
 * Hands QuadFactory one source and an index, with three null sources.
 */
package unnamed;

/** Wraps the value of one source. */
public final class WrappedValueFactory extends QuadFactory {
  public WrappedValueFactory(int index, ValueProvider source) {
    super(source, null, null, null, index);
  }
}
