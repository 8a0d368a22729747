/*
 * Builds a settings screen with Jetpack Compose. SettingsRoute obtains an EqualiserViewModel,
 * collects its flows into state holders and passes them to SettingsScaffold inside a block that
 * wraps EqualizerScreenContent. It then adds error, notice, reminder-result and loading layers
 * based on the collected state. SettingsScreen picks one of four section bodies by SettingsSection
 * ordinal under a top bar, places PlayerControls after them, and owns four Boolean dialog states
 * and two remembered removal choices. In SliderGroup, one Animatable per level feeds TagList and
 * one LabeledSlider per level, and each slider's DraggableSlider reports values through
 * snapToValue. Each composable merges caller change flags with its own checks, skips when nothing
 * changed and registers a restart object through updateScope.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.Context
import android.content.res.Resources
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import ru.dj.android.data.model.PlaybackProgress
import ru.dj.android.data.model.Track
import unnamed.PlayerControlsKt.PlayerControls
import unnamed.PlayerUiState as PlayerState
import unnamed.SettingsComposables.AppDialog
import unnamed.SettingsComposables.LoadingOverlay
import unnamed.SettingsComposables.SettingsScaffold
import unnamed.TrackDownloadState as TrackInfo
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KFunction
import kotlin.jvm.internal.Intrinsics
import ru.dj.android.R

/**
 * Draws a square block whose side is Dimens.badgeSpacerLarge on large screens and
 * Dimens.badgeSpacer otherwise, passing a remembered SettingsStatelessLambda(27) to nq3.d with
 * that sized modifier. The function has no parameters, so its only change signal is the caller's
 * changed word. Any non-zero value forces the body to run, and zero lets the composer skip when it
 * is allowed to. On the normal path it registers SettingsPartRestart(changed, 15) as its restart
 * object.
 */
fun SettingsSpacer(changed: Int, composer: Composer) {
    val composerImpl = composer
    composerImpl.startRestartGroup(701611497)
    if (composerImpl.shouldExecute(changed != 0, changed and 1)) {
        val size = if (AdaptiveLayout.isLargeScreen(composerImpl)) Dimens.badgeSpacerLarge else Dimens.badgeSpacer
        val modifier = androidx.compose.foundation.layout.d.o(Modifier, size)
        var drawBlock = composerImpl.rememberedValue()
        // Composer.Empty marks a slot that has never been written, so the block is created on the
        // first composition only and the same instance is reused afterwards. The lambda takes
        // nothing that can change between compositions, so it needs no key.
        if (drawBlock === Composer.Empty) {
            drawBlock = SettingsStatelessLambda(27)
            composerImpl.updateRememberedValue(drawBlock)
        }
        nq3.d(48, composerImpl, drawBlock as (Any?) -> Any?, modifier)
    } else {
        composerImpl.skipToGroupEnd()
    }
    // A null scope means the runtime keeps no way to recompose this group on its own, so no
    // restart object is registered in that case.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(SettingsPartRestart(changed, 15))
    }
}

/**
 * Lays out one settings section. A full-size background box holds a column with the top bar and
 * the section body, and PlayerControls follows inside the same box. After the box is closed, up to
 * four dialogs are driven by remembered state. The 44 parameters before composer are spread over
 * five changed words: ten three-bit slots each in the first four and four in the last. Bits 0x20
 * and 0x40 of defaults mark selectedIds and displayName as omitted, and bit 0x200 of defaults1
 * marks onPlayerSelectionChange as omitted.
 */
