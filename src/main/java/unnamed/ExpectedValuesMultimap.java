/*
 * List multimap whose backing map is sized for 12 keys and whose per-key value lists start as
 * ArrayLists with capacity 3.
 */
package unnamed;

import kotlin.ResultKt;

import java.util.ArrayList;
import java.util.Collection;

public final class ExpectedValuesMultimap extends AbstractListMultimap {
  public final transient int expectedValuesPerKey;

  public ExpectedValuesMultimap() {
    super(Maps.withExpectedSize(12));
    ResultKt.checkNonnegative(3, "expectedValuesPerKey");
    this.expectedValuesPerKey = 3;
  }

  @Override
  public final Collection createCollection() {
    return new ArrayList(this.expectedValuesPerKey);
  }
}
