/*
 * Gives each install a stable identifier: a random UUID created on the first request and kept in
 * default preferences under machineId.
 */
package com.jalrovex.common.utils;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.jalrovex.common.manager.SPManager;

import java.util.UUID;

public class PhoneUtils {
    private static final String KEY = "machineId";

    /**
     * Synchronized so two first calls at the same time cannot each generate and store a different
     * UUID.
     */
    public static synchronized String getMachineId() {
        SharedPreferences sp = SPManager.getDefaultPre();
        String id = sp.getString(KEY, null);
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
            sp.edit().putString(KEY, id).apply();
        }
        return id;
    }
}
