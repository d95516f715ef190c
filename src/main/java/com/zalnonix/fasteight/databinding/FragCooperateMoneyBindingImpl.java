/*
 * Connects the frag_cooperate_money views to FragCooperateMoneyBinding. The public constructor
 * runs mapBindings over the root with sViewsWithIds, placing the root in slot 0 and each of the
 * seventeen listed ids in slots 1 to 17. The private constructor then casts every slot to its view
 * type and passes it to the base constructor. After that, rebinding is bookkeeping only:
 * invalidateAll sets mDirtyFlags and requests a rebind, and executeBindings clears it, since no
 * variable or observable field feeds any view.
 */
package com.zalnonix.fasteight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonix.fasteight.R;

public class FragCooperateMoneyBindingImpl extends FragCooperateMoneyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 1);
        sViewsWithIds.put(R.id.left_layout, 2);
        sViewsWithIds.put(R.id.left_imbt, 3);
        sViewsWithIds.put(R.id.title_layout, 4);
        sViewsWithIds.put(R.id.title_icon, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.right_parent, 7);
        sViewsWithIds.put(R.id.right_tv, 8);
        sViewsWithIds.put(R.id.right_layout, 9);
        sViewsWithIds.put(R.id.right_imbt, 10);
        sViewsWithIds.put(R.id.left_money, 11);
        sViewsWithIds.put(R.id.right_money, 12);
        sViewsWithIds.put(R.id.withdrawal, 13);
        sViewsWithIds.put(R.id.ll_tab, 14);
        sViewsWithIds.put(R.id.tab, 15);
        sViewsWithIds.put(R.id.more, 16);
        sViewsWithIds.put(R.id.pager, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragCooperateMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 is one root slot plus the seventeen ids, so an id added to sViewsWithIds needs
        // this count raised with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragCooperateMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, so slots are read out of order; for instance,
        // R.id.left_money is slot 11, cast to TextView and passed third, becoming leftMoney. A
        // view whose real type differs from its cast throws ClassCastException here, during
        // construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (androidx.viewpager.widget.ViewPager) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root before setRootTag records this binding on that view.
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports every variable id as set while keeping nothing, so values handed to this binding
     * never reach the views.
     */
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
