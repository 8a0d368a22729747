/*
 * Two badge kinds; ordinals follow declaration order, PREMIUM first.
 */
package unnamed

/** The badge beside a settings option: the drawn premium mark (SettingsSpacer) or the "HQ" box (QualityBadge). */
enum class OptionBadgeType {
    PREMIUM,
    HIGH_QUALITY,
}
