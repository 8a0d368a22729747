/*
 * Final subclass of BaseParent with no members of its own.
 */
package unnamed;

public final class SpecializedBase extends BaseParent {
}
