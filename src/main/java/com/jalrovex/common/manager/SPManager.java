/*
 * Stores Java-serialized objects in the default SharedPreferences as Base64 strings and reads them
 * back. saveObject serializes the object, encodes the bytes and writes them under the key;
 * getObject reverses those steps. Both methods need BaseApp to have been created.
 */
package com.jalrovex.common.manager;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Base64;

import com.jalrovex.common.BaseApp;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class SPManager {

    public static SharedPreferences getDefaultPre() {
        return PreferenceManager.getDefaultSharedPreferences(BaseApp.getInstance());
    }

    public static void saveObject(Object obj, String key) {
        // Saving null deletes the entry, so a later getObject for that key returns null.
        if (obj == null) {
            getDefaultPre().edit().remove(key).apply();
            return;
        }
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(obj);
            oos.close();
            // apply writes to disk in the background but updates the in-memory preferences at
            // once, so an immediate getObject sees the new value.
            getDefaultPre().edit().putString(key, Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT)).apply();
        } catch (Exception e) {
            // If serialization fails, the stack trace is printed and any earlier value under the
            // key stays as it was.
            e.printStackTrace();
        }
    }

    public static Object getObject(String key) {
        String str = getDefaultPre().getString(key, null);
        if (str == null || str.isEmpty()) {
            return null;
        }
        try {
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(str, Base64.DEFAULT)));
            try {
                return ois.readObject();
            } finally {
                ois.close();
            }
        } catch (Exception e) {
            // Bad Base64, corrupt bytes or a class that cannot be loaded all return null, the same
            // as a missing key.
            return null;
        }
    }
}
