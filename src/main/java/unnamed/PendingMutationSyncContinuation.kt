/*
 * Replays the stored user's pending playlist mutations in order while holding the repository's
 * mutation lock, stopping with false at the first failure.
 */
package unnamed

import kotlinx.coroutines.sync.withLock

suspend fun syncPendingMutations(repository: PlaylistCache): Boolean {
    return repository.mutationLock.withLock {
        // No stored user counts as success.
        val userId = repository.getStoredUserId() ?: return@withLock true
        val userKey = CacheKeys.forUser(userId)
        repository.userIdState.value = userKey
        for (pending in repository.playlistDao.getPendingMutations(userKey)) {
            if (!repository.executeMutation(userId, pending)) {
                return@withLock false
            }
        }
        true
    }
}
