/*
 * Abstract type that joins BaseHolder with HolderContract and adds no members of its own.
 */
package unnamed;

public abstract class SimpleBaseHolder extends BaseHolder implements HolderContract 
{
}
