/*
 * Stores int keys and int values in parallel arrays indexed by slot, with one control byte per
 * slot packed eight to a long, plus bytes mirroring the first group so a probe can read eight
 * bytes from any start. Lookups and put derive a start slot and a seven-bit tag from the key, then
 * scan eight control bytes at a time along a widening probe until the tag matches a stored key or
 * an empty byte ends the search. put places new keys at the first empty or deleted slot, first
 * rehashing in place or growing when growthLeft is spent.
 */
package unnamed;

import java.util.Arrays;

/**
 * Open-addressing map from int keys to int values. Every slot has one control byte in {@link #control}:
 * 0x80 marks an empty slot, 0xFE a deleted one, 0xFF the sentinel after the last slot, and a value
 * below 0x80 holds the low seven bits of the key's hash for a full slot.
 */
public final class IntIntMap {
    /**
     * Slot i of keys and values is live only while control byte i is below 0x80; both start as
     * o52.a and initTable gives them length mask.
     */
    public int[] keys;
    public int[] values = keys = o52.a;
    /**
     * Serves as both slot count (keys has mask entries) and probe mask; it is 0 only with
     * EMPTY_CONTROL.
     */
    public int mask;
    public int size;
    public long[] control = HashUtils.EMPTY_CONTROL;
    /**
     * Empty slots that may still be filled before put must rehash or grow; reusing a deleted slot
     * does not lower it.
     */
    public int growthLeft;

    public IntIntMap(int capacity) {
        // Negative capacity is rejected; otherwise the request goes through
        // HashUtils.unloadedCapacity before the table is sized.
        if (capacity < 0) {
            CoroutineErrors.throwIllegalArgument("Capacity must be a positive value.");
            throw null;
        }
        initTable(HashUtils.unloadedCapacity(capacity));
    }

    public IntIntMap() {
        this(6);
    }

    public void clear() {
        // Keys and values are left in place; only control bytes decide which slots are live, so
        // resetting them is enough.
        size = 0;

        if (control != HashUtils.EMPTY_CONTROL) {
            vr.n0(control, 0x80808080_80808080L);
            // restore the sentinel byte after the last slot
            final int sentinelGroup = mask >> 3;
            final long sentinelBits = 255L << ((mask & 7) << 3);
            control[sentinelGroup] = control[sentinelGroup] & ~sentinelBits | sentinelBits;
        }

        growthLeft = HashUtils.loadedCapacity(mask) - size;
    }

    /**
     * Returns the first slot in probe order from hash & mask whose byte is empty or deleted: the
     * << 7 test flags bytes with bit 7 set and bit 0 clear, which 0x80 and 0xFE pass and the 0xFF
     * sentinel fails. Callers pass h1, the hash shifted right 7.
     */
    public int findEmpty(int hash) {
        final int mask = this.mask;
        int index = hash & mask;

        int retries = 0;
        while (true) {
            final long[] control = this.control;
            final int segment = index >> 3;
            final int bitOffset = (index & 7) << 3;
            // Reads the eight control bytes starting at index across two longs; the -(long)
            // bitOffset >> 63 term is all ones when bitOffset is nonzero and zero otherwise, so at
            // offset 0 the shift by 64, which Java treats as 0, cannot OR in the whole next long.
            final long segmentBits = (control[segment] >>> bitOffset) |
                    (control[segment + 1] << (Long.SIZE - bitOffset) & -(long) bitOffset >> (Long.SIZE - 1));

            final long emptyBits = segmentBits & (~segmentBits << (Byte.SIZE - 1) & 0x80808080_80808080L);
            if (emptyBits != 0)
                return (index + (Long.numberOfTrailingZeros(emptyBits) >> 3)) & mask;

            // Strides grow by 8 each round, so from index 3 with mask 31 the probes visit 3, 11,
            // 27, then 51 & 31 = 19.
            index = (index + (retries += 8)) & mask;
        }
    }

    public int findIndex(int key) {
        // The key is multiplied by -862048943 and xored with itself shifted left 16; the low seven
        // bits become the tag h2 and the rest, shifted right 7, choose the start slot.
        final int scrambled = Integer.hashCode(key) * -862048943;
        final int hash = scrambled ^ scrambled << 16;
        final int h2 = (hash & 0x7F);
        final int mask = this.mask;
        int index = (hash >>> 7) & mask;

        int retries = 0;
        while (true) {
            final long[] control = this.control;
            final int segment = index >> 3;
            final int bitOffset = (index & 7) << 3;
            final long segmentBits = (control[segment] >>> bitOffset) |
                    (control[segment + 1] << (Long.SIZE - bitOffset) & -(long) bitOffset >> (Long.SIZE - 1));

            long matchedMask = (h2 * 0x01010101_01010101L) ^ segmentBits;
            // Flags each byte equal to h2 by the zero-byte test on the xor; stray flags are
            // possible, so every candidate is confirmed against keys.
            long matchBits = ~matchedMask & (matchedMask - 0x01010101_01010101L) & 0x80808080_80808080L;
            while (matchBits != 0) {
                int slot = ((Long.numberOfTrailingZeros(matchBits) >> 3) + index & mask);
                if (keys[slot] == key)
                    return slot;
                matchBits &= (matchBits - 1);
            }

            // Here << 6 flags only 0x80 bytes (bit 7 set, bit 1 clear); deleted 0xFE bytes do not
            // end the search, because the key may lie past them.
            final long emptyBits = (segmentBits & (~segmentBits << 6) & 0x80808080_80808080L);
            if (emptyBits != 0) return -1;

            index = (index + (retries += 8)) & mask;
        }
    }

