/*
 * Binds the pop_charter_choose_car view tree to PopCharterChooseCarBinding and keeps dirty-flag
 * bookkeeping for a layout that sets no values on its views. mapBindings fills seven slots: the
 * root ConstraintLayout at 0 and six id'd views at 1 to 6. The private constructor casts them into
 * the superclass, clears the root tag, registers the binding on the root and schedules the first
 * rebind through invalidateAll.
 */
package com.zalnonix.fasteight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.fasteight.R;

public class PopCharterChooseCarBindingImpl extends PopCharterChooseCarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_bottom, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.flClose, 3);
        sViewsWithIds.put(R.id.tvContent, 4);
        sViewsWithIds.put(R.id.xrv, 5);
        sViewsWithIds.put(R.id.btnNext, 6);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PopCharterChooseCarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PopCharterChooseCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots come from the id table, not from argument order: btnNext reads slot 6, flClose 3,
        // llBottom 1, tvContent 4, tvTitle 2, and the WheelView reads slot 5.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[6]
                , (android.widget.FrameLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (com.contrarywind.view.WheelView) bindings[5]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's plain tag is cleared once mapping is done. setRootTag then attaches the
        // binding to the root so DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that invalidateAll and executeBindings take, so a check
     * racing a rebind sees either the set value or the cleared one.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
