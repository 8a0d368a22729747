package ru.dj.android.data.model

import unnamed.lj4

data class DjApiResponse<T>(
    @lj4("result") val result: String,
    @lj4("reason") val reason: String?,
    @lj4("data") val data: T? = null
) {
    /**
     * Any result other than these two strings makes both flags false.
     */
    inline val isSuccess: Boolean get() = result == "success"
    inline val isFailure: Boolean get() = result == "failure"
}
