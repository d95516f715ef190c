/*
 * Concrete binding for act_order_details2, a layout with view ids but no variables or binding
 * expressions. The public constructor has mapBindings walk the view tree into a 53-slot array
 * indexed by sViewsWithIds, then passes the slots, cast to their view types, to the
 * ActOrderDetails2Binding constructor. It then stores the root in slot 0, registers itself on the
 * root and marks itself dirty. A single dirty flag, guarded by synchronizing on the instance,
 * drives the binding lifecycle: invalidateAll sets the flag and requests a rebind,
 * hasPendingBindings reports it, and executeBindings only clears it because there is nothing to
 * evaluate. setVariable and onFieldChange accept and observe nothing.
 */
package com.zalnonix.fasteight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.fasteight.R;

public class ActOrderDetails2BindingImpl extends ActOrderDetails2Binding {

    /**
     * Stays null because the layout has no include tags whose bindings would need nesting.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root
     * ConstraintLayout and so never appears here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 52 without gaps; together with root slot 0 they make the 53 passed
        // to mapBindings. Adding an id means adding a slot here, raising that count and inserting
        // the matching constructor argument.
        sViewsWithIds.put(R.id.ll_seat, 1);
        sViewsWithIds.put(R.id.ll_top, 2);
        sViewsWithIds.put(R.id.person, 3);
        sViewsWithIds.put(R.id.line_seat, 4);
        sViewsWithIds.put(R.id.seat, 5);
        sViewsWithIds.put(R.id.cl_top, 6);
        sViewsWithIds.put(R.id.iv_empty1, 7);
        sViewsWithIds.put(R.id.rv_title, 8);
        sViewsWithIds.put(R.id.mapView, 9);
        sViewsWithIds.put(R.id.iv_weather, 10);
        sViewsWithIds.put(R.id.bottom, 11);
        sViewsWithIds.put(R.id.nsv, 12);
        sViewsWithIds.put(R.id.content, 13);
        sViewsWithIds.put(R.id.ll_bottom, 14);
        sViewsWithIds.put(R.id.cl_driver_desc, 15);
        sViewsWithIds.put(R.id.photo, 16);
        sViewsWithIds.put(R.id.call, 17);
        sViewsWithIds.put(R.id.navi, 18);
        sViewsWithIds.put(R.id.title, 19);
        sViewsWithIds.put(R.id.desc, 20);
        sViewsWithIds.put(R.id.ll_ing, 21);
        sViewsWithIds.put(R.id.start_time, 22);
        sViewsWithIds.put(R.id.end_time, 23);
        sViewsWithIds.put(R.id.cancel_order, 24);
        sViewsWithIds.put(R.id.rebook_details, 25);
        sViewsWithIds.put(R.id.save_center, 26);
        sViewsWithIds.put(R.id.code, 27);
        sViewsWithIds.put(R.id.share, 28);
        sViewsWithIds.put(R.id.gift, 29);
        sViewsWithIds.put(R.id.tv_gift_cout, 30);
        sViewsWithIds.put(R.id.iv_phone, 31);
        sViewsWithIds.put(R.id.sure, 32);
        sViewsWithIds.put(R.id.ll_over_appraise, 33);
        sViewsWithIds.put(R.id.price2, 34);
        sViewsWithIds.put(R.id.price_doubt, 35);
        sViewsWithIds.put(R.id.invoice, 36);
        sViewsWithIds.put(R.id.star, 37);
        sViewsWithIds.put(R.id.appraise, 38);
        sViewsWithIds.put(R.id.cl_gift, 39);
        sViewsWithIds.put(R.id.iv_gift, 40);
        sViewsWithIds.put(R.id.iv_gift_status, 41);
        sViewsWithIds.put(R.id.tv_gift_name, 42);
        sViewsWithIds.put(R.id.ll_gigt_price, 43);
        sViewsWithIds.put(R.id.tv_gift_price, 44);
        sViewsWithIds.put(R.id.tv_gift_old_price, 45);
        sViewsWithIds.put(R.id.gift_count, 46);
        sViewsWithIds.put(R.id.ll_cancel, 47);
        sViewsWithIds.put(R.id.ll_over, 48);
        sViewsWithIds.put(R.id.invoice_now, 49);
        sViewsWithIds.put(R.id.appraise_now, 50);
        sViewsWithIds.put(R.id.price, 51);
        sViewsWithIds.put(R.id.rv, 52);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings searches the tree and puts each view whose id is in sViewsWithIds at that id's
     * index. For example, R.id.appraise lands in bindings[38], which becomes the first argument to
     * the superclass constructor, the appraise field.
     */
    public ActOrderDetails2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    /**
     * Every cast must match the element type in the layout XML; a mismatch throws
     * ClassCastException here, while the binding is built.
     */
    private ActOrderDetails2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: there are no observables to register. The entries follow the superclass
        // parameter order rather than slot order, for example bindings[38] for appraise,
        // bindings[50] for appraiseNow and bindings[11] for bottom.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[38]
            , (android.widget.Button) bindings[50]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[36]
            , (android.widget.Button) bindings[49]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.zalnonix.fasteight.widget.amap.CustomMap) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[52]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[28]
            , (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[37]
            , (android.widget.TextView) bindings[22]
            , (android.widget.Button) bindings[32]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            );
        // Slot 0 always holds the layout's root element, and it must be a ConstraintLayout for
        // this cast to succeed.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain view tag once mapBindings has read the tree, so that the tag is
        // free for app code.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later bind or lookup on that view finds this
        // instance instead of building a new one.
        setRootTag(root);
        // Sets the dirty flag so the first scheduled pass runs executeBindings and
        // hasPendingBindings reports true until it does.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag can be set from any thread while executeBindings clears it on the UI thread, so
        // every access locks on this.
        synchronized(this) {
                // One bit is enough because the layout has no variables; any invalidation means
                // rebind all, which here is a no-op.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later pass rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; for example, right after construction the flag is 0x1
            // and this returns true until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and true comes back for every id
        // and value, null included.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no observable is ever registered, so there is never a change to
        // report.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole bind step: there are no expressions to apply to the
        // views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
