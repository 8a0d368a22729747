package unnamed

import com.google.gson.annotations.SerializedName

/** One push delivery as the server keeps it; action_type is open_app, open_playlist, open_track... */
data class PushDelivery(
    @SerializedName("id") val id: String,
    @SerializedName("action_type") val actionType: String? = null,
    @SerializedName("entity_id") val entityId: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("body") val body: String? = null
)
