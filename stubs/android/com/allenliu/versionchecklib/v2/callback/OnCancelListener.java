// Stand-in for versionchecklib's cancel callback (com.allenliu.versionchecklib 2.x, not served).
package com.allenliu.versionchecklib.v2.callback;

public interface OnCancelListener {
    void onCancel();
}
