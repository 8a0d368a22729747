package unnamed

import kotlinx.coroutines.delay
import ru.dj.android.data.model.Track

suspend fun trackPreloadJob(tracks: List<Track>, outputSink: RequestHost, repositoryArg: PagedSource): Unit {
    // Requests go out one at a time, 10 ms apart, and a failing track is skipped so later tracks
    // still load.
    for (track in tracks) {
        try {
            val request = TrackRequests.toRequest(repositoryArg.source, track)
            (outputSink as RequestExecutor).execute(request)
            delay(10L)
        } catch (e: Exception) {
            continue
        }
    }
}