fun SettingsScreen(
    section: SettingsSection,
    uiState: EqualizerState,
    items: List<*>,
    playerState: PlayerState,
    trackInfo: TrackInfoMap,
    selectedIds: Set<*>?,
    displayName: String?,
    onBackClick: () -> Any?,
    onTopBarAction: () -> Any?,
    onPanelFirstClick: () -> Any?,
    onPanelSecondClick: () -> Any?,
    onPanelThirdClick: () -> Any?,
    onPanelFourthClick: () -> Any?,
    onItemSelect: (Any?) -> Any?,
    onItemValueChange: (Any?, Any?) -> Any?,
    onItemToggle: (Any?) -> Any?,
    onPrimaryOptionChange: (Any?) -> Any?,
    onSecondaryOptionChange: (Any?) -> Any?,
    onPanelValueChange: (Any?) -> Any?,
    onPanelFifthClick: () -> Any?,
    onPanelSixthClick: () -> Any?,
    onPanelSeventhClick: () -> Any?,
    onPanelEighthClick: () -> Any?,
    onRefresh: () -> Any?,
    onRemoveConfirmed: (Any?) -> Any?,
    onNameConfirmed: (Any?) -> Any?,
    onResetConfirmed: () -> Any?,
    onPlayerFirstAction: () -> Any?,
    onPlayerSecondAction: () -> Any?,
    onPlayerThirdAction: () -> Any?,
    onPlayerFourthAction: () -> Any?,
    onPlayerFifthAction: () -> Any?,
    onPlayerSixthAction: () -> Any?,
    onPlayerSeventhAction: () -> Any?,
    onPlayerEighthAction: () -> Any?,
    onPlayerNinthAction: () -> Any?,
    onPlayerTenthAction: () -> Any?,
    onPlayerEleventhAction: () -> Any?,
    onPlayerFirstChange: (Any?) -> Any?,
    onPlayerSecondChange: (Any?) -> Any?,
    onPlayerTwelfthAction: () -> Any?,
    onPlayerSelectionChange: ((Any?) -> Any?)?,
    onPlayerThirteenthAction: () -> Any?,
    onPlayerThirdChange: (Any?) -> Any?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    changed2: Int,
    changed3: Int,
    changed4: Int,
    defaults: Int,
    defaults1: Int
) {
    val composerImpl = composer
    composerImpl.startRestartGroup(-1899963636)
    // Each parameter owns a three-bit slot after the force flag in bit 0, and section uses bits 1
    // to 3. A slot value of 4 means the argument differs from the previous composition, and 2
    // means it is the same. The runtime comparison only runs when the caller left the slot at 0,
    // so a caller that already knows the answer saves the check. section is compared through its
    // ordinal.
    val dirty0 = if ((changed and 6) == 0) {
        (if (composerImpl.changed(section.ordinal)) 4 else 2) or changed
    } else {
        changed
    }
    // uiState occupies bits 4 to 6, so its results are 32 (different) or 16 (same). Each further
    // slot is the previous one multiplied by 8, which is why the constants run 256, 2048, 16384
    // and so on up to 536870912 for the tenth slot.
    var dirty = if ((changed and 0x30) == 0) dirty0 or (if (composerImpl.changedInstance(uiState)) 32 else 16) else dirty0
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(items)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(playerState)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(trackInfo)) 16384 else 8192)
    }
    // For an omitted selectedIds, both low bits of its slot are set (0x30000) instead of running a
    // comparison. Bit 16 is the bit the skip check inspects for this slot, so an omitted argument
    // never forces the body to run on its own.
    val selectedIdsDefault = defaults and 0x20
    if (selectedIdsDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(selectedIds)) 131072 else 65536)
    }
    val displayNameDefault = defaults and 0x40
    // An omitted displayName is flagged the same way with 0x180000. Its real value is only
    // substituted inside the body, where null replaces it.
    if (displayNameDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composerImpl.changed(displayName)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onBackClick)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onTopBarAction)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onPanelFirstClick)) 536870912 else 268435456)
    }
    // dirty1 repeats the slot layout from bit 1 of changed1 for the next ten callbacks, from
    // onPanelSecondClick to onPanelFifthClick. The same holds for dirty2 and dirty3 with their own
    // ten callbacks.
    var dirty1 = if ((changed1 and 6) == 0) {
        changed1 or (if (composerImpl.changedInstance(onPanelSecondClick)) 4 else 2)
    } else {
        changed1
    }
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composerImpl.changedInstance(onPanelThirdClick)) 32 else 16)
    }
    if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (composerImpl.changedInstance(onPanelFourthClick)) 256 else 128)
    }
    if ((changed1 and 0xc00) == 0) {
        dirty1 = dirty1 or (if (composerImpl.changedInstance(onItemSelect)) 2048 else 1024)
    }
    if ((changed1 and 0x6000) == 0) {
        dirty1 = dirty1 or (if (composerImpl.changedInstance(onItemValueChange)) 16384 else 8192)
    }
    if ((changed1 and 0x30000) == 0) {
        dirty1 = dirty1 or (if (composerImpl.changedInstance(onItemToggle)) 131072 else 65536)
    }
    if ((changed1 and 0x180000) == 0) {
        dirty1 = dirty1 or (if (composerImpl.changedInstance(onPrimaryOptionChange)) 1048576 else 524288)
    }
    if ((changed1 and 0xc00000) == 0) {
        dirty1 = dirty1 or (if (composerImpl.changedInstance(onSecondaryOptionChange)) 8388608 else 4194304)
    }
    if ((changed1 and 0x6000000) == 0) {
        dirty1 = dirty1 or (if (composerImpl.changedInstance(onPanelValueChange)) 67108864 else 33554432)
    }
    if ((changed1 and 0x30000000) == 0) {
        dirty1 = dirty1 or (if (composerImpl.changedInstance(onPanelFifthClick)) 536870912 else 268435456)
    }
    var dirty2 = if ((changed2 and 6) == 0) {
        changed2 or (if (composerImpl.changedInstance(onPanelSixthClick)) 4 else 2)
    } else {
        changed2
    }
    if ((changed2 and 0x30) == 0) {
        dirty2 = dirty2 or (if (composerImpl.changedInstance(onPanelSeventhClick)) 32 else 16)
    }
    if ((changed2 and 0x180) == 0) {
        dirty2 = dirty2 or (if (composerImpl.changedInstance(onPanelEighthClick)) 256 else 128)
    }
    if ((changed2 and 0xc00) == 0) {
        dirty2 = dirty2 or (if (composerImpl.changedInstance(onRefresh)) 2048 else 1024)
    }
    if ((changed2 and 0x6000) == 0) {
        dirty2 = dirty2 or (if (composerImpl.changedInstance(onRemoveConfirmed)) 16384 else 8192)
    }
    if ((changed2 and 0x30000) == 0) {
        dirty2 = dirty2 or (if (composerImpl.changedInstance(onNameConfirmed)) 131072 else 65536)
    }
    if ((changed2 and 0x180000) == 0) {
        dirty2 = dirty2 or (if (composerImpl.changedInstance(onResetConfirmed)) 1048576 else 524288)
    }
    if ((changed2 and 0xc00000) == 0) {
        dirty2 = dirty2 or (if (composerImpl.changedInstance(onPlayerFirstAction)) 8388608 else 4194304)
    }
    if ((changed2 and 0x6000000) == 0) {
        dirty2 = dirty2 or (if (composerImpl.changedInstance(onPlayerSecondAction)) 67108864 else 33554432)
    }
    if ((changed2 and 0x30000000) == 0) {
        dirty2 = dirty2 or (if (composerImpl.changedInstance(onPlayerThirdAction)) 536870912 else 268435456)
    }
    var dirty3 = if ((changed3 and 6) == 0) {
        changed3 or (if (composerImpl.changedInstance(onPlayerFourthAction)) 4 else 2)
    } else {
        changed3
    }
    if ((changed3 and 0x30) == 0) {
        dirty3 = dirty3 or (if (composerImpl.changedInstance(onPlayerFifthAction)) 32 else 16)
    }
    if ((changed3 and 0x180) == 0) {
        dirty3 = dirty3 or (if (composerImpl.changedInstance(onPlayerSixthAction)) 256 else 128)
    }
    if ((changed3 and 0xc00) == 0) {
        dirty3 = dirty3 or (if (composerImpl.changedInstance(onPlayerSeventhAction)) 2048 else 1024)
    }
    if ((changed3 and 0x6000) == 0) {
        dirty3 = dirty3 or (if (composerImpl.changedInstance(onPlayerEighthAction)) 16384 else 8192)
    }
    if ((changed3 and 0x30000) == 0) {
        dirty3 = dirty3 or (if (composerImpl.changedInstance(onPlayerNinthAction)) 131072 else 65536)
    }
    if ((changed3 and 0x180000) == 0) {
        dirty3 = dirty3 or (if (composerImpl.changedInstance(onPlayerTenthAction)) 1048576 else 524288)
    }
    if ((changed3 and 0xc00000) == 0) {
        dirty3 = dirty3 or (if (composerImpl.changedInstance(onPlayerEleventhAction)) 8388608 else 4194304)
    }
    if ((changed3 and 0x6000000) == 0) {
        dirty3 = dirty3 or (if (composerImpl.changedInstance(onPlayerFirstChange)) 67108864 else 33554432)
    }
    if ((changed3 and 0x30000000) == 0) {
        dirty3 = dirty3 or (if (composerImpl.changedInstance(onPlayerSecondChange)) 536870912 else 268435456)
    }
    val dirty4Base = if ((changed4 and 6) == 0) {
        changed4 or (if (composerImpl.changedInstance(onPlayerTwelfthAction)) 4 else 2)
    } else {
        changed4
    }
    // dirty4 carries only four slots. An omitted onPlayerSelectionChange is marked 0x30 so that it
    // counts as unchanged. A supplied one is always compared, whatever changed4 says for that
    // slot.
    val selectionDefault = defaults1 and 0x200
    var dirty4 = if (selectionDefault != 0) {
        dirty4Base or 0x30
    } else {
        dirty4Base or (if (composerImpl.changedInstance(onPlayerSelectionChange)) 32 else 16)
    }
    if ((changed4 and 0x180) == 0) {
        dirty4 = dirty4 or (if (composerImpl.changedInstance(onPlayerThirteenthAction)) 256 else 128)
    }
    if ((changed4 and 0xc00) == 0) {
        dirty4 = dirty4 or (if (composerImpl.changedInstance(onPlayerThirdChange)) 2048 else 1024)
    }
    // The body is skipped only when every dirty word shows each slot's low bit set and bit 0
    // clear. 306783378 is 0x12492492, that pattern for ten slots, and 1170 (0x492) is the pattern
    // for the four slots of dirty4. For example, if onRefresh is reported as 2048 in dirty2, bit
    // 10 is clear, the comparison fails and the whole screen is composed again.
    val resolvedOnSelectionChange: ((Any?) -> Any?)?
    val resolvedSelectedIds: Set<*>?
    val resolvedDisplayName: String?
    if (composerImpl.shouldExecute((dirty and 0x12492493) != 306783378 || (dirty1 and 0x12492493) != 306783378 ||
                (dirty2 and 0x12492493) != 306783378 || (dirty3 and 0x12492493) != 306783378 ||
                (dirty4 and 0x493) != 1170, dirty and 1)
    ) {
        // xb1.a replaces an omitted selectedIds, and null replaces an omitted displayName.
        // PlayerControls, the reminder dialog and the restart object all receive these resolved
        // values rather than the raw arguments.
        resolvedSelectedIds = if (selectedIdsDefault != 0) xb1.a else selectedIds
        resolvedDisplayName = if (displayNameDefault != 0) null else displayName
        val empty = Composer.Empty
        // An omitted selection callback becomes a remembered SettingsStatelessLambda(26). It is
        // created once in its slot, so later compositions pass PlayerControls the same instance
        // and do not report it as changed.
        if (selectionDefault != 0) {
            var defaultSelection = composerImpl.rememberedValue()
            if (defaultSelection === empty) {
                defaultSelection = SettingsStatelessLambda(26)
                composerImpl.updateRememberedValue(defaultSelection)
            }
            resolvedOnSelectionChange = defaultSelection as (Any?) -> Any?
        } else {
            resolvedOnSelectionChange = onPlayerSelectionChange
        }

        // Dialog visibility and removal choices survive configuration changes.
        var resetDialogInit = composerImpl.rememberedValue()
        if (resetDialogInit === empty) {
            resetDialogInit = RadioDefaultLambda(28)
            composerImpl.updateRememberedValue(resetDialogInit)
        }
        // ph3.U gets an empty input array and the remembered initializer, and its result is cast
        // to MutableState. The four visibility states created here are later read with as Boolean
        // to decide which dialogs are emitted.
        val resetDialogVisible = ph3.U(arrayOf<Any>(), resetDialogInit as () -> Any?, composerImpl, 48) as MutableState<Any?>
        var removeDialogInit = composerImpl.rememberedValue()
        if (removeDialogInit === empty) {
            removeDialogInit = RadioDefaultLambda(29)
            composerImpl.updateRememberedValue(removeDialogInit)
        }
        val removeDialogVisible = ph3.U(arrayOf<Any>(), removeDialogInit as () -> Any?, composerImpl, 48) as MutableState<Any?>
        var confirmDialogInit = composerImpl.rememberedValue()
        if (confirmDialogInit === empty) {
            confirmDialogInit = SettingsStateInit(1)
            composerImpl.updateRememberedValue(confirmDialogInit)
        }
        val confirmDialogVisible = ph3.U(arrayOf<Any>(), confirmDialogInit as () -> Any?, composerImpl, 48) as MutableState<Any?>
        var nameDialogInit = composerImpl.rememberedValue()
        if (nameDialogInit === empty) {
            nameDialogInit = SettingsStateInit(2)
            composerImpl.updateRememberedValue(nameDialogInit)
        }
        val nameDialogVisible = ph3.U(arrayOf<Any>(), nameDialogInit as () -> Any?, composerImpl, 48) as MutableState<Any?>
        // removeSelection and removeOption hold the choices shown inside the removal dialog. Its
        // dismiss action, confirm action and content each receive both states, so all three see
        // the same values.
        var removeSelectionInit = composerImpl.rememberedValue()
        if (removeSelectionInit === empty) {
            removeSelectionInit = SettingsStateInit(3)
            composerImpl.updateRememberedValue(removeSelectionInit)
        }
        val removeSelection = ph3.U(arrayOf<Any>(), removeSelectionInit as () -> Any?, composerImpl, 48) as MutableState<Any?>
        var removeOptionInit = composerImpl.rememberedValue()
        if (removeOptionInit === empty) {
            removeOptionInit = SettingsStateInit(4)
            composerImpl.updateRememberedValue(removeOptionInit)
        }
        val removeOption = ph3.U(arrayOf<Any>(), removeOptionInit as () -> Any?, composerImpl, 48) as MutableState<Any?>

        // playerBottomPadding is asked with true only while the player is visible and not
        // expanded. The resulting padding goes to whichever section body is shown.
        val bottomPadding = playerBottomPadding(playerState.isVisible && !playerState.isExpanded, 0.0f, composerImpl, 2)
        val fillWidth = composerImpl.consume(AdaptiveLayout.LocalFillWidth) as Boolean
        // The block passed to ha1.c is SettingsScreenEffect, which holds uiState, onRefresh,
        // removeDialogVisible and confirmDialogVisible. It is handed over together with
        // uiState.status.
        val refreshKey = uiState.status
        // The block is rebuilt when uiState changes, when either dialog state object changes, or
        // when onRefresh's slot in dirty2 reads 2048 (different). Otherwise a stale onRefresh or
        // state object would stay captured.
        val refreshChanged = composerImpl.changedInstance(uiState) or composerImpl.changed(removeDialogVisible) or
            composerImpl.changed(confirmDialogVisible) or ((dirty2 and 0x1c00) == 2048)
        var refreshEffect = composerImpl.rememberedValue()
        if (refreshChanged || refreshEffect === empty) {
            refreshEffect = SettingsScreenEffect(uiState, onRefresh, removeDialogVisible, confirmDialogVisible, null, 3)
            composerImpl.updateRememberedValue(refreshEffect)
        }
        ha1.c(composerImpl, refreshEffect as (Any?, Any?) -> Any?, refreshKey)

        val modifierBase = Modifier
        val fullSize = androidx.compose.foundation.layout.d.d(modifierBase, 1.0f)
        val background = AppColors.background
        val rectangle = ds2.c
        val rootModifier = androidx.compose.foundation.a.b(fullSize, background, rectangle)
        val rootPolicy = g20.c(ba.a, false)
        val rootKeyHash = composerImpl.compositeKeyHashCode.hashCode()
        val rootLocals = composerImpl.currentCompositionLocalMap
        val rootMaterialized = ph3.L(composerImpl, rootModifier)
        val createNode = hi0.b
        // Each layout node follows the same order. First the key hash, the composition locals and
        // the materialized modifier are read. Then a node is created on first insertion or the
        // existing node is reused, and the measure policy, locals, key hash and modifier are
        // applied through qu4.m. The key hash is only written when inserting or when the stored
        // value differs, so an unchanged node is not rewritten.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(createNode)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = hi0.f
        qu4.m(composerImpl, setMeasurePolicy, rootPolicy)
        val setLocalMap = hi0.e
        qu4.m(composerImpl, setLocalMap, rootLocals)
        val setKeyHash = hi0.g
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), rootKeyHash)) {
            qf1.q(rootKeyHash, composerImpl, rootKeyHash, setKeyHash)
        }
        val setModifier = hi0.d
        qu4.m(composerImpl, setModifier, rootMaterialized)

        // When fillWidth is true, the column spans the full width. When it is false, the modifier
        // first goes through d.s with Dimens.contentMaxWidth and then gets the same full-fraction
        // call. Either result is then passed to d.b with 1.0f and aligned with ba.e inside the
        // root box.
        val contentModifier = androidx.compose.foundation.layout.d.b(
            if (fillWidth) {
                androidx.compose.foundation.layout.d.f(modifierBase, 1.0f)
            } else {
                androidx.compose.foundation.layout.d.f(
                    androidx.compose.foundation.layout.d.s(modifierBase, 0.0f, Dimens.contentMaxWidth, 1),
                    1.0f
                )
            },
            1.0f
        )
        val contentAlignment = ba.e
        val columnModifier = androidx.compose.foundation.a.b(
            androidx.compose.foundation.layout.b.a.a(contentModifier, contentAlignment),
            background,
            rectangle
        )
        // The column's measure policy comes from he0.a with gr.c and ba.m. The top bar and the
        // section body are its two children, in that order.
        val columnPolicy = he0.a(gr.c, ba.m, composerImpl, 0)
        val columnKeyHash = composerImpl.compositeKeyHashCode.hashCode()
        val columnLocals = composerImpl.currentCompositionLocalMap
        val columnMaterialized = ph3.L(composerImpl, columnModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(createNode)
        } else {
            composerImpl.useNode()
        }
        qu4.m(composerImpl, setMeasurePolicy, columnPolicy)
        qu4.m(composerImpl, setLocalMap, columnLocals)
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
            qf1.q(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        qu4.m(composerImpl, setModifier, columnMaterialized)
        // Shifting right by 18 moves onBackClick's slot (bits 22 to 24) to bits 4 to 6 and
        // onTopBarAction's slot (bits 25 to 27) to bits 7 to 9. Those are the second and third
        // slots of StatusDialog, and section's slot in bits 1 to 3 is passed unshifted.
        val topBarDirty = dirty shr 18
        StatusDialog(
            section,
            onBackClick,
            onTopBarAction,
            composerImpl,
            (dirty and 0xe) or (topBarDirty and 0x70) or (topBarDirty and 0x380)
        )
        // Ordinal 0 shows ControlPanel and ordinal 1 shows ToggleRow. Ordinal 2 shows IconButton
        // with highQualityStream and onPrimaryOptionChange, and ordinal 3 shows it with
        // highQualityDownload and onSecondaryOptionChange. Each branch opens a replace group with
        // its own key, so switching sections replaces the body's slots instead of matching them
        // against another branch.
        val ordinal = section.ordinal
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        // Any ordinal past 3 opens and closes an empty group, calls j.a() and
                        // returns. In that case the player controls, the dialogs and the restart
                        // registration below are not reached.
                        composerImpl.startReplaceGroup(1545534939)
                        composerImpl.endReplaceGroup()
                        j.a()
                        return
                    }
                    composerImpl.startReplaceGroup(1545580960)
                    // (dirty1 shr 15) and 0x380 moves onSecondaryOptionChange from bits 22 to 24
                    // into IconButton's third slot. checked and bottomPadding are left at 0, so
                    // IconButton compares them itself.
                    IconButton(
                        uiState.highQualityDownload,
                        bottomPadding,
                        onSecondaryOptionChange,
                        composerImpl,
                        (dirty1 shr 15) and 0x380
                    )
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(1545572572)
                    // Here the shift is 12, moving onPrimaryOptionChange from bits 19 to 21 of
                    // dirty1 into IconButton's third slot.
                    IconButton(
                        uiState.highQualityStream,
                        bottomPadding,
                        onPrimaryOptionChange,
                        composerImpl,
                        (dirty1 shr 12) and 0x380
                    )
                    composerImpl.endReplaceGroup()
                }
            } else {
                composerImpl.startReplaceGroup(1545559509)
                // (dirty shr 3) and 0x7e moves uiState and items into ToggleRow's first two slots.
                // The item callbacks already occupy bits 10 to 18 of dirty1, which are ToggleRow's
                // fourth to sixth slots, so they pass without shifting. bottomPadding's slot is
                // left at 0.
                ToggleRow(
                    uiState,
                    items,
                    bottomPadding,
                    onItemSelect,
                    onItemValueChange,
                    onItemToggle,
                    composerImpl,
                    ((dirty shr 3) and 0x7e) or (dirty1 and 0x1c00) or (dirty1 and 0xe000) or (dirty1 and 0x70000)
                )
                composerImpl.endReplaceGroup()
            }
        } else {
            composerImpl.startReplaceGroup(1545536006)
            // The reset click handed to ControlPanel is vi(resetDialogVisible, 29). It is
            // remembered per state object, so it is rebuilt only if resetDialogVisible itself is
            // replaced.
            val resetStateChanged = composerImpl.changed(resetDialogVisible)
            var showReset = composerImpl.rememberedValue()
            if (resetStateChanged || showReset === empty) {
                showReset = vi(resetDialogVisible, 29)
                composerImpl.updateRememberedValue(showReset)
            }
            val onResetClick = showReset as () -> Any?
            val shiftedLeft = dirty1 shl 9
            // Shifting dirty1 left by 9 places onPanelSecondClick at 0x1c00, onPanelThirdClick at
            // 0xe000 and onPanelFourthClick at 0x70000. Shifting right by 6 moves
            // onPanelValueChange to 0x380000 and onPanelFifthClick to 0x1c00000. Shifting dirty2
            // left by 24 moves onPanelSixthClick to 0xe000000 and onPanelSeventhClick to
            // 0x70000000. The second word, (dirty2 shr 6) and 0xe, carries onPanelEighthClick, and
            // onResetClick's slot stays 0 so ControlPanel checks it.
            val shiftedRight = dirty1 shr 6
            val panelDirty = dirty2 shl 24
            ControlPanel(
                uiState,
                bottomPadding,
                onPanelFirstClick,
                onPanelSecondClick,
                onPanelThirdClick,
                onPanelFourthClick,
                onPanelValueChange,
                onPanelFifthClick,
                onPanelSixthClick,
                onPanelSeventhClick,
                onPanelEighthClick,
                onResetClick,
                composerImpl,
                (shiftedLeft and 0x1c00) or (((dirty shr 3) and 0xe) or ((dirty shr 21) and 0x380)) or
                    (shiftedLeft and 0xe000) or (shiftedLeft and 0x70000) or (shiftedRight and 0x380000) or
                    (shiftedRight and 0x1c00000) or (panelDirty and 0xe000000) or (panelDirty and 0x70000000),
                (dirty2 shr 6) and 0xe
            )
            composerImpl.endReplaceGroup()
        }
        // Closes the column, so PlayerControls becomes the next child of the root box rather than
        // of the column.
        composerImpl.endNode()
        val primaryOptionEnabled = uiState.highQualityStream
        val track: Track? = playerState.currentTrack
        val id: String?
        val info: TrackInfo
        // Track details come from trackInfo.forTrack only when there is a current track with a
        // non-null id. Otherwise TrackInfo(3) is used, so PlayerControls always receives a value.
        if (track != null) {
            id = track.id
            info = if (id != null) trackInfo.forTrack(id) else TrackInfo(3)
        } else {
            info = TrackInfo(3)
        }
        // PlayerStreamQualityToggle holds onPrimaryOptionChange and uiState. It is rebuilt when
        // that callback's slot (0x380000 in dirty1) reads 1048576 or when uiState is a different
        // instance.
        val primaryChanged = ((dirty1 and 0x380000) == 1048576) or composerImpl.changedInstance(uiState)
        var onPrimaryToggle = composerImpl.rememberedValue()
        if (primaryChanged || onPrimaryToggle === empty) {
            onPrimaryToggle = PlayerStreamQualityToggle(onPrimaryOptionChange, uiState, 2)
            composerImpl.updateRememberedValue(onPrimaryToggle)
        }
        val onPrimaryToggleClick = onPrimaryToggle as () -> Any?
        val playerDirty = dirty3 shl 12
        // PlayerControls takes onPlayerThirdAction before onPlayerSecondAction, and the flag words
        // follow that order. (dirty2 shr 18) and 0x70 carries the first action, (dirty2 shr 21)
        // and 0x380 the third, and (dirty2 shr 15) and 0x1c00 the second. playerDirty shifts
        // dirty3 up by 12, so onPlayerFourthAction's slot (bits 1 to 3) lands at 0xe000, its fifth
        // parameter. playerState's slot (bits 10 to 12) moves down by 9 into the first slot.
        PlayerControls(
            playerState,
            onPlayerFirstAction,
            onPlayerThirdAction,
            onPlayerSecondAction,
            onPlayerFourthAction,
            onPlayerFifthAction,
            onPlayerSixthAction,
            onPlayerSeventhAction,
            onPlayerFirstChange,
            onPlayerEighthAction,
            onPlayerNinthAction,
            onPlayerTenthAction,
            onPlayerEleventhAction,
            onPlayerSecondChange,
            onPlayerTwelfthAction,
            primaryOptionEnabled,
            onPrimaryToggleClick,
            resolvedOnSelectionChange,
            resolvedSelectedIds,
            info,
            onPlayerThirteenthAction,
            onPlayerThirdChange,
            null,
            composerImpl,
            ((dirty shr 9) and 0xe) or ((dirty2 shr 18) and 0x70) or ((dirty2 shr 21) and 0x380) or
                ((dirty2 shr 15) and 0x1c00) or (playerDirty and 0xe000) or (playerDirty and 0x70000) or
                (playerDirty and 0x380000) or (playerDirty and 0x1c00000) or (dirty3 and 0xe000000) or
                ((dirty3 shl 15) and 0x70000000),
            ((dirty3 shr 15) and 0x3fe) or ((dirty3 shr 18) and 0x1c00) or ((dirty4 shl 12) and 0xe000) or
                ((dirty4 shl 18) and 0x1c00000) or ((dirty shl 9) and 0xe000000),
            (dirty4 shr 6) and 0x7e,
            4194304
        )
        // Closes the root box. The dialogs below are emitted after it, outside its layout.
        composerImpl.endNode()

        // The reset dialog appears while resetDialogVisible is true. CloseDialogAction receives
        // that state for dismissal, and the strings come from the log-out resources.
        if (resetDialogVisible.value as Boolean) {
            composerImpl.startReplaceGroup(1564039298)
            val stateChanged = composerImpl.changed(resetDialogVisible)
            var dismiss = composerImpl.rememberedValue()
            if (stateChanged || dismiss === empty) {
                dismiss = CloseDialogAction(resetDialogVisible, 0)
                composerImpl.updateRememberedValue(dismiss)
            }
            val onDismiss = dismiss as () -> Any?
            val dialogTitle = nu4.n(R.string.settings_log_out_title, composerImpl)
            val dialogText = nu4.n(R.string.settings_log_out_text, composerImpl)
            val confirmText = nu4.n(R.string.settings_yes, composerImpl)
            // The confirm action pairs onResetConfirmed with the visibility state. It is rebuilt
            // when the state changes or when onResetConfirmed's slot (0x380000 in dirty2) reads
            // 1048576.
            val confirmChanged = composerImpl.changed(resetDialogVisible) or ((dirty2 and 0x380000) == 1048576)
            var confirm = composerImpl.rememberedValue()
            if (confirmChanged || confirm === empty) {
                confirm = DialogButtonAction(onResetConfirmed, resetDialogVisible, 2)
                composerImpl.updateRememberedValue(confirm)
            }
            AppDialog(
                onDismiss, dialogTitle, dialogText, confirmText, confirm as () -> Any?, nu4.n(R.string.settings_no, composerImpl),
                null, DialogStyle.DANGER, false, false, null, composerImpl, 12582912, 0, 1856
            )
        } else {
            // Both outcomes open a group before the shared endReplaceGroup. The closed case uses a
            // different key, so the dialog's slots are dropped when it closes and recreated when
            // it opens again.
            composerImpl.startReplaceGroup(1545606326)
        }
        composerImpl.endReplaceGroup()

        // The subscription dialog's confirm action is DialogButtonAction with onPanelFirstClick
        // and confirmDialogVisible. It is rebuilt when that state changes or when
        // onPanelFirstClick's slot (0x70000000 in dirty) reads 536870912.
        if (confirmDialogVisible.value as Boolean) {
            composerImpl.startReplaceGroup(1564608582)
            val stateChanged = composerImpl.changed(confirmDialogVisible)
            var dismiss = composerImpl.rememberedValue()
            if (stateChanged || dismiss === empty) {
                dismiss = vi(confirmDialogVisible, 27)
                composerImpl.updateRememberedValue(dismiss)
            }
            val onDismiss = dismiss as () -> Any?
            val dialogTitle = nu4.n(R.string.settings_subscription_active_title, composerImpl)
            val dialogText = nu4.n(R.string.settings_subscription_active_text, composerImpl)
            val confirmText = nu4.n(R.string.settings_subscription_manage, composerImpl)
            val confirmChanged = composerImpl.changed(confirmDialogVisible) or ((dirty and 0x70000000) == 536870912)
            var confirm = composerImpl.rememberedValue()
            if (confirmChanged || confirm === empty) {
                confirm = DialogButtonAction(onPanelFirstClick, confirmDialogVisible, 3)
                composerImpl.updateRememberedValue(confirm)
            }
            AppDialog(
                onDismiss, dialogTitle, dialogText, confirmText, confirm as () -> Any?, nu4.n(R.string.settings_close, composerImpl),
                null, null, false, false, null, composerImpl, 0, 0, 1984
            )
        } else {
            composerImpl.startReplaceGroup(1545606326)
        }
        composerImpl.endReplaceGroup()

        if (removeDialogVisible.value as Boolean) {
            composerImpl.startReplaceGroup(1565287978)
            // The removal dialog's dismiss action takes the visibility state and both choice
            // states, and is rebuilt when any of the three objects changes.
            val dismissChanged = composerImpl.changed(removeDialogVisible) or composerImpl.changed(removeSelection) or
                composerImpl.changed(removeOption)
            var dismiss = composerImpl.rememberedValue()
            if (dismissChanged || dismiss === empty) {
                dismiss = RemoveDialogDismissAction(removeDialogVisible, removeSelection, removeOption, 1)
                composerImpl.updateRememberedValue(dismiss)
            }
            val onDismiss = dismiss as () -> Any?
            val dialogTitle = nu4.n(R.string.settings_delete_account_title, composerImpl)
            val dialogText = nu4.n(R.string.settings_delete_account_text, composerImpl)
            val confirmText = nu4.n(R.string.delete, composerImpl)
            // The confirm action wraps onDismiss, onRemoveConfirmed and both choices. It is
            // rebuilt when onDismiss is a different instance, when either choice state changes, or
            // when onRemoveConfirmed's slot (0xe000 in dirty2) reads 16384.
            val confirmChanged = composerImpl.changed(removeSelection) or composerImpl.changed(removeOption) or
                composerImpl.changed(onDismiss) or ((dirty2 and 0xe000) == 16384)
            var confirm = composerImpl.rememberedValue()
            if (confirmChanged || confirm === empty) {
                val removeConfirm = RemoveDialogConfirmAction(onDismiss, onRemoveConfirmed, removeSelection, removeOption, 4)
                composerImpl.updateRememberedValue(removeConfirm)
                confirm = removeConfirm
            }
            val onConfirm = confirm as () -> Any?
            val dismissText = nu4.n(R.string.cancel, composerImpl)
            // RemoveDialogContent receives both choices, onDismiss and nameDialogVisible. The
            // reminder dialog's state therefore reaches the removal dialog's content.
            val dialogContent = va2.W(-1172392036, RemoveDialogContent(removeSelection, removeOption, onDismiss, nameDialogVisible), composerImpl)
            AppDialog(
                onDismiss, dialogTitle, dialogText, confirmText, onConfirm, dismissText, null, DialogStyle.DANGER,
                false, false, dialogContent, composerImpl, 12582912, 6, 832
            )
        } else {
            composerImpl.startReplaceGroup(1545606326)
        }
        composerImpl.endReplaceGroup()

        if (nameDialogVisible.value as Boolean) {
            composerImpl.startReplaceGroup(1567702227)
            // onClose is vi(nameDialogVisible, 28), remembered per state object. Both the dismiss
            // and the cancel actions are DialogButtonAction instances built from onClose and
            // removeDialogVisible, distinguished by the last argument, 4 or 5.
            val stateChanged = composerImpl.changed(nameDialogVisible)
            var close = composerImpl.rememberedValue()
            if (stateChanged || close === empty) {
                close = vi(nameDialogVisible, 28)
                composerImpl.updateRememberedValue(close)
            }
            val onClose = close as () -> Any?
            val dismissChanged = composerImpl.changed(onClose) or composerImpl.changed(removeDialogVisible)
            var dismiss = composerImpl.rememberedValue()
            if (dismissChanged || dismiss === empty) {
                dismiss = DialogButtonAction(onClose, removeDialogVisible, 4)
                composerImpl.updateRememberedValue(dismiss)
            }
            val onDismiss = dismiss as () -> Any?
            val dialogTitle = nu4.n(R.string.settings_reminder_title, composerImpl)
            val shownName: String
            // Without a display name, the settings_your_email string, read through kk2.p, becomes
            // the shown name. With one, an empty group with another key keeps the two branches'
            // slot structure apart.
            if (resolvedDisplayName == null) {
                shownName = kk2.p(composerImpl, -503603976, R.string.settings_your_email, composerImpl, false)
            } else {
                composerImpl.startReplaceGroup(-503604596)
                composerImpl.endReplaceGroup()
                shownName = resolvedDisplayName
            }
            // shownName is the only format argument given for settings_reminder_text.
            val dialogText = nu4.o(R.string.settings_reminder_text, arrayOf<Any>(shownName), composerImpl)
            val confirmText = nu4.n(R.string.settings_yes, composerImpl)
            // The confirm action is built by au from onClose, onNameConfirmed and
            // resolvedDisplayName. It is rebuilt when onClose changes, when onNameConfirmed's slot
            // (0x70000 in dirty2) reads 131072, or when displayName's slot (0x180000 range in
            // dirty) reads 1048576.
            val confirmChanged = composerImpl.changed(onClose) or ((dirty2 and 0x70000) == 131072) or
                ((dirty and 0x380000) == 1048576)
            var confirm = composerImpl.rememberedValue()
            if (confirmChanged || confirm === empty) {
                confirm = au(onClose, onNameConfirmed, resolvedDisplayName, 15)
                composerImpl.updateRememberedValue(confirm)
            }
            val onConfirm = confirm as () -> Any?
            val dismissText = nu4.n(R.string.settings_no, composerImpl)
            val cancelChanged = composerImpl.changed(onClose) or composerImpl.changed(removeDialogVisible)
            var cancel = composerImpl.rememberedValue()
            if (cancelChanged || cancel === empty) {
                cancel = DialogButtonAction(onClose, removeDialogVisible, 5)
                composerImpl.updateRememberedValue(cancel)
            }
            AppDialog(
                onDismiss, dialogTitle, dialogText, confirmText, onConfirm, dismissText, cancel as () -> Any?, null,
                false, false, null, composerImpl, 0, 0, 1920
            )
        } else {
            composerImpl.startReplaceGroup(1545606326)
        }
        composerImpl.endReplaceGroup()
    } else {
        // When the body is skipped, the raw arguments stand as the resolved values, so the restart
        // object still carries what the caller passed.
        composerImpl.skipToGroupEnd()
        resolvedSelectedIds = selectedIds
        resolvedDisplayName = displayName
        resolvedOnSelectionChange = onPlayerSelectionChange
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart object gets the resolved optional values together with the original changed
        // and defaults words, not the computed dirty words.
        scope.updateScope(SettingsScreenRestart(
            section, uiState, items, playerState, trackInfo, resolvedSelectedIds, resolvedDisplayName,
            onBackClick, onTopBarAction, onPanelFirstClick, onPanelSecondClick, onPanelThirdClick,
            onPanelFourthClick, onItemSelect, onItemValueChange, onItemToggle, onPrimaryOptionChange,
            onSecondaryOptionChange, onPanelValueChange, onPanelFifthClick, onPanelSixthClick,
            onPanelSeventhClick, onPanelEighthClick, onRefresh, onRemoveConfirmed, onNameConfirmed,
            onResetConfirmed, onPlayerFirstAction, onPlayerSecondAction, onPlayerThirdAction,
            onPlayerFourthAction, onPlayerFifthAction, onPlayerSixthAction, onPlayerSeventhAction,
            onPlayerEighthAction, onPlayerNinthAction, onPlayerTenthAction, onPlayerEleventhAction,
            onPlayerFirstChange, onPlayerSecondChange, onPlayerTwelfthAction, resolvedOnSelectionChange,
            onPlayerThirteenthAction, onPlayerThirdChange,
            changed, changed1, changed2, changed3, changed4, defaults, defaults1
        ))
    }
}

