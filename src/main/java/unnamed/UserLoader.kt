package unnamed

import androidx.lifecycle.ViewModel

/**
 * The graph's view model 3 (ListUtils.loadUser's screen): the account's repository and this
 * device's session, for the screen to load the user through.
 */
class UserLoader(
    val repository: DjRepository,
    val deviceSession: AndroidDeviceSession,
) : ViewModel()
