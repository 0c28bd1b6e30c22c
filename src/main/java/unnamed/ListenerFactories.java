/*
 * Shares one provider whose value is a single AdEventListener that has no behaviour.
 */
package unnamed;

/** Shared listener providers. */
public final class ListenerFactories {
  public static final ConstantFactory noOpListener = new ConstantFactory(new AdEventListener() {});
}