/**
 * Stacks a DraggableSlider and a one-line label inside a box padded horizontally by
 * Dimens.sliderHorizontalPadding. The label sits at ba.h with height Dimens.sliderLabelHeight and
 * receives the caller's alpha through ed5.f. The slider receives 1.0f from the same helper when
 * enabled and 0.0f when not. The restart object keeps all six inputs and the caller's changed
 * word.
 */
fun LabeledSlider(
    value: Float,
    label: String,
    enabled: Boolean,
    alpha: Float,
    onValueChange: (Any?) -> Any?,
    modifier: Modifier,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer
    composerImpl.startRestartGroup(132976056)
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changed(value)) 4 else 2) or changed
    } else {
        changed
    }
    // label, enabled, alpha, onValueChange and modifier occupy the second to sixth slots. Values
    // are compared with changed, and the callback by instance.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(label)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(enabled)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changed(alpha)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onValueChange)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 131072 else 65536)
    }
    // 0x12493 covers bit 0 and the low bit of each of the six slots. 74898 (0x12492) is the value
    // when all six read same and the force flag is clear, the only case in which the body is
    // skipped.
    if (composerImpl.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
        val paddedModifier = androidx.compose.foundation.layout.a.l(modifier, Dimens.sliderHorizontalPadding, 0.0f, 2)
        val boxPolicy = g20.c(ba.a, false)
        val keyHash = composerImpl.compositeKeyHashCode.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = ph3.L(composerImpl, paddedModifier)
        val createNode = hi0.b
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(createNode)
        } else {
            composerImpl.useNode()
        }
        qu4.m(composerImpl, hi0.f, boxPolicy)
        qu4.m(composerImpl, hi0.e, localMap)
        val setKeyHash = hi0.g
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
            qf1.q(keyHash, composerImpl, keyHash, setKeyHash)
        }
        qu4.m(composerImpl, hi0.d, materialized)
        val boxScope = androidx.compose.foundation.layout.b.a
        val sliderModifier = ed5.f(boxScope.b(), if (enabled) 1.0f else 0.0f)
        // value passes in bits 1 to 3. enabled moves from bits 7 to 9 down by 3 into
        // DraggableSlider's second slot, and onValueChange moves from bits 13 to 15 down by 6 into
        // its third slot. The slider modifier's slot is 0, so DraggableSlider compares it itself.
        val shifted = dirty shr 3
        DraggableSlider(
            value,
            enabled,
            onValueChange,
            sliderModifier,
            composerImpl,
            ((dirty shr 6) and 0x380) or ((dirty and 0xe) or (shifted and 0x70))
        )
        val labelAlignment = ba.h
        // shifted and 0xe carries the label's slot (bits 4 to 6 of dirty) into the first slot of
        // r35.b. The fixed bits in 0x30d80 describe arguments that are the same on every call.
        r35.b(
            label,
            ed5.f(
                androidx.compose.foundation.layout.d.h(boxScope.a(Modifier, labelAlignment), Dimens.sliderLabelHeight),
                alpha
            ),
            AppColors.textPrimary, Dimens.sliderLabelTextSize, un1.j, 0L, null, xz4(3), 0L, 0, false, 1, 0, null,
            null, composerImpl, (shifted and 0xe) or 0x30d80, 3072, 122320
        )
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(LabeledSliderRestart(value, label, enabled, alpha, onValueChange, modifier, changed))
    }
}

