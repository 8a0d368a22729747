/*
 * Declares no members; package-private, so visible only within unnamed.
 */
package unnamed;

interface MarkerType
{
}
