/*
 * Draws a month calendar for start-to-end range selection: each selected day gets a filled
 * background whose shape depends on its neighbours, and each day's text shows the day number plus
 * a second line. That second line is the lunar text, a scheme or solar-term label, or a start/end
 * marker. The base RangeMonthView calls onDrawSelected for the background and onDrawText for the
 * text of each cell; onPreviewHook syncs a text size before drawing. Paints are set up once in the
 * constructor. Sizes go through dipToPx, except mSelectRadius, which stays in raw pixels.
 */
package com.zalnonix.fasteight.widget.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.RangeMonthView;

public class StartEndRangeMonthView extends RangeMonthView {

    /**
     * Corner radius in pixels for the rounded ends of a selection; it is also the width left for
     * the rounded part when one side is drawn square.
     */
    private int mSelectRadius = 20;

    private Paint mSelectStartEndPaint = new Paint();
    /**
     * Same colour as mSelectStartEndPaint but with alpha 0x80, so days strictly inside a range
     * look lighter than its ends.
     */
    private Paint mSelectCenterPaint = new Paint();

    /**
     * Labels drawn under the day number of a selected day: startText for a range start or lone
     * day, startEndText when isStartEnd is set, endText for a range end.
     */
    private String startText = "开始";
    private String startEndText = "开/始";
    private String endText = "结束";

    /**
     * 日期文本画笔
     */
    private Paint mTextPaint = new Paint();
    /**
     * 节气文本画笔
     */
    private Paint mSolarTermTextPaint = new Paint();
    private Paint mPointPaint = new Paint();

    private Paint mCurrentDayPaint = new Paint();

    private Paint mSchemeBasicPaint = new Paint();
    /**
     * 圆形半径
     */
    private float mCircleRadius;

    private int mPadding;
    private float mSchemeBaseLine;

    private float mPointRadius;

    /**
     * Paints are configured once here and reused for every cell; pixel sizes come from dipToPx
     * with this context's density.
     */
    public StartEndRangeMonthView(Context context) {
        super(context);
        mSelectStartEndPaint.setAntiAlias(true);
        mSelectStartEndPaint.setStyle(Paint.Style.FILL);
        mSelectStartEndPaint.setStrokeWidth(2);
        mSelectStartEndPaint.setColor(0xFF51C7DD);
        mSelectCenterPaint.setAntiAlias(true);
        mSelectCenterPaint.setStyle(Paint.Style.FILL);
        mSelectCenterPaint.setStrokeWidth(2);
        mSelectCenterPaint.setColor(0x8051C7DD);

        mTextPaint.setTextSize(dipToPx(context, 8));
        mTextPaint.setColor(0xffffffff);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setFakeBoldText(true);
        mSolarTermTextPaint.setColor(0xff489DFF);
        mSolarTermTextPaint.setAntiAlias(true);
        mSolarTermTextPaint.setTextAlign(Paint.Align.CENTER);

        mSchemeBasicPaint.setAntiAlias(true);
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);
        mSchemeBasicPaint.setFakeBoldText(true);
        mSchemeBasicPaint.setColor(Color.WHITE);

        mCurrentDayPaint.setAntiAlias(true);
        mCurrentDayPaint.setStyle(Paint.Style.FILL);
        mCurrentDayPaint.setColor(0xffeaeaea);

        mPointPaint.setAntiAlias(true);
        mPointPaint.setStyle(Paint.Style.FILL);
        mPointPaint.setTextAlign(Paint.Align.CENTER);
        mPointPaint.setColor(Color.RED);


        mCircleRadius = dipToPx(getContext(), 7);
        // Inset applied to the top and bottom of every selection background so adjacent rows do
        // not touch.
        mPadding = dipToPx(getContext(), 3);

