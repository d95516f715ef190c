// Stand-in for com.warkiz.widget.Indicator of the IndicatorSeekBar library (not served):
// the bubble above the thumb; its content view is a TextView showing the progress.
package com.warkiz.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class Indicator {
    private final TextView contentView;

    Indicator(Context context) {
        contentView = new TextView(context);
        contentView.setTextSize(12f);
        contentView.setTextColor(Color.WHITE);
        contentView.setGravity(Gravity.CENTER);
        int p = (int) (4 * context.getResources().getDisplayMetrics().density);
        contentView.setPadding(2 * p, p, 2 * p, p);
        contentView.setBackgroundColor(0xFFFF6A00);
        // a TextView re-laid out after setText needs layout params even when it has no parent
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public View getContentView() {
        return contentView;
    }

    void setText(CharSequence text) {
        contentView.setText(text);
    }
}
