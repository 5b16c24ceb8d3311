/*
 * Exercises each feature of the library once, inside a single Robolectric test, and prints every
 * result to standard output instead of asserting it. The host setup has to come first. The eink
 * binder is registered before new EinkManager() is built. The haptic theme is copied to its fixed
 * system path before WelvaZaCustomer.getInstance reads it. The shadow fingerprint sensor reports
 * hardware and two enrolled fingers before the adapter starts. Later sections build their managers
 * over service objects, and where work is queued on a looper the section idles that looper before
 * printing, so the printed values are the settled ones.
 */
package android.app;

import static java.nio.file.StandardCopyOption.REPLACE_EXISTING;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.CameraStepperManager;
import android.hardware.CameraStepperService;
import android.hardware.RobotMaskManager;
import android.hardware.RobotMaskService;
import android.hardware.fingerprint.FingerprintManager;
import android.hardware.led.LedManager;
import android.hardware.led.LedService;
import android.media.AmigoAudioProfile;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.animation.Interpolator;

import com.alipay.security.mobile.alipayauthenticatorservice.adapter.AbstractFingerprint;
import com.obtatec.view.animation.InterpolatorCreator;
import com.welvaza.WelvaZaCustomer;
import com.welvaza.WelvaZaInfo;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowServiceManager;

