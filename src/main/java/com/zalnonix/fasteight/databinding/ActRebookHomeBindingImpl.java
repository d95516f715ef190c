/*
 * Finds the views of act_rebook_home once, by id, and hands them to the abstract parent as typed
 * fields. The static table maps each view id to a slot in the array that mapBindings fills, with
 * slot 0 kept for the root ConstraintLayout; the private constructor then casts the slots into the
 * parent's parameter order. The layout declares no variables or observables, so the dirty-flag
 * cycle (invalidateAll sets a bit and requests a rebind, executeBindings clears it) updates no
 * views and only keeps hasPendingBindings accurate.
 */
package com.zalnonix.fasteight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonix.fasteight.R;

public class ActRebookHomeBindingImpl extends ActRebookHomeBinding  {

    /**
     * No included layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 belongs to the root; for example R.id.btn maps to 13,
        // and bindings[13] is cast to TextView and becomes the btn field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_query, 1);
        sViewsWithIds.put(R.id.notice, 2);
        sViewsWithIds.put(R.id.ll, 3);
        sViewsWithIds.put(R.id.csStart, 4);
        sViewsWithIds.put(R.id.tv_empty, 5);
        sViewsWithIds.put(R.id.start, 6);
        sViewsWithIds.put(R.id.turn, 7);
        sViewsWithIds.put(R.id.csEnd, 8);
        sViewsWithIds.put(R.id.tv_empty2, 9);
        sViewsWithIds.put(R.id.end, 10);
        sViewsWithIds.put(R.id.iv_car, 11);
        sViewsWithIds.put(R.id.time, 12);
        sViewsWithIds.put(R.id.btn, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActRebookHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 is the root plus the thirteen ids above; adding an id needs slot 14 and this
        // size raised to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActRebookHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the layout's marker tag on the root, followed by setRootTag, leaves this
        // binding stored on the root view so a later bind on it can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at construction so the first pass of executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is defined; it replaces whatever was set, including the all-ones
                // start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so the value is not stored and true is returned for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so nothing is observed and no field change ever
        // marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole pass; there are no expressions whose values would
            // be pushed into views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