/**
 * Draws a curve for the given levels by handing nq3.d a remembered BandCurveDrawing built from
 * levels and the resolved guide list. The guide value used in the body is set inside a defaults
 * group. If bit 0 of changed is set and the defaults are still valid, the group is skipped.
 * Otherwise BandDefaults.defaultGuides is taken. The block is rebuilt whenever levels or the
 * resolved guides are different instances.
 */
fun TagList(levels: ArrayList<*>, guides: List<*>?, modifier: Modifier, composer: Composer, changed: Int) {
    val composerImpl = composer
    composerImpl.startRestartGroup(-1713779741)
    var resolvedGuides = guides
    // levels and modifier are compared directly. The guides slot is forced to 0x10 (same), so it
    // never triggers recomposition on its own.
    val dirty = (if (composerImpl.changedInstance(levels)) 4 else 2) or changed or 0x10 or
        (if (composerImpl.changed(modifier)) 256 else 128)
    if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        composerImpl.startDefaults()
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
            composerImpl.skipToGroupEnd()
        } else {
            resolvedGuides = BandDefaults.defaultGuides
        }
        // Clearing 0x70 removes the guides slot. The modifier's slot (bits 7 to 9) is then shifted
        // down by 6 into the first slot that nq3.d receives.
        val dirtyWithoutGuides = dirty and 0x70.inv()
        composerImpl.endDefaults()
        val inputsChanged = composerImpl.changedInstance(levels) or composerImpl.changedInstance(resolvedGuides)
        var drawBlock = composerImpl.rememberedValue()
        if (inputsChanged || drawBlock === Composer.Empty) {
            drawBlock = BandCurveDrawing(levels, resolvedGuides, 8)
            composerImpl.updateRememberedValue(drawBlock)
        }
        nq3.d((dirtyWithoutGuides shr 6) and 0xe, composerImpl, drawBlock as (Any?) -> Any?, modifier)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val finalGuides = resolvedGuides
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart object receives finalGuides, the value resolved above, rather than the
        // guides argument.
        scope.updateScope(hq(changed, 17, levels, finalGuides, modifier))
    }
}

/**
 * Renders one band group. A title sits at the top, a box holds the curve from TagList overlaid by
 * a row of LabeledSlider controls, and a footer text and a switch sit at the bottom. Every size
 * has a large-screen and a normal variant chosen by AdaptiveLayout.isLargeScreen. Levels are
 * copied into remembered Animatable objects, the block passed to ha1.e gets title, those objects
 * and levels, and the drawing reads the current Animatable values. All five parameters are always
 * compared here, whatever the caller reports.
 */
fun SliderGroup(
    enabled: Boolean,
    levels: List<*>,
    title: String,
    onEnabledChange: (Any?) -> Any?,
    onLevelChange: (Any?, Any?) -> Any?,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer
    composerImpl.startRestartGroup(1411691613)
    val dirty = changed or (if (composerImpl.changed(enabled)) 4 else 2) or (if (composerImpl.changedInstance(levels)) 32 else 16) or
        (if (composerImpl.changed(title)) 256 else 128) or (if (composerImpl.changedInstance(onEnabledChange)) 2048 else 1024) or
        (if (composerImpl.changedInstance(onLevelChange)) 16384 else 8192)
    // 0x2493 covers bit 0 and the low bit of each of the five slots. The body is skipped only when
    // the masked value is 9362 (0x2492).
    if (composerImpl.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        val large = AdaptiveLayout.isLargeScreen(composerImpl)
        val groupHeight = if (large) Dimens.bandGroupHeightLarge else Dimens.bandGroupHeight
        val titleVerticalPadding = if (large) Dimens.bandTitleVerticalPaddingLarge else Dimens.bandTitleVerticalPadding
        val titleHeight: Float
        if (large) {
            titleHeight = Dimens.bandTitleHeightLarge
        } else {
            titleHeight = Dimens.bandTitleHeight
        }
        val titleTextSize = if (large) Dimens.bandTitleTextSizeLarge else Dimens.bandTitleTextSize
        val slidersVerticalPadding: Float
        if (large) {
            slidersVerticalPadding = Dimens.bandSlidersVerticalPaddingLarge
        } else {
            slidersVerticalPadding = Dimens.bandSlidersVerticalPadding
        }
        val slidersHeight = if (large) Dimens.bandSlidersHeightLarge else Dimens.bandSlidersHeight
        val footerVerticalPadding = if (large) Dimens.bandFooterVerticalPaddingLarge else Dimens.bandFooterVerticalPadding
        val footerHeight = if (large) Dimens.bandFooterHeightLarge else Dimens.bandFooterHeight
        val switchBottomPadding = if (large) Dimens.bandSwitchBottomPaddingLarge else Dimens.bandSwitchBottomPadding
        // labels is indexed by band position below. It is read from the equalizer_bands string
        // array of the Resources taken from the composition local.
        val labels = vr.z0(
            composerImpl.consume(AndroidCompositionLocals_androidKt.c).getStringArray(R.array.equalizer_bands)
        )
        // Disabled groups render the title, curve, sliders and footer at 0.25 alpha, and enabled
        // groups at full alpha.
        val alpha = if (enabled) 1.0f else 0.25f
        composerImpl.startReplaceGroup(-573956697)
        // When pu4.L reports true for title, settings_equalizer_custom is shown instead. The
        // replace group around the lookup keeps the string read in its own slot.
        val titleText = if (pu4.L(title)) nu4.n(R.string.settings_equalizer_custom, composerImpl) else title
        composerImpl.endReplaceGroup()
        // The Animatable list is rebuilt only when the number of levels changes. A new list of the
        // same length keeps the existing objects, and the block given to ha1.e receives both the
        // objects and levels. Each entry starts from its level after fd.s with the bounds 0.0f and
        // 1.0f, wrapped by va2.a.
        val sizeChanged = composerImpl.changed(levels.size)
        var animatables = composerImpl.rememberedValue()
        val empty = Composer.Empty
        if (sizeChanged || animatables === empty) {
            val size = levels.size
            val created = ArrayList<Any?>(size)
            for (index in 0 until size) {
                // Missing levels start in the middle of the range.
                val level = if (index >= 0 && index < levels.size) levels[index] else 0.5f
                created.add(va2.a(fd.s((level as Number).toFloat(), 0.0f, 1.0f)))
            }
            composerImpl.updateRememberedValue(created)
            animatables = created
        }
        val animatableList = animatables as List<*>
        // The sync block is rebuilt when title's slot reads 256 (different), when the Animatable
        // list is replaced, or when levels is a different instance.
        val syncChanged = ((dirty and 0x380) == 256) or composerImpl.changedInstance(animatableList) or composerImpl.changedInstance(levels)
        var syncEffect = composerImpl.rememberedValue()
        if (syncChanged || syncEffect === empty) {
            syncEffect = SettingsScreenEffect(title, animatableList, levels, null, 4)
            composerImpl.updateRememberedValue(syncEffect)
        }
        ha1.e(levels, title, syncEffect as (Any?, Any?) -> Any?, composerImpl)
        // currentLevels is read from each Animatable's value, not from levels. The curve and the
        // sliders therefore show whatever the Animatable objects hold during this composition.
        val currentLevels = ArrayList<Any?>(pd0.X(animatableList as Iterable<*>, 10))
        for (item in animatableList) {
            val animatable = item as Animatable<Float, AnimationVector1D>
            currentLevels.add((animatable.value as Number).toFloat())
        }
        val base = Modifier
        // The group box has full width and groupHeight. The title, the slider box, the footer and
        // the switch are its children, each placed by its own modifier.
        val groupModifier = androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.f(base, 1.0f), groupHeight)
        val topStart = ba.a
        val groupPolicy = g20.c(topStart, false)
        val groupKeyHash = composerImpl.compositeKeyHashCode.hashCode()
        val groupLocals = composerImpl.currentCompositionLocalMap
        val groupMaterialized = ph3.L(composerImpl, groupModifier)
        val createNode = hi0.b
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(createNode)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = hi0.f
        qu4.m(composerImpl, setMeasurePolicy, groupPolicy)
        val setLocalMap = hi0.e
        qu4.m(composerImpl, setLocalMap, groupLocals)
        val setKeyHash = hi0.g
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), groupKeyHash)) {
            qf1.q(groupKeyHash, composerImpl, groupKeyHash, setKeyHash)
        }
        val setModifier = hi0.d
        qu4.m(composerImpl, setModifier, groupMaterialized)
        r35.b(
            titleText,
            ed5.f(
                androidx.compose.foundation.layout.a.n(
                    androidx.compose.foundation.layout.d.f(
                        androidx.compose.foundation.layout.d.h(
                            androidx.compose.foundation.layout.a.g(base, Dimens.bandHorizontalPadding, titleVerticalPadding),
                            titleHeight
                        ),
                        1.0f
                    ),
                    0.0f, 0.0f, Dimens.bandTextEndPadding, 0.0f, 11
                ),
                alpha
            ),
            AppColors.textPrimary, titleTextSize, un1.j, 0L, null, null, 0L, 2, false, 1, 0, null, null,
            composerImpl, 196992, 3120, 120784
        )
        val slidersModifier = androidx.compose.foundation.layout.a.h(
            androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.f(base, 1.0f), slidersHeight),
            0.0f, slidersVerticalPadding, 1
        )
        val slidersPolicy = g20.c(topStart, false)
        val slidersKeyHash = composerImpl.compositeKeyHashCode.hashCode()
        val slidersLocals = composerImpl.currentCompositionLocalMap
        val slidersMaterialized = ph3.L(composerImpl, slidersModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(createNode)
        } else {
            composerImpl.useNode()
        }
        qu4.m(composerImpl, setMeasurePolicy, slidersPolicy)
        qu4.m(composerImpl, setLocalMap, slidersLocals)
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), slidersKeyHash)) {
            qf1.q(slidersKeyHash, composerImpl, slidersKeyHash, setKeyHash)
        }
        qu4.m(composerImpl, setModifier, slidersMaterialized)
        // TagList gets null guides and changed 0, so it compares currentLevels and the modifier
        // itself. Because currentLevels is a fresh list on each run, the curve block is rebuilt
        // every time this body runs.
        TagList(currentLevels, null, ed5.f(androidx.compose.foundation.layout.d.d(base, 1.0f), alpha), composerImpl, 0)
        val rowModifier = androidx.compose.foundation.layout.d.d(base, 1.0f)
        val rowPolicy = za4.a(gr.e, ba.j, composerImpl, 6)
        val rowKeyHash = composerImpl.compositeKeyHashCode.hashCode()
        val rowLocals = composerImpl.currentCompositionLocalMap
        val rowMaterialized = ph3.L(composerImpl, rowModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(createNode)
        } else {
            composerImpl.useNode()
        }
        qu4.m(composerImpl, setMeasurePolicy, rowPolicy)
        qu4.m(composerImpl, setLocalMap, rowLocals)
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
            qf1.q(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
        }
        qu4.m(composerImpl, setModifier, rowMaterialized)
        composerImpl.startReplaceGroup(1550482693)
        // One LabeledSlider is emitted per current level, each with layout weight 1.0f so they
        // share the row width equally. A level beyond the end of labels gets an empty label.
        currentLevels.forEachIndexed { index, level ->
            val levelValue = (level as Number).toFloat()
            val label = (if (index >= 0 && index < labels.size) labels[index] else "") as String
            // The per-band callback is BandLevelChangeAction with onLevelChange and the index. It
            // is rebuilt when onLevelChange's slot (0xe000) reads 16384 or when the index differs
            // from the one remembered in this slot.
            val callbackChanged = ((dirty and 0xe000) == 16384) or composerImpl.changed(index)
            var onChange = composerImpl.rememberedValue()
            if (callbackChanged || onChange === empty) {
                onChange = BandLevelChangeAction(onLevelChange, index, 1)
                composerImpl.updateRememberedValue(onChange)
            }
            // (dirty shl 6) and 0x380 moves enabled from bits 1 to 3 into LabeledSlider's third
            // slot. The other five slots are 0, so LabeledSlider compares them itself.
            LabeledSlider(
                levelValue,
                label,
                enabled,
                alpha,
                onChange as (Any?) -> Any?,
                androidx.compose.foundation.layout.d.b(LayoutWeightElement(1.0f, true), 1.0f),
                composerImpl,
                (dirty shl 6) and 0x380
            )
        }
        composerImpl.endReplaceGroup()
        // The two endNode calls close the slider row and then the slider box, in reverse order of
        // opening.
        composerImpl.endNode()
        composerImpl.endNode()
        composerImpl.startReplaceGroup(-1590518265)
        val stateText = nu4.n(if (enabled) R.string.settings_on else R.string.settings_off, composerImpl)
        // The footer reads the settings_equalizer string, a space, and settings_on or settings_off
        // depending on enabled.
        val footerText = nu4.n(R.string.settings_equalizer, composerImpl) + " " + stateText
        composerImpl.endReplaceGroup()
        val footerModifier = ed5.f(
            androidx.compose.foundation.layout.a.n(
                androidx.compose.foundation.layout.d.f(
                    androidx.compose.foundation.layout.d.h(
                        androidx.compose.foundation.layout.a.g(base, Dimens.bandFooterHorizontalPadding, footerVerticalPadding),
                        footerHeight
                    ),
                    1.0f
                ),
                0.0f, 0.0f, Dimens.bandTextEndPadding, 0.0f, 11
            ),
            alpha
        )
        val footerColor = AppColors.textPrimary
        val footerTextSize = if (large) Dimens.secondaryTextSizeLarge else Dimens.secondaryTextSize
        val switchBase: Modifier = base
        r35.b(
            footerText, footerModifier, footerColor, footerTextSize, null, 0L, null, null, 0L, 2, false, 1, 0,
            null, null, composerImpl, 384, 3120, 120816
        )
        val bottomEnd = ba.i
        // The switch is aligned with ba.i and padded by Dimens.bandSwitchEndPadding and the chosen
        // bottom padding. On large screens, yz5.Q with 0.62f and an extra vertical padding of
        // Dimens.switchVerticalOffsetLarge is appended.
        val switchModifier = androidx.compose.foundation.layout.a.n(
            androidx.compose.foundation.layout.b.a.a(switchBase, bottomEnd),
            0.0f, 0.0f, Dimens.bandSwitchEndPadding, switchBottomPadding, 3
        ).then(
            if (large) {
                yz5.Q(androidx.compose.foundation.layout.a.h(switchBase, 0.0f, Dimens.switchVerticalOffsetLarge, 1), 0.62f, 0.62f)
            } else {
                switchBase
            }
        )
        val transparent = vd0.f
        // (dirty and 0xe) passes enabled's slot, and (dirty shr 6) and 0x70 moves onEnabledChange
        // from bits 10 to 12 into the switch's second slot.
        androidx.compose.material3.a.a(
            enabled,
            onEnabledChange,
            switchModifier,
            false,
            uf5.d(transparent, AppColors.accent, transparent, AppColors.itemSelected, composerImpl),
            composerImpl,
            (dirty and 0xe) or ((dirty shr 6) and 0x70)
        )
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(SliderGroupRestart(enabled, levels, title, onEnabledChange, onLevelChange, changed))
    }
}

