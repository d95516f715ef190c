/*
 * Concrete binding for the add-card layout: a single mapBindings pass fills twenty-two slots (the
 * root plus twenty-one ids), and the constructor hands them to ActPromotionAddCardBinding. No
 * variables or observables exist, so the binding lifecycle reduces to one dirty bit. invalidateAll
 * sets the bit at construction, the scheduled rebind runs executeBindings to clear it, and
 * hasPendingBindings reports it; all three lock on the instance.
 */
package com.zalnonix.fasteight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.fasteight.R;

public class ActPromotionAddCardBindingImpl extends ActPromotionAddCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included layouts.
        sIncludes = null;
        // Slot table keyed by view id; slot 0 is the root, so slots run from R.id.ll_bottom at 1
        // to R.id.code_err at 21.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_bottom, 1);
        sViewsWithIds.put(R.id.commit, 2);
        sViewsWithIds.put(R.id.save, 3);
        sViewsWithIds.put(R.id.iv_card, 4);
        sViewsWithIds.put(R.id.sel_card, 5);
        sViewsWithIds.put(R.id.open_name, 6);
        sViewsWithIds.put(R.id.card_no, 7);
        sViewsWithIds.put(R.id.name, 8);
        // The id constant is idCard while the others use underscores; mapping goes by the R
        // constant, and the field it feeds is also named idCard.
        sViewsWithIds.put(R.id.idCard, 9);
        sViewsWithIds.put(R.id.ll_pwd, 10);
        sViewsWithIds.put(R.id.pwd, 11);
        sViewsWithIds.put(R.id.phone, 12);
        sViewsWithIds.put(R.id.phone_err, 13);
        sViewsWithIds.put(R.id.pic_code, 14);
        sViewsWithIds.put(R.id.rl_iv_code, 15);
        sViewsWithIds.put(R.id.get_pic_code, 16);
        sViewsWithIds.put(R.id.iv_code, 17);
        sViewsWithIds.put(R.id.pic_code_err, 18);
        sViewsWithIds.put(R.id.code, 19);
        sViewsWithIds.put(R.id.get_code, 20);
        sViewsWithIds.put(R.id.code_err, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public ActPromotionAddCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 = 1 root slot + 21 mapped ids; a mapped id missing from the inflated tree leaves its
        // slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActPromotionAddCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: cardNo comes first from bindings[7] (card_no),
        // and code comes second from bindings[19].
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[2]
            , (com.zalnonix.fasteight.widget.CountDownButton) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (com.xw.repo.XEditText) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[11]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // The layout root must be a ConstraintLayout, or this cast throws.
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the root tag once mapping is done with it.
        this.rootView.setTag(null);
        // Records this binding on the root so it can be retrieved from the view.
        setRootTag(root);
        // Leaves the binding dirty so the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag value set anywhere in this class.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has cleared the flags after construction or after
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id and keeps nothing, since none are declared.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The rebind only resets the flags; no view values are written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
