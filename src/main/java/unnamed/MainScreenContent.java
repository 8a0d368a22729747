/*
 * Builds the main screen's Compose UI by driving the Compose runtime directly through
 * ComposerImpl. AdaptiveLayout measures the window against width and height breakpoints, reads
 * fold features and then shows either the single-pane TileCard or ResponsiveContent, which puts
 * the navigation column from ResponsiveLayoutItems beside the caller's content. HomeScreen is a
 * menu card with fixed coordinates, built from SectionTitle, Divider, ActionButton, ThemeToggle
 * and IconRow; the rail uses SectionHeader, ThemeToggle or ChoiceRow, and NavigationItem. Every
 * composable here follows one protocol: open a restart group, fold each argument's change state
 * into a bit mask, skip the body when nothing changed, emit layout nodes in matched start/end
 * pairs, and register a restart lambda. createSummary turns an OfflineState into the size and
 * count labels that both menus show.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

import android.content.Context;
import android.graphics.Rect;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.window.layout.DisplayFeature;
import androidx.window.layout.FoldingFeature;
import androidx.window.layout.WindowInfoTracker;
import android.text.format.Formatter;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import androidx.compose.ui.node.ComposeUiNode;
import ru.dj.android.R;

/**
 * Holds only static composables and constants; being abstract, it cannot be instantiated.
 */
public abstract class MainScreenContent {

    /**
     * Fill colour behind TileCard, HomeScreen, ResponsiveContent and the rail column built by
     * ResponsiveLayoutItems.
     */
    public static final long BACKGROUND_COLOR = MathUtils.colorFrom(4280888112L);

    /**
     * White at 30% alpha, used only by Divider, so every separator in both menus has the same
     * tint.
     */
    public static final long DIVIDER_COLOR = ColorUtils.withAlpha(ColorUtils.WHITE, 0.3F);

    public static final int DEFAULT_INDEX = 0;

