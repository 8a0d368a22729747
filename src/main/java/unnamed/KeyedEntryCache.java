/*
 * Maps int keys to CacheEntry objects in a SparseArray. getOrCreate returns the stored entry, or
 * stores a new one first, so repeated calls with one key return the same object.
 */
package unnamed;

import android.util.SparseArray;

import java.util.Set;

public final class KeyedEntryCache {
   public int count;

   public Set pendingKeys;

   public SparseArray entries;

   public final CacheEntry getOrCreate(int key) {
      SparseArray entries = this.entries;
      CacheEntry entry = (CacheEntry) entries.get(key);
      if (entry == null) {
         entry = new CacheEntry();
         entries.put(key, entry);
      }
      return entry;
   }
}
