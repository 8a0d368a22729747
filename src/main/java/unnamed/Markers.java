/*
 * Container for a nested Marker interface that declares no methods.
 */
package unnamed;

public interface Markers {
   public interface Marker {
   }
}
