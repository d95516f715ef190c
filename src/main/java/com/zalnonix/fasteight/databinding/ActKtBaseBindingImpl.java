/*
 * Concrete binding for act_kt_base. Static tables describe where the actionbar include sits and
 * which id'd view fills slot 2. The public constructor has mapBindings walk the view tree into a
 * three-slot array, and the private constructor casts the slots into the base fields. mDirtyFlags,
 * read and written under synchronized(this), is shared by invalidateAll, hasPendingBindings,
 * onChangeIncludeToolbar and executeBindings. A rebind clears the flags and then runs the toolbar
 * binding's pending work.
 */
package com.zalnonix.fasteight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.fasteight.R;

public class ActKtBaseBindingImpl extends ActKtBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 3 matches the binding array. Slot 0 is the root, slot 1 the include and slot 2
        // rl_content.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The view in slot 0 holds one include of layout_actionbar, whose binding is stored in
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_actionbar"},
            new int[] {1},
            new int[] {R.layout.layout_actionbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The id lookup places rl_content in slot 2, which the private constructor casts to
        // RelativeLayout.
        sViewsWithIds.put(R.id.rl_content, 2);
    }

    public ActKtBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 must cover the highest slot used, 2, plus one; a smaller count would leave
        // no room for the content view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActKtBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observable id 0 for the included toolbar binding,
        // which onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (com.zalnonix.fasteight.databinding.LayoutActionbarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // Registers the toolbar binding as contained, so its rebind requests go through this
        // binding instead of being scheduled separately.
        setContainedBinding(this.includeToolbar);
        // The tag on the root was only needed while mapping. setRootTag then stores this binding
        // on the root so a later bind(view) can find it.
        this.llRoot.setTag(null);
        setRootTag(root);
        // Runs last so that the first rebind request sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with bit 0x2 only. Any nonzero value is
                // enough to make hasPendingBindings true.
                mDirtyFlags = 0x2L;
        }
        // Cascades to the child binding, so both the parent and the toolbar rebuild on the next
        // pass.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding's flags are nonzero or the toolbar still has
            // work. For example, with flags 0 and the toolbar dirty, it returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar binding, is observed. Any other id returns false and
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.zalnonix.fasteight.databinding.LayoutActionbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.zalnonix.fasteight.databinding.LayoutActionbarBinding IncludeToolbar, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true. Other field ids of the toolbar leave the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as set without anything being
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change that arrives during execution
            // marks the binding dirty again instead of being lost.
            mDirtyFlags = 0;
        }
        // Executes the toolbar binding's pending bindings inside this same pass.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
