/*
 * Creates the pay binding by looking up nine id-carrying views plus the root with
 * ViewDataBinding.mapBindings and passing them to the parent's final fields. The id table fixes
 * each view's slot, and the private constructor reads slots back by number, so the two must change
 * together. With no variables or observed fields, setVariable, onFieldChange and executeBindings
 * do no view work. Only the dirty flag moves: invalidateAll sets it and executeBindings clears it.
 */
package com.zalnonix.fasteight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.fasteight.R;

public class PopPayBindingImpl extends PopPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 follow the order listed here; slot 0 is the root, which is why mapBindings
        // is asked for 10 entries.
        sViewsWithIds.put(R.id.rl_wechat, 1);
        sViewsWithIds.put(R.id.cbWechat, 2);
        sViewsWithIds.put(R.id.rl_alipay, 3);
        sViewsWithIds.put(R.id.cbAli, 4);
        sViewsWithIds.put(R.id.rl_ysfpay, 5);
        sViewsWithIds.put(R.id.cbysf, 6);
        sViewsWithIds.put(R.id.rl_balance, 7);
        sViewsWithIds.put(R.id.cbBalance, 8);
        sViewsWithIds.put(R.id.btn, 9);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PopPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private PopPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: btn comes from slot 9,
        // cbAli from slot 4 and rlWechat from slot 1.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[9]
                , (android.widget.CheckBox) bindings[4]
                , (android.widget.CheckBox) bindings[8]
                , (android.widget.CheckBox) bindings[2]
                , (android.widget.CheckBox) bindings[6]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[5]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
        // Returns true for every id without storing the value; the class keeps no variable fields.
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
