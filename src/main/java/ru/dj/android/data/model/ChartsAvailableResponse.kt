package ru.dj.android.data.model

import unnamed.lj4

data class ChartsAvailableResponse(
    @lj4("result") val result: String? = null,
    @lj4("charts") val charts: Map<String, Map<String, Map<String, List<String>>>>? = null,
    @lj4("reason") val reason: String? = null,
) {
    /**
     * A missing result field counts as success; only another explicit value fails.
     */
    fun isSuccess(): Boolean = result == null || result == "success"
}
