/*
 * Maps int keys to object values in an open-addressing table. metadata holds one control byte per
 * slot: the low 7 hash bits for a filled slot, 128 for empty, 254 for removed, and 255 at index
 * capacity, plus a copied tail so eight-byte group reads can run past the end. Lookups probe group
 * by group from the slot chosen by the upper hash bits, testing eight control bytes at once before
 * comparing keys. put goes through findInsertIndex, which reuses removed slots; when growthLeft
 * reaches zero it either rehashes in place or moves every entry into larger storage through
 * initializeStorage. remove only marks a slot removed, so probe chains stay intact.
 */
package unnamed;

import java.util.Arrays;

public final class IntObjectMap extends OpenAddressingTable {
   /**
    * Empty slots that may still be claimed. findInsertIndex lowers it only when it fills a 128
    * slot. clear, initializeStorage and in-place rehash reset it to loadedCapacity(capacity) -
    * size.
    */
   public int growthLeft;

   public IntObjectMap(int capacity) {
      // Starts on the static empty arrays so no field is null before initializeStorage replaces
      // them.
      this.metadata = HashUtils.EMPTY_GROUP;
      this.keys = IntArrays.EMPTY_INTS;
      this.values = AnimationSpecsKt.EMPTY_OBJECTS;
      boolean valid = false;
      // Zero is accepted; only a negative capacity takes the error path.
      if (capacity >= 0) {
         valid = true;
      }

      if (valid) {
         this.initializeStorage(HashUtils.unloadedCapacity(capacity));
      } else {
         CoroutineErrors.throwIllegalArgumentException("Capacity must be a positive value.");
         throw null;
      }
   }

   public final void clear() {
      this.size = 0;
      long[] metadata = this.metadata;
      // Skips the shared empty metadata array so a table with no storage never writes into it.
      if (metadata != HashUtils.EMPTY_GROUP) {
         SetUtils2.fillLongs(metadata, -9187201950435737472L);
         long[] current = this.metadata;
         int capacity = this.capacity;
         // The fill overwrote the byte at index capacity, so it is set back to 255; for capacity
         // 15 this is word 1, shift 56.
         current[capacity >> 3] = current[capacity >> 3] & ~(255L << ((capacity & 7) << 3)) | 255L << ((capacity & 7) << 3);
      }

      // Keys keep old ints. That is harmless, because no lane marked 128 can match a 7-bit hash2,
      // so stale keys are never compared.
      SetUtils2.fillRange(0, this.capacity, (Object)null, this.values);
      this.growthLeft = HashUtils.loadedCapacity(this.capacity) - this.size;
   }