    /**
     * Absent keys yield -1, the same result as a key mapped to -1.
     */
    public int get(int key) {
        int index = findIndex(key);
        return index >= 0 ? values[index] : -1;
    }

    public void initTable(final int initialCapacity) {
        // Nonzero requests are normalized by HashUtils.normalizeCapacity with a floor of 7; 0
        // keeps the shared empty control array.
        mask = (initialCapacity > 0) ? Math.max(7, HashUtils.normalizeCapacity(initialCapacity))
                : 0;

        if (mask == 0) {
            control = HashUtils.EMPTY_CONTROL;
        } else {
            // Room for every slot, the sentinel and the mirrored first group: mask 7 gives (22 &
            // ~7) >> 3 = 2 longs, mask 15 gives 3.
            final int groupCount = (mask + 15 & ~7) >> 3;
            control = new long[groupCount];
            Arrays.fill(control, 0, groupCount, 0x80808080_80808080L);
        }

        // write the sentinel byte after the last slot
        final int sentinelGroup = mask >> 3;
        final long sentinelBits = 255L << ((mask & 7) << 3);
        control[sentinelGroup] = control[sentinelGroup] & ~sentinelBits | sentinelBits;

        // Subtracts the current size, so a grow that re-inserts entries after this call leaves
        // growthLeft already correct.
        growthLeft = HashUtils.loadedCapacity(mask) - size;
        keys = new int[mask];
        values = new int[mask];
    }

    @Override
    public boolean equals(final Object object) {
        if (object == this)
            return true;
        // Compares only with other IntIntMap instances; with equal sizes, finding each own entry
        // with an equal value in the other is enough.
        if (!(object instanceof IntIntMap otherMap))
            return false;

        if (otherMap.size != this.size)
            return false;
        final int[] keys = this.keys;
        final int[] values = this.values;
        final long[] control = this.control;
        // Scans every long but the trailing one, skipping a long whose eight bytes are all empty
        // or deleted; maxSlot is 7 only for the last scanned long, so with mask 15 slots 0 to 14
        // are read and sentinel byte 15 is not.
        for (int i = 0, last = control.length - 2; i <= last; i++) {
            long slots = control[i];
            if ((~slots << 7 & slots & 0x80808080_80808080L) != 0x80808080_80808080L) {
                final int maxSlot = 8 - (~(i - last) >>> 31);
                for (int slot = 0; slot < maxSlot; slot++, slots >>= 8) {
                    if ((slots & 0xFF) < 0x80) {
                        final int key = keys[(i << 3) + slot];
                        final int value = values[(i << 3) + slot];
                        final int index = otherMap.findIndex(key);
                        if ((index < 0) || (value != otherMap.values[index]))
                            return false;
                    }
                }
                if (maxSlot != 8)
                    break;
            }
        }
        return true;
    }

