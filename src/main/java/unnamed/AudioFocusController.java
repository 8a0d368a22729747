/*
 * Requests and releases media audio focus through AudioManager: it uses the AudioFocusRequest API
 * on API 26 and later and the older stream-based calls before that. hasFocus caches the grant, so
 * repeated requests do not reach the system while focus is held. pausedByTransientLoss records
 * that the last pause came from a transient loss, so only that kind of pause is undone when focus
 * returns. Focus changes arrive in onAudioFocusChange and are relayed to the listener field. When
 * no listener is set, only the flags change.
 */
package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.util.Log;

/**
 * Holds the app's audio focus for music playback and passes focus changes to the player: a
 * short "may duck" loss lowers the volume, a transient loss pauses and the regain resumes, a
 * permanent loss pauses until the user plays again.
 */
public final class AudioFocusController implements AudioManager.OnAudioFocusChangeListener {
    public final AudioManager audioManager;
    /**
     * Null below API 26; requestFocus and abandonFocus check the same version before using it.
     */
    public final AudioFocusRequest focusRequest;
    public AudioFocusListener listener;
    /**
     * Changed by requestFocus, by abandonFocus, and by a gain or a permanent loss; a transient
     * loss or a duck leaves it unchanged.
     */
    public boolean hasFocus;
    public boolean pausedByTransientLoss;

    public AudioFocusController(Context context) {
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            AudioAttributes attributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build();
            // AUDIOFOCUS_GAIN asks for focus of unknown duration, and this object is registered to
            // receive the changes.
            this.focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setAudioAttributes(attributes)
                    .setOnAudioFocusChangeListener(this)
                    .build();
        } else {
            this.focusRequest = null;
        }
    }

    /** Asks for focus unless it is held already; true when playback may start. */
    public final boolean requestFocus() {
        // Once focus is held, no further system request is made until abandonFocus or a permanent
        // loss clears the flag.
        if (hasFocus) {
            return true;
        }
        int result = Build.VERSION.SDK_INT >= 26
                ? audioManager.requestAudioFocus(focusRequest)
                : audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        // Any result other than AUDIOFOCUS_REQUEST_GRANTED, such as AUDIOFOCUS_REQUEST_FAILED,
        // leaves hasFocus false and tells the caller not to play.
        hasFocus = result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        Log.d("AudioFocusController", "Запрос аудио фокуса: " + (hasFocus ? "получен" : "отклонен"));
        return hasFocus;
    }

    public final void abandonFocus() {
        // Cleared even when focus is not held, so a transient pause that was never followed by a
        // regain is forgotten once playback releases focus.
        pausedByTransientLoss = false;
        // Calling abandonFocus again after the first call only resets the transient flag and makes
        // no system call.
        if (!hasFocus) {
            return;
        }
        hasFocus = false;
        if (Build.VERSION.SDK_INT >= 26) {
            audioManager.abandonAudioFocusRequest(focusRequest);
        } else {
            audioManager.abandonAudioFocus(this);
        }
        Log.d("AudioFocusController", "Аудио фокус освобожден");
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        // Read once so that every branch of this callback uses the same listener, even if the
        // field is reassigned meanwhile.
        AudioFocusListener focusListener = this.listener;
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                hasFocus = true;
                if (focusListener != null) {
                    // Volume is restored on every gain, undoing any earlier duck; playback resumes
                    // only after a transient loss, so a transient loss followed by a gain resumes,
                    // while a permanent loss followed by a gain does not.
                    focusListener.restoreVolume();
                    if (pausedByTransientLoss) {
                        focusListener.resumeOnFocusGain();
                    }
                }
                // Reset whether or not a listener exists, so a single regain consumes the
                // transient flag.
                pausedByTransientLoss = false;
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                // A permanent loss clears both flags: the next playback has to request focus
                // again, and no later gain resumes on its own.
                hasFocus = false;
                pausedByTransientLoss = false;
                if (focusListener != null) {
                    focusListener.pauseOnFocusLoss();
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                // Only the resume flag is set here; hasFocus stays as it was.
                pausedByTransientLoss = true;
                if (focusListener != null) {
                    focusListener.pauseOnFocusLoss();
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                if (focusListener != null) {
                    // Ducking neither pauses nor touches the flags, and the next gain calls
                    // restoreVolume.
                    focusListener.duckVolume();
                }
                break;
            // Any other focus code is ignored and changes no state.
            default:
                break;
        }
    }

    /** Whether playback may start: focus is held, or asking for it now gets it. */
    public final boolean hasAudioFocus() {
        return requestFocus();
    }

    /** MusicService, set while it runs (cleared in its onDestroy). */
    public ServiceHolder callback;
}
