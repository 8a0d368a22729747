package unnamed;

/** How far a saved list (a chart, a playlist) has come offline. */
public enum DownloadStatus {
    NONE,
    QUEUED,
    DOWNLOADING,
    DOWNLOADED,
    PARTIAL
}
