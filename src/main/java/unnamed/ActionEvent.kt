package unnamed

/**
 * An update the version policy asks for: the store to update from ("rustore") and the lowest
 * version code that may run.
 */
data class ActionEvent(val store: String, val minVersionCode: Int)
