// Stand-in for com.warkiz.widget.IndicatorSeekBar (IndicatorSeekBar library, not served): a seek
// bar with float max/progress, drawn as track + filled part + thumb, with its indicator bubble above.
package com.warkiz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class IndicatorSeekBar extends View {
    private float min = 0f;
    private float max = 100f;
    private float progress = 0f;
    private final Indicator indicator;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    /**
     * The attrs are passed on to View only, so no isb_ XML attributes (max, min, progress,
     * colours) are read here, unlike the library; every bar starts at min 0, max 100 and progress
     * 0.
     */
    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        indicator = new Indicator(context);
        trackPaint.setColor(0xFFE5E5E5);
        trackPaint.setStrokeWidth(4 * density);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(0xFFFF6A00);
        progressPaint.setStrokeWidth(4 * density);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        updateIndicator();
    }

    public Indicator getIndicator() {
        return indicator;
    }

    public float getMax() {
        return max;
    }

    public void setMax(float max) {
        this.max = max;
        setProgress(progress);
    }

    public float getProgress() {
        return progress;
    }

    /** Kept within [0, max]. */
    public void setProgress(float progress) {
        this.progress = Math.max(min, Math.min(progress, Math.max(min, max)));
        updateIndicator();
        invalidate();
    }

    private void updateIndicator() {
        indicator.setText(String.valueOf(Math.round(progress)));
        requestLayout();
    }

    private float fraction() {
        return max > min ? (progress - min) / (max - min) : 0f;
    }

    private float thumbRadius() {
        return 7 * density;
    }

    private int measureIndicator() {
        View v = indicator.getContentView();
        v.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        return v.getMeasuredHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = measureIndicator() + (int) (2 * thumbRadius()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float r = thumbRadius();
        float left = getPaddingLeft() + r;
        float right = getWidth() - getPaddingRight() - r;
        int indicatorHeight = measureIndicator();
        float y = getPaddingTop() + indicatorHeight + r;
        float x = left + (right - left) * fraction();
        canvas.drawLine(left, y, right, y, trackPaint);
        canvas.drawLine(left, y, x, y, progressPaint);
        canvas.drawCircle(x, y, r, progressPaint);
        View v = indicator.getContentView();
        canvas.save();
        float ix = Math.max(0, Math.min(x - v.getWidth() / 2f, getWidth() - v.getWidth()));
        canvas.translate(ix, getPaddingTop());
        v.draw(canvas);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float r = thumbRadius();
        float left = getPaddingLeft() + r;
        float right = getWidth() - getPaddingRight() - r;
        if (right <= left) return false;
        float f = Math.max(0f, Math.min(1f, (event.getX() - left) / (right - left)));
        setProgress(min + f * (max - min));
        return true;
    }
}
