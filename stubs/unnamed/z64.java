// Stand-in for the generated-message runtime that the shipped code was built against.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Abstract base of generated messages. */
public abstract class z64 {
  private static final Map defaultInstances = new ConcurrentHashMap();

  public static void t(Class type, z64 defaultInstance) {
    defaultInstances.put(type, defaultInstance);
  }

  /** Makes a new instance and reads the input to its end, skipping every field. */
  public static z64 m(z64 defaultInstance, l64 input, s64 registry) {
    z64 message = (z64) defaultInstance.v(4, null);
    for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
      input.skipField(tag);
    }
    return message;
  }

  public abstract Object v(int method, z64 arg0);
}
