package android.hardware;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.OrientationEventListener;

/**
 * The class for smart stay monitor
 * <p>
 * {@hide}
 */
public class SmartStayMonitor implements Camera.FaceDetectionListener {
    private static final String TAG = "SmartStayMonitor";
    /**
     * A new rounded orientation is taken only after moving at least 45 + 35 = 80 degrees from the
     * current one. From 0, a reading of 79 keeps 0 and a reading of 80 switches to 90.
     */
    private static final int ORIENTATION_HYSTERESIS = 35;
    private static final int FACE_DETECTION_TIME = 1000;
    private Camera mCamera;
    private Camera.Parameters mParameters;
    private StartupCameraThread mStartupCameraThread;

    private static final int MSG_FACE_DETECTION_TIMEOUT = 0;
    private MainHandler mHandler;
    private SmartStayListener mSmartStayListener;

    private Object mLock;
    private boolean mTimeout ;
    private MyOrientationListener mOrientationListener;
    private Camera.CameraInfo mCameraInfo;
    private int mOrientation = -1;
    private int mOrientationCompensation = -1;

    /**
     * Smart stay event
     * <p>
     * {@hide}
     */
    public static final int SAMRT_STAY_EVENT_KEEP_AKAKE = 0;
    public static final int SAMRT_STAY_EVENT_STANDBY = 1;

    /**
     * The interrupt to notify smart stay event
     * <p>
     * {@hide}
     */
    public interface SmartStayListener {
        public void onSmartStayEvent(int event);
    }

    /**
     * The class listening stage change
     * <p>
     * {@hide}
     */
    private class MyOrientationListener extends OrientationEventListener {
        public MyOrientationListener(Context context) {
            super(context);
        }

        @Override
        public void onOrientationChanged(int orientation) {
            int dir = 0;

            if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN) {
                return;
            }

            mOrientation = roundOrientation(orientation, mOrientation);

            // We keep the last known orientation. So if the user first orient
            // the camera then point the camera to floor or sky, we still have
            // the correct orientation.
            // Round to 0, 90, 180, or 270 degress
            dir = mOrientation % 360;

            // Return if nothing changed
            if (mOrientationCompensation == dir) {
                return;
            }

            mOrientationCompensation = dir;

