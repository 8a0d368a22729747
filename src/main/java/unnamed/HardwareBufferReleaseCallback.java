/*
 * Release callback for a hardware buffer frame that passes the stored buffer and the incoming sync
 * fence to one of two static methods of the frame queue. The mode fixed at construction picks b
 * for 0 and d for any other value. Apart from the queue, buffer and mode, the callback keeps no
 * state.
 */
package unnamed;

import android.hardware.HardwareBuffer;

import androidx.media3.effect.HardwareBufferFrame;
import androidx.media3.effect.PacketConsumerHardwareBufferFrameQueue;
import androidx.media3.effect.SyncFenceCompat;

public final class HardwareBufferReleaseCallback implements HardwareBufferFrame.ReleaseCallback {
    public final int mode;
    public final PacketConsumerHardwareBufferFrameQueue queue;
    public final HardwareBuffer buffer;

    public HardwareBufferReleaseCallback(PacketConsumerHardwareBufferFrameQueue packetConsumerHardwareBufferFrameQueue, HardwareBuffer hardwareBuffer, int i) {
        this.mode = i;
        this.queue = packetConsumerHardwareBufferFrameQueue;
        this.buffer = hardwareBuffer;
    }

    @Override // androidx.media3.effect.HardwareBufferFrame.ReleaseCallback
    public final void release(SyncFenceCompat syncFenceCompat) {
        int i = this.mode;
        HardwareBuffer hardwareBuffer = this.buffer;
        PacketConsumerHardwareBufferFrameQueue packetConsumerHardwareBufferFrameQueue = this.queue;
        switch (i) {
            case 0:
                PacketConsumerHardwareBufferFrameQueue.b(packetConsumerHardwareBufferFrameQueue, hardwareBuffer, syncFenceCompat);
                return;
            default:
                PacketConsumerHardwareBufferFrameQueue.d(packetConsumerHardwareBufferFrameQueue, hardwareBuffer, syncFenceCompat);
                return;
        }
    }
}
