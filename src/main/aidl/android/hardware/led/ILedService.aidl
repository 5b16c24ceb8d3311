package android.hardware.led;

/** Binder interface of the LED service that LedManager calls. */
interface ILedService {
    int setLedOn(int color, int delayon, int delayoff);
    int setLedOff(int color);
}
