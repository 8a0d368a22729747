/*
 * Builds the Android Auto playback controls: custom session commands for previous, next, shuffle
 * and repeat, and the matching command buttons. createButtons reads the ExoPlayer's current
 * shuffle and repeat state to choose each toggle's command code and on or off icon. It then passes
 * everything to createCommandButton, which adds a display string, an android.resource icon URI and
 * the slot for the button. The buttons capture the player state at call time, so they must be
 * rebuilt after a mode change to show the new icons.
 */
package ru.dj.android.media;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.session.CommandButton;
import androidx.media3.session.SessionCommand;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import ru.dj.android.service.MusicService;

import unnamed.pd0;
import unnamed.yz5;
import ru.dj.android.R;

/**
 * Предоставляет кнопки команд воспроизведения для Android Auto.
 */
public final class AndroidAutoPlaybackControls {
    /**
     * The only instance; the class keeps no state and all its methods are static.
     */
    public static final AndroidAutoPlaybackControls INSTANCE = new AndroidAutoPlaybackControls();

    private AndroidAutoPlaybackControls() {
    }

    /**
     * Every command name used by createButtons is in this list, and the list is rebuilt on every
     * call.
     */
    @NotNull
    public static ArrayList<SessionCommand> getSessionCommands() {
        final Iterable<String> commandNames = yz5.D(new String[]{
                "ru.dj.android.auto.playback.PREVIOUS",
                "ru.dj.android.auto.playback.NEXT",
                "ru.dj.android.auto.playback.SHUFFLE",
                "ru.dj.android.auto.playback.REPEAT"
        });
        final ArrayList<SessionCommand> commands = new ArrayList<>(pd0.X(commandNames, 10));
        for (final String commandName : commandNames) {
            commands.add(new SessionCommand(
                    commandName,
                    Bundle.EMPTY
            ));
        }
        return commands;
    }

    @NotNull
    public static List<CommandButton> createButtons(
            @NotNull final MusicService musicService,
            @NotNull final ExoPlayer player) {
        // Коды значков CommandButton и ресурсы значков зависят от текущего режима.
        final int shuffleAction = player.getShuffleModeEnabled()
                ? 57411
                : 1040452;
        // Shuffle on selects ic_auto_shuffle_on together with the first code, and off selects the
        // other pair, so the code and the icon always switch together.
        final int shuffleIcon = player.getShuffleModeEnabled()
                ? R.drawable.ic_auto_shuffle_on
                : R.drawable.ic_auto_shuffle_off;
        // Any repeat mode other than REPEAT_MODE_OFF counts as on, so REPEAT_MODE_ONE and
        // REPEAT_MODE_ALL produce the same button.
        final int repeatAction = (player.getRepeatMode() != Player.REPEAT_MODE_OFF)
                ? 57408
                : 1040448;
        final int repeatIcon = (player.getRepeatMode() != Player.REPEAT_MODE_OFF)
                ? R.drawable.ic_auto_repeat_on
                : R.drawable.ic_auto_repeat_off;
        // Shuffle and repeat go to the overflow slot, while previous and next take the back and
        // forward slots.
        return yz5.D(new CommandButton[]{
                createCommandButton(
                        musicService,
                        "ru.dj.android.auto.playback.SHUFFLE",
                        R.string.playlist_shuffle,
                        shuffleAction,
                        shuffleIcon,
                        CommandButton.SLOT_OVERFLOW
                ),
                createCommandButton(
                        musicService,
                        "ru.dj.android.auto.playback.PREVIOUS",
                        R.string.auto_action_previous,
                        57413,
                        R.drawable.ic_auto_previous,
                        CommandButton.SLOT_BACK
                ),
                createCommandButton(
                        musicService,
                        "ru.dj.android.auto.playback.NEXT",
                        R.string.auto_action_next,
                        57412,
                        R.drawable.ic_auto_next,
                        CommandButton.SLOT_FORWARD
                ),
                createCommandButton(
                        musicService,
                        "ru.dj.android.auto.playback.REPEAT",
                        R.string.playlist_repeat,
                        repeatAction,
                        repeatIcon,
                        CommandButton.SLOT_OVERFLOW
                )
        });
    }

    /**
     * Takes any Context, not only the service, and unlike the browse helper it also sets the slot.
     */
    @NotNull
    public static CommandButton createCommandButton(
            @NotNull final Context context,
            @NotNull final String commandName,
            final int stringResId,
            final int commandCode,
            final int iconResId,
            final int slot) {
        final CommandButton.Builder builder = new CommandButton
                .Builder(commandCode)
                .setSessionCommand(new SessionCommand(commandName, Bundle.EMPTY))
                .setDisplayName(context.getString(stringResId))
                .setCustomIconResId(iconResId);
        final Uri iconUri = new Uri.Builder()
                .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .authority(context.getResources().getResourcePackageName(iconResId))
                .appendPath(context.getResources().getResourceTypeName(iconResId))
                .appendPath(context.getResources().getResourceEntryName(iconResId))
                .build();
        // setSlots receives a single slot here, so each button has exactly one placement.
        return builder.setIconUri(iconUri).setSlots(slot).build();
    }

    /** The same commands as a field, as the Kotlin callers read them. */
    public static final ArrayList<SessionCommand> sessionCommands = getSessionCommands();
}
