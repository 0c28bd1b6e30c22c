// Stand-in for the generated-message runtime that the shipped code was built against.
package unnamed;

/** The extension registry; empty, since these messages have no extensions. */
public final class s64 {
}
