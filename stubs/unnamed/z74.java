// Stand-in for the generated-message runtime that the shipped code was built against.
package unnamed;

/** Parses a message from the wire format. */
public interface z74 {
  z64 parsePartialFrom(l64 input, s64 registry);
}
