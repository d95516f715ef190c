/*
 * Ties an inflated view tree to the typed view fields of ActComplaintNewBinding. A static table
 * gives each view id a slot, and mapBindings fills an array of those slots from the root. The
 * private constructor then hands each slot to the parent in the parent's parameter order. The
 * layout has no variables or observable fields, so the only state is the dirty flag: invalidateAll
 * sets it and executeBindings clears it.
 */
package com.zalnonix.fasteight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.fasteight.R;

public class ActComplaintNewBindingImpl extends ActComplaintNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
     * eighteen ids take slots 1 to 18.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_bottom, 1);
        sViewsWithIds.put(R.id.btn, 2);
        sViewsWithIds.put(R.id.tv1, 3);
        sViewsWithIds.put(R.id.rv_type, 4);
        sViewsWithIds.put(R.id.tv2, 5);
        sViewsWithIds.put(R.id.edt_comment, 6);
        sViewsWithIds.put(R.id.tv_length, 7);
        sViewsWithIds.put(R.id.tv3, 8);
        sViewsWithIds.put(R.id.rlChoose, 9);
        sViewsWithIds.put(R.id.csOrder, 10);
        sViewsWithIds.put(R.id.lyTime, 11);
        sViewsWithIds.put(R.id.icTime, 12);
        sViewsWithIds.put(R.id.time, 13);
        sViewsWithIds.put(R.id.start, 14);
        sViewsWithIds.put(R.id.start_name, 15);
        sViewsWithIds.put(R.id.end_name, 16);
        sViewsWithIds.put(R.id.tv_plant, 17);
        sViewsWithIds.put(R.id.xrv, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public ActComplaintNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size: the root in slot 0 plus the 18 id slots from sViewsWithIds. Adding
        // an id with slot 19 without raising this count would index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActComplaintNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example, btn comes
        // from slot 2 because the table maps btn to 2, and xrv comes from slot 18. The leading 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout) bindings[18]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, and setRootTag then stores this binding on the root view so the
        // binding can later be looked up from that view.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit under the lock. requestRebind then asks for
                // executeBindings to run rather than running it here.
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
        return false;
    }

    /**
     * With no expressions to evaluate, a rebind only resets the flags, after which
     * hasPendingBindings reports false. The flag field starts with all bits set, but the
     * constructor's invalidateAll narrows it to 0x1 before construction ends.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
