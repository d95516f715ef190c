// Stand-in for Tencent MMKV (com.tencent.mmkv.MMKV; the served AAR's native library cannot load here):
// a key-value store backed by the app's SharedPreferences, one preferences file per MMKV id.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class MMKV {
    private static final String DEFAULT_ID = "mmkv.default";
    private static final Map<String, MMKV> instances = new HashMap<>();
    private static Context appContext;

    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** Must be called once (Application.onCreate) before any store is opened; returns the root dir. */
    public static String initialize(Context context) {
        Context app = context.getApplicationContext();
        appContext = app != null ? app : context;
        synchronized (instances) {
            instances.clear(); // stores opened before belong to the earlier context
        }
        return appContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID(DEFAULT_ID);
    }

    public static MMKV mmkvWithID(String mmapID) {
        if (appContext == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        synchronized (instances) {
            MMKV kv = instances.get(mmapID);
            if (kv == null) {
                kv = new MMKV(appContext.getSharedPreferences("mmkv_" + mmapID, Context.MODE_PRIVATE));
                instances.put(mmapID, kv);
            }
            return kv;
        }
    }

    // --- SharedPreferences-style members. Writes use commit(), so later reads see them at once. ---

    public String getString(String key, String defValue) {
        return asString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return asBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return (int) asNumber(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return asNumber(key, defValue);
    }

    public MMKV putString(String key, String value) {
        prefs.edit().putString(key, value).commit();
        return this;
    }

    public MMKV putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).commit();
        return this;
    }

    public MMKV putInt(String key, int value) {
        prefs.edit().putInt(key, value).commit();
        return this;
    }

    public MMKV putLong(String key, long value) {
        prefs.edit().putLong(key, value).commit();
        return this;
    }

    /** No-op kept for Editor-style chains: every put is already written. */
    public void apply() {
    }

    /** No-op kept for Editor-style chains: every put is already written. */
    public boolean commit() {
        return true;
    }

    // --- MMKV-style members ---

    public boolean encode(String key, String value) {
        return prefs.edit().putString(key, value).commit();
    }

    public boolean encode(String key, boolean value) {
        return prefs.edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return prefs.edit().putInt(key, value).commit();
    }

    public boolean encode(String key, long value) {
        return prefs.edit().putLong(key, value).commit();
    }

    public boolean encode(String key, float value) {
        return prefs.edit().putFloat(key, value).commit();
    }

    public String decodeString(String key) {
        return asString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        return asString(key, defaultValue);
    }

    public boolean decodeBool(String key) {
        return asBoolean(key, false);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return asBoolean(key, defaultValue);
    }

    public int decodeInt(String key) {
        return (int) asNumber(key, 0);
    }

    public int decodeInt(String key, int defaultValue) {
        return (int) asNumber(key, defaultValue);
    }

    public long decodeLong(String key) {
        return asNumber(key, 0L);
    }

    public long decodeLong(String key, long defaultValue) {
        return asNumber(key, defaultValue);
    }

    public float decodeFloat(String key, float defaultValue) {
        return asFloat(key, defaultValue);
    }

    public boolean containsKey(String key) {
        return prefs.contains(key);
    }

    public String[] allKeys() {
        Set<String> keys = prefs.getAll().keySet();
        return keys.toArray(new String[0]);
    }

    public void removeValueForKey(String key) {
        prefs.edit().remove(key).commit();
    }

    public void clearAll() {
        prefs.edit().clear().commit();
    }

    // --- reads tolerate a value stored under another type (MMKV itself does not check types) ---

    private Object raw(String key) {
        return prefs.getAll().get(key);
    }

    private String asString(String key, String def) {
        Object v = raw(key);
        return v == null ? def : String.valueOf(v);
    }

    private boolean asBoolean(String key, boolean def) {
        Object v = raw(key);
        if (v instanceof Boolean) return (Boolean) v;
        if (v instanceof String) return Boolean.parseBoolean((String) v);
        if (v instanceof Number) return ((Number) v).longValue() != 0;
        return def;
    }

    private long asNumber(String key, long def) {
        Object v = raw(key);
        if (v instanceof Number) return ((Number) v).longValue();
        if (v instanceof String) {
            try {
                return Long.parseLong(((String) v).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }
        return def;
    }

    private float asFloat(String key, float def) {
        Object v = raw(key);
        if (v instanceof Number) return ((Number) v).floatValue();
        if (v instanceof String) {
            try {
                return Float.parseFloat(((String) v).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }
        return def;
    }
}
