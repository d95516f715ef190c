/*
 * Builds the frag_lost_mine binding by collecting, in its constructor, the root ConstraintLayout
 * and nine views with ids into one array in a single pass over the tree. It then hands them to the
 * parent in the parent's parameter order. No variables or observed fields exist, so binding
 * reduces to a dirty flag that invalidateAll sets, executeBindings clears and hasPendingBindings
 * reads.
 */
package com.zalnonix.fasteight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.fasteight.R;

public class FragLostMineBindingImpl extends FragLostMineBinding {

    /**
     * Null since no other layouts are included here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns each id its slot; slot 0 is the root, so the values run 1 to 9 in the order the
        // ids are listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_header, 1);
        sViewsWithIds.put(R.id.top_guide_line, 2);
        sViewsWithIds.put(R.id.viewMargin, 3);
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.phone, 6);
        sViewsWithIds.put(R.id.msv, 7);
        sViewsWithIds.put(R.id.content_view, 8);
        sViewsWithIds.put(R.id.xrv, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragLostMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is the root plus the nine ids above; a new id needs both a map entry and a
        // larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragLostMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is the parent's alphabetical field order, not slot order: bgHeader is
        // slot 1 but contentView is slot 8 and header slot 4, so changing the id map means
        // re-checking every index here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.classic.common.MultipleStatusView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.legacy.widget.Space) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        // The root's type must match the layout's outer element, or this cast throws.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the root's tag once mapBindings has used it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later lookups of that view return it.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit; there are no variable or field bits in this
                // binding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag starts at all ones and invalidateAll sets 1, so pending bindings are
            // reported until executeBindings has run.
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
        // With a local field count of 0 nothing is observed, so every notice returns false and
        // causes no rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, as the layout has no expressions to write into its views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
