package unnamed;

/** Signals of the ad being rendered, handed in by the caller. */
public interface AdSignals {
}
