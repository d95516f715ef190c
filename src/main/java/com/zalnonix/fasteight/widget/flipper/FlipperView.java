/*
 * A ViewFlipper whose child views come from a FlipperAdapter: showNext slides right-to-left and
 * showPrevious slides left-to-right. While either direction's exit animation runs, further calls
 * in that direction are ignored. When it ends, the adapter index of the new current view goes to
 * the SelectListener. setAdapter registers an observer whose onDataChange replaces all children
 * with the adapter's current views.
 */
package com.zalnonix.fasteight.widget.flipper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import com.zalnonix.fasteight.R;

import java.util.List;

public class FlipperView extends ViewFlipper {

    private FlipperAdapter<?> mAdapter;

    private Animation animationLREnter;
    private Animation animationLREexit;
    private Animation animationRLEnter;
    private Animation animationRLEexit;
    /**
     * Cleared by the matching exit animation's start and set again at its end; showNext checks
     * canToRight and showPrevious checks canToLeft.
     */
    boolean canToRight = true;
    boolean canToLeft = true;

    private SelectListener mSelectListener;

    public FlipperView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FlipperView(Context context) {
        this(context, null);
    }


    private void init() {
        animationLREnter = AnimationUtils.loadAnimation(getContext(), R.anim.slide_flipper_l_r_enter);
        animationLREexit = AnimationUtils.loadAnimation(getContext(), R.anim.slide_flipper_l_r_exit);
        animationRLEnter = AnimationUtils.loadAnimation(getContext(), R.anim.slide_flipper_r_l_enter);
        animationRLEexit = AnimationUtils.loadAnimation(getContext(), R.anim.slide_flipper_r_l_exit);

        // Default animations match the showNext direction until a navigation call swaps them.
        setInAnimation(animationRLEnter);
        setOutAnimation(animationRLEexit);

        animationRLEexit.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                // Blocks showNext while this slide is still running.
                canToRight = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                canToRight = true;
                if(mSelectListener != null){
                    // Reported only after the animation ends, so getCurrentItem already reflects
                    // the view that slid in.
                    mSelectListener.onSelected(getCurrentItem());
                }
            }
        });
        animationLREexit.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                canToLeft = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                canToLeft = true;
                if(mSelectListener != null){
                    mSelectListener.onSelected(getCurrentItem());
                }
            }
        });
    }

    public int getCurrentItem(){
        // Requires setAdapter first; with no adapter mAdapter is null and this throws
        // NullPointerException.
        return mAdapter.getViewIndex(getCurrentView());
    }

    @Override
    public void showNext() {
        if (canToRight) {
            // In and out animations are reset on every call because both directions share the
            // flipper's single animation slots.
            setInAnimation(animationRLEnter);
            setOutAnimation(animationRLEexit);
            super.showNext();
        }
    }

    @Override
    public void showPrevious() {
        if (canToLeft) {
            setInAnimation(animationLREnter);
            setOutAnimation(animationLREexit);
            super.showPrevious();
        }
    }

    public void setAdapter(FlipperAdapter<?> adapter){
        this.mAdapter = adapter;
        mAdapter.registerDataSetObserver(dataObserver);
    }

    /**
     * The observer is registered before setData, so any onDataChange fired from setData reaches
     * this view.
     */
    public void setAdapter(FlipperAdapter<?> adapter, List dataList){
        this.mAdapter = adapter;
        mAdapter.registerDataSetObserver(dataObserver);
        mAdapter.setData(dataList);
    }

    private void notifyChange(){
        if(mAdapter == null){
            return;
        }

        List<View> childViews =  mAdapter.getChildViews();
        // A null or empty view list leaves the current children untouched rather than clearing the
        // flipper.
        if(childViews != null && childViews.size() > 0){
            removeAllViews();
            for (View view:childViews){
                addView(view);
            }
        }
    }

    /**
     * Only whole-data changes rebuild the children; insert and change notifications have no effect
     * here.
     */
    private FlipperObserver dataObserver = new FlipperObserver() {
        @Override
        public void onItemInsert(int pos, Object o) {

        }

        @Override
        public void onItemChange(int pos, Object o) {

        }

        @Override
        public void onDataChange() {
            notifyChange();
        }
    };

    public interface SelectListener{
        void onSelected(int index);
    }

    public SelectListener getmSelectListener() {
        return mSelectListener;
    }

    /**
     * May be null; both animation listeners check before calling it.
     */
    public void setmSelectListener(SelectListener mSelectListener) {
        this.mSelectListener = mSelectListener;
    }

}
