/*
 * Stand-in for the camera stepper motor's system service, which drives the motor on a device. It
 * keeps the speed, state and position that CameraStepperManager's calls set and answers from them.
 */
package android.hardware;

public class CameraStepperService extends ICameraStepperService.Stub {

    private double mSpeed;
    private int mState;
    private double mPosition;

    @Override
    public double getSpeed() {
        return mSpeed;
    }

    @Override
    public int setSpeed(double degPerSec) {
        mSpeed = degPerSec;
        return 0;
    }

    @Override
    public int getState() {
        return mState;
    }

    @Override
    public int setState(int dyRunningState) {
        mState = dyRunningState;
        return 0;
    }

    @Override
    public double getPosition() {
        return mPosition;
    }

    @Override
    public int setPosition(double degPos) {
        mPosition = degPos;
        return 0;
    }

    /** Brings position and state back to 0. */
    @Override
    public int reset() {
        mPosition = 0;
        mState = 0;
        return 0;
    }
}
