/*
 * Holds a boolean flow started from initial, and returns itself from asSelf.
 */
package unnamed;

public final class StateHolder3 implements SelfProvider {

   public final MutableBoolFlow state;

   public StateHolder3(boolean initial) {
      this.state = ComposeKit.booleanFlowOf(initial);
   }

   @Override
   public final Object asSelf() {
      return this;
   }
}
