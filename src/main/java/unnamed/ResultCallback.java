/*
 * Makes its implementers Compose Modifier elements and declares nothing more.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface ResultCallback extends Modifier.Element {
}
