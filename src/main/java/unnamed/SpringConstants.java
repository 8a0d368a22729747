/*
 * Builds one shared r91 once, in a static block, from 1 and an l72 of 25.
 */
package unnamed;

public abstract class SpringConstants {
  public static final r91 DEFAULT_SPRING;

  static {
    l72 visibilityThreshold = new l72(25);
    DEFAULT_SPRING = new r91(1, visibilityThreshold);
  }
}
