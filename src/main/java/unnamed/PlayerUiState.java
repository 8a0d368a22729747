/*
 * Holds the UI-facing player snapshot in 22 public final fields: a track side (track, ids, play
 * queue and index), a radio side (station, station id, radio queue, index and status), then
 * progress, times, shuffle, repeat, source and two display flags. Every change yields a new
 * instance. The full constructor stores its arguments as given, and the no-arg and flag
 * constructors fill in defaults through it. The static copy merges an existing state with
 * arguments under a bit mask, then null-checks the non-nullable fields. equals, hashCode and
 * toString walk the fields in constructor order.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

import ru.dj.android.data.model.RepeatMode;
import ru.dj.android.data.model.Track;
import ru.dj.android.data.radio.RadioStation;

/**
 * Immutable snapshot of the player. equals and hashCode cover every field, so two states are equal
 * only when all 22 fields match.
 */
public final class PlayerUiState {

    /**
     * Null when no track id is set; the no-arg constructor and the flag constructor with bit 16
     * set leave it null.
     */
    public final String currentTrackId;
    public final String loadingTrackId;
    /**
     * Raw List: Java does not fix the element type, and Kotlin reads it as List<Track> through the
     * queue extension. copy requires it to be non-null; the full constructor does not check.
     */
    public final List playQueue;
    public final int currentIndex;

    /**
     * Raw List read on the Kotlin side as List<RadioStation> (items), with the same null rule as
     * playQueue.
     */
    public final List radioQueue;

    /**
     * progress and displayProgress are set independently; nothing here derives one from the other
     * or limits their range.
     */
    public final float progress;
    public final float displayProgress;
    public final int elapsed;
    public final int duration;

    public final boolean isShuffled;

    public final boolean isPlaying;
    public final boolean isPaused;
    public final PlayerMode contentType;
    public final Track currentTrack;
    public final RadioStation currentRadioStation;
    /**
     * Boxed Integer, so it may be null, which an int field cannot be.
     */
    public final Integer currentRadioStationId;
    /**
     * Both constructors that fill in defaults set this to -1, while currentIndex starts at 0.
     */
    public final int currentRadioIndex;
    public final ItemStatus radioPlaybackStatus;
    public final RepeatMode repeatMode;
    public final PlaylistType playSource;
    /**
     * isVisible and isFullscreen are the last two constructor parameters and the last two mask
     * bits in copy, 1048576 and 2097152.
     */
    public final boolean isVisible;
    public final boolean isFullscreen;

    /**
     * Flag bits of i: bit 1 clear makes isPlaying true, bit 8 set drops the track, bit 16 set
     * drops the track id, and bit 1048576 clear makes isVisible true. All other fields take
     * defaults: TRACK mode, no loading id, empty queues, index 0, radio index -1, IDLE, zero
     * progress and times, repeat OFF, source NONE, not fullscreen. For example, i = 0 keeps the
     * track and id and gives a playing, visible state.
     */
    public PlayerUiState(int i, String str, Track track) {
        // Delegates to the full constructor. With i = 1048577 (bits 1 and 1048576 set), the result
        // keeps track and str but is neither playing nor visible. Bits other than 1, 8, 16 and
        // 1048576 have no effect.
        this((i & 1) == 0, false, PlayerMode.TRACK, (i & 8) != 0 ? null : track, (i & 16) != 0 ? null : str, null, EmptyList.INSTANCE, 0, null, null, EmptyList.INSTANCE, -1, ItemStatus.IDLE, 0.0f, 0.0f, 0, 0, false, RepeatMode.OFF, PlaylistType.NONE, (1048576 & i) == 0, false);
    }

