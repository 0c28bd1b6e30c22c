package unnamed;

/** Handles the clicks that an interceptor passes on. */
public interface ClickDelegate {
}
