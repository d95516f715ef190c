/*
 * Concrete binding for pop_order_details_price_new. It collects the root ConstraintLayout and ten
 * id-tagged views in one mapBindings pass and passes them to PopOrderDetailsPriceNewBinding. The
 * public constructor builds the slot array. The private one casts each slot, detaches the root
 * tag, records itself on the root and schedules a rebind. The layout holds no variables, so all
 * binding state is one dirty flag: invalidateAll sets it to 1, executeBindings clears it, and
 * hasPendingBindings reports nonzero.
 */
package com.zalnonix.fasteight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.fasteight.R;

public class PopOrderDetailsPriceNewBindingImpl extends PopOrderDetailsPriceNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 10 follow the order of these put calls; slot 0 is kept for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.rv1, 2);
        sViewsWithIds.put(R.id.title_1_1, 3);
        sViewsWithIds.put(R.id.cl_old, 4);
        sViewsWithIds.put(R.id.desc_2, 5);
        sViewsWithIds.put(R.id.rv2, 6);
        sViewsWithIds.put(R.id.cl_re, 7);
        sViewsWithIds.put(R.id.desc_3, 8);
        sViewsWithIds.put(R.id.rv3, 9);
        sViewsWithIds.put(R.id.rv_rulese, 10);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PopOrderDetailsPriceNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 = one root slot plus the ten ids above. The count has to grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private PopOrderDetailsPriceNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is the superclass parameter order. For example, clOld comes from slot 4 (cl_old)
        // and title11 from slot 3 (title_1_1). Each cast must match the XML widget, or a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag is cleared so that setRootTag can store this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, when every field is assigned; it sets the flag and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used, so it is written directly rather than ORed in.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, since the flag starts as all
            // ones and is then set to 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The layout has no variables, so every id is accepted and ignored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observed, field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views; resetting the flag is the entire bind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
