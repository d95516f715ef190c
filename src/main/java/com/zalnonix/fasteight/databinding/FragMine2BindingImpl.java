/*
 * Builds the frag_mine2 binding by collecting, in one constructor pass, the root ConstraintLayout
 * and thirty-two views with ids into an array. It then passes them to the parent in its
 * alphabetical field order. No variables or observed fields exist, so the binding lifecycle is a
 * single dirty flag: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads
 * it.
 */
package com.zalnonix.fasteight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.fasteight.R;

public class FragMine2BindingImpl extends FragMine2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null since the layout includes no other layouts.
        sIncludes = null;
        // Gives each id a slot, with slot 0 kept for the root. Each menu section takes three
        // consecutive slots: container, title, list. Section n starts at 17 + 3(n-1), so section 5
        // uses slots 29, 30 and 31, and culture takes the last slot, 32.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.guide_view, 2);
        sViewsWithIds.put(R.id.ll_menus_0, 3);
        sViewsWithIds.put(R.id.cl_empty, 4);
        sViewsWithIds.put(R.id.photo, 5);
        sViewsWithIds.put(R.id.ll_realname, 6);
        sViewsWithIds.put(R.id.realname, 7);
        sViewsWithIds.put(R.id.name, 8);
        sViewsWithIds.put(R.id.ll_vip, 9);
        sViewsWithIds.put(R.id.vip, 10);
        sViewsWithIds.put(R.id.phone, 11);
        sViewsWithIds.put(R.id.setting, 12);
        sViewsWithIds.put(R.id.trl, 13);
        sViewsWithIds.put(R.id.cl_empty2, 14);
        sViewsWithIds.put(R.id.iv_empty, 15);
        sViewsWithIds.put(R.id.driver_in, 16);
        sViewsWithIds.put(R.id.ll_menus_1, 17);
        sViewsWithIds.put(R.id.tv_menu_title1, 18);
        sViewsWithIds.put(R.id.rv_menus_1, 19);
        sViewsWithIds.put(R.id.ll_menus_2, 20);
        sViewsWithIds.put(R.id.tv_menu_title2, 21);
        sViewsWithIds.put(R.id.rv_menus_2, 22);
        sViewsWithIds.put(R.id.ll_menus_3, 23);
        sViewsWithIds.put(R.id.tv_menu_title3, 24);
        sViewsWithIds.put(R.id.rv_menus_3, 25);
        sViewsWithIds.put(R.id.ll_menus_4, 26);
        sViewsWithIds.put(R.id.tv_menu_title4, 27);
        sViewsWithIds.put(R.id.rv_menus_4, 28);
        sViewsWithIds.put(R.id.ll_menus_5, 29);
        sViewsWithIds.put(R.id.tv_menu_title5, 30);
        sViewsWithIds.put(R.id.rv_menus_5, 31);
        sViewsWithIds.put(R.id.culture, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragMine2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the array size: the root plus the thirty-two ids above. Slot 32 is the highest
        // valid index, so a new id needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragMine2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical order rather than slot order; for example
        // clEmpty is slot 4, clEmpty2 slot 14 and culture slot 32. Reordering the id map without
        // updating these indices puts views into the wrong fields or makes a cast throw.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.ImageView) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[10]
            );
        // The root must be a ConstraintLayout, or this cast throws.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the root's tag once mapBindings has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later lookups of the view return it.
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit, 1, exists, since nothing else is tracked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from construction, where the flag is all ones or 1 after invalidateAll,
            // until executeBindings resets it to 0.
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
        // The local field count passed up is 0, so no observed field can send a notice, and any
        // call returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Clears the flag only; the layout has no expressions to apply to its views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
