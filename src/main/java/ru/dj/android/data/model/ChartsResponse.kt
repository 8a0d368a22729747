package ru.dj.android.data.model

import unnamed.lj4

/**
 * Each list may be absent, so callers treat null as distinct from an empty list.
 */
data class ChartsResponse(
    @lj4("result") val result: String? = null,
    @lj4("charts") val charts: List<Chart>? = null,
    @lj4("styles") val styles: List<Chart>? = null,
    @lj4("genres") val genres: List<Chart>? = null,
    @lj4("years") val years: List<Chart>? = null,
    @lj4("tracks") val tracks: List<Track>? = null,
    @lj4("reason") val reason: String? = null
) {
    /**
     * Missing result counts as success; only an explicit value other than "success" marks failure.
     */
    inline val isSuccess: Boolean get() = result == null || result == "success"
}
