package ru.dj.android.data.model

import unnamed.lj4

/**
 * Result has no default, so a reply lacking it cannot map here; exists defaults to false.
 */
data class CheckEmailResponse(
    @lj4("result") val result: String,
    @lj4("exists") val exists: Boolean = false,
    @lj4("reason") val reason: String? = null,
)
