/*
 * Forwards e-ink display control requests to the binder service registered as "eink", which is
 * looked up once when the object is built. Each call checks that the service was found, forwards
 * its arguments unchanged, and on RemoteException logs an error and returns a default such as 0,
 * false or EINK_UPDATE_SOLUTION_NONE. A main-looper Handler links repaintEverything and
 * setUpdateMode by using this instance as the message token. A repaint schedules a delayed switch
 * back to update mode 4, and any setUpdateMode call cancels switches still pending.
 */
package android.app;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Slog;
import android.view.InputEvent;

public class EinkManager {

    private static final String TAG = "EinkManager";

    public static final int EINK_UPDATE_SOLUTION_NONE = 0;
    /**
     * Solution flags are single bits (1, 2, 4, 8), so they can be OR-ed together; the mask and ALL
     * both equal 15.
     */
    public static final int EINK_UPDATE_SOLUTION_1 = 1<<0;
    public static final int EINK_UPDATE_SOLUTION_2 = 1<<1;
    public static final int EINK_UPDATE_SOLUTION_3 = 1<<2;
    public static final int EINK_UPDATE_SOLUTION_4 = 1<<3;
    public static final int EINK_UPDATE_SOLUTION_MASK = EINK_UPDATE_SOLUTION_1 | EINK_UPDATE_SOLUTION_2 | EINK_UPDATE_SOLUTION_3 | EINK_UPDATE_SOLUTION_4;
    public static final int EINK_UPDATE_SOLUTION_ALL = EINK_UPDATE_SOLUTION_MASK;

    /**
     * This is null when no "eink" service was registered at construction, and it is never looked
     * up again, so every call then returns its default without doing anything.
     */
    private IEinkManager mService;
    /**
     * Delayed mode restores run on the main thread, whatever thread called repaintEverything.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    EinkManager() {
        mService = IEinkManager.Stub.asInterface(ServiceManager.getService("eink"));
    }

    /**
     * When the delayed task runs setUpdateMode(4), it also clears any later restores. For example,
     * repaints at 0 ms and 100 ms queue restores at 300 ms and 400 ms, and the first one cancels
     * the second.
     */
    public void setUpdateMode(int updateMode) {
        // A mode set after a repaint wins over that repaint's pending restore of mode 4
        mHandler.removeCallbacksAndMessages(this);
        if (mService != null) {
            try {
                mService.setUpdateMode(updateMode);
            } catch (RemoteException e) {
                Slog.e(TAG, "setUpdateMode: RemoteException " + e);
            }
        }
    }

    public void repaintEverything(int refreshMode) {
        if (mService != null) {
            try {
                mService.repaintEverything(refreshMode);
            } catch (RemoteException e) {
                Slog.e(TAG, "requestRepaintEverything: RemoteException " + e);
            }
            // Restore update mode 4 shortly after the full repaint, on the main thread, unless
            // a mode is set meanwhile
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setUpdateMode(4);
                }
            }, this, 300);
        }
    }

    public void setRefreshPending(boolean refreshPending) {
        if (mService != null) {
            try {
                mService.setRefreshPending(refreshPending);
            } catch (RemoteException e) {
                Slog.e(TAG, "setRefreshPending: RemoteException " + e);
            }
        }
    }

    public void setHvModeEnable(boolean enable) {
        if (mService != null) {
            try {
                mService.setHvModeEnable(enable);
            } catch (RemoteException e) {
                Slog.e(TAG, "setHvModeEnable: RemoteException " + e);
            }
        }
    }

    public void incFullDirtyCount() {
        if (mService != null) {
            try {
                mService.incFullDirtyCount();
            } catch (RemoteException e) {
                Slog.e(TAG, "incFullDirtyCount: RemoteException " + e);
            }
        }
    }

    /**
     * A missing service or a remote failure also yields 0, which callers cannot tell apart from a
     * real count of zero.
     */
    public int getFullDirtyCount() {
        int count = 0;

        if (mService != null) {
            try {
                count = mService.getFullDirtyCount();
            } catch (RemoteException e) {
                Slog.e(TAG, "getFullDirtyCount: RemoteException " + e);
            }
        }

        return count;
    }

    public void clearFullDirtyCount() {
        if (mService != null) {
            try {
                mService.clearFullDirtyCount();
            } catch (RemoteException e) {
                Slog.e(TAG, "clearFullDirtyCount: RemoteException " + e);
            }
        }
    }

    public void enableEinkAutoUpdate() {
        if (mService != null) {
            try {
                mService.enableEinkAutoUpdate();
            } catch (RemoteException e) {
                Slog.e(TAG, "enableEinkAutoUpdate: RemoteException " + e);
            }
        }
    }

    /**
     * Returns false both when the service answers false and when it cannot be reached.
     */
    public boolean ensureBooting() {
        if (mService != null) {
            try {
                return mService.ensureBooting();
            } catch (RemoteException e) {
                Slog.e(TAG, "ensureBooting: RemoteException " + e);
            }
        }

        return false;
    }

    public boolean ensureSleepMoreTime() {
        if (mService != null) {
            try {
                return mService.ensureSleepMoreTime();
            } catch (RemoteException e) {
                Slog.e(TAG, "ensureSleepMoreTime: RemoteException " + e);
            }
        }

        return false;
    }

    public interface InputEventListener {
        void onInputEvent(InputEvent event);
    };

    public boolean isEinkUpdateSolutionEnable(int solution) {
        if (mService != null) {
            try {
                return mService.isEinkUpdateSolutionEnable(solution);
            } catch (RemoteException e) {
                Slog.e(TAG, "isEinkUpdateSolutionEnable: RemoteException " + e);
            }
        }

        return false;
    }

    /**
     * Returns the service's int result; a missing service or a remote failure gives
     * EINK_UPDATE_SOLUTION_NONE (0), the same as a result with no flags set.
     */
    public int setEinkUpdateSolutionEnable(int solution, boolean enable) {
        if (mService != null) {
            try {
                return mService.setEinkUpdateSolutionEnable(solution, enable);
            } catch (RemoteException e) {
                Slog.e(TAG, "setEinkUpdateSolutionEnable: RemoteException " + e);
            }
        }

        return EINK_UPDATE_SOLUTION_NONE;
    }
}
