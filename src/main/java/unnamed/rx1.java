/*
 * Encodes header lists in HPACK form into the m30 buffer a, with a dynamic table in array e filled
 * from the end toward index 0: f is the next free slot, live entries sit after it newest first, g
 * counts them and h sums their sizes against the limit d. A pending size change, flagged by c with
 * the smallest size in b, is sent before the next header list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class rx1 {
    public boolean c;
    public int g;
    public int h;
    public final m30 a;
    public int b;
    public int d;
    public dv1[] e;
    public int f;

    public rx1(m30 out) {
        this.a = out;
        this.b = Integer.MAX_VALUE;
        this.d = 4096;
        this.e = new dv1[8];
        this.f = 7;
    }

    /**
     * Evicts the oldest entries from the array end until bytesToRecover is covered, shifts the g
     * survivors up by the evicted count and nulls the gap. Example: length 8, entries 5 to 7, one
     * eviction moves 5 and 6 to 6 and 7, clears 5, sets f to 5.
     */
    public final void a(int bytesToRecover) {
        if (bytesToRecover > 0) {
            int evicted = 0;
            for (int index = this.e.length - 1; index >= this.f && bytesToRecover > 0; index--) {
                dv1 entry = this.e[index];
                bytesToRecover -= entry.c;
                this.h -= entry.c;
                this.g--;
                evicted++;
            }
            dv1[] table = this.e;
            int start = this.f + 1;
            System.arraycopy(table, start, table, start + evicted, this.g);
            int clearStart = this.f + 1;
            Arrays.fill(this.e, clearStart, clearStart + evicted, null);
            this.f += evicted;
        }
    }

    /**
     * An entry larger than d empties the table instead of being stored; otherwise old bytes are
     * evicted to fit it, a full array doubles with its entries copied into the upper half to keep
     * their order, and the entry fills slot f, which moves down.
     */
    public final void b(dv1 entry) {
        int size = entry.c;
        int maxSize = this.d;
        if (size > maxSize) {
            dv1[] table = this.e;
            vr.m0(0, table.length, null, table);
            this.f = this.e.length - 1;
            this.g = 0;
            this.h = 0;
            return;
        }
        a(this.h + size - maxSize);
        dv1[] table = this.e;
        if (this.g + 1 > table.length) {
            dv1[] doubled = new dv1[table.length * 2];
            System.arraycopy(table, 0, doubled, table.length, table.length);
            this.f = this.e.length - 1;
            this.e = doubled;
            table = doubled;
        }
        table[this.f--] = entry;
        this.g++;
        this.h += size;
    }

    public final void c(d50 data) {
        int[] codes = tz1.a;
        int length = data.c();
        long huffmanBits = 0L;
        for (int i = 0; i < length; i++) {
            byte value = data.h(i);
            byte[] table = cg5.a;
            huffmanBits += (long) tz1.b[value & 0xff];
        }
        int byteCount = data.c();
        m30 out = this.a;
        // Huffman form, with flag 128, is used only when its summed bit lengths rounded up to
        // bytes beat the raw size: 10 bytes needing 70 bits take 9, while a tie stays raw with
        // flag 0.
        if ((int) (huffmanBits + 7L >> 3) < byteCount) {
            m30 buffer = new m30();
            int[] huffmanCodes = tz1.a;
            int size = data.c();
            long accumulator = 0L;
            int accumulatorBits = 0;
            for (int i = 0; i < size; i++) {
                byte value = data.h(i);
                byte[] table = cg5.a;
                int symbol = value & 0xff;
                int code = tz1.a[symbol];
                byte codeLength = tz1.b[symbol];
                accumulator = accumulator << codeLength | code;
                accumulatorBits += codeLength;
                while (accumulatorBits >= 8) {
                    accumulatorBits -= 8;
                    buffer.o0((int) (accumulator >> accumulatorBits));
                }
            }
            if (accumulatorBits > 0) {
                // Pad the last byte with the high bits of the EOS code.
                buffer.o0((int) (accumulator << 8 - accumulatorBits | 255L >>> accumulatorBits));
            }
            d50 encoded = buffer.k(buffer.b);
            e(encoded.c(), 127, 128);
            out.k0(encoded);
            return;
        }
        e(data.c(), 127, 0);
        out.k0(data);
    }

    public final void d(ArrayList headers) {
        // Sends the smallest size seen if below d, then d itself, each with a 5-bit prefix, before
        // any header.
        if (this.c) {
            int smallestSize = this.b;
            if (smallestSize < this.d) {
                e(smallestSize, 31, 32);
            }
            this.c = false;
            this.b = Integer.MAX_VALUE;
            e(this.d, 31, 32);
        }
        int size = headers.size();
        for (int i = 0; i < size; i++) {
            dv1 header = (dv1) headers.get(i);
            d50 name = header.a.o();
            d50 value = header.b;
            Integer staticIndex = (Integer) sx1.b.get(name);
            int headerIndex;
            int headerNameIndex;
            // The static lookup is 0-based, so 1 is added; only entries 2 to 7 are checked for a
            // value match, against that entry and the next, and other names give a name-only
            // index.
            if (staticIndex != null) {
                int intValue = staticIndex;
                headerIndex = intValue + 1;
                if (2 <= headerIndex && headerIndex < 8) {
                    dv1[] staticTable = sx1.a;
                    if (q62.k(staticTable[intValue].b, value)) {
                        headerNameIndex = headerIndex;
                    } else if (q62.k(staticTable[headerIndex].b, value)) {
                        headerNameIndex = headerIndex;
                        headerIndex = intValue + 2;
                    } else {
                        headerNameIndex = headerIndex;
                        headerIndex = -1;
                    }
                } else {
                    headerNameIndex = headerIndex;
                    headerIndex = -1;
                }
            } else {
                headerNameIndex = -1;
                headerIndex = -1;
            }
            if (headerIndex == -1) {
                int length = this.e.length;
                // Dynamic slot j maps to index j - f + sx1.a.length, so the newest entry follows
                // the static ones; a full match stops the search, and the first name match is kept
                // if none was found statically.
                for (int j = this.f + 1; j < length; j++) {
                    dv1 entry = this.e[j];
                    if (q62.k(entry.a, name)) {
                        if (q62.k(this.e[j].b, value)) {
                            headerIndex = j - this.f + sx1.a.length;
                            break;
                        }
                        if (headerNameIndex == -1) {
                            headerNameIndex = j - this.f + sx1.a.length;
                        }
                    }
                }
            }
            if (headerIndex != -1) {
                e(headerIndex, 127, 128);
            } else if (headerNameIndex == -1) {
                this.a.o0(64);
                c(name);
                c(value);
                b(header);
            } else {
                d50 pseudoPrefix = dv1.d;
                // Names starting with dv1.d, other than dv1.i, take the 4-bit prefix with flag 0
                // and stay out of the table; other known names take the 6-bit prefix with flag 64
                // and are added.
                if (name.k(0, pseudoPrefix, pseudoPrefix.c()) && !q62.k(dv1.i, name)) {
                    e(headerNameIndex, 15, 0);
                    c(value);
                } else {
                    e(headerNameIndex, 63, 64);
                    c(value);
                    b(header);
                }
            }
        }
    }

    /**
     * Writes value under a prefix of prefixMask OR-ed with bits; larger values fill the prefix and
     * send the rest 7 bits at a time, low bits first, with 128 marking more. Example: 300 with
     * mask 31 gives bits|31, 141, 2.
     */
    public final void e(int value, int prefixMask, int bits) {
        m30 out = this.a;
        if (value < prefixMask) {
            out.o0(value | bits);
            return;
        }
        out.o0(bits | prefixMask);
        int remaining;
        for (remaining = value - prefixMask; remaining >= 128; remaining >>>= 7) {
            out.o0(0x80 | remaining & 0x7f);
        }
        out.o0(remaining);
    }
}
