/*
 * Abstract subclass of KeyMapper that adds no members of its own.
 */
package unnamed;

public abstract class ViewHolderBase extends KeyMapper {
}