    /**
     * Each set bit of i5 keeps the field from playerState2, and each clear bit takes the argument
     * instead. Bits follow constructor parameter order, from 1 (isPlaying) to 2097152
     * (isFullscreen). For example, i5 = 2097151 keeps everything except isFullscreen, which comes
     * from z5.
     */
    public static PlayerUiState copy(PlayerUiState playerState2, boolean z, boolean z2, PlayerMode playerMode, Track track, String str, String str2, List list, int i, RadioStation itemState, Integer num, List list2, int i2, ItemStatus itemStatus, float f, float f2, int i3, int i4, boolean z3, RepeatMode repeatState, PlaylistType playlistType, boolean z4, boolean z5, int i5) {
        // Each line picks one field: bit 2^k of i5 takes field k from playerState2. With i5 = 0,
        // every value comes from the arguments.
        boolean z6 = (i5 & 1) != 0 ? playerState2.isPlaying : z;
        boolean z7 = (i5 & 2) != 0 ? playerState2.isPaused : z2;
        PlayerMode playerMode2 = (i5 & 4) != 0 ? playerState2.contentType : playerMode;
        Track track2 = (i5 & 8) != 0 ? playerState2.currentTrack : track;
        String str3 = (i5 & 16) != 0 ? playerState2.currentTrackId : str;
        String str4 = (i5 & 32) != 0 ? playerState2.loadingTrackId : str2;
        List list3 = (i5 & 64) != 0 ? playerState2.playQueue : list;
        int i6 = (i5 & 128) != 0 ? playerState2.currentIndex : i;
        RadioStation itemState2 = (i5 & 256) != 0 ? playerState2.currentRadioStation : itemState;
        Integer num2 = (i5 & 512) != 0 ? playerState2.currentRadioStationId : num;
        List list4 = (i5 & 1024) != 0 ? playerState2.radioQueue : list2;
        int i7 = (i5 & 2048) != 0 ? playerState2.currentRadioIndex : i2;
        ItemStatus itemStatus2 = (i5 & 4096) != 0 ? playerState2.radioPlaybackStatus : itemStatus;
        float f3 = (i5 & 8192) != 0 ? playerState2.progress : f;
        float f4 = (i5 & 16384) != 0 ? playerState2.displayProgress : f2;
        int i8 = (i5 & 32768) != 0 ? playerState2.elapsed : i3;
        int i9 = (i5 & 65536) != 0 ? playerState2.duration : i4;
        boolean z8 = (i5 & 131072) != 0 ? playerState2.isShuffled : z3;
        RepeatMode repeatState2 = (i5 & 262144) != 0 ? playerState2.repeatMode : repeatState;
        PlaylistType playlistType2 = (i5 & 524288) != 0 ? playerState2.playSource : playlistType;
        boolean z9 = (i5 & 1048576) != 0 ? playerState2.isVisible : z4;
        boolean z10 = (i5 & 2097152) != 0 ? playerState2.isFullscreen : z5;
        // Checked after merging: the mode, both queues, status, repeat mode and play source must
        // be non-null, or this throws NullPointerException. The track, both ids and the radio
        // station may be null.
        playerState2.getClass();
        playerMode2.getClass();
        list3.getClass();
        list4.getClass();
        itemStatus2.getClass();
        repeatState2.getClass();
        playlistType2.getClass();
        // Arguments go in the same order as the mask bits, so the merged values line up with the
        // constructor's parameters.
        return new PlayerUiState(z6, z7, playerMode2, track2, str3, str4, list3, i6, itemState2, num2, list4, i7, itemStatus2, f3, f4, i8, i9, z8, repeatState2, playlistType2, z9, z10);
    }

