/*
 * Checks that MapEntryNode equals and hashes like a java.util map entry (key hash XOR value hash,
 * so "k".hashCode() ^ 1) and orders by key. setValue returns the old value until the owner turns
 * immutable; after that it throws and the value stays 2.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.AbstractMap.SimpleEntry;
import org.junit.Test;

public class MapEntryNodeTest {
  @Test
  public void actsAsAMapEntryUntilItsOwnerIsImmutable() {
    EntryOwner owner = new EntryOwner();
    MapEntryNode node = new MapEntryNode(owner, "k", 1);
    SimpleEntry same = new SimpleEntry("k", 1);
    assertTrue(node.equals(same) && same.equals(node));
    assertFalse(node.equals(new SimpleEntry("k", 2)));
    assertEquals("k".hashCode() ^ 1, node.hashCode());
    assertTrue(node.compareTo(new MapEntryNode(owner, "m", 1)) < 0);
    assertEquals(1, node.setValue(2));
    owner.immutable = true;
    assertThrows(UnsupportedOperationException.class, () -> node.setValue(3));
    assertEquals(2, node.getValue());
  }
}