/**
 * Shows one section's items through qe2.a, with a full-size modifier and content padding built
 * from bottomPadding. The list content is the remembered block `of`, built from uiState, items and
 * the three item callbacks. bottomPadding is always compared, even when the caller already
 * reported its slot.
 */
fun ToggleRow(
    uiState: EqualizerState,
    items: List<*>,
    bottomPadding: Float,
    onItemSelect: (Any?) -> Any?,
    onItemValueChange: (Any?, Any?) -> Any?,
    onItemToggle: (Any?) -> Any?,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer
    composerImpl.startRestartGroup(-816243960)
    val dirty0 = if ((changed and 6) == 0) {
        (if (composerImpl.changedInstance(uiState)) 4 else 2) or changed
    } else {
        changed
    }
    var dirty = (if ((changed and 0x30) == 0) dirty0 or (if (composerImpl.changedInstance(items)) 32 else 16) else dirty0) or
        (if (composerImpl.changed(bottomPadding)) 256 else 128)
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onItemSelect)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onItemValueChange)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onItemToggle)) 131072 else 65536)
    }
    if (composerImpl.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
        val listModifier = androidx.compose.foundation.layout.d.d(Modifier, 1.0f)
        val contentPadding = androidx.compose.foundation.layout.a.b(bottomPadding, 7)
        // The content block is rebuilt when any value it captures changes: a callback slot reading
        // different (2048, 16384 or 131072) or a different uiState or items instance.
        // bottomPadding is not among these because it only feeds contentPadding.
        val contentChanged = ((dirty and 0x1c00) == 2048) or composerImpl.changedInstance(uiState) or
            ((0xe000 and dirty) == 16384) or composerImpl.changedInstance(items) or ((dirty and 0x70000) == 131072)
        var content = composerImpl.rememberedValue()
        if (contentChanged || content === Composer.Empty) {
            val listContent = of(uiState, items, onItemSelect, onItemValueChange, onItemToggle, 7)
            composerImpl.updateRememberedValue(listContent)
            content = listContent
        }
        qe2.a(6, 506, null, null, composerImpl, null, content as (Any?) -> Any?, null, listModifier, null, contentPadding, false)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ToggleRowRestart(uiState, items, bottomPadding, onItemSelect, onItemValueChange, onItemToggle, changed))
    }
}

/**
 * Shows the section with the panel callbacks through qe2.a, using MainSectionListContent as its
 * list content and padding built from bottomPadding. MainSectionListContent takes onValueChange
 * before onFourthClick, unlike this function's parameter order. Twelve parameters span changed
 * (ten slots) and changed1 (two slots).
 */
fun ControlPanel(
    uiState: EqualizerState,
    bottomPadding: Float,
    onFirstClick: () -> Any?,
    onSecondClick: () -> Any?,
    onThirdClick: () -> Any?,
    onFourthClick: () -> Any?,
    onValueChange: (Any?) -> Any?,
    onFifthClick: () -> Any?,
    onSixthClick: () -> Any?,
    onSeventhClick: () -> Any?,
    onEighthClick: () -> Any?,
    onResetClick: () -> Any?,
    composer: Composer,
    changed: Int,
    changed1: Int
) {
    val composerImpl = composer
    composerImpl.startRestartGroup(-635657544)
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changedInstance(uiState)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(bottomPadding)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onFirstClick)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onSecondClick)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onThirdClick)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onFourthClick)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onValueChange)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onFifthClick)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onSixthClick)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onSeventhClick)) 536870912 else 268435456)
    }
    var dirty1 = if ((changed1 and 6) == 0) {
        changed1 or (if (composerImpl.changedInstance(onEighthClick)) 4 else 2)
    } else {
        changed1
    }
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composerImpl.changedInstance(onResetClick)) 32 else 16)
    }
    // dirty1 has only two slots. Its check is 0x13 against 18 (0x12), the pattern for both reading
    // same with the force bit clear.
    if (composerImpl.shouldExecute((dirty and 0x12492493) != 306783378 || (dirty1 and 0x13) != 18, dirty and 1)) {
        val listModifier = androidx.compose.foundation.layout.d.d(Modifier, 1.0f)
        val contentPadding = androidx.compose.foundation.layout.a.b(bottomPadding, 7)
        // The content block is rebuilt when uiState is a different instance or when any of the
        // eleven callback slots reads different. Each comparison tests one slot against its
        // "different" value, for example (dirty and 0x380) == 256 for onFirstClick.
        val contentChanged = ((dirty and 0x70000000) == 536870912) or
            (((dirty and 0x380) == 256) or composerImpl.changedInstance(uiState) or ((dirty and 0x1c00) == 2048) or
                ((0xe000 and dirty) == 16384) or ((0x380000 and dirty) == 1048576) or
                ((0x70000 and dirty) == 131072) or ((0x1c00000 and dirty) == 8388608) or
                ((0xe000000 and dirty) == 67108864)) or
            ((dirty1 and 0xe) == 4) or ((dirty1 and 0x70) == 32)
        var content = composerImpl.rememberedValue()
        if (contentChanged || content === Composer.Empty) {
            val panelContent = MainSectionListContent(
                uiState, onFirstClick, onSecondClick, onThirdClick, onValueChange, onFourthClick,
                onFifthClick, onSixthClick, onSeventhClick, onEighthClick, onResetClick
            )
            composerImpl.updateRememberedValue(panelContent)
            content = panelContent
        }
        qe2.a(6, 506, null, null, composerImpl, null, content as (Any?) -> Any?, null, listModifier, null, contentPadding, false)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ControlPanelRestart(
            uiState, bottomPadding, onFirstClick, onSecondClick, onThirdClick, onFourthClick, onValueChange,
            onFifthClick, onSixthClick, onSeventhClick, onEighthClick, onResetClick, changed, changed1
        ))
    }
}

/**
 * Shows the settings_title string inside a full-width box whose height, vertical padding, text
 * height and text size switch between large-screen and normal Dimens values. The text is padded
 * horizontally by Dimens.headerHorizontalPadding and drawn in AppColors.textTitle. Like
 * SettingsSpacer it has no parameters, so only a non-zero changed word forces it to run.
 */
fun HeaderTitle(changed: Int, composer: Composer) {
    val composerImpl = composer
    composerImpl.startRestartGroup(1030492256)
    if (composerImpl.shouldExecute(changed != 0, changed and 1)) {
        val large = AdaptiveLayout.isLargeScreen(composerImpl)
        val height = if (large) Dimens.headerHeightLarge else Dimens.headerHeight
        val verticalPadding = if (large) Dimens.headerVerticalPaddingLarge else Dimens.headerVerticalPadding
        val textHeight = if (large) Dimens.headerTextHeightLarge else Dimens.headerTextHeight
        val textSize = if (large) Dimens.headerTextSizeLarge else Dimens.headerTextSize
        val base = Modifier
        val boxModifier = androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.f(base, 1.0f), height)
        val boxPolicy = g20.c(ba.a, false)
        val keyHash = composerImpl.compositeKeyHashCode.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = ph3.L(composerImpl, boxModifier)
        val createNode = hi0.b
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(createNode)
        } else {
            composerImpl.useNode()
        }
        qu4.m(composerImpl, hi0.f, boxPolicy)
        qu4.m(composerImpl, hi0.e, localMap)
        val setKeyHash = hi0.g
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
            qf1.q(keyHash, composerImpl, keyHash, setKeyHash)
        }
        qu4.m(composerImpl, hi0.d, materialized)
        r35.b(
            nu4.n(R.string.settings_title, composerImpl),
            androidx.compose.foundation.layout.d.h(
                androidx.compose.foundation.layout.a.h(
                    androidx.compose.foundation.layout.a.l(
                        androidx.compose.foundation.layout.d.f(base, 1.0f),
                        Dimens.headerHorizontalPadding, 0.0f, 2
                    ),
                    0.0f, verticalPadding, 1
                ),
                textHeight
            ),
            AppColors.textTitle, textSize, null, 0L, null, xz4(3), 0L, 2, false, 2, 0, null, null,
            composerImpl, 384, 3120, 120304
        )
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(SettingsPartRestart(changed, 13))
    }
}

