package ru.dj.android.data.model

import unnamed.JsonName

/**
 * The map keys are strings and each one is sent with a Float position.
 */
data class SavePositionsRequest(
    @field:JsonName("positions") val positions: Map<String, Float>
)
