/*
 * One shared instance holds a system clock set to UTC.
 */
package unnamed;

import java.time.Clock;

/** Services shared by every render. */
public final class AdServices {
  public static final AdServices instance = new AdServices();
  public final Clock clock = Clock.systemUTC();
}
