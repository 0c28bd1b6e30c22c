// Stand-in for the generated-message runtime that the shipped code was built against.
package unnamed;

/** Maps a runtime method id (1 to 7, 0 for none) to its case index. */
public final class ue {
  public static int t(int method) {
    return method - 1;
  }
}
