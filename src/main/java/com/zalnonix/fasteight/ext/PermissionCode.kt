package com.zalnonix.fasteight.ext

import android.Manifest

/**
 * The Android permissions that the app asks for, grouped by feature (for XXPermissions).
 */
object PermissionCode {
    @JvmField
    val LOCATION = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    @JvmField
    val STORAGE = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    @JvmField
    val CAMERA = arrayOf(Manifest.permission.CAMERA)
}
