/*
 * Shares one provider whose get always returns the immutable empty set.
 */
package unnamed;

import java.util.Collections;

/** Shared constant providers. */
public final class ConstantFactories {
  public static final ConstantFactory emptyFactory = new ConstantFactory(Collections.EMPTY_SET);
}
