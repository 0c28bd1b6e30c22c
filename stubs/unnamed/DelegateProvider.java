// Stand-in for the provider-graph runtime that the shipped code was built against.
package unnamed;

/** Supplies its delegate's value; the delegate is set after construction to close a cycle. */
public final class DelegateProvider implements ValueProvider {
  private ValueProvider delegate;

  public static void setDelegate(DelegateProvider provider, ValueProvider delegate) {
    // The library throws on a null or second delegate; this stub accepts any.
    provider.delegate = delegate;
  }

  @Override
  public Object get() {
    return delegate.get();
  }
}
