/*
 * Gives item-measuring code cached per-index subcomposition, plus pass-through access to the
 * wrapped ComposeMeasurer. getCachedItems looks an index up in an IntObjectMap. On a miss, it
 * takes the key and content type from the ItemProvider, asks the ItemContentFactory for that
 * item's content, subcomposes it through the measurer and stores the result. Every RequestFactory
 * method forwards unchanged to the measurer, so density, font scale, layout direction, unit
 * conversions and measure-result creation all follow the measurer's state.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.Map;

public final class MeasureCacheDelegate implements RequestFactory {
    public final ItemProvider itemProvider;
    public final ComposeMeasurer measurer;
    public final ItemContentFactory factory;
    public final IntObjectMap cache;

    public MeasureCacheDelegate(ItemContentFactory factory, ComposeMeasurer measurer) {
        this.factory = factory;
        this.measurer = measurer;
        // The item provider is read once, here. Because the field is final, later values from
        // itemProviderSource are not picked up by this instance.
        this.itemProvider = (ItemProvider) factory.itemProviderSource.invoke();
        RuntimeChecks.verify();
        // Starts empty. Entries are added only by getCachedItems and are keyed by item index.
        this.cache = new IntObjectMap();
    }

    public final List getCachedItems(int i) {
        IntObjectMap bitmap = this.cache;
        List cachedItems = (List) bitmap.get(i);
        // A stored list is returned as it is, even an empty one. Only a missing entry (null) leads
        // to a new subcomposition.
        if (cachedItems != null) {
            return cachedItems;
        }
        ItemProvider itemProvider = this.itemProvider;
        Object key = itemProvider.keyAt(i);
        Object contentType = itemProvider.typeAt(i);
        TwoArgFunction orCreate = this.factory.getContent(key, i, contentType);
        // The measurer receives the item key along with the content, while the cache stores the
        // result under the index. A later call with the same index therefore returns this list
        // without consulting the provider again.
        List cachedItems2 = this.measurer.subcompose(orCreate, key);
        bitmap.set(i, cachedItems2);
        return cachedItems2;
    }

    /**
     * This and every following override delegate one-to-one to the measurer, adding no conversion
     * or caching of their own.
     */
    @Override
    public final long dpToTextUnit(float f) {
        return this.measurer.dpToTextUnit(f);
    }

    @Override
    public final float toDp(float f) {
        return this.measurer.toDp(f);
    }

    @Override
    public final float getDensity() {
        return this.measurer.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.measurer.getFontScale();
    }

    @Override
    public final boolean isLookingAhead() {
        return this.measurer.isLookingAhead();
    }

    @Override
    public final LayoutDir getLayoutDirection() {
        return this.measurer.getLayoutDirection();
    }

    @Override
    public final float toPx(float f) {
        return this.measurer.toPx(f);
    }

    @Override
    public final int roundToPx(float f) {
        return this.measurer.roundToPx(f);
    }

    @Override
    public final long pxToTextUnit(float f) {
        return this.measurer.pxToTextUnit(f);
    }

    @Override
    public final long sizeToPx(long j) {
        return this.measurer.sizeToPx(j);
    }

    @Override
    public final long sizeToDp(long j) {
        return this.measurer.sizeToDp(j);
    }

    @Override
    public final float textUnitToPx(long j) {
        return this.measurer.textUnitToPx(j);
    }

    @Override
    public final float textUnitToDp(long j) {
        return this.measurer.textUnitToDp(j);
    }

    @Override
    public final MeasureResult createRequest(int i, int i2, Map map, Function1 block) {
        return this.measurer.createRequest(i, i2, map, block);
    }

    @Override
    public final MeasureResult createRequestFull(int i, int i2, Map map, Function1 block, Function1 extraBlock) {
        return this.measurer.createRequestFull(i, i2, map, block, extraBlock);
    }

    @Override
    public final float intToDp(int i) {
        return this.measurer.intToDp(i);
    }
}
