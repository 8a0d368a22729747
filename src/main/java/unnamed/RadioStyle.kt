package unnamed

/**
 * A radio style as RadioStyleListAdapter reads it: a full entry's id and name, or a short entry's
 * name with a negative id from its position.
 */
data class RadioStyle(val id: Int, val title: String)
