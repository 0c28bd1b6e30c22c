package unnamed;

/** Metadata of the ad being rendered, handed in by the caller. */
public interface AdMetadata {
}
