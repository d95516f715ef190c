// Stand-in for versionchecklib's downloading dialog callback (com.allenliu.versionchecklib 2.x, not served).
package com.allenliu.versionchecklib.v2.callback;

import android.app.Dialog;
import android.content.Context;

import com.allenliu.versionchecklib.v2.builder.UIData;

public interface CustomDownloadingDialogListener {
    Dialog getCustomDownloadingDialog(Context context, int progress, UIData versionBundle);

    /** Called on the main thread each time the download progress (0-100) changes. */
    void updateUI(Dialog dialog, int progress, UIData versionBundle);
}
