/*
 * Empty abstract base that implements Source and adds no members of its own.
 */
package unnamed;

public abstract class AbstractSourceBase implements Source {}
