package unnamed;

/** Join: the static names under which the decompiled handlers call PlayerManager's seek and track choice. */
public final class PlayerController {
    private PlayerController() {}

    public static void seekToFraction(PlayerManager player, float fraction) {
        player.seekToFraction(fraction);
    }

    public static void selectIndex(PlayerManager player, int index) {
        player.selectIndex(index);
    }
}