   // Returns the slot of the key, claiming a free slot (rehashing or growing if needed) when it is absent.
   public final int findInsertIndex(int key) {
      // hash1 (upper bits) picks the probe start; hash2 (low 7 bits, always below 128) is stored
      // as the control byte, apart from the 128, 254 and 255 markers.
      int hashed = Integer.hashCode(key) * -862048943;
      int hash = hashed ^ hashed << 16;
      int hash1 = hash >>> 7;
      int hash2 = hash & 0x7f;
      int mask = this.capacity;
      int probeOffset = hash1 & mask;
      int probeIndex = 0;

      while (true) {
         long[] metadata = this.metadata;
         int word = probeOffset >> 3;
         int shift = (probeOffset & 7) << 3;
         long low = metadata[word] >>> shift;
         // Reads eight control bytes starting at probeOffset across two words. For offset 13, word
         // 1 >>> 40 supplies bytes 13 to 15 and word 2 << 24 supplies bytes 16 to 20. When shift
         // is 0 Java treats << 64 as << 0, so -(long)shift >> 63 is 0 and drops the high word;
         // otherwise it is -1 and keeps it.
         long group = metadata[word + 1] << 64 - shift & -(long)shift >> 63 | low;
         long h2 = hash2;
         long matches = group ^ h2 * 72340172838076673L;
         // Each flagged lane holds a control byte equal to hash2, but it is only a candidate; the
         // key comparison decides the match.
         for (long bits = ~matches & matches - 72340172838076673L & 0x8080808080808080L; bits != 0L; bits &= bits - 1L) {
            int index = probeOffset + (Long.numberOfTrailingZeros(bits) >> 3) & mask;
            if (this.keys[index] == key) {
               return index;
            }
         }

         // Stops when the group has an empty (128) lane, meaning the key is absent. Lanes with 254
         // or 255 have bit 1 set, so they keep the probe going.
         if ((~group << 6 & group & 0x8080808080808080L) != 0L) {
            int index = this.findFirstAvailableSlot(hash1);
            int step;
            // Reusing a removed (254) slot needs no growth. Only a claim on an empty slot with
            // growthLeft at zero forces a rehash or grow.
            if (this.growthLeft == 0 && (this.metadata[index >> 3] >> ((index & 7) << 3) & 0xffL) != 254L) {
               int currentCapacity = this.capacity;
               // Example with capacity 15: 15*25 is 375. Size 11 gives 352, which is at most 375,
               // so the table rehashes in place; size 12 gives 384, so it grows. A capacity of 8
               // or less always grows.
               if (currentCapacity > 8 && Long.compareUnsigned(this.size * 32L, currentCapacity * 25L) <= 0) {
                  // Mostly deleted slots: rehash in place instead of growing
                  long[] table = this.metadata;
                  int tableCapacity = this.capacity;
                  int[] keys = this.keys;
                  Object[] values = this.values;
                  int groupCount = tableCapacity + 7 >> 3;
                  // Recodes every byte. A filled lane (high bit clear) becomes 0xFF+0 masked to
                  // 254; an empty, removed or sentinel lane becomes 0x7F+1, which is 128.
                  // Afterwards 254 marks entries still to be placed.
                  for (int groupIndex = 0; groupIndex < groupCount; groupIndex++) {
                     long highBits = table[groupIndex] & 0x8080808080808080L;
                     table[groupIndex] = 0xfefefefefefefefeL & ~highBits + (highBits >>> 7);
                  }

                  int lastIndex = SetUtils2.lastIndex(table);
                  int beforeLast = lastIndex - 1;
                  // Restores 255 in the top byte of the second-to-last word, then copies word 0
                  // into the last word for wrapped reads.
                  table[beforeLast] = table[beforeLast] & 0xffffffffffffffL | 0xff00000000000000L;
                  table[lastIndex] = table[0];
                  int slot = 0;
                  while (slot != tableCapacity) {
                     int slotWord = slot >> 3;
                     long slotGroup = table[slotWord];
                     int slotShift = (slot & 7) << 3;
                     long control = slotGroup >> slotShift & 0xffL;
                     // Only slots marked 254, the entries not yet placed, are handled.
                     if (control == 128L || control != 254L) {
                        slot++;
                        continue;
                     }

                     int slotHashed = Integer.hashCode(keys[slot]) * -862048943;
                     int slotHash = slotHashed ^ slotHashed << 16;
                     int slotHash1 = slotHash >>> 7;
                     int target = this.findFirstAvailableSlot(slotHash1);
                     int probeStart = slotHash1 & tableCapacity;
                     // If the target and the slot fall in the same 8-slot group counted from
                     // probeStart, the entry stays put and only its byte becomes hash2. Example
                     // with capacity 15, probeStart 4, slot 9, target 6: 5/8 and 2/8 are both 0.
                     if ((target - probeStart & tableCapacity) / 8 == (slot - probeStart & tableCapacity) / 8) {
                        table[slotWord] = (long)(slotHash & 0x7f) << slotShift | ~(255L << slotShift) & table[slotWord];
                        table[table.length - 1] = table[0] & 0xffffffffffffffL | 0x8000000000000000L;
                        slot++;
                        continue;
                     }

                     int targetWord = target >> 3;
                     long targetGroup = table[targetWord];
                     int targetShift = (target & 7) << 3;
                     // An empty target takes the entry, and the old slot becomes 128.
                     if ((targetGroup >> targetShift & 0xffL) == 128L) {
                        table[targetWord] = ~(255L << targetShift) & targetGroup | (long)(slotHash & 0x7f) << targetShift;
                        table[slotWord] = table[slotWord] & ~(255L << slotShift) | 128L << slotShift;
                        keys[target] = keys[slot];
                        keys[slot] = 0;
                        values[target] = values[slot];
                        values[slot] = null;
                     } else {
                        table[targetWord] = (long)(slotHash & 0x7f) << targetShift | ~(255L << targetShift) & targetGroup;
                        int swappedKey = keys[target];
                        keys[target] = keys[slot];
                        keys[slot] = swappedKey;
                        Object swappedValue = values[target];
                        values[target] = values[slot];
                        values[slot] = swappedValue;
                        slot--;
                     }

                     table[table.length - 1] = table[0] & 0xffffffffffffffL | 0x8000000000000000L;
                     slot++;
                  }

                  step = 1;
                  this.growthLeft = HashUtils.loadedCapacity(this.capacity) - this.size;
               } else {
                  step = 1;
                  // initializeStorage sets growthLeft from the unchanged size, so it already
                  // counts the entries copied below.
                  int newCapacity = HashUtils.nextCapacity(this.capacity);
                  long[] oldMetadata = this.metadata;
                  int[] oldKeys = this.keys;
                  Object[] oldValues = this.values;
                  int oldCapacity = this.capacity;
                  this.initializeStorage(newCapacity);
                  long[] newMetadata = this.metadata;
                  int[] newKeys = this.keys;
                  Object[] newValues = this.values;
                  int newMask = this.capacity;

                  // Copies each filled (below 128) old slot into the first available new slot;
                  // keys are unique, so no comparison is needed.
                  for (int i = 0; i < oldCapacity; i++) {
                     if ((oldMetadata[i >> 3] >> ((i & 7) << 3) & 0xffL) < 128L) {
                        int oldKey = oldKeys[i];
                        int keyHashed = Integer.hashCode(oldKey) * -862048943;
                        int keyHash = keyHashed ^ keyHashed << 16;
                        int newIndex = this.findFirstAvailableSlot(keyHash >>> 7);
                        int newWord = newIndex >> 3;
                        int newShift = (newIndex & 7) << 3;
                        // Writes the word and also its tail copy. With capacity 15 and index 3,
                        // (3-7 & 15) + 7 = 19, and 19 >> 3 is 2, so word 2 gets word 0's value;
                        // for index 10 both targets are word 1.
                        newMetadata[(newIndex - 7 & newMask) + (newMask & 7) >> 3] = newMetadata[newWord] = newMetadata[newWord] & ~(255L << newShift) | (long)(keyHash & 0x7f) << newShift;
                        newKeys[newIndex] = oldKey;
                        newValues[newIndex] = oldValues[i];
                     }
                  }
               }

               // The layout changed, so the slot is searched for again.
               index = this.findFirstAvailableSlot(hash1);
            } else {
               step = 1;
            }

            ++this.size;
            int left = this.growthLeft;
            long[] current = this.metadata;
            int insertWord = index >> 3;
            long insertGroup = current[insertWord];
            int insertShift = (index & 7) << 3;
            // Only a claimed empty (128) slot uses up growth; reusing a 254 slot leaves growthLeft
            // alone.
            this.growthLeft = left - ((insertGroup >> insertShift & 0xffL) != 128L ? 0 : step);
            int currentMask = this.capacity;
            current[(index - 7 & currentMask) + (currentMask & 7) >> 3] = current[insertWord] = insertGroup & ~(255L << insertShift) | h2 << insertShift;
            // The keys entry at this index may be stale, so the caller must store the key there,
            // as put does.
            return index;
         }

         probeIndex += 8;
         // Each round moves 8 slots further than the previous one, wrapped by capacity.
         probeOffset = probeOffset + probeIndex & mask;
      }
   }

