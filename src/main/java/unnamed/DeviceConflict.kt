package unnamed

/** The lease is held by another device (APP_ACTIVE_ON_ANOTHER_DEVICE); DeviceConflictListener already shows it. */
class DeviceConflict : IllegalStateException("APP_ACTIVE_ON_ANOTHER_DEVICE")
