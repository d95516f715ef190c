/*
 * Implements the act_complaint binding by mapping eighteen view ids to slots, finding those views
 * and the RelativeLayout root in one mapBindings pass, and passing them to the superclass. No
 * variables or observed fields are bound, so a dirty flag is the only state. The constructor marks
 * the binding dirty and requests a rebind, and executeBindings resets the flag.
 */
package com.zalnonix.fasteight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.fasteight.R;

public class ActComplaintBindingImpl extends ActComplaintBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen ids map to slots 1 to 18 and the root takes slot 0; for example R.id.xrv at 5
        // lands in bindings[5] and becomes the last constructor argument, xrv.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fyBack, 1);
        sViewsWithIds.put(R.id.bg, 2);
        sViewsWithIds.put(R.id.edt_cotent, 3);
        sViewsWithIds.put(R.id.tv_length, 4);
        sViewsWithIds.put(R.id.xrv, 5);
        sViewsWithIds.put(R.id.tv_choose_order, 6);
        sViewsWithIds.put(R.id.rlChoose, 7);
        sViewsWithIds.put(R.id.csOrder, 8);
        sViewsWithIds.put(R.id.lyTime, 9);
        sViewsWithIds.put(R.id.icTime, 10);
        sViewsWithIds.put(R.id.time, 11);
        sViewsWithIds.put(R.id.start, 12);
        sViewsWithIds.put(R.id.start_name, 13);
        sViewsWithIds.put(R.id.end_name, 14);
        sViewsWithIds.put(R.id.tv_plant, 15);
        sViewsWithIds.put(R.id.bottom, 16);
        sViewsWithIds.put(R.id.call, 17);
        sViewsWithIds.put(R.id.btn, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActComplaintBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots: the root at 0 and the eighteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActComplaintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order, so the slot numbers jump: bg takes slot 2, while
        // fyBack, mapped to 1, is the eighth argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout) bindings[5]
            );
        // The root view is kept privately, and the cast requires the layout's root to be a
        // RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so every view field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier value; the single bit stands for all bindings of this
                // layout.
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
            // Both arguments are ignored and true is returned for every id; no variable is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Runs when the scheduled rebind fires; with nothing to apply, it only resets the flag
            // under the same lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
