/*
 * Exposes one Registry, created when the class initializes, for shared use.
 */
package unnamed;

public abstract class Shared {
  public static final Registry instance = new Registry();
}
