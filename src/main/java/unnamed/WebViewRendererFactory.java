/*
 * Returns AssemblyFactory's plain list of source values unchanged.
 */
package unnamed;

/** Supplies what a web view renderer needs from its sources. */
public final class WebViewRendererFactory extends AssemblyFactory {
  public WebViewRendererFactory(ValueProvider... sources) {
    super(sources);
  }
}
