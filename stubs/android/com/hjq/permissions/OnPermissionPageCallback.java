// Stand-in for XXPermissions' OnPermissionPageCallback (library not served): the state after the user returns from
// the system settings page.
package com.hjq.permissions;

public interface OnPermissionPageCallback {
    void onGranted();

    default void onDenied() {
    }
}
