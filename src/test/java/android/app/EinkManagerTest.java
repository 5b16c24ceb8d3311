/*
 * Checks EinkManager against an in-process EinkService registered as the "eink" binder, reading
 * the service's fields to see what each call reached. Settings, counters and the solution mask are
 * tested as round trips. repaintEverything's delayed restore of update mode 4 is timed on the
 * paused main looper. With the service unavailable, every call is expected to fall back instead of
 * throwing.
 */
package android.app;

import static android.app.EinkManager.EINK_UPDATE_SOLUTION_1;
import static android.app.EinkManager.EINK_UPDATE_SOLUTION_2;
import static android.app.EinkManager.EINK_UPDATE_SOLUTION_3;
import static android.app.EinkManager.EINK_UPDATE_SOLUTION_NONE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowServiceManager;

@RunWith(RobolectricTestRunner.class)
public class EinkManagerTest {

    /**
     * JUnit makes a fresh instance per test, so each test starts from a new service.
     */
    private final EinkService service = new EinkService();

    /**
     * Registers the binder before constructing, so the manager is built with the service in place.
     */
    private EinkManager registeredManager() {
        ShadowServiceManager.addBinderService("eink", IEinkManager.class, service);
        return new EinkManager();
    }

    @Test
    public void settingsReachThePanelAndComeBack() {
        EinkManager manager = registeredManager();
        manager.setUpdateMode(2);
        manager.setRefreshPending(true);
        manager.setHvModeEnable(true);
        manager.enableEinkAutoUpdate();
        assertEquals(2, service.updateMode);
        assertTrue(service.refreshPending && service.hvModeEnabled && service.autoUpdateEnabled);

        manager.incFullDirtyCount();
        manager.incFullDirtyCount();
        assertEquals(2, manager.getFullDirtyCount());
        manager.clearFullDirtyCount();
        assertEquals(0, manager.getFullDirtyCount());
        assertTrue(manager.ensureBooting());
        assertTrue(manager.ensureSleepMoreTime());

        // Returns the whole enabled mask: enabling 1|3 gives 1|3, then disabling 1 leaves 3.
        assertEquals(EINK_UPDATE_SOLUTION_1 | EINK_UPDATE_SOLUTION_3,
                manager.setEinkUpdateSolutionEnable(EINK_UPDATE_SOLUTION_1 | EINK_UPDATE_SOLUTION_3, true));
        assertEquals(EINK_UPDATE_SOLUTION_3, manager.setEinkUpdateSolutionEnable(EINK_UPDATE_SOLUTION_1, false));
        assertTrue(manager.isEinkUpdateSolutionEnable(EINK_UPDATE_SOLUTION_3));
        assertFalse(manager.isEinkUpdateSolutionEnable(EINK_UPDATE_SOLUTION_2));
    }

    @Test
    public void repaintRestoresUpdateModeFourAfterThreeHundredMillis() {
        EinkManager manager = registeredManager();
        manager.repaintEverything(7);
        assertEquals(7, service.repaintMode);

        // At 299 ms the restore has not run and updateMode is still the service's initial 0; one
        // more millisecond reaches 300 and it becomes 4.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(299));
        assertEquals(0, service.updateMode);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(4, service.updateMode);
    }

    @Test
    public void repaintFromAThreadWithoutALooperStillRestoresModeFour() throws InterruptedException {
        EinkManager manager = registeredManager();
        Thread worker = new Thread(() -> manager.repaintEverything(7));
        worker.start();
        worker.join();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(4, service.updateMode);
    }

    @Test
    public void modeSetAfterARepaintIsNotOverwritten() {
        EinkManager manager = registeredManager();
        manager.repaintEverything(7);
        // A mode set after the repaint is kept; the pending restore does not write 4 over it.
        manager.setUpdateMode(2);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(2, service.updateMode);
    }

    @Test
    public void withoutTheServiceEveryCallFallsBack() {
        // Made unavailable before the manager is built, so the manager has no service; setters
        // return quietly and getters give 0, false or EINK_UPDATE_SOLUTION_NONE.
        ShadowServiceManager.setServiceAvailability("eink", false);
        EinkManager manager = new EinkManager();
        manager.setUpdateMode(2);
        manager.repaintEverything(7);
        manager.incFullDirtyCount();
        assertEquals(0, manager.getFullDirtyCount());
        assertFalse(manager.ensureBooting());
        assertFalse(manager.ensureSleepMoreTime());
        assertFalse(manager.isEinkUpdateSolutionEnable(EINK_UPDATE_SOLUTION_1));
        assertEquals(EINK_UPDATE_SOLUTION_NONE, manager.setEinkUpdateSolutionEnable(EINK_UPDATE_SOLUTION_1, true));
    }
}
