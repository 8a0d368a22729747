/*
 * Sorts files by last-modified time, later times first: compare passes the second file's time
 * first, so a newer file sorts ahead.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;

/** Orders ArtworkUriResolver's cached images newest first, so pruning keeps the newest. */
public final class FileAgeComparator implements Comparator<File> {
    public final int kind;

    public FileAgeComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(File first, File second) {
        return Long.compare(second.lastModified(), first.lastModified());
    }
}
