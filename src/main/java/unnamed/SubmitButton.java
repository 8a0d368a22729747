/*
 * Composable body for a submit-style button that captures every styling and behaviour argument at
 * construction and, when invoked with a composer, builds the modifier, content colour and inner
 * content lambda before passing everything to ModalBottomSheetKt.scrollableTextWrapper. The work
 * is skipped when the change flags allow it and the composer is already skipping.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SubmitButton extends Lambda implements Function2 {
    public final Modifier modifier;
    public final Function2 leadingIcon;
    public final ScreenDensity density;
    public final boolean enabled;
    public final ButtonColors buttonColors;
    public final String text;
    public final Function1 onClick;
    public final boolean loading;
    public final ShapeValue shape;
    public final ElevationValue elevation;
    public final BorderValue border;
    public final boolean outlined;
    public final int iconSize;
    public final int padding;
    public final TypographyValue typography;
    public final AnimationValue animationSpec;
    public final Function2 content;
    public final Function2 trailingIcon;
    public final Function2 overlay;
    public final InteractionSourceValue interactionSource;

    public SubmitButton(Modifier modifier, Function2 leadingIcon, ScreenDensity density, boolean enabled,
            ButtonColors buttonColors, String text, Function1 onClick, boolean loading, ShapeValue shape,
            ElevationValue elevation, BorderValue border, boolean outlined, int iconSize, int padding,
            TypographyValue typography, AnimationValue animationSpec, Function2 content, Function2 trailingIcon,
            Function2 overlay, InteractionSourceValue interactionSource) {
        // Arity 2 matches invoke(composer, flags).
        super(2);
        this.modifier = modifier;
        this.leadingIcon = leadingIcon;
        this.density = density;
        this.enabled = enabled;
        this.buttonColors = buttonColors;
        this.text = text;
        this.onClick = onClick;
        this.loading = loading;
        this.shape = shape;
        this.elevation = elevation;
        this.border = border;
        this.outlined = outlined;
        this.iconSize = iconSize;
        this.padding = padding;
        this.typography = typography;
        this.animationSpec = animationSpec;
        this.content = content;
        this.trailingIcon = trailingIcon;
        this.overlay = overlay;
        this.interactionSource = interactionSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl composerImpl;
        // Low two flag bits equal to 2 plus a skipping composer means nothing needs recomposing,
        // so the group is skipped and no modifier or lambda is rebuilt.
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Function2 function2 = this.leadingIcon;
            Modifier companion = ModifierCompanion.INSTANCE;
            // Only when a leading icon is supplied does the modifier gain semantics and a further
            // modifier built from IconDimens.PADDING converted with density.toDp; otherwise the
            // plain companion adds nothing.
            Modifier modifierN = function2 != null
                    ? androidx.compose.foundation.layout.a.n(
                            SemanticsModifierKt.semantics(companion, true, SemanticsDefaults.PROPERTIES), 0.0F,
                            density.toDp(IconDimens.PADDING), 0.0F, 0.0F, 13)
                    : companion;
            // The caller's modifier comes first in the chain, ahead of the icon-related part.
            Modifier modifierThen = this.modifier.then(modifierN);
            String string = StringResources.stringResource(2131886255, composer);
            float minHeight = ButtonSizes.MIN_HEIGHT;
            boolean enabled = this.enabled;
            // An enabled button gets an extra semantics block carrying the resolved string; a
            // disabled one keeps the modifier as is, and both then pass through a call with 280.0F
            // and 56.0F.
            Modifier modifierA = androidx.compose.foundation.layout.d.a(
                    enabled ? SemanticsModifierKt.semantics(modifierThen, false, new ContentStyleSetter(string, 5))
                            : modifierThen,
                    280.0F, 56.0F);
            ButtonColors buttonColors = this.buttonColors;
            // The content colour follows enabled, picking enabledContent or disabledContent from
            // the same ButtonColors.
            long contentColor = enabled ? buttonColors.enabledContent : buttonColors.disabledContent;
            ColorValue colorValue = new ColorValue(contentColor);
            // The fixed key lets the composer remember the same content lambda across
            // recompositions of this call site.
            ComposableLambdaImpl composableLambdaImpl = KeyEventUtils.rememberComposableLambda(1474611661,
                    new SubmitContent(this.text, this.loading, this.outlined, this.typography, this.animationSpec,
                            this.enabled, this.leadingIcon, this.content, this.trailingIcon, this.overlay,
                            buttonColors, this.interactionSource),
                    composer);
            // The loading and outlined flags go both to the wrapper and to the inner content, so
            // the two stay in step.
            ModalBottomSheetKt.scrollableTextWrapper(this.text, this.onClick, modifierA, this.loading, this.shape,
                    this.elevation, this.border, this.outlined, this.iconSize, this.padding, this.typography, null,
                    this.animationSpec, colorValue, composableLambdaImpl, composer, 0, 196608, 4096);
        }
        return Unit.INSTANCE;
    }
}
