/*
 * Shared stateless Callback whose handle rejects a null argument and otherwise returns null.
 */
package unnamed;

public final class NoOpCallback extends Callback {
   public static final NoOpCallback INSTANCE = new NoOpCallback();

   @Override
   public final Object handle(CallbackArgs args) {
      args.getClass();
      return null;
   }
}
