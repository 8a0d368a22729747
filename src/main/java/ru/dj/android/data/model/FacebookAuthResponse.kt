package ru.dj.android.data.model

import unnamed.lj4

/**
 * Both fields lack defaults, so a reply missing either cannot map here.
 */
data class FacebookAuthResponse(
    @lj4("auth") val auth: String,
    @lj4("user") val user: User
)
