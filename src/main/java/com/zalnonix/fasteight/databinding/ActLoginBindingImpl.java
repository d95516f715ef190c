/*
 * Binds the login screen's ConstraintLayout root and its thirteen identified views, including the
 * app's CountDownButton and an XEditText, to the typed fields of ActLoginBinding. The public
 * constructor has mapBindings collect the views into a 14-slot array through sViewsWithIds. The
 * private constructor casts and reorders the slots, tags the root and calls invalidateAll.
 * invalidateAll, hasPendingBindings and executeBindings coordinate through mDirtyFlags under this
 * object's monitor: set and request a rebind, test, then clear.
 */
package com.zalnonix.fasteight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.fasteight.R;

public class ActLoginBindingImpl extends ActLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot indexes follow the put order, 1 (empty1) through 13 (empty2); adding the root at
        // slot 0 gives the 14 used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty1, 1);
        sViewsWithIds.put(R.id.login_type, 2);
        sViewsWithIds.put(R.id.phone, 3);
        sViewsWithIds.put(R.id.get_code, 4);
        sViewsWithIds.put(R.id.login_code, 5);
        sViewsWithIds.put(R.id.code, 6);
        sViewsWithIds.put(R.id.clear_code, 7);
        sViewsWithIds.put(R.id.see_pwd, 8);
        sViewsWithIds.put(R.id.forget_pwd, 9);
        sViewsWithIds.put(R.id.login_code_ok, 10);
        sViewsWithIds.put(R.id.checkbox, 11);
        sViewsWithIds.put(R.id.tv_agreement, 12);
        sViewsWithIds.put(R.id.empty2, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Computing the array in this(...) lets the cast views reach the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so checkbox from slot 11 comes first
        // and phone from slot 3 is cast to XEditText. Slots 0 and 5 are both ConstraintLayout:
        // slot 0 is the root kept here, and slot 5 (login_code) goes to the superclass.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (com.zalnonix.fasteight.widget.CountDownButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (com.xw.repo.XEditText) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nothing is bound, so a single bit marks pending work; hasPendingBindings only
                // tests for non-zero.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting under the lock shared with invalidateAll means an invalidation racing with
        // this pass is either cleared by it or set again after it.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
