package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Join: the name the Java lambdas call SettingsScreen.kt's composables by (its facade is SettingsScreenKt). */
public final class SettingsComponents {
    private SettingsComponents() {}

    public static void OptionItem(String title, Modifier modifier, String subtitle, OptionBadgeType badge,
            boolean selected, Boolean switchChecked, boolean highlighted, long titleColor, Function1 onCheckedChange,
            Function0 onClick, Composer composer, int changed, int defaults) {
        SettingsScreenKt.OptionItem(title, modifier, subtitle, badge, selected, switchChecked, highlighted, titleColor,
                onCheckedChange, onClick, composer, changed, defaults);
    }

    /** DispatchingFunction2's name of SettingsScreen.kt's TagList. */
    public static void TagList(java.util.ArrayList<?> levels, java.util.List<?> guides, Modifier modifier,
            Composer composer, int changed) {
        SettingsScreenKt.TagList(levels, guides, modifier, composer, changed);
    }
}
