package unnamed;

import java.util.concurrent.CompletableFuture;

/** Future of the web view holder; the caller completes it. */
public final class TrackedFuture extends CompletableFuture {
}