/**
 * Shows a list through qe2.a whose content is a remembered QualityListContent built from the row
 * height, checked and onCheckedChange. Padding is derived from bottomPadding. The caller chooses
 * which quality flag and callback are passed.
 */
fun IconButton(checked: Boolean, bottomPadding: Float, onCheckedChange: (Any?) -> Any?, composer: Composer, changed: Int) {
    val composerImpl = composer
    composerImpl.startRestartGroup(1595879194)
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changed(checked)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(bottomPadding)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onCheckedChange)) 256 else 128)
    }
    if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val rowHeight: Float
        if (AdaptiveLayout.isLargeScreen(composerImpl)) {
            rowHeight = Dimens.rowHeightLarge
        } else {
            rowHeight = Dimens.rowHeight
        }
        val listModifier = androidx.compose.foundation.layout.d.d(Modifier, 1.0f)
        val contentPadding = androidx.compose.foundation.layout.a.b(bottomPadding, 7)
        // The row height is not a parameter, so it is compared on its own. Its value changes
        // between rowHeight and rowHeightLarge when the screen class changes. The block is also
        // rebuilt when checked reads 4 or onCheckedChange reads 256.
        val contentChanged = ((dirty and 0xe) == 4) or composerImpl.changed(rowHeight) or ((dirty and 0x380) == 256)
        var content = composerImpl.rememberedValue()
        if (contentChanged || content === Composer.Empty) {
            content = QualityListContent(rowHeight, checked, onCheckedChange)
            composerImpl.updateRememberedValue(content)
        }
        qe2.a(6, 506, null, null, composerImpl, null, content as (Any?) -> Any?, null, listModifier, null, contentPadding, false)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(IconButtonRestart(checked, bottomPadding, onCheckedChange, changed))
    }
}

/**
 * Renders one option row: a box filled with AppColors.itemSelected when highlighted, otherwise
 * AppColors.itemBackground, with a divider along its top. The row inside holds a badge icon or a
 * start gap, the title, an optional subtitle, a check mark when selected and a switch when
 * switchChecked is not null. Omitted arguments, flagged by defaults bits 0x4 to 0x200, resolve to
 * an empty subtitle, no badge, false, no switch, false, AppColors.textPrimary, no checked callback
 * and no click handler. The row becomes clickable only when a click handler is present.
 */
fun OptionItem(
    title: String,
    modifier: Modifier?,
    subtitle: String?,
    badge: OptionBadgeType?,
    selected: Boolean,
    switchChecked: Boolean?,
    highlighted: Boolean,
    titleColor: Long,
    onCheckedChange: ((Any?) -> Any?)?,
    onClick: (() -> Any?)?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer
    composerImpl.startRestartGroup(2098329811)
    // title is always compared. The modifier slot is forced to 0x30, so it never causes
    // recomposition.
    val dirty0 = (if (composerImpl.changed(title)) 4 else 2) or changed
    val dirtyWithModifier = dirty0 or 0x30
    val subtitleDefault = defaults and 4
    // With the subtitle omitted, 0x1b0 sets both the modifier and subtitle slots to the value that
    // the skip check counts as unchanged.
    var dirty = if (subtitleDefault != 0) {
        dirty0 or 0x1b0
    } else {
        dirtyWithModifier or (if (composerImpl.changed(subtitle)) 256 else 128)
    }
    val badgeDefault = defaults and 8
    if (badgeDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        // The badge is compared through its ordinal, with -1 standing for null, so switching from
        // null to the first badge still reads as a change.
        dirty = dirty or (if (composerImpl.changed(if (badge == null) -1 else badge.ordinal)) 2048 else 1024)
    }
    val selectedDefault = defaults and 0x10
    dirty = if (selectedDefault != 0) {
        dirty or 0x6000
    } else {
        dirty or (if (composerImpl.changed(selected)) 16384 else 8192)
    }
    val switchDefault = defaults and 0x20
    dirty = if (switchDefault != 0) {
        dirty or 0x30000
    } else {
        dirty or (if (composerImpl.changed(switchChecked)) 131072 else 65536)
    }
    val highlightedDefault = defaults and 0x40
    if (highlightedDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changed(highlighted)) 1048576 else 524288)
    }
    val colorDefault = defaults and 0x80
    if (colorDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composerImpl.changed(titleColor)) 8388608 else 4194304)
    }
    val checkedChangeDefault = defaults and 0x100
    dirty = if (checkedChangeDefault != 0) {
        dirty or 0x6000000
    } else {
        dirty or (if (composerImpl.changedInstance(onCheckedChange)) 67108864 else 33554432)
    }
    val clickDefault = defaults and 0x200
    dirty = if (clickDefault != 0) {
        dirty or 0x30000000
    } else {
        dirty or (if (composerImpl.changedInstance(onClick)) 536870912 else 268435456)
    }
    var resolvedSelected = selected
    var resolvedHighlighted = highlighted
    var resolvedColor = titleColor
    var resolvedOnClick = onClick
    val resolvedBadge: OptionBadgeType?
    val resolvedModifier: Modifier?
    val resolvedSubtitle: String?
    val resolvedSwitch: Boolean?
    val resolvedOnCheckedChange: ((Any?) -> Any?)?
    if (composerImpl.shouldExecute((dirty and 0x12492493) != 306783378, dirty and 1)) {
        resolvedSubtitle = if (subtitleDefault != 0) "" else subtitle
        var clickHandler: (() -> Any?)? = null
        resolvedBadge = if (badgeDefault != 0) null else badge
        if (selectedDefault != 0) {
            resolvedSelected = false
        }
        resolvedSwitch = if (switchDefault != 0) null else switchChecked
        if (highlightedDefault != 0) {
            resolvedHighlighted = false
        }
        resolvedColor = if (colorDefault != 0) AppColors.textPrimary else resolvedColor
        resolvedOnCheckedChange = if (checkedChangeDefault != 0) null else onCheckedChange
        if (clickDefault == 0) {
            clickHandler = onClick
        }
        val large = AdaptiveLayout.isLargeScreen(composerImpl)
        val height = if (large) Dimens.optionHeightLarge else Dimens.optionHeight
        val iconWidth = if (large) Dimens.optionIconWidthLarge else Dimens.optionIconWidth
        val textSize: Long
        if (large) {
            textSize = Dimens.optionTextSizeLarge
        } else {
            textSize = Dimens.optionTextSize
        }
        val subtitleSize = if (large) Dimens.secondaryTextSizeLarge else Dimens.secondaryTextSize
        val checkmarkWidth = if (large) Dimens.checkmarkWidthLarge else Dimens.checkmarkWidth
        val stored = composerImpl.rememberedValue()
        val interactionSource = (if (stored === Composer.Empty) qf1.e(composerImpl) else stored) as MutableInteractionSource
        val base: Modifier = Modifier
        var clickable: Modifier = base
        resolvedModifier = base
        // Only a non-null handler makes the row clickable through a.d with the interaction source.
        // Without one, the base modifier is used and the row takes no clicks.
        if (clickHandler != null) {
            clickable = androidx.compose.foundation.a.d(base, interactionSource, null, false, null, clickHandler, 28)
            resolvedOnClick = clickHandler
        } else {
            resolvedOnClick = clickHandler
        }
        val sizedModifier = androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.f(clickable, 1.0f), height)
        val rowBackground = if (resolvedHighlighted) AppColors.itemSelected else AppColors.itemBackground
        val rectangle = ds2.c
        val boxModifier = androidx.compose.foundation.a.b(sizedModifier, rowBackground, rectangle)
        val topStart = ba.a
        val boxPolicy = g20.c(topStart, false)
        val boxKeyHash = composerImpl.compositeKeyHashCode.hashCode()
        val boxLocals = composerImpl.currentCompositionLocalMap
        val boxMaterialized = ph3.L(composerImpl, boxModifier)
        val createNode = hi0.b
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(createNode)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = hi0.f
        qu4.m(composerImpl, setMeasurePolicy, boxPolicy)
        val setLocalMap = hi0.e
        qu4.m(composerImpl, setLocalMap, boxLocals)
        val setKeyHash = hi0.g
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), boxKeyHash)) {
            qf1.q(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
        }
        val setModifier = hi0.d
        qu4.m(composerImpl, setModifier, boxMaterialized)
        val dividerModifier = androidx.compose.foundation.a.b(
            androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.f(base, 1.0f), Dimens.dividerHeight),
            AppColors.divider,
            rectangle
        )
        // The divider is the first child of the box and is aligned with ba.a. The row that follows
        // is drawn over the remaining area.
        ds4.a(composerImpl, androidx.compose.foundation.layout.b.a.a(dividerModifier, topStart))
        val rowModifier = androidx.compose.foundation.layout.d.d(base, 1.0f)
        val centerVertically = ba.k
        val rowPolicy = za4.a(gr.a, centerVertically, composerImpl, 48)
        val rowKeyHash = composerImpl.compositeKeyHashCode.hashCode()
        val rowLocals = composerImpl.currentCompositionLocalMap
        val rowMaterialized = ph3.L(composerImpl, rowModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(createNode)
        } else {
            composerImpl.useNode()
        }
        qu4.m(composerImpl, setMeasurePolicy, rowPolicy)
        qu4.m(composerImpl, setLocalMap, rowLocals)
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
            qf1.q(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
        }
        qu4.m(composerImpl, setModifier, rowMaterialized)
        // A badge gets a fixed-width box of iconWidth holding OptionIcon. Without one, only a gap
        // of Dimens.optionStartSpacing is added, so titles in rows with and without badges start
        // at different offsets.
        if (resolvedBadge != null) {
            composerImpl.startReplaceGroup(-2023005854)
            val badgeModifier = androidx.compose.foundation.layout.d.b(androidx.compose.foundation.layout.d.r(base, iconWidth), 1.0f)
            val badgePolicy = g20.c(ba.e, false)
            val badgeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
            val badgeLocals = composerImpl.currentCompositionLocalMap
            val badgeMaterialized = ph3.L(composerImpl, badgeModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(createNode)
            } else {
                composerImpl.useNode()
            }
            qu4.m(composerImpl, setMeasurePolicy, badgePolicy)
            qu4.m(composerImpl, setLocalMap, badgeLocals)
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), badgeKeyHash)) {
                qf1.q(badgeKeyHash, composerImpl, badgeKeyHash, setKeyHash)
            }
            qu4.m(composerImpl, setModifier, badgeMaterialized)
            // (dirty shr 9) and 0xe moves the badge slot (bits 10 to 12) into OptionIcon's only
            // slot.
            OptionIcon(resolvedBadge, composerImpl, (dirty shr 9) and 0xe)
            composerImpl.endNode()
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(-2022697714)
            ds4.a(composerImpl, androidx.compose.foundation.layout.d.r(base, Dimens.optionStartSpacing))
            composerImpl.endReplaceGroup()
        }
        // When pu4.L reports true for the subtitle, the title gets weight 1.0f. Otherwise it gets
        // 2.0f next to the subtitle's 1.0f, taking two thirds of the free width. (dirty shr 15)
        // and 0x380 moves titleColor's slot into the text call's third slot.
        r35.b(
            title, bb4.a(base, if (pu4.L(resolvedSubtitle)) 1.0f else 2.0f), resolvedColor, textSize, un1.d, 0L,
            null, null, 0L, 2, false, 1, 0, null, null, composerImpl,
            (dirty and 0xe) or 0x30000 or ((dirty shr 15) and 0x380), 3120, 120784
        )
        // The subtitle text is only emitted when pu4.L reports false for it. It is drawn in
        // AppColors.textSecondary, and its slot is moved from bits 7 to 9 into the first slot.
        if (!pu4.L(resolvedSubtitle)) {
            composerImpl.startReplaceGroup(-2022192290)
            r35.b(
                resolvedSubtitle,
                androidx.compose.foundation.layout.a.n(bb4.a(base, 1.0f), 0.0f, 0.0f, Dimens.optionEndPadding, 0.0f, 11),
                AppColors.textSecondary, subtitleSize, un1.c, 0L, null, xz4(6), 0L, 2, false, 1, 0, null, null,
                composerImpl, ((dirty shr 6) and 0xe) or 0x30180, 3120, 120272
            )
        } else {
            composerImpl.startReplaceGroup(-2075049863)
        }
        composerImpl.endReplaceGroup()
        // A selected row gets a check mark in a box of checkmarkWidth with end padding
        // Dimens.optionEndPadding.
        if (resolvedSelected) {
            composerImpl.startReplaceGroup(-2021635189)
            r35.b(
                "\u2713",
                androidx.compose.foundation.layout.a.n(
                    androidx.compose.foundation.layout.d.r(base, checkmarkWidth),
                    0.0f, 0.0f, Dimens.optionEndPadding, 0.0f, 11
                ),
                AppColors.textPrimary, textSize, null, 0L, null, xz4(3), 0L, 0, false, 0, 0, null, null,
                composerImpl, 390, 0, 130544
            )
        } else {
            composerImpl.startReplaceGroup(-2075049863)
        }
        composerImpl.endReplaceGroup()
        // A null switchChecked means no switch. The two groups use keys that differ by one, so
        // toggling between states replaces the switch slots.
        if (resolvedSwitch == null) {
            composerImpl.startReplaceGroup(-2021194742)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(-2021194741)
            val checked: Boolean = resolvedSwitch
            val switchModifier = androidx.compose.foundation.layout.a.n(base, 0.0f, 0.0f, Dimens.optionEndPadding, 0.0f, 11)
                .then(if (large) yz5.Q(base, 0.62f, 0.62f) else base)
            val transparent = vd0.f
            // (dirty shr 21) and 0x70 moves onCheckedChange from bits 25 to 27 into the switch's
            // second slot. checked is compared by the switch itself.
            androidx.compose.material3.a.a(
                checked,
                resolvedOnCheckedChange,
                switchModifier,
                false,
                uf5.d(transparent, AppColors.accent, transparent, AppColors.itemSelected, composerImpl),
                composerImpl,
                (dirty shr 21) and 0x70
            )
            composerImpl.endReplaceGroup()
        }
        composerImpl.endNode()
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
        // On the skip path the resolved values are the raw arguments, while resolvedSelected,
        // resolvedHighlighted, resolvedColor and resolvedOnClick keep the values they were
        // initialized with.
        resolvedModifier = modifier
        resolvedSubtitle = subtitle
        resolvedBadge = badge
        resolvedOnCheckedChange = onCheckedChange
        resolvedSwitch = switchChecked
    }
    val finalOnClick = resolvedOnClick
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(OptionItemRestart(
            title, resolvedModifier, resolvedSubtitle, resolvedBadge, resolvedSelected, resolvedSwitch,
            resolvedHighlighted, resolvedColor, resolvedOnCheckedChange, finalOnClick, changed, defaults
        ))
    }
}

