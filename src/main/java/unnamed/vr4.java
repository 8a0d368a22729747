/*
 * Keeps a duplicate-free list of tr references in array i, of which only the first j slots are
 * live, alongside scalar state and two nine-float arrays.
 */
package unnamed;

import java.util.Arrays;

public final class vr4 {
    public boolean a;
    public float e;
    public int b = -1;
    public int c = -1;
    public int d = 0;
    public boolean f = false;
    public final float[] g = new float[9];
    public final float[] h = new float[9];
    /**
     * Starts with 16 slots; a doubles it when full, so the 17th distinct row grows it to 32.
     */
    public tr[] i = new tr[16];
    public int j = 0;
    public int k = 0;
    public int l;

    public vr4(int l) {
        this.l = l;
    }

    // Adds the row once, doubling the array when it is full.
    public final void a(tr row) {
        int index = 0;
        int count;
        tr[] rows;
        while (true) {
            count = this.j;
            rows = this.i;
            if (index >= count) {
                break;
            }
            // Compares by reference, so an equal but distinct row is still added.
            if (rows[index] == row) {
                return;
            }
            index++;
        }
        if (count >= rows.length) {
            rows = Arrays.copyOf(rows, rows.length * 2);
            this.i = rows;
        }
        int size = this.j;
        rows[size] = row;
        this.j = size + 1;
    }

    // Removes the row by shifting the following entries down.
    public final void b(tr row) {
        int count = this.j;
        for (int i = 0; i < count; i++) {
            if (this.i[i] == row) {
                int next;
                // The remaining rows keep their order, and only the first match is removed.
                for (; i < count - 1; i = next) {
                    tr[] rows = this.i;
                    next = i + 1;
                    rows[i] = rows[next];
                }
                this.j--;
                return;
            }
        }
    }

    /**
     * Sets l to 5 regardless of the constructor value, nulls only the live slots and zeroes h,
     * leaving g as it is.
     */
    public final void c() {
        l = 5;
        d = 0;
        b = -1;
        c = -1;
        e = 0.0F;
        f = false;
        int count = this.j;
        for (int i = 0; i < count; i++) {
            this.i[i] = null;
        }
        this.j = 0;
        k = 0;
        a = false;
        Arrays.fill(h, 0.0F);
    }

    /**
     * Calls h(row, false) on each live entry in list order, then empties the list by resetting j
     * without clearing slots.
     */
    public final void d(tr row) {
        int count = this.j;
        for (int i = 0; i < count; i++) {
            this.i[i].h(row, false);
        }
        this.j = 0;
    }

    @Override
    public final String toString() {
        // Shows only b, which is -1 after construction or c().
        return "" + b;
    }
}
