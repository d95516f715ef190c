// Stand-in for Android-PickerView's TimePickerBuilder (library not served): fills PickerOptions and builds a
// TimePickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

/**
 * Puts each setter's value into one PickerOptions, and build() passes it to TimePickerView. The
 * view reads type and timeLabels by index for six wheels, in the order year, month, day, hour,
 * minute, second, so a shorter type array throws there.
 */
public class TimePickerBuilder {
    private final PickerOptions options = new PickerOptions(PickerOptions.TYPE_PICKER_TIME);

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        options.context = context;
        options.timeSelectListener = listener;
    }

    public TimePickerBuilder setType(boolean[] type) {
        options.type = type;
        return this;
    }

    public TimePickerBuilder setTitleText(String title) {
        options.textContentTitle = title;
        return this;
    }

    public TimePickerBuilder setDividerColor(int color) {
        options.dividerColor = color;
        return this;
    }

    public TimePickerBuilder setTextColorCenter(int color) {
        options.textColorCenter = color;
        return this;
    }

    public TimePickerBuilder setContentTextSize(int sp) {
        options.textSizeContent = sp;
        return this;
    }

    public TimePickerBuilder setCancelColor(int color) {
        options.textColorCancel = color;
        return this;
    }

    public TimePickerBuilder setSubmitColor(int color) {
        options.textColorConfirm = color;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        options.startDate = startDate;
        options.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setLayoutRes(int res, CustomListener listener) {
        options.layoutRes = res;
        options.customListener = listener;
        return this;
    }

    public TimePickerBuilder setLineSpacingMultiplier(float multiplier) {
        options.lineSpacingMultiplier = multiplier;
        return this;
    }

    /** The picker always shows as a bottom dialog; the flag changes nothing. */
    public TimePickerBuilder isDialog(boolean isDialog) {
        return this;
    }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins,
                                      String seconds) {
        options.timeLabels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        options.date = date;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(options);
    }
}
