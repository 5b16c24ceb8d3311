package android.hardware;

/**
 * Binder interface of the robot mask service that RobotMaskManager calls. AIDL has no short, so
 * the short arguments that the manager passes travel as int.
 */
interface IRobotMaskService {
    int getSwitch();
    int getArgs();
    int getValue();
    int getSpeed();
    int getPositon();
    int getState();
    byte[] getMachine();
    byte[] getMachineId();
    byte[] getTime();
    byte[] getVersion();
    byte[] getMask();
    byte[] getMaskId();
    int setPositionSpeed(int position, int speed);
    int setArgs(int id, int value);
    int setState(int state);
    int powerOn();
    int powerOff();
    int powerReset();
}
