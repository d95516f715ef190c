/*
 * Lets a vertically scrollable view keep a drag away from its parent while it can still scroll in
 * that direction, and gives it back at an edge or on release.
 */
package com.zalnonix.fasteight.util;

import android.view.MotionEvent;
import android.view.View;

public class ScrollingTextViewTouchListener implements View.OnTouchListener {

    private float mLastTouchY;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean isSrcollUp = v.canScrollVertically(-1);
        boolean isScrollDown = v.canScrollVertically(1);
        //按下
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mLastTouchY = event.getY();
            v.getParent().requestDisallowInterceptTouchEvent(true);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            //当手指移动的时候，查看滚动条的状态
            float touchY = event.getY();
            // Direction is measured from the press point, since mLastTouchY is set only on down.
            if (mLastTouchY - touchY > 0) {
                //向上滚动
                v.getParent().requestDisallowInterceptTouchEvent(isScrollDown);
            } else {
                v.getParent().requestDisallowInterceptTouchEvent(isSrcollUp);
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            //释放
            v.getParent().requestDisallowInterceptTouchEvent(false);
        }
        // Returning false lets the view still handle the event and scroll itself.
        return false;
    }
}
