/*
 * Routes media key presses from headsets and other external devices to the music service's player,
 * and tracks Bluetooth and wired headset connection states in state flows. startMonitoring must
 * run first: it stores the service holder, registers the broadcast receiver for audio, headset and
 * media-button actions, and seeds the Bluetooth state from AudioManager. Until then handleKeyEvent
 * ignores every event because no holder is set. stopMonitoring unregisters the receiver and clears
 * the holder, and the monitoring flag stops either call from acting twice.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.util.Log;
import android.view.KeyEvent;

import androidx.media3.common.Player;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import ru.dj.android.service.MusicService;

public final class ExternalDeviceManager {
   public final Context context;
   public final CoroutineScope scope;
   /**
    * Both flows start as DISCONNECTED and are written through the setters below.
    */
   public final MutableStateFlow bluetoothState;
   public final MutableStateFlow headsetState;
   /**
    * Created once with a reference back to this manager; startMonitoring registers this same
    * instance and stopMonitoring unregisters it.
    */
   public final IndexedBroadcastReceiver receiver;
   /**
    * Set by startMonitoring and cleared by stopMonitoring; while null, key events are dropped.
    */
   public ServiceHolder service;
   /**
    * True from a successful registration until a successful unregistration.
    */
   public boolean monitoring;

   public ExternalDeviceManager(Context context) {
      this.context = context;
      this.bluetoothState = StateFlowFactory.create(BluetoothState.DISCONNECTED);
      this.headsetState = StateFlowFactory.create(HeadsetState.DISCONNECTED);
      this.scope = ScopeFactory.create(CoroutineContexts.plus(JobFactory.create(), DispatcherHolder.dispatcher));
      this.receiver = new IndexedBroadcastReceiver(3, this);
   }

   /**
    * Dispatches on the Android media key code. Every recognised command except PAUSE reports a
    * user interaction to the memory manager before it touches the player.
    */
   public final void handleKeyEvent(KeyEvent event) {
      // Only key-down events are handled
      if (event.getAction() == 0) {
         ServiceHolder holder = this.service;
         if (holder != null) {
            MusicService musicService = holder.musicService;
            int keyCode = event.getKeyCode();
            // KEYCODE_HEADSETHOOK (79) means a single headset button, and it is treated as a
            // play/pause toggle.
            if (keyCode == 79) {
               Log.d("ExternalDeviceManager", "Команда HEADSET HOOK от внешнего устройства");
               Log.d("MusicService", "Команда TOGGLE PLAY/PAUSE от внешнего устройства");
               musicService.getMemoryManager().onUserInteraction();
               musicService.getExoPlayerManager().togglePlayPause();
               return;
            }
            // KEYCODE_MEDIA_PLAY (126) is handled in the else branch at the end.
            // KEYCODE_MEDIA_PAUSE (127) goes through the holder rather than the player manager.
            if (keyCode != 126) {
               if (keyCode == 127) {
                  Log.d("ExternalDeviceManager", "Команда PAUSE от внешнего устройства");
                  holder.pause();
                  return;
               }
               // Codes 85 to 88 are KEYCODE_MEDIA_PLAY_PAUSE, STOP, NEXT and PREVIOUS.
               switch (keyCode) {
                  case 85: {
                     Log.d("ExternalDeviceManager", "Команда PLAY/PAUSE от внешнего устройства");
                     Log.d("MusicService", "Команда TOGGLE PLAY/PAUSE от внешнего устройства");
                     musicService.getMemoryManager().onUserInteraction();
                     musicService.getExoPlayerManager().togglePlayPause();
                     return;
                  }
                  case 86: {
                     Log.d("ExternalDeviceManager", "Команда STOP от внешнего устройства");
                     Log.d("MusicService", "Команда STOP от внешнего устройства");
                     musicService.getMemoryManager().onUserInteraction();
                     musicService.getExoPlayerManager().stopPlayback();
                     return;
                  }
                  case 87: {
                     Log.d("ExternalDeviceManager", "Команда NEXT от внешнего устройства");
                     Log.d("MusicService", "Команда NEXT от внешнего устройства");
                     musicService.getMemoryManager().onUserInteraction();
                     ExoPlayerManager manager = musicService.getExoPlayerManager();
                     Player player = manager.player;
                     // With an empty queue there is nothing to seek to, so the command ends after
                     // the warning.
                     if (player.getMediaItemCount() == 0) {
                        Log.w("ExoPlayerManager", "Очередь пуста, невозможно перейти к следующему треку");
                        return;
                     }
                     if (player.hasNextMediaItem()) {
                        player.seekToNextMediaItem();
                     } else {
                        // Wrap to the first item only when the whole queue repeats (REPEAT_MODE_ALL)
                        if (player.getRepeatMode() != 2) {
                           // On the last item without whole-queue repeat nothing moves; the break
                           // leaves the switch and the method returns.
                           break;
                        }
                        player.seekTo(0, 0L);
                     }
                     // After a seek, play() is called only if the player was already set to play
                     // when ready, so a paused player stays paused on the new item.
                     if (player.getPlayWhenReady()) {
                        player.play();
                        return;
                     }
                     break;
                  }
                  case 88: {
                     Log.d("ExternalDeviceManager", "Команда PREVIOUS от внешнего устройства");
                     Log.d("MusicService", "Команда PREVIOUS от внешнего устройства");
                     musicService.getMemoryManager().onUserInteraction();
                     ExoPlayerManager manager = musicService.getExoPlayerManager();
                     Player player = manager.player;
                     if (player.getMediaItemCount() == 0) {
                        Log.w("ExoPlayerManager", "Очередь пуста, невозможно перейти к предыдущему треку");
                        return;
                     }
                     if (player.hasPreviousMediaItem()) {
                        player.seekToPreviousMediaItem();
                     } else if (player.getRepeatMode() == 2) {
                        // Wrap to the last item when the whole queue repeats (REPEAT_MODE_ALL)
                        player.seekTo(player.getMediaItemCount() - 1, 0L);
                     } else {
                        // On the first item without whole-queue repeat, PREVIOUS restarts the
                        // current item from position zero instead of moving.
                        player.seekTo(0L);
                     }
                     if (player.getPlayWhenReady()) {
                        player.play();
                        return;
                     }
                     break;
                  }
                  default: {
                     Log.d("ExternalDeviceManager", "Неизвестная медиа команда: " + event.getKeyCode());
                     return;
                  }
               }
            } else {
               Log.d("ExternalDeviceManager", "Команда PLAY от внешнего устройства");
               Log.d("MusicService", "Команда PLAY от внешнего устройства");
               musicService.getMemoryManager().onUserInteraction();
               // PLAY reuses the toggle only when nothing is playing, so it can never pause.
               if (!musicService.getExoPlayerManager().player.isPlaying()) {
                  musicService.getExoPlayerManager().togglePlayPause();
               }
            }
         }
      }
   }

   /**
    * Enum values are compared by identity. The flow is written and the change logged only when the
    * state differs, so repeated reports of the same state add no log lines.
    */
   public final void setBluetoothState(BluetoothState state) {
      MutableStateFlow flow = this.bluetoothState;
      if (flow.getValue() != state) {
         flow.setValue(state);
         Log.i("ExternalDeviceManager", "Состояние Bluetooth изменено: " + state);
      }

   }

   public final void setHeadsetState(HeadsetState state) {
      MutableStateFlow flow = this.headsetState;
      if (flow.getValue() != state) {
         flow.setValue(state);
         Log.i("ExternalDeviceManager", "Состояние наушников изменено: " + state);
      }

   }

   /**
    * A second call while monitoring only logs a warning and keeps the first holder. If
    * registration throws, the flag stays false so a later call can try again.
    */
   public final void startMonitoring(ServiceHolder service) {
      if (this.monitoring) {
         Log.w("ExternalDeviceManager", "Мониторинг уже запущен");
      } else {
         this.service = service;

         try {
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.media.AUDIO_BECOMING_NOISY");
            filter.addAction("android.media.ACTION_SCO_AUDIO_STATE_UPDATED");
            filter.addAction("android.intent.action.HEADSET_PLUG");
            filter.addAction("android.intent.action.MEDIA_BUTTON");
            filter.addAction("android.media.AUDIO_BECOMING_NOISY");
            // 4 == RECEIVER_NOT_EXPORTED
            ContextHelpers.registerReceiver(this.context, this.receiver, filter, 4);
            // The flag is set only after registration succeeds, so stopMonitoring never
            // unregisters a receiver that was not registered.
            this.monitoring = true;
            Log.i("ExternalDeviceManager", "Мониторинг внешних устройств запущен");

            try {
               // Only the Bluetooth SCO state is read here; the headset flow is not touched. A
               // failure in this check is caught separately, so monitoring stays active.
               AudioManager audioManager = (AudioManager) this.context.getSystemService("audio");
               this.setBluetoothState(audioManager.isBluetoothScoOn() ? BluetoothState.CONNECTED : BluetoothState.DISCONNECTED);
               Log.d("ExternalDeviceManager", "Текущее состояние устройств проверено");
            } catch (Exception e) {
               Log.e("ExternalDeviceManager", "Ошибка при проверке состояния устройств", e);
            }

         } catch (Exception e) {
            Log.e("ExternalDeviceManager", "Ошибка при запуске мониторинга устройств", e);
         }
      }
   }

   /**
    * If unregisterReceiver throws, the flag and holder are left unchanged and the manager still
    * counts as monitoring.
    */
   public final void stopMonitoring() {
      if (this.monitoring) {
         try {
            this.context.unregisterReceiver(this.receiver);
            this.monitoring = false;
            this.service = null;
            Log.i("ExternalDeviceManager", "Мониторинг внешних устройств остановлен");
         } catch (Exception e) {
            Log.e("ExternalDeviceManager", "Ошибка при остановке мониторинга устройств", e);
         }
      }

   }
}
