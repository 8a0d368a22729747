/*
 * Dispatches received broadcasts by action to an ExternalDeviceManager held as an untyped target.
 * Only index 3 is handled, and any other index throws on the first broadcast it receives. A null
 * or unknown action is ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;

/**
 * Broadcast receivers told apart by index. Index 3 is ExternalDeviceManager's: the output becoming noisy (a headset
 * or Bluetooth link dropped) pauses playback, a headset plug or unplug and a Bluetooth SCO link change update its
 * states, and a media button goes to its key handling.
 */
public final class IndexedBroadcastReceiver extends BroadcastReceiver {
    public final int index;
    public final Object target;

    public IndexedBroadcastReceiver(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (this.index != 3) {
            throw new UnsupportedOperationException("IndexedBroadcastReceiver index " + this.index);
        }
        ExternalDeviceManager manager = (ExternalDeviceManager) this.target;
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        switch (action) {
            case "android.media.AUDIO_BECOMING_NOISY": {
                Log.d("ExternalDeviceManager", "Аудиовыход отключен, пауза воспроизведения");
                ServiceHolder holder = manager.service;
                // The manager may have no service; a noisy event then only logs, and nothing is
                // paused.
                if (holder != null) {
                    holder.pause();
                }
                return;
            }
            case "android.intent.action.HEADSET_PLUG":
                // Only a state extra of exactly 1 counts as connected; a missing extra defaults to
                // 0 and reads as disconnected.
                manager.setHeadsetState(intent.getIntExtra("state", 0) == 1 ? HeadsetState.CONNECTED : HeadsetState.DISCONNECTED);
                return;
            case "android.media.ACTION_SCO_AUDIO_STATE_UPDATED":
                // SCO state 1 is AudioManager's connected value. Connecting (2), error (-1) and a
                // missing extra all map to disconnected.
                manager.setBluetoothState(intent.getIntExtra("android.media.extra.SCO_AUDIO_STATE", 0) == 1 ? BluetoothState.CONNECTED : BluetoothState.DISCONNECTED);
                return;
            case "android.intent.action.MEDIA_BUTTON": {
                KeyEvent event = intent.getParcelableExtra("android.intent.extra.KEY_EVENT");
                // A media-button intent without a key event is dropped rather than passed on.
                if (event != null) {
                    manager.handleKeyEvent(event);
                }
                return;
            }
            default:
                return;
        }
    }
}
