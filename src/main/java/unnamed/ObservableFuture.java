/*
 * Wraps whenCompleteAsync so that a Runnable runs on the given executor after completion, whatever
 * the value or error.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

/** A future that runs listeners on their executors once it completes, normally or not. */
public final class ObservableFuture extends CompletableFuture {
  public void addListener(Runnable listener, Executor executor) {
    // The returned stage is dropped, so an exception thrown by the listener never reaches the
    // caller.
    whenCompleteAsync((value, error) -> listener.run(), executor);
  }
}
