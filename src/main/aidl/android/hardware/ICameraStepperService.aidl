package android.hardware;

/** Binder interface of the camera stepper motor service that CameraStepperManager calls. */
interface ICameraStepperService {
    double getSpeed();
    int setSpeed(double degPerSec);
    int getState();
    int setState(int dyRunningState);
    double getPosition();
    int setPosition(double degPos);
    int reset();
}
