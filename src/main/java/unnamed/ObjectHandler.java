/*
 * Fixes the type parameter of lt4 to Object and adds no members.
 */
package unnamed;

public interface ObjectHandler extends lt4<Object> {
}
