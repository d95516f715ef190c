/*
 * Concrete binding for act_cooperate_select_date. It maps the inflated tree once, passes the
 * calendar, bottom bar, hint and two buttons to the parent, and tags the root with this binding.
 * One dirty bit tracks pending work; with no bound expressions, a binding pass only clears it.
 */
package com.zalnonix.fasteight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.fasteight.R;

public class ActCooperateSelectDateBindingImpl extends ActCooperateSelectDateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * cl_bottom takes the first slot at 1 and calendarView the last at 5; slot 0 holds the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_bottom, 1);
        sViewsWithIds.put(R.id.reset, 2);
        sViewsWithIds.put(R.id.sure, 3);
        sViewsWithIds.put(R.id.hint, 4);
        sViewsWithIds.put(R.id.calendarView, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActCooperateSelectDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root plus the five IDs. A larger ID table needs this count raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActCooperateSelectDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, hint maps to 4, so the TextView at bindings[4] becomes the hint field;
        // reset and sure take slots 2 and 3.
        super(bindingComponent, root, 0
            , (com.haibin.calendarview.VerticalCalendarView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the dirty bit set and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Non-zero from construction through the first binding pass.
        synchronized(this) {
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
        return false;
    }


    @Override
    protected void executeBindings() {
        // Only clears the flag, because the layout has no bound expressions.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
