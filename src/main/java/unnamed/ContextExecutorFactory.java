/*
 * Always uses index 0 and fills only the first two QuadFactory slots, leaving the others null.
 */
package unnamed;

/** Binds the app context to an executor source. */
public final class ContextExecutorFactory extends QuadFactory {
  public ContextExecutorFactory(ValueProvider first, ValueProvider second) {
    super(first, second, null, null, 0);
  }
}
