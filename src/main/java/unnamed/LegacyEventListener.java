/*
 * Deprecated interface that adds no members to ConnectionCallback.
 */
package unnamed;

@Deprecated
public interface LegacyEventListener extends ConnectionCallback {}
