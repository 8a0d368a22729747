/*
 * Bundles fourteen small callbacks into one three-argument function object. The caseIndex, fixed
 * at construction, selects a switch branch, and captured holds the single value that branch closes
 * over, cast to the type that branch expects. Branches range from plain forwarding (error handler,
 * timestamp callback, disposal, mutex release) through a text-selection update that answers true
 * or false. Others are composable bodies that skip unchanged groups and measure blocks that size a
 * child and return a layout request. Any index without its own case reaches the default branch,
 * which renders a list of strings.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import ru.dj.android.data.model.TrackSection;

public final class ComposeLambdaImpl implements ComposableSlot {
    /**
     * Branch selector; values 0 to 12 have dedicated cases and anything else reaches default.
     */
    public final int caseIndex;
    /**
     * Per-branch captured object; a value of the wrong type for the chosen caseIndex fails with
     * ClassCastException when invoke casts it.
     */
    public final Object captured;

    public ComposeLambdaImpl(int index, Object captured) {
        this.caseIndex = index;
        this.captured = captured;
    }

    /**
     * Fixes caseIndex to 5, the mutex-release branch, and stores only cont; h is not kept.
     */
    public ComposeLambdaImpl(Mutex2 cont, Holder h) {
        this.caseIndex = 5;
        this.captured = cont;
    }

    // Each caseIndex selects one of the lambdas sharing this class.
    @Override
    public final Object invoke(Object param0Any,
                               Object param1Any,
                               Object param2Any) {
        int i = this.caseIndex;
        EmptyMaps emptyMap = EmptyMaps.instance;
        ModifierCompanion modifier = ModifierCompanion.instance;
        // Only case 1 reads result; it stays true unless a selection check clears it.
        boolean result = true;
        // Serves as the literal 0 in cases 4 and 9 and as the loop counter in the default branch.
        int index = 0;
        Unit unit = Unit.INSTANCE;
        Object captured = this.captured;
        switch (i) {
            case 0: {
                PersistentVectorBuilder handler = (PersistentVectorBuilder) captured;
                // param0Any carries the Throwable; the other two arguments are ignored.
                Throwable it = (Throwable) param0Any;
                handler.invoke(it);
                return unit;
            }
            case 1: {
                PlayerControlsView view = (PlayerControlsView) captured;
                // Arguments are the new selection start, the end, and whether the change came from
                // the user; non-user offsets are first mapped through iconState.convert.
                int start = (Integer) param0Any;
                int end = (Integer) param1Any;
                boolean user = (Boolean) param2Any;
                if (!user) {
                    start = view.iconState.convert(start);
                }
                if (!user) {
                    end = view.iconState.convert(end);
                }
                // When the view is not selected, the branch returns false without touching any
                // state.
                if (view.selected) {
                    long selection = view.textValue.selection;
                    int defaultRange = SelectionUtils.defaultRange;
                    // The current selection is packed with start in the high 32 bits and end in
                    // the low 32. For example, selection (3L << 32) | 7 with start 3 and end 7
                    // means nothing changed, so the branch returns false.
                    if (start != (int) (selection >> 32) || end != (int) (0xffffffffL & selection)) {
                        int min = Math.min(start, end);
                        SelectionMode none = SelectionMode.None;
                        // Both offsets must lie within 0 and the text length; out-of-range values
                        // reset the layout state to disabled with SelectionMode.None and return
                        // false.
                        if (min >= 0 && Math.max(start, end) <= view.textValue.text.value.length()) {
                            // A non-user, non-empty range activates the layout state; a user
                            // change or a collapsed caret disables it and clears the mode.
                            if (!user && start != end) {
                                view.layoutState.setActive(true);
                            } else {
                                view.layoutState.setEnabled(false);
                                view.layoutState.setMode(none);
                            }
                            // Publishes the new range with the current text through
                            // onSelectionChange; result stays true.
                            view.editState.onSelectionChange.invoke(new EditorSession(view.textValue.text, TableInfoReader.range(start, end), null));
                        } else {
                            view.layoutState.setEnabled(false);
                            view.layoutState.setMode(none);
                            result = false;
                        }
                    } else {
                        result = false;
                    }
                } else {
                    result = false;
                }
                return result;
            }
            case 2: {
                Function1 callback = (Function1) captured;
                // Only param1Any is read; its timestamp is wrapped in a TimestampEvent for the
                // callback.
                ItemState b2 = (ItemState) param1Any;
                long timestamp = b2.timestamp;
                callback.invoke(new TimestampEvent(timestamp));
                return unit;
            }
            case 3: {
                BooleanStateFlow loading = (BooleanState) captured;
                int flags = (Integer) param2Any;
                // changed is false only when bit 0x10 is set and bit 0x01 is clear. For example,
                // flags 16 or 18 give false, while 0, 1 or 17 give true. Together with flags & 1,
                // this lets shouldUpdate decide whether the body can be skipped.
                boolean changed = (flags & 0x11) != 16;
                ComposerImpl composer = (ComposerImpl) param1Any;
                if (composer.shouldUpdate(flags & 1, changed)) {
                    // While loading, the branch draws a divider; otherwise it shows a 16 sp text.
                    // Each sits in its own replace group so switching states swaps the content.
                    if ((Boolean) loading.getValue()) {
                        composer.startReplaceGroup(-1151808898);
                        DividerComposables.drawDivider(androidx.compose.foundation.layout.d.o(modifier, 20.0F), ColorValues.divider, 2.0F, composer, 438, 0);
                        composer.endReplaceGroup(false);
                    } else {
                        composer.startReplaceGroup(-1151569950);
                        TextComposables.Text(StringResources.getString(2131886150, composer), null, 0L, TextUnitUtils.sp(16), ColorTokens.onSurface, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
                        composer.endReplaceGroup(false);
                    }
                } else {
                    // Nothing needs redrawing, so the composer jumps past this group.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                TrackSection section = (TrackSection) captured;
                int flags = (Integer) param2Any;
                // Same changed test as case 3, expressed as 1 or 0 through the index local.
                int changed = (flags & 0x11) != 16 ? 1 : index;
                ComposerImpl composer = (ComposerImpl) param1Any;
                if (composer.shouldUpdate(flags & 1, changed != 0)) {
                    HomeScreenKt.sectionHeaderText(section.getHeader(),
                            androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.f(modifier,
                            1.0F), LayoutDimens.medium), DrawConstants.brush, DividerComposables.key), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Mutex2 mutex = (Mutex2) captured;
                // The locked reference for this mutex is cleared before unlock(null) is called.
                Mutex2.locked.set(mutex, null);
                mutex.unlock(null);
                return unit;
            }
            case 6: {
                DateHolder holder = (DateHolder) captured;
                int flags = (Integer) param2Any;
                boolean changed = (flags & 0x11) != 16;
                ComposerImpl composer = (ComposerImpl) param1Any;
                if (composer.shouldUpdate(flags & 1, changed)) {
                    // Cases 6 and 7 differ only in which captured type supplies the date.
                    RadioScreenKt.DateLabel(holder.date, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                DateEntry entry = (DateEntry) captured;
                int flags = (Integer) param2Any;
                boolean changed = (flags & 0x11) != 16;
                ComposerImpl composer = (ComposerImpl) param1Any;
                if (composer.shouldUpdate(flags & 1, changed)) {
                    RadioScreenKt.DateLabel(entry.date, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Disposable disposable = (Disposable) captured;
                // Disposes the captured resource; all three arguments are ignored.
                disposable.dispose();
                return unit;
            }
            case 9: {
                SettingsState settings = (SettingsState) captured;
                int flags = (Integer) param2Any;
                int changed = (flags & 0x11) != 16 ? 1 : index;
                ComposerImpl composer = (ComposerImpl) param1Any;
                if (composer.shouldUpdate(flags & 1, changed != 0)) {
                    SettingsComposables.OptionItem(StringResources.getString(2131886755, composer), null, settings.title, null, false, null, false, 0L, null, null, composer, 0, 1018);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                SliderState slider = (SliderState) captured;
                RequestFactory scope = (RequestFactory) param0Any;
                Measurable measurable = (Measurable) param1Any;
                Constraints constraints = (Constraints) param2Any;
                // size packs width in the high 32 bits and height in the low 32. For example,
                // (120L << 32) | 40 gives 120 and 40, each clamped between two bounds read from
                // the incoming constraints before measuring.
                long size = slider.size;
                long value = constraints.value;
                int lowerWidth = Constraints.maxWidth(value);
                long value2 = constraints.value;
                LazyLayoutState placeable = measurable.measure(Constraints.create(MathUtils.clamp((int) (size >> 32), lowerWidth, Constraints.maxHeight(value2)), value, 0,
                        MathUtils.clamp((int) (0xffffffffL & size), Constraints.minWidth(value2), Constraints.minHeight(value2)), 0, 10));
                // The layout request takes its dimensions from the measured placeable and places
                // it through a Relayout tagged 6.
                return scope.createRequest(placeable.first, placeable.second, emptyMap, new Relayout(placeable, 6));
            }
            case 11: {
                TextSource snapshotFlow = (TextSource) captured;
                RequestFactory scope = (RequestFactory) param0Any;
                Measurable measurable = (Measurable) param1Any;
                Constraints constraints = (Constraints) param2Any;
                Object snapshotValue;
                // A failing read of the snapshot value is caught and turned into a Failure, which
                // then falls back to 0.0.
                try {
                    snapshotValue = snapshotFlow.value.getValue();
                } catch (Throwable e) {
                    snapshotValue = new Failure(e);
                }
                Float fallback = 0.0F;
                float collapsedContinuous = ((Number) (snapshotValue instanceof Failure ? fallback : snapshotValue)).floatValue();
                long ci = constraints.value;
                float collapsed = CommentsUi.calculateOffset(collapsedContinuous, Constraints.minHeight(ci));
                // Header height is minHeight minus the rounded offset, clamped to 0..minHeight.
                // For example, minHeight 200 and offset 50.4 give 150, and any offset above 200
                // gives 0.
                int headerHeight = MathUtils.clamp(Constraints.minHeight(ci) - FloatBits.roundToInt(collapsed), 0, Constraints.minHeight(ci));
                // The child is measured with both height bounds fixed at headerHeight.
                LazyLayoutState placeable = measurable.measure(Constraints.create(0, constraints.value, 0, headerHeight, headerHeight, 3));
                // The reported height stays minHeight whatever the header shrank to, so only the
                // child changes size.
                return scope.createRequest(placeable.first, Constraints.minHeight(ci), emptyMap, new Relayout(placeable, 8));
            }
            case 12: {
                PlayerUpdate update = (PlayerUpdate) captured;
                int flags = (Integer) param2Any;
                boolean changed = (flags & 0x11) != 16;
                ComposerImpl composer = (ComposerImpl) param1Any;
                if (composer.shouldUpdate(flags & 1, changed)) {
                    // Active updates draw a divider sized by LayoutDimens; otherwise a text in
                    // DrawConstants.color is shown.
                    if (update.isActive) {
                        composer.startReplaceGroup(-953418473);
                        long color = DrawConstants.color;
                        float strokeWidth = LayoutDimens.strokeWidth;
                        DividerComposables.drawDivider(androidx.compose.foundation.layout.d.o(modifier, LayoutDimens.indicatorSize), color, strokeWidth, composer, 0, 0);
                        composer.endReplaceGroup(false);
                    } else {
                        composer.startReplaceGroup(-953047837);
                        TextComposables.Text(StringResources.getString(2131886218, composer), null, DrawConstants.color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                        composer.endReplaceGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ArrayList list = (ArrayList) captured;
                int flags = (Integer) param2Any;
                boolean changed = (flags & 0x11) != 16;
                ComposerImpl composer = (ComposerImpl) param1Any;
                if (composer.shouldUpdate(flags & 1, changed)) {
                    // Works in two passes: the first collects the non-blank strings, the second
                    // emits one textLabel per survivor. For example, ["a", " ", "b"] yields labels
                    // a and b; an element that is not a String fails the cast.
                    ArrayList nonBlank = new ArrayList<>();
                    int size = list.size();
                    int position = 0;
                    while (position < size) {
                        Object item = list.get(position);
                        position++;
                        if (!StringUtils.isBlank((String) item)) {
                            nonBlank.add(item);
                        }
                    }
                    int nonBlankSize = nonBlank.size();
                    // index starts at 0 from its declaration and is advanced only here.
                    while (index < nonBlankSize) {
                        Object item = nonBlank.get(index);
                        index++;
                        BadgeComposables.textLabel((String) item, null, null, composer, 0, 6);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
