/*
 * Five Activity extensions each make sure one permission is held and report the outcome as a
 * Boolean to the caller's result lambda, and all five follow the same path. A permission that is
 * already granted answers true at once. Otherwise a flag, stored under the permission's name in
 * the store from openMmkv("permission"), decides which showPop dialog opens. With the flag set,
 * the dialog offers the XXPermissions settings page; without it, the dialog explains the use and
 * then requests the permission through XXPermissions.with. Each denial from the system prompt
 * writes its never value back to that flag, so a permanent refusal sends the next call down the
 * settings path.
 */
package com.zalnonix.fasteight.ext

import android.app.Activity
import android.view.Gravity
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.OnPermissionPageCallback
import com.hjq.permissions.XXPermissions

//定位权限
fun Activity.checkLocationPermission(result: (granted: Boolean) -> Unit) {
    // This check runs on every call before the flag is read, so a permission granted elsewhere
    // answers true without any dialog, even while a permanent-denial flag is still stored.
    if (XXPermissions.isGranted(this, PermissionCode.LOCATION)) {
        result.invoke(true)
    } else {
        // 记录过永久拒绝时引导去设置页，否则先说明用途再申请
        val boolean = openMmkv("permission").getBoolean("LOCATION", false)
        // In both branches the answer comes from a button lambda or a library callback, not from
        // this function's return, so callers must continue their work inside result.
        if (boolean) {
            // The left button answers false without leaving the app. The right button hands the
            // user to the settings page for this permission through
            // XXPermissions.startPermissionActivity.
            showPop(
                "定位权限被永久拒绝，是否前往设置",
                leftClick = {
                    result.invoke(false)
                }, rightClick = {
                    XXPermissions.startPermissionActivity(
                        this,
                        PermissionCode.LOCATION,
                        object : OnPermissionPageCallback {
                            // The library calls this when the permission is held on return from
                            // the settings page.
                            override fun onGranted() {
                                result.invoke(true)
                            }

                            // result gets false before super.onDenied runs. The stored flag is
                            // left as it is, so it stays true and the next call offers settings
                            // again.
                            override fun onDenied() {
                                result.invoke(false)
                                super.onDenied()
                            }
                        })
                }
            )
        } else {
            // This explanation comes before any system prompt, and contentGravity START aligns its
            // two lines. The left button declines without asking the system at all.
            showPop(
                "快巴出行需要获取以下权限：\n　" +
                        "1.定位权限，用来获取司机实时位置进行导航等相关功能",
                contentGravity = Gravity.START,
                leftClick = {
                    result.invoke(false)
                }, rightClick = {
                    XXPermissions.with(this)
                        .permission(PermissionCode.LOCATION)
                        .request(object : OnPermissionCallback {
                            override fun onGranted(
                                permissions: List<String>,
                                all: Boolean
                            ) {
                                // all is true only when every permission in the request was
                                // granted. With the single permission requested here, false means
                                // it was not fully granted, so the caller gets false.
                                if (all) {
                                    result.invoke(true)
                                } else {
                                    result.invoke(false)
                                }

                            }

                            // never is the library's report that the system will not prompt for
                            // this permission again.
                            override fun onDenied(permissions: List<String>, never: Boolean) {
                                result.invoke(false)
                                toast("定位权限被拒绝，请前往权限设置")
                                // never is stored as given, so an ordinary refusal writes false
                                // and keeps the explanation path. A permanent one writes true and
                                // switches the next call to the settings dialog. Only this
                                // callback writes the flag.
                                openMmkv("permission").putBoolean("LOCATION", never)
                                super.onDenied(permissions, never)
                            }
                        })
                })
        }
    }
}

