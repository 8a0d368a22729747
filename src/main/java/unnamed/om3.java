package unnamed;

/** R8's PlatformTextStyle as the radio texts build it ({@code new om3()}: no font padding); TextStyles.i45 reads it. */
final class om3 {
    om3() {}
}
