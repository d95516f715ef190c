/*
 * Fills ActContactListBinding from an inflated view tree. Four ids map to slots 1 to 4,
 * mapBindings gathers them into a five-slot array with the root at 0, and the constructor casts
 * each slot before handing it to the parent. Only mDirtyFlags changes afterwards: invalidateAll
 * sets it to 1 and asks for a rebind, and executeBindings resets it to 0.
 */
package com.zalnonix.fasteight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.fasteight.R;

public class ActContactListBindingImpl extends ActContactListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sure, 1);
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.status_view, 3);
        sViewsWithIds.put(R.id.content_view, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public ActContactListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: four id slots plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActContactListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // contentView is slot 4 and sure is slot 1. A cast throws ClassCastException if a view of
        // another type carries that id.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[2]
            , (com.classic.common.MultipleStatusView) bindings[3]
            , (android.widget.Button) bindings[1]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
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
            // Any nonzero flag means invalidateAll ran since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so this only marks the binding as up to date.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
