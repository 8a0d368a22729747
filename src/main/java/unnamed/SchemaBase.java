/*
 * Final subclass of FloatBits that declares no members of its own.
 */
package unnamed;

public final class SchemaBase extends FloatBits {
}
