/*
 * Builds a vs source that reads from an InputStream, paired with a new l55; also holds a shared
 * logger.
 */
package unnamed;

import java.io.InputStream;
import java.util.logging.Logger;

public abstract class InputStreamSources {
    public static final Logger logger = Logger.getLogger("okio.Okio");

    public static final vs source(InputStream inputStream) {
        // Throws NullPointerException on a null stream before anything is built.
        inputStream.getClass();
        return new vs(inputStream, new l55());
    }
}
