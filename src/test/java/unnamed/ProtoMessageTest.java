/*
 * Checks ProtoMessage's parsing and its dispatch method v, both running on the l64 reader. A full
 * message parses to a new instance, and a cut-off input, a bad tag, a bad wire type or an overlong
 * varint each throws IllegalArgumentException. Method ids 1 to 7 of v each return their own kind
 * of object.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import org.junit.Test;

public class ProtoMessageTest {
  // Field 1 varint 150, field 2 fixed64, field 3 two bytes, field 4 fixed32.
  private static final byte[] BYTES = {8, (byte) 150, 1, 17, 1, 2, 3, 4, 5, 6, 7, 8, 26, 2, 'h', 'i', 37, 1, 2, 3, 4};

  /**
   * Any IllegalArgumentException counts as a rejection, whichever l64 check raised it.
   */
  private static void assertRejected(byte[] bytes) {
    try {
      ProtoMessage.parseFrom(new l64(bytes), new s64());
      fail();
    } catch (IllegalArgumentException expected) {
    }
  }

  @Test
  public void parsesDispatchesAndBuilds() {
    ProtoMessage defaultInstance = ProtoMessage.getDefaultInstance();
    ProtoMessage message = ProtoMessage.parseFrom(new l64(BYTES), new s64());
    assertNotSame(defaultInstance, message);
    // Cut to 15 bytes, the input ends inside field 3's two-byte value.
    assertRejected(Arrays.copyOf(BYTES, 15));
    assertEquals((byte) 1, defaultInstance.v(1, null));
    assertSame(defaultInstance, ((d84) defaultInstance.v(3, null)).defaultInstance);
    assertTrue(defaultInstance.v(4, null) instanceof ProtoMessage);
    assertTrue(((MessageBuilder) defaultInstance.v(5, null)).build() instanceof ProtoMessage);
    assertSame(defaultInstance, defaultInstance.v(6, null));
    z74 parser = (z74) defaultInstance.v(7, null);
    assertSame(parser, defaultInstance.v(7, null));
    assertTrue(parser.parsePartialFrom(new l64(BYTES), new s64()) instanceof ProtoMessage);
    // Ids 0, 2 and 8 must each throw NullPointerException.
    for (int method : new int[] {0, 2, 8}) {
      try {
        defaultInstance.v(method, null);
        fail();
      } catch (NullPointerException expected) {
      }
    }
  }

  @Test
  public void rejectsMalformedInput() {
    // Tag 11 is field 1 with wire type 3 (11 & 7), which skipField rejects.
    assertRejected(new byte[] {11});
    // Tag 2 has field number 0 (2 >>> 3), which readTag rejects before any skipping.
    assertRejected(new byte[] {2, 1});
    // Ten bytes with the high bit set use up all ten 7-bit steps (shift 0 to 63) without ending
    // the varint, so readVarint throws "varint too long".
    assertRejected(new byte[] {8, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1});
  }
}
