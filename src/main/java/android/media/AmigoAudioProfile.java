/*
 * Writes default ringtone, notification and message-tone URIs into two settings stores: platform
 * System settings and a vendor settings class reached by reflection. The set*Profile methods that
 * take a path first check that it ends in the expected file name. They then store a content URI
 * with the row id appended, and only where the setting is still empty, so the first default
 * written stays. Reflection failures are logged and swallowed: string reads fall back to null and
 * int reads to the caller's default.
 */
package android.media;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.lang.reflect.Method;

/**
 * @hide
 */
public class AmigoAudioProfile {
    private static final String TAG ="AmigoAudioProfile";

    public static final String RINGTONE2 = "ringtone2";
    public static final String MMS = "mms";
    public static final String MMS2 = "mms2";
    public static final Uri DEFAULT_RINGTONE2_URI = getUriFor(RINGTONE2);
    public static final Uri DEFAULT_MMS_URI = getUriFor(MMS);
    public static final Uri DEFAULT_MMS2_URI = getUriFor(MMS2);
    // amigo ring
    public static final String ALARM_RING = "alarmring_default";
     // use amigo settings
    public static final String AMIGOSETTINGCLASS = "amigo.provider.AmigoSettings";
    // use amigo settings
    public static String getString(ContentResolver cr, String settingName) {
        Class<?> c = null;
        Method method = null;
        String mSettingValue = null;
        try{
            // The vendor class is looked up by name on every call. If it is absent, the exception
            // lands in the catch and null is returned, so callers cannot tell a missing class from
            // an unset value.
            c = Class.forName(AMIGOSETTINGCLASS);
            method = c.getMethod("getString", ContentResolver.class,String.class);
            // The null receiver means the target must be a static method. An exception thrown
            // inside it arrives wrapped in InvocationTargetException and is caught here too.
            mSettingValue = (String) method.invoke(null, cr, settingName);
        } catch(Exception e) {
            Log.e(TAG,"getString error :  "+e);
            return null;
        }
        return mSettingValue;
    }


    // use amigo settings
    public static void putString(ContentResolver cr, String settingName,String value) {
        Class<?> c = null;
        Method method = null;
        try{
            c = Class.forName(AMIGOSETTINGCLASS);
            method = c.getMethod("putString", ContentResolver.class,String.class,String.class);
            method.invoke(null, cr, settingName,value);
        } catch(Exception e) {
            Log.e(TAG,"putString error :  "+e);
        }
    }

    /**
     * value is passed through as the provider's default. On any failure, including a null result
     * failing to unbox, this returns value.
     */
    public static int getInt(ContentResolver cr, String settingName, int value) {
        Class<?> c = null;
        Method method = null;
        int mSettingValue = 0;
        try{
            c = Class.forName(AMIGOSETTINGCLASS);
            method = c.getMethod("getInt", ContentResolver.class,String.class,int.class);
            mSettingValue = (Integer) method.invoke(null, cr, settingName,value);
        } catch(Exception e) {
            Log.e(TAG,"getInt error :  "+e);
            return value;
        }
        return mSettingValue;
    }

    public static void putInt(ContentResolver cr, String settingName,int value) {
        Class<?> c = null;
        Method method = null;
        try{
            c = Class.forName(AMIGOSETTINGCLASS);
            method = c.getMethod("putInt", ContentResolver.class,String.class,int.class);
            method.invoke(null, cr, settingName,value);
        } catch(Exception e) {
            Log.e(TAG,"putInt error :  "+e);
        }
    }

    /**
     * A setting counts as unset when the read yields null or an empty string, and that includes a
     * failed reflective read. The stored value is the table URI with rowId as its last segment,
     * e.g. rowId 42 turns .../media into .../media/42.
     */
    public static void setAmigoSettingIfNotSet(Context mContext,String settingName,Uri uri,long rowId){
        String existingSettingValue = null;
        existingSettingValue =  getString(mContext.getContentResolver(), settingName);
        if (TextUtils.isEmpty(existingSettingValue)) {
            putString(mContext.getContentResolver(), settingName,
                      ContentUris.withAppendedId(uri, rowId).toString());
            Log.v(TAG, "setAmigoSettingIfNotSet: name=" + settingName + ",value=" + rowId);
        }else{
            Log.e(TAG, "setAmigoSettingIfNotSet: name=" + settingName +" with value="
                  + existingSettingValue);
        }
    }

    /**
     * This follows the same first-write-wins rule as setAmigoSettingIfNotSet, but reads and writes
     * Settings.System directly.
     */
    public static void setSettingIfNotSet(Context mContext,
                        String settingName,Uri uri,long rowId){
        String existingSettingValue = null;
        existingSettingValue =  Settings.System.getString(mContext.getContentResolver(), settingName);
        if (TextUtils.isEmpty(existingSettingValue)) {
                Settings.System.putString(mContext.getContentResolver(), settingName,
                           ContentUris.withAppendedId(uri, rowId).toString());
                Log.v(TAG, "setSettingIfNotSet: name=" + settingName + ",value=" + rowId);
                }else{
                Log.e(TAG, "setSettingIfNotSet: name=" + settingName +" with value="
                      + existingSettingValue);
                }
    }

    /**
     * Only vibrate touches the vibration switch. Silent and normal share the silent switch,
     * writing 1 and 0, and any other mode writes nothing.
     */
    public static void setAmigoAudioModeState(Context mContext, int ringerMode){
        if (ringerMode ==  AudioManager.RINGER_MODE_VIBRATE) {
            putInt(mContext.getContentResolver(),"amigo_vibration_switch",1);
        }
        if (ringerMode ==  AudioManager.RINGER_MODE_SILENT) {
            putInt(mContext.getContentResolver(),"amigo_silent_switch",1);
        }
        if (ringerMode ==  AudioManager.RINGER_MODE_NORMAL) {
            putInt(mContext.getContentResolver(),"amigo_silent_switch",0);
        }
    }

