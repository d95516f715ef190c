/*
 * Concrete binding for the act_recommend_trip layout. A static table gives each of 21 view ids a
 * slot, mapBindings fills a 22-slot array from the inflated tree, and the private constructor
 * passes those slots to the parent in its alphabetical parameter order. With no variables in the
 * layout, a single dirty flag is all the state kept: invalidateAll sets it and requests a rebind,
 * and executeBindings clears it without touching any view.
 */
package com.zalnonix.fasteight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.fasteight.R;

public class ActRecommendTripBindingImpl extends ActRecommendTripBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, mapBindings creates no child bindings.
        sIncludes = null;
        // Slot 0 is taken by the root, so ids run from 1 to 21 in layout order. The slot numbers
        // here, the array size and the super arguments must stay in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.csFlipper, 1);
        sViewsWithIds.put(R.id.start, 2);
        sViewsWithIds.put(R.id.ivLeft, 3);
        sViewsWithIds.put(R.id.flipper, 4);
        sViewsWithIds.put(R.id.ivRight, 5);
        sViewsWithIds.put(R.id.end, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.tvStartArea, 8);
        sViewsWithIds.put(R.id.tvStartCity, 9);
        sViewsWithIds.put(R.id.turn, 10);
        sViewsWithIds.put(R.id.tvEndArea, 11);
        sViewsWithIds.put(R.id.tvEndCity, 12);
        sViewsWithIds.put(R.id.status_view, 13);
        sViewsWithIds.put(R.id.content_view, 14);
        sViewsWithIds.put(R.id.rv, 15);
        sViewsWithIds.put(R.id.fyBottom, 16);
        sViewsWithIds.put(R.id.lyFilter, 17);
        sViewsWithIds.put(R.id.tvPosition, 18);
        sViewsWithIds.put(R.id.tvNumCar, 19);
        sViewsWithIds.put(R.id.tvFilterTime, 20);
        sViewsWithIds.put(R.id.tvAlternate, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActRecommendTripBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the root slot plus 21 id slots; a slot number of 22 or more would overflow the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActRecommendTripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the parent's alphabetical parameters. Example:
        // content_view sits in slot 14 and comes first as the SmartRefreshLayout, and status_view
        // in slot 13 becomes statusView.
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.zalnonix.fasteight.widget.flipper.FlipperView) bindings[4]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (com.classic.common.MultipleStatusView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Slot 0 is the root ConstraintLayout, kept here because the parent has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so the library can find it from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any non-zero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock used by invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is accepted and nothing is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so clearing the flag is all the pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
