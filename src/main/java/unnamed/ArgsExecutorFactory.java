/*
 * Always uses index 0 and leaves the third and fourth slots null, so get yields two values.
 */
package unnamed;

/** Binds the value of one source to the executor of another. */
public final class ArgsExecutorFactory extends QuadFactory {
  public ArgsExecutorFactory(ValueProvider first, ValueProvider second) {
    super(first, second, null, null, 0);
  }
}
