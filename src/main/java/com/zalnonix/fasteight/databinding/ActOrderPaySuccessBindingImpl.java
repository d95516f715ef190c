/*
 * Concrete binding for the order-payment-success layout: it finds the root plus fourteen
 * id-bearing views in one pass and hands them to ActOrderPaySuccessBinding. The layout binds no
 * variables or observables, so the dirty-flag cycle only marks the binding stale at creation and
 * clears the mark when the scheduled rebind runs executeBindings. invalidateAll,
 * hasPendingBindings and executeBindings all read or write mDirtyFlags while holding the instance
 * lock.
 */
package com.zalnonix.fasteight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.fasteight.R;

public class ActOrderPaySuccessBindingImpl extends ActOrderPaySuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because no included layouts need mapping.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so ids
        // run from R.id.cl_top at 1 to R.id.rv2 at 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 1);
        sViewsWithIds.put(R.id.iv, 2);
        sViewsWithIds.put(R.id.tv, 3);
        sViewsWithIds.put(R.id.iv_phone, 4);
        sViewsWithIds.put(R.id.tv2, 5);
        sViewsWithIds.put(R.id.goto_order_details, 6);
        sViewsWithIds.put(R.id.collect, 7);
        sViewsWithIds.put(R.id.iv_collect, 8);
        sViewsWithIds.put(R.id.collect_status, 9);
        sViewsWithIds.put(R.id.ll_hint, 10);
        sViewsWithIds.put(R.id.hotelview, 11);
        sViewsWithIds.put(R.id.tvname, 12);
        sViewsWithIds.put(R.id.dest_more, 13);
        sViewsWithIds.put(R.id.rv2, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootView;

    public ActOrderPaySuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count: the root plus 14 mapped ids. For example, the view carrying
        // R.id.iv_phone lands in bindings[4].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActOrderPaySuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order: bindings[4] (iv_phone) is the ninth
        // view argument, ivPhone, and bindings[3] is tv.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            );
        // The cast requires the layout root to be a NestedScrollView; any other root type throws
        // ClassCastException here.
        this.rootView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag on the root once mapping no longer needs it.
        this.rootView.setTag(null);
        // Stores this binding on the root view so the library can find it from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because bit 0 is the only flag this class ever sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the scheduled executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, because this class declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views; clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
