/*
 * Holds one shared default KeyframesSpec, built with 24, as an interface constant.
 */
package unnamed;

public interface AnimationDefaults {
    KeyframesSpec defaultSpec = new KeyframesSpec(24);
}
