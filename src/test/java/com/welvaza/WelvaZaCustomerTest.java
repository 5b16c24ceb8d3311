/*
 * Checks WelvaZaCustomer against the haptic theme copied into /system/media before each test. It
 * covers the effect names the theme lists, a single play, and a ringing effect that repeats and
 * holds back other plays until stopped. What reaches the device is read from its log lines after
 * the vibrator thread's looper is idled.
 */
package com.welvaza;

import static java.nio.file.StandardCopyOption.REPLACE_EXISTING;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class WelvaZaCustomerTest {

    private WelvaZaCustomer customer;

    @Before
    public void setUp() throws IOException {
        Path theme = Paths.get("/system/media/defaultHapticTheme.ivt");
        Files.createDirectories(theme.getParent());
        // Copied before getInstance so the customer finds the theme at its system path;
        // REPLACE_EXISTING lets every test repeat the copy.
        Files.copy(Paths.get("stubs/defaultHapticTheme.ivt"), theme, REPLACE_EXISTING);
        customer = WelvaZaCustomer.getInstance(RuntimeEnvironment.getApplication());
    }

    /** Lets the vibrator's thread handle what was sent, then gives what the device logged. */
    private static List<String> deviceLog() {
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            // Only the vibrator's own looper is idled; the others stay paused.
            if ("HapticFeedbackManager".equals(looper.getThread().getName())) {
                shadowOf(looper).idle();
            }
        }
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ImmersionDevice")) {
            lines.add(item.msg);
        }
        return lines;
    }

    @Test
    public void themeNamesTheEffects() {
        // The header line comes first, and the names follow one per line in the theme's order.
        assertEquals("Immersion vibrator effect list:\nkeyboard_tap\nlong_press\nincoming_call"
                + "\nnotification", customer.getAllEffectNames());
        assertTrue(customer.isEffective("long_press"));
        assertFalse(customer.isEffective("unknown_effect"));
        // The empty name matches no effect.
        assertFalse(customer.isEffective(""));
    }

    @Test
    public void playByNamePlaysThatEffectOnce() {
        customer.playAmigoVibrate("long_press", null);
        // Log lines read "play <name> count <repeat>"; count 0 means a single play.
        assertTrue(deviceLog().contains("play long_press count 0"));
    }

    @Test
    public void ringingEffectRepeatsAndHoldsOtherPlaysUntilStopped() {
        WelvaZaInfo ring = new WelvaZaInfo();
        ring.setEffectName("incoming_call");
        ring.setEffectRepeat(-1);
        ring.setRingState(true);
        customer.playAmigoVibrate(ring, null);
        customer.playAmigoVibrate("keyboard_tap", null);
        List<String> log = deviceLog();
        assertTrue(log.contains("play incoming_call count -1"));
        // keyboard_tap is held back while the ring is on.
        assertFalse(log.contains("play keyboard_tap count 0"));

        customer.stopAmigoVibrate("incoming_call", null);
        // After the stop the same play goes through; the log keeps its earlier lines, so it is
        // checked with contains.
        customer.playAmigoVibrate("keyboard_tap", null);
        assertTrue(deviceLog().contains("play keyboard_tap count 0"));
    }
}
