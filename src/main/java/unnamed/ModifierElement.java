/*
 * Marker interface that extends Compose's Modifier.Element and adds no members.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface ModifierElement extends Modifier.Element {
}
