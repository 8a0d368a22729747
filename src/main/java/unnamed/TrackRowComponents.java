/*
 * Builds the Jetpack Compose pieces of one track row: a cover image with a clickable ds2.d control
 * on top, an artist line with optional VIP and PRO markers, a title with artist prefixes stripped,
 * a formatted duration, up to three status badges, an optional divider and a download progress
 * bar. All of it sits in a container that can be dragged sideways to reveal action buttons.
 * drawTrackCard is the entry point: it fills in defaults, then calls drawDownloadButton,
 * drawArtistLine, drawTrackBadges (which calls drawDownloadStatusIcon) and drawDownloadProgress,
 * and passes each callee slices of its own change flags. The drawing methods share one pattern on
 * the vi0 composer: build per-parameter flags from changed, run the body or call U(), then on the
 * normal path give the scope from t() an object built from the original arguments. Selection state
 * is shared through TrackItemKt2.selectedTrackId, which resetCurrentTrack clears.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import ru.dj.android.data.model.Author;
import ru.dj.android.data.model.Track;

/**
 * Holds only static methods and declares no fields, so any state these methods share lives in
 * TrackItemKt2.selectedTrackId and in values stored through the composer.
 */
public abstract class TrackRowComponents {
    /**
     * Draws a row with an optional VIP badge, the artist text, and an optional PRO icon. changed
     * packs one three-bit slot per parameter: track in 0x6, textColor in 0x30, modifier in 0x180.
     * A zero slot is filled from a composer check with the higher marker (4, 32, 256) or the lower
     * one (2, 16, 128). drawTrackCard passes the track and colour slots already filled, so on that
     * path only modifier is checked.
     */
    public static final void drawArtistLine(Track track, long textColor, hw2 modifier, oi0 composer, int changed) {
        vi0 composerImpl = (vi0) composer;
        composerImpl.c0(1168972222);
        int dirty;
        if ((changed & 6) == 0) {
            // The track slot comes from h(track), 4 or 2, merged with the caller's bits. A caller
            // value already in the slot is kept as it is.
            dirty = (composerImpl.h(track) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.e(textColor) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.f(modifier) ? 256 : 128;
        }
        // The second argument is false only when bit 0 of dirty is clear and all three slots hold
        // their lower marker: 2, 16 and 128 give exactly 146 under mask 0x93. Example: changed 0,
        // h(track) true, textColor 16, modifier 128 gives dirty 0x94, and 0x94 & 0x93 = 0x90,
        // which is not 146, so the body runs.
        if (composerImpl.R(dirty & 1, (dirty & 0x93) != 146)) {
            k00 verticalAlignment = ba.k;
            // Every layout node in this file uses the same setup that follows. Read the key hash
            // and locals, pass the modifier through ph3.L, call k(constructor) if S is true and
            // o0() if not, then write the policy, locals, key hash and modifier through the hi0
            // setters.
            ab4 rowPolicy = za4.a(gr.a, verticalAlignment, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.T);
            hk3 localMap = composerImpl.l();
            hw2 materialized = ph3.L(composerImpl, modifier);
            ii0.q.getClass();
            mj0 constructor = hi0.b;
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.o0();
            }
            qu4.m(composerImpl, hi0.f, rowPolicy);
            qu4.m(composerImpl, hi0.e, localMap);
            Function2 setKeyHash = hi0.g;
            // The key hash is written only when S is true or q62.k of the stored value and keyHash
            // is false. Otherwise the stored value stays.
            if (composerImpl.S || !q62.k(composerImpl.O(), keyHash)) {
                qf1.q(keyHash, composerImpl, keyHash, setKeyHash);
            }
            qu4.m(composerImpl, hi0.d, materialized);
            Author author = track.getAuthor();
            gw2 modifierCompanion = gw2.a;
            // The VIP badge needs a non-null author with isVipUser() true, and a ds4.a spacer of
            // w31.b1 follows it. Each branch calls a0 with its own key and both fall through to
            // the same p(false), so the calls stay paired on either path.
            if (author != null && author.isVipUser()) {
                composerImpl.a0(1336535368);
                BadgeComposables.vipBadge(0, 1, composerImpl, null);
                ds4.a(composerImpl, androidx.compose.foundation.layout.d.r(modifierCompanion, w31.b1));
            } else {
                composerImpl.a0(1320365024);
            }
            composerImpl.p(false);
            String displayArtist = track.getDisplayArtist();
            long fontSize = as4.f(12);
            un1 fontWeight = un1.d;
            // The weight element (weight 1, fill false) gives the artist text the width left after
            // the VIP badge, which keeps the PRO icon at the end of the row. The flag word shifts
            // dirty left by three so the textColor slot moves from 0x70 to 0x380, then ORs in the
            // constant 0x30c00.
            r35.b(displayArtist, new LayoutWeightElement(1.0F, false), textColor, fontSize, fontWeight, 0L, null, null, 0L,
                    2, false, 1, 0, null, null, composerImpl, dirty << 3 & 0x380 | 0x30c00, 3120, 120784);
            // The author is fetched again, not reused. A null author skips the PRO branch just as
            // it skipped the VIP branch.
            Author proAuthor = track.getAuthor();
            if (proAuthor != null && proAuthor.isProUser()) {
                composerImpl.a0(1337006196);
                ds4.a(composerImpl, androidx.compose.foundation.layout.d.r(modifierCompanion, w31.c1));
                // PRO icon: drawable resource 2131231046 with the literal description "PRO" and
                // d.p arguments w31.d1 and w31.e1, after a ds4.a spacer of w31.c1.
                q62.d(o75.Q(2131231046, 6, composerImpl), "PRO",
                        androidx.compose.foundation.layout.d.p(modifierCompanion, w31.d1, w31.e1), null, null, 0.0F, null,
                        composerImpl, 432, 120);
            } else {
                composerImpl.a0(1320365024);
            }
            composerImpl.p(false);
            // The two p(false) calls above close the two badge branches, and this p(true) matches
            // the single row node opened with e0.
            composerImpl.p(true);
        } else {
            // Skipping path: no node is emitted and U() runs in place of the body.
            composerImpl.U();
        }
        // Runs on both paths. When t() returns a scope, its field d gets a TrackSaveAction built
        // from the original arguments and the raw changed value, not from dirty.
        n34 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new TrackSaveAction(track, textColor, modifier, changed);
        }
    }

    /**
     * Draws a square box with side w31.V0, clipped with ta4.a(w31.R0), that holds the track's
     * cover image and a ds2.d control aligned to its centre. The control receives alphaValue,
     * isEnabled, the click callback and an icon lambda that captures isActive and isEnabled. Flag
     * slots: track 0x6, isEnabled 0x30, isActive 0x180, alphaValue 0xc00, onClick 0x6000. Booleans
     * are checked with g, the float with c, and object references with h.
     */
    public static final void drawDownloadButton(Track track, boolean isEnabled, boolean isActive, float alphaValue,
            Function0 onClick, oi0 composer, int changed) {
        vi0 composerImpl = (vi0) composer;
        composerImpl.c0(-1677564441);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.h(track) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.g(isEnabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.g(isActive) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.c(alphaValue) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.h(onClick) ? 16384 : 8192;
        }
        // Mask 0x2493 covers bit 0 and the lower bit of all five slots. 9362 (0x2492) means bit 0
        // is clear and every slot holds its lower marker, which is the only combination that skips
        // the body.
        if (composerImpl.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The Context is read from the Android composition local because the image request and
            // the image loader below are both built from it.
            Context context = (Context) composerImpl.j(AndroidCompositionLocals_androidKt.b);
            float coverSize = w31.V0;
            gw2 modifierCompanion = gw2.a;
            hw2 boxModifier = nq3.s(androidx.compose.foundation.layout.d.o(modifierCompanion, coverSize), ta4.a(w31.R0));
            wq2 boxPolicy = g20.c(ba.a, false);
            int keyHash = Long.hashCode(composerImpl.T);
            hk3 localMap = composerImpl.l();
            hw2 materialized = ph3.L(composerImpl, boxModifier);
            ii0.q.getClass();
            mj0 constructor = hi0.b;
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.o0();
            }
            qu4.m(composerImpl, hi0.f, boxPolicy);
            qu4.m(composerImpl, hi0.e, localMap);
            Function2 setKeyHash = hi0.g;
            if (composerImpl.S || !q62.k(composerImpl.O(), keyHash)) {
                qf1.q(keyHash, composerImpl, keyHash, setKeyHash);
            }
            qu4.m(composerImpl, hi0.d, materialized);
            // The same drawable resource 2131231025 is loaded twice and passed in the two painter
            // positions of gu0.f, next to the request built from context and track and the loader
            // from ht1.c.
            b12 imageRequest = qu4.h(context, track);
            y02 imageLoader = ht1.c.u(context);
            rg3 placeholder = o75.Q(2131231025, 6, composerImpl);
            rg3 fallback = o75.Q(2131231025, 6, composerImpl);
            // The content description comes from string resource 2131886826. The image fills the
            // box through d.d(1.0F) with background t31.b in shape ds2.c.
            gu0.f(imageRequest, nu4.n(2131886826, composerImpl), imageLoader,
                    androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.d(modifierCompanion, 1.0F), t31.b,
                    ds2.c), placeholder, fallback, null, null, composerImpl, 3072, 48, 30656);
            float strokeWidth = w31.v2;
            l00 center = ba.e;
            // The control is aligned to ba.e through the box scope instance.
            hw2 buttonModifier = androidx.compose.foundation.layout.b.a.a(modifierCompanion, center);
            Object remembered = composerImpl.O();
            da1 empty = ni0.a;
            // The interaction source is created through qf1.e only when the stored slot equals the
            // empty marker ni0.a. Nothing else forces it to be recreated, so it lasts as long as
            // the stored value.
            pz2 interactionSource = (pz2) (remembered == empty ? qf1.e(composerImpl) : remembered);
            // onClick's three-bit slot at 0xe000 equals 16384 only when its higher marker (4 <<
            // 12) is set. Example: changed leaves that slot zero and h(onClick) is true, so dirty
            // gets 16384, this test passes, and a new ClickWrapper(3, onClick) replaces the stored
            // one.
            boolean onClickChanged = (0xe000 & dirty) == 16384;
            Object clickLambda = composerImpl.O();
            if (onClickChanged || clickLambda == empty) {
                clickLambda = new ClickWrapper(3, onClick);
                composerImpl.l0(clickLambda);
            }
            // Flags for ds2.d: dirty >> 9 & 0xe moves the alphaValue slot (0xe00) down to the
            // first position, dirty & 0x70 keeps isEnabled second, and 0xc06c00 is a constant. A
            // new IconContent capturing isActive and isEnabled is built on every pass through the
            // body and handed to va2.W under key -955542418, together with the constant 40.0F and
            // strokeWidth w31.v2.
            ds2.d(alphaValue, isEnabled,
                    androidx.compose.foundation.a.d(buttonModifier, interactionSource, null, false, null, (Function0) clickLambda,
                    28), 40.0F, strokeWidth, 0L, 0L, va2.W(-955542418, new IconContent(0, isActive, isEnabled), composerImpl),
                    composerImpl, dirty >> 9 & 0xe | 0xc06c00 | dirty & 0x70);
            // Matches the one box node opened above. The cover image and the control are its only
            // children.
            composerImpl.p(true);
        } else {
            composerImpl.U();
        }
        n34 scope = composerImpl.t();
        if (scope != null) {
            // Restart object for this method, built from the original arguments and the raw
            // changed value.
            scope.d = new DownloadButtonUpdate(track, isEnabled, isActive, alphaValue, onClick, changed);
        }
    }

    /**
     * Draws an icon for the download state in trackDetails, scaled on both axes by a remembered
     * value, or draws nothing for ordinal 0. trackId keys the remembered scale, the remembered
     * previous state and the effect, so a different id starts all three fresh. The body never
     * reads modifier: its slot is forced full, and after drawing gw2.a goes into the restart
     * object.
     */
    public static final void drawDownloadStatusIcon(String trackId, ChartDetailsState trackDetails, hw2 modifier,
            oi0 composer, int changed) {
        // state is read before any composer call, so a null trackDetails throws
        // NullPointerException even when the body would be skipped.
        DownloadState state = trackDetails.state;
        vi0 composerImpl = (vi0) composer;
        composerImpl.c0(89405298);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.f(trackId) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // OR-ing 0x180 marks the modifier slot full, so modifier is never compared. trackDetails
        // is checked only when the caller left its slot zero.
        int dirtyWithDefaults = ((changed & 0x30) == 0 ? dirty | (composerImpl.f(trackDetails) ? 32 : 16) : dirty) | 0x180;
        hw2 actualModifier;
        if (composerImpl.R(dirtyWithDefaults & 1, (dirtyWithDefaults & 0x93) != 146)) {
            // True only when the trackId slot holds the higher marker 4.
            boolean trackIdChanged = (dirtyWithDefaults & 0xe) == 4;
            Object remembered = composerImpl.O();
            da1 empty = ni0.a;
            // scale starts at 1.0 through va2.a. It is recreated when trackIdChanged is true or
            // the slot still holds ni0.a.
            if (trackIdChanged || remembered == empty) {
                remembered = va2.a(1.0F);
                composerImpl.l0(remembered);
            }
            gk scale = (gk) remembered;
            Object rememberedState = composerImpl.O();
            if (trackIdChanged || rememberedState == empty) {
                // previousState wraps the current state through vp5.A and follows the same
                // recreation rule as scale.
                rememberedState = vp5.A(state);
                composerImpl.l0(rememberedState);
            }
            u03 previousState = (u03) rememberedState;
            // 32 is the higher marker of the trackDetails slot (4 << 3). The non-short-circuit |
            // runs all three checks every time, whatever the earlier ones returned.
            boolean effectInvalid = (dirtyWithDefaults & 0x70) == 32 | composerImpl.f(previousState) | composerImpl.h(scale);
            Object effect = composerImpl.O();
            if (effectInvalid || effect == empty) {
                // The effect object holds trackDetails, scale and previousState. ha1.e receives it
                // with trackId and state as its two keys.
                effect = new PlaybackStateHashKeeper(trackDetails, scale, previousState, null, 0);
                composerImpl.l0(effect);
            }
            ha1.e(trackId, state, (Function2) effect, composerImpl);
            // Ordinal 0 draws nothing. Ordinal 3 draws painter 2131231223 with description
            // 2131886580 and d.p arguments w31.F2 and w31.G2. Ordinals 1, 2, 4 and 5 draw resource
            // 2131231224 with w31.D2 and w31.E2. drawTrackCard reserves the same widths, F2 or D2,
            // for its title padding.
            int ordinal = state.ordinal();
            gw2 modifierCompanion = gw2.a;
            statusIcon: {
                if (ordinal != 0) {
                    if (ordinal != 1 && ordinal != 2) {
                        if (ordinal == 3) {
                            composerImpl.a0(595160818);
                            rg3 painter = o75.Q(2131231223, 6, composerImpl);
                            String description = nu4.n(2131886580, composerImpl);
                            // The scale is read through d() while the icon is built, and its float
                            // value goes to yz5.Q for both axes.
                            float scaleValue = ((Number) scale.d()).floatValue();
                            q62.d(painter, description,
                                    androidx.compose.foundation.layout.d.p(yz5.Q(modifierCompanion, scaleValue, scaleValue),
                                    w31.F2, w31.G2), null, null, 0.0F, null, composerImpl, 0, 120);
                            composerImpl.p(false);
                            break statusIcon;
                        }
                        if (ordinal != 4 && ordinal != 5) {
                            composerImpl.a0(19197216);
                            composerImpl.p(false);
                            j.a();
                            return;
                        }
                    }
                    composerImpl.a0(595821366);
                    float scaleValue = ((Number) scale.d()).floatValue();
                    // nq3.i receives the resource id directly rather than a painter, with scale
                    // applied through yz5.Q as above.
                    nq3.i(2131231224, yz5.Q(modifierCompanion, scaleValue, scaleValue), w31.D2, w31.E2, composerImpl, 3462);
                    composerImpl.p(false);
                } else {
                    // Ordinal 0 still opens and closes a group under its own key, so the a0/p
                    // pairing holds even though nothing is drawn.
                    composerImpl.a0(19232054);
                    composerImpl.p(false);
                }
            }
            // After drawing, the restart object receives gw2.a rather than the modifier passed in.
            actualModifier = modifierCompanion;
        } else {
            composerImpl.U();
            actualModifier = modifier;
        }
        n34 scope = composerImpl.t();
        if (scope != null) {
            // Variant 0 of StatusUpdate, built from trackId, trackDetails, the chosen modifier and
            // the raw changed value.
            scope.d = new StatusUpdate(trackId, trackDetails, actualModifier, changed, 0);
        }
    }

    /**
     * Draws up to three badges in a row, left to right. The listened icon needs
     * track.getMyListened() and showListened. The status icon needs isDownloadActive(trackDetails)
     * and showDownloadStatus. The marked icon needs isEnabled and showMarked; drawTrackCard passes
     * isMarked into isEnabled. A ds4.a spacer of w31.h1 goes before the second or third badge only
     * when hasBadge says something precedes it. drawTrackCard recomputes this total width to pad
     * its title, so a change here needs the same change there.
     */
    public static final void drawTrackBadges(Track track, boolean isEnabled, boolean isActive,
            ChartDetailsState trackDetails, boolean showDownloadStatus, boolean showListened, boolean showMarked,
            hw2 modifier, oi0 composer, int changed) {
        vi0 composerImpl = (vi0) composer;
        composerImpl.c0(317982465);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.h(track) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.g(isEnabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // The third slot is checked against the constant false, not a parameter. isActive sits
            // in the fourth slot (0xc00) and only feeds the flags; the body never reads it.
            dirty |= composerImpl.g(false) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.g(isActive) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.f(trackDetails) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.g(showDownloadStatus) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.g(showListened) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.g(showMarked) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composerImpl.f(modifier) ? 67108864 : 33554432;
        }
        // Nine slots plus bit 0. Mask 0x2492493 against 38347922 (0x2492492) skips the body only
        // when bit 0 is clear and every slot holds its lower marker.
        if (composerImpl.R(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            k00 verticalAlignment = ba.k;
            ab4 rowPolicy = za4.a(gr.a, verticalAlignment, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.T);
            hk3 localMap = composerImpl.l();
            hw2 materialized = ph3.L(composerImpl, modifier);
            ii0.q.getClass();
            mj0 constructor = hi0.b;
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.o0();
            }
            qu4.m(composerImpl, hi0.f, rowPolicy);
            qu4.m(composerImpl, hi0.e, localMap);
            Function2 setKeyHash = hi0.g;
            if (composerImpl.S || !q62.k(composerImpl.O(), keyHash)) {
                qf1.q(keyHash, composerImpl, keyHash, setKeyHash);
            }
            qu4.m(composerImpl, hi0.d, materialized);
            boolean myListened = track.getMyListened();
            gw2 modifierCompanion = gw2.a;
            boolean hasBadge;
            // Listened badge: resource 2131231058, description string 2131886834, d.p arguments
            // w31.i1 and w31.j1. w31.i1 is the width drawTrackCard reserves for this badge.
            if (myListened && showListened) {
                composerImpl.a0(1837940468);
                q62.d(o75.Q(2131231058, 6, composerImpl), nu4.n(2131886834, composerImpl),
                        androidx.compose.foundation.layout.d.p(modifierCompanion, w31.i1, w31.j1), null, null, 0.0F, null,
                        composerImpl, 384, 120);
                composerImpl.p(false);
                hasBadge = true;
            } else {
                composerImpl.a0(1820374845);
                composerImpl.p(false);
                hasBadge = false;
            }
            // An a0/p(false) pair with nothing between them. It runs on every pass, whatever the
            // listened branch did.
            composerImpl.a0(1820374845);
            composerImpl.p(false);
            // The status branch opens its own group, then an inner group for the optional spacer.
            // The two p(false) calls that follow close them in reverse order.
            if (isDownloadActive(trackDetails) && showDownloadStatus) {
                composerImpl.a0(1839109199);
                if (hasBadge) {
                    composerImpl.a0(1839130000);
                    ds4.a(composerImpl, androidx.compose.foundation.layout.d.r(modifierCompanion, w31.h1));
                } else {
                    composerImpl.a0(1820374845);
                }
                composerImpl.p(false);
                // dirty >> 9 & 0x70 moves the trackDetails slot (0xe000) into the callee's second
                // slot. The trackId slot stays zero, so the callee checks the id itself. modifier
                // is passed as null because the callee never reads it.
                drawDownloadStatusIcon(track.getId(), trackDetails, null, composerImpl, dirty >> 9 & 0x70);
                composerImpl.p(false);
                hasBadge = true;
            } else {
                composerImpl.a0(1820374845);
                composerImpl.p(false);
            }
            // hasBadge is not set after this badge because nothing is drawn after it.
            if (isEnabled && showMarked) {
                composerImpl.a0(1839466877);
                if (hasBadge) {
                    composerImpl.a0(1839480176);
                    ds4.a(composerImpl, androidx.compose.foundation.layout.d.r(modifierCompanion, w31.h1));
                } else {
                    composerImpl.a0(1820374845);
                }
                composerImpl.p(false);
                // Marked badge: resource 2131231060, description 2131886828, d.p arguments w31.k1
                // and w31.l1. w31.k1 is the width drawTrackCard reserves for it.
                q62.d(o75.Q(2131231060, 6, composerImpl), nu4.n(2131886828, composerImpl),
                        androidx.compose.foundation.layout.d.p(modifierCompanion, w31.k1, w31.l1), null, null, 0.0F, null,
                        composerImpl, 384, 120);
            } else {
                composerImpl.a0(1820374845);
            }
            // Closes the marked-branch group on either side. The p(true) after it matches the row
            // node.
            composerImpl.p(false);
            composerImpl.p(true);
        } else {
            composerImpl.U();
        }
        n34 scope = composerImpl.t();
        if (scope != null) {
            // Restart object built from all original arguments and the raw changed value.
            scope.d = new TrackCardUpdate(track, isEnabled, isActive, trackDetails, showDownloadStatus, showListened,
                    showMarked, modifier, changed);
        }
    }

    /**
     * Draws a horizontal bar only while the state is DOWNLOADING. The outer bar has background
     * t31.j in shape ds2.c and is inset by startPadding and endPadding. Inside it, a box in t31.i
     * with the same shape is sized from progress. In every other state nothing is drawn and the
     * method returns early. Flag slots: trackDetails 0x6, startPadding 0x30, endPadding 0x180,
     * modifier 0xc00.
     */
    public static final void drawDownloadProgress(ChartDetailsState trackDetails, float startPadding, float endPadding,
            hw2 modifier, oi0 composer, int changed) {
        vi0 composerImpl = (vi0) composer;
        composerImpl.c0(1023184634);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(trackDetails) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.c(startPadding) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.c(endPadding) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.f(modifier) ? 2048 : 1024;
        }
        // Mask 0x493 covers bit 0 and four slots. 1170 (0x492) is the all-lower-marker value that
        // skips the body.
        if (composerImpl.R(dirty & 1, (dirty & 0x493) != 1170)) {
            DownloadState state = trackDetails.state;
            float progress = trackDetails.progress;
            // For any other state, variant 0 of ProgressUpdate is stored and the method returns
            // before any node is set up. The inner and outer return end the same way; they differ
            // only in whether a scope was found.
            if (state != DownloadState.DOWNLOADING) {
                n34 scope = composerImpl.t();
                if (scope != null) {
                    scope.d = new ProgressUpdate(trackDetails, startPadding, endPadding, modifier, changed, 0);
                    return;
                }
                return;
            }
            // A NaN progress skips fd.s and leaves the fraction at 0. Any other value goes to fd.s
            // with the bounds 0 and 1.
            boolean naN = Float.isNaN(progress);
            float fraction = 0.0F;
            if (!naN) {
                fraction = fd.s(progress, 0.0F, 1.0F);
            }
            // The caller's modifier gets startPadding and endPadding first (top and bottom 0, mask
            // 10 through a.n), then d.f with 1.0 and d.h with w31.H2. The bar is therefore
            // measured inside the padded area.
            hw2 barModifier = androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.f(
                    androidx.compose.foundation.layout.a.n(modifier, startPadding, 0.0F, endPadding, 0.0F, 10), 1.0F),
                    w31.H2);
            long trackColor = t31.j;
            lx1 shape = ds2.c;
            hw2 barBackground = androidx.compose.foundation.a.b(barModifier, trackColor, shape);
            wq2 boxPolicy = g20.c(ba.a, false);
            int keyHash = Long.hashCode(composerImpl.T);
            hk3 localMap = composerImpl.l();
            hw2 materialized = ph3.L(composerImpl, barBackground);
            ii0.q.getClass();
            mj0 constructor = hi0.b;
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.o0();
            }
            qu4.m(composerImpl, hi0.f, boxPolicy);
            qu4.m(composerImpl, hi0.e, localMap);
            Function2 setKeyHash = hi0.g;
            if (composerImpl.S || !q62.k(composerImpl.O(), keyHash)) {
                qf1.q(keyHash, composerImpl, keyHash, setKeyHash);
            }
            qu4.m(composerImpl, hi0.d, materialized);
            // The inner box is built from gw2.a, not the caller's modifier, so the padding is not
            // applied twice. Its d.f argument is fraction, and it uses the same shape as the
            // background so both ends match.
            g20.a(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.f(
                    androidx.compose.foundation.layout.d.b(gw2.a, 1.0F), fraction), t31.i, shape), composerImpl, 0);
            composerImpl.p(true);
        } else {
            composerImpl.U();
        }
        n34 scope = composerImpl.t();
        if (scope != null) {
            // Variant 1 marks the normal path. Variant 0 was used on the early exit.
            scope.d = new ProgressUpdate(trackDetails, startPadding, endPadding, modifier, changed, 1);
        }
    }

    /**
     * Entry point for a full track row. It takes 28 value parameters plus four int words. changed,
     * changed1 and changed2 each carry ten three-bit slots for consecutive parameters, and
     * defaults carries one bit for each parameter whose default replaces the value passed. Inside
     * one root box it builds an optional strip of swipe actions, then a content box shifted by the
     * swipe offset. That box holds the cover control, the text column with artist, title, duration
     * and badges, the divider and the progress bar.
     */
    public static final void drawTrackCard(Track track, boolean isEnabled, float alphaValue, Function0 onClick, hw2 modifier,
            boolean isActive, boolean isMarked, boolean isBadgeActive, ChartDetailsState trackDetails,
            boolean showDownloadStatus, boolean showListened, boolean showMarked, long backgroundColor, long titleColor,
            long artistColor, long durationColor, long dividerColor, boolean showDivider, long swipeColor,
            long swipeContentColor, long swipeAccentColor, float horizontalPadding, float endPadding,
            float progressStartPadding, float progressEndPadding, boolean threeSwipeActions, Function0 onSecondarySwipe,
            Function0 onPrimarySwipe, oi0 composer, int changed, int changed1, int changed2, int defaults) {
        // onClick.getClass() throws NullPointerException for a null onClick before anything
        // reaches the composer.
        onClick.getClass();
        vi0 composerImpl = (vi0) composer;
        composerImpl.c0(-1380949496);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.h(track) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.g(isEnabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.c(alphaValue) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.h(onClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.f(modifier) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.g(isActive) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.g(isMarked) ? 1048576 : 524288;
        }
        // Slots 7 and 8 (0xc00000 and 0x6000000) are set full without a check, so isBadgeActive is
        // never compared against a stored value.
        dirty |= 0x6c00000;
        if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.f(trackDetails) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImpl.g(showDownloadStatus) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        // A set defaults bit fills its slot completely so the value is not compared, and the body
        // substitutes the default later. Example: with bit 0x2000 set, dirty1 gets 0xc00 here and
        // backgroundColor becomes fd.c(4293980400L) in the default block.
        int defaultShowListened = defaults & 0x800;
        if (defaultShowListened != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composerImpl.g(showListened) ? 32 : 16;
        }
        int defaultShowMarked = defaults & 0x1000;
        if (defaultShowMarked != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= composerImpl.g(showMarked) ? 256 : 128;
        }
        int defaultBackgroundColor = defaults & 0x2000;
        if (defaultBackgroundColor != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= composerImpl.e(backgroundColor) ? 2048 : 1024;
        }
        int defaultTitleColor = defaults & 0x4000;
        if (defaultTitleColor != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= composerImpl.e(titleColor) ? 16384 : 8192;
        }
        int defaultArtistColor = defaults & 0x8000;
        if (defaultArtistColor != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1 |= composerImpl.e(artistColor) ? 131072 : 65536;
        }
        int defaultDurationColor = defaults & 0x10000;
        if (defaultDurationColor != 0) {
            dirty1 |= 0x180000;
        } else if ((changed1 & 0x180000) == 0) {
            dirty1 |= composerImpl.e(durationColor) ? 1048576 : 524288;
        }
        int defaultDividerColor = defaults & 0x20000;
        if (defaultDividerColor != 0) {
            dirty1 |= 0xc00000;
        } else if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composerImpl.e(dividerColor) ? 8388608 : 4194304;
        }
        int defaultShowDivider = defaults & 0x40000;
        if (defaultShowDivider != 0) {
            dirty1 |= 0x6000000;
        } else if ((changed1 & 0x6000000) == 0) {
            dirty1 |= composerImpl.g(showDivider) ? 67108864 : 33554432;
        }
        int defaultSwipeColor = defaults & 0x80000;
        if (defaultSwipeColor != 0) {
            dirty1 |= 0x30000000;
        } else if ((changed1 & 0x30000000) == 0) {
            dirty1 |= composerImpl.e(swipeColor) ? 536870912 : 268435456;
        }
        int defaultSwipeContentColor = defaults & 0x100000;
        int dirty2;
        if (defaultSwipeContentColor != 0) {
            // The first slot of dirty2 follows the same rule: bit 0x100000 of defaults sets it to
            // 6 instead of checking swipeContentColor.
            dirty2 = changed2 | 6;
        } else if ((changed2 & 6) == 0) {
            dirty2 = changed2 | (composerImpl.e(swipeContentColor) ? 4 : 2);
        } else {
            dirty2 = changed2;
        }
        int defaultSwipeAccentColor = defaults & 0x200000;
        if (defaultSwipeAccentColor != 0) {
            dirty2 |= 0x30;
        } else if ((changed2 & 0x30) == 0) {
            dirty2 |= composerImpl.e(swipeAccentColor) ? 32 : 16;
        }
        int defaultHorizontalPadding = defaults & 0x400000;
        if (defaultHorizontalPadding != 0) {
            dirty2 |= 0x180;
        } else if ((changed2 & 0x180) == 0) {
            dirty2 |= composerImpl.c(horizontalPadding) ? 256 : 128;
        }
        int defaultEndPadding = defaults & 0x800000;
        if (defaultEndPadding != 0) {
            dirty2 |= 0xc00;
        } else if ((changed2 & 0xc00) == 0) {
            dirty2 |= composerImpl.c(endPadding) ? 2048 : 1024;
        }
        int defaultProgressStartPadding = defaults & 0x1000000;
        if (defaultProgressStartPadding != 0) {
            dirty2 |= 0x6000;
        } else if ((changed2 & 0x6000) == 0) {
            dirty2 |= composerImpl.c(progressStartPadding) ? 16384 : 8192;
        }
        int defaultProgressEndPadding = defaults & 0x2000000;
        if (defaultProgressEndPadding != 0) {
            dirty2 |= 0x30000;
        } else if ((changed2 & 0x30000) == 0) {
            dirty2 |= composerImpl.c(progressEndPadding) ? 131072 : 65536;
        }
        int defaultThreeSwipeActions = defaults & 0x4000000;
        if (defaultThreeSwipeActions != 0) {
            dirty2 |= 0x180000;
        } else if ((changed2 & 0x180000) == 0) {
            dirty2 |= composerImpl.g(threeSwipeActions) ? 1048576 : 524288;
        }
        // The two swipe callbacks have no defaults bit and are always checked with h when their
        // slots are zero. Their slots (0xc00000 and 0x6000000) are tested again when the action
        // handlers are rebuilt.
        if ((changed2 & 0xc00000) == 0) {
            dirty2 |= composerImpl.h(onSecondarySwipe) ? 8388608 : 4194304;
        }
        if ((changed2 & 0x6000000) == 0) {
            dirty2 |= composerImpl.h(onPrimarySwipe) ? 67108864 : 33554432;
        }
        if ((defaults & 0x20000000) != 0) {
            dirty2 |= 0x30000000;
        } else if ((changed2 & 0x30000000) == 0) {
            dirty2 |= composerImpl.h(null) ? 536870912 : 268435456;
        }
        // The body is skipped only when all three words pass the test. Bit 0 of dirty, dirty1 and
        // dirty2 must be clear, and every slot must hold its lower marker. 306783378 is 0x12492492
        // under the mask 0x12492493.
        if (composerImpl.R(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378
                || (dirty2 & 0x12492493) != 306783378)) {
            composerImpl.W();
            // When bit 0 of changed is set and A() returns false, U() runs and every parameter
            // keeps the value passed in. Otherwise each parameter whose defaults bit is set gets
            // the value assigned below.
            if ((changed & 1) != 0 && !composerImpl.A()) {
                composerImpl.U();
            } else {
                // Default values for the parameters that were not passed
                showListened = defaultShowListened != 0 ? true : showListened;
                if (defaultShowMarked != 0) {
                    showMarked = true;
                }
                if (defaultBackgroundColor != 0) {
                    backgroundColor = fd.c(4293980400L);
                }
                if (defaultTitleColor != 0) {
                    titleColor = vd0.b;
                }
                if (defaultArtistColor != 0) {
                    artistColor = t31.e;
                }
                // The duration and divider defaults both derive from vd0.b through vd0.b(...) with
                // factors 0.85 and 0.05. The title default is vd0.b itself.
                durationColor = defaultDurationColor != 0 ? vd0.b(vd0.b, 0.85F) : durationColor;
                dividerColor = defaultDividerColor != 0 ? vd0.b(vd0.b, 0.05F) : dividerColor;
                showDivider = defaultShowDivider != 0 ? true : showDivider;
                if (defaultSwipeColor != 0) {
                    swipeColor = t31.y;
                }
                if (defaultSwipeContentColor != 0) {
                    swipeContentColor = t31.z;
                }
                if (defaultSwipeAccentColor != 0) {
                    swipeAccentColor = t31.A;
                }
                // The padding defaults come from w31 constants, except endPadding, whose default
                // is 0.
                horizontalPadding = defaultHorizontalPadding != 0 ? w31.T0 : horizontalPadding;
                endPadding = defaultEndPadding != 0 ? 0.0F : endPadding;
                progressStartPadding = defaultProgressStartPadding != 0 ? w31.I2 : progressStartPadding;
                progressEndPadding = defaultProgressEndPadding != 0 ? w31.J2 : progressEndPadding;
                threeSwipeActions = defaultThreeSwipeActions != 0 ? true : threeSwipeActions;
                isBadgeActive = true;
            }
            composerImpl.q();
            Object remembered = composerImpl.O();
            da1 empty = ni0.a;
            // The coroutine scope from ha1.h is created once and then reused. The drag handler and
            // all three action handlers receive it.
            if (remembered == empty) {
                remembered = ha1.h(composerImpl);
                composerImpl.l0(remembered);
            }
            vp0 coroutineScope = (vp0) remembered;
            Context context = (Context) composerImpl.j(AndroidCompositionLocals_androidKt.b);
            composerImpl.a0(1626850862);
            // The context action holds the Context and the track. It is rebuilt when either check
            // returns true or nothing is stored yet.
            boolean contextActionInvalid = composerImpl.h(context) | composerImpl.h(track);
            Object contextAction = composerImpl.O();
            if (contextActionInvalid || contextAction == empty) {
                contextAction = new TrackContextAction(context, track, 0);
                composerImpl.l0(contextAction);
            }
            Function0 onContextAction = (Function0) contextAction;
            composerImpl.p(false);
            // A new offset holder starting at 0 is created when the check on the track id returns
            // true, so a different id starts with the row closed.
            boolean idChanged = composerImpl.f(track.getId());
            Object rememberedOffset = composerImpl.O();
            if (idChanged || rememberedOffset == empty) {
                rememberedOffset = va2.a(0.0F);
                composerImpl.l0(rememberedOffset);
            }
            gk swipeOffset = (gk) rememberedOffset;
            fz0 density = (fz0) composerImpl.j(nj0.h);
            float actionWidth = w31.g3;
            // Seventeen w31 constants go into SwipeActionDimens. actionWidth, the first, also sets
            // the total strip width below.
            SwipeActionDimens dimens = new SwipeActionDimens(actionWidth, w31.Q2, w31.h3, w31.i3, w31.j3, w31.k3, w31.l3,
                    w31.m3, w31.n3, w31.o3, w31.p3, w31.q3, w31.r3, w31.s3, w31.t3, w31.u3, w31.v3);
            // Example: if actionWidth were 64, three actions would give an actionsWidth of 192 and
            // two actions 128. actionsWidthPx is that width passed through density.h0 and is
            // handed to the drag handler.
            float actionsWidth = (threeSwipeActions ? 3 : 2) * actionWidth;
            float actionsWidthPx = density.h0(actionsWidth);
            boolean hasSwipeActions;
            // Swipe is off only when both callbacks are null and pu4.L on the track id returns
            // true. Either callback alone turns it on.
            if (onSecondarySwipe == null && onPrimarySwipe == null && pu4.L(track.getId())) {
                hasSwipeActions = false;
            } else {
                hasSwipeActions = true;
            }
            String selectedTrackId = (String) TrackItemKt2.selectedTrackId.getValue();
            // The action strip shows only while the stored offset is above 0, so a closed row
            // builds no strip and no action handlers.
            boolean showActions = hasSwipeActions && ((Number) swipeOffset.d()).floatValue() > 0.0F;
            // offsetDp is the stored offset passed through density.X. revealedWidth is the .a of
            // fd.v applied to offsetDp with 0 and actionsWidth, and it sets the width of the strip
            // node.
            float offsetDp = density.X(((Number) swipeOffset.d()).floatValue());
            float revealedWidth = ((g61) fd.v(new g61(offsetDp), new g61(0.0F), new g61(actionsWidth))).a;
            Boolean hasSwipeActionsKey = hasSwipeActions;
            // The TrackVolumeFadeSuspend object is rebuilt when any of the four checks returns
            // true. ha1.e then receives it with selectedTrackId and hasSwipeActions as keys.
            boolean effectInvalid = composerImpl.g(hasSwipeActions) | composerImpl.f(selectedTrackId)
                    | composerImpl.h(track) | composerImpl.h(swipeOffset);
            Object effect = composerImpl.O();
            if (effectInvalid || effect == empty) {
                effect = new TrackVolumeFadeSuspend(hasSwipeActions, selectedTrackId, track, swipeOffset, null, 0);
                composerImpl.l0(effect);
            }
            ha1.e(selectedTrackId, hasSwipeActionsKey, (Function2) effect, composerImpl);
            gw2 modifierCompanion = gw2.a;
            hw2 swipeModifier;
            // The drag handler exists only when swipe is on. It receives the pixel width, the
            // offset, the scope and the track, and is rebuilt when any of those checks returns
            // true.
            if (hasSwipeActions) {
                composerImpl.a0(1628273421);
                String id = track.getId();
                Float actionsWidthKey = actionsWidthPx;
                boolean dragInvalid = composerImpl.h(swipeOffset) | composerImpl.c(actionsWidthPx) | composerImpl.h(track)
                        | composerImpl.h(coroutineScope);
                Object dragHandler = composerImpl.O();
                if (dragInvalid || dragHandler == empty) {
                    dragHandler = new TrackDragHandler(actionsWidthPx, 0, swipeOffset, coroutineScope, track);
                    composerImpl.l0(dragHandler);
                }
                // bx4.b receives the track id and actionsWidthPx as keys along with the handler.
                // Without swipe, swipeModifier stays plain gw2.a.
                swipeModifier = bx4.b(modifierCompanion, id, actionsWidthKey, (PointerInputEventHandler) dragHandler);
                composerImpl.p(false);
            } else {
                composerImpl.a0(1629707202);
                composerImpl.p(false);
                swipeModifier = modifierCompanion;
            }
            // The root box takes the caller's modifier with d.h(w31.S0), through nq3.t. Every
            // child below is placed at ba.a unless it sets its own alignment.
            hw2 rootModifier = nq3.t(androidx.compose.foundation.layout.d.h(modifier, w31.S0));
            l00 topStart = ba.a;
            wq2 rootPolicy = g20.c(topStart, false);
            int keyHash = Long.hashCode(composerImpl.T);
            hk3 localMap = composerImpl.l();
            hw2 rootMaterialized = ph3.L(composerImpl, rootModifier);
            ii0.q.getClass();
            mj0 constructor = hi0.b;
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.o0();
            }
            Function2 setMeasurePolicy = hi0.f;
            qu4.m(composerImpl, setMeasurePolicy, rootPolicy);
            Function2 setLocalMap = hi0.e;
            qu4.m(composerImpl, setLocalMap, localMap);
            Function2 setKeyHash = hi0.g;
            if (composerImpl.S || !q62.k(composerImpl.O(), keyHash)) {
                qf1.q(keyHash, composerImpl, keyHash, setKeyHash);
            }
            Function2 setModifier = hi0.d;
            qu4.m(composerImpl, setModifier, rootMaterialized);
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            // The strip is aligned with ba.d inside the root box, given revealedWidth, and sits
            // behind the content box built after it.
            if (showActions) {
                composerImpl.a0(-1770052161);
                hw2 actionsModifier = nq3.t(androidx.compose.foundation.layout.d.r(androidx.compose.foundation.layout.d.b(
                        boxScope.a(modifierCompanion, ba.d), 1.0F), revealedWidth));
                wq2 actionsPolicy = g20.c(topStart, false);
                int actionsKeyHash = Long.hashCode(composerImpl.T);
                hk3 actionsLocalMap = composerImpl.l();
                hw2 actionsMaterialized = ph3.L(composerImpl, actionsModifier);
                composerImpl.e0();
                if (composerImpl.S) {
                    composerImpl.k(constructor);
                } else {
                    composerImpl.o0();
                }
                qu4.m(composerImpl, setMeasurePolicy, actionsPolicy);
                qu4.m(composerImpl, setLocalMap, actionsLocalMap);
                if (composerImpl.S || !q62.k(composerImpl.O(), actionsKeyHash)) {
                    qf1.q(actionsKeyHash, composerImpl, actionsKeyHash, setKeyHash);
                }
                qu4.m(composerImpl, setModifier, actionsMaterialized);
                // Each action handler is rebuilt when the track, scope or offset check returns
                // true, or when its own callback slot holds the higher marker. onPrimarySwipe's
                // slot at 0xe000000 then equals 67108864, and onSecondarySwipe's at 0x1c00000
                // equals 8388608. The three ClickHandler objects differ only in the callback and
                // the variant 0, 1 or 2.
                boolean primaryInvalid = composerImpl.h(track) | composerImpl.h(coroutineScope)
                        | composerImpl.h(swipeOffset) | (dirty2 & 0xe000000) == 67108864;
                Object primaryAction = composerImpl.O();
                if (primaryInvalid || primaryAction == empty) {
                    primaryAction = new ClickHandler(onPrimarySwipe, track, coroutineScope, swipeOffset, 0);
                    composerImpl.l0(primaryAction);
                }
                Function0 onPrimaryClick = (Function0) primaryAction;
                boolean secondaryInvalid = composerImpl.h(track) | composerImpl.h(coroutineScope)
                        | composerImpl.h(swipeOffset) | (dirty2 & 0x1c00000) == 8388608;
                Object secondaryAction = composerImpl.O();
                if (secondaryInvalid || secondaryAction == empty) {
                    secondaryAction = new ClickHandler(onSecondarySwipe, track, coroutineScope, swipeOffset, 1);
                    composerImpl.l0(secondaryAction);
                }
                Function0 onSecondaryClick = (Function0) secondaryAction;
                boolean contextClickInvalid = composerImpl.h(track) | composerImpl.h(coroutineScope)
                        | composerImpl.h(swipeOffset) | composerImpl.f(onContextAction);
                Object contextClick = composerImpl.O();
                if (contextClickInvalid || contextClick == empty) {
                    // The third handler wraps the context action built earlier rather than a
                    // caller callback. Its check on onContextAction uses f instead of a slot test.
                    contextClick = new ClickHandler(onContextAction, track, coroutineScope, swipeOffset, 2);
                    composerImpl.l0(contextClick);
                }
                // dirty >> 27 & 0xe moves trackDetails (slot 9) to slot 0. dirty >> 15 & 0x70
                // moves isMarked (slot 6) to slot 1. dirty2 >> 12 & 0x380 moves threeSwipeActions
                // to slot 2. dirty1 >> 3 & 0xe000000 moves swipeColor to slot 8. dirty2 << 27 &
                // 0x70000000 puts swipeContentColor in slot 9. dirty2 >> 3 & 0xe puts
                // swipeAccentColor in slot 0 of the second word.
                TrackItemKt2.drawSwipeActions(trackDetails, isMarked, threeSwipeActions, onPrimaryClick, onSecondaryClick,
                        (Function0) contextClick, androidx.compose.foundation.layout.d.n(
                        androidx.compose.foundation.layout.d.b(modifierCompanion, 1.0F), actionsWidth), dimens,
                        swipeColor, swipeContentColor, swipeAccentColor, composerImpl,
                        dirty >> 27 & 0xe | dirty >> 15 & 0x70 | dirty2 >> 12 & 0x380 | dirty1 >> 3 & 0xe000000
                        | dirty2 << 27 & 0x70000000, dirty2 >> 3 & 0xe, 0);
                composerImpl.p(true);
            } else {
                composerImpl.a0(-1777738208);
            }
            composerImpl.p(false);
            hw2 fillSize = androidx.compose.foundation.layout.d.d(modifierCompanion, 1.0F);
            boolean offsetChanged = composerImpl.h(swipeOffset);
            Object offsetProvider = composerImpl.O();
            if (offsetChanged || offsetProvider == empty) {
                // The offset provider captures swipeOffset and is rebuilt only when the check on
                // swipeOffset returns true.
                offsetProvider = new SwipeOffsetProvider(swipeOffset, 0);
                composerImpl.l0(offsetProvider);
            }
            // The content fills the root box. a.f receives the offset provider first, and
            // swipeModifier is chained after it with g.
            hw2 contentModifier = androidx.compose.foundation.layout.a.f(fillSize, (Function1) offsetProvider).g(swipeModifier);
            wq2 contentPolicy = g20.c(topStart, false);
            int contentKeyHash = Long.hashCode(composerImpl.T);
            hk3 contentLocalMap = composerImpl.l();
            hw2 contentMaterialized = ph3.L(composerImpl, contentModifier);
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.o0();
            }
            qu4.m(composerImpl, setMeasurePolicy, contentPolicy);
            qu4.m(composerImpl, setLocalMap, contentLocalMap);
            if (composerImpl.S || !q62.k(composerImpl.O(), contentKeyHash)) {
                qf1.q(contentKeyHash, composerImpl, contentKeyHash, setKeyHash);
            }
            qu4.m(composerImpl, setModifier, contentMaterialized);
            // The visible row has height w31.V0, horizontal padding horizontalPadding, vertical
            // padding w31.U0 and background backgroundColor. Its shape ta4.a(w31.R0) is the same
            // as the cover clip, and endPadding is applied last as end padding only (mask 11).
            hw2 rowModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.a.b(
                    androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.a.l(
                    androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.f(modifierCompanion, 1.0F),
                    w31.V0), horizontalPadding, 0.0F, 2), 0.0F, w31.U0, 1), backgroundColor, ta4.a(w31.R0)), 0.0F, 0.0F,
                    endPadding, 0.0F, 11);
            k00 centerVertically = ba.j;
            ab4 rowPolicy = za4.a(gr.a, centerVertically, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.T);
            hk3 rowLocalMap = composerImpl.l();
            hw2 rowMaterialized = ph3.L(composerImpl, rowModifier);
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.o0();
            }
            qu4.m(composerImpl, setMeasurePolicy, rowPolicy);
            qu4.m(composerImpl, setLocalMap, rowLocalMap);
            if (composerImpl.S || !q62.k(composerImpl.O(), rowKeyHash)) {
                qf1.q(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            qu4.m(composerImpl, setModifier, rowMaterialized);
            int trackDirty = dirty & 0xe;
            int dirtyShiftedLeft = dirty << 3;
            // Flags for the cover control. dirty & 0x7e keeps track and isEnabled. dirty >> 9 &
            // 0x380 moves isActive (slot 5) to slot 2. The left shift by three moves alphaValue to
            // 0x1c00 and onClick to 0xe000, the callee's slots 3 and 4.
            drawDownloadButton(track, isEnabled, isActive, alphaValue, onClick, composerImpl,
                    dirty & 0x7e | dirty >> 9 & 0x380 | dirtyShiftedLeft & 0x1c00 | dirtyShiftedLeft & 0xe000);
            ds4.a(composerImpl, androidx.compose.foundation.layout.d.r(modifierCompanion, w31.X0));
            // Weight 1 with fill true makes the text box take all the row width left after the
            // cover and the ds4.a spacer of w31.X0.
            hw2 textBoxModifier = androidx.compose.foundation.layout.d.b(new LayoutWeightElement(1.0F, true), 1.0F);
            wq2 textBoxPolicy = g20.c(topStart, false);
            int textBoxKeyHash = Long.hashCode(composerImpl.T);
            hk3 textBoxLocalMap = composerImpl.l();
            hw2 textBoxMaterialized = ph3.L(composerImpl, textBoxModifier);
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.o0();
            }
            qu4.m(composerImpl, setMeasurePolicy, textBoxPolicy);
            qu4.m(composerImpl, setLocalMap, textBoxLocalMap);
            if (composerImpl.S || !q62.k(composerImpl.O(), textBoxKeyHash)) {
                qf1.q(textBoxKeyHash, composerImpl, textBoxKeyHash, setKeyHash);
            }
            qu4.m(composerImpl, setModifier, textBoxMaterialized);
            hw2 topStartAligned = boxScope.a(modifierCompanion, topStart);
            float lineHeight = w31.Y0;
            hw2 artistLineModifier = androidx.compose.foundation.layout.d.h(topStartAligned, lineHeight);
            float durationWidth = w31.Z0;
            // The artist line keeps 20 plus durationWidth free at its end, which is the room the
            // duration text, set to width w31.Z0 further down, is drawn in.
            hw2 artistModifier = androidx.compose.foundation.layout.a.n(artistLineModifier, 0.0F, 0.0F,
                    20.0F + durationWidth, 0.0F, 11);
            int dirty1ShiftedRight = dirty1 >> 12;
            // dirty1 >> 12 & 0x70 moves artistColor (slot 5, 0x70000) into the callee's slot 1.
            // trackDirty fills slot 0, and modifier is left to the callee's own check.
            drawArtistLine(track, artistColor, artistModifier, composerImpl, dirty1ShiftedRight & 0x70 | trackDirty);
            String displayTitle = track.getDisplayTitle();
            String displayArtist = track.getDisplayArtist();
            String noHours = "";
            // A null display title becomes an empty string before pu4.Y receives it with the fixed
            // suffix string.
            String title = pu4.Y(displayTitle == null ? "" : displayTitle,
                    " \u041f\u043e\u0434\u0440\u043e\u0431\u043d\u0435\u0435:");
            // A null artist also becomes empty. The value then goes through xu4.v with "|", "l"
            // and false, then pu4.b0. An empty result skips the prefix list below.
            String artist = pu4.b0(xu4.v(displayArtist == null ? "" : displayArtist, "|", "l", false)).toString();
            String cleanTitle;
            if (artist.length() == 0) {
                cleanTitle = pu4.b0(title).toString();
            } else {
                // Remove the artist prefix that is often repeated in the title
                String[] prefixes = new String[12];
                prefixes[0] = qf1.j("DJ ", artist, " - ");
                prefixes[1] = qf1.j("DJ ", artist, "- ");
                prefixes[2] = qf1.j("DJ ", artist, " -");
                prefixes[3] = qf1.j("DJ ", artist, "-");
                prefixes[4] = artist.concat(" - ");
                prefixes[5] = artist.concat("- ");
                prefixes[6] = artist.concat(" -");
                prefixes[7] = artist.concat("-");
                prefixes[8] = artist.concat(" \u2014 ");
                prefixes[9] = artist.concat("\u2014 ");
                prefixes[10] = artist.concat(" \u2014");
                prefixes[11] = artist.concat("\u2014");
                // The twelve forms are "DJ " plus artist and the bare artist, each joined by a
                // hyphen or an em dash, with and without spaces. They are passed to xu4.v in array
                // order, with an empty replacement and true. Example: for artist Foo, "DJ Foo - "
                // is handled before "Foo - ", so the DJ form is tried on the title before the bare
                // form.
                for (String prefix : (List<String>) yz5.D(prefixes)) {
                    title = xu4.v(title, prefix, "", true);
                }
                cleanTitle = pu4.b0(title).toString();
            }
            long titleSize = as4.f(14);
            un1 titleWeight = un1.e;
            l00 centerStart = ba.g;
            hw2 titleModifier = androidx.compose.foundation.layout.d.h(boxScope.a(modifierCompanion, centerStart),
                    lineHeight);
            // Room kept at the end of the title for the badges drawn over it
            float badgesWidth;
            // With the listened badge shown, badgesWidth comes out as exactly w31.i1, matching the
            // badge drawn in drawTrackBadges.
            if (track.getMyListened() && showListened) {
                float listenedWidth = w31.i1;
                badgesWidth = (Float.compare(0.0F, 0.0F) > 0 ? 0.0F + w31.h1 : 0.0F) + listenedWidth;
            } else {
                badgesWidth = 0.0F;
            }
            float titleEndPadding;
            titlePadding: {
                // Mirrors drawDownloadStatusIcon. Ordinal 0 reserves nothing, 3 reserves w31.F2,
                // and 1, 2, 4 and 5 reserve w31.D2.
                if (isDownloadActive(trackDetails) && showDownloadStatus) {
                    int ordinal = trackDetails.state.ordinal();
                    float statusWidth;
                    if (ordinal != 0) {
                        if (ordinal != 1 && ordinal != 2) {
                            if (ordinal == 3) {
                                statusWidth = w31.F2;
                            } else {
                                if (ordinal != 4 && ordinal != 5) {
                                    j.a();
                                    titleEndPadding = 0.0F;
                                    break titlePadding;
                                }
                                statusWidth = w31.D2;
                            }
                        } else {
                            statusWidth = w31.D2;
                        }
                    } else {
                        statusWidth = 0.0F;
                    }
                    // A spacer of w31.h1 is added only when an earlier badge already took width.
                    // drawTrackBadges draws its spacer on the same rule.
                    if (Float.compare(badgesWidth, 0.0F) > 0) {
                        badgesWidth += w31.h1;
                    }
                    badgesWidth += statusWidth;
                }
                if (isMarked && showMarked) {
                    float markedWidth = w31.k1;
                    if (Float.compare(badgesWidth, 0.0F) > 0) {
                        badgesWidth += w31.h1;
                    }
                    badgesWidth += markedWidth;
                }
                // Example: listened and marked, with the download inactive, gives w31.i1 + w31.h1
                // + w31.k1, and w31.g1 is added on top. With no badge the padding is 0.
                titleEndPadding = Float.compare(badgesWidth, 0.0F) > 0 ? w31.g1 + badgesWidth : badgesWidth;
            }
            // dirty1 >> 6 & 0x380 moves titleColor (slot 4, 0xe000) into the callee's slot 2, next
            // to the constant 0x30c00.
            r35.b(cleanTitle, androidx.compose.foundation.layout.a.n(titleModifier, 0.0F, 0.0F, titleEndPadding, 0.0F, 11),
                    titleColor, titleSize, titleWeight, 0L, null, null, 0L, 2, false, 1, 0, null, null, composerImpl,
                    dirty1 >> 6 & 0x380 | 0x30c00, 3120, 120784);
            Integer displayDuration = track.getDisplayDuration();
            String durationText;
            if (displayDuration != null) {
                // The duration is split into hours, minutes within the hour, and seconds. Example:
                // 3725 gives 1, 2 and 5 and prints "01:02:05". 185 gives 0, 3 and 5 and prints
                // "03:05", because the hours part is left out when hours is 0.
                int totalSeconds = displayDuration;
                int seconds = totalSeconds % 60;
                int minutes = totalSeconds / 60 % 60;
                int hours = totalSeconds / 3600;
                String hoursPart = hours != 0
                        ? String.format(Locale.US, "%02d:", Arrays.copyOf(new Object[]{Integer.valueOf(hours)}, 1))
                        : noHours;
                // Locale.US fixes the digits used by %02d. Hours of 100 or more print in full
                // because %02d sets only a minimum width.
                durationText = String.format(Locale.US, "%s%02d:%02d",
                        Arrays.copyOf(new Object[]{hoursPart, Integer.valueOf(minutes), Integer.valueOf(seconds)}, 3));
            } else {
                // A null duration shows "00:00".
                durationText = "00:00";
            }
            long durationSize = as4.f(10);
            un1 durationWeight = un1.d;
            // The duration is aligned with ba.c, given width durationWidth, and uses
            // durationColor. dirty1 >> 12 & 0x380 moves the durationColor slot (6) into the
            // callee's slot 2.
            r35.b(durationText, androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.r(
                    boxScope.a(modifierCompanion, ba.c), durationWidth), lineHeight), durationColor, durationSize,
                    durationWeight, 0L, null, new xz4(6), 0L, 0, false, 1, 0, null, null, composerImpl,
                    dirty1ShiftedRight & 0x380 | 0x30c00, 3072, 122320);
            // The badge row is aligned with ba.i and gets d.h(w31.f1). It sits over the space the
            // title padding keeps free.
            hw2 badgesModifier = androidx.compose.foundation.layout.d.h(boxScope.a(modifierCompanion, ba.i), w31.f1);
            int dirtyShiftedRight = dirty >> 15;
            int dirty1ShiftedLeft = dirty1 << 15;
            // Flags for the badges. trackDirty fills slot 0. dirty >> 15 moves isMarked into slot
            // 1 and trackDetails (slot 9) to 0xe000, the callee's slot 4. dirty1 << 15 moves
            // showDownloadStatus, showListened and showMarked to 0x70000, 0x380000 and 0x1c00000.
            drawTrackBadges(track, isMarked, isBadgeActive, trackDetails, showDownloadStatus, showListened, showMarked,
                    badgesModifier, composerImpl,
                    dirtyShiftedRight & 0xe000 | (trackDirty | dirtyShiftedRight & 0x70 | dirtyShiftedRight & 0x380
                    | dirtyShiftedRight & 0x1c00) | 0x70000 & dirty1ShiftedLeft | 0x380000 & dirty1ShiftedLeft
                    | dirty1ShiftedLeft & 0x1c00000);
            composerImpl.p(true);
            composerImpl.r();
            // The divider uses dividerColor, is aligned with centerStart, and is inset at the
            // start by horizontalPadding. Its size comes from d.g and d.h(w31.a1).
            if (showDivider) {
                composerImpl.a0(665164208);
                g20.a(androidx.compose.foundation.a.c(dividerColor,
                        androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.g(boxScope.a(
                        androidx.compose.foundation.layout.a.n(modifierCompanion, horizontalPadding, 0.0F, 0.0F, 0.0F, 14),
                        centerStart)), w31.a1)), composerImpl, 0);
            } else {
                composerImpl.a0(651974886);
            }
            composerImpl.s();
            hw2 progressModifier = androidx.compose.foundation.layout.a.h(boxScope.a(modifierCompanion, topStart), 0.0F,
                    w31.K2, 1);
            int dirty2ShiftedRight = dirty2 >> 9;
            // Flags for the progress bar. dirty >> 27 & 0xe moves trackDetails to slot 0. dirty2
            // >> 9 moves progressStartPadding and progressEndPadding to 0x70 and 0x380. The
            // modifier slot stays zero, so the callee checks it.
            drawDownloadProgress(trackDetails, progressStartPadding, progressEndPadding, progressModifier, composerImpl,
                    dirty >> 27 & 0xe | dirty2ShiftedRight & 0x70 | dirty2ShiftedRight & 0x380);
            composerImpl.r();
            composerImpl.r();
        } else {
            composerImpl.U();
        }
        // This method hands its restart object to f on the scope rather than assigning field d.
        // The object carries all 28 values as resolved above, together with the original flag
        // words and defaults.
        n34 scope = composerImpl.t();
        if (scope != null) {
            scope.f(new TrackRowUpdate(track, isEnabled, alphaValue, onClick, modifier, isActive, isMarked, isBadgeActive,
                    trackDetails, showDownloadStatus, showListened, showMarked, backgroundColor, titleColor, artistColor,
                    durationColor, dividerColor, showDivider, swipeColor, swipeContentColor, swipeAccentColor,
                    horizontalPadding, endPadding, progressStartPadding, progressEndPadding, threeSwipeActions,
                    onSecondarySwipe, onPrimarySwipe, changed, changed1, changed2, defaults));
        }
    }

    /**
     * Clears the shared selection when q62.k of its value and the track id is true. It then hands
     * a PulseAnimationCoroutine for swipeOffset to f40.c with the given scope, whether or not the
     * selection matched.
     */
    public static final void resetCurrentTrack(Track track, vp0 coroutineScope, gk swipeOffset) {
        uh3 selectedTrackId = TrackItemKt2.selectedTrackId;
        if (q62.k(selectedTrackId.getValue(), track.getId())) {
            selectedTrackId.setValue(null);
        }
        f40.c(coroutineScope, null, null, new PulseAnimationCoroutine(swipeOffset, null, 3), 3);
    }

    /**
     * Returns false for ordinal 0 and true for ordinals 1 to 5. drawTrackBadges and drawTrackCard
     * both combine it with showDownloadStatus, so the status icon and the title width reserved for
     * it always appear together.
     */
    public static final boolean isDownloadActive(ChartDetailsState state) {
        int ordinal = state.state.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1 && ordinal != 2 && ordinal != 3 && ordinal != 4 && ordinal != 5) {
                j.a();
                return false;
            }
            return true;
        }
        return false;
    }
}