    /**
     * The mapping is the same as in the two-argument form, but the caller's value is written as
     * is, so normal mode can also set the silent switch to 1.
     */
    public static void setAmigoAudioModeState(Context mContext, int ringerMode, int value){
        if (ringerMode ==  AudioManager.RINGER_MODE_VIBRATE) {
            putInt(mContext.getContentResolver(),"amigo_vibration_switch",value);
        }
        if (ringerMode ==  AudioManager.RINGER_MODE_SILENT) {
            putInt(mContext.getContentResolver(),"amigo_silent_switch",value);
        }
        if (ringerMode ==  AudioManager.RINGER_MODE_NORMAL) {
            putInt(mContext.getContentResolver(),"amigo_silent_switch",value);
        }
    }

    private static Uri getUriFor(String name) {
            String AUTHORITY = "amigosettings";
            String TABLE_CONFIG = "config";
              Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/" + TABLE_CONFIG);
              return getUriFor(CONTENT_URI, name);
    }

    public static Uri getUriFor(Uri uri, String name) {
        return Uri.withAppendedPath(uri, name);
    }
    /* Only for Phone sound profile start*/
    public static void setNotificationsProfile(Context mContext, Uri tableUri,long rowId){
        setProfileSettings(mContext, RingtoneManager.TYPE_NOTIFICATION, tableUri, rowId);
    }
    
    /**
     * Returns false and writes nothing unless the path ends in filename. On a match, the vendor
     * mms key and the System default-mms key are each filled only if empty.
     */
    public static boolean setMmsProfile(Context mContext, Uri tableUri,long rowId,
                                 String path, String filename){  
        if(doesPathHaveFilename(path, filename)){
            setAmigoSettingIfNotSet(mContext, MMS, tableUri, rowId); // use amigo settings      
            // setProfileSettings maps type 32 to the default-mms key; 16 and 64 play the same role
            // for ringtone2 and mms2.
            setProfileSettings(mContext, 32, tableUri, rowId);
            return true;  
        } else{  
            return false;  
        }  

    }

    public static boolean setMms2Profile(Context mContext, Uri tableUri,long rowId,
                                 String path, String filename){  
        if(doesPathHaveFilename(path, filename)){  
            setAmigoSettingIfNotSet(mContext, MMS2, tableUri, rowId); // use amigo settings      
            setProfileSettings(mContext, 64, tableUri, rowId);
            return true;  
        } else{  
            return false;  
        }  

    }
    
    public static void setRingtoneProfile(Context mContext, Uri tableUri,long rowId){  
        setProfileSettings(mContext, RingtoneManager.TYPE_RINGTONE, tableUri, rowId);
    }  

    public static boolean setRingtone2Profile(Context mContext, Uri tableUri,long rowId, 
                            String path, String filename){   
        if(doesPathHaveFilename(path, filename)){
            setAmigoSettingIfNotSet(mContext, RINGTONE2, tableUri, rowId); // use amigo settings      
            setProfileSettings(mContext, 16, tableUri, rowId);
            return true;  
        }else{  
            return false;  
        }   
    }

    /**
     * Dispatches on type to one System setting name. A type matching none of the branches writes
     * nothing.
     */
    public static void setProfileSettings(Context mContext, int type, Uri uri,long rowId){
        if (type == RingtoneManager.TYPE_NOTIFICATION) {
            setSettingIfNotSet(mContext, "mtk_audioprofile_default_notification", uri, rowId);
            } else if (type == RingtoneManager.TYPE_RINGTONE) {
            setSettingIfNotSet(mContext, "mtk_audioprofile_default_ringtone", uri, rowId);
            } else if (type == 16) {
            setSettingIfNotSet(mContext, "mtk_audioprofile_default_ringtone2", uri, rowId);
            } else if (type == 32) {
            setSettingIfNotSet(mContext, "mtk_audioprofile_default_mms", uri, rowId);
            } else if (type == 64) {
            setSettingIfNotSet(mContext, "mtk_audioprofile_default_mms2", uri, rowId);
            }
    }  

    private static boolean doesPathHaveFilename(String path, String filename) {
        // lastIndexOf returns -1 when the path has no separator, so the start becomes 0 and the
        // whole path is compared.
        int pathFilenameStart = path.lastIndexOf(File.separatorChar) + 1;
        int filenameLength = filename.length();
        // Both checks are needed, because regionMatches alone would accept a longer trailing name.
        // For path /a/ring.ogg and filename ring.ogg, start is 3 and length 8; the region matches
        // and 3+8 equals 11, so the result is true. For filename ring, 3+4 is 7, not 11, so the
        // result is false.
        return path.regionMatches(pathFilenameStart, filename, 0, filenameLength)
                && (pathFilenameStart + filenameLength) == path.length();
    }
    /* Only for Phone sound profile stop*/

    /* Only for alarm ring value set start */
    // add for alarm ring
    public static void setAmigoAlarmDefaultValue(Context mContext,String settingName,Uri uri,long rowId){
        // Unlike setAmigoSettingIfNotSet, this overwrites any existing value, though its log text
        // reuses that method's name.
        putString(mContext.getContentResolver(), settingName,
                      ContentUris.withAppendedId(uri, rowId).toString());
        Log.v(TAG, "setAmigoSettingIfNotSet: name=" + settingName + ",value=" + rowId);
    }
    /* Only for alarm ring value set stop */

}
