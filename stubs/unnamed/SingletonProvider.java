// Stand-in for the provider-graph runtime that the shipped code was built against.
package unnamed;

/** Computes its source's value once, a null value too, and returns that value after that. */
public final class SingletonProvider implements ValueProvider, LazyValue {
  private static final Object UNSET = new Object();
  private final ValueProvider source;
  private volatile Object value = UNSET;

  private SingletonProvider(ValueProvider source) {
    this.source = source;
  }

  public static SingletonProvider of(ValueProvider source) {
    return new SingletonProvider(source);
  }

  public static LazyValue lazy(ValueProvider source) {
    return source instanceof LazyValue ? (LazyValue) source : of(source);
  }

  @Override
  public Object get() {
    Object result = value;
    if (result == UNSET) {
      synchronized (this) {
        result = value;
        if (result == UNSET) {
          // The library also throws if a re-entrant get stores a different value; no such check
          // here.
          value = result = source.get();
        }
      }
    }
    return result;
  }
}
