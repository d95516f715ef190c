// Stand-in for com.haibin.calendarview.RangeMonthView (library not served): one month as a 7-column grid (weeks start on
// Sunday) that a CalendarView pages through. Subclasses draw each day through the hooks below; a tap on a day goes to
// the owning CalendarView, which applies the range, the intercept listener and the selection.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class RangeMonthView extends View {
    protected int mItemWidth;
    protected int mItemHeight;
    /** Baseline of the day number, measured from the top of a cell. */
    protected float mTextBaseLine;

    protected Paint mCurMonthTextPaint = textPaint(0xFF333333, 16);
    protected Paint mCurMonthLunarTextPaint = textPaint(0xFF999999, 10);
    protected Paint mCurDayTextPaint = textPaint(0xFF1E88E5, 16);
    protected Paint mCurDayLunarTextPaint = textPaint(0xFF1E88E5, 10);
    protected Paint mOtherMonthTextPaint = textPaint(0xFFCCCCCC, 16);
    protected Paint mOtherMonthLunarTextPaint = textPaint(0xFFCCCCCC, 10);
    protected Paint mSchemeTextPaint = textPaint(0xFF333333, 16);
    protected Paint mSchemeLunarTextPaint = textPaint(0xFF999999, 10);
    protected Paint mSelectTextPaint = textPaint(0xFFFFFFFF, 16);
    protected Paint mSelectedLunarTextPaint = textPaint(0xFFFFFFFF, 10);

    private final Paint titlePaint = textPaint(0xFF333333, 15);
    private CalendarView owner;
    private int year;
    private int month;
    private boolean showTitle;
    private int fixedRows;
    private float downX, downY;

    public RangeMonthView(Context context) {
        super(context);
        mItemHeight = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56,
                getResources().getDisplayMetrics()));
        Paint.FontMetrics fm = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (fm.ascent + fm.descent) / 2;
    }

    private Paint textPaint(int color, int sp) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setTextAlign(Paint.Align.CENTER);
        p.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getContext().getResources().getDisplayMetrics()));
        return p;
    }

    /** Binds this view to one month; rows = 0 sizes it to the month's own rows, else to that many rows. */
    void setup(CalendarView owner, int year, int month, boolean showTitle, int rows) {
        this.owner = owner;
        this.year = year;
        this.month = month;
        this.showTitle = showTitle;
        this.fixedRows = rows;
        requestLayout();
        invalidate();
    }

    private int firstOffset() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
    }

    private int daysInMonth() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    private int titleHeight() {
        return showTitle ? mItemHeight * 3 / 4 : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rows = fixedRows > 0 ? fixedRows : (firstOffset() + daysInMonth() + 6) / 7;
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, titleHeight() + rows * mItemHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (owner == null) return;
        mItemWidth = getWidth() / 7;
        onPreviewHook();
        int top = titleHeight();
        if (showTitle) {
            Paint.FontMetrics fm = titlePaint.getFontMetrics();
            canvas.drawText(year + "年" + month + "月", getWidth() / 2f, top / 2f - (fm.ascent + fm.descent) / 2,
                    titlePaint);
        }
        int offset = firstOffset();
        int days = daysInMonth();
        for (int d = 1; d <= days; d++) {
            int cell = offset + d - 1;
            int x = (cell % 7) * mItemWidth;
            int y = top + (cell / 7) * mItemHeight;
            Calendar calendar = day(d);
            boolean hasScheme = calendar.hasScheme();
            boolean selected = owner.isSelected(calendar);
            boolean pre = selected && owner.isSelected(day(d - 1));
            boolean next = selected && owner.isSelected(day(d + 1));
            if (selected) {
                boolean drawScheme = onDrawSelected(canvas, calendar, x, y, hasScheme, pre, next, !pre && !next);
                if (drawScheme && hasScheme) onDrawScheme(canvas, calendar, x, y, true);
            } else if (hasScheme) {
                onDrawScheme(canvas, calendar, x, y, false);
            }
            onDrawText(canvas, calendar, x, y, hasScheme, pre, next, selected, owner.isStartEnd(calendar));
        }
    }

    /** Day d of this month (d may run one past either end, giving the neighbouring month's day). */
    private Calendar day(int d) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, d);
        Calendar calendar = new Calendar(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                c.get(java.util.Calendar.DAY_OF_MONTH));
        calendar.setCurrentMonth(calendar.getMonth() == month);
        return calendar;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getX() - downX) < slop && Math.abs(event.getY() - downY) < slop) {
                    performClick();
                    int col = (int) (event.getX() / Math.max(1, getWidth() / 7));
                    int row = (int) ((event.getY() - titleHeight()) / mItemHeight);
                    int d = row * 7 + Math.min(col, 6) - firstOffset() + 1;
                    if (event.getY() >= titleHeight() && d >= 1 && d <= daysInMonth() && owner != null) {
                        owner.onDayClick(day(d));
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** True when the day lies outside the view's range or the intercept listener blocks it. */
    protected boolean onCalendarIntercept(Calendar calendar) {
        return owner != null && owner.isIntercepted(calendar);
    }

    /** Called before each month is drawn. */
    protected void onPreviewHook() {
    }

    /**
     * Draws the background of a selected day. isSelectedPre / isSelectedNext: the days before / after are selected
     * too; isAlone: neither is. Return true to have onDrawScheme drawn over it as well.
     */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                              boolean isSelectedPre, boolean isSelectedNext, boolean isAlone);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected);

    /** isStartEnd: the range starts and ends on this day. */
    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                       boolean isSelectedPre, boolean isSelectedNext, boolean isSelected,
                                       boolean isStartEnd);
}
