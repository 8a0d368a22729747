/*
 * Declares one onUpdate callback with no arguments and no result.
 */
package unnamed;

public interface Updatable {
   void onUpdate();
}
