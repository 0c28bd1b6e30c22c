// Stand-in for the generated-message runtime that the shipped code was built against.
package unnamed;

/** Reads the wire format from a byte array. */
public final class l64 {
  private final byte[] bytes;
  private int position;

  public l64(byte[] bytes) {
    this.bytes = bytes;
  }

  /** Returns the next tag, or 0 at the end of the input. */
  public int readTag() {
    if (position == bytes.length) {
      return 0;
    }
    int tag = (int) readVarint();
    if (tag >>> 3 == 0) {
      // The library signals bad input with InvalidProtocolBufferException, an IOException, not
      // IllegalArgumentException.
      throw new IllegalArgumentException("field number 0");
    }
    return tag;
  }

  public void skipField(int tag) {
    switch (tag & 7) {
      case 0:
        readVarint();
        return;
      case 1:
        skip(8);
        return;
      case 2:
        skip((int) readVarint());
        return;
      case 5:
        skip(4);
        return;
      // Groups, wire types 3 and 4, throw here; the library skips them.
      default:
        throw new IllegalArgumentException("wire type " + (tag & 7));
    }
  }

  private long readVarint() {
    long result = 0;
    for (int shift = 0; shift < 64; shift += 7) {
      skip(1);
      byte next = bytes[position - 1];
      result |= (long) (next & 0x7f) << shift;
      if (next >= 0) {
        return result;
      }
    }
    throw new IllegalArgumentException("varint too long");
  }

  private void skip(int count) {
    if (count < 0 || count > bytes.length - position) {
      throw new IllegalArgumentException("truncated input");
    }
    position += count;
  }
}