    @Override
    public final boolean equals(Object obj) {
        // Same reference: equal, without comparing any field.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if (!(obj instanceof PlayerUiState)) {
            return false;
        }
        PlayerUiState playerState2 = (PlayerUiState) obj;
        // Fields are compared in constructor order, and the method returns false at the first
        // mismatch.
        if (this.isPlaying != playerState2.isPlaying) {
            return false;
        }
        if (this.isPaused != playerState2.isPaused) {
            return false;
        }
        if (this.contentType != playerState2.contentType) {
            return false;
        }
        if (!TrackUtils.areEqual(this.currentTrack, playerState2.currentTrack)) {
            return false;
        }
        if (!TrackUtils.areEqual(this.currentTrackId, playerState2.currentTrackId)) {
            return false;
        }
        if (!TrackUtils.areEqual(this.loadingTrackId, playerState2.loadingTrackId)) {
            return false;
        }
        if (!TrackUtils.areEqual(this.playQueue, playerState2.playQueue)) {
            return false;
        }
        if (this.currentIndex != playerState2.currentIndex) {
            return false;
        }
        if (!TrackUtils.areEqual(this.currentRadioStation, playerState2.currentRadioStation)) {
            return false;
        }
        if (!TrackUtils.areEqual(this.currentRadioStationId, playerState2.currentRadioStationId)) {
            return false;
        }
        if (!TrackUtils.areEqual(this.radioQueue, playerState2.radioQueue)) {
            return false;
        }
        if (this.currentRadioIndex != playerState2.currentRadioIndex) {
            return false;
        }
        if (this.radioPlaybackStatus != playerState2.radioPlaybackStatus) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and tells 0.0 apart from -0.0, unlike ==.
        if (Float.compare(this.progress, playerState2.progress) != 0) {
            return false;
        }
        if (Float.compare(this.displayProgress, playerState2.displayProgress) != 0) {
            return false;
        }
        if (this.elapsed != playerState2.elapsed) {
            return false;
        }
        if (this.duration != playerState2.duration) {
            return false;
        }
        if (this.isShuffled != playerState2.isShuffled) {
            return false;
        }
        if (this.repeatMode != playerState2.repeatMode) {
            return false;
        }
        if (this.playSource != playerState2.playSource) {
            return false;
        }
        if (this.isVisible != playerState2.isVisible) {
            return false;
        }
        // Once every other field matches, the last field decides the result.
        return this.isFullscreen == playerState2.isFullscreen;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order equals compares them, with multiplier 31, and a null
        // nullable field adds 0. Adding or removing a field means updating equals, hashCode and
        // toString together.
        int hashBoolean = ObjectHashing.hashBoolean(Boolean.hashCode(this.isPlaying) * 31, 31, this.isPaused);
        // contentType must be non-null here or hashCode throws NullPointerException. The same
        // holds for radioPlaybackStatus, repeatMode and playSource below; the full constructor
        // does not check them, but copy and the default-filling constructors always set them.
        int hashCode = (this.contentType.hashCode() + hashBoolean) * 31;
        Track track = this.currentTrack;
        int hashCode2 = (hashCode + (track == null ? 0 : track.hashCode())) * 31;
        String str = this.currentTrackId;
        int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.loadingTrackId;
        int hashList = ObjectHashing.hashList(this.playQueue, (hashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31, 31);
        int i = this.currentIndex;
        int hashInt = HashCombiner.hashInt(i, hashList, 31);
        RadioStation itemState = this.currentRadioStation;
        int hashCode4 = (hashInt + (itemState == null ? 0 : itemState.hashCode())) * 31;
        Integer num = this.currentRadioStationId;
        int hashList2 = ObjectHashing.hashList(this.radioQueue, (hashCode4 + (num != null ? num.hashCode() : 0)) * 31, 31);
        int i2 = this.currentRadioIndex;
        int hashInt2 = HashCombiner.hashInt(i2, hashList2, 31);
        int hashCode5 = (this.radioPlaybackStatus.hashCode() + hashInt2) * 31;
        float f = this.progress;
        int hashFloat = Errors.hashFloat(f, hashCode5, 31);
        float f2 = this.displayProgress;
        int hashFloat2 = Errors.hashFloat(f2, hashFloat, 31);
        int i3 = this.elapsed;
        int hashInt3 = HashCombiner.hashInt(i3, hashFloat2, 31);
        int i4 = this.duration;
        int hashInt4 = HashCombiner.hashInt(i4, hashInt3, 31);
        int hashBoolean2 = ObjectHashing.hashBoolean(hashInt4, 31, this.isShuffled);
        int hashCode6 = (this.repeatMode.hashCode() + hashBoolean2) * 31;
        int hashCode7 = (this.playSource.hashCode() + hashCode6) * 31;
        // isFullscreen's hash is added after the last fold, with no multiplier after it, which
        // ends the chain.
        return Boolean.hashCode(this.isFullscreen) + ObjectHashing.hashBoolean(hashCode7, 31, this.isVisible);
    }

