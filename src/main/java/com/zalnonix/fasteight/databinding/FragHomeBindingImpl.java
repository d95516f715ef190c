/*
 * Connects the frag_home views to FragHomeBinding. The public constructor has mapBindings walk the
 * inflated tree with sViewsWithIds, filling a 38-slot array with the root ConstraintLayout in slot
 * 0 and the thirty-seven listed ids in slots 1 to 37. The private constructor casts each slot and
 * passes it to the base constructor. No variables or observable fields are tracked, so the only
 * state after construction is mDirtyFlags, which invalidateAll sets, hasPendingBindings reads and
 * executeBindings clears under the instance lock.
 */
package com.zalnonix.fasteight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonix.fasteight.R;

public class FragHomeBindingImpl extends FragHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run from 1 to 37 with no gaps or repeats, and the highest must stay below
        // the 38 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsv, 1);
        sViewsWithIds.put(R.id.top_banner, 2);
        sViewsWithIds.put(R.id.v, 3);
        sViewsWithIds.put(R.id.ll_notice, 4);
        sViewsWithIds.put(R.id.vertical_banner, 5);
        sViewsWithIds.put(R.id.cl_query, 6);
        sViewsWithIds.put(R.id.cl_empty, 7);
        sViewsWithIds.put(R.id.iv_left, 8);
        sViewsWithIds.put(R.id.iv_right, 9);
        sViewsWithIds.put(R.id.tv_left, 10);
        sViewsWithIds.put(R.id.tv_right, 11);
        sViewsWithIds.put(R.id.ll, 12);
        sViewsWithIds.put(R.id.tv_empty, 13);
        sViewsWithIds.put(R.id.start, 14);
        sViewsWithIds.put(R.id.turn, 15);
        sViewsWithIds.put(R.id.tv_empty2, 16);
        sViewsWithIds.put(R.id.end, 17);
        sViewsWithIds.put(R.id.iv_car, 18);
        sViewsWithIds.put(R.id.time, 19);
        sViewsWithIds.put(R.id.collect, 20);
        sViewsWithIds.put(R.id.tv_collect, 21);
        sViewsWithIds.put(R.id.btn, 22);
        sViewsWithIds.put(R.id.tv_query, 23);
        sViewsWithIds.put(R.id.ll_banner, 24);
        sViewsWithIds.put(R.id.rv_menus, 25);
        sViewsWithIds.put(R.id.cl_rv_1, 26);
        sViewsWithIds.put(R.id.tv_name, 27);
        sViewsWithIds.put(R.id.tv_desc, 28);
        sViewsWithIds.put(R.id.fast_banner, 29);
        sViewsWithIds.put(R.id.rv2, 30);
        sViewsWithIds.put(R.id.ll_img, 31);
        sViewsWithIds.put(R.id.img, 32);
        sViewsWithIds.put(R.id.img2, 33);
        sViewsWithIds.put(R.id.img_arrow, 34);
        sViewsWithIds.put(R.id.iv, 35);
        sViewsWithIds.put(R.id.cl_top, 36);
        sViewsWithIds.put(R.id.city, 37);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the base parameter order rather than slot order: R.id.btn is slot 22 and is
     * passed first, while R.id.city is slot 37 yet is passed second as city. A cast that does not
     * match a view's real type throws ClassCastException while the binding is built.
     */
    private FragHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (com.youth.banner.Banner) bindings[29]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (com.youth.banner.Banner) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[3]
            , (com.youth.banner.Banner) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag attaches this binding to the root view so it can
        // be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests a rebind, so hasPendingBindings is true right
        // after construction.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x1 rather than adding a bit, which is enough here because
     * executeBindings only clears them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the ones in invalidateAll and executeBindings, so the 64-bit flag is
        // read whole and after their writes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable id as set without keeping the value, so nothing passed here changes
        // a view.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered, matching the local field count
        // of 0 given to the base constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated during a rebind; clearing the flags is all that runs.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
