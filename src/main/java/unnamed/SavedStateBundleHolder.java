/*
 * Keeps saved state for a set of handles. restoreState pulls this provider's entry out of the
 * registry once and merges it into restoredState. saveState writes that merged state, plus each
 * handle's current output, into a new bundle. Clearing the restored flag in saveState means the
 * next restoreState consumes the registry again.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

public final class SavedStateBundleHolder implements StateSaver {

    public final StateRegistry registry;

    public Bundle restoredState;

    public boolean restored;

    public final LazyValue handlesProvider;

    public SavedStateBundleHolder(StateRegistry registry, ViewParazitGetter viewParazitGetter) {
        this.registry = registry;
        this.handlesProvider = new LazyValue(new IndexedLambda(29, viewParazitGetter));
    }

    @Override
    public final Bundle saveState() {
        Bundle f = BundleUtils.createBundle((ChannelPair[]) Arrays.copyOf(new ChannelPair[0], 0));
        Bundle bundle = this.restoredState;
        if (bundle != null) {
            f.putAll(bundle);
        }
        // Handle bundles are written after the restored copy, so a key present in both takes the
        // handle's fresh value. Empty handle bundles are skipped and leave any restored entry in
        // place.
        for (Map.Entry entry : (Set<Map.Entry>) ((HandlesModel) this.handlesProvider.getValue()).handles.entrySet()) {
            String str = (String) entry.getKey();
            Bundle saved = ((BundleSaver) ((HandleEntry) entry.getValue()).handle.provider).save();
            if (!saved.isEmpty()) {
                f.putBundle(str, saved);
            }
        }
        this.restored = false;
        return f;
    }

    public final void restoreState() {
        if (!this.restored) {
            Bundle q = this.registry.consumeState("androidx.lifecycle.internal.SavedStateHandlesProvider");
            Bundle f = BundleUtils.createBundle((ChannelPair[]) Arrays.copyOf(new ChannelPair[0], 0));
            Bundle bundle = this.restoredState;
            if (bundle != null) {
                f.putAll(bundle);
            }
            // Registry values are added after the earlier restoredState, so they win on shared
            // keys. Either source may be null, in which case it is skipped.
            if (q != null) {
                f.putAll(q);
            }
            this.restoredState = f;
            this.restored = true;
            HandlesModel handlesModel = (HandlesModel) this.handlesProvider.getValue();
        }
    }
}
