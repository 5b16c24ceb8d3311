/*
 * Stand-in for the Immersion haptics engine's vibrator device, which can't be had here. It drives
 * no motor: it logs the effect that it plays, with its count, and each stop.
 */
package com.immersion;

import android.util.Log;

public class Device {

    private static final String TAG = "ImmersionDevice";

    private Device() {
    }

    /** Opens the stand-in vibrator. */
    public static Device newDevice() {
        return new Device();
    }

    public void playIVTEffectRepeat(IVTBuffer ivtBuffer, int effectIndex, byte count) {
        Log.i(TAG, "play " + ivtBuffer.getEffectName(effectIndex) + " count " + count);
    }

    public void stopAllPlayingEffects() {
        Log.i(TAG, "stop all playing effects");
    }
}