        mPointRadius = dipToPx(context, 2);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y,
                                  boolean hasScheme, boolean isLeftRecSelected, boolean isRightRecSelected, boolean
                                          isRadiusSelected) {
        // A cell flagged isRadiusSelected gets a single pill with all four corners rounded across
        // the full cell width.
        if (isRadiusSelected) {
            canvas.drawRoundRect(x, y + mPadding, x + mItemWidth, y + mItemHeight - mPadding,
                    mSelectRadius, mSelectRadius, mSelectStartEndPaint);
        } else if (isLeftRecSelected) {
            if (isRightRecSelected) {
                // Both neighbours selected: a plain rectangle in the lighter centre paint, so it
                // joins seamlessly on both sides.
                canvas.drawRect(x, y + mPadding, x + mItemWidth, y + mItemHeight - mPadding, mSelectCenterPaint);
            } else {
                // Only the left side is joined: a square rectangle up to width minus radius plus a
                // full-width rounded rect gives a square left edge and rounded right edge; e.g.
                // width 100, radius 20 fills 0..80 square and rounds 80..100.
                canvas.drawRect(x, y + mPadding, x + mItemWidth - mSelectRadius, y + mItemHeight - mPadding,
                        mSelectStartEndPaint);
                canvas.drawRoundRect(x, y + mPadding, x + mItemWidth, y + mItemHeight - mPadding, mSelectRadius,
                        mSelectRadius, mSelectStartEndPaint);
            }
        } else {
            // Left not joined (this also covers a lone day): the mirror of the case above, square
            // on the right and rounded on the left.
            canvas.drawRect(x + mSelectRadius, y + mPadding, x + mItemWidth, y + mItemHeight - mPadding,
                    mSelectStartEndPaint);
            canvas.drawRoundRect(x, y + mPadding, x + mItemWidth, y + mItemHeight - mPadding, mSelectRadius,
                    mSelectRadius,
                    mSelectStartEndPaint);
        }
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {

    }

    @Override
    protected void onPreviewHook() {
        // Solar-term text replaces the lunar line, so its size is copied from the base class's
        // lunar paint to keep both lines the same height.
        mSolarTermTextPaint.setTextSize(mCurMonthLunarTextPaint.getTextSize());
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                              boolean isPreRecSelected, boolean isNextRecSelected, boolean isSelected,
                              boolean isStartEnd) {
        // cx centres text horizontally; the day number is raised by a sixth of the cell height and
        // the second line lowered by a tenth, e.g. height 60 puts them at baseline+y-10 and
        // baseline+y+6.
        int cx = x + mItemWidth / 2;
        int top = y - mItemHeight / 6;

        if (hasScheme) {
            mTextPaint.setColor(calendar.getSchemeColor());
        }

        // Days that onCalendarIntercept rejects are drawn with the other-month paint, even when
        // they fall in the current month.
        boolean isInRange = !onCalendarIntercept(calendar);

        if (isSelected) {
            String text = String.valueOf(calendar.getDay());
            canvas.drawText(text, cx, mTextBaseLine + top, mSelectTextPaint);
            // Label choice for a selected day: isStartEnd wins, then no selected neighbours or
            // only a next one means start, only a previous one means end, and both means the
            // scheme text, or the lunar text when the scheme is empty.
            if (isStartEnd) {
                canvas.drawText(startEndText, cx, mTextBaseLine + y + mItemHeight / 10, mSelectedLunarTextPaint);
            } else if (!isPreRecSelected && !isNextRecSelected) {
                canvas.drawText(startText, cx, mTextBaseLine + y + mItemHeight / 10, mSelectedLunarTextPaint);
            } else if (!isPreRecSelected && isNextRecSelected){
                canvas.drawText(startText, cx, mTextBaseLine + y + mItemHeight / 10, mSelectedLunarTextPaint);

            } else if (isPreRecSelected && !isNextRecSelected){
                canvas.drawText(endText, cx, mTextBaseLine + y + mItemHeight / 10, mSelectedLunarTextPaint);
            } else {
                canvas.drawText(!TextUtils.isEmpty(calendar.getScheme()) ? calendar.getScheme() : calendar.getLunar(),
                        cx, mTextBaseLine + y + mItemHeight / 10, mSelectedLunarTextPaint);
            }
        } else if (hasScheme) {
            // The solar-term paint is shared with non-scheme cells, so it is recoloured only for
            // this cell and reset to its default blue below; mSchemeLunarTextPaint is left with
            // the scheme colour.
            mSolarTermTextPaint.setColor(calendar.getSchemeColor());
            mSchemeLunarTextPaint.setColor(calendar.getSchemeColor());
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                    calendar.isCurrentMonth() && isInRange ?
                            mSchemeTextPaint : mOtherMonthTextPaint);
            canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + y + mItemHeight / 10,
                    !TextUtils.isEmpty(calendar.getSolarTerm()) ? mSolarTermTextPaint : mSchemeLunarTextPaint);
            mSolarTermTextPaint.setColor(0xff489DFF);
        } else {
            // Day number paint priority: today first, then in-range current-month days, then
            // everything else as other-month.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() && isInRange ? mCurMonthTextPaint : mOtherMonthTextPaint);
            // Unlike the day number, the lunar line ignores isInRange: today, then current-month
            // days (solar-term paint when a solar term exists), then other-month.
            canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + y + mItemHeight / 10, calendar.isCurrentDay() ?
                            mCurDayLunarTextPaint :
                            calendar.isCurrentMonth() ? !TextUtils.isEmpty(calendar.getSolarTerm()) ?
                                    mSolarTermTextPaint :
                                    mCurMonthLunarTextPaint : mOtherMonthLunarTextPaint);
        }
    }

    /**
     * dp转px
     *
     * @param context context
     * @param dpValue dp
     * @return px
     */
    private static int dipToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel, e.g. 7dp at density 1.5
        // gives 10.5 + 0.5 = 11.
        return (int) (dpValue * scale + 0.5f);
    }
}
