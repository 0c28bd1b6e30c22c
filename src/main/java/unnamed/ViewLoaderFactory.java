/*
 * Places config, executor, view and UI executor in QuadFactory slots 0 to 3, so readers take them
 * by that position.
 */
package unnamed;

/** Supplies what a view loader needs: configuration, executors and the view. */
public final class ViewLoaderFactory extends QuadFactory {
  public ViewLoaderFactory(
      ValueProvider config, ValueProvider executor, ValueProvider view, ValueProvider uiExecutor, int index) {
    super(config, executor, view, uiExecutor, index);
  }
}
