/*
 * Stand-in for the LED system service, which drives the notification LED on a device. It keeps
 * which colours are on, with their on and off delays.
 */
package android.hardware.led;

import java.util.HashMap;
import java.util.Map;

public class LedService extends ILedService.Stub {

    /** Each colour that is on, with its {delay on, delay off}. */
    public final Map<Integer, int[]> colorsOn = new HashMap<>();

    @Override
    public int setLedOn(int color, int delayon, int delayoff) {
        colorsOn.put(color, new int[] {delayon, delayoff});
        return 0;
    }

    @Override
    public int setLedOff(int color) {
        colorsOn.remove(color);
        return 0;
    }
}
