/*
 * Concrete binding for act_order_details, a layout with view ids and no variables or expressions.
 * The public constructor has mapBindings index the view tree into a 30-slot array through
 * sViewsWithIds and passes the cast slots to the ActOrderDetailsBinding constructor. It then keeps
 * the root from slot 0, registers itself on the root and marks itself dirty. A single dirty flag,
 * locked on the instance, is set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings. executeBindings has nothing else to do.
 */
package com.zalnonix.fasteight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.fasteight.R;

public class ActOrderDetailsBindingImpl extends ActOrderDetailsBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array slots; slot 0 is kept for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 29 plus root slot 0 give the 30 passed to mapBindings; a new id needs a new
        // slot, a higher count and a matching constructor argument.
        sViewsWithIds.put(R.id.ll_seat, 1);
        sViewsWithIds.put(R.id.person, 2);
        sViewsWithIds.put(R.id.seat, 3);
        sViewsWithIds.put(R.id.mapView, 4);
        sViewsWithIds.put(R.id.ll_bottom, 5);
        sViewsWithIds.put(R.id.photo, 6);
        sViewsWithIds.put(R.id.call, 7);
        sViewsWithIds.put(R.id.navi, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.desc, 10);
        sViewsWithIds.put(R.id.ll_ing, 11);
        sViewsWithIds.put(R.id.start_time, 12);
        sViewsWithIds.put(R.id.end_time, 13);
        sViewsWithIds.put(R.id.cancel_order, 14);
        sViewsWithIds.put(R.id.rebook_details, 15);
        sViewsWithIds.put(R.id.save_center, 16);
        sViewsWithIds.put(R.id.code, 17);
        sViewsWithIds.put(R.id.share, 18);
        sViewsWithIds.put(R.id.sure, 19);
        sViewsWithIds.put(R.id.ll_cancel, 20);
        sViewsWithIds.put(R.id.ll_over, 21);
        sViewsWithIds.put(R.id.appraise_now, 22);
        sViewsWithIds.put(R.id.ll_over_appraise, 23);
        sViewsWithIds.put(R.id.price2, 24);
        sViewsWithIds.put(R.id.price_doubt, 25);
        sViewsWithIds.put(R.id.invoice, 26);
        sViewsWithIds.put(R.id.star, 27);
        sViewsWithIds.put(R.id.appraise, 28);
        sViewsWithIds.put(R.id.price, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings places each view in sViewsWithIds at its index; for example, R.id.appraise goes
     * to bindings[28], the first superclass argument.
     */
    public ActOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the layout's element type, or construction throws ClassCastException.
     */
    private ActOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed. Entries follow the superclass parameter order, for example
        // bindings[28] for appraise, bindings[22] for appraiseNow and bindings[7] for call.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[28]
            , (android.widget.Button) bindings[22]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[1]
            , (com.zalnonix.fasteight.widget.amap.CustomMap) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[27]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[19]
            , (android.widget.TextView) bindings[9]
            );
        // Slot 0 is the layout root and must be a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Frees the root's plain tag once mapBindings has finished with the tree.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so later lookups from that view return it.
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locking on this keeps writes from any thread consistent with the clear in
        // executeBindings.
        synchronized(this) {
                // A single bit is enough because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later pass instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while the flag is nonzero, for example from construction until the first
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored; true comes back for any id and value, null
        // included.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is no change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole bind step, since no expressions touch the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
