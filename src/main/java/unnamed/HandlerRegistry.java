package unnamed;

/** The registry of web view message handlers. */
public final class HandlerRegistry {
}
