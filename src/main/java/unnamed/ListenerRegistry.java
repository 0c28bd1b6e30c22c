/*
 * Mutable fields with no locking; each starts null and is overwritten by every later assignment.
 */
package unnamed;

/** The listener groups that the latest render handed to a bridge. */
public class ListenerRegistry {
  public ClickListeners clickListeners;
  public ImpressionListeners impressionListeners;
  public AdStateListeners eventListeners;
  public AppEventListeners appEventListeners;
  public ListenerAdapter activeViewAdapter;
}
