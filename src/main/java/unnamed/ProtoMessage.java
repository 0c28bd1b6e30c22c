/*
 * Defines an empty message type with one shared default instance, registered with z64 when the
 * class loads; parsing and the v method both build on that instance.
 */
package unnamed;

public final class ProtoMessage extends z64 {

  private static volatile z74 cachedParser;

  private static final ProtoMessage defaultInstance = new ProtoMessage();

  static {
    // Static initializers run in textual order, so defaultInstance is already assigned here and
    // the registered value is never null.
    z64.t(ProtoMessage.class, defaultInstance);
  }

  public static ProtoMessage getDefaultInstance() {
    return defaultInstance;
  }

  public static ProtoMessage parseFrom(l64 input, s64 extensionRegistry) {
    return (ProtoMessage) z64.m(defaultInstance, input, extensionRegistry);
  }

  /**
   * Dispatches on the runtime's method index: memoized initialization state, message info,
   * new instance, new builder, default instance or the shared parser. Any other index throws.
   */
  @Override
  public final Object v(int method, z64 arg0) {
    switch (ue.t(method)) {
      case 0: {
        return Byte.valueOf((byte) 1);
      }
      case 2: {
        return new d84(defaultInstance, "\0\0", null);
      }
      case 3: {
        return new ProtoMessage();
      }
      case 4: {
        return new MessageBuilder(ProtoMessage.defaultInstance);
      }
      case 5: {
        return defaultInstance;
      }
      case 6: {
        // Double-checked locking: the volatile read skips the lock once the parser is set, and the
        // re-read inside the lock keeps two threads from each creating a y64.
        z74 parser = cachedParser;
        if (parser == null) {
          synchronized (ProtoMessage.class) {
            parser = cachedParser;
            if (parser == null) {
              parser =
                  cachedParser = new y64(defaultInstance);
            }
          }
        }
        return parser;
      }
    }
    // Throwing null raises a NullPointerException.
    throw null;
  }
}
