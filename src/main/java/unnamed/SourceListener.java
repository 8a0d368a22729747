/*
 * Extends DrawContext and adds no members of its own.
 */
package unnamed;

public interface SourceListener extends DrawContext {
}
