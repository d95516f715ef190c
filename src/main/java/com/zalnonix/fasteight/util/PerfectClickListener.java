package com.zalnonix.fasteight.util;

import android.view.View;

/**
 * Click listener that ignores a click coming less than a second after the last one it passed on
 * (no double submits); subclasses handle the click in onNoDoubleClick.
 */
public abstract class PerfectClickListener implements View.OnClickListener {

    public static final long MIN_CLICK_DELAY_TIME = 1000L;
    private long lastClickTime = 0L;

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            onNoDoubleClick(v);
        }
    }

    protected abstract void onNoDoubleClick(View v);
}
