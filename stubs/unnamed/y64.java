// Stand-in for the generated-message runtime that the shipped code was built against.
package unnamed;

/** Parser for the messages of one default instance. */
public final class y64 implements z74 {
  public final z64 defaultInstance;

  public y64(z64 defaultInstance) {
    this.defaultInstance = defaultInstance;
  }

  @Override
  public z64 parsePartialFrom(l64 input, s64 registry) {
    return z64.m(defaultInstance, input, registry);
  }
}
