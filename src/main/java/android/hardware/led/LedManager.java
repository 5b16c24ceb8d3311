/*
 * Forwards LED on and off requests to an ILedService supplied by the caller, and turns
 * RemoteException into -1.
 */
package android.hardware.led;

import android.os.RemoteException;

public class LedManager {
    private static final String TAG = "LedManager";
    /**
     * Colours are packed as 0xRRGGBB, one byte per channel.
     */
    public static final int LED_COLOR_RED = 0x00ff0000;
    public static final int LED_COLOR_GREEN = 0x0000ff00;
    public static final int LED_COLOR_BLUE = 0x000000ff;

    private final ILedService mService;

    public LedManager(ILedService service) {
        mService = service;
    }

    /**
     * The delays are passed unchanged; a -1 from the service looks the same as a remote failure.
     */
    public int setLedOn(int color, int delayon, int delayoff){
        try {
            return mService.setLedOn(color, delayon, delayoff);
        } catch (RemoteException ex) {
            return -1;
        }
    }

    public int setLedOff(int color){
        try {
            return mService.setLedOff(color);
        } catch (RemoteException ex) {
            return -1;
        }
    }
}
