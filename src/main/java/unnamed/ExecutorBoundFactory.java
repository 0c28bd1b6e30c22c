/*
 * Fills QuadFactory's first two slots; the last two always come back null from get.
 */
package unnamed;

/** Binds the value of one source to the executor or context of another. */
public final class ExecutorBoundFactory extends QuadFactory {
  public ExecutorBoundFactory(ValueProvider first, ValueProvider second, int index) {
    super(first, second, null, null, index);
  }
}
