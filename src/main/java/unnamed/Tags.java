/*
 * Value wrapper around a tag map. Equality, hashCode and toString all delegate to the map, and
 * EMPTY wraps EmptyMaps.INSTANCE.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class Tags {
   public static final Tags EMPTY = new Tags(EmptyMaps.INSTANCE);
   public final Map tags;

   public Tags(Map tags) {
      this.tags = tags;
   }

   public int hashCode() {
      return this.tags.hashCode();
   }

   public String toString() {
      return "Tags(tags=" + this.tags + ")";
   }

   public boolean equals(Object other) {
      return this == other ? true : (other instanceof Tags ? Intrinsics.areEqual(this.tags, ((Tags)other).tags) : false);
   }
}
