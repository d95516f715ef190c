/*
 * Concrete binding for act_rebook that fills the superclass view fields from a single walk of the
 * inflated tree. A static table maps each view id to a slot, mapBindings fills a 54-slot array
 * from that table, and the private constructor passes each slot to the matching superclass
 * parameter. No variables or observable fields are declared, so the rebind cycle has nothing to
 * update: invalidateAll marks one dirty bit and schedules a pass, executeBindings only clears the
 * flags, and setVariable accepts any id without storing it. mDirtyFlags is the only mutable state,
 * and it is read and written while holding this object's lock.
 */
package com.zalnonix.fasteight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonix.fasteight.R;

public class ActRebookBindingImpl extends ActRebookBinding {

    /**
     * No included layouts are registered, so mapBindings treats no child layout specially.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its index in the bindings array. Slot 0 is not listed here; it holds the
     * root view, read back below as mboundView0.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices run without gaps from 1 to 53; with the root in slot 0 that gives the 54 passed
        // to mapBindings. Adding a view with an id means giving it the next index and raising that
        // count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.start_time, 1);
        sViewsWithIds.put(R.id.start_name, 2);
        sViewsWithIds.put(R.id.start_name2, 3);
        sViewsWithIds.put(R.id.carNo, 4);
        sViewsWithIds.put(R.id.time, 5);
        sViewsWithIds.put(R.id.end_time, 6);
        sViewsWithIds.put(R.id.end_name, 7);
        sViewsWithIds.put(R.id.end_name2, 8);
        sViewsWithIds.put(R.id.start_time2, 9);
        sViewsWithIds.put(R.id.person_num, 10);
        sViewsWithIds.put(R.id.person_num_hint, 11);
        sViewsWithIds.put(R.id.add, 12);
        sViewsWithIds.put(R.id.ll_add_person, 13);
        sViewsWithIds.put(R.id.status_view, 14);
        sViewsWithIds.put(R.id.content_view, 15);
        sViewsWithIds.put(R.id.ll_no_real_name, 16);
        sViewsWithIds.put(R.id.da_down, 17);
        sViewsWithIds.put(R.id.da_count, 18);
        sViewsWithIds.put(R.id.da_up, 19);
        sViewsWithIds.put(R.id.xiao_down, 20);
        sViewsWithIds.put(R.id.xiao_count, 21);
        sViewsWithIds.put(R.id.xiao_up, 22);
        sViewsWithIds.put(R.id.count, 23);
        sViewsWithIds.put(R.id.ll_baoche, 24);
        sViewsWithIds.put(R.id.checkbox, 25);
        sViewsWithIds.put(R.id.tv_baoche_hint, 26);
        sViewsWithIds.put(R.id.ll_choose_seat, 27);
        sViewsWithIds.put(R.id.seat, 28);
        sViewsWithIds.put(R.id.select_seat, 29);
        sViewsWithIds.put(R.id.price_desc, 30);
        sViewsWithIds.put(R.id.price, 31);
        sViewsWithIds.put(R.id.price2, 32);
        sViewsWithIds.put(R.id.tv_empty, 33);
        sViewsWithIds.put(R.id.tv_empty2, 34);
        sViewsWithIds.put(R.id.ll_3, 35);
        sViewsWithIds.put(R.id.name, 36);
        sViewsWithIds.put(R.id.phone, 37);
        sViewsWithIds.put(R.id.change_phone, 38);
        sViewsWithIds.put(R.id.ll_comment, 39);
        sViewsWithIds.put(R.id.comment, 40);
        sViewsWithIds.put(R.id.ll_gift, 41);
        sViewsWithIds.put(R.id.tv_empty22, 42);
        sViewsWithIds.put(R.id.iv_gift, 43);
        sViewsWithIds.put(R.id.tv_gift_tag, 44);
        sViewsWithIds.put(R.id.tv_gift_name, 45);
        sViewsWithIds.put(R.id.ll_gigt_price, 46);
        sViewsWithIds.put(R.id.tv_gift_price, 47);
        sViewsWithIds.put(R.id.tv_gift_old_price, 48);
        sViewsWithIds.put(R.id.tv_gift_count, 49);
        sViewsWithIds.put(R.id.rebook_desc, 50);
        sViewsWithIds.put(R.id.cl_bottom, 51);
        sViewsWithIds.put(R.id.ll_cancel, 52);
        sViewsWithIds.put(R.id.buy, 53);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree under root and returns an array of 54 entries, where index i
     * holds the view whose id maps to i in sViewsWithIds.
     */
    public ActRebookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is built inside the this(...) argument because Java allows no statement before
        // a constructor call, and the superclass needs the views in its own constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the parameter order of ActRebookBinding's constructor, which is
     * alphabetical by field name, not by slot number. For example, add comes first from slot 12,
     * and buy comes second from slot 53. Reordering either side without the other silently assigns
     * the wrong views, or fails on a cast.
     */
    private ActRebookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because the layout observes nothing.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[38]
            , (android.widget.CheckBox) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (android.widget.TextView) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[37]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (com.classic.common.MultipleStatusView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once the binding has been mapped, leaving the tag free for other
        // use.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the library can find it again from the view, for
        // example in DataBindingUtil.getBinding or a later bind call on the same view.
        setRootTag(root);
        // Called last so the first pending pass is scheduled only after every field has been
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set, since there are no variables needing bits of their own.
                mDirtyFlags = 0x1L;
        }
        // Schedules a binding pass instead of running executeBindings right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is still pending; after construction this stays true
            // until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true comes back for every id, so the result cannot be used to
        // tell whether this layout knows a variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flags under the lock is the whole
            // pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffff;
}
