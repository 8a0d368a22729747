/*
 * Abstract factory producing a RequestAdapter for a reflected type and its annotations.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public abstract class AdapterFactory {
    public abstract RequestAdapter createAdapter(Type type, Annotation[] annotations);
}