//存储权限
fun Activity.checkStoragePermission(result: (granted: Boolean) -> Unit) {
    // This follows the same sequence as the location check. PermissionCode.STORAGE is used for the
    // check, the settings page and the request, and "STORAGE" is the flag key.
    if (XXPermissions.isGranted(this, PermissionCode.STORAGE)) {
        result.invoke(true)
    } else {
        // This key must match the one written in onDenied below, or a permanent refusal would
        // never reach the settings branch.
        val boolean = openMmkv("permission").getBoolean("STORAGE", false)
        if (boolean) {
            showPop(
                "存储权限被永久拒绝，是否前往设置",
                leftClick = {
                    result.invoke(false)
                }, rightClick = {
                    XXPermissions.startPermissionActivity(
                        this,
                        PermissionCode.STORAGE, object : OnPermissionPageCallback {
                            override fun onGranted() {
                                result.invoke(true)
                            }

                            override fun onDenied() {
                                result.invoke(false)
                                super.onDenied()
                            }
                        })
                }
            )
        } else {
            showPop(
                "快巴出行需要获取以下权限：\n　" +
                        "1.获取您的存储权限用来打开相册",
                contentGravity = Gravity.START,
                leftClick = {
                    result.invoke(false)
                }, rightClick = {

                    XXPermissions.with(this).permission(PermissionCode.STORAGE)
                        .request(object : OnPermissionCallback {
                            override fun onGranted(
                                permissions: List<String>,
                                all: Boolean
                            ) {
                                // As with location, a partial grant of the requested permission
                                // reports false.
                                if (all) {
                                    result.invoke(true)
                                } else {
                                    result.invoke(false)
                                }

                            }

                            override fun onDenied(permissions: List<String>, never: Boolean) {
                                result.invoke(false)
                                toast("存储权限被拒绝，请前往权限设置")
                                // An ordinary refusal overwrites an earlier false with false, so
                                // only the latest denial decides the next call's branch.
                                openMmkv("permission").putBoolean("STORAGE", never)
                                super.onDenied(permissions, never)
                            }
                        })
                }
            )
        }
    }
}

//相机权限
fun Activity.checkCameraPermission(result: (granted: Boolean) -> Unit) {
    // This is the same flow for PermissionCode.CAMERA, with "CAMERA" as the stored flag key.
    if (XXPermissions.isGranted(this, PermissionCode.CAMERA)) {
        result.invoke(true)
    } else {
        // The flag is read only when the check above fails, so a stale true has no effect once the
        // camera permission is held.
        val boolean = openMmkv("permission").getBoolean("CAMERA", false)
        if (boolean) {
            showPop(
                "相机权限被永久拒绝，是否前往设置",
                leftClick = {
                    result.invoke(false)
                }, rightClick = {
                    XXPermissions.startPermissionActivity(
                        this,
                        PermissionCode.CAMERA, object : OnPermissionPageCallback {
                            override fun onGranted() {
                                result.invoke(true)
                            }

                            override fun onDenied() {
                                result.invoke(false)
                                super.onDenied()
                            }
                        })
                }
            )
        } else {
            showPop(
                "快巴出行需要获取以下权限：\n　" +
                        "1.获取您的相机权限",
                contentGravity = Gravity.START,
                leftClick = {
                    result.invoke(false)
                }, rightClick = {
                    XXPermissions.with(this).permission(PermissionCode.CAMERA)
                        .request(object : OnPermissionCallback {
                            override fun onGranted(
                                permissions: List<String>,
                                all: Boolean
                            ) {
                                if (all) {
                                    result.invoke(true)
                                } else {
                                    result.invoke(false)
                                }

                            }

                            override fun onDenied(permissions: List<String>, never: Boolean) {
                                result.invoke(false)
                                toast("相机权限被拒绝，请前往权限设置")
                                // Writing never here is what moves later calls from the
                                // explanation dialog to the settings dialog.
                                openMmkv("permission").putBoolean("CAMERA", never)
                                super.onDenied(permissions, never)
                            }
                        })
                }
            )
        }
    }
}

