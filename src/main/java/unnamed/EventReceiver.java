/*
 * Forwards broadcasts to its owner without looking at the intent's action or extras, so every
 * broadcast it is registered for triggers the same call.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * A broadcast receiver that hands the broadcast to its owner; kind tells which owner it serves.
 * Kind 1: AudioOutputManager, which re-reads the audio output on a headset plug or when audio
 * becomes noisy.
 */
public final class EventReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object owner;

    public EventReceiver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Other kinds ignore the broadcast; for kind 1 the owner must be an AudioOutputManager or
        // the cast throws.
        if (kind == 1) {
            ((AudioOutputManager) owner).updateAudioState();
        }
    }
}
