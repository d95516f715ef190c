/*
 * Concrete binding for act_charter_bus, whose root is a NestedScrollView and which has eleven
 * id-bearing views but no variables or observed fields. The public constructor collects the views
 * with one mapBindings pass over a 12-slot array; the private one casts them into the parent's
 * fields, clears the root tag, links the binding to the root and calls invalidateAll. Rebinding
 * only clears the dirty flag.
 */
package com.zalnonix.fasteight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.fasteight.R;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ActCharterBusBindingImpl extends ActCharterBusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run from top_banner at 1 to btnNext at 11; slot 0 holds the root.
        sViewsWithIds.put(R.id.top_banner, 1);
        sViewsWithIds.put(R.id.ryStart, 2);
        sViewsWithIds.put(R.id.start_name, 3);
        sViewsWithIds.put(R.id.ryEnd, 4);
        sViewsWithIds.put(R.id.end_name, 5);
        sViewsWithIds.put(R.id.ryCarTime, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
        sViewsWithIds.put(R.id.ryCarType, 8);
        sViewsWithIds.put(R.id.tv_car_type, 9);
        sViewsWithIds.put(R.id.bottom_banner, 10);
        sViewsWithIds.put(R.id.btnNext, 11);
    }

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActCharterBusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 12 is the root plus the eleven ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActCharterBusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 10 feeds bottomBanner and slot 1 feeds topBanner, because the parent's parameters
        // are in field-name order, not slot order.
        super(bindingComponent, root, 0
                , (com.youth.banner.Banner) bindings[10]
                , (android.widget.Button) bindings[11]
                , (android.widget.TextView) bindings[5]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (com.youth.banner.Banner) bindings[1]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
        );
        // Slot 0 is the root, here a NestedScrollView; a root of any other type would make this
        // cast throw.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any earlier flag value, including the all-ones start, is replaced by bit 0;
            // requestRebind then asks for executeBindings to run.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings sets the flag to zero.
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
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
