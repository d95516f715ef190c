/*
 * Concrete binding for item_cooperate_line. mapBindings finds the root and the eight ids in
 * sViewsWithIds in one pass over the tree, and the constructor passes those views to the parent's
 * fields. No variables or expressions exist in the layout. invalidateAll, executeBindings and
 * hasPendingBindings therefore only move a dirty flag and never update a view.
 */
package com.zalnonix.fasteight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.fasteight.R;

public class ItemCooperateLineBindingImpl extends ItemCooperateLineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Assigns slots 1 to 8 to the child ids; slot 0 is left for the root LinearLayout.
        sViewsWithIds.put(R.id.start_city, 1);
        sViewsWithIds.put(R.id.end_city, 2);
        sViewsWithIds.put(R.id.count, 3);
        sViewsWithIds.put(R.id.all_price, 4);
        sViewsWithIds.put(R.id.line_status, 5);
        sViewsWithIds.put(R.id.cooperate_status, 6);
        sViewsWithIds.put(R.id.back_price, 7);
        sViewsWithIds.put(R.id.ll_all_order, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCooperateLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 9 equals the root plus the eight mapped ids, so slot 8 is the last valid
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCooperateLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters follow the parent's alphabetical order. For example, allPrice is first and is
        // read from bindings[4], where R.id.all_price was placed; startCity is last and comes from
        // bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag after mapping, before setRootTag stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x1 and requests a rebind, so one pass is pending
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The instance lock serializes every read and write of mDirtyFlags.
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
        // Any variableId is accepted and its value dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags completes the pass; nothing else is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
