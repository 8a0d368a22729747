/*
 * Static helpers for the custom session commands and command buttons used in the Android Auto
 * browse tree. getSessionCommands turns three fixed action names into SessionCommands with empty
 * extras: two app-specific like and unlike actions and the support-library download action.
 * createCommandButton builds a button for one such action, with a display name and an icon given
 * both as a resource id and as an android.resource URI.
 */
package ru.dj.android.media;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Bundle;

import androidx.media3.session.CommandButton;
import androidx.media3.session.SessionCommand;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import ru.dj.android.service.MusicService;

import unnamed.pd0;
import unnamed.yz5;

/**
 * Предоставляет действия для дерева списков Android Auto.
 */
public final class AndroidAutoBrowseActions {
    /**
     * The only instance; the class keeps no state and all its methods are static.
     */
    public static final AndroidAutoBrowseActions INSTANCE = new AndroidAutoBrowseActions();

    private AndroidAutoBrowseActions() {
    }

    /**
     * Builds a new list on each call, so callers may change it freely.
     */
    @NotNull
    public static ArrayList<SessionCommand> getSessionCommands() {
        final Iterable<String> commandNames = yz5.D(new String[]{
                "ru.dj.android.auto.action.LIKE",
                "ru.dj.android.auto.action.UNLIKE",
                "android.support.v4.media.action.DOWNLOAD"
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
    public static CommandButton createCommandButton(
            @NotNull final MusicService musicService,
            @NotNull final String commandName,
            final int stringResId,
            final int commandCode,
            final int iconResId) {
        final CommandButton.Builder builder = new CommandButton
                .Builder(commandCode)
                .setSessionCommand(new SessionCommand(commandName, Bundle.EMPTY))
                .setDisplayName(musicService.getString(stringResId))
                .setCustomIconResId(iconResId);
        final Uri iconUri = new Uri.Builder()
                .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .authority(musicService.getResources().getResourcePackageName(iconResId))
                .appendPath(musicService.getResources().getResourceTypeName(iconResId))
                .appendPath(musicService.getResources().getResourceEntryName(iconResId))
                .build();
        // No slot is set on this button, unlike the playback control buttons.
        return builder.setIconUri(iconUri).build();
    }

    /** The same commands as a field, as the Kotlin callers read them. */
    public static final ArrayList<SessionCommand> sessionCommands = getSessionCommands();
}
