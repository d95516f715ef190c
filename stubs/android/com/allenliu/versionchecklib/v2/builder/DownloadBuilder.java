// Stand-in for versionchecklib's DownloadBuilder (com.allenliu.versionchecklib 2.x, not served). executeMission
// shows the app's version dialog; its commit button downloads downloadUrl into cacheDir/versionchecklib/<apkName>.apk
// with HttpURLConnection while the app's downloading dialog gets updateUI(progress); its cancel button calls the
// cancel listeners. The finished file is left there (no installer is started). Notifications are not shown.
package com.allenliu.versionchecklib.v2.builder;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.OnCancelListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadBuilder {
    private final UIData uiData;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String apkName = "update";
    private CustomVersionDialogListener versionDialogListener;
    private CustomDownloadingDialogListener downloadingDialogListener;
    private OnCancelListener readyDownloadCancelListener;
    private OnCancelListener onCancelListener;
    private boolean showDownloadFailDialog;
    private boolean forceRedownload;
    private boolean showNotification;
    private Dialog versionDialog;
    private Dialog downloadingDialog;
    private volatile boolean cancelled;

    public DownloadBuilder(UIData uiData) {
        this.uiData = uiData;
    }

    public DownloadBuilder setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadBuilder setCustomVersionDialogListener(CustomVersionDialogListener listener) {
        this.versionDialogListener = listener;
        return this;
    }

    public DownloadBuilder setCustomDownloadingDialogListener(CustomDownloadingDialogListener listener) {
        this.downloadingDialogListener = listener;
        return this;
    }

    /** Called when the user declines the update in the version dialog. */
    public DownloadBuilder setReadyDownloadCancelListener(OnCancelListener listener) {
        this.readyDownloadCancelListener = listener;
        return this;
    }

    /** Called when the update is given up: declined in the version dialog, or a failed download not retried. */
    public DownloadBuilder setOnCancelListener(OnCancelListener listener) {
        this.onCancelListener = listener;
        return this;
    }

    public DownloadBuilder setShowDownloadFailDialog(boolean show) {
        this.showDownloadFailDialog = show;
        return this;
    }

    public DownloadBuilder setForceRedownload(boolean force) {
        this.forceRedownload = force;
        return this;
    }

    public DownloadBuilder setShowNotification(boolean show) {
        this.showNotification = show;
        return this;
    }

    public void executeMission(Context context) {
        cancelled = false;
        // Without a version dialog listener, the download starts at once. The library would show
        // its own default version dialog instead.
        if (versionDialogListener == null) {
            download(context);
            return;
        }
        Dialog dialog = versionDialogListener.getCustomVersionDialog(context, uiData);
        versionDialog = dialog;
        dialog.show();
        View commit = findView(dialog, context, "versionchecklib_version_dialog_commit");
        View cancel = findView(dialog, context, "versionchecklib_version_dialog_cancel");
        if (commit != null) commit.setOnClickListener(v -> {
            dialog.dismiss();
            download(context);
        });
        if (cancel != null) cancel.setOnClickListener(v -> {
            dialog.dismiss();
            if (readyDownloadCancelListener != null) readyDownloadCancelListener.onCancel();
            if (onCancelListener != null) onCancelListener.onCancel();
        });
    }

    /** Used by AllenVersionChecker.cancelAllMission(). */
    public void cancelMission() {
        cancelled = true;
        dismiss(versionDialog);
        dismiss(downloadingDialog);
    }

    private void download(Context context) {
        File file = new File(new File(context.getCacheDir(), "versionchecklib"), apkName + ".apk");
        // An existing file ends the mission here with no dialog and no callback. The library would
        // go on to install that file.
        if (!forceRedownload && file.exists()) return;
        Dialog dialog = downloadingDialogListener == null ? null
                : downloadingDialogListener.getCustomDownloadingDialog(context, 0, uiData);
        downloadingDialog = dialog;
        if (dialog != null) dialog.show();
        new Thread(() -> {
            try {
                fetch(uiData.getDownloadUrl(), file, dialog);
                main.post(() -> {
                    if (!cancelled) dismiss(dialog);
                });
            } catch (IOException | RuntimeException e) {
                file.delete();
                main.post(() -> {
                    if (!cancelled) failed(context, dialog);
                });
            }
        }, "versionchecklib-download").start();
    }

    private void fetch(String url, File file, Dialog dialog) throws IOException {
        if (url == null || url.isEmpty()) throw new IOException("no download url");
        File dir = file.getParentFile();
        if (dir != null) dir.mkdirs();
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            if (connection.getResponseCode() / 100 != 2) throw new IOException("HTTP " + connection.getResponseCode());
            long total = connection.getContentLengthLong();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int shown = -1;
                for (int n; (n = in.read(buffer)) > 0; ) {
                    if (cancelled) throw new IOException("cancelled");
                    out.write(buffer, 0, n);
                    done += n;
                    int progress = total > 0 ? (int) (done * 100 / total) : 0;
                    if (progress != shown) {
                        shown = progress;
                        postProgress(dialog, progress);
                    }
                }
                if (shown != 100) postProgress(dialog, 100);
            }
        } finally {
            connection.disconnect();
        }
    }

    private void postProgress(Dialog dialog, int progress) {
        if (dialog == null || downloadingDialogListener == null) return;
        main.post(() -> {
            if (!cancelled) downloadingDialogListener.updateUI(dialog, progress, uiData);
        });
    }

    private void failed(Context context, Dialog dialog) {
        dismiss(dialog);
        if (!showDownloadFailDialog) {
            if (onCancelListener != null) onCancelListener.onCancel();
            return;
        }
        new AlertDialog.Builder(context)
                .setMessage("下载失败")
                .setCancelable(false)
                .setPositiveButton("重试", (d, w) -> download(context))
                .setNegativeButton("取消", (d, w) -> {
                    if (onCancelListener != null) onCancelListener.onCancel();
                })
                .show();
    }

    /** The view of the app's dialog whose id has this name (the app's R ids, looked up by name). */
    private static View findView(Dialog dialog, Context context, String name) {
        int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
        return id == 0 ? null : dialog.findViewById(id);
    }

    private static void dismiss(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}
