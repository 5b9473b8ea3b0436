/*
 * Caches one wrapper per private SharedPreferences file name and reuses a single Editor for all
 * writes to that file. Each write is applied straight away, which updates memory at once and saves
 * to disk asynchronously. Objects are stored as JSON strings through JsonUtils and read back into
 * a given class.
 */
package com.velrenix.core.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.velrenix.core.app.Cube;

import java.util.HashMap;
import java.util.Map;

public class SpHelper {
    private static Map<String, SpHelper> instances = new HashMap<>();

    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    private SpHelper(String name) {
        preferences = Cube.app().getSharedPreferences(name, Context.MODE_PRIVATE);
        editor = preferences.edit();
        editor.apply();
    }

    public static SpHelper getInstance(String xmlName) {
        // A null or empty name is rejected. Repeated calls with the same name, such as "user",
        // return the same cached instance.
        if (TextUtils.isEmpty(xmlName)) throw new NullPointerException();
        SpHelper spHelper = instances.get(xmlName);
        if (spHelper == null) {
            spHelper = new SpHelper(xmlName);
            instances.put(xmlName, spHelper);
        }
        return spHelper;
    }

    public void putString(String key, String value) {
        // Because the one Editor is shared, each apply call commits whatever edits that Editor is
        // holding at that moment.
        editor.putString(key,value).apply();
    }
    public void putInt(String key, int value) {
        editor.putInt(key,value).apply();
    }

    public String getString(String key, String defVal) {
        return preferences.getString(key,defVal);
    }
    public int getInt(String key, int defVal) {
        return preferences.getInt(key,defVal);
    }

    public void putObject(String key, Object object) {
        String json = object == null ? null : JsonUtils.toJson(object);
        // A null object stores a null string, which SharedPreferences treats the same as removing
        // the key.
        editor.putString(key, json).apply();
    }

    public <T> T getObject(String key, Class<T> beanClass) {
        String json = preferences.getString(key, null);
        // A missing or empty value yields null rather than a parse attempt.
        return TextUtils.isEmpty(json) ? null : JsonUtils.fromJson(json, beanClass);
    }

    public void clear() {
        editor.clear().apply();
    }
}
