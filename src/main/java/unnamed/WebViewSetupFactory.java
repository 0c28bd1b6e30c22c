/*
 * Returns AssemblyFactory's plain list of source values unchanged.
 */
package unnamed;

/** Supplies what a web view setup needs from its sources. */
public final class WebViewSetupFactory extends AssemblyFactory {
  public WebViewSetupFactory(ValueProvider... sources) {
    super(sources);
  }
}
