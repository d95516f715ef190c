/*
 * Concrete binding for act_cancel_substitutes_order, a layout with twelve id-bearing views and no
 * variables. The public constructor has mapBindings walk the view tree once into a 13-slot array,
 * then the private one casts each slot to its field type, clears the root's tag, stores this
 * binding on the root and marks the binding dirty. executeBindings just resets the dirty flag,
 * since no expressions exist; hasPendingBindings reports true until it runs.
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
public class ActCancelSubstitutesOrderBindingImpl extends ActCancelSubstitutesOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers for the twelve views; slot 0 is reserved for the root ConstraintLayout, so
        // the array needs 13 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_bottom, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.sure, 3);
        sViewsWithIds.put(R.id.person_num, 4);
        sViewsWithIds.put(R.id.ll_add_person, 5);
        sViewsWithIds.put(R.id.status_view, 6);
        sViewsWithIds.put(R.id.content_view, 7);
        sViewsWithIds.put(R.id.person_num_hint, 8);
        sViewsWithIds.put(R.id.rv, 9);
        sViewsWithIds.put(R.id.price, 10);
        sViewsWithIds.put(R.id.count, 11);
        sViewsWithIds.put(R.id.price2, 12);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActCancelSubstitutesOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActCancelSubstitutesOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real type in the layout, or construction throws
        // ClassCastException; for example slot 2 must be a Button and slot 6 a MultipleStatusView.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[2]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[11]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (com.classic.common.MultipleStatusView) bindings[6]
                , (android.widget.Button) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the root's tag now that mapBindings has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any flag bits, including the all-ones start value, with bit 0 before
            // requesting a rebind.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so the id and value are ignored and true is returned.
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
