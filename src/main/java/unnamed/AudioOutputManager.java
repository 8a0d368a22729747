/*
 * Tracks where audio output goes and exposes it as two state flows: the output type and whether
 * anything other than the built-in speaker is in use. The constructor registers a broadcast
 * receiver for headset-plug and becoming-noisy events and then runs one update right away.
 * updateAudioState asks detectOutputType for the current kind and writes each flow only when its
 * value differs.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.util.Log;

import java.util.Iterator;

import kotlin.jvm.internal.ArrayIteratorKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class AudioOutputManager {
    public final AudioManager audioManager;

    public final MutableStateFlow outputType;

    public final MutableStateFlow headsetConnected;

    public AudioOutputManager(Context context) {
        // The cast needs the "audio" system service to be an AudioManager, and getClass fails fast
        // if the service came back null.
        Object systemService = context.getSystemService("audio");
        systemService.getClass();
        this.audioManager = (AudioManager) systemService;
        this.outputType = StateFlowFactory.stateFlowOf(AudioOutputType.SPEAKER);
        this.headsetConnected = StateFlowFactory.stateFlowOf(Boolean.FALSE);
        final EventReceiver receiver = new EventReceiver(1, this);
        // A failed registration is only logged, so construction still finishes, but the flows then
        // change only when updateAudioState is called directly.
        try {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.intent.action.HEADSET_PLUG");
            intentFilter.addAction("android.media.AUDIO_BECOMING_NOISY");
            context.registerReceiver(receiver, intentFilter);
            Log.d("AudioOutputManager", "Мониторинг аудио выхода запущен");
        } catch (Exception e) {
            Log.e("AudioOutputManager", "Ошибка при запуске мониторинга аудио выхода", e);
        }
        // Runs one update now so the flows reflect the device state even before any broadcast
        // arrives.
        updateAudioState();
    }

    public final void updateAudioState() {
        try {
            AudioOutputType detectOutputType = detectOutputType();
            // Any detected kind other than SPEAKER counts as a connected headset, so
            // BLUETOOTH_HEADPHONES sets the flag to true.
            boolean z = detectOutputType != AudioOutputType.SPEAKER;
            // Writes only on change, which also limits the change log to real transitions.
            if (this.outputType.getValue() != detectOutputType) {
                Log.d("AudioOutputManager", "Тип аудио выхода изменился: " + this.outputType.getValue() + " -> " + detectOutputType);
                MutableStateFlow mutableStateFlow = this.outputType;
                mutableStateFlow.getClass();
                mutableStateFlow.setValue(detectOutputType);
            }
            if (((Boolean) this.headsetConnected.getValue()).booleanValue() != z) {
                MutableStateFlow mutableStateFlow2 = this.headsetConnected;
                Boolean valueOf = Boolean.valueOf(z);
                mutableStateFlow2.getClass();
                mutableStateFlow2.setValue(valueOf);
            }
        } catch (Exception e) {
            Log.e("AudioOutputManager", "Ошибка при обновлении информации об аудио выходе", e);
        }
    }

    public final AudioOutputType detectOutputType() {
        try {
            // Flag 2 asks AudioManager for output devices only, and they are walked in the order
            // returned.
            Iterator it = ArrayIteratorKt.iterator(this.audioManager.getDevices(2));
            while (it.hasNext()) {
                AudioDeviceInfo audioDeviceInfo = (AudioDeviceInfo) it.next();
                int type = audioDeviceInfo.getType();
                // Each device is matched against the wired, then Bluetooth, then USB codes, and
                // the first device in the list that matches any group decides the result. For
                // example, if a Bluetooth device comes before a wired one, the result is
                // BLUETOOTH_HEADPHONES.
                if (type == 3 || type == 4) {
                    Log.d("AudioOutputManager", "Обнаружены проводные наушники");
                    return AudioOutputType.WIRED_HEADPHONES;
                }
                if (type == 7 || type == 8) {
                    Log.d("AudioOutputManager", "Обнаружены Bluetooth наушники");
                    return AudioOutputType.BLUETOOTH_HEADPHONES;
                }
                if (type == 11 || type == 22) {
                    Log.d("AudioOutputManager", "Обнаружены USB наушники");
                    return AudioOutputType.USB_HEADPHONES;
                }
            }
            Log.d("AudioOutputManager", "Используется встроенный динамик");
            return AudioOutputType.SPEAKER;
        } catch (Exception e) {
            Log.e("AudioOutputManager", "Ошибка при определении типа аудио выхода", e);
            return AudioOutputType.SPEAKER;
        }
    }
}
