/*
 * Request body mapping string keys to float positions.
 */
package ru.dj.android.data.model

import com.google.gson.annotations.SerializedName

data class SavePositionsRequest(
    @field:SerializedName("positions") val positions: Map<String, Float>
)
