/*
 * Binds the act_promotion_line_rebate layout to its superclass's view fields. A static table maps
 * eleven view ids to slots 1 to 11, mapBindings fills a 12-slot array from the inflated tree, and
 * the constructor casts each slot to its widget type before handing it up. The layout carries no
 * expressions, so the dirty flag only records that one bind pass is pending; executeBindings just
 * clears it, and hasPendingBindings reports it.
 */
package com.zalnonix.fasteight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.fasteight.R;

public class ActPromotionLineRebateBindingImpl extends ActPromotionLineRebateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets a fixed slot; slot 0 is reserved for the root ConstraintLayout, so 11 ids
        // need an array of 12.
        sViewsWithIds.put(R.id.cl_top, 1);
        sViewsWithIds.put(R.id.iv_empty1, 2);
        sViewsWithIds.put(R.id.start_city, 3);
        sViewsWithIds.put(R.id.iv_empty2, 4);
        sViewsWithIds.put(R.id.end_city, 5);
        sViewsWithIds.put(R.id.line_status, 6);
        sViewsWithIds.put(R.id.cooperate_status, 7);
        sViewsWithIds.put(R.id.cl2, 8);
        sViewsWithIds.put(R.id.iv_empty3, 9);
        sViewsWithIds.put(R.id.desc, 10);
        sViewsWithIds.put(R.id.rv, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActPromotionLineRebateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActPromotionLineRebateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are passed in the order the superclass constructor declares, so slots are
        // taken out of sequence: bindings[8] (cl2) comes first, bindings[1] (cl_top) second, and
        // bindings[3] (start_city) last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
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
        // Reads the flag under this instance's lock, the same lock invalidateAll and
        // executeBindings hold when they write it.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
