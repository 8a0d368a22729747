/*
 * An empty class with a package-private no-argument constructor and no fields, so all its
 * instances are alike.
 */
package unnamed;

/** R8's PlatformTextStyle as the radio texts build it ({@code new NoFontPaddingPlatformStyle()}: no font padding); TextStyles.i45 reads it. */
final class NoFontPaddingPlatformStyle {
    NoFontPaddingPlatformStyle() {}
}
