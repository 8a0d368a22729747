/*
 * Empty interface nesting an empty Marker interface; neither declares members.
 */
package unnamed;

public interface Holder {

    interface Marker {
    }
}
