package unnamed;

import kotlin.jvm.functions.Function0;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import java.util.ArrayList;
import java.util.List;

import ru.dj.android.data.model.Track;
import ru.dj.android.ui.MainActivity;

/** Several bound no-argument references in one class; {@code kind} selects which body runs. */
public final class ReceiverActionLambda extends or1 implements Function0 {
    public final int kind;

    /**
     * Bound references taking no arguments; kind picks the branch and receiver is cast to a
     * different type in each one.
     */
    public ReceiverActionLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int index = kind;

        switch (index) {
            case 0: {
                View view = (View) receiver;
                Object manager = null;
                int sdk = Build.VERSION.SDK_INT;
                // Below API 29 no session is looked up and null is returned.
                if (sdk >= 30) {
                    w3.o(view);
                }
                if (sdk >= 29) {
                    ContentCaptureSession session = ub.l(view);
                    if (session != null) {
                        manager = new rm0(session, view);
                    }
                }
                return manager;
            }
            case 1:
                ((AuthViewModel) receiver).reset();
                return ge5.a;
            case 2: {
                var authViewModel = (AuthViewModel) receiver;
                authViewModel.reset();
                authViewModel.resultMessageState.j(authViewModel.context.getString(2131886160));
                return ge5.a;
            }
            case 3:
                ((ChartsViewModel) receiver).trigger.w();
                return ge5.a;
            case 4: {
                var chartsVM = (ChartsViewModel) receiver;
                ChartsUiState chartsUiState = (ChartsUiState) chartsVM.filterState.getValue();
                var chartKey = ChartFilters.W(chartsUiState.c);
                var chartState = (OfflineState) chartsVM.availability.a.getValue();
                int ordinal = chartState.a(chartKey).ordinal();

                // Ordinals 0, 4 and 5 go to L with the current filters; any other ordinal removes
                // the saved group for chartKey.
                if (ordinal != 0 && ordinal != 4 && ordinal != 5) {
                    var action = chartsVM.settingsSource;
                    // The lookup, removal and per-track updates run under one lock on
                    // settingsSource.
                    synchronized (action) {
                        TrackGroup chartsW = null;
                        for (Object group : action.savedCharts) {
                            if (q62.k(((TrackGroup) group).a, chartKey)) {
                                chartsW = (TrackGroup) group;
                                break;
                            }
                        }

                        if (chartsW != null) {
                            ArrayList chartsFiltered = new ArrayList<>();
                            for (Object group : (Iterable) action.savedCharts) {
                                if (!q62.k(((TrackGroup) group).a, chartKey)) {
                                    chartsFiltered.add(group);
                                }
                            }
                            action.savedCharts = chartsFiltered;
                            action.i(chartKey, false);
                            action.B();

                            // Only tracks for which u() is false get d() and h().
                            for (Track track : (List<Track>) chartsW.c) {
                                if (!action.u(track.getId())) {
                                    action.d(track.getId());
                                    action.h(track.getId());
                                }
                            }
                            action.F();
                        }
                    }
                } else {
                    chartsVM.settingsSource.L(chartKey, ChartFilters.X(chartsUiState.c, chartsUiState.b, chartsVM.defaultYear), chartsUiState.d);
                }
                return ge5.a;
            }
            case 5: {
                var chartsVM = (ChartsViewModel) receiver;
                // With no years loaded, any running collect job is stopped before a new one is
                // launched.
                if (((ChartsUiState) chartsVM.filterState.getValue()).a.getYears().isEmpty()) {
                    var collectJob = chartsVM.collectJob;
                    if (collectJob != null) {
                        collectJob.g(null);
                    }

                    f40.c(ed5.F(chartsVM), null, null,
                            new ContinuationBlock(13, null, chartsVM), 3);

                } else {
                    chartsVM.b();
                }
                return ge5.a;
            }
            case 6:
                ((ChartsViewModel) receiver).trigger.w();
                return ge5.a;
            case 7: {
                var chartsVM = (ChartsViewModel) receiver;
                ot4 mutableStateFlow =
                        chartsVM.filterState;
                Object current;
                ChartsUiState state;
                // Compare-and-set retry loop: the update is retried until no concurrent writer
                // changed the state in between.
                do {
                    current = mutableStateFlow.getValue();
                    state = (ChartsUiState) current;
                } while (!mutableStateFlow.i(current,
                        ChartsUiState.a(state, null, null, null, null,
                                YearMonthMode.YEAR, false, (state.g == YearMonthMode.YEAR) ? null : YearMonthMode.YEAR, false, false, null, 911)));
                return ge5.a;
            }
            case 8: {
                var chartsVM = (ChartsViewModel) receiver;
                ot4 mutableStateFlow =
                        chartsVM.filterState;
                Object current;
                ChartsUiState state;
                do {
                    current = mutableStateFlow.getValue();
                    state = (ChartsUiState) current;
                } while (!mutableStateFlow.i(current,
                        ChartsUiState.a(state, null, null, null, null,
                                YearMonthMode.MONTH, false, (state.g == YearMonthMode.MONTH) ? null : YearMonthMode.MONTH, false, false, null, 911)));

                return ge5.a;
            }
            case 9: {
                var chartsVM = (ChartsViewModel) receiver;
                ot4 mutableStateFlow =
                        chartsVM.filterState;
                Object current;
                do {
                    current = mutableStateFlow.getValue();
                } while (!mutableStateFlow.i(current,
                        ChartsUiState.a((ChartsUiState) current, null, null, null, null, null, false, null, false, false, null, 959)));

                return ge5.a;
            }
            case 10: {
                var chartsVM = (ChartsViewModel) receiver;
                ot4 mutableStateFlow =
                        chartsVM.filterState;
                Object current;
                ChartsUiState state;
                do {
                    current = mutableStateFlow.getValue();
                    state = (ChartsUiState) current;
                } while (!mutableStateFlow.i(current,
                        ChartsUiState.a(state, null, null, null, null, null, !state.f, null, false, false, null, 927)));

                return ge5.a;
            }
            case 11:
                return ((k05) receiver).V();
            case 12: {
                lm1 focusState = lm1.Inactive;
                var receiverNode = (zl1) receiver;
                o03 lockedState = receiverNode.c;
                o03 lockedState2 = receiverNode.d;
                dm1 modifierNode = receiverNode.a;
                pm1 modifierNode2 = modifierNode.h;
                if (modifierNode2 == null) {
                    // Visits every occupied slot of the set's packed table.
                    Object[] currentItems = lockedState2.b;
                    long[] currentBitmap = lockedState2.a;
                    int sizeMinusTwo = currentBitmap.length - 2;
                    if (sizeMinusTwo >= 0) {
                        for (int group = 0; ; group++) {
                            long meta = currentBitmap[group];
                            // Each byte of meta is one slot, and a byte below 128 is occupied; the
                            // mask test skips groups with no occupied slot.
                            if (((~meta) << 7 & meta & -9187201950435737472L) != -9187201950435737472L) {
                                // Gives 8 slots for every group except the one at sizeMinusTwo,
                                // which gives 7; that short group ends the scan.
                                int isEmpty = 8 - (~(group - sizeMinusTwo) >>> 31);
                                for (int slot = 0; slot < isEmpty; slot++) {
                                    if ((meta & 255) < 128) {
                                        ((sl1) currentItems[(group << 3) + slot]).i0(focusState);
                                    }
                                    meta >>= 8;
                                }
                                if (isEmpty != 8) {
                                    break;
                                }
                            }
                            if (group == sizeMinusTwo) {
                                break;
                            }
                        }
                    }
                } else if (modifierNode2.y) {
                    if (lockedState.c(modifierNode2)) {
                        modifierNode2.U0();
                    }
                    lm1 focusState2 = modifierNode2.T0();
                    if (!modifierNode2.a_4.y) {
                        v32.b("visitAncestors called on an unattached node");
                    }
                    iw2 node = modifierNode2.a_4;
                    vd2 itemData = yz5.O(modifierNode2);
                    int matchCount = 0;
                    while (itemData != null) {
                        if ((itemData.P.f.d & 5120) != 0) {
                            while (node != null) {
                                int flags = node.c;
                                if ((flags & 5120) != 0) {
                                    if ((flags & 1024) != 0) {
                                        matchCount++;
                                    }
                                    if ((node instanceof sl1) && lockedState2.c(node)) {
                                        // Only the nearest match takes focusState2; nodes after
                                        // more than one match become ActiveParent.
                                        if (matchCount <= 1) {
                                            ((sl1) node).i0(focusState2);
                                        } else {
                                            ((sl1) node).i0(lm1.ActiveParent);
                                        }
                                        // Removing nodes as they are visited leaves only unvisited
                                        // ones for the sweep below.
                                        lockedState2.l(node);
                                    }
                                }
                                node = node.e;
                            }
                        }

                        itemData = itemData.u();
                        s43 chain = (itemData == null) ? null : itemData.P;
                        node = chain == null ? null : chain.e;
                    }
                    // Visits every occupied slot that is still left in the set.
                    Object[] currentItems2 = lockedState2.b;
                    long[] currentBitmap2 = lockedState2.a;
                    int sizeMinusTwo = currentBitmap2.length - 2;
                    if (sizeMinusTwo >= 0) {
                        for (int group = 0; ; group++) {
                            long meta = currentBitmap2[group];
                            if ((~meta << 7 & meta & -9187201950435737472L) != -9187201950435737472L) {
                                int isEmpty = 8 - (~(group - sizeMinusTwo) >>> 31);
                                for (int slot = 0; slot < isEmpty; slot++) {
                                    if ((meta & 255) < 128) {
                                        ((sl1) currentItems2[(group << 3) + slot]).i0(focusState);
                                    }
                                    meta >>= 8;
                                }
                                if (isEmpty != 8) {
                                    break;
                                }
                            }
                            if (group == sizeMinusTwo) {
                                break;
                            }
                        }
                    }
                }
                if (modifierNode.h == null || modifierNode.c.T0() == focusState) {
                    modifierNode.c();
                }
                // Both sets are emptied and e reset on every path, so the next run starts clean.
                lockedState.b();
                lockedState2.b();
                receiverNode.e = false;
                return ge5.a;
            }
            case 13:
                return om1.I(((rm1) receiver).G);
            case 14:
                ((HomeViewModel) receiver).b.w();
                return ge5.a;
            case 15:
                ((HomeViewModel) receiver).b.w();
                return ge5.a;
            case 16:
                ((UserLoader) receiver).a();
                return ge5.a;
            case 17:
                ((MainActivity) receiver).recreate();
                return ge5.a;
            case 18:
                ((OfflineTracksViewModel) receiver).c.w();
                return ge5.a;
            case 19:
                ((OfflineTracksViewModel) receiver).k.j(null);
                return ge5.a;
            case 20:
                ((OfflineTracksViewModel) receiver).c.w();
                return ge5.a;
            case 21:
                ((ya3) receiver).e();
                return ge5.a;
            case 22:
                ((ya3) receiver).e();
                return ge5.a;
            case 23:
                ((PlaylistsViewModel) receiver).trigger.w();
                return ge5.a;
            case 24: {
                var playlistsVM = (PlaylistsViewModel) receiver;
                ot4 mutableStateFlow =
                        playlistsVM.uiState;
                Object current;
                do {
                    current = mutableStateFlow.getValue();
                } while (!mutableStateFlow.i(current,
                        PlaylistsState.a((PlaylistsState) current, null, null, null, false, false, false, false, null, null, null, 477)));

                return ge5.a;
            }
            case 25:
                ((PlaylistsViewModel) receiver).trigger.w();
                return ge5.a;
            case 26:
                ((PlaylistsViewModel) receiver).b();
                return ge5.a;
            case 27: {
                var playlistVM = (PlaylistsViewModel) receiver;
                ot4 mutableStateFlow =
                        playlistVM.uiState;
                Object current;
                PlaylistsState state;
                do {
                    current = mutableStateFlow.getValue();
                    state = (PlaylistsState) current;
                } while (!mutableStateFlow.i(current,
                        PlaylistsState.a(state, null, null, null, false, false, !state.f, false, null, null, null, 991)));

                return ge5.a;
            }
            case 28:
                ((PlaylistsViewModel) receiver).k();
                return ge5.a;
            default:
                ((PlaylistsViewModel) receiver).e();
                return ge5.a;
        }
    }
}
