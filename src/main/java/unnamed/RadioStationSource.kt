/*
 * Declares the radio's three remote operations as suspend functions that return Kotlin Result, so
 * callers await them in a coroutine and unwrap success or failure rather than receiving a bare
 * value.
 */
package unnamed

import ru.dj.android.data.radio.RadioStation

/**
 * Where the radio's stations come from: RadioRepository asks the API. Searches filter by styles
 * and countries and match text; joining counts this device among the station's listeners and
 * gives the listener count.
 */
interface RadioStationSource {
    suspend fun loadStation(id: Int): Result<RadioStation>

    suspend fun searchStations(follow: Set<String>, avoid: Set<String>, search: String): Result<List<RadioStation>>

    suspend fun joinStation(id: Int): Result<Int>
}
