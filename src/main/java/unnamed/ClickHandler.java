/*
 * Holds click signals and a click interceptor with an index; it only stores them and handles no
 * message by itself.
 */
package unnamed;

/** Handles "/click" messages through a click interceptor. */
public final class ClickHandler {
  public final int index;
  public final ClickSignals clickSignals;
  public final ClickInterceptor clickInterceptor;

  public ClickHandler(int index, ClickSignals clickSignals, ClickInterceptor clickInterceptor) {
    this.index = index;
    this.clickSignals = clickSignals;
    this.clickInterceptor = clickInterceptor;
  }
}