    /**
     * Single-pane layout that AdaptiveLayout uses in compact mode. template is the caller's change
     * mask: parameter i owns the 3-bit slot at bits 3i+1 to 3i+3, in the order source, query,
     * action, offlineState, modifier, showOffline, onClick, retryCallback. A nonzero slot is taken
     * as given. A zero slot makes this call compare the argument itself and write 2<<3i for
     * unchanged or 4<<3i for changed.
     */
    public static final void TileCard(String source, String query, Function1 action, OfflineState offlineState,
            Modifier modifier, boolean showOffline, Function0 onClick, ComposableLambda retryCallback, Composer composer,
            int template) {
        ComposerImpl impl = (ComposerImpl) composer;
        // The restart group key must stay the same on every call and differ from other groups, so
        // the slot table can match this group across recompositions.
        impl.startRestartGroup(1066036966);
        int flags;
        // Example: with template 0 and a source that differs from the stored one, flags becomes 4;
        // an equal source gives 2. Bits the caller already set are kept by the OR.
        if ((template & 6) == 0) {
            flags = (impl.changed(source) ? 4 : 2) | template;
        } else {
            flags = template;
        }
        if ((template & 0x30) == 0) {
            flags |= impl.changed(query) ? 32 : 16;
        }
        if ((template & 0x180) == 0) {
            // Function and state arguments go through changedInstance, which compares identity,
            // while strings, booleans and modifiers go through changed, which compares by
            // equality.
            flags |= impl.changedInstance(action) ? 256 : 128;
        }
        if ((template & 0xc00) == 0) {
            flags |= impl.changedInstance(offlineState) ? 2048 : 1024;
        }
        if ((template & 0x6000) == 0) {
            flags |= impl.changed(modifier) ? 16384 : 8192;
        }
        if ((0x30000 & template) == 0) {
            flags |= impl.changed(showOffline) ? 131072 : 65536;
        }
        if ((0x180000 & template) == 0) {
            flags |= impl.changedInstance(onClick) ? 1048576 : 524288;
        }
        if ((0xc00000 & template) == 0) {
            flags |= impl.changedInstance(retryCallback) ? 8388608 : 4194304;
        }
        // 0x492493 keeps bit 0 plus the low bit of each of the eight slots. The result equals
        // 0x492492 (4793490) only when every slot reads unchanged and bit 0 is clear, which is the
        // only case offered to the composer as skippable.
        if (impl.shouldExecute((0x492493 & flags) != 4793490, flags & 1)) {
            // ScreenContentLambda3 receives every argument except modifier, so modifier reaches
            // only the outer surface chain built with 1.0F, BACKGROUND_COLOR and the default
            // shape.
            ListUtils.surface(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.d(modifier, 1.0F),
                    BACKGROUND_COLOR, CacheKeys.DEFAULT_SHAPE), null,
                    ComposableLambdas.composableLambda(-1538474692, new ScreenContentLambda3(source, query,
                            offlineState, showOffline, onClick, action, retryCallback), impl), impl, 3072, 6);
        } else {
            // When skipped, the previously emitted surface and its slots stay as they are.
            impl.skipToGroupEnd();
        }
        // endRestartGroup gives null when nothing in the body can trigger its own recompose.
        // Otherwise the scope gets a lambda holding the same arguments and the untouched template,
        // so this group alone can be rerun later.
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MainScreenLambda(source, query, action, offlineState, modifier, showOffline, onClick,
                    retryCallback, template));
        }
    }

    /**
     * Clickable button whose icon and description switch on showOffline; a tap calls onClick. The
     * parameter named currentIndex is the change mask and totalCount is the defaults mask. The
     * slot order is showOffline, modifier, force, onClick, which differs from the Java parameter
     * order, so callers must build the mask in that order.
     */
    public static final void ThemeToggle(int currentIndex, int totalCount, Composer composer, Function0 onClick,
            Modifier modifier, boolean showOffline, boolean force) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(186918077);
        int flags;
        if ((currentIndex & 6) == 0) {
            flags = (impl.changed(showOffline) ? 4 : 2) | currentIndex;
        } else {
            flags = currentIndex;
        }
        if ((currentIndex & 0x30) == 0) {
            flags |= impl.changed(modifier) ? 32 : 16;
        }
        // Bit 4 of totalCount means force was omitted. Its slot is then set to 0x180 (both bits of
        // slot 2), which marks it static so it never counts as a change. HomeScreen passes 4 here;
        // ResponsiveLayoutItems passes 0.
        int forceDefault = totalCount & 4;
        if (forceDefault != 0) {
            flags |= 0x180;
        } else if ((currentIndex & 0x180) == 0) {
            flags |= impl.changed(force) ? 256 : 128;
        }
        if ((currentIndex & 0xc00) == 0) {
            flags |= impl.changedInstance(onClick) ? 2048 : 1024;
        }
        // 0x493 covers bit 0 and the low bit of slots 0 to 3, and 1170 (0x492) means all four are
        // unchanged.
        if (impl.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
            // Whenever bit 4 of totalCount is set, force becomes false even if the caller passed
            // true. The restart lambda then captures the false value along with totalCount, so a
            // rerun gives the same result.
            if (forceDefault != 0) {
                force = false;
            }
            // showOffline selects both the icon and its spoken description, so the image and its
            // accessibility text always switch together.
            int iconRes = showOffline ? R.drawable.ic_menu_collapse : R.drawable.ic_menu_expand;
            int descriptionRes = showOffline ? R.string.hq_turn_off : R.string.hq_turn_on;
            // force selects the large set of sizes for both the button box and its icon.
            // ResponsiveLayoutItems feeds its large-screen flag here.
            float width = force ? Dimens.HEADER_BUTTON_WIDTH_LARGE : Dimens.HEADER_BUTTON_WIDTH;
            float height = force ? Dimens.HEADER_BUTTON_HEIGHT_LARGE : Dimens.HEADER_BUTTON_HEIGHT;
            float iconWidth = force ? Dimens.TOGGLE_ICON_WIDTH_LARGE : Dimens.TOGGLE_ICON_WIDTH;
            float iconHeight = force ? Dimens.TOGGLE_ICON_HEIGHT_LARGE : Dimens.TOGGLE_ICON_HEIGHT;
            Modifier boxModifier = androidx.compose.foundation.layout.d.p(modifier, width, height);
            // Reads the next remembered slot and reuses it as the MutableInteractionSource; when
            // the slot is empty, ComposeHelpers.createSource supplies one. Slot reads are
            // positional, so this read must happen at the same point on every composition.
            Object remembered = impl.rememberedValue();
            Modifier clickableModifier = androidx.compose.foundation.a.d(boxModifier,
                    (MutableInteractionSource) (remembered == Composer.Companion.getEmpty() ? ComposeHelpers.createSource(impl)
                            : remembered), null, false, null, onClick, 28);
            // Centre alignment for the single image child inside the button box.
            MeasurePolicy measurePolicy = Boxes.measurePolicy(Alignments.CENTER, false);
            // The composite key hash identifies this position in the tree and is written to the
            // node, so state saved for this position can be matched to it again.
            int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = Composables.materializeModifier(impl, clickableModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // startReusableNode must be paired with the endNode below. createNode builds a fresh
            // ComposeUiNode from the factory on first insertion, while useNode moves onto the
            // existing node during recomposition.
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            // Each node property is handed to Updater.set together with the matching ComposeUiNode
            // setter: first the measure policy, then the resolved composition locals.
            Updater.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            Updater.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is rewritten only on insertion or when the remembered hash differs, so
            // a node whose position is stable gets no key update.
            if (impl.getInserting() || !TrackUtils.areEqual(impl.rememberedValue(), keyHash)) {
                ComposeHelpers.updateCompositeKey(keyHash, impl, keyHash, setKeyHash);
            }
            Updater.set(impl, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            // The image child inside the node gets the icon width and height chosen by force, and
            // uses the chosen description string.
            TrackUtils.image(PainterResources.painterResource(iconRes, 0, impl),
                    StringResources.stringResource(descriptionRes, impl),
                    androidx.compose.foundation.layout.d.p(Modifier.Companion, iconWidth, iconHeight), null,
                    null, 0.0F, null, impl, 0, 120);
            // Closes the node opened by startReusableNode; without it the following siblings would
            // be emitted as children of this button.
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ThemeToggleLambda(showOffline, modifier, force, onClick, currentIndex, totalCount));
        }
    }

    /**
     * Home menu card placed at fixed coordinates. contentPadding serves as the card's horizontal
     * extent: the divider width is contentPadding - 40 and the header buttons sit at
     * contentPadding minus their end offsets. safeLeft anchors the offline row from below, and
     * contentWidth goes to ModifierExtensions.offsetTop. onSectionClick is wrapped once per entry
     * in an ActionLambda with its own tag, from 3 to 9, while onSearchAction is passed straight to
     * ThemeToggle.
     */
    public static final void HomeScreen(float contentPadding, float safeLeft, String profileName, String profileDetail,
            OfflineState statusSummary, float contentWidth, boolean isCompact, Function0 onSearchAction,
            Function1 onSectionClick, Composer composer, int template) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-710632712);
        int flags;
        // Every one of the nine slots is computed here whatever template holds, and the result is
        // ORed with template. 0x2492493 then isolates bit 0 and the low bit of each slot; 38347922
        // (0x2492492) means all nine are unchanged.
        boolean hasChanges = (0x2492493 & (flags = template | (impl.changed(contentPadding) ? 4 : 2)
                | (impl.changed(safeLeft) ? 32 : 16) | (impl.changed(profileName) ? 256 : 128)
                | (impl.changed(profileDetail) ? 2048 : 1024)
                | (impl.changedInstance(statusSummary) ? 16384 : 8192)
                | (impl.changed(contentWidth) ? 131072 : 65536) | (impl.changed(isCompact) ? 1048576 : 524288)
                | (impl.changedInstance(onSearchAction) ? 8388608 : 4194304)
                | (impl.changedInstance(onSectionClick) ? 67108864 : 33554432))) != 38347922;
        if (impl.shouldExecute(hasChanges, flags & 1)) {
            Modifier companion = Modifier.Companion;
            // The background chain combines a full-size 1.0F step, the contentWidth offset and
            // BACKGROUND_COLOR, and it becomes the root box for every element below.
            Modifier backgroundModifier = androidx.compose.foundation.a.b(ModifierExtensions.offsetTop(
                    androidx.compose.foundation.layout.d.d(companion, 1.0F), contentWidth), BACKGROUND_COLOR,
                    CacheKeys.DEFAULT_SHAPE);
            // Top-start box policy for the root. The children do not stack, so each element's
            // position comes only from the coordinates it is given.
            MeasurePolicy measurePolicy = Boxes.measurePolicy(Alignments.TOP_START, false);
            int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = Composables.materializeModifier(impl, backgroundModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            Updater.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            Updater.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (impl.getInserting() || !TrackUtils.areEqual(impl.rememberedValue(), keyHash)) {
                ComposeHelpers.updateCompositeKey(keyHash, impl, keyHash, setKeyHash);
            }
            Updater.set(impl, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            // Remaps the mask for SectionTitle. contentPadding's slot 0 stays where it is, while
            // profileName's slot 2 and profileDetail's slot 3 move down 3 bits into slots 1 and 2.
            // Example: a changed profileName sets 256; 256 >> 3 is 32, which is SectionTitle's
            // changed value for slot 1.
            int shifted = flags >> 3;
            SectionTitle(contentPadding, profileName, profileDetail, impl,
                    flags & 0xe | shifted & 0x70 | shifted & 0x380);
            // First divider, at 20, 154 under the title block.
            Modifier dividerModifier = androidx.compose.foundation.layout.d.s(
                    androidx.compose.foundation.layout.a.g(companion, 20.0F, 154.0F), 0.0F, 0.0F, 2);
            // Shared by all three dividers. Example: for contentPadding 400, dividerWidth is 360.
            float dividerWidth = contentPadding - 40.0F;
            Divider(androidx.compose.foundation.layout.d.r(dividerModifier, dividerWidth), impl, 0);
            // Both header buttons are placed from the card's right edge on the HEADER_BUTTON_TOP
            // row: the profile button at contentPadding - SEARCH_BUTTON_END and the toggle at
            // contentPadding - TOGGLE_BUTTON_END.
            float searchX = contentPadding - Dimens.SEARCH_BUTTON_END;
            float buttonTop = Dimens.HEADER_BUTTON_TOP;
            Modifier searchModifier = androidx.compose.foundation.layout.a.g(companion, searchX, buttonTop);
            // Bits 25 to 27 hold onSectionClick's slot. Comparing with 0x4000000 (4<<24) tests for
            // changed with the static bit clear, and every cached ActionLambda below uses this
            // same test.
            int sectionClickFlags = flags & 0xe000000;
            int searchChanged = sectionClickFlags == 67108864 ? 1 : 0;
            // A new ActionLambda(onSectionClick, 3) is stored only on first composition or when
            // onSectionClick changed. Otherwise ActionButton receives the same instance and can
            // skip.
            Object searchAction = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (searchChanged != 0 || searchAction == empty) {
                searchAction = new ActionLambda(onSectionClick, 3);
                impl.updateRememberedValue(searchAction);
            }
            // Change mask 0 makes ActionButton compare every argument itself, and defaults mask 2
            // fixes its force to false.
            ActionButton(0, 2, impl, (Function0) searchAction, searchModifier, false);
            // isCompact's slot (bits 19 to 21) moves to slot 0, which is showOffline, and
            // onSearchAction's slot (bits 22 to 24) moves to slot 3, which is onClick. Defaults
            // mask 4 fixes force to false, and slot 1 stays zero so ThemeToggle compares the
            // modifier itself.
            ThemeToggle(flags >> 18 & 0xe | flags >> 12 & 0x1c00, 4, impl, onSearchAction,
                    androidx.compose.foundation.layout.a.g(companion, contentPadding - Dimens.TOGGLE_BUTTON_END,
                            buttonTop), isCompact, false);
            // Second divider, at 20, 193, separating the header buttons from the five navigation
            // rows.
            Divider(androidx.compose.foundation.layout.d.r(androidx.compose.foundation.layout.d.s(
                    androidx.compose.foundation.layout.a.g(companion, 20.0F, 193.0F), 0.0F, 0.0F, 2), dividerWidth),
                    impl, 0);
            // createSummary reads the context local and opens a replace group, so it must be
            // called at this same point on every pass.
            SummaryText summary = createSummary(statusSummary, impl);
            String chartsLabel = StringResources.stringResource(R.string.nav_charts, impl);
            IconSpec chartsIcon = new IconSpec(22.0F, 22.0F, R.drawable.ic_nav_charts);
            int chartsChanged = sectionClickFlags == 67108864 ? 1 : 0;
            Object chartsAction = impl.rememberedValue();
            if (chartsChanged != 0 || chartsAction == empty) {
                chartsAction = new ActionLambda(onSectionClick, 4);
                impl.updateRememberedValue(chartsAction);
            }
            Function0 onCharts = (Function0) chartsAction;
            // paddingFlags moves contentPadding's slot 0 into IconRow's slot 1, cardWidth. Adding
            // 6 marks slot 0, the literal row position, as static. With template2 48 (0x30),
            // subtitle and description both fall back to empty.
            int paddingFlags = flags << 3 & 0x70;
            int rowFlags = paddingFlags | 6;
            // The rows sit 50 apart, from 200 to 400, which matches IconRow's fixed row height of
            // 50, so neighbouring rows touch without overlapping.
            IconRow(200.0F, contentPadding, chartsLabel, chartsIcon, null, null, onCharts, impl, rowFlags, 48);
            String homeLabel = StringResources.stringResource(R.string.nav_home, impl);
            IconSpec homeIcon = new IconSpec(22.0F, 19.5F, R.drawable.ic_nav_home);
            int homeChanged = sectionClickFlags == 67108864 ? 1 : 0;
            Object homeAction = impl.rememberedValue();
            // Each entry keeps its own remembered slot, read in a fixed order. Adding or removing
            // a row moves every later slot, so the cached-lambda pattern must be repeated for each
            // new row.
            if (homeChanged != 0 || homeAction == empty) {
                homeAction = new ActionLambda(onSectionClick, 5);
                impl.updateRememberedValue(homeAction);
            }
            IconRow(250.0F, contentPadding, homeLabel, homeIcon, null, null, (Function0) homeAction, impl, rowFlags,
                    48);
            String playlistsLabel = StringResources.stringResource(R.string.nav_playlists, impl);
            IconSpec playlistsIcon = new IconSpec(22.0F, 21.0F, R.drawable.ic_playlists);
            int playlistsChanged = sectionClickFlags == 67108864 ? 1 : 0;
            Object playlistsAction = impl.rememberedValue();
            if (playlistsChanged != 0 || playlistsAction == empty) {
                playlistsAction = new ActionLambda(onSectionClick, 6);
                impl.updateRememberedValue(playlistsAction);
            }
            IconRow(300.0F, contentPadding, playlistsLabel, playlistsIcon, null, null, (Function0) playlistsAction,
                    impl, rowFlags, 48);
            String searchLabel = StringResources.stringResource(R.string.nav_search, impl);
            IconSpec searchIcon = new IconSpec(21.5F, 22.0F, R.drawable.ic_nav_search);
            int searchRowChanged = sectionClickFlags == 67108864 ? 1 : 0;
            Object searchRowAction = impl.rememberedValue();
            if (searchRowChanged != 0 || searchRowAction == empty) {
                searchRowAction = new ActionLambda(onSectionClick, 7);
                impl.updateRememberedValue(searchRowAction);
            }
            IconRow(350.0F, contentPadding, searchLabel, searchIcon, null, null, (Function0) searchRowAction, impl,
                    rowFlags, 48);
            String radioLabel = StringResources.stringResource(R.string.nav_radio, impl);
            IconSpec radioIcon = new IconSpec(22.0F, 22.0F, R.drawable.ic_nav_radio);
            int radioChanged = sectionClickFlags == 67108864 ? 1 : 0;
            Object radioAction = impl.rememberedValue();
            if (radioChanged != 0 || radioAction == empty) {
                radioAction = new ActionLambda(onSectionClick, 8);
                impl.updateRememberedValue(radioAction);
            }
            IconRow(400.0F, contentPadding, radioLabel, radioIcon, null, null, (Function0) radioAction, impl,
                    rowFlags, 48);
            // The offline row is anchored to safeLeft rather than to the rows above it. Example:
            // safeLeft 800 minus OFFLINE_ROW_BOTTOM gives the y used by both this divider and the
            // row.
            float offlineY = safeLeft - Dimens.OFFLINE_ROW_BOTTOM;
            Divider(androidx.compose.foundation.layout.d.r(androidx.compose.foundation.layout.d.s(
                    androidx.compose.foundation.layout.a.g(companion, 20.0F, offlineY), 0.0F, 0.0F, 2), dividerWidth),
                    impl, 0);
            String offlineLabel = StringResources.stringResource(R.string.nav_offline, impl);
            IconSpec offlineIcon = new IconSpec(28.5F, 18.0F, R.drawable.ic_nav_offline);
            String sizeLabel = summary.sizeLabel;
            String countLabel = summary.countLabel;
            int offlineChanged = sectionClickFlags == 67108864 ? 1 : 0;
            Object offlineAction = impl.rememberedValue();
            if (offlineChanged != 0 || offlineAction == empty) {
                offlineAction = new ActionLambda(onSectionClick, 9);
                impl.updateRememberedValue(offlineAction);
            }
            // The only row with real size and count labels, so template2 is 0. paddingFlags alone
            // leaves every slot except cardWidth for IconRow to compare.
            IconRow(offlineY, contentPadding, offlineLabel, offlineIcon, sizeLabel, countLabel,
                    (Function0) offlineAction, impl, paddingFlags, 0);
            // Closes the root box opened above; every child emitted since then belongs to it.
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HomeScreenLambda(contentPadding, safeLeft, profileName, profileDetail, statusSummary,
                    contentWidth, isCompact, onSearchAction, onSectionClick, template));
        }
    }

    /**
     * Picks TileCard or ResponsiveContent from the window's breakpoint classes. The window size is
     * read in dp, reduced to the largest width and height breakpoints it reaches, and classified.
     * A compact width shows TileCard. Any other width shows ResponsiveContent with flags derived
     * from the layout mode, the height class and isLargeScreen. Fold features are also collected
     * from WindowInfoTracker into HingeInfo records.
     */
    public static final void AdaptiveLayout(String source, String query, Function1 action, OfflineState offlineState,
            Modifier modifier, boolean showOffline, Function0 onClick, String selectedId, ComposableLambda retryCallback,
            Composer composer, int template) {
        NavigationStyle panel = NavigationStyle.PANEL;
        LayoutMode compactMode = LayoutMode.COMPACT;
        HeightClass compactHeight = HeightClass.COMPACT;
        FoldingFeature.Orientation horizontal = FoldingFeature.Orientation.HORIZONTAL;
        FoldingFeature.Orientation vertical = FoldingFeature.Orientation.VERTICAL;
        Object empty = Composer.Companion.getEmpty();
        // Calling getClass on action and offlineState throws NullPointerException at once when
        // either is null, before any group is opened.
        action.getClass();
        offlineState.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-858808640);
        int flags;
        // The slot order matches the parameter order: source, query, action, offlineState,
        // modifier, showOffline, onClick, selectedId, retryCallback.
        if ((template & 6) == 0) {
            flags = (impl.changed(source) ? 4 : 2) | template;
        } else {
            flags = template;
        }
        if ((template & 0x30) == 0) {
            flags |= impl.changed(query) ? 32 : 16;
        }
        if ((template & 0x180) == 0) {
            flags |= impl.changedInstance(action) ? 256 : 128;
        }
        if ((template & 0xc00) == 0) {
            flags |= impl.changedInstance(offlineState) ? 2048 : 1024;
        }
        if ((template & 0x6000) == 0) {
            flags |= impl.changed(modifier) ? 16384 : 8192;
        }
        if ((template & 0x30000) == 0) {
            flags |= impl.changed(showOffline) ? 131072 : 65536;
        }
        if ((template & 0x180000) == 0) {
            flags |= impl.changedInstance(onClick) ? 1048576 : 524288;
        }
        if ((template & 0xc00000) == 0) {
            flags |= impl.changed(selectedId) ? 8388608 : 4194304;
        }
        if ((template & 0x6000000) == 0) {
            flags |= impl.changedInstance(retryCallback) ? 67108864 : 33554432;
        }
        // 0x2492493 isolates bit 0 and the low bit of all nine slots; 38347922 (0x2492492) is the
        // all-unchanged pattern.
        if (impl.shouldExecute((flags & 0x2492493) != 38347922, flags & 1)) {
            ProvidableCompositionLocal adaptiveLocal = ScreenSizeKt.LOCAL_ADAPTIVE;
            // containerDpSize is wrapped in its own replace group so that whatever slots it uses
            // stay isolated from this function's slots.
            impl.startReplaceGroup(280825064);
            long dpSize = WindowSizes.containerDpSize(impl);
            impl.endReplaceGroup();
            List emptyList = WindowSize.EMPTY_LIST;
            Set widthBreakpoints = WidthBreakpoints.ALL;
            Set heightBreakpoints = HeightBreakpoints.ALL;
            // Largest width breakpoint that the window still reaches
            Iterable widthIterable = (Iterable) widthBreakpoints;
            ArrayList widthMatches = new ArrayList<>();
            // Keeps every breakpoint that is at or below the window width. Float.compare places
            // NaN above all values, so a NaN width would match every breakpoint.
            for (Object candidate : widthIterable) {
                float breakpoint = ((Breakpoint) candidate).value;
                if (Float.compare(SizeUtils.dpWidth(dpSize), breakpoint) >= 0) {
                    widthMatches.add(candidate);
                }
            }
            Iterator widthIterator = widthMatches.iterator();
            if (!widthIterator.hasNext()) {
                Assertions.fail();
                return;
            }
            // Example: if the breakpoints were 0, 600 and 840 and the window 700 wide, the matches
            // would be 0 and 600, and maxWidth would be 600.
            float maxWidth = ((Breakpoint) widthIterator.next()).value;
            while (widthIterator.hasNext()) {
                maxWidth = Math.max(maxWidth, ((Breakpoint) widthIterator.next()).value);
            }
            // Largest height breakpoint that the window still reaches
            Iterable heightIterable = (Iterable) heightBreakpoints;
            ArrayList heightMatches = new ArrayList<>();
            for (Object candidate : heightIterable) {
                float breakpoint = ((Breakpoint) candidate).value;
                if (Float.compare(SizeUtils.dpHeight(dpSize), breakpoint) >= 0) {
                    heightMatches.add(candidate);
                }
            }
            Iterator heightIterator = heightMatches.iterator();
            if (!heightIterator.hasNext()) {
                Assertions.fail();
                return;
            }
            float maxHeight = ((Breakpoint) heightIterator.next()).value;
            while (heightIterator.hasNext()) {
                maxHeight = Math.max(maxHeight, ((Breakpoint) heightIterator.next()).value);
            }
            // The chosen breakpoint values are truncated to int. With the example above the width
            // is 600, which the classification below turns into MEDIUM.
            WindowSize windowSize = new WindowSize((int) maxWidth, (int) maxHeight);
            Context context = (Context) impl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The layout-info flow is remembered per Context. Only a changed Context or an empty
            // slot builds a new FlowLambda through WindowInfoTracker; otherwise collectAsState
            // keeps collecting the same flow.
            boolean contextChanged = impl.changed(context);
            Object layoutFlow = impl.rememberedValue();
            if (contextChanged || layoutFlow == empty) {
                layoutFlow = new FlowLambda(WindowInfoTracker.Companion.getOrCreate(context).windowLayoutInfo(context), 0);
                impl.updateRememberedValue(layoutFlow);
            }
            // The state starts as an empty list and is replaced by the latest emission, so the
            // first frame sees no features.
            List features = (List) SnapshotStateKt.collectAsState((Flow) layoutFlow, EmptyList.INSTANCE, null, impl, 48, 2)
                    .getValue();
            FoldingFeature.OcclusionType full = FoldingFeature.OcclusionType.FULL;
            FoldingFeature.State halfOpened = FoldingFeature.State.HALF_OPENED;
            ArrayList hingeInfo = new ArrayList<>();
            // Each feature is assumed to be a FoldingFeature; another subtype would fail the
            // cast.
            for (DisplayFeature feature : (List<DisplayFeature>) features) {
                FoldingFeature fold = (FoldingFeature) feature;
                Rect firstBounds = fold.getBounds();
                if (firstBounds.width() > firstBounds.height()) {
                }
                // Each HingeInfo gets converted bounds plus four flags. isFlat is set when the
                // state is FLAT, isVertical when the width does not exceed the height, and
                // isOccluding when both dimensions are nonzero. Example: bounds 0, 1000, 2000,
                // 1000 have height 0, so isVertical and isOccluding are both false.
                Rect bounds = fold.getBounds();
                FoldingFeature.State state = fold.getState();
                int left = bounds.left;
                int top = bounds.top;
                int right = bounds.right;
                int bottom = bounds.bottom;
                androidx.compose.ui.geometry.Rect hingeBounds = ComparatorUtils.toBounds(new Rect(left, top, right, bottom));
                boolean isFlat = state == FoldingFeature.State.FLAT;
                Rect orientationBounds = fold.getBounds();
                boolean isVertical = (orientationBounds.width() > orientationBounds.height() ? horizontal
                        : vertical) == vertical;
                boolean isSeparating = fold.isSeparating();
                boolean isOccluding = (bounds.width() != 0 && bounds.height() != 0 ? full : FoldingFeature.OcclusionType.NONE) == full;
                hingeInfo.add(new HingeInfo(hingeBounds, isFlat, isVertical, isSeparating, isOccluding));
            }
            int widthDp = windowSize.width;
            // Example: 840 and up gives EXPANDED, 600 to 839 gives MEDIUM, and anything below 600
            // gives COMPACT.
            WidthClass widthClass = widthDp >= 840 ? WidthClass.EXPANDED
                    : widthDp >= 600 ? WidthClass.MEDIUM : WidthClass.COMPACT;
            int heightDp = windowSize.height;
            // Same scheme for height: 900 and up is EXPANDED, 480 to 899 is MEDIUM, and below 480
            // is the compact class, which later becomes ResponsiveContent's isCompact.
            HeightClass heightClass = heightDp >= 900 ? HeightClass.EXPANDED
                    : heightDp >= 480 ? HeightClass.MEDIUM : compactHeight;
            LayoutMode layoutMode;
            // Maps the width class ordinal onto a LayoutMode: 0 gives compact, 1 medium and 2
            // expanded.
            switch (widthClass.ordinal()) {
                case 0:
                    layoutMode = compactMode;
                    break;
                case 1:
                    layoutMode = LayoutMode.MEDIUM;
                    break;
                case 2:
                    layoutMode = LayoutMode.EXPANDED;
                    break;
                default:
                    ImmutableGuard.unreachable();
                    return;
            }
            // Read before branching so both branches see the same value. Only ResponsiveContent
            // uses it.
            boolean isLargeScreen = ScreenSizeKt.isLargeScreen(impl);
            // Each branch opens a replace group with its own key, so switching between TileCard
            // and ResponsiveContent discards the old subtree instead of reusing its slots.
            if (layoutMode == compactMode) {
                impl.startReplaceGroup(352568602);
                // TileCard has no selectedId. flags & 0x3ffffe keeps slots 0 to 6, and flags >> 3
                // & 0x1c00000 moves retryCallback's slot from bits 25 to 27 down to slot 7 at bits
                // 22 to 24.
                TileCard(source, query, action, offlineState, modifier, showOffline, onClick, retryCallback, impl,
                        flags & 0x3ffffe | flags >> 3 & 0x1c00000);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(352970858);
                NavigationStyle navigationStyle;
                // Only the PANEL style, produced by the expanded mode, makes isExpanded true; a
                // medium width gives the collapsible rail.
                switch (layoutMode.ordinal()) {
                    case 0:
                        navigationStyle = NavigationStyle.DRAWER;
                        break;
                    case 1:
                        navigationStyle = NavigationStyle.RAIL;
                        break;
                    case 2:
                        navigationStyle = panel;
                        break;
                    default:
                        ImmutableGuard.unreachable();
                        return;
                }
                // flags & 0x1fffffe passes slots 0 to 7 unchanged. flags >> 21 & 0x70 moves
                // retryCallback's slot into the second mask's slot 1, which is content.
                ResponsiveContent(source, query, action, offlineState, modifier, showOffline, onClick, selectedId,
                        navigationStyle == panel, heightClass == compactHeight, isLargeScreen, retryCallback, impl,
                        flags & 0x1fffffe, flags >> 21 & 0x70);
                impl.endReplaceGroup();
            }
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AdaptiveLayoutLambda(source, query, action, offlineState, modifier, showOffline, onClick,
                    selectedId, retryCallback, template));
        }
    }

    /**
     * Clickable row, 50 high, at vertical position x with cardWidth as its width. It draws an icon
     * at 20, a title box from 77 to cardWidth - 20, and, when subtitle is non-empty, a right-hand
     * column with the subtitle and an optional description. template2 is the defaults mask: bit
     * 0x10 defaults subtitle and bit 0x20 defaults description.
     */
    public static final void IconRow(float x, float cardWidth, String text, IconSpec icon, String subtitle,
            String description, Function0 lambda, Composer composer, int template, int template2) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(486632443);
        int flags;
        if ((template & 6) == 0) {
            flags = (impl.changed(x) ? 4 : 2) | template;
        } else {
            flags = template;
        }
        if ((template & 0x30) == 0) {
            flags |= impl.changed(cardWidth) ? 32 : 16;
        }
        if ((template & 0x180) == 0) {
            flags |= impl.changed(text) ? 256 : 128;
        }
        if ((template & 0xc00) == 0) {
            flags |= impl.changed(icon) ? 2048 : 1024;
        }
        // With subtitle defaulted, its slot becomes 0x6000 (static) and the value is replaced by
        // an empty string inside the body.
        int subtitleDefault = template2 & 0x10;
        String subtitleValue;
        if (subtitleDefault != 0) {
            flags |= 0x6000;
            subtitleValue = subtitle;
        } else if ((template & 0x6000) == 0) {
            subtitleValue = subtitle;
            flags |= impl.changed(subtitle) ? 16384 : 8192;
        } else {
            subtitleValue = subtitle;
        }
        int descriptionDefault = template2 & 0x20;
        String descriptionValue;
        if (descriptionDefault != 0) {
            flags |= 0x30000;
            descriptionValue = description;
        } else if ((0x30000 & template) == 0) {
            descriptionValue = description;
            flags |= impl.changed(description) ? 131072 : 65536;
        } else {
            descriptionValue = description;
        }
        if ((0x180000 & template) == 0) {
            flags |= impl.changedInstance(lambda) ? 1048576 : 524288;
        }
        // 0x92493 covers bit 0 and the low bits of the seven slots; 599186 (0x92492) means all
        // unchanged.
        if (impl.shouldExecute((0x92493 & flags) != 599186, flags & 1)) {
            if (subtitleDefault != 0) {
                // Defaults become empty strings, which the length checks below treat as no text.
                subtitleValue = "";
            }
            if (descriptionDefault != 0) {
                descriptionValue = "";
            }
            Modifier companion = Modifier.Companion;
            Modifier rowModifier = androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.r(
                    androidx.compose.foundation.layout.a.g(companion, 0.0F, x), cardWidth), 50.0F);
            // The interaction source is reused from the next remembered slot, or created by
            // ComposeHelpers.createSource when that slot is empty.
            Object remembered = impl.rememberedValue();
            Modifier clickModifier = androidx.compose.foundation.a.d(rowModifier,
                    (MutableInteractionSource) (remembered == Composer.Companion.getEmpty() ? ComposeHelpers.createSource(impl)
                            : remembered), null, false, null, lambda, 28);
            MeasurePolicy rowPolicy = Boxes.measurePolicy(Alignments.TOP_START, false);
            int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = Composables.materializeModifier(impl, clickModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(impl, setMeasurePolicy, rowPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(impl, setLocals, localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (impl.getInserting() || !TrackUtils.areEqual(impl.rememberedValue(), keyHash)) {
                ComposeHelpers.updateCompositeKey(keyHash, impl, keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(impl, setModifier, materializedModifier);
            // The icon painter comes from the IconSpec's resource, and the image is sized by the
            // spec's width and height, so each row can use a different icon size.
            Painter iconPainter = PainterResources.painterResource(icon.iconRes, 0, impl);
            Modifier iconModifier = androidx.compose.foundation.layout.d.p(
                    androidx.compose.foundation.layout.a.h(companion, 20.0F, 0.0F, 2), icon.width, icon.height);
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            Alignment centerStart = Alignments.CENTER_START;
            TrackUtils.image(iconPainter, null, boxScope.a(iconModifier, centerStart), null, null, 0.0F, null, impl,
                    48, 120);
            // The title box starts at 77 and has cardWidth - 97 of room. Example: cardWidth 400
            // leaves 303.
            Modifier textModifier = androidx.compose.foundation.layout.d.r(androidx.compose.foundation.layout.d.b(
                    androidx.compose.foundation.layout.a.h(companion, 77.0F, 0.0F, 2), 1.0F), cardWidth - 97.0F);
            MeasurePolicy textPolicy = Boxes.measurePolicy(centerStart, false);
            int textKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap textLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier textMaterializedModifier = Composables.materializeModifier(impl, textModifier);
            // The title box is nested inside the row node and reuses the factory and setters
            // fetched for the row.
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            Updater.set(impl, setMeasurePolicy, textPolicy);
            Updater.set(impl, setLocals, textLocalMap);
            if (impl.getInserting() || !TrackUtils.areEqual(impl.rememberedValue(), textKeyHash)) {
                ComposeHelpers.updateCompositeKey(textKeyHash, impl, textKeyHash, setKeyHash);
            }
            Updater.set(impl, setModifier, textMaterializedModifier);
            long titleColor = ColorUtils.WHITE;
            long titleSize = TextUnits.sp(20);
            FontWeight titleWeight = TextWeights.TITLE;
            TextStyle titleStyle;
            // The shadow offset packs 0.5 and 0.5 into one long, the first float in the high 32
            // bits and the second in the low 32. The & 0xffffffffL mask stops sign extension of
            // the low half from overwriting the high half.
            titleStyle = TextShadows.style(0L, 0L, null, 0L,
                    TextShadows.shadow(ColorUtils.BLACK,
                    (long) Float.floatToRawIntBits(0.5F) << 32 | Float.floatToRawIntBits(0.5F) & 0xffffffffL, 0.0F), 0,
                    0L, null, 16769023);
            // flags >> 6 & 0xe moves text's slot (bits 7 to 9) into slot 0 of Texts.text, matching
            // text as its first argument. 0x30d80 marks further argument slots as known.
            Texts.text(text, null, titleColor, titleSize, titleWeight, 0L, null, null, 0L, 2, false, 1, 0, null,
                    titleStyle, impl, flags >> 6 & 0xe | 0x30d80, 1575984, 55250);
            // Closes the title box before the subtitle column, so the column becomes a sibling
            // inside the row and not a child of the title.
            impl.endNode();
            // Subtitle present: a column at cardWidth - SUBTITLE_END. Each branch opens a replace
            // group with a distinct key, closed together by the endReplaceGroup below.
            if (subtitleValue.length() > 0) {
                impl.startReplaceGroup(-2070553446);
                Modifier columnModifier = androidx.compose.foundation.layout.d.h(
                        androidx.compose.foundation.layout.d.r(androidx.compose.foundation.layout.a.h(companion,
                                cardWidth - Dimens.SUBTITLE_END, 0.0F, 2), Dimens.SUBTITLE_WIDTH),
                        Dimens.SUBTITLE_HEIGHT);
                // Vertically centred, end-aligned column, so a single subtitle line sits in the
                // middle and two lines stack around it.
                MeasurePolicy columnPolicy = Columns.columnMeasurePolicy(Arrangements.CENTER, Alignments.END,
                        impl, 54);
                int columnKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
                CompositionLocalMap columnLocalMap = impl.getCurrentCompositionLocalMap();
                Modifier columnMaterializedModifier = Composables.materializeModifier(impl, columnModifier);
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(factory);
                } else {
                    impl.useNode();
                }
                Updater.set(impl, setMeasurePolicy, columnPolicy);
                Updater.set(impl, setLocals, columnLocalMap);
                if (impl.getInserting() || !TrackUtils.areEqual(impl.rememberedValue(), columnKeyHash)) {
                    ComposeHelpers.updateCompositeKey(columnKeyHash, impl, columnKeyHash, setKeyHash);
                }
                Updater.set(impl, setModifier, columnMaterializedModifier);
                // Subtitle and description are white at half alpha, to read as secondary to the
                // title.
                long subtitleColor = ColorUtils.withAlpha(titleColor, 0.5F);
                long captionSize = Dimens.CAPTION_TEXT_SIZE;
                long lineHeight = Dimens.CAPTION_LINE_HEIGHT;
                FontWeight bodyWeight = TextWeights.BODY;
                // flags >> 12 & 0xe moves subtitle's slot (bits 13 to 15) into slot 0 of
                // Texts.text.
                Texts.text(subtitleValue, null, subtitleColor, captionSize, bodyWeight, 0L, null, new TextAlignment(6),
                        lineHeight, 2, false, 1, 0, null, null, impl, flags >> 12 & 0xe | 0x30d80, 3126, 119250);
                // The description is emitted only inside the subtitle column, so a description
                // without a subtitle never appears.
                if (descriptionValue.length() > 0) {
                    impl.startReplaceGroup(-1606784680);
                    // flags >> 15 & 0xe moves description's slot (bits 16 to 18) into slot 0.
                    Texts.text(descriptionValue, null, ColorUtils.withAlpha(titleColor, 0.5F), captionSize,
                            bodyWeight, 0L, null, new TextAlignment(6), lineHeight, 2, false, 1, 0, null, null, impl,
                            flags >> 15 & 0xe | 0x30d80, 3126, 119250);
                } else {
                    impl.startReplaceGroup(-1643912016);
                }
                impl.endReplaceGroup();
                // Closes the subtitle column; the later endNode closes the outer row.
                impl.endNode();
            } else {
                impl.startReplaceGroup(-2106798367);
            }
            impl.endReplaceGroup();
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart lambda carries the resolved strings, which are empty when defaulted,
            // together with the original template and template2.
            scope.updateScope(new IconRowLambda(x, cardWidth, text, icon, subtitleValue, descriptionValue, lambda,
                    template, template2));
        }
    }

    /**
     * Thin bar filled with DIVIDER_COLOR. The caller's modifier decides where it goes and how wide
     * it is, and this function only adds 0.5F and the colour.
     */
    public static final void Divider(Modifier modifier, Composer composer, int template) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-389243339);
        int flags;
        if ((template & 6) == 0) {
            flags = (impl.changed(modifier) ? 4 : 2) | template;
        } else {
            flags = template;
        }
        // With one parameter, the skip test is (flags & 3) != 2. ResponsiveLayoutItems passes 6,
        // which marks the modifier as static, so there the bar is redrawn only when the composer
        // declines to skip.
        if (impl.shouldExecute((flags & 3) != 2, flags & 1)) {
            Boxes.box(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.h(modifier, 0.5F),
                    DIVIDER_COLOR, CacheKeys.DEFAULT_SHAPE), impl, 0);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DividerLambda(modifier, template, 2, (byte) 0));
        }
    }

    /**
     * Profile button: a clickable centred box holding the ic_profile_button image, sized by force.
     * changed is the mask with slot order modifier, force, onClick. Bit 2 of defaults makes force
     * false, and HomeScreen passes 2.
     */
    public static final void ActionButton(int changed, int defaults, Composer composer, Function0 onClick,
            Modifier modifier, boolean force) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1048826949);
        int flags;
        if ((changed & 6) == 0) {
            flags = (impl.changed(modifier) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // A defaulted force has its slot set to static (0x30) and is not compared.
        int forceDefault = defaults & 2;
        if (forceDefault != 0) {
            flags |= 0x30;
        } else if ((changed & 0x30) == 0) {
            flags |= impl.changed(force) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= impl.changedInstance(onClick) ? 256 : 128;
        }
        // 0x93 covers bit 0 and slots 0 to 2; 146 (0x92) means all three unchanged.
        if (impl.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            if (forceDefault != 0) {
                force = false;
            }
            // The large sizes apply when force is true. ResponsiveLayoutItems passes its
            // large-screen flag, and HomeScreen never does.
            float width = force ? Dimens.HEADER_BUTTON_WIDTH_LARGE : Dimens.HEADER_BUTTON_WIDTH;
            float height = force ? Dimens.HEADER_BUTTON_HEIGHT_LARGE : Dimens.HEADER_BUTTON_HEIGHT;
            float iconSize = force ? Dimens.SEARCH_ICON_SIZE_LARGE : Dimens.SEARCH_ICON_SIZE;
            Modifier sizedModifier = androidx.compose.foundation.layout.d.p(modifier, width, height);
            Object remembered = impl.rememberedValue();
            Modifier clickModifier = androidx.compose.foundation.a.d(sizedModifier,
                    (MutableInteractionSource) (remembered == Composer.Companion.getEmpty() ? ComposeHelpers.createSource(impl)
                            : remembered), null, false, null, onClick, 28);
            MeasurePolicy buttonPolicy = Boxes.measurePolicy(Alignments.CENTER, false);
            int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = Composables.materializeModifier(impl, clickModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            Updater.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), buttonPolicy);
            Updater.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (impl.getInserting() || !TrackUtils.areEqual(impl.rememberedValue(), keyHash)) {
                ComposeHelpers.updateCompositeKey(keyHash, impl, keyHash, setKeyHash);
            }
            Updater.set(impl, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            TrackUtils.image(PainterResources.painterResource(R.drawable.ic_profile_button, 6, impl),
                    StringResources.stringResource(R.string.profile_button, impl),
                    androidx.compose.foundation.layout.d.o(Modifier.Companion, iconSize), null, null, 0.0F,
                    null, impl, 0, 120);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionButtonLambda(changed, defaults, onClick, modifier, force));
        }
    }

    /**
     * Header block for HomeScreen. The float title gives the width: the box is title - 30 wide,
     * and the text title - 130 wide. The String parameter named modifier names an image that
     * CacheKeys.loadImage shows at size 80 when it is non-blank. subtitle is drawn as a single
     * bold text line at 100, 10. Slot 0 is always compared here, whatever the caller put in
     * changed.
     */
    public static final void SectionTitle(float title, String subtitle, String modifier, Composer composer,
            int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1909130781);
        int flags = (impl.changed(title) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            flags |= impl.changed(subtitle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= impl.changed(modifier) ? 256 : 128;
        }
        if (impl.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            Modifier companion = Modifier.Companion;
            // Box placed at 20, 60 and 140 high. Example: title 400 gives it a width of 370.
            Modifier boxModifier = androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.r(
                    androidx.compose.foundation.layout.a.g(companion, 20.0F, 60.0F), title - 30.0F), 140.0F);
            MeasurePolicy boxPolicy = Boxes.measurePolicy(Alignments.TOP_START, false);
            int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = Composables.materializeModifier(impl, boxModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            Updater.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            Updater.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (impl.getInserting() || !TrackUtils.areEqual(impl.rememberedValue(), keyHash)) {
                ComposeHelpers.updateCompositeKey(keyHash, impl, keyHash, setKeyHash);
            }
            Updater.set(impl, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            // Null or whitespace-only strings skip the image. Each branch opens its own replace
            // group, so toggling between them replaces only this part.
            if (modifier != null && !StringUtils.isBlank(modifier)) {
                impl.startReplaceGroup(-454869690);
                // flags >> 6 & 0xe moves the image string's slot (bits 7 to 9) into slot 0 of
                // loadImage's mask.
                CacheKeys.loadImage(flags >> 6 & 0xe | 0x1801b0, 952, impl,
                        androidx.compose.foundation.layout.d.o(companion, 80.0F), modifier);
            } else {
                impl.startReplaceGroup(-485661525);
            }
            impl.endReplaceGroup();
            // The text starts at 100, 10 and is 30 high. Example: title 400 leaves 270 for it.
            // flags >> 3 & 0xe moves subtitle's slot into slot 0 of Texts.text.
            Texts.text(subtitle, androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.r(
                    androidx.compose.foundation.layout.a.g(companion, 100.0F, 10.0F), title - 130.0F), 30.0F),
                    ColorUtils.WHITE, TextUnits.sp(20), TextWeights.TITLE, 0L, null, null, 0L, 2, false, 1, 0, null,
                    TextShadows.style(0L, 0L, null, 0L, TextShadows.shadow(ColorUtils.BLACK, 0L, 2.0F), 0, 0L, null,
                            16769023), impl,
                    flags >> 3 & 0xe | 0x30d80, 1575984, 55248);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionTitleLambda(title, subtitle, modifier, changed));
        }
    }

    /**
     * Two-pane layout: a row holding the navigation rail from ResponsiveLayoutItems and a weighted
     * panel that hosts content. Inside the panel, LOCAL_ADAPTIVE is provided as true. The rail is
     * wide whenever isExpanded is set or its saved toggle state is true, and the toggle lambda
     * flips that state. changed covers ten slots and changed1 covers isLargeScreen and content.
     */
    public static final void ResponsiveContent(String title, String subtitle, Function1 onClick,
            OfflineState offlineState, Modifier modifier, boolean showOffline, Function0 force, String selectedId,
            boolean isExpanded, boolean isCompact, boolean isLargeScreen, ComposableLambda content, Composer composer,
            int changed, int changed1) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1853643891);
        int flags;
        if ((changed & 6) == 0) {
            flags = (impl.changed(title) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= impl.changed(subtitle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= impl.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= impl.changedInstance(offlineState) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            flags |= impl.changed(modifier) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            flags |= impl.changed(showOffline) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            flags |= impl.changedInstance(force) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            flags |= impl.changed(selectedId) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            flags |= impl.changed(isExpanded) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            flags |= impl.changed(isCompact) ? 536870912 : 268435456;
        }
        int flags1;
        if ((changed1 & 6) == 0) {
            flags1 = changed1 | (impl.changed(isLargeScreen) ? 4 : 2);
        } else {
            flags1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            flags1 |= impl.changedInstance(content) ? 32 : 16;
        }
        // The body runs when any of the ten slots in changed or either slot in changed1 reads as
        // changed. 0x13 with 18 checks bit 0 and both of changed1's slots.
        if (impl.shouldExecute((0x12492493 & flags) != 306783378 || (flags1 & 0x13) != 18, flags & 1)) {
            // rememberSaveable with no inputs keeps the rail state for the lifetime of this
            // position and across saved-state restoration. RememberLambda(0) is cached in a
            // remembered slot so the same initializer instance is passed on every call.
            Object[] stateInputs = new Object[0];
            Object initialValue = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (initialValue == empty) {
                initialValue = new RememberLambda(0);
                impl.updateRememberedValue(initialValue);
            }
            MutableState railExpanded = (MutableState) Composables.rememberSaveable(stateInputs,
                    (Function0) initialValue, impl, 48);
            boolean expandedRail;
            // Example: isExpanded true keeps the rail wide no matter what the toggle says; with
            // isExpanded false, the saved state decides.
            if (!isExpanded && !(Boolean) railExpanded.getValue()) {
                expandedRail = false;
            } else {
                expandedRail = true;
            }
            // railWidth is fixed to the rail, so the content panel's weight absorbs the rest of
            // the row.
            float railWidth = expandedRail ? Dimens.RAIL_WIDTH_EXPANDED : Dimens.RAIL_WIDTH_COLLAPSED;
            Modifier filledModifier = androidx.compose.foundation.a.b(
                    androidx.compose.foundation.layout.d.d(modifier, 1.0F), BACKGROUND_COLOR,
                    CacheKeys.DEFAULT_SHAPE);
            MeasurePolicy rowPolicy = Rows.rowMeasurePolicy(Arrangements.START, Alignments.TOP, impl, 0);
            int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = Composables.materializeModifier(impl, filledModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(impl, setMeasurePolicy, rowPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(impl, setLocals, localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (impl.getInserting() || !TrackUtils.areEqual(impl.rememberedValue(), keyHash)) {
                ComposeHelpers.updateCompositeKey(keyHash, impl, keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(impl, setModifier, materializedModifier);
            // A null title reaches the rail as an empty string.
            String safeTitle = title == null ? "" : title;
            // The menu button appears only when the layout is not expanded, because that is the
            // only case in which the toggle changes anything.
            boolean showMenu = !isExpanded;
            // The toggle lambda is rebuilt only when the state object itself changes, which keeps
            // the rail's verticalFilter argument identical between passes.
            boolean stateChanged = impl.changed(railExpanded);
            Object toggleAction = impl.rememberedValue();
            if (stateChanged || toggleAction == empty) {
                toggleAction = new StateLambda(railExpanded, 9);
                impl.updateRememberedValue(toggleAction);
            }
            Function0 onToggle = (Function0) toggleAction;
            Modifier companion = Modifier.Companion;
            Modifier railModifier = androidx.compose.foundation.layout.d.b(
                    androidx.compose.foundation.layout.d.r(companion, railWidth), 1.0F);
            int shifted3 = flags >> 3;
            int shifted6 = flags >> 6;
            // Mask remap: subtitle's slot stays in slot 1, and offlineState, showOffline, force
            // and selectedId move into slots 2 to 5. isCompact's slot 9 passes straight through.
            // In changed1, isLargeScreen goes to slot 0 and onClick's slot 2 shifts into slot 1.
            // Slot 0 is left zero because safeTitle may differ from title.
            ResponsiveLayoutItems(safeTitle, subtitle, offlineState, showOffline, force, selectedId, expandedRail,
                    showMenu, onToggle, isCompact, isLargeScreen, onClick, railModifier, impl,
                    flags & 0x70 | shifted3 & 0x380 | shifted6 & 0x1c00 | 0xe000 & shifted6 | shifted6 & 0x70000
                            | flags & 0x70000000,
                    flags1 & 0xe | shifted3 & 0x70);
            // A weight of 1.0F with fill gives this panel all the row width the rail leaves over.
            Modifier weightedModifier = androidx.compose.foundation.layout.d.b(new LayoutWeightElement(1.0F, true),
                    1.0F);
            Alignment topStart = Alignments.TOP_START;
            MeasurePolicy panelPolicy = Boxes.measurePolicy(topStart, false);
            int panelKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap panelLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier panelMaterializedModifier = Composables.materializeModifier(impl, weightedModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            Updater.set(impl, setMeasurePolicy, panelPolicy);
            Updater.set(impl, setLocals, panelLocalMap);
            if (impl.getInserting() || !TrackUtils.areEqual(impl.rememberedValue(), panelKeyHash)) {
                ComposeHelpers.updateCompositeKey(panelKeyHash, impl, panelKeyHash, setKeyHash);
            }
            Updater.set(impl, setModifier, panelMaterializedModifier);
            // The inner content box is built from 1.0F steps and CONTENT_BOTTOM_PADDING, and
            // centred in the panel through the box scope.
            Modifier contentModifier = androidx.compose.foundation.layout.d.s(androidx.compose.foundation.layout.d.f(
                    androidx.compose.foundation.layout.d.b(companion, 1.0F), 1.0F), 0.0F,
                    Dimens.CONTENT_BOTTOM_PADDING, 1);
            Alignment center = Alignments.CENTER;
            Modifier alignedModifier = androidx.compose.foundation.layout.b.a.a(contentModifier, center);
            MeasurePolicy contentPolicy = Boxes.measurePolicy(topStart, false);
            int contentKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap contentLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier contentMaterializedModifier = Composables.materializeModifier(impl, alignedModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            Updater.set(impl, setMeasurePolicy, contentPolicy);
            Updater.set(impl, setLocals, contentLocalMap);
            if (impl.getInserting() || !TrackUtils.areEqual(impl.rememberedValue(), contentKeyHash)) {
                ComposeHelpers.updateCompositeKey(contentKeyHash, impl, contentKeyHash, setKeyHash);
            }
            Updater.set(impl, setModifier, contentMaterializedModifier);
            // Everything inside content reads LOCAL_ADAPTIVE as true. ToggleContentLambda wraps
            // content under a fixed group key.
            CompositionLocalProviders.provide(ScreenSizeKt.LOCAL_ADAPTIVE.provides(Boolean.TRUE),
                    ComposableLambdas.composableLambda(-748003523, new ToggleContentLambda(content), impl), impl, 56);
            // Three endNode calls close the content box, the panel box and the row, in that order,
            // matching the three startReusableNode calls.
            impl.endNode();
            impl.endNode();
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ResponsiveLambda(title, subtitle, onClick, offlineState, modifier, showOffline, force,
                    selectedId, isExpanded, isCompact, isLargeScreen, content, changed, changed1));
        }
    }

    /**
     * Navigation column: an optional menu button, a header, a toggle row, five fixed navigation
     * entries, a weighted gap and an offline entry at the bottom. The parameters are used as they
     * are named. carnivoreFilter is compared with item ids to mark the selection. pescaFilter
     * chooses wide or narrow layouts, and translucentFilter shows the menu button.
     * compositionFilter selects large dimensions, proteinFilter the wide ones, and modifierFilter
     * receives selections through cached lambdas.
     */
    public static final void ResponsiveLayoutItems(String title, String inedibleFilter, OfflineState offlineFilter,
            boolean homeFilter, Function0 inedibleFoodFilter, String carnivoreFilter, boolean pescaFilter,
            boolean translucentFilter, Function0 verticalFilter, boolean proteinFilter, boolean compositionFilter,
            Function1 modifierFilter, Modifier modifier, Composer composer, int changed, int changed1) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1138962567);
        int flags;
        if ((changed & 6) == 0) {
            flags = (impl.changed(title) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= impl.changed(inedibleFilter) ? 32 : 16;
        }
        // Value written into the modifier slot of changed1 when the modifier compares equal.
        int unchangedBit = 128;
        if ((changed & 0x180) == 0) {
            flags |= impl.changedInstance(offlineFilter) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= impl.changed(homeFilter) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            flags |= impl.changedInstance(inedibleFoodFilter) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            flags |= impl.changed(carnivoreFilter) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            flags |= impl.changed(pescaFilter) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            flags |= impl.changed(translucentFilter) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            flags |= impl.changedInstance(verticalFilter) ? 67108864 : 33554432;
        }
        // Slot 9 (proteinFilter) is folded in here; changed1 holds compositionFilter,
        // modifierFilter and modifier in slots 0 to 2.
        int allFlags = (changed & 0x30000000) == 0 ? flags | (impl.changed(proteinFilter) ? 536870912 : 268435456)
                : flags;
        int flags1;
        if ((changed1 & 6) == 0) {
            flags1 = changed1 | (impl.changed(compositionFilter) ? 4 : 2);
        } else {
            flags1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            flags1 |= impl.changedInstance(modifierFilter) ? 32 : 16;
        }
        int allFlags1 = (changed1 & 0x180) == 0 ? flags1 | (impl.changed(modifier) ? 256 : unchangedBit) : flags1;
        // Runs when any of the ten slots of allFlags or the three slots of allFlags1 reads as
        // changed; 0x93 with 146 checks the second mask.
        if (impl.shouldExecute((allFlags & 0x12492493) != 306783378 || (allFlags1 & 0x93) != 146, allFlags & 1)) {
            // shifted6 moves slot 4 (inedibleFoodFilter) into slot 2, for ChoiceRow's onClick
            // below.
            int shifted6 = allFlags >> 6;
            SummaryText summary = createSummary(offlineFilter, impl);
            // Precedence is large (compositionFilter) over wide (proteinFilter) over the default.
            // Example: both flags true still yields HEADER_HEIGHT_LARGE.
            float headerHeight = compositionFilter ? Dimens.HEADER_HEIGHT_LARGE
                    : proteinFilter ? Dimens.HEADER_HEIGHT_WIDE : Dimens.HEADER_HEIGHT;
            float itemHeight;
            if (compositionFilter) {
                itemHeight = Dimens.ITEM_HEIGHT_LARGE;
            } else if (proteinFilter) {
                itemHeight = Dimens.ITEM_HEIGHT_WIDE;
            } else {
                itemHeight = Dimens.ITEM_HEIGHT;
            }
            float itemSpacing = compositionFilter ? Dimens.ITEM_SPACING_LARGE
                    : proteinFilter ? Dimens.ITEM_SPACING_WIDE : Dimens.ITEM_SPACING;
            float iconBoxSize = compositionFilter ? Dimens.ICON_BOX_SIZE_LARGE : Dimens.ICON_BOX_SIZE;
            float iconSize = compositionFilter ? Dimens.ICON_SIZE_LARGE : Dimens.ICON_SIZE;
            long textSize = compositionFilter ? Dimens.ITEM_TEXT_SIZE_LARGE : TextUnits.sp(16);
            float itemPadding = compositionFilter ? Dimens.ITEM_PADDING_LARGE : Dimens.STANDARD_PADDING;
            float indicatorHeight;
            // Outside the large layout, the highlight is exactly as tall as its item.
            if (compositionFilter) {
                indicatorHeight = Dimens.INDICATOR_HEIGHT_LARGE;
            } else {
                indicatorHeight = itemHeight;
            }
            float bottomPadding;
            if (compositionFilter) {
                bottomPadding = Dimens.BOTTOM_PADDING_LARGE;
            } else if (proteinFilter) {
                bottomPadding = Dimens.BOTTOM_PADDING_WIDE;
            } else {
                bottomPadding = Dimens.BOTTOM_PADDING;
            }
            float topPadding;
            // Only the large layout has its own top padding; otherwise top and bottom match.
            if (compositionFilter) {
                topPadding = Dimens.TOP_PADDING_LARGE;
            } else {
                topPadding = bottomPadding;
            }
            String chartsLabel = StringResources.stringResource(R.string.nav_charts, impl);
            // The ids are compared with carnivoreFilter to mark the selected entry, so they must
            // match the values the caller passes as the selection.
            NavItem chartsItem = new NavItem("charts", chartsLabel, R.drawable.ic_nav_charts, 0.0F, "");
            String homeLabel = StringResources.stringResource(R.string.nav_home, impl);
            NavItem homeItem = new NavItem("home", homeLabel, R.drawable.ic_nav_home, 0.0F, "");
            String playlistsLabel = StringResources.stringResource(R.string.nav_playlists, impl);
            NavItem playlistsItem = new NavItem("playlists", playlistsLabel, R.drawable.ic_playlists, 0.0F, "");
            String searchLabel = StringResources.stringResource(R.string.nav_search, impl);
            NavItem searchItem = new NavItem("search", searchLabel, R.drawable.ic_nav_search, 0.0F, "");
            String radioLabel = StringResources.stringResource(R.string.nav_radio, impl);
            // Only the radio icon gets a vertical offset, and only in the large layout.
            float radioOffset = compositionFilter ? Dimens.RADIO_ICON_OFFSET_LARGE : 0.0F;
            List navItems = ListUtils.listOf(new NavItem[]{chartsItem, homeItem, playlistsItem, searchItem,
                    new NavItem("radio", radioLabel, R.drawable.ic_nav_radio, radioOffset, "")});
            // The horizontal padding is STANDARD_PADDING on both sides when pescaFilter is true
            // and COLLAPSED_PADDING otherwise; the top and bottom padding come from the values
            // chosen above.
            Modifier columnModifier = androidx.compose.foundation.layout.a.m(
                    InsetModifiers.withNavigationBarPadding(InsetModifiers.withStatusBarPadding(
                            androidx.compose.foundation.a.b(modifier, BACKGROUND_COLOR, CacheKeys.DEFAULT_SHAPE))),
                    pescaFilter ? Dimens.STANDARD_PADDING : Dimens.COLLAPSED_PADDING, topPadding,
                    pescaFilter ? Dimens.STANDARD_PADDING : Dimens.COLLAPSED_PADDING, bottomPadding);
            Alignment.Horizontal centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            MeasurePolicy columnPolicy = Columns.columnMeasurePolicy(Arrangements.TOP, centerHorizontally,
                    impl, 48);
            int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = Composables.materializeModifier(impl, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(impl, setMeasurePolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(impl, setLocals, localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (impl.getInserting() || !TrackUtils.areEqual(impl.rememberedValue(), keyHash)) {
                ComposeHelpers.updateCompositeKey(keyHash, impl, keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(impl, setModifier, materializedModifier);
            Modifier companion = Modifier.Companion;
            // The menu button row exists only when translucentFilter is true; its replace group
            // keeps the slots after it aligned when it comes and goes.
            if (translucentFilter) {
                impl.startReplaceGroup(1098785845);
                Modifier menuRow = androidx.compose.foundation.layout.d.f(companion, 1.0F);
                float menuSize = Dimens.COMPACT_BUTTON_SIZE;
                Modifier menuRowModifier = androidx.compose.foundation.layout.d.h(menuRow, menuSize);
                Alignment center = Alignments.CENTER;
                Alignment menuAlignment;
                // A wide rail puts the menu button at the start, while a narrow one centres it.
                if (pescaFilter) {
                    menuAlignment = Alignments.CENTER_START;
                } else {
                    menuAlignment = center;
                }
                MeasurePolicy menuRowPolicy = Boxes.measurePolicy(menuAlignment, false);
                int menuRowKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
                CompositionLocalMap menuRowLocalMap = impl.getCurrentCompositionLocalMap();
                Modifier menuRowMaterialized = Composables.materializeModifier(impl, menuRowModifier);
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(factory);
                } else {
                    impl.useNode();
                }
                Updater.set(impl, setMeasurePolicy, menuRowPolicy);
                Updater.set(impl, setLocals, menuRowLocalMap);
                if (impl.getInserting() || !TrackUtils.areEqual(impl.rememberedValue(), menuRowKeyHash)) {
                    ComposeHelpers.updateCompositeKey(menuRowKeyHash, impl, menuRowKeyHash, setKeyHash);
                }
                Updater.set(impl, setModifier, menuRowMaterialized);
                // The clickable square of size COMPACT_BUTTON_SIZE calls verticalFilter, which
                // ResponsiveContent wires to its rail toggle.
                Modifier menuButton = androidx.compose.foundation.a.e(
                        androidx.compose.foundation.layout.d.o(companion, menuSize), false, null, null,
                        verticalFilter, 15);
                MeasurePolicy menuButtonPolicy = Boxes.measurePolicy(center, false);
                int menuButtonKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
                CompositionLocalMap menuButtonLocalMap = impl.getCurrentCompositionLocalMap();
                Modifier menuButtonMaterialized = Composables.materializeModifier(impl, menuButton);
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(factory);
                } else {
                    impl.useNode();
                }
                Updater.set(impl, setMeasurePolicy, menuButtonPolicy);
                Updater.set(impl, setLocals, menuButtonLocalMap);
                if (impl.getInserting() || !TrackUtils.areEqual(impl.rememberedValue(), menuButtonKeyHash)) {
                    ComposeHelpers.updateCompositeKey(menuButtonKeyHash, impl, menuButtonKeyHash, setKeyHash);
                }
                Updater.set(impl, setModifier, menuButtonMaterialized);
                TrackUtils.image(PainterResources.painterResource(2131231002, 6, impl),
                        StringResources.stringResource(2131886785, impl),
                        androidx.compose.foundation.layout.d.p(companion, Dimens.MENU_ICON_WIDTH,
                                Dimens.MENU_ICON_HEIGHT), null, null, 0.0F, null, impl, 384, 120);
                // Closes the button box and then its row.
                impl.endNode();
                impl.endNode();
            } else {
                impl.startReplaceGroup(1083417285);
            }
            impl.endReplaceGroup();
            // Moves pescaFilter's slot (bits 19 to 21) into slot 2, which is both SectionHeader's
            // title flag and NavigationItem's expandedSub.
            int expandedFlags = allFlags >> 12 & 0x380;
            // allFlags & 0x7e passes the title and inedibleFilter slots. allFlags1 << 12 & 0xe000
            // moves compositionFilter into slot 4, isSelected, and headIconSize's slot 3 is left
            // for SectionHeader to compare.
            SectionHeader(title, inedibleFilter, pescaFilter, headerHeight, compositionFilter, impl,
                    allFlags & 0x7e | expandedFlags | 0xe000 & allFlags1 << 12);
            Object empty = Composer.Companion.getEmpty();
            // A wide rail puts ThemeToggle and ActionButton in a spaced row; a narrow rail uses
            // ChoiceRow instead. Both branches cache their own ActionLambda.
            if (pescaFilter) {
                impl.startReplaceGroup(1100133291);
                Modifier buttonRow = androidx.compose.foundation.layout.d.f(companion, 1.0F);
                Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
                MeasurePolicy buttonRowPolicy = Rows.rowMeasurePolicy(Arrangements.SPACE_BETWEEN,
                        centerVertically, impl, 54);
                int buttonRowKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
                CompositionLocalMap buttonRowLocalMap = impl.getCurrentCompositionLocalMap();
                Modifier buttonRowMaterialized = Composables.materializeModifier(impl, buttonRow);
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(factory);
                } else {
                    impl.useNode();
                }
                Updater.set(impl, setMeasurePolicy, buttonRowPolicy);
                Updater.set(impl, setLocals, buttonRowLocalMap);
                if (impl.getInserting() || !TrackUtils.areEqual(impl.rememberedValue(), buttonRowKeyHash)) {
                    ComposeHelpers.updateCompositeKey(buttonRowKeyHash, impl, buttonRowKeyHash, setKeyHash);
                }
                Updater.set(impl, setModifier, buttonRowMaterialized);
                // Remap: homeFilter (slot 3) goes to showOffline, 0x30 marks the companion
                // modifier static, compositionFilter goes to force, and inedibleFoodFilter (slot
                // 4) goes to onClick. Defaults mask 0 keeps force as passed.
                ThemeToggle(allFlags >> 9 & 0xe | 0x30 | allFlags1 << 6 & 0x380 | allFlags >> 3 & 0x1c00, 0, impl,
                        inedibleFoodFilter, companion, homeFilter, compositionFilter);
                // 32 in bits 4 to 6 of allFlags1 means modifierFilter reported changed; only then,
                // or on an empty slot, is the cached lambda rebuilt.
                int sectionClickChanged = (allFlags1 & 0x70) == 32 ? 1 : 0;
                Object searchAction = impl.rememberedValue();
                if (sectionClickChanged != 0 || searchAction == empty) {
                    searchAction = new ActionLambda(modifierFilter, 10);
                    impl.updateRememberedValue(searchAction);
                }
                // compositionFilter's slot moves into slot 1 (force), and 6 marks the companion
                // modifier static.
                ActionButton(allFlags1 << 3 & 0x70 | 6, 0, impl, (Function0) searchAction, companion,
                        compositionFilter);
                impl.endNode();
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(1100850600);
                int sectionClickChanged = (allFlags1 & 0x70) == 32 ? 1 : 0;
                Object searchAction = impl.rememberedValue();
                if (sectionClickChanged != 0 || searchAction == empty) {
                    searchAction = new ActionLambda(modifierFilter, 11);
                    impl.updateRememberedValue(searchAction);
                }
                // homeFilter goes to slot 0, compositionFilter to slot 1 and inedibleFoodFilter to
                // slot 2. onSelected's slot is left for ChoiceRow to compare.
                ChoiceRow(homeFilter, compositionFilter, inedibleFoodFilter, (Function0) searchAction, impl,
                        allFlags >> 9 & 0xe | allFlags1 << 3 & 0x70 | shifted6 & 0x380);
                impl.endReplaceGroup();
            }
            // Mask 6 declares the full-width modifier static, so this divider recomposes only when
            // the composer forces it.
            Divider(androidx.compose.foundation.layout.d.f(companion, 1.0F), impl, 6);
            Spacers.spacer(impl, androidx.compose.foundation.layout.d.h(companion, itemSpacing));
            // The loop is wrapped in a replace group so its slot sequence stays separate from the
            // fixed items around it.
            impl.startReplaceGroup(451167906);
            for (NavItem navItem : (List<NavItem>) navItems) {
                boolean isSelected = TrackUtils.areEqual(carnivoreFilter, navItem.id);
                // The non-short-circuit | makes impl.changed(navItem) run on every pass. That
                // keeps each item's slot reads in the same order even when modifierFilter changed.
                boolean itemChanged = (allFlags1 & 0x70) == 32 | impl.changed(navItem);
                Object itemAction = impl.rememberedValue();
                if (itemChanged || itemAction == empty) {
                    // Each entry's lambda is built from modifierFilter and that entry, so a tap
                    // reports the tapped item.
                    itemAction = new SwitchLambda2(modifierFilter, navItem, 19);
                    impl.updateRememberedValue(itemAction);
                }
                NavigationItem(navItem, isSelected, pescaFilter, itemHeight, iconBoxSize, iconSize, textSize,
                        itemPadding, indicatorHeight, (Function0) itemAction, impl, expandedFlags);
                Spacers.spacer(impl, androidx.compose.foundation.layout.d.h(companion, itemSpacing));
            }
            impl.endReplaceGroup();
            // A weighted spacer takes the leftover column height, so the divider and offline entry
            // sit at the bottom.
            Spacers.spacer(impl, new LayoutWeightElement(1.0F, true));
            Divider(androidx.compose.foundation.layout.d.f(companion, 1.0F), impl, 6);
            String offlineLabel = StringResources.stringResource(R.string.nav_offline, impl);
            String[] summaryParts = new String[2];
            summaryParts[0] = summary.sizeLabel;
            summaryParts[1] = summary.countLabel;
            Iterable partsIterable = (Iterable) ListUtils.listOf(summaryParts);
            // Empty labels are dropped before joining, so no dangling separator appears. Example:
            // ["", "B"] gives "B", ["A", "B"] gives "A · B", and two empty labels give "".
            ArrayList nonEmptyParts = new ArrayList<>();
            for (Object part : partsIterable) {
                if (((String) part).length() > 0) {
                    nonEmptyParts.add(part);
                }
            }
            String offlineSubtitle = CollectionUtils.joinToString(nonEmptyParts, " \u00b7 ", null, null, null, 62);
            NavItem offlineItem = new NavItem("offline_tracks", offlineLabel, R.drawable.ic_nav_offline, 0.0F, offlineSubtitle);
            // The offline entry has the fixed id offline_tracks, which is matched against
            // carnivoreFilter like the list items.
            boolean offlineSelected = TrackUtils.areEqual(carnivoreFilter, "offline_tracks");
            int offlineChanged = (allFlags1 & 0x70) == 32 ? 1 : 0;
            Object offlineAction = impl.rememberedValue();
            if (offlineChanged != 0 || offlineAction == empty) {
                offlineAction = new ActionLambda(modifierFilter, 2);
                impl.updateRememberedValue(offlineAction);
            }
            NavigationItem(offlineItem, offlineSelected, pescaFilter, itemHeight, iconBoxSize, iconSize, textSize,
                    itemPadding, indicatorHeight, (Function0) offlineAction, impl, expandedFlags);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new NavigationLambda(title, inedibleFilter, offlineFilter, homeFilter, inedibleFoodFilter,
                    carnivoreFilter, pescaFilter, translucentFilter, verticalFilter, proteinFilter, compositionFilter,
                    modifierFilter, modifier, changed, changed1));
        }
    }

    /**
     * Centred row of two square clickable boxes: a toggle icon chosen by defaultIndex that calls
     * onClick, and the profile image that calls onSelected. expandedAlt selects large sizes for
     * the boxes and both icons. Slot order is defaultIndex, expandedAlt, onClick, onSelected.
     */
    public static final void ChoiceRow(boolean defaultIndex, boolean expandedAlt, Function0 onClick,
            Function0 onSelected, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(8919889);
        int flags;
        if ((changed & 6) == 0) {
            flags = (impl.changed(defaultIndex) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= impl.changed(expandedAlt) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= impl.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= impl.changedInstance(onSelected) ? 2048 : 1024;
        }
        // 0x493 covers bit 0 and the four slots; 1170 (0x492) means unchanged.
        if (impl.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
            // The same resource pair as ThemeToggle, so the narrow and wide rails show an
            // identical toggle state.
            int iconRes = defaultIndex ? R.drawable.ic_menu_collapse : R.drawable.ic_menu_expand;
            int labelRes = defaultIndex ? R.string.hq_turn_off : R.string.hq_turn_on;
            float buttonSize = expandedAlt ? Dimens.HEADER_BUTTON_HEIGHT_LARGE : Dimens.COMPACT_BUTTON_SIZE;
            float iconWidth;
            if (expandedAlt) {
                iconWidth = Dimens.TOGGLE_ICON_WIDTH_LARGE;
            } else {
                iconWidth = Dimens.CHOICE_ICON_WIDTH;
            }
            float iconHeight = expandedAlt ? Dimens.TOGGLE_ICON_HEIGHT_LARGE : Dimens.CHOICE_ICON_HEIGHT;
            float searchIconSize = expandedAlt ? Dimens.SEARCH_ICON_SIZE_LARGE : Dimens.SEARCH_ICON_SIZE;
            Modifier companion = Modifier.Companion;
            Modifier rowModifier = androidx.compose.foundation.layout.d.f(companion, 1.0F);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = Rows.rowMeasurePolicy(Arrangements.CENTER, centerVertically, impl, 54);
            int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = Composables.materializeModifier(impl, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(impl, setMeasurePolicy, rowPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(impl, setLocals, localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (impl.getInserting() || !TrackUtils.areEqual(impl.rememberedValue(), keyHash)) {
                ComposeHelpers.updateCompositeKey(keyHash, impl, keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(impl, setModifier, materializedModifier);
            Modifier leftClickableModifier = androidx.compose.foundation.a.e(
                    androidx.compose.foundation.layout.d.o(companion, buttonSize), false, null, null, onClick, 15);
            Alignment center = Alignments.CENTER;
            MeasurePolicy leftPolicy = Boxes.measurePolicy(center, false);
            int leftKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap leftLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier leftMaterializedModifier = Composables.materializeModifier(impl, leftClickableModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            Updater.set(impl, setMeasurePolicy, leftPolicy);
            Updater.set(impl, setLocals, leftLocalMap);
            if (impl.getInserting() || !TrackUtils.areEqual(impl.rememberedValue(), leftKeyHash)) {
                ComposeHelpers.updateCompositeKey(leftKeyHash, impl, leftKeyHash, setKeyHash);
            }
            Updater.set(impl, setModifier, leftMaterializedModifier);
            TrackUtils.image(PainterResources.painterResource(iconRes, 0, impl),
                    StringResources.stringResource(labelRes, impl),
                    androidx.compose.foundation.layout.d.p(companion, iconWidth, iconHeight), null, null, 0.0F, null,
                    impl, 0, 120);
            // Closes the left box before the right one, so the two boxes are siblings in the row.
            impl.endNode();
            Modifier rightClickableModifier = androidx.compose.foundation.a.e(
                    androidx.compose.foundation.layout.d.o(companion, buttonSize), false, null, null, onSelected, 15);
            MeasurePolicy rightPolicy = Boxes.measurePolicy(center, false);
            int rightKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap rightLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier rightMaterializedModifier = Composables.materializeModifier(impl, rightClickableModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            Updater.set(impl, setMeasurePolicy, rightPolicy);
            Updater.set(impl, setLocals, rightLocalMap);
            if (impl.getInserting() || !TrackUtils.areEqual(impl.rememberedValue(), rightKeyHash)) {
                ComposeHelpers.updateCompositeKey(rightKeyHash, impl, rightKeyHash, setKeyHash);
            }
            Updater.set(impl, setModifier, rightMaterializedModifier);
            TrackUtils.image(PainterResources.painterResource(R.drawable.ic_profile_button, 6, impl),
                    StringResources.stringResource(R.string.profile_button, impl),
                    androidx.compose.foundation.layout.d.o(companion, searchIconSize), null, null, 0.0F, null, impl,
                    0, 120);
            impl.endNode();
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChoiceRowLambda(defaultIndex, expandedAlt, onClick, onSelected, changed));
        }
    }

    /**
     * One navigation entry: a clickable full-width box whose height is expandedAlt, with a rounded
     * highlight index3 high behind it when isActive. It holds a row with an icon box of size
     * altFlag2 containing an icon of size index2. When expandedSub is true, the row is padded by
     * height at the start and adds the label at size topPadding plus an optional subtitle. The
     * parameters are used as named.
     */
    public static final void NavigationItem(NavItem item, boolean isActive, boolean expandedSub, float expandedAlt,
            float altFlag2, float index2, long topPadding, float height, float index3, Function0 onClick,
            Composer composer, int changed) {
        // This local named label holds item.subtitle, the secondary line, and not the entry's
        // title.
        String label = item.subtitle;
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-77927578);
        int flags;
        if ((changed & 6) == 0) {
            flags = (impl.changed(item) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= impl.changed(isActive) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= impl.changed(expandedSub) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= impl.changed(expandedAlt) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            flags |= impl.changed(altFlag2) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            flags |= impl.changed(index2) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            flags |= impl.changed(topPadding) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            flags |= impl.changed(height) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            flags |= impl.changed(index3) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            flags |= impl.changedInstance(onClick) ? 536870912 : 268435456;
        }
        if (impl.shouldExecute((flags & 0x12492493) != 306783378, flags & 1)) {
            // Active entries get the accent colour at SELECTION_ALPHA; others get a transparent
            // fill, so the highlight box keeps its size either way.
            long highlightColor = isActive ? ColorUtils.withAlpha(ThemeColors.ACCENT, Dimens.SELECTION_ALPHA)
                    : ColorUtils.TRANSPARENT;
            Modifier companion = Modifier.Companion;
            Modifier itemModifier = androidx.compose.foundation.a.e(androidx.compose.foundation.layout.d.h(
                    androidx.compose.foundation.layout.d.f(companion, 1.0F), expandedAlt), false, null, null, onClick,
                    15);
            MeasurePolicy measurePolicy = Boxes.measurePolicy(Alignments.TOP_START, false);
            int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = Composables.materializeModifier(impl, itemModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(impl, setMeasurePolicy, measurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(impl, setLocals, localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (impl.getInserting() || !TrackUtils.areEqual(impl.rememberedValue(), keyHash)) {
                ComposeHelpers.updateCompositeKey(keyHash, impl, keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(impl, setModifier, materializedModifier);
            // Rounded highlight behind the selected entry
            Modifier highlightModifier = androidx.compose.foundation.layout.d.h(
                    androidx.compose.foundation.layout.d.f(companion, 1.0F), index3);
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            Alignment center = Alignments.CENTER;
            // The highlight is centred in the item box and clipped to CORNER_RADIUS before it is
            // filled, so the fill follows the rounded corners.
            Boxes.box(androidx.compose.foundation.a.b(ClipModifiers.clip(boxScope.a(highlightModifier, center),
                    Shapes.roundedCorner(Dimens.CORNER_RADIUS)), highlightColor, CacheKeys.DEFAULT_SHAPE), impl, 0);
            // Only the expanded layout gets start padding, and its rows start-align; collapsed
            // rows centre the icon with no padding.
            Modifier rowModifier = androidx.compose.foundation.layout.a.l(
                    androidx.compose.foundation.layout.d.d(companion, 1.0F), expandedSub ? height : 0.0F, 0.0F, 2);
            MeasurePolicy rowPolicy = Rows.rowMeasurePolicy(expandedSub ? Arrangements.START : Arrangements.CENTER,
                    Alignments.CENTER_VERTICALLY, impl, 48);
            int rowKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier rowMaterializedModifier = Composables.materializeModifier(impl, rowModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            Updater.set(impl, setMeasurePolicy, rowPolicy);
            Updater.set(impl, setLocals, rowLocalMap);
            if (impl.getInserting() || !TrackUtils.areEqual(impl.rememberedValue(), rowKeyHash)) {
                ComposeHelpers.updateCompositeKey(rowKeyHash, impl, rowKeyHash, setKeyHash);
            }
            Updater.set(impl, setModifier, rowMaterializedModifier);
            Modifier iconBoxModifier = androidx.compose.foundation.layout.d.o(companion, altFlag2);
            MeasurePolicy iconPolicy = Boxes.measurePolicy(center, false);
            int iconKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap iconLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier iconMaterializedModifier = Composables.materializeModifier(impl, iconBoxModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            Updater.set(impl, setMeasurePolicy, iconPolicy);
            Updater.set(impl, setLocals, iconLocalMap);
            if (impl.getInserting() || !TrackUtils.areEqual(impl.rememberedValue(), iconKeyHash)) {
                ComposeHelpers.updateCompositeKey(iconKeyHash, impl, iconKeyHash, setKeyHash);
            }
            Updater.set(impl, setModifier, iconMaterializedModifier);
            // Collapsed entries have no visible text, so the icon carries item.label as its
            // description. Expanded entries pass null because the label is drawn beside the icon.
            TrackUtils.image(PainterResources.painterResource(item.iconRes, 0, impl), expandedSub ? null : item.label,
                    androidx.compose.foundation.layout.d.o(
                            androidx.compose.foundation.layout.a.h(companion, 0.0F, item.iconOffset, 1), index2),
                    null, ContentScales.CROP, 0.0F, null, impl, 24576, 104);
            impl.endNode();
            // Expanded only: a spacer of ITEM_SPACING, then a weighted column holding the label
            // and, when present, the subtitle.
            if (expandedSub) {
                impl.startReplaceGroup(1338072357);
                Spacers.spacer(impl, androidx.compose.foundation.layout.d.r(companion, Dimens.ITEM_SPACING));
                LayoutWeightElement textWeight = new LayoutWeightElement(1.0F, true);
                MeasurePolicy textPolicy = Columns.columnMeasurePolicy(Arrangements.TOP, Alignments.START,
                        impl, 0);
                int textKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
                CompositionLocalMap textLocalMap = impl.getCurrentCompositionLocalMap();
                Modifier textMaterializedModifier = Composables.materializeModifier(impl, textWeight);
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(factory);
                } else {
                    impl.useNode();
                }
                Updater.set(impl, setMeasurePolicy, textPolicy);
                Updater.set(impl, setLocals, textLocalMap);
                if (impl.getInserting() || !TrackUtils.areEqual(impl.rememberedValue(), textKeyHash)) {
                    ComposeHelpers.updateCompositeKey(textKeyHash, impl, textKeyHash, setKeyHash);
                }
                Updater.set(impl, setModifier, textMaterializedModifier);
                String itemLabel = item.label;
                long primaryTextColor = ColorUtils.WHITE;
                // flags >> 9 & 0x1c00 moves topPadding's slot (bits 19 to 21) into slot 3,
                // matching the text size as the fourth argument of Texts.text.
                Texts.text(itemLabel, null, primaryTextColor, topPadding, null, 0L, null, null, 0L, 2, false, 1, 0,
                        null, null, impl, flags >> 9 & 0x1c00 | 0x180, 3120, 120818);
                // The subtitle line is drawn only when non-empty, at half alpha and
                // CAPTION_TEXT_SIZE; only the offline entry ever gets one from
                // ResponsiveLayoutItems.
                if (label.length() > 0) {
                    impl.startReplaceGroup(-1581484041);
                    Texts.text(label, null, ColorUtils.withAlpha(primaryTextColor, 0.5F), Dimens.CAPTION_TEXT_SIZE,
                            null, 0L, null, null, 0L, 2, false, 1, 0, null, null, impl, 3456, 3120, 120818);
                } else {
                    impl.startReplaceGroup(-1607841481);
                }
                impl.endReplaceGroup();
                impl.endNode();
            } else {
                impl.startReplaceGroup(1312206918);
            }
            impl.endReplaceGroup();
            // Closes the row and then the item box, after the text column closed above.
            impl.endNode();
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new NavigationItemLambda(item, isActive, expandedSub, expandedAlt, altFlag2, index2,
                    topPadding, height, index3, onClick, changed));
        }
    }

    /**
     * Rail header row of height headIconSize. It shows the image named by selectedIcon, or the app
     * logo when that string is null or blank, and when title is true it adds a spacer and the
     * scale text. isSelected switches the spacer and text size to their large values. Slot order
     * is scale, selectedIcon, title, headIconSize, isSelected.
     */
    public static final void SectionHeader(String scale, String selectedIcon, boolean title, float headIconSize,
            boolean isSelected, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-844323108);
        int flags;
        if ((changed & 6) == 0) {
            flags = (impl.changed(scale) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= impl.changed(selectedIcon) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= impl.changed(title) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= impl.changed(headIconSize) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            flags |= impl.changed(isSelected) ? 16384 : 8192;
        }
        // 0x2493 covers bit 0 and the five slots; 9362 (0x2492) means unchanged.
        if (impl.shouldExecute((flags & 0x2493) != 9362, flags & 1)) {
            Modifier companion = Modifier.Companion;
            Modifier barModifier = androidx.compose.foundation.layout.d.h(
                    androidx.compose.foundation.layout.d.f(companion, 1.0F), headIconSize);
            // With title true, the image and text start at the left; without it, the lone image is
            // centred.
            MeasurePolicy rowPolicy = Rows.rowMeasurePolicy(title ? Arrangements.START : Arrangements.CENTER,
                    Alignments.CENTER_VERTICALLY, impl, 48);
            int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = Composables.materializeModifier(impl, barModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            Updater.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            Updater.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (impl.getInserting() || !TrackUtils.areEqual(impl.rememberedValue(), keyHash)) {
                ComposeHelpers.updateCompositeKey(keyHash, impl, keyHash, setKeyHash);
            }
            Updater.set(impl, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            if (selectedIcon != null && !StringUtils.isBlank(selectedIcon)) {
                impl.startReplaceGroup(-1871164912);
                // flags >> 3 & 0xe moves selectedIcon's slot into slot 0 of loadImage's mask. The
                // image is clipped to the same CORNER_RADIUS as the navigation highlights.
                CacheKeys.loadImage(flags >> 3 & 0xe | 0x180030, 952, impl,
                        ClipModifiers.clip(androidx.compose.foundation.layout.d.o(companion, headIconSize),
                                Shapes.roundedCorner(Dimens.CORNER_RADIUS)), selectedIcon);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-1871423762);
                TrackUtils.image(PainterResources.painterResource(R.drawable.ic_app_logo, 6, impl), null,
                        androidx.compose.foundation.layout.d.o(companion, headIconSize), null, ContentScales.CROP,
                        0.0F, null, impl, 24624, 104);
                impl.endReplaceGroup();
            }
            if (title) {
                impl.startReplaceGroup(-1870782744);
                Spacers.spacer(impl, androidx.compose.foundation.layout.d.r(companion,
                        isSelected ? Dimens.HEADER_SPACER_LARGE : Dimens.STANDARD_PADDING));
                long titleColor = ColorUtils.WHITE;
                long titleSize = isSelected ? Dimens.HEADER_TEXT_SIZE_LARGE : TextUnits.sp(16);
                FontWeight titleWeight = TextWeights.TITLE;
                // The weight lets the text take the row width left after the image and spacer.
                // flags & 0xe passes scale's slot straight to slot 0.
                Texts.text(scale, new LayoutWeightElement(1.0F, true), titleColor, titleSize, titleWeight, 0L, null,
                        null, 0L, 2, false, 2, 0, null, null, impl, flags & 0xe | 0x30180, 3120, 120784);
            } else {
                impl.startReplaceGroup(-1893780342);
            }
            impl.endReplaceGroup();
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionHeaderLambda(scale, selectedIcon, title, headIconSize, isSelected, changed));
        }
    }

    /**
     * Builds the pair of labels for the offline entry from an OfflineState, using the current
     * Context. A size label is produced only for a positive byte count, and a count label only for
     * at least one downloaded id; each is empty otherwise. Example: 0 bytes and 3 ids give an
     * empty size and the plural string for 3. It is a plain function called during composition,
     * with no restart group of its own.
     */
    public static final SummaryText createSummary(OfflineState selectedIcon, Composer composer) {
        ProvidableCompositionLocal contextLocal = AndroidCompositionLocals_androidKt.getLocalContext();
        ComposerImpl impl = (ComposerImpl) composer;
        Context context = (Context) impl.consume(contextLocal);
        // The count comes from the size of downloadedTrackIds, so the label counts ids as stored,
        // not bytes.
        int downloadCount = selectedIcon.downloadedTrackIds.size();
        long totalDownloads = selectedIcon.downloadedBytes;
        Number totalDownloadsObj = totalDownloads;
        String sizeLabel = null;
        // Zero or negative byte counts give no size text, because the value is set to null and
        // formatFileSize is never called.
        if (totalDownloads <= 0L) {
            totalDownloadsObj = null;
        }
        if (totalDownloadsObj != null) {
            sizeLabel = Formatter.formatFileSize(context, totalDownloadsObj.longValue());
        }
        String detailText = "";
        if (sizeLabel == null) {
            sizeLabel = "";
        }
        // pluralStringResource is a composable read, so each branch opens a replace group with its
        // own key and the slot layout stays consistent when the count crosses zero.
        if (downloadCount > 0) {
            impl.startReplaceGroup(-1431370565);
            // downloadCount serves both as the plural selector and as the format argument, so the
            // text shows the same number that picked the form.
            detailText = StringResources.pluralStringResource(R.plurals.offline_tracks_count, downloadCount,
                    new Object[]{downloadCount}, impl);
            impl.endReplaceGroup();
        } else {
            impl.startReplaceGroup(-1431305186);
            impl.endReplaceGroup();
        }
        return new SummaryText(sizeLabel, detailText);
    }
}
