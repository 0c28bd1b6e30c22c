/*
 * Runs after a future completes and, unless it failed, copies slots one to three of its arguments
 * onto the bridge in slot zero.
 */
package unnamed;

/** Hands a render's ad listener, click tracker and interceptor to the bridge once a result succeeds. */
public final class ListenerCallback implements Runnable {
  public final int index;
  public final ObservableFuture future;
  public final IndexedArgs args;

  public ListenerCallback(int index, ObservableFuture future, IndexedArgs args) {
    this.index = index;
    this.future = future;
    this.args = args;
  }

  @Override
  public void run() {
    // Any exceptional completion, cancellation included, leaves the bridge untouched.
    if (future.isCompletedExceptionally()) {
      return;
    }
    AdBridge bridge = (AdBridge) args.values[0];
    // Locking the bridge lets the three fields change together for readers that take the same
    // lock.
    synchronized (bridge) {
      bridge.adListener = (AdEventListener) args.values[1];
      bridge.clickTracker = (AdClickTracker) args.values[2];
      bridge.clickInterceptor = (ClickInterceptor) args.values[3];
    }
  }
}
