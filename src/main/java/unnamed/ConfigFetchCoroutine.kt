/*
 * Forwards config requests to the repository's API, fixing the extra arguments for fetch.
 */
package unnamed

class ConfigFetchCoroutine(private val repository: ConfigRepository) {

    suspend fun fetch(input: String): Any? = repository.api.fetch(input, 1, "android", 1)

    suspend fun fetchLists(input: String): Any? = repository.api.fetchLists(input)
}
