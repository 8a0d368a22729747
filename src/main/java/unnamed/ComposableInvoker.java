/*
 * Adapts a composable call to a two-argument function. The first argument is the composer. The
 * second is unboxed as an Integer and discarded. kind picks which composable receives the stored
 * modifier and change flags, and the call always returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableInvoker implements TwoArgFunction {

    public final int kind;
    public final UiModifier modifier;
    public final int changed;

    /**
     * The first int becomes changed and the second selects kind, so the argument order differs
     * from the field order.
     */
    public ComposableInvoker(UiModifier modifier, int i, int i2, byte marker) {
        this.kind = i2;
        this.modifier = modifier;
        this.changed = i;
    }

    /**
     * Always selects kind 0, the Section call.
     */
    public ComposableInvoker(int ignored, int changed, UiModifier modifier) {
        this.kind = 0;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = UnitValue.INSTANCE;
        int i = this.changed;
        UiModifier modifier = this.modifier;
        ComposerHandle composer = (ComposerHandle) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                // Unlike the other kinds, Section gets a fixed update(1) and receives changed
                // unmodified as a separate argument.
                SectionComposables.Section(ChangeFlags.update(1), i, composer, modifier);
                break;
            case 1:
                // Kinds 1 to 3 and the default OR 1 into changed before ChangeFlags.update. Any
                // kind outside 0..3 reaches EmptyStateMessage.
                CardComposables.Card(modifier, composer, ChangeFlags.update(i | 1));
                break;
            case 2:
                MainScreenContent.Divider(modifier, composer, ChangeFlags.update(i | 1));
                break;
            case 3:
                ScopeRunner.Content(modifier, composer, ChangeFlags.update(i | 1));
                break;
            default:
                OfflineComposables.EmptyStateMessage(modifier, composer, ChangeFlags.update(i | 1));
                break;
        }
        return unit;
    }
}
