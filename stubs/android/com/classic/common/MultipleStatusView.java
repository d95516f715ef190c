// Stand-in for com.classic.common.MultipleStatusView (library not served): a RelativeLayout whose XML children are the
// content; showEmpty/showError/showLoading/showNoNetwork put up the layout that the attribute emptyView, errorView,
// loadingView or noNetworkView names (else a generated centred TextView) instead, showContent
// brings the content back. Error and no-network views run the retry listener when tapped.
package com.classic.common;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class MultipleStatusView extends RelativeLayout {
    private final List<View> contentViews = new ArrayList<>();
    private View emptyView, errorView, loadingView, noNetworkView;
    /** the layouts named by the attributes emptyView, errorView, loadingView, noNetworkView (0: none) */
    private final int[] layouts = new int[4];
    private View.OnClickListener onRetryClickListener;

    public MultipleStatusView(Context context) {
        super(context);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String[] names = {"emptyView", "errorView", "loadingView", "noNetworkView"};
        for (int i = 0; i < names.length; i++) {
            int attr = context.getResources().getIdentifier(names[i], "attr", context.getPackageName());
            if (attr == 0) continue;
            android.content.res.TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
            layouts[i] = a.getResourceId(0, 0);
            a.recycle();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) contentViews.add(getChildAt(i));
    }

    public void setOnRetryClickListener(View.OnClickListener listener) {
        onRetryClickListener = listener;
    }

    public void showContent() {
        show(null);
    }

    public void showEmpty() {
        if (emptyView == null) emptyView = statusView(layouts[0], "暂无数据", false);
        show(emptyView);
    }

    public void showError() {
        if (errorView == null) errorView = statusView(layouts[1], "加载失败，点击重试", true);
        show(errorView);
    }

    public void showLoading() {
        if (loadingView == null) loadingView = statusView(layouts[2], "加载中...", false);
        show(loadingView);
    }

    public void showNoNetwork() {
        if (noNetworkView == null) noNetworkView = statusView(layouts[3], "网络异常，点击重试", true);
        show(noNetworkView);
    }

    /** the status view: the given layout, or a centred text when none is given */
    private View statusView(int layout, String text, boolean retry) {
        if (layout != 0) {
            View view = android.view.LayoutInflater.from(getContext()).inflate(layout, this, false);
            if (retry) view.setOnClickListener(v -> {
                if (onRetryClickListener != null) onRetryClickListener.onClick(v);
            });
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            return view;
        }
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setTextColor(0xFF999999);
        view.setGravity(Gravity.CENTER);
        if (retry) {
            view.setOnClickListener(v -> {
                if (onRetryClickListener != null) onRetryClickListener.onClick(v);
            });
        }
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return view;
    }

    /** Shows status (or the content when null) and hides everything else. */
    private void show(View status) {
        for (View v : contentViews) v.setVisibility(status == null ? View.VISIBLE : View.GONE);
        for (View v : new View[]{emptyView, errorView, loadingView, noNetworkView}) {
            if (v != null) v.setVisibility(v == status ? View.VISIBLE : View.GONE);
        }
    }
}
