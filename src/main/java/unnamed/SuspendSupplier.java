/*
 * Declares one method, create, that returns a two-argument Kotlin function.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface SuspendSupplier {


  Function2 create();
}
