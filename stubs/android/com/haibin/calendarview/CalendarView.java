// Stand-in for com.haibin.calendarview.CalendarView (library not served): a week bar over month grids that page
// sideways (VerticalCalendarView: a vertical list), limited to setRange. A tap selects one day (single mode) or a
// start and then an end day (range mode, once OnCalendarRangeStartEndSelectListener is given); days the intercept
// listener blocks are not selectable. The month grid class may be named by a "month_view" attribute in the layout.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class CalendarView extends LinearLayout {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarInterceptListener {
        /** true blocks the day. */
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    /** end is null while only the start has been picked. */
    public interface OnRangeSelectListener {
        void onRangeSelect(Calendar start, Calendar end);
    }

    private final boolean vertical;
    private final RecyclerView recycler;
    private final LinearLayoutManager layoutManager;
    private String monthViewClass;

    private Calendar min;
    private Calendar max;
    private boolean rangeMode;
    private Calendar selected;
    private Calendar rangeStart;
    private Calendar rangeEnd;
    private int shownMonth = -1;

    private OnCalendarSelectListener selectListener;
    private OnCalendarInterceptListener interceptListener;
    private OnMonthChangeListener monthChangeListener;
    private OnRangeSelectListener rangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, false);
    }

    protected CalendarView(Context context, AttributeSet attrs, boolean vertical) {
        super(context, attrs);
        this.vertical = vertical;
        setOrientation(VERTICAL);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("month_view".equals(attrs.getAttributeName(i))) monthViewClass = attrs.getAttributeValue(i);
            }
        }
        addView(weekBar(context));
        recycler = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, vertical ? RecyclerView.VERTICAL : RecyclerView.HORIZONTAL,
                false);
        recycler.setLayoutManager(layoutManager);
        if (!vertical) new PagerSnapHelper().attachToRecyclerView(recycler);
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                if (vertical) reportMonth();
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) reportMonth();
            }
        });
        addView(recycler, new LayoutParams(LayoutParams.MATCH_PARENT,
                vertical ? 0 : LayoutParams.WRAP_CONTENT, vertical ? 1f : 0f));
        java.util.Calendar now = java.util.Calendar.getInstance();
        java.util.Calendar from = (java.util.Calendar) now.clone();
        from.add(java.util.Calendar.YEAR, -1);
        now.add(java.util.Calendar.YEAR, 1);
        // In this stub the default range is one year either side of today's month; the library
        // defaults to a far wider span set by its min_year and max_year attributes.
        setRange(from.get(java.util.Calendar.YEAR), from.get(java.util.Calendar.MONTH) + 1, 1,
                now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, 31);
    }

    private View weekBar(Context context) {
        LinearLayout bar = new LinearLayout(context);
        // The week bar here always starts on Sunday with fixed labels, whereas the library lets
        // the first day of the week be set through its week_start_with attribute.
        for (String name : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            TextView t = new TextView(context);
            t.setText(name);
            t.setGravity(Gravity.CENTER);
            t.setTextColor(0xFF666666);
            int pad = Math.round(8 * getResources().getDisplayMetrics().density);
            t.setPadding(0, pad, 0, pad);
            bar.addView(t, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        return bar;
    }

    // ---- range and months ----

    /** Months 1-based. Days outside this range cannot be picked. */
    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        min = new Calendar(minYear, minMonth, minDay);
        max = new Calendar(maxYear, maxMonth, maxDay);
        recycler.setAdapter(new MonthAdapter());
        shownMonth = -1;
        scrollToCurrent();
    }

    private int monthCount() {
        return (max.getYear() * 12 + max.getMonth()) - (min.getYear() * 12 + min.getMonth()) + 1;
    }

    private int positionOf(int year, int month) {
        int pos = (year * 12 + month) - (min.getYear() * 12 + min.getMonth());
        return Math.max(0, Math.min(monthCount() - 1, pos));
    }

    private void reportMonth() {
        int pos = vertical ? layoutManager.findFirstVisibleItemPosition()
                : layoutManager.findFirstCompletelyVisibleItemPosition();
        if (pos == RecyclerView.NO_POSITION || pos == shownMonth) return;
        shownMonth = pos;
        int index = min.getYear() * 12 + min.getMonth() - 1 + pos;
        if (monthChangeListener != null) monthChangeListener.onMonthChange(index / 12, index % 12 + 1);
    }

    /** Shows the month of that day (months 1-based). */
    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll) {
        int pos = positionOf(year, month);
        if (smoothScroll) recycler.smoothScrollToPosition(pos);
        else layoutManager.scrollToPositionWithOffset(pos, 0);
    }

    public void scrollToCurrent() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        scrollToCalendar(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH), false);
    }

    // ---- listeners ----

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        interceptListener = listener;
        redraw();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    /** Switches to range selection and reports each pick (start, then start and end). */
    public void OnCalendarRangeStartEndSelectListener(OnRangeSelectListener listener) {
        rangeListener = listener;
        rangeMode = true;
        redraw();
    }

    /** This stand-in has no multi-select mode: no limit. */
    public int getMaxMultiSelectSize() {
        return Integer.MAX_VALUE;
    }

    // ---- selection ----

    /** Marks that day (single mode) without calling the listener, and shows its month. */
    public void updateSingleSelected(Calendar calendar) {
        selected = new Calendar(calendar.getYear(), calendar.getMonth(), calendar.getDay());
        scrollToCalendar(selected.getYear(), selected.getMonth(), selected.getDay(), false);
        redraw();
    }

    public void clearSingleSelect() {
        selected = null;
        redraw();
    }

    public void clearSelectRange() {
        rangeStart = null;
        rangeEnd = null;
        redraw();
    }

    public void setSelectStartCalendar(int year, int month, int day) {
        rangeMode = true;
        rangeStart = new Calendar(year, month, day);
        rangeEnd = null;
        redraw();
    }

    public void setSelectEndCalendar(int year, int month, int day) {
        Calendar end = new Calendar(year, month, day);
        if (rangeStart != null && end.compareTo(rangeStart) >= 0) {
            rangeEnd = end;
            redraw();
        }
    }

    boolean isSelected(Calendar c) {
        if (!rangeMode) return c.equals(selected);
        if (rangeStart == null) return false;
        if (rangeEnd == null) return c.equals(rangeStart);
        return c.compareTo(rangeStart) >= 0 && c.compareTo(rangeEnd) <= 0;
    }

    boolean isStartEnd(Calendar c) {
        return rangeMode && rangeEnd != null && rangeStart.equals(rangeEnd) && c.equals(rangeStart);
    }

    private boolean outOfRange(Calendar c) {
        return c.compareTo(min) < 0 || c.compareTo(max) > 0;
    }

    boolean isIntercepted(Calendar c) {
        return outOfRange(c) || (interceptListener != null && interceptListener.onCalendarIntercept(c));
    }

    void onDayClick(Calendar c) {
        if (outOfRange(c)) {
            if (selectListener != null) selectListener.onCalendarOutOfRange(c);
            return;
        }
        if (interceptListener != null && interceptListener.onCalendarIntercept(c)) {
            interceptListener.onCalendarInterceptClick(c, true);
            return;
        }
        if (rangeMode) {
            if (rangeStart == null || rangeEnd != null || c.compareTo(rangeStart) < 0) {
                rangeStart = c;
                rangeEnd = null;
            } else {
                rangeEnd = c;
            }
            redraw();
            if (rangeListener != null) rangeListener.onRangeSelect(rangeStart, rangeEnd);
        } else {
            selected = c;
            redraw();
            if (selectListener != null) selectListener.onCalendarSelect(c, true);
        }
    }

    private void redraw() {
        for (int i = 0; i < recycler.getChildCount(); i++) recycler.getChildAt(i).invalidate();
    }

    private RangeMonthView newMonthView() {
        if (monthViewClass != null) {
            try {
                return (RangeMonthView) Class.forName(monthViewClass).getConstructor(Context.class)
                        .newInstance(getContext());
            } catch (ReflectiveOperationException | ClassCastException e) {
                throw new IllegalStateException("month_view " + monthViewClass, e);
            }
        }
        return new DefaultMonthView(getContext());
    }

    private class MonthAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RangeMonthView view = newMonthView();
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            int index = min.getYear() * 12 + min.getMonth() - 1 + position;
            // sideways pages all get six rows so the pager keeps one height
            ((RangeMonthView) holder.itemView).setup(CalendarView.this, index / 12, index % 12 + 1, vertical,
                    vertical ? 0 : 6);
        }

        @Override
        public int getItemCount() {
            return monthCount();
        }
    }
}
