/*
 * Marker interface adding no members beyond those inherited from fa2.
 */
package unnamed;

public interface SharedCallbackContract extends fa2 {}
