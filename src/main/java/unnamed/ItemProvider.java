/*
 * Lookup that returns an EasingAnimation for an int argument.
 */
package unnamed;

public interface ItemProvider {
    EasingAnimation get(int i);
}
