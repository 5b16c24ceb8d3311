/*
 * Stand-in for the "eink" system service, which drives the e-ink panel on a device. It keeps the
 * state that EinkManager's calls set and answers from it; the stand-in panel is always ready.
 */
package android.app;

public class EinkService extends IEinkManager.Stub {

    public int updateMode;
    public int repaintMode;
    public boolean refreshPending;
    public boolean hvModeEnabled;
    public boolean autoUpdateEnabled;
    private int mFullDirtyCount;
    private int mUpdateSolutions = EinkManager.EINK_UPDATE_SOLUTION_NONE;

    @Override
    public void setUpdateMode(int updateMode) {
        this.updateMode = updateMode;
    }

    @Override
    public void repaintEverything(int refreshMode) {
        repaintMode = refreshMode;
    }

    @Override
    public void setRefreshPending(boolean refreshPending) {
        this.refreshPending = refreshPending;
    }

    @Override
    public void setHvModeEnable(boolean enable) {
        hvModeEnabled = enable;
    }

    @Override
    public void incFullDirtyCount() {
        mFullDirtyCount++;
    }

    @Override
    public int getFullDirtyCount() {
        return mFullDirtyCount;
    }

    @Override
    public void clearFullDirtyCount() {
        mFullDirtyCount = 0;
    }

    @Override
    public void enableEinkAutoUpdate() {
        autoUpdateEnabled = true;
    }

    @Override
    public boolean ensureBooting() {
        return true;
    }

    @Override
    public boolean ensureSleepMoreTime() {
        return true;
    }

    /** Whether every one of the given EINK_UPDATE_SOLUTION_* bits is on. */
    @Override
    public boolean isEinkUpdateSolutionEnable(int solution) {
        return (mUpdateSolutions & solution) == solution;
    }

    /** Sets or clears the given bits, and gives the mask now enabled. */
    @Override
    public int setEinkUpdateSolutionEnable(int solution, boolean enable) {
        if (enable) {
            mUpdateSolutions |= solution;
        } else {
            mUpdateSolutions &= ~solution;
        }
        return mUpdateSolutions;
    }
}
