/*
 * Concrete binding for act_select_order_point. One tree walk fills an eight-slot array, and every
 * entry, the root included, goes to the parent constructor. The root therefore needs no private
 * field of its own here. The layout has no variables or observed fields. The dirty-flag word
 * starts with every bit set, is set to bit 0 by invalidateAll, is cleared by executeBindings and
 * is read by hasPendingBindings.
 */
package com.zalnonix.fasteight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.fasteight.R;

public class ActSelectOrderPointBindingImpl extends ActSelectOrderPointBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 go to the id'd views; slot 0 is the root, for 8 slots in all.
        sViewsWithIds.put(R.id.mapView, 1);
        sViewsWithIds.put(R.id.ll_location, 2);
        sViewsWithIds.put(R.id.cl_content, 3);
        sViewsWithIds.put(R.id.status, 4);
        sViewsWithIds.put(R.id.search, 5);
        sViewsWithIds.put(R.id.rv, 6);
        sViewsWithIds.put(R.id.sure, 7);
    }

    public ActSelectOrderPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActSelectOrderPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at bindings[0] is passed as the fourth argument and becomes parentLayout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.zalnonix.fasteight.widget.amap.CustomMap) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[7]
            );
        // The root's tag is cleared through parentLayout because no separate root field exists in
        // this class; setRootTag then stores this binding on the root.
        this.parentLayout.setTag(null);
        setRootTag(root);
        // Sets the initial dirty bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist, so any id is reported as set without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only resets flags; no view receives an expression value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
