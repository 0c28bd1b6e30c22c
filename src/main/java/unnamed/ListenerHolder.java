package unnamed;

/** Holds the caller's listeners for a render. */
public interface ListenerHolder {
}