            if (mCamera != null && mParameters != null) {
                // Both terms are in 0..359, so adding 360 keeps the result non-negative. For
                // example, a sensor orientation of 270 with dir 90 gives rotation 180.
                int rotation = (mCameraInfo.orientation - dir + 360) % 360;

                mParameters.setRotation(rotation);
                mCamera.setParameters(mParameters);
            }
        }
    }

    private int roundOrientation(int orientation, int orientationHistory) {
        boolean changeOrientation = false;
        if (orientationHistory == OrientationEventListener.ORIENTATION_UNKNOWN) {
            changeOrientation = true;
        } else {
            int dist = Math.abs(orientation - orientationHistory);
            dist = Math.min( dist, 360 - dist );
            changeOrientation = ( dist >= 45 + ORIENTATION_HYSTERESIS );
        }

        if (changeOrientation) {
            // Rounds to the nearest multiple of 90 and wraps 360 to 0. For example, 316 gives 361
            // / 90 * 90 = 360, which becomes 0.
            return ((orientation + 45) / 90 * 90) % 360;
        }
        return orientationHistory;
    }

    /**
     * Startup camera thread
     * <p>
     * {@hide}
     */
    private class StartupCameraThread extends Thread {
        /**
         * Does nothing if a camera is already held. The timeout below is posted even when the
         * front camera could not be opened, so the listener still gets STANDBY after
         * FACE_DETECTION_TIME ms.
         */
        @Override
        public void run() {
            //Open camera
            if (mCamera == null) {
                try {
                    boolean cameraRunning = Camera.isCameraRunning();
                    if (!cameraRunning) {
                        mCamera = Camera.open(Camera.CameraInfo.CAMERA_FACING_FRONT);
                        if (mCamera == null) {
                            Log.e(TAG, "Failed to open front camera.");
                        } else {
                            mCameraInfo = new Camera.CameraInfo();
                            Camera.getCameraInfo(Camera.CameraInfo.CAMERA_FACING_FRONT, mCameraInfo);
                            mParameters = mCamera.getParameters();
                            mParameters.set("mtk-cam-mode", 1);
                            mCamera.setParameters(mParameters);
                            mCamera.startPreview();

                            // Listen face detection
                            if (mCamera != null) {
                                mCamera.setFaceDetectionListener(SmartStayMonitor.this);
                                //Start face detection
                                mCamera.startFaceDetection();
                            }

                            // The listener is enabled only once mCamera and mParameters exist,
                            // because its callback writes the rotation into them.
                            if (mOrientationListener != null){
                                mOrientationListener.enable();
                            }
                        }
                    } else {
                        Log.d(TAG,"camera is used by another ap cameraRunning=" + Camera.isCameraRunning());
                    }
                } catch(Exception e) {
                    Log.e(TAG, "Failed to open camera. Please check the camera device.");
                }

                // Start face detection timer
                if(mHandler != null) {
                    mHandler.sendEmptyMessageDelayed(MSG_FACE_DETECTION_TIMEOUT, FACE_DETECTION_TIME);
                }
            }
        }
    }

    /**
     * Main handler
     * <p>
     * {@hide}
     */
    private class MainHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // The timeout is acted on only when a listener is set. stop() runs first so the camera
            // is released before STANDBY is reported, and mTimeout then blocks any late
            // KEEP_AWAKE.
            synchronized(mLock) {
                switch (msg.what) {
                case MSG_FACE_DETECTION_TIMEOUT:
                    if (mSmartStayListener != null) {
                        stop();
                        mTimeout = true;
                        mSmartStayListener.onSmartStayEvent(SAMRT_STAY_EVENT_STANDBY);
                    }
                    break;

                default:
                    break;
                }
            }
        }
    }

    /**
     * Constructor
     *
     * <p>
     * {@hide}
     */
    public SmartStayMonitor(Context context) {
        mOrientationListener = new MyOrientationListener(context);
        mStartupCameraThread = new StartupCameraThread();
        mHandler = new MainHandler();
        mLock = new Object();
        mTimeout = false;
        mSmartStayListener = null;
    }

    /**
     * Register smart stay monitor listener
     * <p>
     * {@hide}
     */
    public void setSmartStayMonitorListener(SmartStayListener listener) {
        synchronized(mLock) {
            mSmartStayListener = listener;
        }
    }

    /**
     * Start smart stay monitor.
     * <p>
     * It will get a smart stay event immediately while user looks at the screen.
     * On other side, it will get a smart stay event after 1 second if user doesn't
     * look at the screen.
     * <p>
     * {@hide}
     */
    public boolean start() {
        // Always returns true. A Thread can be started once, so a second start before stop()
        // throws IllegalThreadStateException. After stop() the thread is null and start does
        // nothing.
        boolean ret = true;
        if (mStartupCameraThread != null) {
            mStartupCameraThread.start();
        }
        return ret;
    }

    /**
     * Stop smart stay monitor.
     * <p>
     * This API must be called to avoid holding camera device.
     * <p>
     * {@hide}
     */
    public synchronized void stop() {
        try {
            if (mStartupCameraThread != null) {
                mStartupCameraThread.join();
                mStartupCameraThread = null;
            }
        } catch (InterruptedException e) {
            Log.e(TAG, e.toString());
        }

        if (mOrientationListener != null) {
            mOrientationListener.disable();
        }

        if (mHandler != null) {
            mHandler.removeMessages(MSG_FACE_DETECTION_TIMEOUT);
        }

        if (mCamera != null) {
            mCamera.setFaceDetectionListener(null);
            mCamera.stopFaceDetection();
            mCamera.stopPreview();
            mCamera.release();
            mParameters = null;
            mCamera = null;
        }
    }

    /**
     * Implements FaceDetectionListener callback, it will
     * called when any face detected.
     *
     */
    @Override
    public void onFaceDetection(Camera.Face[] faces, Camera camera) {
        // A callback with no faces means nobody looks at the screen: the timeout stays. Removing
        // it keeps STANDBY from being sent.
        if (faces.length == 0) {
            return;
        }
        if(mHandler != null) {
            mHandler.removeMessages(MSG_FACE_DETECTION_TIMEOUT);
        }
        synchronized(mLock) {
            // mTimeout is never reset, so after a timeout this instance never reports KEEP_AWAKE
            // again.
            if (!mTimeout) {
                if (mSmartStayListener != null) {
                    mSmartStayListener.onSmartStayEvent(SAMRT_STAY_EVENT_KEEP_AKAKE);
                }
            }
        }
    }
}