/**
 * Picks the badge content by ordinal: 0 shows SettingsSpacer and 1 shows QualityBadge, each in its
 * own replace group. Any other ordinal ends an empty group, calls j.a() and returns before the
 * restart registration. The badge is compared through its ordinal.
 */
fun OptionIcon(badge: OptionBadgeType, composer: Composer, changed: Int) {
    val composerImpl = composer
    composerImpl.startRestartGroup(-1809586448)
    val dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changed(badge.ordinal)) 4 else 2) or changed
    } else {
        changed
    }
    if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val ordinal = badge.ordinal
        if (ordinal != 0) {
            if (ordinal != 1) {
                composerImpl.startReplaceGroup(449180823)
                composerImpl.endReplaceGroup()
                j.a()
                return
            }
            composerImpl.startReplaceGroup(449184196)
            QualityBadge(0, composerImpl)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(449182343)
            SettingsSpacer(0, composerImpl)
            composerImpl.endReplaceGroup()
        }
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(OptionIconRestart(badge, changed, 3))
    }
}

/**
 * Resolves the EqualiserViewModel, collects five of its flows and renders SettingsScaffold with a
 * content block built from those holders. It then adds dialogs for an error message, a notice and
 * a password reminder result, plus LoadingOverlay while isLoading is set. Each dialog action is
 * remembered per view-model instance, so a new view model rebuilds them. The current
 * SettingsSection is kept as a remembered string state and converted to the enum on each change.
 */
fun SettingsRoute(
    viewModel: EqualiserViewModel?,
    title: String,
    subtitle: String,
    userName: String,
    onNavigate: (Any?) -> Any?,
    onBack: () -> Any?,
    onNoticeConfirmed: () -> Any?,
    onOpen: (Any?) -> Any?,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer
    composerImpl.startRestartGroup(-792591046)
    // The viewModel slot is fixed to 2 (same), so a different view-model argument never forces
    // recomposition on its own. The other seven inputs are always compared.
    val dirty = changed or 2 or (if (composerImpl.changed(title)) 32 else 16) or (if (composerImpl.changed(subtitle)) 256 else 128) or
        (if (composerImpl.changed(userName)) 2048 else 1024) or (if (composerImpl.changedInstance(onNavigate)) 16384 else 8192) or
        (if (composerImpl.changedInstance(onBack)) 131072 else 65536) or (if (composerImpl.changedInstance(onNoticeConfirmed)) 1048576 else 524288) or
        (if (composerImpl.changedInstance(onOpen)) 8388608 else 4194304)
    val resolvedViewModel: EqualiserViewModel?
    if (composerImpl.shouldExecute((0x492493 and dirty) != 4793490, dirty and 1)) {
        composerImpl.startDefaults()
        val screenViewModel: EqualiserViewModel
        val resolvedDirty: Int
        // When bit 0 of changed is set and the defaults are still valid, the group is skipped and
        // the passed viewModel is used with !!. Otherwise the view model is obtained from the
        // ViewModelStoreOwner found through tl2.a.
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
            composerImpl.skipToGroupEnd()
            resolvedDirty = dirty and 0xe.inv()
            screenViewModel = viewModel!!
        } else {
            composerImpl.startReplaceableGroup(1890788296)
            val owner = tl2.a(composerImpl)
            // Without an owner, j30.p is called with the message and the function returns before
            // endDefaults and before any content is emitted.
            if (owner == null) {
                j30.p("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
            val factory = nq3.w(owner, composerImpl)
            composerImpl.startReplaceableGroup(1729797275)
            // Owners that implement HasDefaultViewModelProviderFactory supply their own
            // CreationExtras, and iq0.b is used for all others.
            val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else iq0.b
            val created = lu4.g(EqualiserViewModel::class.java, owner, factory, extras, composerImpl)
            composerImpl.endReplaceGroup()
            composerImpl.endReplaceGroup()
            screenViewModel = created as EqualiserViewModel
            resolvedDirty = dirty and 0xe.inv()
        }
        composerImpl.endDefaults()
        // The five flows are read into state holders. Only bandFlow is given an explicit initial
        // value, a PlaybackProgress from PlaybackProgress.initial.
        val uiState = bo5.i(screenViewModel.stateFlow, composerImpl)
        val playerState = bo5.i(screenViewModel.presetFlow, composerImpl)
        val playbackProgress = bo5.h(screenViewModel.bandFlow, PlaybackProgress.initial(""), composerImpl, 0, 2)
        val trackInfo = bo5.i(screenViewModel.qualityFlow, composerImpl)
        val selectedIds = bo5.i(screenViewModel.cellularFlow, composerImpl)
        val context = composerImpl.consume(AndroidCompositionLocals_androidKt.b)
        val firstLabel = nu4.n(R.string.settings_privacy_url, composerImpl)
        val secondLabel = nu4.n(R.string.settings_terms_url, composerImpl)
        val shareTitle = nu4.n(R.string.settings_share_title, composerImpl)
        val shareText = nu4.n(R.string.settings_share_text, composerImpl)
        var sectionInit = composerImpl.rememberedValue()
        val empty = Composer.Empty
        if (sectionInit === empty) {
            sectionInit = SettingsStateInit(0)
            composerImpl.updateRememberedValue(sectionInit)
        }
        // The section is kept as a string in remembered state, starting from SettingsStateInit(0).
        // SettingsSection.valueOf runs only when that string changes. As with any Kotlin enum,
        // valueOf throws IllegalArgumentException for a name that is not a constant.
        val sectionName = ph3.U(arrayOf<Any>(), sectionInit as () -> Any?, composerImpl, 48) as MutableState<Any?>
        val nameChanged = composerImpl.changed(sectionName.value as String)
        var sectionValue = composerImpl.rememberedValue()
        if (nameChanged || sectionValue === empty) {
            sectionValue = SettingsSection.valueOf(sectionName.value as String)
            composerImpl.updateRememberedValue(sectionValue)
        }
        val section = sectionValue as SettingsSection
        val contextChanged = composerImpl.changed(context)
        var openLink = composerImpl.rememberedValue()
        if (contextChanged || openLink === empty) {
            // BrowserLinkAction holds the Context and is rebuilt only when the Context changes.
            // firstLabel and secondLabel are passed separately to the content block.
            openLink = BrowserLinkAction(context, 2)
            composerImpl.updateRememberedValue(openLink)
        }
        val onOpenLink = openLink as (Any?) -> Any?
        val shareChanged = composerImpl.changed(context) or composerImpl.changed(shareTitle) or composerImpl.changed(shareText)
        var share = composerImpl.rememberedValue()
        if (shareChanged || share === empty) {
            // The share action is built by au from the Context, the share title and the share
            // text, and is rebuilt when any of the three changes.
            share = au(context, shareTitle, shareText, 16)
            composerImpl.updateRememberedValue(share)
        }
        val onShare = share as () -> Any?
        val currentTrackInfo = trackInfo.value as TrackInfoMap
        val primaryOptionEnabled = (uiState.value as EqualizerState).highQualityStream
        val scaffoldModifier = androidx.compose.foundation.layout.d.d(Modifier, 1.0f)
        // The scaffold's quality toggle holds the view model and the uiState holder. It is rebuilt
        // when either is a different instance, not when the holder's value changes.
        val toggleChanged = composerImpl.changedInstance(screenViewModel) or composerImpl.changed(uiState)
        var toggle = composerImpl.rememberedValue()
        if (toggleChanged || toggle === empty) {
            toggle = ScaffoldStreamQualityToggle(screenViewModel, uiState, 0)
            composerImpl.updateRememberedValue(toggle)
        }
        val onPrimaryToggle = toggle as () -> Any?
        val content = EqualizerScreenContent(
            section, screenViewModel, userName, sectionName, onBack, onOpenLink, firstLabel, secondLabel, onShare,
            onNoticeConfirmed, onOpen, uiState, playerState, playbackProgress, trackInfo, selectedIds
        )
        // EqualizerScreenContent receives the state holders rather than their values, together
        // with the section, the view model, the labels and the callbacks. It is wrapped by va2.W
        // before being passed as the scaffold's content.
        val composableContent = va2.W(455883876, content, composerImpl)
        // Shifting right by 3 moves title (bits 4 to 6) and subtitle (bits 7 to 9) into the
        // scaffold's first two slots. Shifting by 6 moves onNavigate from bits 13 to 15 into its
        // third slot.
        val shiftedDirty = resolvedDirty shr 3
        SettingsScaffold(
            title, subtitle, onNavigate, currentTrackInfo, scaffoldModifier, primaryOptionEnabled, onPrimaryToggle,
            "settings", composableContent, composerImpl,
            (shiftedDirty and 0x70) or ((shiftedDirty and 0xe) or 0x6c06000) or ((resolvedDirty shr 6) and 0x380)
        )
        // The error dialog shows errorMessage as its text. Its dismiss and confirm actions are
        // both references to screenViewModel.clearError, remembered per view-model instance.
        val errorMessage = (uiState.value as EqualizerState).errorMessage
        if (errorMessage == null) {
            composerImpl.startReplaceGroup(1655769410)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(1655769411)
            val dismissChanged = composerImpl.changedInstance(screenViewModel)
            var dismiss = composerImpl.rememberedValue()
            if (dismissChanged || dismiss === empty) {
                dismiss = UnitReference(0, screenViewModel, EqualiserViewModel::class.java, "clearError", "clearError()V", 0, 26)
                composerImpl.updateRememberedValue(dismiss)
            }
            val onDismiss = (dismiss as KFunction<*>) as () -> Any?
            val dialogTitle = nu4.n(R.string.error, composerImpl)
            val confirmText = nu4.n(R.string.ok, composerImpl)
            val confirmChanged = composerImpl.changedInstance(screenViewModel)
            var confirm = composerImpl.rememberedValue()
            if (confirmChanged || confirm === empty) {
                confirm = UnitReference(0, screenViewModel, EqualiserViewModel::class.java, "clearError", "clearError()V", 0, 27)
                composerImpl.updateRememberedValue(confirm)
            }
            AppDialog(
                onDismiss, dialogTitle, errorMessage, confirmText, (confirm as KFunction<*>) as () -> Any?, null, null, null,
                false, false, null, composerImpl, 0, 0, 2016
            )
            composerImpl.endReplaceGroup()
        }
        // The notice dialog's dismiss is a SettingsStateInit(5) created once. Its confirm is
        // ViewModelAction with the view model and onNoticeConfirmed, rebuilt when either changes;
        // onNoticeConfirmed's slot is 0x380000 reading 1048576.
        if ((uiState.value as EqualizerState).showNotice) {
            composerImpl.startReplaceGroup(1656109140)
            var dismiss = composerImpl.rememberedValue()
            if (dismiss === empty) {
                dismiss = SettingsStateInit(5)
                composerImpl.updateRememberedValue(dismiss)
            }
            val onDismiss = dismiss as () -> Any?
            val dialogTitle = nu4.n(R.string.settings_account_deleted_title, composerImpl)
            val dialogText = nu4.n(R.string.settings_account_deleted_text, composerImpl)
            val confirmText = nu4.n(R.string.ok, composerImpl)
            val confirmChanged = composerImpl.changedInstance(screenViewModel) or ((resolvedDirty and 0x380000) == 1048576)
            var confirm = composerImpl.rememberedValue()
            if (confirmChanged || confirm === empty) {
                confirm = ViewModelAction(screenViewModel, onNoticeConfirmed, 0)
                composerImpl.updateRememberedValue(confirm)
            }
            AppDialog(
                onDismiss, dialogTitle, dialogText, confirmText, confirm as () -> Any?, null, null, null, false, false,
                null, composerImpl, 805306374, 0, 1504
            )
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(1645399880)
            composerImpl.endReplaceGroup()
        }
        // The reminder-result dialog formats settings_reminder_result_text with the result. Both
        // buttons reference clearPasswordReminderResult on the view model.
        val passwordReminderResult = (uiState.value as EqualizerState).passwordReminderResult
        if (passwordReminderResult == null) {
            composerImpl.startReplaceGroup(1656609634)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(1656609635)
            val dismissChanged = composerImpl.changedInstance(screenViewModel)
            var dismiss = composerImpl.rememberedValue()
            if (dismissChanged || dismiss === empty) {
                dismiss = UnitReference(
                    0, screenViewModel, EqualiserViewModel::class.java, "clearPasswordReminderResult",
                    "clearPasswordReminderResult()V", 0, 9
                )
                composerImpl.updateRememberedValue(dismiss)
            }
            val onDismiss = (dismiss as KFunction<*>) as () -> Any?
            val dialogTitle = nu4.n(R.string.settings_reminder_result_title, composerImpl)
            val dialogText = nu4.o(R.string.settings_reminder_result_text, arrayOf<Any>(passwordReminderResult), composerImpl)
            val confirmText = nu4.n(R.string.ok, composerImpl)
            val confirmChanged = composerImpl.changedInstance(screenViewModel)
            var confirm = composerImpl.rememberedValue()
            if (confirmChanged || confirm === empty) {
                confirm = UnitReference(
                    0, screenViewModel, EqualiserViewModel::class.java, "clearPasswordReminderResult",
                    "clearPasswordReminderResult()V", 0, 10
                )
                composerImpl.updateRememberedValue(confirm)
            }
            AppDialog(
                onDismiss, dialogTitle, dialogText, confirmText, (confirm as KFunction<*>) as () -> Any?, null, null, null,
                false, false, null, composerImpl, 0, 0, 2016
            )
            composerImpl.endReplaceGroup()
        }
        // The overlay is emitted after the scaffold and the dialogs whenever isLoading is true in
        // the current state.
        if ((uiState.value as EqualizerState).isLoading) {
            composerImpl.startReplaceGroup(1657057368)
            LoadingOverlay(null, composerImpl, 0)
        } else {
            composerImpl.startReplaceGroup(1645399880)
        }
        composerImpl.endReplaceGroup()
        resolvedViewModel = screenViewModel
    } else {
        composerImpl.skipToGroupEnd()
        // On the skip path the argument is kept, so the restart object receives the view model the
        // caller passed.
        resolvedViewModel = viewModel
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(StationDialogOrSettingsRestart(resolvedViewModel, title, subtitle, userName, onNavigate, onBack, onNoticeConfirmed, onOpen, changed))
    }
}

/**
 * Shows one section heading inside a full-width box of row height. Its height, vertical padding,
 * text height and text size switch with AdaptiveLayout.isLargeScreen, and the text is padded by
 * Dimens.sectionTitleHorizontalPadding and drawn in AppColors.textTitle. text is always compared,
 * and its slot is passed on to r35.b.
 */
fun SectionTitle(text: String, composer: Composer, changed: Int) {
    val composerImpl = composer
    composerImpl.startRestartGroup(1174521273)
    val dirty = changed or (if (composerImpl.changed(text)) 4 else 2)
    if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val large = AdaptiveLayout.isLargeScreen(composerImpl)
        val height = if (large) Dimens.rowHeightLarge else Dimens.rowHeight
        val verticalPadding = if (large) Dimens.sectionTitleVerticalPaddingLarge else Dimens.sectionTitleVerticalPadding
        val textHeight = if (large) Dimens.sectionTitleHeightLarge else Dimens.sectionTitleHeight
        val textSize = if (large) Dimens.sectionTitleTextSizeLarge else Dimens.sectionTitleTextSize
        val base = Modifier
        val boxModifier = androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.f(base, 1.0f), height)
        val boxPolicy = g20.c(ba.a, false)
        val keyHash = composerImpl.compositeKeyHashCode.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = ph3.L(composerImpl, boxModifier)
        val createNode = hi0.b
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(createNode)
        } else {
            composerImpl.useNode()
        }
        qu4.m(composerImpl, hi0.f, boxPolicy)
        qu4.m(composerImpl, hi0.e, localMap)
        val setKeyHash = hi0.g
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
            qf1.q(keyHash, composerImpl, keyHash, setKeyHash)
        }
        qu4.m(composerImpl, hi0.d, materialized)
        r35.b(
            text,
            androidx.compose.foundation.layout.d.h(
                androidx.compose.foundation.layout.a.g(base, Dimens.sectionTitleHorizontalPadding, verticalPadding),
                textHeight
            ),
            AppColors.textTitle, textSize, un1.g, 0L, null, null, 0L, 2, false, 1, 0, null, null, composerImpl,
            (dirty and 0xe) or 0x30180, 3120, 120784
        )
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(dq(text, changed, 9))
    }
}

