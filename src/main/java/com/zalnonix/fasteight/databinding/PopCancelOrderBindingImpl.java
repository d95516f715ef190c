/*
 * Maps the pop_cancel_order view tree onto PopCancelOrderBinding's fields and tracks whether a
 * rebind is pending, for a layout that writes no values to its views. The public constructor has
 * mapBindings fill a 27-slot array: the root ConstraintLayout goes at slot 0 and the twenty-six
 * id'd views at slots 1 to 26. The private constructor casts those slots into the superclass, then
 * clears the root tag, registers the binding on the root and calls invalidateAll. mDirtyFlags
 * links the lifecycle methods, which guard it with the object's monitor.
 */
package com.zalnonix.fasteight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.fasteight.R;

public class PopCancelOrderBindingImpl extends PopCancelOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id gets one slot and no two ids share a number. Adding a view here means raising
        // the 27 passed to mapBindings, since the array is sized from that count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_bottom, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.flClose, 3);
        sViewsWithIds.put(R.id.empty1, 4);
        sViewsWithIds.put(R.id.nsv, 5);
        sViewsWithIds.put(R.id.seat_desc, 6);
        sViewsWithIds.put(R.id.all, 7);
        sViewsWithIds.put(R.id.cb_all, 8);
        sViewsWithIds.put(R.id.xrv, 9);
        sViewsWithIds.put(R.id.empty2, 10);
        sViewsWithIds.put(R.id.cl_gift, 11);
        sViewsWithIds.put(R.id.tv_empty22, 12);
        sViewsWithIds.put(R.id.iv_gift, 13);
        sViewsWithIds.put(R.id.tv_gift_tag, 14);
        sViewsWithIds.put(R.id.tv_gift_name, 15);
        sViewsWithIds.put(R.id.ll_gigt_price, 16);
        sViewsWithIds.put(R.id.tv_gift_price, 17);
        sViewsWithIds.put(R.id.tv_gift_old_price, 18);
        sViewsWithIds.put(R.id.ll_gift_count, 19);
        sViewsWithIds.put(R.id.gift_down, 20);
        sViewsWithIds.put(R.id.gift_count, 21);
        sViewsWithIds.put(R.id.gift_up, 22);
        sViewsWithIds.put(R.id.empty3, 23);
        sViewsWithIds.put(R.id.ll_bottom2, 24);
        sViewsWithIds.put(R.id.sure, 25);
        sViewsWithIds.put(R.id.cancel, 26);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PopCancelOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private PopCancelOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the superclass's field order, so slots are taken out of order. For
        // example, all reads slot 7, cancel slot 26 and cbAll slot 8, and the last argument, xrv,
        // reads slot 9.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.Button) bindings[26]
                , (android.widget.ImageView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[23]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.TextView) bindings[21]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[16]
                , (androidx.core.widget.NestedScrollView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.Button) bindings[25]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so every field is assigned before a rebind can be scheduled.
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

    /**
     * No variables exist on this binding, so the id and value are ignored and true is returned for
     * every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With zero local fields registered in the super call, no observable reaches here, and false
     * reports that nothing became dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags. There are no expressions to evaluate, so the views keep whatever
     * state other code gives them.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
