/*
 * Abstract set whose removeAll is routed to ContinuationIntrinsics.removeAll, while retainAll
 * keeps the AbstractCollection default.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collection;

public abstract class SafeAbstractSet extends AbstractSet {
   @Override
   public boolean removeAll(Collection elements) {
      return ContinuationIntrinsics.removeAll(this, elements);
   }

   @Override
   public boolean retainAll(Collection elements) {
      return super.retainAll((Collection)elements);
   }
}
