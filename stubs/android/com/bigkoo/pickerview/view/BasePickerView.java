// Stand-in for Android-PickerView's BasePickerView (library not served): a bottom dialog holding either the app's own
// layout (PickerOptions.layoutRes, handed to customLayout) or a plain cancel / title / confirm bar, plus the wheels.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a vertical root that holds one of two things: the inflated custom layout, or a white
 * cancel/title/confirm bar. The custom layout is handed to customListener once, before any wheels
 * are added, and then no confirm bar exists, so clickView stays null and returnData runs only if
 * the app calls it. Subclasses then call prepareWheels, which reuses wheels found in the layout,
 * trims any extras and adds new ones. In this stub the picker always lives in a bottom Dialog. The
 * library by default attaches it to the activity's decor view and uses a dialog only when asked.
 */
public class BasePickerView {
    protected final PickerOptions mPickerOptions;
    protected final Context context;
    private final LinearLayout rootView;
    private final Dialog dialog;
    private View customView;
    /** The confirm button of the default bar; handed to the listeners as their View. */
    protected View clickView;

    protected BasePickerView(PickerOptions options) {
        mPickerOptions = options;
        context = options.context;
        rootView = new LinearLayout(context);
        rootView.setOrientation(LinearLayout.VERTICAL);
        if (options.layoutRes != 0) {
            customView = LayoutInflater.from(context).inflate(options.layoutRes, rootView, false);
            rootView.addView(customView);
            if (options.customListener != null) options.customListener.customLayout(customView);
        } else {
            rootView.setBackgroundColor(Color.WHITE);
            rootView.addView(topBar());
        }
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(rootView);
        dialog.setCanceledOnTouchOutside(options.cancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private View topBar() {
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int pad = dp(12);
        TextView cancel = text(mPickerOptions.textContentCancel, mPickerOptions.textColorCancel, pad);
        TextView title = text(mPickerOptions.textContentTitle, mPickerOptions.textColorTitle, pad);
        title.setGravity(Gravity.CENTER);
        TextView confirm = text(mPickerOptions.textContentConfirm, mPickerOptions.textColorConfirm, pad);
        cancel.setOnClickListener(v -> dismiss());
        confirm.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
        clickView = confirm;
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(confirm);
        return bar;
    }

    private TextView text(String s, int color, int pad) {
        TextView t = new TextView(context);
        t.setText(s);
        t.setTextColor(color);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        t.setPadding(pad, pad, pad, pad);
        return t;
    }

    protected int dp(int v) {
        return Math.round(v * context.getResources().getDisplayMetrics().density);
    }

    /**
     * count wheels: those the app's layout already holds (in layout order), then new ones in a row added to the
     * app's container named "optionspicker" / "timepicker" if the layout has one, else below the content.
     */
    protected List<WheelView> prepareWheels(int count, String containerName) {
        List<WheelView> wheels = new ArrayList<>();
        if (customView != null) collectWheels(customView, wheels);
        while (wheels.size() > count) wheels.remove(wheels.size() - 1);
        if (wheels.size() < count) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            for (int i = wheels.size(); i < count; i++) {
                WheelView w = new WheelView(context);
                row.addView(w, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                wheels.add(w);
            }
            ViewGroup container = null;
            if (customView != null) {
                int id = context.getResources().getIdentifier(containerName, "id", context.getPackageName());
                View found = id == 0 ? null : customView.findViewById(id);
                if (found instanceof ViewGroup) container = (ViewGroup) found;
            }
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            (container != null ? container : rootView).addView(row, lp);
        }
        for (WheelView w : wheels) {
            w.setTextColorCenter(mPickerOptions.textColorCenter);
            w.setTextColorOut(mPickerOptions.textColorOut);
            w.setDividerColor(mPickerOptions.dividerColor);
            w.setLineSpacingMultiplier(mPickerOptions.lineSpacingMultiplier);
            w.setTextSize(mPickerOptions.textSizeContent);
        }
        return wheels;
    }

    private static void collectWheels(View v, List<WheelView> out) {
        if (v instanceof WheelView) {
            out.add((WheelView) v);
        } else if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collectWheels(g.getChildAt(i), out);
        }
    }

    /** Reports the wheels' current values to the select listener; the subclasses know how. */
    public void returnData() {
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return (T) rootView.findViewById(id);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
