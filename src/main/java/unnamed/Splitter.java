/*
 * Package-private strategy that turns a character sequence into an Iterator of parts, driven by a
 * SplitterConfig.
 */
package unnamed;

import java.util.Iterator;

interface Splitter {
    Iterator split(SplitterConfig splitter, CharSequence charSequence);
}
