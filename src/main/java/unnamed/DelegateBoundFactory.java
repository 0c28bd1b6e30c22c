/*
 * Puts the listener, delegate and holder in QuadFactory's first three slots, in that order, and
 * leaves the fourth null.
 */
package unnamed;

/** Binds a listener and a web view holder to the value of a delegate. */
public final class DelegateBoundFactory extends QuadFactory {
  public DelegateBoundFactory(ValueProvider listener, ValueProvider delegate, ValueProvider holder, int index) {
    super(listener, delegate, holder, null, index);
  }
}
