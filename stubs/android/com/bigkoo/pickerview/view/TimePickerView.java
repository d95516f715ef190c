// Stand-in for Android-PickerView's TimePickerView (library not served): year / month / day / hour / minute / second
// wheels (the ones PickerOptions.type turns on); returnData() reports the date, kept inside the set range.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * The year index is an offset from the start year, and the month index is the zero-based Calendar
 * month, so returnData rebuilds the date straight from the indices. Changing the year or month
 * rebuilds the day list, for example 1–29 for February 2024, and keeps the day index, clamped.
 * Unlike the library, the month and day wheels never narrow at the ends of the range; a pick
 * outside the range is clamped only when it is reported.
 */
public class TimePickerView extends BasePickerView {
    private final List<WheelView> wheels; // year, month, day, hour, minute, second
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? options.startDate : new GregorianCalendar(1900, 0, 1, 0, 0, 0);
        end = options.endDate != null ? options.endDate : new GregorianCalendar(2100, 11, 31, 23, 59, 59);
        wheels = prepareWheels(6, "timepicker");
        wheels.get(0).setAdapter(new ArrayWheelAdapter<>(numbers(start.get(Calendar.YEAR), end.get(Calendar.YEAR))));
        wheels.get(1).setAdapter(new ArrayWheelAdapter<>(numbers(1, 12)));
        wheels.get(3).setAdapter(new ArrayWheelAdapter<>(numbers(0, 23)));
        wheels.get(4).setAdapter(new ArrayWheelAdapter<>(numbers(0, 59)));
        wheels.get(5).setAdapter(new ArrayWheelAdapter<>(numbers(0, 59)));
        for (int i = 0; i < 6; i++) {
            wheels.get(i).setLabel(options.timeLabels[i]);
            wheels.get(i).setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
        }
        wheels.get(0).setOnItemSelectedListener(index -> bindDays());
        wheels.get(1).setOnItemSelectedListener(index -> bindDays());
        setDate(options.date != null ? options.date : Calendar.getInstance());
    }

    private static List<Integer> numbers(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) list.add(i);
        return list;
    }

    private int year() {
        return start.get(Calendar.YEAR) + wheels.get(0).getCurrentItem();
    }

    private void bindDays() {
        int days = new GregorianCalendar(year(), wheels.get(1).getCurrentItem(), 1)
                .getActualMaximum(Calendar.DAY_OF_MONTH);
        int day = wheels.get(2).getCurrentItem();
        wheels.get(2).setAdapter(new ArrayWheelAdapter<>(numbers(1, days)));
        wheels.get(2).setCurrentItem(day);
    }

    private Calendar clamp(Calendar c) {
        if (c.before(start)) return (Calendar) start.clone();
        if (c.after(end)) return (Calendar) end.clone();
        return c;
    }

    public void setDate(Calendar date) {
        Calendar c = clamp((Calendar) date.clone());
        wheels.get(0).setCurrentItem(c.get(Calendar.YEAR) - start.get(Calendar.YEAR));
        wheels.get(1).setCurrentItem(c.get(Calendar.MONTH));
        bindDays();
        wheels.get(2).setCurrentItem(c.get(Calendar.DAY_OF_MONTH) - 1);
        wheels.get(3).setCurrentItem(c.get(Calendar.HOUR_OF_DAY));
        wheels.get(4).setCurrentItem(c.get(Calendar.MINUTE));
        wheels.get(5).setCurrentItem(c.get(Calendar.SECOND));
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener == null) return;
        Calendar c = new GregorianCalendar(year(), wheels.get(1).getCurrentItem(), wheels.get(2).getCurrentItem() + 1,
                wheels.get(3).getCurrentItem(), wheels.get(4).getCurrentItem(), wheels.get(5).getCurrentItem());
        mPickerOptions.timeSelectListener.onTimeSelect(clamp(c).getTime(), clickView);
    }
}
