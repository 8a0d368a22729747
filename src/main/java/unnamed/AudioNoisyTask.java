/*
 * Runs one of two static calls on a stored AudioBecomingNoisyManager, chosen by dispatchKind when
 * run() executes, so one class serves two deferred actions.
 */
package unnamed;

import androidx.media3.common.audio.AudioBecomingNoisyManager;

public final class AudioNoisyTask implements Runnable {
    public final int dispatchKind;
    public final AudioBecomingNoisyManager manager;

    public AudioNoisyTask(AudioBecomingNoisyManager manager, int dispatchKind) {
        this.dispatchKind = dispatchKind;
        this.manager = manager;
    }

    @Override
    public void run() {
        int dispatchLocal = this.dispatchKind;
        AudioBecomingNoisyManager managerLocal = this.manager;

        // Only 0 takes the first call; every other value, negative ones included, goes to the
        // default branch.
        switch(dispatchLocal) {
            case 0:
                AudioBecomingNoisyManager.a(managerLocal);
                break;
            default:
                AudioBecomingNoisyManager.b(managerLocal);
        }

    }
}
