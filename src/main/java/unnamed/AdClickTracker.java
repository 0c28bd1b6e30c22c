package unnamed;

/** Tracks the clicks on an ad. */
public interface AdClickTracker {
}
