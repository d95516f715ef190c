// Stand-in for versionchecklib's version dialog callback (com.allenliu.versionchecklib 2.x, not served). The dialog
// built here gets its views with ids versionchecklib_version_dialog_commit / _cancel wired by DownloadBuilder.
package com.allenliu.versionchecklib.v2.callback;

import android.app.Dialog;
import android.content.Context;

import com.allenliu.versionchecklib.v2.builder.UIData;

public interface CustomVersionDialogListener {
    Dialog getCustomVersionDialog(Context context, UIData versionBundle);
}
