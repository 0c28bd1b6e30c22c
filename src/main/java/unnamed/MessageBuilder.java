/*
 * Creates its message once, in the constructor, and build returns that same object every time it
 * is called.
 */
package unnamed;

/** Builds a ProtoMessage, starting from a new instance of the default instance. */
public final class MessageBuilder {
  private final ProtoMessage message;

  public MessageBuilder(ProtoMessage defaultInstance) {
    this.message = (ProtoMessage) defaultInstance.v(4, null);
  }

  public ProtoMessage build() {
    return message;
  }
}
