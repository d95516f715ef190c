// Stand-in for versionchecklib's AllenVersionChecker (com.allenliu.versionchecklib 2.x, not served): makes a
// DownloadBuilder for an update and cancels the running one.
package com.allenliu.versionchecklib.v2;

import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;

public class AllenVersionChecker {
    private static final AllenVersionChecker INSTANCE = new AllenVersionChecker();
    private DownloadBuilder current;

    public static AllenVersionChecker getInstance() {
        return INSTANCE;
    }

    public DownloadBuilder downloadOnly(UIData uiData) {
        cancelAllMission();
        current = new DownloadBuilder(uiData);
        return current;
    }

    /** Stops the running download and closes its dialogs; no cancel listener is called. */
    public void cancelAllMission() {
        if (current != null) current.cancelMission();
        current = null;
    }
}
