/*
 * Waits for the client's init job, if there is one, then returns its token cast to String inside a
 * Result, capturing any failure.
 */
package unnamed

public class ResultFetcher(val client: VkpnsClient) {
    public suspend fun awaitValue() {
        client.saverLocalFlow.value.firstNotNull()
    }

    public suspend fun run(): Result<String> {
        client.initJob?.join()
        return runCatching {
            client.getToken().result() as String
        }
    }

}
