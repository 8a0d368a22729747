/*
 * A RequestFactory that can also build a list from a two-argument callback and a value.
 */
package unnamed;

import java.util.List;

public interface PreviewProvider extends RequestFactory {
    List createItems(Func2 callback, Object value);
}
