/*
 * Contract for anything that reports a title string.
 */
package unnamed;

public interface Titled {
    String getTitle();
}
