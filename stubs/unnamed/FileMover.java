package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** Join: a decompiled name of kotlin.io's File.copyTo(target, overwrite), used where renameTo fails. */
public final class FileMover {
    private FileMover() {}

    public static File moveReplacing(File source, File target, boolean overwrite) throws IOException {
        // Unlike copyTo, target's missing parent folders are not created.
        if (overwrite) {
            Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } else {
            Files.copy(source.toPath(), target.toPath());
        }
        return target;
    }
}
