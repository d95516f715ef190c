/*
 * Produces a lasting device identifier by checking three stores in turn: a system settings key, a
 * hidden file on external storage, and shared preferences. The first non-empty value is returned.
 * If every store is empty, a random UUID is generated and written back to all three stores. Writes
 * to system settings and to the file are skipped, with a log line, when the permission is missing
 * or storage is unavailable. Every step returns empty or does nothing when the context is null.
 */
package com.zalnonix.fasteight.ext

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import java.util.UUID

object AndroidId {
    /**
     * 获取Android ID
     *
     * @param context context
     * @return 返回一个Android ID
     */
    fun getGUID(context: Context?): String? {
        var uuid: String? = getUuidFromSystemSettings(context)
        // A value found in a later store is returned without being copied back into the earlier
        // stores.
        if (TextUtils.isEmpty(uuid)) {
            uuid = getUuidFromExternalStorage(context)
        }
        if (TextUtils.isEmpty(uuid)) {
            uuid = getUuidFromSharedPreferences(context)
        }
        // With a null context every lookup returns empty and every save returns at once, so each
        // call returns a new random UUID that is never stored.
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString()
            Log.e("AndroidId", "Generate uuid by random: $uuid")
            saveUuidToSharedPreferences(context, uuid)
            saveUuidToSystemSettings(context, uuid)
            saveUuidToExternalStorage(context, uuid)
        }
        return uuid
    }

    private fun getUuidFromSystemSettings(context: Context?): String {
        if (context == null) {
            return ""
        }
        // A missing key gives null here and is turned into an empty string, so the caller's
        // isEmpty check treats it as not found.
        val uuid = Settings.System.getString(context.contentResolver, "GUID_uuid")
        Log.e("AndroidId", "Get uuid from system settings: $uuid")
        return uuid ?: ""
    }

    private fun getUuidFromExternalStorage(context: Context?): String? {
        if (context == null) {
            return ""
        }
        val guidFile = getGuidFile(context)
        var uuid = ""
        if (guidFile != null) {
            try {
                // A failed read, such as a missing file, is logged and leaves uuid empty, so the
                // lookup moves on to shared preferences.
                BufferedReader(FileReader(guidFile)).use { reader -> uuid = reader.readLine() }
            } catch (e: Exception) {
                Log.e("AndroidId", e.toString())
            }
        }
        Log.e("AndroidId", "Get uuid from external storage: $uuid")
        return uuid
    }

    private fun getUuidFromSharedPreferences(context: Context?): String? {
        return if (context == null) {
            ""
        } else {
            // The GUID file is opened in private mode, and a missing key gives the empty default.
            val uuid = context.getSharedPreferences("GUID", Activity.MODE_PRIVATE)
                .getString("uuid", "")
            Log.e("AndroidId", "Get uuid from shared preferences: $uuid")
            uuid
        }
    }

    private fun saveUuidToSharedPreferences(context: Context?, uuid: String) {
        if (context == null) {
            return
        }
        context.getSharedPreferences("GUID", Activity.MODE_PRIVATE)
            .edit()
            .putString("uuid", uuid)
            .apply()
        Log.e("AndroidId", "Save uuid to shared preferences: $uuid")
    }

    @SuppressLint("MissingPermission")
    private fun saveUuidToSystemSettings(context: Context?, uuid: String) {
        if (context == null) {
            return
        }
        // From API 23, writing system settings needs the WRITE_SETTINGS grant. Without it the save
        // is skipped and getGUID still returns the new UUID.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.System.canWrite(context)) {
                // TODO: 并且此处没有请求权限
                Log.e("AndroidId", "android.permission.WRITE_SETTINGS not granted")
                return
            }
        }
        // Any exception from the write is logged and swallowed, so a failed save never stops
        // getGUID.
        try {
            Settings.System.putString(
                context.contentResolver,
                "GUID_uuid",
                uuid
            )
            Log.e("AndroidId", "Save uuid to system settings: $uuid")
        } catch (e: Exception) {
            Log.e("AndroidId", e.toString())
        }
    }

    @SuppressLint("MissingPermission")
    private fun saveUuidToExternalStorage(context: Context?, uuid: String) {
        if (context == null) {
            return
        }
        val guidFile = getGuidFile(context)
        if (guidFile == null) {
            Log.e("AndroidId", "UUID file in external storage is null")
            return
        }
        try {
            BufferedWriter(FileWriter(guidFile)).use { writer ->
                if (!guidFile.exists()) {
                    guidFile.createNewFile()
                }
                // The UUID is written without a trailing newline, and readLine in
                // getUuidFromExternalStorage reads it back whole.
                writer.write(uuid)
                writer.flush()
                Log.e("AndroidId", "Save uuid to external storage: $uuid")
            }
        } catch (e: Exception) {
            Log.e("AndroidId", e.toString())
        }
    }

    private fun getGuidFile(context: Context?): File? {
        // Returns null on API 30 and above. On API 23 to 29 it also returns null without the
        // WRITE_EXTERNAL_STORAGE grant. On any version it returns null when external storage is
        // not mounted. Otherwise it returns the hidden Android/.GUID_uuid file at the storage
        // root.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Android 11 及以上不使用外部存储文件
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                return null
            }
            if (context == null) {
                return null
            }
            if (context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
            ) {
                return null
            }
            if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                File(Environment.getExternalStorageDirectory(), "Android/.GUID_uuid")
            } else {
                null
            }
        } else {
            // Below API 23 there is no permission check here, and only the mount state decides.
            if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                File(Environment.getExternalStorageDirectory(), "Android/.GUID_uuid")
            } else {
                null
            }
        }
    }
}
