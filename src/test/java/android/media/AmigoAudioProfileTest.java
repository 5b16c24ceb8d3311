/*
 * Checks AmigoAudioProfile's writes against two stores: the system settings, read through each
 * profile's system-default key, and the Amigo values, read through getString and getInt. Profile
 * defaults are written once and then kept. The file-name check decides whether the three named
 * profiles write at all. The alarm default is overwritten, and the ringer mode sets the Amigo
 * silent and vibration switches.
 */
package android.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AmigoAudioProfileTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final ContentResolver resolver = context.getContentResolver();
    private final Uri media = Uri.parse("content://media/internal/audio/media");

    /**
     * The key is the fixed prefix followed by the profile name, e.g. "ringtone2".
     */
    private String systemDefault(String profile) {
        return Settings.System.getString(resolver, "mtk_audioprofile_default_" + profile);
    }

    /**
     * Row ids run from firstRowId to firstRowId + 4 in profile order, so a call with 1 gives
     * ringtone /1 through mms2 /5.
     */
    private void setEveryProfile(long firstRowId) {
        AmigoAudioProfile.setRingtoneProfile(context, media, firstRowId);
        AmigoAudioProfile.setNotificationsProfile(context, media, firstRowId + 1);
        // The three named profiles return true only when the path's file name equals the name
        // given; "mms.ogg" with no directory still matches.
        assertTrue(AmigoAudioProfile.setRingtone2Profile(context, media, firstRowId + 2, "/system/media/ring2.ogg", "ring2.ogg"));
        assertTrue(AmigoAudioProfile.setMmsProfile(context, media, firstRowId + 3, "mms.ogg", "mms.ogg"));
        assertTrue(AmigoAudioProfile.setMms2Profile(context, media, firstRowId + 4, "/sdcard/mms2.ogg", "mms2.ogg"));
    }

    @Test
    public void profilesKeepTheirFirstDefaultOnBothSides() {
        setEveryProfile(1);
        // A second pass with ids 11 to 15; every default stays at the first pass's 1 to 5.
        setEveryProfile(11);
        assertEquals(media + "/1", systemDefault("ringtone"));
        assertEquals(media + "/2", systemDefault("notification"));
        assertEquals(media + "/3", systemDefault("ringtone2"));
        assertEquals(media + "/4", systemDefault("mms"));
        assertEquals(media + "/5", systemDefault("mms2"));
        assertEquals(media + "/3", AmigoAudioProfile.getString(resolver, AmigoAudioProfile.RINGTONE2));
        assertEquals(media + "/4", AmigoAudioProfile.getString(resolver, AmigoAudioProfile.MMS));
        assertEquals(media + "/5", AmigoAudioProfile.getString(resolver, AmigoAudioProfile.MMS2));
    }

    @Test
    public void pathWithAnotherFileNameWritesNothing() {
        // The file names here are ring2.ogg.bak, other.ogg and x; a directory named mms2.ogg does
        // not count.
        assertFalse(AmigoAudioProfile.setRingtone2Profile(context, media, 3, "/system/media/ring2.ogg.bak", "ring2.ogg"));
        assertFalse(AmigoAudioProfile.setMmsProfile(context, media, 4, "/system/media/other.ogg", "mms.ogg"));
        assertFalse(AmigoAudioProfile.setMms2Profile(context, media, 5, "/system/mms2.ogg/x", "mms2.ogg"));
        for (String profile : new String[] {AmigoAudioProfile.RINGTONE2, AmigoAudioProfile.MMS, AmigoAudioProfile.MMS2}) {
            // Neither store gains an entry for these profiles.
            assertNull(systemDefault(profile));
            assertNull(AmigoAudioProfile.getString(resolver, profile));
        }
    }

    @Test
    public void alarmDefaultIsOverwritten() {
        AmigoAudioProfile.setAmigoAlarmDefaultValue(context, AmigoAudioProfile.ALARM_RING, media, 7);
        // Unlike the profile defaults, the alarm default takes the later row id, 8.
        AmigoAudioProfile.setAmigoAlarmDefaultValue(context, AmigoAudioProfile.ALARM_RING, media, 8);
        assertEquals(media + "/8", AmigoAudioProfile.getString(resolver, AmigoAudioProfile.ALARM_RING));
    }

    @Test
    public void ringerModeSetsTheAmigoSwitches() {
        // Vibrate writes only the vibration switch, so the silent switch still reads the -1
        // default.
        AmigoAudioProfile.setAmigoAudioModeState(context, AudioManager.RINGER_MODE_VIBRATE);
        assertEquals(1, AmigoAudioProfile.getInt(resolver, "amigo_vibration_switch", -1));
        assertEquals(-1, AmigoAudioProfile.getInt(resolver, "amigo_silent_switch", -1));
        AmigoAudioProfile.setAmigoAudioModeState(context, AudioManager.RINGER_MODE_SILENT);
        assertEquals(1, AmigoAudioProfile.getInt(resolver, "amigo_silent_switch", -1));
        // Normal clears the silent switch to 0 and leaves the vibration switch at 1.
        AmigoAudioProfile.setAmigoAudioModeState(context, AudioManager.RINGER_MODE_NORMAL);
        assertEquals(0, AmigoAudioProfile.getInt(resolver, "amigo_silent_switch", -1));
        assertEquals(1, AmigoAudioProfile.getInt(resolver, "amigo_vibration_switch", -1));

        // The three-argument form writes the given value instead of 1 or 0. Vibrate with 0 sets
        // the vibration switch to 0, while silent and normal both write their value to the silent
        // switch.
        AmigoAudioProfile.setAmigoAudioModeState(context, AudioManager.RINGER_MODE_VIBRATE, 0);
        assertEquals(0, AmigoAudioProfile.getInt(resolver, "amigo_vibration_switch", -1));
        AmigoAudioProfile.setAmigoAudioModeState(context, AudioManager.RINGER_MODE_SILENT, 5);
        assertEquals(5, AmigoAudioProfile.getInt(resolver, "amigo_silent_switch", -1));
        AmigoAudioProfile.setAmigoAudioModeState(context, AudioManager.RINGER_MODE_NORMAL, 7);
        assertEquals(7, AmigoAudioProfile.getInt(resolver, "amigo_silent_switch", -1));
    }
}