//悬浮窗权限
fun Activity.checkWindowPermission(result: (granted: Boolean) -> Unit) {
    // The raw manifest string is used instead of a PermissionCode constant. The same string has to
    // appear in the check, the settings page and the request so that all three refer to one
    // permission.
    if (XXPermissions.isGranted(this, "android.permission.SYSTEM_ALERT_WINDOW")) {
        result.invoke(true)
    } else {
        // The flag key is the permission's short name, matching the key written in onDenied below.
        val boolean = openMmkv("permission").getBoolean("SYSTEM_ALERT_WINDOW", false)
        if (boolean) {
            showPop(
                "悬浮窗权限被永久拒绝，是否前往设置",
                leftClick = {
                    result.invoke(false)
                }, rightClick = {
                    XXPermissions.startPermissionActivity(
                        this,
                        "android.permission.SYSTEM_ALERT_WINDOW", object : OnPermissionPageCallback {
                            override fun onGranted() {
                                result.invoke(true)
                            }

                            override fun onDenied() {
                                result.invoke(false)
                                super.onDenied()
                            }
                        })
                }
            )
        } else {
            showPop(
                "快巴出行需要获取以下权限：\n　" +
                        "1.显示悬浮窗，在悬浮窗内展示司机的在线状态，并可快速切换接单状态等功能",
                contentGravity = Gravity.START,
                leftClick = {
                    result.invoke(false)
                }, rightClick = {
                    XXPermissions.with(this)
                        .permission("android.permission.SYSTEM_ALERT_WINDOW")
                        .request(object : OnPermissionCallback {
                            override fun onGranted(
                                permissions: List<String>,
                                all: Boolean
                            ) {
                                if (all) {
                                    result.invoke(true)
                                } else {
                                    result.invoke(false)
                                }

                            }

                            override fun onDenied(permissions: List<String>, never: Boolean) {
                                result.invoke(false)
                                toast("悬浮窗权限被拒绝，请前往权限设置")
                                // The toast tells the user to go to settings after every refusal,
                                // whether or not never is true. Only the stored flag changes what
                                // the next call shows.
                                openMmkv("permission").putBoolean("SYSTEM_ALERT_WINDOW", never)
                                super.onDenied(permissions, never)
                            }
                        })
                }
            )
        }
    }
}

//读取手机状态权限
fun Activity.checkPhoneStatePermission(result: (granted: Boolean) -> Unit) {
    // This is the same flow for READ_PHONE_STATE, which is also passed as the raw manifest string.
    if (XXPermissions.isGranted(this, "android.permission.READ_PHONE_STATE")) {
        result.invoke(true)
    } else {
        // A missing key reads as false, so the first refusal is always preceded by the explanation
        // dialog.
        val boolean = openMmkv("permission").getBoolean("READ_PHONE_STATE", false)
        if (boolean) {
            showPop(
                "读取手机状态权限被永久拒绝，是否前往设置",
                leftClick = {
                    result.invoke(false)
                }, rightClick = {
                    XXPermissions.startPermissionActivity(
                        this,
                        "android.permission.READ_PHONE_STATE", object : OnPermissionPageCallback {
                            override fun onGranted() {
                                result.invoke(true)
                            }

                            override fun onDenied() {
                                result.invoke(false)
                                super.onDenied()
                            }
                        })
                }
            )
        } else {
            showPop(
                "快巴出行需要获取以下权限：\n　" +
                        "1.读取手机状态",
                contentGravity = Gravity.START,
                leftClick = {
                    result.invoke(false)
                }, rightClick = {
                    XXPermissions.with(this)
                        .permission("android.permission.READ_PHONE_STATE")
                        .request(object : OnPermissionCallback {
                            override fun onGranted(
                                permissions: List<String>,
                                all: Boolean
                            ) {
                                if (all) {
                                    result.invoke(true)
                                } else {
                                    result.invoke(false)
                                }

                            }

                            override fun onDenied(permissions: List<String>, never: Boolean) {
                                result.invoke(false)
                                toast("读取手机状态权限被拒绝，请前往权限设置")
                                // The flag key "READ_PHONE_STATE" must stay identical to the one
                                // read above for the settings branch to be chosen.
                                openMmkv("permission").putBoolean("READ_PHONE_STATE", never)
                                super.onDenied(permissions, never)
                            }
                        })
                }
            )
        }
    }
}
