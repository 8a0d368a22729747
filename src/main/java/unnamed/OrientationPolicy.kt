package unnamed

/** MainActivity's requested orientation by [ThemeSpec]: PORTRAIT_ONLY for a phone, FOLLOW_SYSTEM otherwise. */
enum class OrientationPolicy { PORTRAIT_ONLY, FOLLOW_SYSTEM }
