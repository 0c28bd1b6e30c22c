package unnamed;

/** Listens to custom clicks on a native ad. */
public interface NativeClickListener {
}
