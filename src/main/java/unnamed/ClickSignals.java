package unnamed;

/** Signals that a web view client collects for its clicks. */
public interface ClickSignals {
}