    /**
     * Overwrites the value when the key is found; otherwise inserts at the first empty or deleted
     * slot in h1's probe order once the probe meets an empty byte.
     */
    public void put(int key, int value) {
        final int scrambled = Integer.hashCode(key) * -862048943;
        final int hash = scrambled ^ scrambled << 16;
        final int h1 = hash >>> 7;
        final int h2 = (hash & 0x7F);
        int index = h1 & mask;

        int retries = 0;
        while (true) {
            final long[] control = this.control;
            final int segment = index >> 3;
            final int bitOffset = (index & 7) << 3;
            final long segmentBits = (control[segment] >>> bitOffset) |
                    (-(long) bitOffset >> (Long.SIZE - 1) & control[segment + 1] << (Long.SIZE - bitOffset));

            final long matchedMask = (segmentBits ^ (h2 * 0x01010101_01010101L));
            long matchedBits = (matchedMask - 0x01010101_01010101L) & ~matchedMask & 0x80808080_80808080L;

            while (matchedBits != 0) {
                final int slot = ((Long.numberOfTrailingZeros(matchedBits) >> 3) + index & mask);
                int entryKey = keys[slot];

                if (entryKey == key) {
                    keys[slot] = key;
                    values[slot] = value;
                    return;
                }
                matchedBits &= matchedBits - 1;
            }

            long emptyBits = segmentBits & (~segmentBits << 6) & 0x80808080_80808080L;
            if (emptyBits != 0) {
                int insertIndex = findEmpty(h1);
                // Growth is needed only when growthLeft is 0 and the chosen slot is not a deleted
                // one, since reusing a deleted slot costs no growth.
                if (growthLeft == 0 && (this.control[insertIndex >> 3] >> ((insertIndex & 7) << 3) & 0xFF) != 0xFE) {
                    // Rehashes in place when mask exceeds 8 and size × 32 ≤ mask × 25, about 78%
                    // of slots: with mask 15, up to 11 entries qualify.
                    if (mask > 8 && Long.compareUnsigned(size * 32L, mask * 25L) <= 0) {
                        // rehash in place: deleted slots become empty, full slots move to their probe groups
                        final long[] metadata = this.control;
                        final int capacity = mask;
                        final int[] slotKeys = keys;
                        final int[] slotValues = values;
                        final int groupCount = capacity + 7 >> 3;
                        for (int group = 0; group < groupCount; group++) {
                            final long highBits = metadata[group] & 0x80808080_80808080L;
                            // Per byte, a set high bit (empty, deleted or sentinel) becomes 0x80
                            // and a clear one (full) becomes 0xFE, marking each live entry as
                            // still to place: ~high gives 0x7F or 0xFF, and adding high >>> 7
                            // turns 0x7F into 0x80.
                            metadata[group] = 0xFEFEFEFE_FEFEFEFEL & ~highBits + (highBits >>> 7);
                        }
                        final int lastIndex = vr.t0(metadata);
                        final int lastGroup = lastIndex - 1;
                        metadata[lastGroup] = metadata[lastGroup] & 0x00FFFFFF_FFFFFFFFL | 0xFF000000_00000000L;
                        metadata[lastIndex] = metadata[0];
                        int slot = 0;
                        while (slot != capacity) {
                            final int slotGroup = slot >> 3;
                            final long groupBits = metadata[slotGroup];
                            final int slotShift = (slot & 7) << 3;
                            final long slotByte = groupBits >> slotShift & 0xFF;
                            // Only bytes marked 0xFE are live entries awaiting placement;
                            // everything else is passed over.
                            if (slotByte == 0x80 || slotByte != 0xFE) {
                                slot++;
                                continue;
                            }
                            final int slotScrambled = Integer.hashCode(slotKeys[slot]) * -862048943;
                            final int slotHash = slotScrambled ^ slotScrambled << 16;
                            final int slotH1 = slotHash >>> 7;
                            final int target = findEmpty(slotH1);
                            final int probeStart = slotH1 & capacity;
                            // An entry whose new target lies in the same eight-slot probe group as
                            // its current slot, counted from probeStart, stays put and just
                            // regains its tag.
                            if ((target - probeStart & capacity) / 8 == (slot - probeStart & capacity) / 8) {
                                metadata[slotGroup] = (long) (slotHash & 0x7F) << slotShift | metadata[slotGroup] & ~(255L << slotShift);
                                metadata[metadata.length - 1] = metadata[0] & 0x00FFFFFF_FFFFFFFFL | 0x80000000_00000000L;
                                slot++;
                                continue;
                            }
                            final int targetGroup = target >> 3;
                            final long targetBits = metadata[targetGroup];
                            final int targetShift = (target & 7) << 3;
                            // If the target is empty the entry moves and its old slot becomes
                            // empty; otherwise the target holds another entry still marked 0xFE,
                            // which is swapped in and processed next.
                            if ((targetBits >> targetShift & 0xFF) == 0x80) {
                                metadata[targetGroup] = ~(255L << targetShift) & targetBits | (long) (slotHash & 0x7F) << targetShift;
                                metadata[slotGroup] = metadata[slotGroup] & ~(255L << slotShift) | 128L << slotShift;
                                slotKeys[target] = slotKeys[slot];
                                slotKeys[slot] = 0;
                                slotValues[target] = slotValues[slot];
                                slotValues[slot] = 0;
                            } else {
                                metadata[targetGroup] = (long) (slotHash & 0x7F) << targetShift | ~(255L << targetShift) & targetBits;
                                final int swappedKey = slotKeys[target];
                                slotKeys[target] = slotKeys[slot];
                                slotKeys[slot] = swappedKey;
                                final int swappedValue = slotValues[target];
                                slotValues[target] = slotValues[slot];
                                slotValues[slot] = swappedValue;
                                // the swapped-in entry is handled on the next pass over this slot
                                slot--;
                            }
                            metadata[metadata.length - 1] = metadata[0] & 0x00FFFFFF_FFFFFFFFL | 0x80000000_00000000L;
                            slot++;
                        }
                        // Deleted slots are now empty, so the budget is recomputed from the size.
                        growthLeft = HashUtils.loadedCapacity(mask) - size;
                    } else {
                        // Grows to HashUtils.nextCapacity and re-inserts every full old slot
                        // through findEmpty; size is unchanged, so initTable's growthLeft already
                        // accounts for them.
                        final int newCapacity = HashUtils.nextCapacity(this.mask);
                        final long[] oldControl = this.control;
                        final int[] oldKeys = keys;
                        final int[] oldValues = values;
                        final int oldMask = mask;

                        initTable(newCapacity);

                        final long[] newControl = this.control;
                        final int[] newKeys = keys;
                        final int[] newValues = values;
                        final int newMask = mask;
                        for (int i = 0; i < oldMask; i++) {
                            if ((oldControl[i >> 3] >> ((i & 7) << 3) & 0xFF) < 0x80) {
                                int insertKey = oldKeys[i];
                                final int hashScrambled = Integer.hashCode(insertKey) * -862048943;
                                final int hashCode = hashScrambled ^ hashScrambled << 16;
                                final int hashH1 = hashCode >>> 7;
                                final int hashH2 = hashCode & 0x7F;

                                int newSlot = findEmpty(hashH1);
                                int seg = newSlot >> 3;
                                int shift = (newSlot & 7) << 3;
                                // Writes the tag to both the slot's long and its mirror long, as
                                // the main insert below does.
                                newControl[((newSlot - 7) & newMask) + (newMask & 7) >> 3] = newControl[seg] =
                                        newControl[seg] & ~(0xFFL << shift) | ((long) hashH2 << shift);

                                newKeys[newSlot] = insertKey;
                                newValues[newSlot] = oldValues[i];
                            }
                        }
                    }

                    // The table changed, so the insert slot is searched again.
                    insertIndex = findEmpty(h1);
                }

                size++;
                final int segment2 = insertIndex >> 3;
                final int bitOffset2 = (insertIndex & 7) << 3;
                final long oldBits = this.control[segment2];
                // Only a truly empty slot consumes growth.
                growthLeft -= (oldBits >> bitOffset2 & 0xFF) == 0x80 ? 1 : 0;
                final long newBits = (oldBits & ~(0xFFL << bitOffset2)) | ((long) h2 << bitOffset2);

                // the first group's bytes are mirrored after the last slot so probes can read whole groups
                final int mirroredSegment = (((insertIndex - 7) & mask) + (mask & 7)) >> 3;
                this.control[mirroredSegment] = this.control[segment2] = newBits;
                keys[insertIndex] = key;
                values[insertIndex] = value;
                return;
            }

            index = (index + (retries += 8)) & mask;
        }
    }

