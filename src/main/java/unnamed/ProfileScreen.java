/*
 * Composes a full-screen profile form inside one restart group. It first resolves the
 * AuthViewModel, taking it from the ViewModelStoreOwner when defaults must be computed. It then
 * remembers a name text state and collects the model's loading, result-message and success flows
 * as states, and passes a remembered handler to a helper keyed on the success value. The layout is
 * a full-size box holding a scrollable column of logo, title, name field, divider, save button and
 * a text button that calls onLogout; a card for a non-null result message is drawn over the
 * column. When the body is skipped, the passed view model is kept, and the restart scope replays
 * the call with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.WeakHashMap;
import androidx.compose.ui.node.ComposeUiNode;
import ru.dj.android.R;

/**
 * Profile screen.
 */
public abstract class ProfileScreen
{
    /**
     * Shows the logo, a title, the name field with its save button and a bottom text button;
     * a non-null result message is shown as a card over the content.
     */
    public static final void ProfileContent(Function0 onLogout, Function0 onSyncClick, AuthViewModel authViewModel, Composer composer, int $changed)
    {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-1816884315);
        // The 0x80 bit is always set, so flags & 0x83 equals 130 only when the low bits are 2,
        // meaning onLogout was reported unchanged and $changed adds no low bits. For example,
        // $changed 0 with the same onLogout gives 0x82, which lets the composer skip the body.
        int flags = $changed | ($composer.changedInstance(onLogout) ? 4 : 2) | 0x80;
        AuthViewModel vm;
        if ($composer.shouldExecute((flags & 0x83) != 130, flags & 1))
        {
            $composer.startDefaults();
            int defaultsFlags;
            // Defaults are skipped only when the caller set bit 1 of $changed and the composer's
            // defaults are still valid. In that case the passed view model is used as it is;
            // otherwise it is fetched anew.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid())
            {
                $composer.skipToGroupEnd();
                // Clears bits 0x380, the change slot of the third parameter, because the view
                // model counts as a default handled here.
                defaultsFlags = flags & ~0x380;
                vm = authViewModel;
            }
            else
            {
                $composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = LocalStoreOwner.current($composer);
                // Without an owner no view model can be obtained, so the error message is reported
                // and the method returns at once.
                if (owner == null)
                {
                    CoroutineErrors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory inspector = ModelFactories.defaultFor(owner, $composer);
                $composer.startReplaceableGroup(1729797275);
                // Creation extras come from the owner when it supplies default ones; otherwise a
                // fixed fallback instance is passed to the loader.
                CreationExtras cx = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CoroutineStateError.INSTANCE;
                ViewModel created = ViewModelLoader.get(AuthViewModel.class, owner, inspector, cx, $composer);
                // Closes the groups opened for the owner lookup and for the loader, innermost
                // first.
                $composer.endReplaceGroup();
                $composer.endReplaceGroup();
                vm = (AuthViewModel) created;
                defaultsFlags = flags & ~0x380;
            }

            $composer.endDefaults();
            Object[] inputs = new Object[0];
            Object defaultVal = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The remembered slot holds the empty marker only on the first pass, so the factory
            // object is created once and the same one is handed to rememberState afterwards.
            if (defaultVal == empty)
            {
                defaultVal = new GraphicsContext(21);
                $composer.updateRememberedValue(defaultVal);
            }

            MutableState nameState = (MutableState) AnimationSpecsKt.rememberState(inputs, (Function0) defaultVal, $composer, 48);
            State loading = MediaTypes.collectAsState(vm.loading, $composer);
            State resultMessage = MediaTypes.collectAsState(vm.resultMessage, $composer);
            State successState = MediaTypes.collectAsState(vm.success, $composer);
            Boolean success = (Boolean) successState.getValue();
            boolean successChanged = $composer.changed(successState);
            // Bits 0xe of the flags describe onLogout, and 4 means it changed. The handler is
            // rebuilt when onLogout, the view model or the success state object changed, or when
            // nothing was remembered yet.
            int logoutFlags = defaultsFlags & 0xe;
            // The non-short-circuit | keeps every changed check running on each pass, so the
            // composer reads its slots in the same order every time.
            boolean invalid = logoutFlags == 4 | successChanged | $composer.changedInstance(vm);
            Object effect = $composer.rememberedValue();
            if (invalid || effect == empty)
            {
                SuccessHandler handler = new SuccessHandler(onLogout, vm, successState, null, 1);
                $composer.updateRememberedValue(handler);
                effect = handler;
            }
            RememberHelpers.rememberCallback($composer, (Function2) effect, success);

            ScrollState insets = ComparatorUtils.rememberInsets($composer);
            Modifier.Companion companion = Modifier.Companion;
            Modifier fullSize = androidx.compose.foundation.layout.d.d(companion, 1.0F);
            long backgroundColor = ColorUtils.color(4280098852L);
            Shape rectangle = Shapes.RECTANGLE;
            Modifier background = androidx.compose.foundation.a.b(fullSize, backgroundColor, rectangle);
            MeasurePolicy boxPolicy = ProfileButtonDivider.measurePolicy(Alignments.topStart, false);
            // Node emission follows a fixed order. It reads the key hash, the locals and the
            // materialized modifier, then starts a reusable node, creating it when inserting or
            // reusing the existing one. After that it sets the measure policy and locals, sets the
            // key hash only when it is new or changed, and sets the modifier last.
            int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = $composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = AnimationSpecsKt.materialize($composer, background);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting())
            {
                $composer.createNode(factory);
            }
            else
            {
                $composer.useNode();
            }

            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set($composer, setMeasurePolicy, boxPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set($composer, setLocals, locals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // Comparing the stored value with keyHash avoids re-applying an unchanged hash on
            // recomposition; during insertion the hash is always applied.
            if ($composer.getInserting() || !UnsignedUtils.areEqual($composer.rememberedValue(), keyHash))
            {
                Errors.applyCompositeKeyHash(keyHash, $composer, keyHash, setKeyHash);
            }

            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set($composer, setModifier, boxModifier);

            Modifier columnSize = androidx.compose.foundation.layout.d.d(
                    androidx.compose.foundation.layout.d.s(companion, 0.0F, LayoutDimens.unspecified, 1), 1.0F);
            Alignment bottomCenter = Alignments.bottomCenter;
            // The box scope aligns the column to the bottom centre of the box.
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            Modifier aligned = boxScope.a(columnSize, bottomCenter);
            WeakHashMap viewMap = InsetsHolder.viewMap;
            // The column is padded for the system bars and scrolls vertically with the remembered
            // scroll state.
            Modifier columnModifier = androidx.compose.foundation.layout.a.l(
                    ComparatorUtils.verticalScroll(ScreenLayout.insetsPadding(aligned, SpacerComposable.currentInsets($composer).systemBars), insets, true),
                    0.0F, 40.0F, 1);
            Alignment.Horizontal centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            // Children are stacked from the top and centred horizontally.
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, centerHorizontally, $composer, 48);
            int columnKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
            Modifier materializedColumn = AnimationSpecsKt.materialize($composer, columnModifier);
            // Uses the same emission sequence as the box, reusing the factory and setter functions
            // fetched there.
            $composer.startReusableNode();
            if ($composer.getInserting())
            {
                $composer.createNode(factory);
            }
            else
            {
                $composer.useNode();
            }

            Updater.set($composer, setMeasurePolicy, columnPolicy);
            Updater.set($composer, setLocals, columnLocals);
            if ($composer.getInserting() || !UnsignedUtils.areEqual($composer.rememberedValue(), columnKeyHash))
            {
                Errors.applyCompositeKeyHash(columnKeyHash, $composer, columnKeyHash, setKeyHash);
            }

            Updater.set($composer, setModifier, materializedColumn);

            // Column children in order: spacer, logo image, spacer, bold white title, spacer, then
            // the name field.
            SpacerComposable.spacer($composer, androidx.compose.foundation.layout.d.h(companion, 40.0F));
            UnsignedUtils.image(ImageResources.painter(R.drawable.ic_app_logo, 6, $composer), StringResources.getString(R.string.app_logo_description, $composer),
                    androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.r(companion, 97.0F), 50.0F),
                    null, null, 0.0F, null, $composer, 384, 120);
            SpacerComposable.spacer($composer, androidx.compose.foundation.layout.d.h(companion, 40.0F));

            String title = StringResources.getString(R.string.auth_password_reminder, $composer);
            long white = ColorValues.White;
            long titleSize = TextUnitUtils.sp(22);
            FontWeight titleWeight = FontWeight.Companion.getBold();
            Texts.text(title, androidx.compose.foundation.layout.d.f(companion, 1.0F), white, titleSize, titleWeight, 0L, null,
                    new TextAlignment(3), 0L, 0, false, 0, 0, null, null, $composer, 200112, 0, 130512);
            SpacerComposable.spacer($composer, androidx.compose.foundation.layout.d.h(companion, 80.0F));

            String nameValue = (String) nameState.getValue();
            Modifier fieldModifier = ClipModifiers.clip(androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.a.l(
                    androidx.compose.foundation.layout.d.f(companion, 1.0F), 40.0F, 0.0F, 2), 54.0F), Shapes.roundedCorner(25.0F));
            KeyboardConfig options = new KeyboardConfig(6, 0, 123);
            ComposableLambda trailingIcon;
            // The trailing icon exists only while the name is non-empty. Each branch opens its own
            // replace-group key, so switching between them replaces the group instead of
            // misreading slots; for example, typing the first character moves from the null branch
            // to the icon branch.
            if (((String) nameState.getValue()).length() > 0)
            {
                $composer.startReplaceGroup(-1238306414);
                trailingIcon = KeyEventUtils.rememberComposableLambda(-1349731917, new NameFieldIcon(nameState, 2), $composer);
                $composer.endReplaceGroup();
            }
            else
            {
                $composer.startReplaceGroup(-1237832332);
                $composer.endReplaceGroup();
                trailingIcon = null;
            }

