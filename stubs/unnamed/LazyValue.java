// Stand-in for the provider-graph runtime that the shipped code was built against.
package unnamed;

/** A value that is resolved only when it is first asked for. */
public interface LazyValue {
  Object get();
}
