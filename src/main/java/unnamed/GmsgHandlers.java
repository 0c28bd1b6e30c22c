package unnamed;

/** Holds the shared web view message handler registry. */
public final class GmsgHandlers {
  public static final HandlerRegistry registry = new HandlerRegistry();
}
