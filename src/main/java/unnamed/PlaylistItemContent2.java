/*
 * Composable body for one playlist row. From a modifier, an expanded flag, the composer and the
 * caller's change bits, it works out which inputs changed and skips the group when nothing needs
 * to run. Otherwise it decides whether the playlist counts as downloaded, remembers a PlaylistTask
 * keyed on the download inputs, picks the row size and passes everything to
 * PlaylistComposables.PlaylistHeader. The constructor only captures the values the body reads.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.dj.android.data.model.Playlist;

public final class PlaylistItemContent2 implements ComposableContent {
	public final Playlist playlist;
	public final PlayerUiState theme;
	public final PlaybackMode actions;
	public final String title;
	public final Function1 onPlayClick;
	public final Function1 onEditClick;
	public final Function1 onDeleteClick;
	public final Boolean offlineOverride;
	public final DownloadManager downloadRepository;
	public final DownloadStatus downloadStatus;
	public final BooleanState trackStatus;
	public final ComposableContent content;
	public final boolean showDivider;

	public PlaylistItemContent2(Playlist playlist, PlayerUiState theme, PlaybackMode actions, String title, Function1 onPlayClick, Function1 onEditClick, Function1 onDeleteClick, Boolean offlineOverride, DownloadManager downloadRepository, DownloadStatus downloadStatus, BooleanState trackStatus, ComposableContent content, boolean showDivider) {
		this.playlist = playlist;
		this.theme = theme;
		this.actions = actions;
		this.title = title;
		this.onPlayClick = onPlayClick;
		this.onEditClick = onEditClick;
		this.onDeleteClick = onDeleteClick;
		this.offlineOverride = offlineOverride;
		this.downloadRepository = downloadRepository;
		this.downloadStatus = downloadStatus;
		this.trackStatus = trackStatus;
		this.content = content;
		this.showDivider = showDivider;
	}

	@Override
	public final Object invoke(Object var1, Object var2, Object var3, Object var4) {
		Modifier modifier = (Modifier) var1;
		boolean expanded = ((Boolean) var2).booleanValue();
		Composer composer = (Composer) var3;
		int changedFlags = ((Integer) var4).intValue();
		modifier.getClass();
		int flags;
		// When the caller left both bit 2 and bit 4 clear, the composer compares the modifier and
		// sets 4 if it changed or 2 if not; expanded uses 32 and 16 the same way.
		if((changedFlags & 6) == 0) {
			int modifierFlag;
			if(((ComposerImpl)composer).changed(modifier)) {
				modifierFlag = 4;
			} else {
				modifierFlag = 2;
			}

			flags = modifierFlag | changedFlags;
		} else {
			flags = changedFlags;
		}

		if((changedFlags & 48) == 0) {
			int expandedFlag;
			if(((ComposerImpl)composer).changedBoolean(expanded)) {
				expandedFlag = 32;
			} else {
				expandedFlag = 16;
			}

			flags |= expandedFlag;
		}

		boolean downloaded = false;
		boolean shouldRun;
		// Running may be skipped only when flags masked with 147 equals 146, for example modifier
		// unchanged (2), expanded unchanged (16) and bit 128 from the caller; any changed input
		// keeps shouldRun true.
		if((flags & 147) != 146) {
			shouldRun = true;
		} else {
			shouldRun = false;
		}

		ComposerImpl composerImpl = (ComposerImpl) composer;
		if(composerImpl.shouldExecute(flags & 1, shouldRun)) {
			Playlist playlist = this.playlist;
			Boolean offlineOverride = this.offlineOverride;
			DownloadManager downloadRepository = this.downloadRepository;
			// A non-null offlineOverride decides directly; otherwise the row is downloaded only if
			// the repository reports DOWNLOADED for the playlist id.
			if(offlineOverride != null) {
				downloaded = offlineOverride;
			} else {
				String id = playlist.getId();
				id.getClass();
				if(downloadRepository.selectedTrack(id, null) == DownloadStatus.DOWNLOADED) {
					downloaded = true;
				}
			}

			DownloadStatus status = this.downloadStatus;
			int statusOrdinal;
			// A null status maps to -1, so it compares differently from every ordinal.
			if(status == null) {
				statusOrdinal = -1;
			} else {
				statusOrdinal = status.ordinal();
			}

			// The non-short-circuit OR makes every changed call run on each pass. The task is
			// rebuilt when any of these inputs changed or when nothing has been remembered yet.
			boolean changed = composerImpl.changedInt(statusOrdinal) | composerImpl.changed(offlineOverride) | composerImpl.changedInstance(downloadRepository) | composerImpl.changedInstance(playlist);
			BooleanState trackStatus = this.trackStatus;
			changed = changed | composerImpl.changed(trackStatus);
			Object remembered = composerImpl.rememberedValue();
			Playlist taskPlaylist;
			DownloadStatus taskStatus;
			if(!changed && remembered != ComposerCompanion.EMPTY) {
				taskPlaylist = playlist;
				taskStatus = status;
			} else {
				taskStatus = status;
				taskPlaylist = playlist;
				remembered = new PlaylistTask(taskStatus, offlineOverride, downloadRepository, taskPlaylist, trackStatus, 1);
				composerImpl.updateRememberedValue(remembered);
			}

			Function0 playlistItemTask = (Function0)remembered;
			PlayerUiState theme = this.theme;
			float size;
			// The extra size is added only when the row is expanded and the theme is visible and
			// not fullscreen.
			if(expanded && theme.isVisible && !theme.isFullscreen) {
				size = LayoutDimens.baseSize + LayoutDimens.extraSize;
			} else {
				size = LayoutDimens.baseSize;
			}

			// The shifts move the expanded bits into the 896 range and the modifier bits into the
			// 57344 range: expanded changed (32) becomes 256, and modifier changed (4) becomes
			// 16384.
			PlaylistComposables.PlaylistHeader(taskPlaylist, theme, this.actions, this.title, this.onPlayClick, this.onEditClick, this.onDeleteClick, downloaded, playlistItemTask, this.content, taskStatus, this.showDivider, expanded, size, modifier, composerImpl, 0, flags << 3 & 896 | flags << 12 & 57344);
		} else {
			composerImpl.skipToGroupEnd();
		}

		return Unit.INSTANCE;
	}
}
