/*
 * Builds wg2 item objects for an index, measuring that index's measurables once and caching the
 * resulting list by index. createItem reads the key and content type from the item provider and
 * fills the cache on a miss. It then reads the layout values from this object as rg2.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class LazyItemFactory {
    public final mz2 itemCache;
    public final og2 itemProvider;
    public final of2 itemListProvider;
    public final long constraints;

    public LazyItemFactory(long constraints, og2 itemProvider, of2 itemListProvider) {
        this.itemProvider = itemProvider;
        this.itemListProvider = itemListProvider;
        // Stores em0.b applied to bm0.h(constraints), Integer.MAX_VALUE and 5, not the raw
        // argument.
        this.constraints = em0.b(bm0.h(constraints), Integer.MAX_VALUE, 5);
        mz2 emptyCache = h52.a;
        this.itemCache = new mz2();
    }

    public final wg2 createItem(int index, long constraints) {
        qg2 provider = (qg2) itemProvider;
        Object key = provider.c(index);
        Object contentType = provider.d(index);

        mz2 cache = itemCache;
        // On a hit, the list stored earlier for this index is used, whatever constraints are
        // passed now.
        List cachedPlaceables = (List) cache.b(index);

        if (cachedPlaceables == null) {
            List measurables = itemListProvider.a(index);
            int size = measurables.size();
            ArrayList newCachedPlaceables = new ArrayList<>(size);

            for (int i = 0; i < size; i++) {
                rq2 measurable = (rq2) measurables.get(i);
                // Measurement uses the method's constraints parameter, which shadows the field.
                newCachedPlaceables.add(measurable.r(constraints));
            }

            cache.h(index, newCachedPlaceables);
            cachedPlaceables = newCachedPlaceables;
        }

        // this must be an rg2; any other subclass throws ClassCastException here.
        rg2 impl = (rg2) this;
        // The last index, impl.f - 1, gets offset 0 and every other index gets impl.g. Example:
        // with f = 10, index 9 gets 0 and index 3 gets g.
        int offset = (index == impl.f - 1) ? 0 : impl.g;

        ed2 layoutDirection =
                impl.e.b.getLayoutDirection();

        androidx.compose.foundation.lazy.layout.b slot = (impl.l.n);

        return new wg2(
                index,
                cachedPlaceables,
                impl.h,
                layoutDirection,
                impl.i,
                impl.j,
                offset,
                impl.k,
                key,
                contentType,
                slot,
                constraints);
    }
}
