/*
 * Adapts the platform FingerprintManager to AbstractFingerprint's command-and-listener calls.
 * startFpManager has to run first, since it stores the manager that identification, enrolled ids
 * and names all go through. startFpIdentify opens one authentication request and keeps its
 * CancellationSignal for cancel and release. It turns each platform callback into onStatus or
 * onResult calls on the caller's listener.
 */
package com.alipay.android.fingerprint;

import android.content.Context;
import android.hardware.fingerprint.Fingerprint;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import com.alipay.security.mobile.alipayauthenticatorservice.adapter.AbstractFingerprint;

import java.util.List;

/**
 * The fingerprint adapter that AbstractFingerprint.loadFingerprint() loads by name, over the
 * platform's FingerprintManager. mode, fpIds and extra of startFpIdentify have no use that the
 * platform's calls allow, so they pass unused.
 */
public class AlipayFingerprint extends AbstractFingerprint {

    /**
     * Set by startFpManager even when that call reports failure, and set back to null by release.
     */
    private FingerprintManager mFpManager;
    /**
     * Signal of the open request; null when no request is open.
     */
    private CancellationSignal mIdentifySignal;

    public static AbstractFingerprint open() {
        return new AlipayFingerprint();
    }

    @Override
    public int startFpManager(Context context) {
        mFpManager = context.getSystemService(FingerprintManager.class);
        // Returns OK only when the service exists and reports hardware.
        return mFpManager != null && mFpManager.isHardwareDetected() ? CMD_RESULT_OK : CMD_RESULT_FAIL;
    }

    @Override
    public int startFpIdentify(final IdentifyListener listener, int mode, int[] fpIds, int extra) {
        if (mFpManager == null) {
            return CMD_RESULT_FAIL;
        }
        // With nothing enrolled, the listener hears RESULT_NOT_REGISTERED_FINGERPRINT and never
        // gets the waiting status.
        if (!mFpManager.hasEnrolledFingerprints()) {
            listener.onResult(RESULT_NOT_REGISTERED_FINGERPRINT, -1, 0);
            return CMD_RESULT_FAIL;
        }
        mIdentifySignal = new CancellationSignal();
        mFpManager.authenticate(null, mIdentifySignal, 0, new FingerprintManager.AuthenticationCallback() {
            // Counts attempts for this request only, since each startFpIdentify makes a new
            // callback; a failure followed by a success reports count 2.
            private int mAttempts = 0;

            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                listener.onStatus(STATUS_INPUT_COMPLETED, ++mAttempts);
                Fingerprint fingerprint = result.getFingerprint();
                listener.onResult(RESULT_SUCCESS, fingerprint == null ? -1 : fingerprint.getBiometricId(), 0);
            }

            @Override
            public void onAuthenticationFailed() {
                mAttempts++;
                listener.onResult(RESULT_NO_MATCH, -1, 0);
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                listener.onResult(resultOfError(errorCode), -1, 0);
            }
        }, null);
        // Sent after the request is made, so it comes before any result the platform delivers
        // later.
        listener.onStatus(STATUS_WAITING_FOR_INPUT, 0);
        return CMD_RESULT_OK;
    }

    /**
     * Any code not listed, such as FINGERPRINT_ERROR_LOCKOUT, maps to RESULT_FAILURE.
     */
    private static int resultOfError(int errorCode) {
        switch (errorCode) {
            case FingerprintManager.FINGERPRINT_ERROR_CANCELED:
                return RESULT_CANCELED;
            case FingerprintManager.FINGERPRINT_ERROR_TIMEOUT:
                return RESULT_TIMEOUT;
            case FingerprintManager.FINGERPRINT_ERROR_HW_UNAVAILABLE:
                return RESULT_SENSOR_ERROR;
            default:
                return RESULT_FAILURE;
        }
    }

    @Override
    public int cancel() {
        if (mIdentifySignal != null) {
            mIdentifySignal.cancel();
            // Cleared so that a second cancel, or release after cancel, does nothing.
            mIdentifySignal = null;
        }
        return CMD_RESULT_OK;
    }

    @Override
    public int release() {
        cancel();
        mFpManager = null;
        return CMD_RESULT_OK;
    }

    /**
     * Needs startFpManager first, because mFpManager is read without a null check; ids come in the
     * platform's enrolment order.
     */
    @Override
    public int[] getFpIDs() {
        List<Fingerprint> fingerprints = mFpManager.getEnrolledFingerprints();
        int[] ids = new int[fingerprints.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = fingerprints.get(i).getBiometricId();
        }
        return ids;
    }

    @Override
    public String getFpName(int fpId) {
        for (Fingerprint fingerprint : mFpManager.getEnrolledFingerprints()) {
            if (fingerprint.getBiometricId() == fpId) {
                return fingerprint.getName().toString();
            }
        }
        // Reached when no enrolled fingerprint has this id.
        return null;
    }
}
