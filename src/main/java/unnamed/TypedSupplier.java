/*
 * Empty generic interface; it declares no methods, so T constrains nothing here.
 */
package unnamed;

public interface TypedSupplier<T> {
}
