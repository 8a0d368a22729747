/*
 * Abstract filter-tree node: subclasses define matching, rejection and negation, and children
 * holds the sub-nodes.
 */
package unnamed;

import java.util.ArrayList;

public abstract class FilterNode {


    public ArrayList children;


    public abstract boolean matches(FilterElement element);


    public abstract boolean rejects(FilterElement element);


    public abstract FilterNode negate();
}
