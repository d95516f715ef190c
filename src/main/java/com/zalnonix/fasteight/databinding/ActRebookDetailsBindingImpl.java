/*
 * Concrete binding for act_rebook_details: a static table gives each view id a slot, mapBindings
 * fills a 33-entry array in one walk of the tree, and the private constructor hands the slots to
 * the superclass fields. The layout declares no variables or observables, so invalidateAll only
 * sets a dirty bit and schedules a pass, executeBindings clears it, and setVariable accepts any id
 * without storing it. mDirtyFlags is the only mutable state and is guarded by this object's lock.
 */
package com.zalnonix.fasteight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonix.fasteight.R;

public class ActRebookDetailsBindingImpl extends ActRebookDetailsBinding {

    /**
     * No included layouts are registered for mapBindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its index in the bindings array; slot 0 is the root and is read back as
     * mboundView0.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 15 hold the first group of paired views and 16 to 29 the second; with slot 0
        // and the last three that makes the 33 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.create_time, 1);
        sViewsWithIds.put(R.id.iv_time, 2);
        sViewsWithIds.put(R.id.tvStartCityName, 3);
        sViewsWithIds.put(R.id.iv_empty1, 4);
        sViewsWithIds.put(R.id.iv_empty2, 5);
        sViewsWithIds.put(R.id.iv_empty3, 6);
        sViewsWithIds.put(R.id.tvStartName, 7);
        sViewsWithIds.put(R.id.tvStartAddress, 8);
        sViewsWithIds.put(R.id.tvEndName, 9);
        sViewsWithIds.put(R.id.tvEndAddress, 10);
        sViewsWithIds.put(R.id.ll_right, 11);
        sViewsWithIds.put(R.id.old_price, 12);
        sViewsWithIds.put(R.id.price, 13);
        sViewsWithIds.put(R.id.car, 14);
        sViewsWithIds.put(R.id.car_no, 15);
        sViewsWithIds.put(R.id.create_time2, 16);
        sViewsWithIds.put(R.id.iv_time2, 17);
        sViewsWithIds.put(R.id.tvStartCityName2, 18);
        sViewsWithIds.put(R.id.iv_empty4, 19);
        sViewsWithIds.put(R.id.iv_empty5, 20);
        sViewsWithIds.put(R.id.iv_empty6, 21);
        sViewsWithIds.put(R.id.tvStartName2, 22);
        sViewsWithIds.put(R.id.tvStartAddress2, 23);
        sViewsWithIds.put(R.id.tvEndName2, 24);
        sViewsWithIds.put(R.id.tvEndAddress2, 25);
        sViewsWithIds.put(R.id.ll_right2, 26);
        sViewsWithIds.put(R.id.old_price2, 27);
        sViewsWithIds.put(R.id.price2, 28);
        sViewsWithIds.put(R.id.car2, 29);
        sViewsWithIds.put(R.id.ll_bottom, 30);
        sViewsWithIds.put(R.id.rv, 31);
        sViewsWithIds.put(R.id.iv_down, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings returns an array of 33 entries, where index i holds the view whose id maps to i.
     */
    public ActRebookDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is built in the this(...) argument because no statement may come before a
        // constructor call and the superclass needs the views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Cast order follows the alphabetical parameters of the superclass, not slot numbers: car
     * comes from slot 14, and car2 from 29.
     */
    private ActRebookDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]);
        // Slot 0 is the root ConstraintLayout, which has no public field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping so it is free for other use.
        this.mboundView0.setTag(null);
        // Links this binding to the root so the library can find it again from that view.
        setRootTag(root);
        // Runs last so the first pass is scheduled only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since there are no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a pass is pending; this is true after construction until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything, so the result does not show whether
        // a variable exists.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the whole pass, since no expressions exist.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffff;
}
