/*
 * Casts scope to DjRepository, then caseIndex 0 calls fetchTrack and any other index calls
 * loadTrackAsync.
 */
package unnamed

internal suspend fun PremiumViewModel.longSuspendLambda(caseIndex: Int, trackId: Long): Result<Any?> {
            val api = scope as DjRepository
            return when (caseIndex) {
                0 -> api.fetchTrack(trackId)
                else -> api.loadTrackAsync(trackId)
            }
        }
