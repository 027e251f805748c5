/*
 * Gives each install one fixed device ID. The constructor reads a UUID string from private
 * preferences named device_id, and when none is stored it generates a random UUID and saves it.
 * Later instances, even after a restart, therefore return that same UUID.
 */
package com.mellevia.yaodian.yuanzhilindayaofang;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * 本次安装的设备 ID：首次生成 UUID 并保存在 SharedPreferences 中，之后每次都返回同一个
 */
public class DeviceIdFactory {
    private static final String PREFS_FILE = "device_id";
    private static final String PREFS_DEVICE_ID = "device_id";
    private final UUID uuid;

    public DeviceIdFactory(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        String id = prefs.getString(PREFS_DEVICE_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(PREFS_DEVICE_ID, id).apply();
        }
        // UUID.fromString throws IllegalArgumentException if the stored text is not a valid UUID
        // string.
        uuid = UUID.fromString(id);
    }

    public UUID getDeviceId() {
        return uuid;
    }
}
