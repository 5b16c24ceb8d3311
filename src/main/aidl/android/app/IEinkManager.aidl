package android.app;

/** Binder interface of the "eink" system service that EinkManager calls. */
interface IEinkManager {
    void setUpdateMode(int updateMode);
    void repaintEverything(int refreshMode);
    void setRefreshPending(boolean refreshPending);
    void setHvModeEnable(boolean enable);
    void incFullDirtyCount();
    int getFullDirtyCount();
    void clearFullDirtyCount();
    void enableEinkAutoUpdate();
    boolean ensureBooting();
    boolean ensureSleepMoreTime();
    boolean isEinkUpdateSolutionEnable(int solution);
    int setEinkUpdateSolutionEnable(int solution, boolean enable);
}
