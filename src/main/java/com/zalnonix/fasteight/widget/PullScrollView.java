/*
 * Tracks one drag per gesture in onTouchEvent. While the content is at its top, a downward move
 * from the first point seen there stretches the header's layout height by half the finger distance
 * and keeps the event from the ScrollView. Release or cancel animates the height back and, past
 * the turn distance, calls the listener once the spring-back has started. The header comes from
 * setHeader or, after inflation, from the header attribute id; without one, every event goes
 * straight to the ScrollView. startY, pulled and baseHeight carry the drag state between events.
 */
package com.zalnonix.fasteight.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.zalnonix.fasteight.R;

/**
 * ScrollView whose header view stretches when the content is pulled down at the top, and springs
 * back on release. A pull deeper than the header's hidden part (headerHeight - headerVisibleHeight,
 * or a third of the header when those are not set) reports OnTurnListener.onTurn().
 * Attributes: header (id of the header view), headerHeight, headerVisibleHeight.
 */
public class PullScrollView extends ScrollView {

    public interface OnTurnListener {
        void onTurn();
    }

    /**
     * The header grows by half the finger travel, e.g. a 120 px drag adds 60 px.
     */
    private static final float PULL_RATIO = 0.5f;

    private int headerId;
    private View header;
    private int headerHeight;
    private int headerVisibleHeight;
    private OnTurnListener turnListener;

    /**
     * -1 means there is no start point yet; it is reset on down, on up or cancel, and on any move
     * while scrolled away from the top.
     */
    private float startY = -1f;
    private int pulled;
    private int baseHeight;

    public PullScrollView(Context context) {
        this(context, null);
    }

    public PullScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PullScrollView);
        headerId = a.getResourceId(R.styleable.PullScrollView_header, 0);
        headerHeight = a.getDimensionPixelSize(R.styleable.PullScrollView_headerHeight, 0);
        headerVisibleHeight = a.getDimensionPixelSize(R.styleable.PullScrollView_headerVisibleHeight, 0);
        a.recycle();
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // A header set through setHeader before inflation finishes is kept over the attribute id.
        if (header == null && headerId != 0) header = findViewById(headerId);
    }

    public void setHeader(View header) {
        this.header = header;
    }

    public void setOnTurnListener(OnTurnListener listener) {
        this.turnListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (header == null) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startY = -1f;
                break;
            case MotionEvent.ACTION_MOVE:
                if (getScrollY() == 0) {
                    if (startY < 0) startY = ev.getY();
                    float dy = ev.getY() - startY;
                    if (dy > 0) {
                        // baseHeight is captured only on the first stretching move, so later moves
                        // add to the original height rather than compounding.
                        if (pulled == 0) baseHeight = headerHeight > 0 ? headerHeight : header.getHeight();
                        pulled = (int) (dy * PULL_RATIO);
                        setHeaderHeight(baseHeight + pulled);
                        return true;
                    }
                } else {
                    startY = -1f;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                startY = -1f;
                if (pulled > 0) {
                    // Decided before springBack, which zeroes pulled.
                    boolean turn = pulled >= turnDistance();
                    springBack();
                    if (turn && turnListener != null) turnListener.onTurn();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    private int turnDistance() {
        int hidden = headerHeight - headerVisibleHeight;
        // E.g. headerHeight 300 and headerVisibleHeight 200 give 100 px; otherwise a 240 px base
        // gives 80 px, and the distance is at least 1.
        return hidden > 0 && headerVisibleHeight > 0 ? hidden : Math.max(1, baseHeight / 3);
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams lp = header.getLayoutParams();
        if (lp == null) return;
        lp.height = height;
        header.setLayoutParams(lp);
    }

    private void springBack() {
        final int from = baseHeight + pulled;
        final int to = baseHeight;
        pulled = 0;
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(200);
        animator.addUpdateListener(animation -> setHeaderHeight((Integer) animation.getAnimatedValue()));
        animator.start();
    }
}
