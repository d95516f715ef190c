/*
 * Builds ActCooperateAddCardBinding from an inflated view tree. sViewsWithIds gives fifteen ids
 * slots 1 to 15, mapBindings puts the found views into a sixteen-slot array with the root at slot
 * 0, and the private constructor casts each slot to its field type in the parent's parameter
 * order. The layout binds no variables and tracks no observable fields. The only state is
 * mDirtyFlags, which invalidateAll sets and executeBindings clears.
 */
package com.zalnonix.fasteight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.fasteight.R;

public class ActCooperateAddCardBindingImpl extends ActCooperateAddCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Shared by every instance; keys are view ids and values are slots in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_bottom, 1);
        sViewsWithIds.put(R.id.commit, 2);
        sViewsWithIds.put(R.id.save, 3);
        sViewsWithIds.put(R.id.sel_card, 4);
        sViewsWithIds.put(R.id.open_name, 5);
        sViewsWithIds.put(R.id.card_no, 6);
        sViewsWithIds.put(R.id.name, 7);
        sViewsWithIds.put(R.id.idCard, 8);
        sViewsWithIds.put(R.id.ll_pwd, 9);
        sViewsWithIds.put(R.id.pwd, 10);
        sViewsWithIds.put(R.id.phone, 11);
        sViewsWithIds.put(R.id.phone_err, 12);
        sViewsWithIds.put(R.id.code, 13);
        sViewsWithIds.put(R.id.get_code, 14);
        sViewsWithIds.put(R.id.code_err, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public ActCooperateAddCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is root slot 0 plus slots 1 to 15. Raising the highest slot requires raising this
        // count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActCooperateAddCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // cardNo is read from slot 6 and selCard from slot 4. With this many EditText slots, a
        // wrong index still compiles but hands back the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (com.zalnonix.fasteight.widget.CountDownButton) bindings[14]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (com.xw.repo.XEditText) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Makes a freshly built binding report pending bindings until its first rebind.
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
