/*
 * Stand-in for the robot mask's system service, which drives the robot on a device. It keeps what
 * RobotMaskManager's calls set, and the machine's identity bytes that it was made with, and
 * answers from them. The switch is the power switch: 1 after power on or reset, 0 after power off.
 */
package android.hardware;

public class RobotMaskService extends IRobotMaskService.Stub {

    private final byte[] mMachine;
    private final byte[] mMachineId;
    private final byte[] mTime;
    private final byte[] mVersion;
    private final byte[] mMask;
    private final byte[] mMaskId;
    private int mSwitch;
    private int mArgsId;
    private int mArgsValue;
    private int mSpeed;
    private int mPosition;
    private int mState;

    public RobotMaskService(byte[] machine, byte[] machineId, byte[] time, byte[] version,
            byte[] mask, byte[] maskId) {
        mMachine = machine;
        mMachineId = machineId;
        mTime = time;
        mVersion = version;
        mMask = mask;
        mMaskId = maskId;
    }

    @Override
    public int getSwitch() {
        return mSwitch;
    }

    @Override
    public int getArgs() {
        return mArgsId;
    }

    @Override
    public int getValue() {
        return mArgsValue;
    }

    @Override
    public int getSpeed() {
        return mSpeed;
    }

    @Override
    public int getPositon() {
        return mPosition;
    }

    @Override
    public int getState() {
        return mState;
    }

    @Override
    public byte[] getMachine() {
        return mMachine;
    }

    @Override
    public byte[] getMachineId() {
        return mMachineId;
    }

    @Override
    public byte[] getTime() {
        return mTime;
    }

    @Override
    public byte[] getVersion() {
        return mVersion;
    }

    @Override
    public byte[] getMask() {
        return mMask;
    }

    @Override
    public byte[] getMaskId() {
        return mMaskId;
    }

    @Override
    public int setPositionSpeed(int position, int speed) {
        mPosition = position;
        mSpeed = speed;
        return 0;
    }

    @Override
    public int setArgs(int id, int value) {
        mArgsId = id;
        mArgsValue = value;
        return 0;
    }

    @Override
    public int setState(int state) {
        mState = state;
        return 0;
    }

    @Override
    public int powerOn() {
        mSwitch = 1;
        return 0;
    }

    @Override
    public int powerOff() {
        mSwitch = 0;
        return 0;
    }

    @Override
    public int powerReset() {
        mSwitch = 1;
        return 0;
    }
}
