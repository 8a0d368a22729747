/*
 * Three strictness levels with ordinals 0, 1 and 2: LENIENT, LEGACY_STRICT and STRICT.
 */
package unnamed;

public enum StrictnessMode {
  LENIENT,
  LEGACY_STRICT,
  STRICT;
  
  private StrictnessMode() {}
}
