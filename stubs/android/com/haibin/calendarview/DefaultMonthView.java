// Part of the com.haibin.calendarview stand-in (library not served): the month view a CalendarView uses when its
// layout names none: the day number, a filled block behind selected days, a dot for days with a scheme.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

class DefaultMonthView extends RangeMonthView {
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint schemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    DefaultMonthView(Context context) {
        super(context);
        selectedPaint.setColor(0xFF51C7DD);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                     boolean isSelectedPre, boolean isSelectedNext, boolean isAlone) {
        int pad = mItemHeight / 10;
        float radius = isAlone ? Math.min(mItemWidth, mItemHeight) / 2f - pad : 0;
        if (isAlone) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, radius, selectedPaint);
        } else {
            canvas.drawRect(x, y + pad, x + mItemWidth, y + mItemHeight - pad, selectedPaint);
        }
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected) {
        schemePaint.setColor(isSelected ? 0xFFFFFFFF : calendar.getSchemeColor());
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight * 0.82f, mItemHeight / 20f, schemePaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                              boolean isSelectedPre, boolean isSelectedNext, boolean isSelected, boolean isStartEnd) {
        Paint paint = isSelected ? mSelectTextPaint
                : onCalendarIntercept(calendar) ? mOtherMonthTextPaint
                : calendar.isCurrentDay() ? mCurDayTextPaint
                : hasScheme ? mSchemeTextPaint : mCurMonthTextPaint;
        // Only the day number is drawn here; the library's default month view also draws the lunar
        // date under it.
        canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine, paint);
    }
}