   public final int findFirstAvailableSlot(int hash1) {
      int mask = this.capacity;
      int probeOffset = hash1 & mask;
      int probeIndex = 0;

      while (true) {
         long[] metadata = this.metadata;
         int word = probeOffset >> 3;
         int shift = (probeOffset & 7) << 3;
         long low = metadata[word] >>> shift;
         long group = metadata[word + 1] << 64 - shift & -(long)shift >> 63 | low;
         // A lane is available when its high bit is set and bit 0 is clear. That admits 128 and
         // 254 but not the 255 sentinel.
         long available = group & ~group << 7 & 0x8080808080808080L;
         if (available != 0L) {
            return probeOffset + (Long.numberOfTrailingZeros(available) >> 3) & mask;
         }

         probeIndex += 8;
         probeOffset = probeOffset + probeIndex & mask;
      }
   }

   /**
    * Returns null both for a missing key and for a key stored with a null value.
    */
   public final Object remove(int key) {
      int hashed = Integer.hashCode(key) * -862048943;
      int hash = hashed ^ hashed << 16;
      int hash2 = hash & 0x7f;
      int mask = this.capacity;
      int probeOffset = hash >>> 7 & mask;
      int probeIndex = 0;

      while (true) {
         long[] metadata = this.metadata;
         int word = probeOffset >> 3;
         int shift = (probeOffset & 7) << 3;
         long low = metadata[word] >>> shift;
         long group = metadata[word + 1] << 64 - shift & -(long)shift >> 63 | low;
         long matches = hash2 * 72340172838076673L ^ group;
         long bits = ~matches & matches - 72340172838076673L & 0x8080808080808080L;

         while (true) {
            int index;
            if (bits != 0L) {
               index = (Long.numberOfTrailingZeros(bits) >> 3) + probeOffset & mask;
               if (this.keys[index] != key) {
                  bits &= bits - 1L;
                  continue;
               }
            } else {
               if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                  probeIndex += 8;
                  probeOffset = probeOffset + probeIndex & mask;
                  break;
               }

               index = -1;
            }

            if (index >= 0) {
               --this.size;
               long[] current = this.metadata;
               int currentMask = this.capacity;
               int indexWord = index >> 3;
               int indexShift = (index & 7) << 3;
               // Marks the slot 254 rather than 128 so later probes through it keep going; the
               // tail copy is updated the same way.
               current[(index - 7 & currentMask) + (currentMask & 7) >> 3] = current[indexWord] = current[indexWord] & ~(255L << indexShift) | 254L << indexShift;
               Object[] values = this.values;
               Object removed = values[index];
               values[index] = null;
               return removed;
            }

            return null;
         }
      }
   }

   public final void put(int key, Object value) {
      int index = this.findInsertIndex(key);
      this.keys[index] = key;
      this.values[index] = value;
   }

   public final void initializeStorage(int capacity) {
      int newCapacity;
      // A capacity of zero or less gives capacity 0 with the shared empty group; anything else
      // gives at least 7.
      if (capacity > 0) {
         newCapacity = Math.max(7, HashUtils.normalizeCapacity(capacity));
      } else {
         newCapacity = 0;
      }

      this.capacity = newCapacity;
      long[] metadata;
      if (newCapacity == 0) {
         metadata = HashUtils.EMPTY_GROUP;
      } else {
         // Capacity 7 needs (22 & ~7) >> 3 = 2 words and capacity 15 needs 3, covering slot bytes,
         // the sentinel and the tail copy.
         int length = (newCapacity + 15 & ~7) >> 3;
         metadata = new long[length];
         Arrays.fill(metadata, 0, length, -9187201950435737472L);
      }

      this.metadata = metadata;
      int word = newCapacity >> 3;
      long sentinel = 255L << ((newCapacity & 7) << 3);
      metadata[word] = metadata[word] & ~sentinel | sentinel;
      // Uses the current size, so when growing it already reflects the entries about to be
      // reinserted.
      this.growthLeft = HashUtils.loadedCapacity(this.capacity) - this.size;
      // The old arrays are dropped here, so a caller that keeps entries must hold them first, as
      // the grow path does.
      this.keys = new int[newCapacity];
      this.values = new Object[newCapacity];
   }

   public IntObjectMap() {
      this(6);
   }
}
