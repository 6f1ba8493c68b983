/*
 * Holds one key-value pair that sorts by key and is equal to any Map.Entry with an equal key and
 * value. All writes go through setValue, which first asks the owning EntryOwner to check that
 * changes are allowed.
 */
package unnamed;

import java.util.Map;

public final class MapEntryNode implements Map.Entry, Comparable {
   public final EntryOwner owner;
   public final Comparable key;
   public Object value;

   public MapEntryNode(EntryOwner owner, Comparable mapKey, Object mapValue) {
      super();
      this.owner = owner;
      this.key = mapKey;
      this.value = mapValue;
   }

   @Override
   public Object getKey() {
      return this.key;
   }

   @Override
   public Object getValue() {
      return this.value;
   }

   /**
    * The argument is cast to MapEntryNode, so other entry types throw ClassCastException, and a
    * null key on this node throws NullPointerException.
    */
   @Override
   public int compareTo(Object other) {
      return this.key.compareTo(((MapEntryNode) other).key);
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof Map.Entry)) {
         return false;
      } else {
         Map.Entry entry = (Map.Entry) o;
         Object other = entry.getKey();
         if (this.key == null) {
            if (other != null) {
               return false;
            }
         } else if (!this.key.equals(other)) {
            return false;
         }

         other = entry.getValue();
         if (this.value == null) {
            if (other != null) {
               return false;
            }
         } else if (!this.value.equals(other)) {
            return false;
         }

         return true;
      }
   }

   /**
    * The key hash XOR the value hash, with null counting as 0, follows the Map.Entry rule, so
    * equal entries hash alike; for example, key hash 6 and value hash 3 give 5.
    */
   @Override
   public int hashCode() {
      int valueHash = 0;
      int keyHash;
      if (this.key == null) {
         keyHash = 0;
      } else {
         keyHash = this.key.hashCode();
      }

      if (this.value != null) {
         valueHash = this.value.hashCode();
      }

      return keyHash ^ valueHash;
   }

   @Override
   public Object setValue(Object value) {
      EntryOwner owner = this.owner;
      // The check runs before the old value is read, so if checkMutable throws, the entry keeps
      // its value.
      owner.checkMutable();
      Object oldValue = this.value;
      this.value = value;
      return oldValue;
   }

   @Override
   public String toString() {
      return this.key + "=" + this.value;
   }
}
