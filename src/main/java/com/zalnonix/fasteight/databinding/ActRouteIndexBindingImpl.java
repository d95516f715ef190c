/*
 * Maps the eighteen view ids of act_route_index to slots 1 through 18 of a nineteen-slot array,
 * with the NestedScrollView root in slot 0. It then casts each slot to the type the parent
 * constructor expects. Slot order follows the id table, which differs from the parent's parameter
 * order, so the constructor's argument list is the only link between the two. No variables or
 * observables are declared, so invalidateAll, executeBindings and hasPendingBindings only manage
 * one dirty bit.
 */
package com.zalnonix.fasteight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonix.fasteight.R;

public class ActRouteIndexBindingImpl extends ActRouteIndexBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.top_banner gets slot 1, and the constructor passes bindings[1] as the
        // topBanner argument, while R.id.banner's slot 14 feeds banner.
        sViewsWithIds.put(R.id.top_banner, 1);
        sViewsWithIds.put(R.id.ryLeft, 2);
        sViewsWithIds.put(R.id.tvLeftText, 3);
        sViewsWithIds.put(R.id.lineLeft, 4);
        sViewsWithIds.put(R.id.ryRight, 5);
        sViewsWithIds.put(R.id.tvRightText, 6);
        sViewsWithIds.put(R.id.lineRight, 7);
        sViewsWithIds.put(R.id.tvChooseStart, 8);
        sViewsWithIds.put(R.id.p1, 9);
        sViewsWithIds.put(R.id.start_name, 10);
        sViewsWithIds.put(R.id.tvChooseEnd, 11);
        sViewsWithIds.put(R.id.end_name, 12);
        sViewsWithIds.put(R.id.xrvCity, 13);
        sViewsWithIds.put(R.id.banner, 14);
        sViewsWithIds.put(R.id.ll_scenic, 15);
        sViewsWithIds.put(R.id.tv_empty, 16);
        sViewsWithIds.put(R.id.dest_more, 17);
        sViewsWithIds.put(R.id.rv, 18);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView rootLayout;

    public ActRouteIndexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the root plus eighteen ids; adding an id means a slot 19 and a size of 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActRouteIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (com.youth.banner.Banner) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            );
        this.rootLayout = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the layout's marker tag so setRootTag can store this binding on the scroll view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier flags with the single defined bit.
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
        // No variables: nothing is stored, and true comes back for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, since no observable was registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is all the pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
