package unnamed

import com.google.gson.annotations.SerializedName

/** Deliveries after the given cursor; next_cursor is the cursor to send next time. */
data class PushPendingResponse(
    @SerializedName("result") val result: String? = null,
    @SerializedName("deliveries") val deliveries: List<PushDelivery> = emptyList(),
    @SerializedName("next_cursor") val nextCursor: String? = null
)