/**
 * One run through each job of the library, as an app calls it, on Android as Robolectric runs it.
 * Run it with: mvn -B -q test -Dtest=SecurityExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class SecurityExample {

    /**
     * Prints one value per line as "label: value"; string concatenation turns a null value into
     * "null".
     */
    private static void print(String what, Object value) {
        System.out.println(what + ": " + value);
    }

    @Test
    public void run() throws Exception {
        // The host's part: the stand-in services, the haptic theme and an enrolled sensor.
        Context context = RuntimeEnvironment.getApplication();
        // Kept in a local so the repaint section can read its updateMode field directly after the
        // manager has changed it.
        EinkService einkService = new EinkService();
        ShadowServiceManager.addBinderService("eink", IEinkManager.class, einkService);
        Path theme = Paths.get("/system/media/defaultHapticTheme.ivt");
        Files.createDirectories(theme.getParent());
        // REPLACE_EXISTING lets the copy succeed when an earlier run left the file in place.
        Files.copy(Paths.get("stubs/defaultHapticTheme.ivt"), theme, REPLACE_EXISTING);
        // Reporting hardware makes startFpManager return CMD_RESULT_OK, and the two default
        // fingerprints give getFpIDs two ids.
        ShadowFingerprintManager sensor = Shadow.extract(context.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(2);
        // Built only after the binder registration above, the same order EinkManagerTest keeps.
        EinkManager eink = new EinkManager();

        System.out.println("== Easing curves");
        InterpolatorCreator curves = InterpolatorCreator.getInstance();
        // create returns null for an unknown name, so each name here has to be one that
        // InterpolatorCreator lists.
        for (String name : new String[] {"A1-InCubic", "B2-OutCirc", "D2-OutBack"}) {
            Interpolator curve = curves.create(name);
            float[] values = new float[5];
            // i / 4f gives the five inputs 0, 0.25, 0.5, 0.75 and 1; the float divisor keeps
            // integer division from turning every input but the last into 0.
            for (int i = 0; i < values.length; i++) {
                values[i] = curve.getInterpolation(i / 4f);
            }
            print(name + " at 0, 0.25, 0.5, 0.75, 1", Arrays.toString(values));
        }

        System.out.println("== Haptic effects");
        WelvaZaCustomer haptics = WelvaZaCustomer.getInstance(context);
        // getAllEffectNames returns a header line followed by one effect per line; the newlines
        // become spaces so the list prints on one line.
        print("effects", haptics.getAllEffectNames().replace('\n', ' '));
        print("is long_press an effect", haptics.isEffective("long_press"));
        haptics.playAmigoVibrate("long_press", null);
        WelvaZaInfo ring = new WelvaZaInfo();
        ring.setEffectName("incoming_call");
        // A repeat of -1 reaches the device as "count -1". With ring state set, the effect holds
        // back other plays until it is stopped, as WelvaZaCustomerTest shows.
        ring.setEffectRepeat(-1);
        ring.setRingState(true);
        haptics.playAmigoVibrate(ring, null);
        // Played while the ring still holds, so keyboard_tap does not appear in the vibrator log
        // printed below.
        haptics.playAmigoVibrate("keyboard_tap", null);
        haptics.stopAmigoVibrate("incoming_call", null);
        // The vibrator's commands are queued to the looper of the thread named
        // HapticFeedbackManager. Idling that looper runs them; without it the log read below would
        // still be empty.
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            if ("HapticFeedbackManager".equals(looper.getThread().getName())) {
                shadowOf(looper).idle();
            }
        }
        // Each command the device carries out is logged under the tag ImmersionDevice, e.g. "play
        // long_press count 0".
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ImmersionDevice")) {
            print("vibrator", item.msg);
        }

        System.out.println("== Fingerprint adapter");
        // loadFingerprint gives the AlipayFingerprint adapter, which startFpManager binds to the
        // platform FingerprintManager backed by the shadow sensor set up above.
        AbstractFingerprint fingerprint = AbstractFingerprint.loadFingerprint();
        print("start", fingerprint.startFpManager(context));
        // One line per enrolled fingerprint; ids and names both come from the shadow's two default
        // fingerprints.
        for (int id : fingerprint.getFpIDs()) {
            print("enrolled " + id, fingerprint.getFpName(id));
        }
        // startFpIdentify calls onStatus with count 0 before it returns, so the "  status" line
        // prints ahead of the "identify" line.
        print("identify", fingerprint.startFpIdentify(new AbstractFingerprint.IdentifyListener() {
            @Override
            public void onStatus(int status, int count) {
                print("  status", status + ", count " + count);
            }

            @Override
            public void onResult(int result, int fpId, int point) {
                print("  result", result + ", finger " + fpId);
            }
        }, 0, null, 0));
        // Completes the pending request at once. The listener prints a status with count 1, then a
        // result whose finger id is -1 when the platform result carries no Fingerprint.
        sensor.authenticationSucceeds();
        // release cancels any open request and drops the manager, so startFpManager must run again
        // before the adapter is reused.
        print("release", fingerprint.release());

        System.out.println("== E-ink panel");
        print("booting", eink.ensureBooting());
        eink.incFullDirtyCount();
        eink.incFullDirtyCount();
        // Prints 2, one for each increment above.
        print("full-dirty count", eink.getFullDirtyCount());
        // Returns the whole enabled mask, here SOLUTION_1 | SOLUTION_4 since nothing was enabled
        // before.
        print("solutions enabled", eink.setEinkUpdateSolutionEnable(
                EinkManager.EINK_UPDATE_SOLUTION_1 | EinkManager.EINK_UPDATE_SOLUTION_4, true));
        // Prints false, because solution 2 is not in the mask.
        print("solution 2 on", eink.isEinkUpdateSolutionEnable(EinkManager.EINK_UPDATE_SOLUTION_2));
        eink.repaintEverything(2);
        // repaintEverything schedules update mode 4 on the main looper 300 ms later. Idling for
        // exactly 300 ms runs it; at 299 ms the mode would still be unchanged.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // Read from the service rather than the manager; prints 4.
        print("update mode after repaint", einkService.updateMode);

        System.out.println("== LED");
        LedService ledService = new LedService();
        LedManager led = new LedManager(ledService);
        print("blue on", led.setLedOn(LedManager.LED_COLOR_BLUE, 200, 800));
        // colorsOn maps each lit colour to its two delays, so this prints [200, 800]; setLedOff
        // then removes the entry.
        print("delays of blue", Arrays.toString(ledService.colorsOn.get(LedManager.LED_COLOR_BLUE)));
        print("blue off", led.setLedOff(LedManager.LED_COLOR_BLUE));

        System.out.println("== Camera stepper");
        CameraStepperManager stepper = new CameraStepperManager(context, new CameraStepperService());
        stepper.setSpeed(45.0);
        stepper.setPosition(180.0);
        print("speed, position", stepper.getSpeed() + ", " + stepper.getPosition());
        stepper.reset();
        // reset returns the position to 0.0.
        print("position after reset", stepper.getPosition());

        System.out.println("== Robot mask");
        // Six byte arrays; HardwareManagersTest shows the first is what getMachine returns and the
        // last is what getMaskId returns.
        RobotMaskManager mask = new RobotMaskManager(context, new RobotMaskService(
                "RM-1".getBytes(StandardCharsets.US_ASCII), new byte[] {0x12, 0x34}, new byte[] {26, 12, 16},
                "1.0".getBytes(StandardCharsets.US_ASCII), new byte[] {1}, new byte[] {7}));
        mask.powerOn();
        mask.setPositionSpeed((short) 300, (short) 20);
        // After powerOn, getSwitch gives 1, and the values set above come back as 300 and 20.
        print("switch, position, speed", mask.getSwitch() + ", " + mask.getPositon() + ", " + mask.getSpeed());
        print("version", new String(mask.getVersion(), StandardCharsets.US_ASCII));

        System.out.println("== Audio-profile defaults");
        Uri media = Uri.parse("content://media/internal/audio/media");
        // Writes the ringtone default as the media URI with row id 21 appended, unless a default
        // is already stored.
        AmigoAudioProfile.setRingtoneProfile(context, media, 21);
        // Returns true because the path's file name is bell.ogg, the name passed after it; the
        // amigo RINGTONE2 entry becomes the media URI ending in /22.
        print("ringtone2 set", AmigoAudioProfile.setRingtone2Profile(context, media, 22, "/system/media/bell.ogg", "bell.ogg"));
        print("ringtone default", Settings.System.getString(context.getContentResolver(), "mtk_audioprofile_default_ringtone"));
        print("amigo ringtone2", AmigoAudioProfile.getString(context.getContentResolver(), AmigoAudioProfile.RINGTONE2));
        AmigoAudioProfile.setAmigoAudioModeState(context, AudioManager.RINGER_MODE_SILENT);
        // Silent mode sets amigo_silent_switch to 1; -1 would show that it was never written.
        print("amigo silent switch", AmigoAudioProfile.getInt(context.getContentResolver(), "amigo_silent_switch", -1));
    }
}
