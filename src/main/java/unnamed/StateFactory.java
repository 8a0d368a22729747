/*
 * Returns a new SuccessResult around ResultDefaults.DEFAULT on each call.
 */
package unnamed;

public abstract class StateFactory {
   public static SuccessResult createDefault() {
      return new SuccessResult(ResultDefaults.DEFAULT);
   }
}
