/*
 * Drives the fingerprint adapter that AbstractFingerprint.loadFingerprint loads, with the shadow
 * FingerprintManager acting as the sensor. Every listener call is recorded in heard as "status
 * <status> <count>" or "result <result> <fpId>", so each test can compare the exact sequence. The
 * shadow finishes a request synchronously when told to succeed or fail. Platform errors are
 * injected straight into the callback it holds.
 */
package com.alipay.android.fingerprint;

import static com.alipay.security.mobile.alipayauthenticatorservice.adapter.AbstractFingerprint.CMD_RESULT_FAIL;
import static com.alipay.security.mobile.alipayauthenticatorservice.adapter.AbstractFingerprint.CMD_RESULT_OK;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

import com.alipay.security.mobile.alipayauthenticatorservice.adapter.AbstractFingerprint;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AlipayFingerprintTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Field initialisers run per test, so each test gets a fresh recording list; the sensor is the
     * shadow of the application's FingerprintManager.
     */
    private final ShadowFingerprintManager sensor = Shadow.extract(context.getSystemService(FingerprintManager.class));
    private final List<String> heard = new ArrayList<>();
    private final AbstractFingerprint.IdentifyListener listener = new AbstractFingerprint.IdentifyListener() {
        @Override
        public void onStatus(int status, int count) {
            heard.add("status " + status + " " + count);
        }

        @Override
        public void onResult(int result, int fpId, int point) {
            heard.add("result " + result + " " + fpId);
        }
    };
    private AbstractFingerprint adapter;

    @Before
    public void load() throws Exception {
        // Hardware is reported before loading, so startFpManager succeeds unless a test turns it
        // off.
        sensor.setIsHardwareDetected(true);
        adapter = AbstractFingerprint.loadFingerprint();
    }

    @Test
    public void loadedAdapterNamesTheEnrolledFingerprints() {
        sensor.setDefaultFingerprints(2);
        assertEquals(CMD_RESULT_OK, adapter.startFpManager(context));
        int[] ids = adapter.getFpIDs();
        // The ids follow the shadow's enrolment order.
        assertArrayEquals(new int[] {sensor.getFingerprintId(0), sensor.getFingerprintId(1)}, ids);
        // The second default fingerprint is named "Fingerprint 1".
        assertEquals("Fingerprint 1", adapter.getFpName(ids[1]));
        // An id that matches neither enrolled id, so getFpName's loop falls through to null.
        assertNull(adapter.getFpName(ids[0] + ids[1] + 1));
    }

    @Test
    public void managerWithoutHardwareFailsToStart() {
        sensor.setIsHardwareDetected(false);
        assertEquals(CMD_RESULT_FAIL, adapter.startFpManager(context));
    }

    @Test
    public void fingersReachTheListener() {
        sensor.setDefaultFingerprints(2);
        adapter.startFpManager(context);
        assertEquals(CMD_RESULT_OK, adapter.startFpIdentify(listener, 0, null, 0));
        sensor.authenticationFails();
        sensor.authenticationSucceeds();
        // The expected sequence is: the waiting status with count 0, then the no-match result of
        // the failure. Next comes the completed status with count 2, since the failure was attempt
        // 1, and then success. fpId is -1 because the shadow's result carries no Fingerprint.
        assertEquals(asList("status 1 0", "result 103 -1", "status 3 2", "result 100 -1"), heard);
    }

    @Test
    public void platformErrorsBecomeResults() {
        sensor.setDefaultFingerprints(1);
        adapter.startFpManager(context);
        adapter.startFpIdentify(listener, 0, null, 0);
        // The shadow has no call for errors, so its pending callback is read from a static field
        // and called directly.
        FingerprintManager.AuthenticationCallback callback =
                ReflectionHelpers.getStaticField(ShadowFingerprintManager.class, "pendingCallback");
        callback.onAuthenticationError(FingerprintManager.FINGERPRINT_ERROR_CANCELED, "");
        callback.onAuthenticationError(FingerprintManager.FINGERPRINT_ERROR_TIMEOUT, "");
        callback.onAuthenticationError(FingerprintManager.FINGERPRINT_ERROR_HW_UNAVAILABLE, "");
        // Lockout is not mapped by name and falls through to the generic failure result; the three
        // before it map to canceled, timeout and sensor error in turn.
        callback.onAuthenticationError(FingerprintManager.FINGERPRINT_ERROR_LOCKOUT, "");
        assertEquals(asList("status 1 0", "result 102 -1", "result 113 -1", "result 116 -1", "result 101 -1"), heard);
    }

    @Test
    public void noFingerReachesTheListenerAfterCancel() {
        sensor.setDefaultFingerprints(1);
        adapter.startFpManager(context);
        adapter.startFpIdentify(listener, 0, null, 0);
        assertEquals(CMD_RESULT_OK, adapter.cancel());
        // After cancel the sensor has no request to finish and throws, and the listener has heard
        // only the waiting status.
        assertThrows(IllegalStateException.class, sensor::authenticationSucceeds);
        assertEquals(asList("status 1 0"), heard);
    }

    @Test
    public void identifyFailsBeforeStartAndWithNothingEnrolled() {
        // Before startFpManager there is no manager, so the call fails and nothing is sent to the
        // listener.
        assertEquals(CMD_RESULT_FAIL, adapter.startFpIdentify(listener, 0, null, 0));
        adapter.startFpManager(context);
        // Started but with nothing enrolled: the not-registered result is sent and no waiting
        // status follows.
        assertEquals(CMD_RESULT_FAIL, adapter.startFpIdentify(listener, 0, null, 0));
        assertEquals(asList("result 112 -1"), heard);
    }
}
