/*
 * Layout spec whose apply passes only the first value from the offset mapping to the sink and
 * ignores the paragraph, tokens and context; FIXED_SIZE is one shared instance.
 */
package unnamed;

public final class UnitLayoutSpec extends LayoutSpec {
    public static final UnitLayoutSpec FIXED_SIZE = new UnitLayoutSpec(1, 0, 2);

    @Override
    public final void apply(OffsetSource offsetMapping, ParagraphInfo paragraph, ValueSink orientation, TokenStream tokens, SpecContext context) {
        orientation.accept(offsetMapping.valueAt(0));
    }

    public UnitLayoutSpec(int intValue, int newText, int extra) {
        super(intValue, newText, extra);
    }
}