    @Override
    public final String toString() {
        // Output has the form PlayerState(isPlaying=..., ..., isFullscreen=...), with every field
        // in constructor order.
        StringBuilder sb = new StringBuilder("PlayerState(isPlaying=");
        sb.append(this.isPlaying);
        sb.append(", isPaused=");
        sb.append(this.isPaused);
        sb.append(", contentType=");
        sb.append(this.contentType);
        sb.append(", currentTrack=");
        sb.append(this.currentTrack);
        sb.append(", currentTrackId=");
        ObjectHashing.appendFour(sb, this.currentTrackId, ", loadingTrackId=", this.loadingTrackId, ", playQueue=");
        sb.append(this.playQueue);
        sb.append(", currentIndex=");
        sb.append(this.currentIndex);
        sb.append(", currentRadioStation=");
        sb.append(this.currentRadioStation);
        sb.append(", currentRadioStationId=");
        sb.append(this.currentRadioStationId);
        sb.append(", radioQueue=");
        sb.append(this.radioQueue);
        sb.append(", currentRadioIndex=");
        sb.append(this.currentRadioIndex);
        sb.append(", radioPlaybackStatus=");
        sb.append(this.radioPlaybackStatus);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(", displayProgress=");
        sb.append(this.displayProgress);
        sb.append(", elapsed=");
        sb.append(this.elapsed);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", isShuffled=");
        sb.append(this.isShuffled);
        sb.append(", repeatMode=");
        sb.append(this.repeatMode);
        sb.append(", playSource=");
        sb.append(this.playSource);
        sb.append(", isVisible=");
        sb.append(this.isVisible);
        sb.append(", isFullscreen=");
        sb.append(this.isFullscreen);
        sb.append(")");
        return sb.toString();
    }

    /** The state before anything plays: no track, nothing playing, the player bar hidden. */
    public PlayerUiState() {
        // Unlike the flag constructor with i = 0, this leaves isPlaying and isVisible false and
        // sets no track or track id.
        this(false, false, PlayerMode.TRACK, null, null, null, EmptyList.INSTANCE, 0, null, null, EmptyList.INSTANCE, -1, ItemStatus.IDLE, 0.0f, 0.0f, 0, 0, false, RepeatMode.OFF, PlaylistType.NONE, false, false);
    }

    /**
     * No null checks here; copy does them before it calls this constructor.
     */
    public PlayerUiState(boolean z, boolean z2, PlayerMode playerMode, Track track, String str, String str2, List list, int i, RadioStation itemState, Integer num, List list2, int i2, ItemStatus itemStatus, float f, float f2, int i3, int i4, boolean z3, RepeatMode repeatState, PlaylistType playlistType, boolean z4, boolean z5) {
        // Stores each argument as given, with no copying of the lists, so the snapshot stays
        // unchanged only as long as the lists passed in are not changed elsewhere.
        this.isPlaying = z;
        this.isPaused = z2;
        this.contentType = playerMode;
        this.currentTrack = track;
        this.currentTrackId = str;
        this.loadingTrackId = str2;
        this.playQueue = list;
        this.currentIndex = i;
        this.currentRadioStation = itemState;
        this.currentRadioStationId = num;
        this.radioQueue = list2;
        this.currentRadioIndex = i2;
        this.radioPlaybackStatus = itemStatus;
        this.progress = f;
        this.displayProgress = f2;
        this.elapsed = i3;
        this.duration = i4;
        this.isShuffled = z3;
        this.repeatMode = repeatState;
        this.playSource = playlistType;
        this.isVisible = z4;
        this.isFullscreen = z5;
    }
}
