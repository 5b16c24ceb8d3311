/*
 * Defines the contract for a fingerprint backend: a concrete class is found at runtime by a fixed
 * class name and created through its static open(), then driven through startFpManager,
 * startFpIdentify, cancel and release, reporting back through IdentifyListener. Result and status
 * codes are shared constants, and the TA command and update hooks default to logging and failing.
 */
package com.alipay.security.mobile.alipayauthenticatorservice.adapter;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class AbstractFingerprint {
  public static int STATUS_WAITING_FOR_INPUT = 1;
  public static int STATUS_INPUTTING = 2;
  public static int STATUS_INPUT_COMPLETED = 3;
  public static final int RESULT_SUCCESS = 100;
  public static final int RESULT_FAILURE = 101;
  public static final int RESULT_CANCELED = 102;
  public static final int RESULT_NO_MATCH = 103;
  public static final int RESULT_NOT_SUPPORT = 111;
  public static final int RESULT_NOT_REGISTERED_FINGERPRINT = 112;
  public static final int RESULT_TIMEOUT = 113;
  public static final int RESULT_NOT_ENABLED = 115;
  public static final int RESULT_SENSOR_ERROR = 116;
  public static int CMD_RESULT_FAIL = -1;
  public static int CMD_RESULT_OK = 0;
  private static final String TAG = AbstractFingerprint.class.getName();

  protected AbstractFingerprint() {
  }

  public static String getInterfaceVersion() {
    return "1.0";
  }

  /**
   * All listed failures are logged and end in null rather than the declared exception, so callers
   * must check the result for null.
   */
  public static AbstractFingerprint loadFingerprint() throws UnsupportedException {
    Log.i(TAG, "interface version is " + getInterfaceVersion());

    try {
      Class<?> FingerPrintClass = Class.forName("com.alipay.android.fingerprint.AlipayFingerprint");
      Method open = FingerPrintClass.getMethod("open");
      // invoke(null) works because open is static; anything open throws, UnsupportedException
      // included, arrives wrapped in InvocationTargetException and also ends as null.
      AbstractFingerprint fp = (AbstractFingerprint)open.invoke(null);
      if (fp == null) {
        Log.e(TAG, "load fingerprint fail through open");
      }
      return fp;
    } catch (ClassNotFoundException e) {
      Log.e(TAG, "LoadFingerprint fail, not found class " + e.getMessage());
      return null;
    } catch (NoSuchMethodException e) {
      Log.e(TAG, "LoadFingerprint fail, not found method " + e.getMessage());
      return null;
    } catch (IllegalArgumentException e) {
      Log.e(TAG, "LoadFingerprint fail, illegal argument " + e.getMessage());
      return null;
    } catch (IllegalAccessException e) {
      Log.e(TAG, "LoadFingerprint fail, illegal access" + e.getMessage());
    } catch (InvocationTargetException e) {
      Log.e(TAG, "LoadFingerprint fail, invocation target" + e.getMessage());
    }
    // Reached after IllegalAccessException or InvocationTargetException, which have no return of
    // their own.
    return null;
  }

  /**
   * If the loaded class declares no open of its own, getMethod finds this inherited one and
   * loading ends in null.
   */
  public static AbstractFingerprint open() throws UnsupportedException {
    throw new UnsupportedException();
  }

  public abstract int startFpManager(Context context);

  public abstract int startFpIdentify(IdentifyListener listener, int mode, int[] fpIds, int extra);

  public abstract int cancel();

  public abstract int release();

  public abstract int[] getFpIDs();

  public abstract String getFpName(int fpId);

  /**
   * Default logs and returns null, so callers get null unless a subclass overrides it.
   */
  public byte[] invokeTACmd(Context mContext, byte[] in) {
    Log.e(TAG, "invokeTACmd not implement");
    return null;
  }

  /**
   * Likewise fails with false unless overridden.
   */
  public boolean updateTA(String taPath) {
    Log.e(TAG, "updateTA not implement");
    return false;
  }

  public static class UnsupportedException extends Exception {
    private static final long serialVersionUID = 1L;
  }

  public static abstract interface IdentifyListener {
    public abstract void onStatus(int status, int count);

    public abstract void onResult(int result, int fpId, int point);
  }
}
