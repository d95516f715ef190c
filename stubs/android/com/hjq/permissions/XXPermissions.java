// Stand-in for XXPermissions (com.hjq.permissions, library not served): checks permissions with
// ContextCompat.checkSelfPermission, requests them through a headless fragment (the Activity Result API) and opens the
// app's system settings page, each answering its callback when the system does.
package com.hjq.permissions;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class XXPermissions {
    private static final String SYSTEM_ALERT_WINDOW = "android.permission.SYSTEM_ALERT_WINDOW";

    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.requireActivity());
    }

    public XXPermissions permission(String... permissions) {
        for (String p : permissions) if (!this.permissions.contains(p)) this.permissions.add(p);
        return this;
    }

    public XXPermissions permission(String[]... groups) {
        for (String[] group : groups) permission(group);
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> denied = denied(activity, permissions);
        if (denied.isEmpty()) {
            callback.onGranted(new ArrayList<>(permissions), true);
        } else if (activity instanceof FragmentActivity) {
            RequestFragment fragment = new RequestFragment();
            fragment.permissions = permissions.toArray(new String[0]);
            fragment.callback = callback;
            if (denied.contains(SYSTEM_ALERT_WINDOW)) fragment.settingsIntent = settingsIntent(activity, denied);
            ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                    .add(fragment, RequestFragment.class.getName()).commitAllowingStateLoss();
        } else {
            // no fragment host to hear the answer: ask, and report the current (denied) state
            ActivityCompat.requestPermissions(activity, denied.toArray(new String[0]), 0);
            // The library waits for the user's answer on any Activity, while this stub answers at
            // once without a FragmentActivity host.
            callback.onDenied(denied, false);
        }
    }

    public static boolean isGranted(Context context, String... permissions) {
        return denied(context, Arrays.asList(permissions)).isEmpty();
    }

    public static boolean isGranted(Context context, String[]... groups) {
        for (String[] group : groups) if (!isGranted(context, group)) return false;
        return true;
    }

    public static void startPermissionActivity(Activity activity, String permission, OnPermissionPageCallback callback) {
        startPermissionActivity(activity, new String[]{permission}, callback);
    }

    public static void startPermissionActivity(Activity activity, String[] permissions, OnPermissionPageCallback callback) {
        Intent intent = settingsIntent(activity, Arrays.asList(permissions));
        if (activity instanceof FragmentActivity) {
            RequestFragment fragment = new RequestFragment();
            fragment.permissions = permissions;
            fragment.pageCallback = callback;
            fragment.settingsIntent = intent;
            ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                    .add(fragment, RequestFragment.class.getName()).commitAllowingStateLoss();
        } else {
            try {
                // With a plain Activity this stub never reports back after the settings page
                // closes and calls onDenied only when no page can be opened; the library answers
                // the callback once the user returns.
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                callback.onDenied();
            }
        }
    }

    private static List<String> denied(Context context, List<String> permissions) {
        List<String> denied = new ArrayList<>();
        for (String p : permissions) {
            // Only SYSTEM_ALERT_WINDOW gets a special check in this stub; every other permission
            // goes through checkSelfPermission, while the library checks its other special
            // permissions, such as all-files access, with their own system calls.
            boolean granted = SYSTEM_ALERT_WINDOW.equals(p)
                    ? Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(context)
                    : ContextCompat.checkSelfPermission(context, p) == PackageManager.PERMISSION_GRANTED;
            if (!granted) denied.add(p);
        }
        return denied;
    }

    private static Intent settingsIntent(Context context, List<String> permissions) {
        Uri uri = Uri.parse("package:" + context.getPackageName());
        // This stub opens only the overlay page or the app details page, whereas the library opens
        // a dedicated settings page for each special permission it knows.
        return permissions.contains(SYSTEM_ALERT_WINDOW) && Build.VERSION.SDK_INT >= 23
                ? new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, uri)
                : new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
    }

    /**
     * Asks the system (runtime prompt, or the settings page when settingsIntent is set), answers the callback, then
     * removes itself. After a re-creation it has no callback and just goes away.
     */
    public static final class RequestFragment extends Fragment {
        String[] permissions;
        OnPermissionCallback callback;
        OnPermissionPageCallback pageCallback;
        Intent settingsIntent;
        private boolean launched;
        private ActivityResultLauncher<String[]> permissionLauncher;
        private ActivityResultLauncher<Intent> pageLauncher;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            permissionLauncher = registerForActivityResult(
                    new ActivityResultContracts.RequestMultiplePermissions(), this::onPermissionResult);
            pageLauncher = registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(), result -> onPageResult());
        }

        @Override
        public void onStart() {
            super.onStart();
            if (launched) return;
            launched = true;
            if (permissions == null || (callback == null && pageCallback == null)) {
                finish();
            } else if (settingsIntent != null) {
                try {
                    pageLauncher.launch(settingsIntent);
                } catch (ActivityNotFoundException e) {
                    onPageResult();
                }
            } else {
                permissionLauncher.launch(permissions);
            }
        }

        private void onPermissionResult(Map<String, Boolean> result) {
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            boolean never = false;
            for (String p : permissions) {
                if (Boolean.TRUE.equals(result.get(p)) || isGranted(requireContext(), p)) {
                    granted.add(p);
                } else {
                    denied.add(p);
                    // denied again without the system offering a rationale: "don't ask again" is on
                    never |= !shouldShowRequestPermissionRationale(p);
                }
            }
            if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
            if (!denied.isEmpty()) callback.onDenied(denied, never);
            finish();
        }

        private void onPageResult() {
            List<String> denied = denied(requireContext(), Arrays.asList(permissions));
            if (pageCallback != null) {
                if (denied.isEmpty()) pageCallback.onGranted();
                else pageCallback.onDenied();
            } else if (denied.isEmpty()) {
                callback.onGranted(Arrays.asList(permissions), true);
            } else {
                callback.onDenied(denied, false);
            }
            finish();
        }

        private void finish() {
            if (isAdded()) getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
