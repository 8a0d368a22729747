/*
 * Compose item content for a lazy list, in one of two modes chosen by kind: kind 0 draws a
 * RadioScheduleItem row with a station's status, and any other kind draws an EqualizerPreset
 * option. The index argument picks the element of items, and theme and actions are cast to
 * different types per mode.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import java.util.List;

import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import ru.dj.android.data.radio.RadioStation;

public final class RenderLambda implements Function4 {
    /**
     * 0 selects schedule rows and any other value selects presets; theme and actions must match
     * the chosen mode.
     */
    public final int kind;
    public final List items;
    public final Object theme;
    public final Object actions;

    public RenderLambda(List list, Object theme, Object actions, int kind) {
        this.kind = kind;
        this.items = list;
        this.theme = theme;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object theme = this.theme;
        List list = this.items;
        Object actions = this.actions;
        switch (kind) {
            case 0: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                int intValue = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                // When the bits under mask 6 for the scope, or 48 for the index, are zero, that
                // state is asked of the composer: 4 for changed, 2 for unchanged.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= ((ComposerImpl) composer).changed(itemScope) ? 4 : 2;
                }
                if ((intValue2 & 48) == 0) {
                    intValue2 |= ((ComposerImpl) composer).changed(intValue) ? 32 : 16;
                }
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                // Skipping is possible only when the bits under mask 147 read exactly 146, for
                // example scope 2 plus index 16 plus 128; then skipToGroupEnd keeps the earlier
                // output.
                if (composerImpl2.shouldExecute((intValue2 & 147) != 146, intValue2 & 1)) {
                    RadioScheduleItem it = (RadioScheduleItem) list.get(intValue);
                    composerImpl2.startReplaceGroup(-1227544960);
                    SettingsItemState status = (SettingsItemState) theme;
                    RadioStation queryEvent = (RadioStation) actions;
                    // Every schedule row asks for the status of the same station id.
                    RadioScreenKt.HolderStatusRow(it, status.getStatus(queryEvent.getId()), composerImpl2, 0);
                    composerImpl2.endReplaceGroup();
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                LazyItemScope itemScope2 = (LazyItemScope) scopeArg;
                int intValue3 = ((Number) indexArg).intValue();
                Composer composer2 = (Composer) composerArg;
                int intValue4 = ((Number) changedArg).intValue();
                Function1 onSelect = (Function1) actions;
                if ((intValue4 & 6) == 0) {
                    intValue4 |= ((ComposerImpl) composer2).changed(itemScope2) ? 4 : 2;
                }
                if ((intValue4 & 48) == 0) {
                    intValue4 |= ((ComposerImpl) composer2).changed(intValue3) ? 32 : 16;
                }
                ComposerImpl composerImpl4 = (ComposerImpl) composer2;
                if (composerImpl4.shouldExecute((intValue4 & 147) != 146, intValue4 & 1)) {
                    EqualizerPreset preset = (EqualizerPreset) list.get(intValue3);
                    composerImpl4.startReplaceGroup(-2074498956);
                    String name = preset.name;
                    EqualizerState state = (EqualizerState) theme;
                    // A preset is shown as selected when its name equals the equalizer state's
                    // presetName.
                    boolean isSelected = name.equals(state.presetName);

                    // The non-short-circuit | runs both checks every time, since each changed call
                    // uses its own remembered slot.
                    boolean invalid = composerImpl4.changed(onSelect) | composerImpl4.changedInstance(preset);
                    Object remembered = composerImpl4.rememberedValue();
                    // The click action is rebuilt only when onSelect or the preset changed or
                    // nothing is remembered yet; otherwise OptionItem gets the same instance.
                    if (invalid || remembered == Composer.Companion.getEmpty()) {
                        remembered = new SelectPresetAction(onSelect, preset);
                        composerImpl4.updateRememberedValue(remembered);
                    }

                    Function0 onClick = (Function0) remembered;
                    SettingsComponents.OptionItem(name, null, null, null, isSelected, null, true, 0L, null, onClick, composerImpl4, 1572864, 430);
                    composerImpl4.endReplaceGroup();
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
