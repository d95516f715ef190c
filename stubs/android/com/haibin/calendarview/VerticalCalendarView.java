// Stand-in for com.haibin.calendarview.VerticalCalendarView (library not served): the CalendarView stand-in with its
// months in a vertical list, each under a "yyyy年M月" title.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;

public class VerticalCalendarView extends CalendarView {
    public VerticalCalendarView(Context context) {
        this(context, null);
    }

    public VerticalCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs, true);
    }
}
