package unnamed;

import java.util.concurrent.CompletableFuture;

/** Future of the ad bridge; the caller completes it. */
public final class ResultFuture extends CompletableFuture {
}
