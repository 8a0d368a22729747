package ru.dj.android.data.radio

import com.google.gson.annotations.SerializedName

/** The body of `POST app/radio/listener/{id}`: the listening session, kept across joins. */
data class RadioSessionRequest(
    @field:SerializedName("session_id") val sessionId: String
)
