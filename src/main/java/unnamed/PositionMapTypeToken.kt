package unnamed

import com.google.gson.reflect.TypeToken

/** The Gson type of PlaybackPositionRepository's cached positions: seconds by track id. */
class PositionMapTypeToken : TypeToken<Map<String, Float>>()
