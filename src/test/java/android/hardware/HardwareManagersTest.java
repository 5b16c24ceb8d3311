/*
 * Checks the LED, camera-stepper and robot-mask managers, each built directly over a service
 * object, as round trips through their setters and getters with 0 as the success code. The last
 * test gives each manager a binder proxy whose every transaction throws DeadObjectException. It
 * expects int calls to give -1, the double getter -1.0 and byte-array getters null.
 */
package android.hardware;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.hardware.led.ILedService;
import android.hardware.led.LedManager;
import android.hardware.led.LedService;
import android.os.Binder;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HardwareManagersTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void ledColourGoesOnWithItsDelaysAndOff() {
        LedService service = new LedService();
        LedManager manager = new LedManager(service);
        assertEquals(0, manager.setLedOn(LedManager.LED_COLOR_GREEN, 500, 1500));
        // colorsOn keeps the on and off delays of each lit colour, in the order they were passed.
        assertArrayEquals(new int[] {500, 1500}, service.colorsOn.get(LedManager.LED_COLOR_GREEN));
        assertEquals(0, manager.setLedOff(LedManager.LED_COLOR_GREEN));
        // Turning off the only lit colour leaves the map empty.
        assertTrue(service.colorsOn.isEmpty());
    }

    @Test
    public void cameraStepperMovesAndResets() {
        CameraStepperManager manager = new CameraStepperManager(context, new CameraStepperService());
        assertEquals(0, manager.setSpeed(12.5));
        assertEquals(0, manager.setPosition(90.0));
        assertEquals(0, manager.setState(1));
        // A delta of zero means the doubles must come back exactly.
        assertEquals(12.5, manager.getSpeed(), 0);
        assertEquals(90.0, manager.getPosition(), 0);
        assertEquals(1, manager.getState());

        // reset returns position and state to zero; speed is not checked.
        assertEquals(0, manager.reset());
        assertEquals(0.0, manager.getPosition(), 0);
        assertEquals(0, manager.getState());
    }

    @Test
    public void robotMaskRunsAndTellsWhatItIs() {
        byte[] machine = {1, 2};
        byte[] maskId = {9};
        RobotMaskManager manager = new RobotMaskManager(context,
                new RobotMaskService(machine, new byte[] {3}, new byte[] {4}, new byte[] {5}, new byte[] {6}, maskId));
        assertEquals(0, manager.powerOn());
        assertEquals(1, manager.getSwitch());
        // Position is a signed short, so -120 comes back as given; setArgs fills what getArgs and
        // getValue return.
        assertEquals(0, manager.setPositionSpeed((short) -120, (short) 30));
        assertEquals(0, manager.setArgs((short) 3, (short) 40));
        assertEquals(0, manager.setState((short) 2));
        assertEquals(-120, manager.getPositon());
        assertEquals(30, manager.getSpeed());
        assertEquals(3, manager.getArgs());
        assertEquals(40, manager.getValue());
        assertEquals(2, manager.getState());
        // The arrays passed to the service come back with the same contents.
        assertArrayEquals(machine, manager.getMachine());
        assertArrayEquals(maskId, manager.getMaskId());
        assertEquals(0, manager.powerOff());
        assertEquals(0, manager.getSwitch());
    }

    @Test
    public void failingServiceGivesMinusOneAndNoBytes() {
        // A Binder with no attached interface, so Stub.asInterface wraps it in a proxy and every
        // call goes through transact to this throwing onTransact.
        IBinder dead = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                throw new DeadObjectException();
            }
        };
        assertEquals(-1, new LedManager(ILedService.Stub.asInterface(dead)).setLedOn(LedManager.LED_COLOR_RED, 1, 1));
        CameraStepperManager stepper = new CameraStepperManager(context, ICameraStepperService.Stub.asInterface(dead));
        assertEquals(-1.0, stepper.getSpeed(), 0);
        assertEquals(-1, stepper.reset());
        RobotMaskManager mask = new RobotMaskManager(context, IRobotMaskService.Stub.asInterface(dead));
        assertEquals(-1, mask.getSwitch());
        assertEquals(-1, mask.setArgs((short) 1, (short) 2));
        assertNull(mask.getMachine());
    }
}