/**
 * Renders the top bar for a section. Ordinal 0 takes profile_button, 1 settings_equalizer, 2
 * settings_stream_quality and 3 settings_download_quality as the title. Any other ordinal calls
 * j.a() and returns before anything is emitted. The title block is SettingsTopBarTitle with the
 * title and the screen class, and the navigation block is hq built from section, onBackClick and
 * onTopBarAction. The actions block is empty, and the height is AdaptiveLayout.scaledDp(64.0f).
 */
fun StatusDialog(section: SettingsSection, onBackClick: () -> Any?, onTopBarAction: () -> Any?, composer: Composer, changed: Int) {
    val composerImpl = composer
    composerImpl.startRestartGroup(750693227)
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changed(section.ordinal)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onBackClick)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onTopBarAction)) 256 else 128)
    }
    // 0x93 covers bit 0 and the low bits of the three slots. 146 (0x92) means all three read same,
    // the only case where the bar is not composed again.
    if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val large = AdaptiveLayout.isLargeScreen(composerImpl)
        val ordinal = section.ordinal
        val titleRes: Int
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        j.a()
                        return
                    }
                    titleRes = R.string.settings_download_quality
                } else {
                    titleRes = R.string.settings_stream_quality
                }
            } else {
                titleRes = R.string.settings_equalizer
            }
        } else {
            titleRes = R.string.profile_button
        }
        dn.b(
            va2.W(53660975, SettingsTopBarTitle(titleRes, large), composerImpl),
            null,
            va2.W(-102319567, hq(section, onBackClick, onTopBarAction, 16), composerImpl),
            { _: androidx.compose.foundation.layout.RowScope, _: Composer, _: Int -> },
            AdaptiveLayout.scaledDp(64.0f, composerImpl),
            AdaptiveLayout.scaledTextStyle(wt4.e(composerImpl), composerImpl),
            wt4.i(vd0.b, composerImpl),
            composerImpl,
            3462
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ai(changed, 14, section, onBackClick, onTopBarAction))
    }
}

/**
 * Draws an accent-coloured box of badge width and height holding the centred text "HQ", with sizes
 * switching on AdaptiveLayout.isLargeScreen. Having no parameters, it runs again only when changed
 * is non-zero or the composer cannot skip.
 */
fun QualityBadge(changed: Int, composer: Composer) {
    val composerImpl = composer
    composerImpl.startRestartGroup(-1063730977)
    if (composerImpl.shouldExecute(changed != 0, changed and 1)) {
        val large = AdaptiveLayout.isLargeScreen(composerImpl)
        val width = if (large) Dimens.badgeWidthLarge else Dimens.badgeWidth
        val height = if (large) Dimens.badgeHeightLarge else Dimens.badgeHeight
        val textSize = if (large) Dimens.secondaryTextSizeLarge else Dimens.secondaryTextSize
        val boxModifier = androidx.compose.foundation.a.b(
            androidx.compose.foundation.layout.d.p(Modifier, width, height),
            AppColors.accent,
            ds2.c
        )
        val boxPolicy = g20.c(ba.e, false)
        val keyHash = composerImpl.compositeKeyHashCode.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = ph3.L(composerImpl, boxModifier)
        val createNode = hi0.b
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(createNode)
        } else {
            composerImpl.useNode()
        }
        qu4.m(composerImpl, hi0.f, boxPolicy)
        qu4.m(composerImpl, hi0.e, localMap)
        val setKeyHash = hi0.g
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
            qf1.q(keyHash, composerImpl, keyHash, setKeyHash)
        }
        qu4.m(composerImpl, hi0.d, materialized)
        r35.b(
            "HQ", null, vd0.b, textSize, un1.j, 0L, null, null, 0L, 0, false, 1, 0, null, null, composerImpl,
            196998, 3072, 122834
        )
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(SettingsPartRestart(changed, 14))
    }
}

/**
 * Draws a slider and turns pointer input into values. The measured size is kept in remembered
 * state, filled by the block given to a.e, and read both by SliderGestureHandler and by the draw
 * block aw. Semantics come from ProgressFractionBlocks with the current value. The thumb size in
 * pixels is derived from Dimens.sliderThumbSize and the Density read through nj0.h.
 */
fun DraggableSlider(
    value: Float,
    enabled: Boolean,
    onValueChange: (Any?) -> Any?,
    modifier: Modifier,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer
    composerImpl.startRestartGroup(-1420363432)
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changed(value)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(enabled)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onValueChange)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 2048 else 1024)
    }
    // 0x493 covers bit 0 and the low bits of the four slots. 1170 (0x492) means all four read
    // same.
    if (composerImpl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        var sizeState = composerImpl.rememberedValue()
        val empty = Composer.Empty
        if (sizeState === empty) {
            // The size state starts from p52(0L) and keeps the last measured value across
            // compositions.
            sizeState = vp5.A(p52(0L))
            composerImpl.updateRememberedValue(sizeState)
        }
        val size = sizeState as MutableState<Any?>
        val thumbSizePx = (composerImpl.consume(nj0.h) as Density).h0(Dimens.sliderThumbSize)
        var onSizeChanged = composerImpl.rememberedValue()
        if (onSizeChanged === empty) {
            onSizeChanged = wi(size, 21)
            composerImpl.updateRememberedValue(onSizeChanged)
        }
        val measuredModifier = androidx.compose.ui.layout.a.e(modifier, onSizeChanged as (Any?) -> Any?)
        val valueDirty = dirty and 0xe
        var semantics = composerImpl.rememberedValue()
        // ProgressFractionBlocks captures value, so it is rebuilt whenever value's slot reads 4.
        if (valueDirty == 4 || semantics === empty) {
            semantics = ProgressFractionBlocks(value, 12)
            composerImpl.updateRememberedValue(semantics)
        }
        val semanticsModifier = ai4.a(measuredModifier, false, semantics as (Any?) -> Any?)
        val enabledKey: Boolean = enabled
        val currentSize = size.value as p52
        val packedSize = currentSize.a
        // The gesture handler is rebuilt when onValueChange reads 256, when enabled reads 32, or
        // when thumbSizePx changes. The size state object is captured rather than its value, so a
        // new measurement reaches the handler without rebuilding it.
        val handlerChanged = ((dirty and 0x380) == 256) or (((dirty and 0x70) == 32) or composerImpl.changed(thumbSizePx))
        var handler = composerImpl.rememberedValue()
        if (handlerChanged || handler === empty) {
            handler = SliderGestureHandler(enabled, thumbSizePx, onValueChange, size)
            composerImpl.updateRememberedValue(handler)
        }
        val inputModifier = bx4.b(semanticsModifier, enabledKey, currentSize, handler as PointerInputEventHandler)
        // The draw block holds thumbSizePx, value and the size state. It is rebuilt only when the
        // thumb size or value changes, and size changes are read through the state.
        val drawChanged = composerImpl.changed(thumbSizePx) or (valueDirty == 4)
        var drawBlock = composerImpl.rememberedValue()
        if (drawChanged || drawBlock === empty) {
            drawBlock = aw(thumbSizePx, value, size, 1)
            composerImpl.updateRememberedValue(drawBlock)
        }
        nq3.d(0, composerImpl, drawBlock as (Any?) -> Any?, inputModifier)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(DraggableSliderRestart(value, enabled, onValueChange, modifier, changed))
    }
}

/**
 * Converts a pointer position into a slider value and passes it to onValueChange. The usable range
 * is the low 32 bits of the packed size minus thumbSize, floored at 0. The fraction is 1 minus the
 * position term over the range, so the start of the range yields the top of the scale. Values
 * close to 0.5 are replaced by exactly 0.5. Nothing is reported while disabled or while the range
 * is 0.
 */
fun snapToValue(thumbSize: Float, enabled: Boolean, onValueChange: (Any?) -> Any?, size: MutableState<Any?>, position: Float) {
    // The track length is the measured height minus the thumb.
    var range = ((size.value as p52).a and 0xffffffffL).toInt().toFloat() - thumbSize
    // A track shorter than the thumb gives a negative range. For example, a length of 30 with a
    // thumb of 40 gives -10, which becomes 0 here so that no value is reported.
    if (range < 0.0f) {
        range = 0.0f
    }
    // Without this check, a zero range would divide by zero below. A disabled slider reports
    // nothing either.
    if (enabled && !(range <= 0.0f)) {
        var snapped = 0.5f
        if (!(range <= 0.0f)) {
            // For example, with a range of 260 and a position term of 65, the fraction is 1 -
            // 65/260 = 0.75. A position term of 0 gives 1.0, and one equal to the range gives 0.
            val fraction = fd.s(1.0f - fd.s(position, 0.0f, range) / range, 0.0f, 1.0f)
            val presets = BandDefaults.presetValues
            val clamped = fd.s(fraction, 0.0f, 1.0f)
            // Values close to the middle snap to exactly 0.5.
            if (!(Math.abs(clamped - 0.5f) <= 0.0125f)) {
                snapped = clamped
            }
        }
        // snapped holds 0.5 when the value from fd.s lies within 0.0125 of the middle. For
        // example, 0.505 is sent as 0.5, while 0.52 is sent as it is.
        onValueChange.invoke(snapped)
    }
}
