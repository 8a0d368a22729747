/*
 * Layout node holding a replaceable one-argument content function for its capability.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ContentHolderNode extends LayoutNodeBase implements NodeCapability {

   public Function1 content;
}