    @Override
    public int hashCode() {
        // Sums key ^ value per live entry, so the result does not depend on slot order, matching
        // equals.
        int result = 0;
        final int[] keys = this.keys;
        final int[] values = this.values;
        final long[] control = this.control;

        for (int i = 0, last = control.length - 2; i <= last; i++) {
            long slots = control[i];
            if ((~slots << 7 & slots & 0x80808080_80808080L) != 0x80808080_80808080L) {
                final int maxSlot = 8 - (~(i - last) >>> 31);

                for (int slot = 0; slot < maxSlot; slot++, slots >>= 8) {
                    if ((slots & 0xFF) < 0x80) {
                        final int key = keys[(i << 3) + slot];
                        final int value = values[(i << 3) + slot];
                        result += Integer.hashCode(value) ^ Integer.hashCode(key);
                    }
                }
                if (maxSlot != 8)
                    break;
            }
        }
        return result;
    }

    @Override
    public String toString() {
        // Prints entries in slot order as {k=v, k=v}; the separator is added while fewer than size
        // entries have been written.
        if (size == 0)
            return "{}";
        final StringBuilder builder = new StringBuilder("{");
        int count = 0;

        final int[] keys = this.keys;
        final int[] values = this.values;
        final long[] control = this.control;
        for (int i = 0, last = control.length - 2; i <= last; i++) {
            long slots = control[i];
            if ((~slots << 7 & slots & 0x80808080_80808080L) != 0x80808080_80808080L) {
                final int maxSlot = 8 - (~(i - last) >>> 31);

                for (int slot = 0; slot < maxSlot; slot++, slots >>= 8) {
                    if ((slots & 0xFF) < 0x80) {
                        final int key = keys[(i << 3) + slot];
                        final int value = values[(i << 3) + slot];
                        builder.append(key).append("=").append(value);
                        count++;
                        if (count < this.size)
                            builder.append(", ");
                    }
                }
                if (maxSlot != 8)
                    break;
            }
        }
        builder.append('}');
        return builder.toString();
    }
}
