/*
 * LocalValueMap that answers for exactly one marker, chosen by index. Index 0 accepts
 * SharedDefaults.PROVIDER_MARKER and reads the state of a StateFlowHolder, while other indexes
 * accept Markers.MARKER and read a MutableBoolFlow. Markers are compared by identity.
 */
package unnamed;

public final class SelectorState extends LocalValueMap {

   @Override
   public final Object resolve(Marker marker) {
      switch (index) {

         case 0:

            ((StateHolder) this.value).getClass();

            // Resolving a marker that is not accepted goes to Preconditions.fail with "Check
            // failed.".
            if (marker != SharedDefaults.PROVIDER_MARKER) {
               Preconditions.fail("Check failed.");
            }
            return (Value) ((StateFlowHolder) (StateHolder) this.value).state.getValue();

         default:
            if (marker != Markers.MARKER) {
               Preconditions.fail("Check failed.");
            }

            Object value = ((MutableBoolFlow) this.value).getValue();
            if (value != null) {
               return value;
            } else {
               return null;
            }
      }
   }

   @Override
   public final boolean accepts(Marker marker) {
      int index = this.index;
      boolean result = false;
      switch (index) {
         case 0:
            ((StateHolder) value).getClass();
            return marker == SharedDefaults.PROVIDER_MARKER ? true : result;
         default:
            return marker == Markers.MARKER ? true : result;
      }
   }

   public final int index;
   public Object value;

   public SelectorState(int index) {
      super();
      this.index = index;
      // Only index 1 creates its value here. For index 0 the public value field must be set before
      // resolve or accepts are called, because their getClass() throws NullPointerException on
      // null.
      switch (index) {
         case 1:
            Marker key = Markers.MARKER;
            this.value = ChainCleanerBase.createEmpty((Object) null);
            break;
         default:
      }

   }
}
