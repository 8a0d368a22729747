/*
 * Picks a module source from two version numbers and returns both with the choice in a new
 * ModuleSelection whose fields start at zero.
 */
package unnamed;

import android.content.Context;

public final class ModuleSelector implements ModuleSelectionStrategy {
    @Override
    public final ModuleSelection selectModule(Context appContext, ModuleSelectionStrategy.ModuleContext moduleContext) {
        int moduleIndex = 0;
        ModuleSelection selection = new ModuleSelection();
        selection.localVersion = 0;
        selection.remoteVersion = 0;
        selection.choice = 0;

        int remoteVersion = moduleContext.getRemoteVersion(appContext, true);
        selection.remoteVersion = remoteVersion;
        // A nonzero remote version gives choice 1 and the local version is never read, so
        // localVersion stays 0; otherwise a nonzero local version gives -1, and both zero leave 0.
        if (remoteVersion != 0) {
            moduleIndex = 1;
        } else {
            int localVersion = moduleContext.getLocalVersion(appContext);
            selection.localVersion = localVersion;
            if (localVersion != 0) {
                moduleIndex = -1;
            }
        }
        selection.choice = moduleIndex;
        return selection;
    }
}
