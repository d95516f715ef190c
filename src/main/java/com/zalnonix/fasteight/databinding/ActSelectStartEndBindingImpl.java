/*
 * Concrete binding for act_select_start_end, a layout that includes search_content. Construction
 * maps eighteen id'd views plus the root, and it creates the included layout's binding, in one
 * tree walk. The included binding is registered as a contained child. The parent then forwards
 * invalidation, pending-binding checks, lifecycle owner and execution to that child. The
 * dirty-flag word has two bits: bit 0 is set when the child reports a whole-binding change, and
 * bit 1 is set by invalidateAll. Clearing happens in executeBindings, which then runs the child's
 * pending bindings in the same pass.
 */
package com.zalnonix.fasteight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.fasteight.BR;
import com.zalnonix.fasteight.R;

public class ActSelectStartEndBindingImpl extends ActSelectStartEndBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The included-layouts table has 20 entries to match the 20 binding slots used below.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The view in slot 18 (cl_search_content) contains the search_content include, whose
        // binding goes into slot 19 of the mapped array.
        sIncludes.setIncludes(18, 
            new String[] {"search_content"},
            new int[] {19},
            new int[] {R.layout.search_content});
        // Slots 1 to 18 go to the id'd views; slot 0 is the root and slot 19 is the included
        // binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_start_city, 1);
        sViewsWithIds.put(R.id.start_city, 2);
        sViewsWithIds.put(R.id.re_select, 3);
        sViewsWithIds.put(R.id.choose_end, 4);
        sViewsWithIds.put(R.id.cl_search_main, 5);
        sViewsWithIds.put(R.id.et_main, 6);
        sViewsWithIds.put(R.id.hint_main, 7);
        sViewsWithIds.put(R.id.cancel_search, 8);
        sViewsWithIds.put(R.id.cl_search_other, 9);
        sViewsWithIds.put(R.id.et, 10);
        sViewsWithIds.put(R.id.hint, 11);
        sViewsWithIds.put(R.id.tv_empty2, 12);
        sViewsWithIds.put(R.id.rv, 13);
        sViewsWithIds.put(R.id.status_view, 14);
        sViewsWithIds.put(R.id.left, 15);
        sViewsWithIds.put(R.id.right, 16);
        sViewsWithIds.put(R.id.v_white, 17);
        sViewsWithIds.put(R.id.cl_search_content, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActSelectStartEndBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object[20]; bindings[19] holds a SearchContentBinding rather than
        // a view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActSelectStartEndBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the included binding is observed as field 0, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.zalnonix.fasteight.databinding.SearchContentBinding) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (com.classic.common.MultipleStatusView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[17]
            );
        // Registers the included binding as a contained child, linking its changes to field 0 of
        // this binding.
        setContainedBinding(this.searchContent);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the general invalidate bit. Bit 0 is left clear here because it
                // is set only when the child reports a change.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh also rebinds the included layout.
        searchContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending even when its own flags are 0 if the included binding still
        // has work.
        if (searchContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so the whole tree observes the same
        // lifecycle.
        searchContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the included binding; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchContent((com.zalnonix.fasteight.databinding.SearchContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchContent(com.zalnonix.fasteight.databinding.SearchContentBinding SearchContent, int fieldId) {
        // Only a whole-binding change (BR._all) marks the parent dirty. Any other field id of the
        // child returns false and requests nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // ORs in bit 0 so that a pending invalidate bit is kept; for example 0x2
                    // becomes 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared first, then the included binding runs its pending work within this
        // pass.
        executeBindingsOn(searchContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchContent
        flag 1 (0x2L): null
    flag mapping end*/
}
