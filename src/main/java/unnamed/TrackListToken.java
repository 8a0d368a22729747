/*
 * Captures the generic type List of ListElement subtypes by subclassing TypeCapture.
 */
package unnamed;

import java.util.List;

public final class TrackListToken extends TypeCapture<List<? extends ListElement>> {
}
