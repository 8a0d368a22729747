/*
 * Concrete FileEntryBase passing two files and a name straight up.
 */
package unnamed;

import java.io.File;

public final class FileSnapshot extends FileEntryBase {
    public FileSnapshot(File file, File secondFile, String name) {
        super(file, secondFile, name);
    }
}
