/*
 * Concrete binding for item_cooperate_all_order. mapBindings walks the inflated tree once and
 * returns ten views: the root in slot 0 plus the nine listed in sViewsWithIds. The constructor
 * routes them into the parent's fields. The layout binds no variables, so the dirty-flag cycle
 * never writes to a view; it only drives hasPendingBindings.
 */
package com.zalnonix.fasteight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.fasteight.R;

public class ItemCooperateAllOrderBindingImpl extends ItemCooperateAllOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Fixes each id's slot in the bindings array. Slot 0 is the root, and the nine child views
        // take slots 1 through 9 in the order listed here.
        sViewsWithIds.put(R.id.order_no, 1);
        sViewsWithIds.put(R.id.driver_name, 2);
        sViewsWithIds.put(R.id.tv_err, 3);
        sViewsWithIds.put(R.id.start_city, 4);
        sViewsWithIds.put(R.id.end_city, 5);
        sViewsWithIds.put(R.id.person_num, 6);
        sViewsWithIds.put(R.id.count, 7);
        sViewsWithIds.put(R.id.all_price, 8);
        sViewsWithIds.put(R.id.photo, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCooperateAllOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 must equal one plus the number of entries in sViewsWithIds. The highest slot used
        // is 9, which needs an array of length 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemCooperateAllOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's alphabetical parameter order, not slot order. For example, the
        // first argument, allPrice, comes from bindings[8] because R.id.all_price was mapped to 8,
        // and the last, tvErr, comes from bindings[3].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root LinearLayout's tag once mapBindings has consumed it. setRootTag then
        // stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and requests a rebind. The all-ones field initializer has already
        // run by this point, so this narrows it to a single pending bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // All access to mDirtyFlags happens under the instance lock, keeping reads in
        // hasPendingBindings consistent with writes elsewhere.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variableId and discards the value, since the layout has no
        // variables to hold it.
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
            // Clearing the flags is all a rebind does here; every view's content comes from code
            // that writes to the public fields directly.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
