/*
 * Stand-in for the Amigo settings store, another part of the device's system whose provider
 * serves content://amigosettings/config. It keeps values by name, behind the content resolver
 * that each call hands in, as the provider would behind its authority.
 */
package amigo.provider;

import android.content.ContentResolver;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class AmigoSettings {

    /**
     * Kept per resolver, so a value put through one ContentResolver is unseen through another; a
     * real provider serves all resolvers.
     */
    private static final Map<ContentResolver, Map<String, String>> sValues = new WeakHashMap<>();

    private static synchronized Map<String, String> values(ContentResolver cr) {
        return sValues.computeIfAbsent(cr, resolver -> new HashMap<>());
    }

    public static String getString(ContentResolver cr, String name) {
        return values(cr).get(name);
    }

    public static void putString(ContentResolver cr, String name, String value) {
        values(cr).put(name, value);
    }

    /** The stored value, or def for a name never put. */
    public static int getInt(ContentResolver cr, String name, int def) {
        String value = getString(cr, name);
        return value == null ? def : Integer.parseInt(value);
    }

    public static void putInt(ContentResolver cr, String name, int value) {
        putString(cr, name, Integer.toString(value));
    }
}
