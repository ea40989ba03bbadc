/*
 * Base class that opens one SharedPreferences file by name in private mode when constructed and
 * gives subclasses overloaded read and write helpers for each type. Each write opens its own
 * editor and commits it with apply, so it returns at once and saves to disk in the background;
 * several writes do not form one atomic change.
 */
package com.pelvenix.operation.sp;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Typed reads and writes over one private preference file.
 */
public abstract class AbstractSharedPreference {

    private final SharedPreferences sharedPreferences;

    public AbstractSharedPreference(Context context, String name) {
        sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Reading a key that was stored as a different type throws ClassCastException, so each key
     * must keep the same type across all its reads and writes.
     */
    protected boolean read(String key, boolean defValue) {
        return sharedPreferences.getBoolean(key, defValue);
    }

    protected String read(String key, String defValue) {
        return sharedPreferences.getString(key, defValue);
    }

    protected int read(String key, int defValue) {
        return sharedPreferences.getInt(key, defValue);
    }

    protected long read(String key, long defValue) {
        return sharedPreferences.getLong(key, defValue);
    }

    protected void write(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    protected void write(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    protected void write(String key, int value) {
        sharedPreferences.edit().putInt(key, value).apply();
    }

    protected void write(String key, long value) {
        sharedPreferences.edit().putLong(key, value).apply();
    }

    /**
     * clear removes every key in this one file only, and the change is applied in the same
     * asynchronous way as the writes.
     */
    public void clear() {
        sharedPreferences.edit().clear().apply();
    }
}