            long k6 = ColorUtils.color(4281545523L);
            long k7 = ColorUtils.color(4281545523L);
            long transparent = ColorValues.Transparent;
            FieldColors colors = UiStyles.textFieldColors(k6, k7, white, white, ColorUtils.color(4281545523L), transparent, transparent, $composer);
            boolean nameChanged = $composer.changed(nameState);
            Object onNameChange = $composer.rememberedValue();
            // The change handler is rebuilt only on the first pass or when the name state object
            // changes, so recompositions reuse one instance.
            if (nameChanged || onNameChange == empty)
            {
                onNameChange = new ProfileEmailChange(nameState);
                $composer.updateRememberedValue(onNameChange);
            }

            TextFieldAnimator.textField(nameValue, (Function1) onNameChange, fieldModifier, false, null, ProfileIcons.label, ProfileIcons.placeholder,
                    trailingIcon, null, options, null, true, 0, 0, null, colors, $composer, 113246208, 4029560);
            SpacerComposable.spacer($composer, androidx.compose.foundation.layout.d.h(companion, 20.0F));

            // A line drawn in white at 0.15 alpha separates the field from the save button.
            ProfileButtonDivider.box(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.a.l(
                    androidx.compose.foundation.layout.d.f(companion, 1.0F), 40.0F, 0.0F, 2), 0.5F), ColorValues.withAlpha(white, 0.15F), rectangle),
                    $composer, 6);
            SpacerComposable.spacer($composer, androidx.compose.foundation.layout.d.h(companion, 20.0F));

            Modifier mod = androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.a.l(
                    androidx.compose.foundation.layout.d.f(companion, 1.0F), 40.0F, 0.0F, 2), 54.0F);
            PaddingValues contentPadding = ButtonDefaults.contentPadding;
            long accent = ColorUtils.color(4294951936L);
            State checkNameState = nameState;
            ButtonColors colors2 = ButtonDefaults.buttonColors(accent, white, 0L, 0L, $composer, 12);
            Shape shape2 = Shapes.roundedCorner(27.0F);
            // Saving is enabled only when nothing is loading and the name is non-empty. For
            // example, loading false with "Ann" enables it, while an empty name or loading true
            // disables it.
            boolean canSave = !((Boolean) loading.getValue()) && ((String) checkNameState.getValue()).length() > 0;
            boolean saveInvalid = $composer.changedInstance(vm) | $composer.changed(checkNameState);
            Object onSave = $composer.rememberedValue();
            // The save action is rebuilt when the view model instance or the name state changes.
            if (saveInvalid || onSave == empty)
            {
                onSave = new SaveNameAction(vm, checkNameState, 14);
                $composer.updateRememberedValue(onSave);
            }

            ComparatorUtils.button((Function0) onSave, mod, canSave, shape2, colors2, null, null,
                    KeyEventUtils.rememberComposableLambda(770693945, new Function1Holder(3, loading), $composer), $composer, 805306416, 480);
            // The weight spacer with fill set takes the leftover column height, so the text button
            // after it sits at the column's end.
            SpacerComposable.spacer($composer, new LayoutWeightElement(1.0F, true));
            // The text button calls onLogout directly, and logoutFlags forwards onLogout's change
            // bits from this call's flags.
            ComparatorUtils.textButton(onLogout,
                    androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.f(companion, 1.0F), 0.0F, 0.0F, 0.0F, 40.0F, 7),
                    false, null, ButtonDefaults.textButtonColors(ColorUtils.color(4280321477L), $composer), null, ProfileIcons.logoutLabel,
                    $composer, logoutFlags | 0x30000030, 492);
            // Ends the column node; the box stays open for the card.
            $composer.endNode();

            String finalResultMessage = (String) resultMessage.getValue();
            // Both branches open a replace group with distinct keys, and the single
            // endReplaceGroup below closes either one. Only the non-null branch emits the card,
            // aligned to the bottom centre of the box and therefore drawn over the column.
            if (finalResultMessage == null)
            {
                $composer.startReplaceGroup(-1128154667);
            }
            else
            {
                $composer.startReplaceGroup(-1128154666);
                ScreenLayout.card(boxScope.a(androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.d.f(companion, 1.0F), 16.0F),
                        Alignments.bottomCenter), null, CardDefaults.colors(ColorUtils.color(4293213758L), $composer, 6), null,
                        KeyEventUtils.rememberComposableLambda(-205375089, new MessageText(finalResultMessage, 1), $composer), $composer, 196608);
            }

            $composer.endReplaceGroup();
            // Ends the box node opened first.
            $composer.endNode();
        }
        else
        {
            // Skipping keeps the caller's view model, which is also what the restart lambda
            // receives.
            $composer.skipToGroupEnd();
            vm = authViewModel;
        }

        ScopeUpdateScope scope = $composer.endRestartGroup();
        // A scope is returned only when something read in this group can trigger recomposition.
        // The scope then replays the call with the resolved view model and the original $changed.
        if (scope != null)
        {
            scope.updateScope(new DispatchingFunction2(onLogout, onSyncClick, vm, $changed));
        }
    }
}
