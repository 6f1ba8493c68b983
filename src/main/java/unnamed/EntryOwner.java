/* Owner of map entries: refuses changes once it is immutable. */
package unnamed;

public class EntryOwner {
  public boolean immutable;

  public void checkMutable() {
    if (immutable) throw new UnsupportedOperationException();
  }
}
