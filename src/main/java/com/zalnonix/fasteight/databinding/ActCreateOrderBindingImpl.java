/*
 * Concrete binding for act_create_order that finds the root plus 84 identified views in one walk
 * of the view tree and hands them to the abstract parent's constructor. sViewsWithIds gives each
 * view id a fixed slot in a bindings array. mapBindings fills that array, the private constructor
 * casts each slot to its view class, and slot 0, the root, is kept in a local field. The layout
 * binds no variables or expressions, so the rebind cycle tracks a single dirty bit: invalidateAll
 * sets it and schedules a rebind, and executeBindings clears it without writing to any view.
 */
package com.zalnonix.fasteight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.fasteight.R;

public class ActCreateOrderBindingImpl extends ActCreateOrderBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 84 without gaps and must stay below the 85 passed to mapBindings;
        // slot 0 is reserved for the root. For example, R.id.phone is stored at 52, and the
        // constructor reads bindings[52] as the EditText for phone. A new id needs both a new slot
        // here and a larger array length.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 1);
        sViewsWithIds.put(R.id.start_time, 2);
        sViewsWithIds.put(R.id.carNo, 3);
        sViewsWithIds.put(R.id.ll_top, 4);
        sViewsWithIds.put(R.id.p1, 5);
        sViewsWithIds.put(R.id.start_name, 6);
        sViewsWithIds.put(R.id.start_name2, 7);
        sViewsWithIds.put(R.id.re_start_name, 8);
        sViewsWithIds.put(R.id.p2, 9);
        sViewsWithIds.put(R.id.end_name, 10);
        sViewsWithIds.put(R.id.end_name2, 11);
        sViewsWithIds.put(R.id.re_end_name, 12);
        sViewsWithIds.put(R.id.ll_desc, 13);
        sViewsWithIds.put(R.id.shutleType, 14);
        sViewsWithIds.put(R.id.num, 15);
        sViewsWithIds.put(R.id.point_count, 16);
        sViewsWithIds.put(R.id.hint, 17);
        sViewsWithIds.put(R.id.rl_desc2, 18);
        sViewsWithIds.put(R.id.shutleType2, 19);
        sViewsWithIds.put(R.id.dispatch_desc, 20);
        sViewsWithIds.put(R.id.iv_dispatch_arrow, 21);
        sViewsWithIds.put(R.id.point_count2, 22);
        sViewsWithIds.put(R.id.cl_stop_time, 23);
        sViewsWithIds.put(R.id.tv_empty3, 24);
        sViewsWithIds.put(R.id.tv_empty4, 25);
        sViewsWithIds.put(R.id.tv_empty5, 26);
        sViewsWithIds.put(R.id.stop_time, 27);
        sViewsWithIds.put(R.id.person_num, 28);
        sViewsWithIds.put(R.id.person_num_hint, 29);
        sViewsWithIds.put(R.id.add, 30);
        sViewsWithIds.put(R.id.ll_add_person, 31);
        sViewsWithIds.put(R.id.status_view, 32);
        sViewsWithIds.put(R.id.content_view, 33);
        sViewsWithIds.put(R.id.ll_no_real_name, 34);
        sViewsWithIds.put(R.id.da_down, 35);
        sViewsWithIds.put(R.id.da_count, 36);
        sViewsWithIds.put(R.id.da_up, 37);
        sViewsWithIds.put(R.id.xiao_down, 38);
        sViewsWithIds.put(R.id.xiao_count, 39);
        sViewsWithIds.put(R.id.xiao_up, 40);
        sViewsWithIds.put(R.id.count, 41);
        sViewsWithIds.put(R.id.ll_baoche, 42);
        sViewsWithIds.put(R.id.checkbox, 43);
        sViewsWithIds.put(R.id.tv_baoche, 44);
        sViewsWithIds.put(R.id.tv_baoche_hint, 45);
        sViewsWithIds.put(R.id.ll_choose_seat, 46);
        sViewsWithIds.put(R.id.seat, 47);
        sViewsWithIds.put(R.id.select_seat, 48);
        sViewsWithIds.put(R.id.tv_empty, 49);
        sViewsWithIds.put(R.id.tv_empty2, 50);
        sViewsWithIds.put(R.id.name, 51);
        sViewsWithIds.put(R.id.phone, 52);
        sViewsWithIds.put(R.id.change_phone, 53);
        sViewsWithIds.put(R.id.ll_gift, 54);
        sViewsWithIds.put(R.id.tv_empty22, 55);
        sViewsWithIds.put(R.id.iv_gift, 56);
        sViewsWithIds.put(R.id.tv_gift_tag, 57);
        sViewsWithIds.put(R.id.tv_gift_name, 58);
        sViewsWithIds.put(R.id.ll_gigt_price, 59);
        sViewsWithIds.put(R.id.tv_gift_price, 60);
        sViewsWithIds.put(R.id.tv_gift_old_price, 61);
        sViewsWithIds.put(R.id.ll_gift_count, 62);
        sViewsWithIds.put(R.id.gift_down, 63);
        sViewsWithIds.put(R.id.gift_count, 64);
        sViewsWithIds.put(R.id.gift_up, 65);
        sViewsWithIds.put(R.id.ll_open_vip, 66);
        sViewsWithIds.put(R.id.rl_top, 67);
        sViewsWithIds.put(R.id.iv_empty, 68);
        sViewsWithIds.put(R.id.iv_empty2, 69);
        sViewsWithIds.put(R.id.vip_open, 70);
        sViewsWithIds.put(R.id.ll_coupon, 71);
        sViewsWithIds.put(R.id.coupon, 72);
        sViewsWithIds.put(R.id.ll_comment, 73);
        sViewsWithIds.put(R.id.comment, 74);
        sViewsWithIds.put(R.id.company, 75);
        sViewsWithIds.put(R.id.iv, 76);
        sViewsWithIds.put(R.id.cl_bottom, 77);
        sViewsWithIds.put(R.id.left, 78);
        sViewsWithIds.put(R.id.price, 79);
        sViewsWithIds.put(R.id.arrow, 80);
        sViewsWithIds.put(R.id.bottom_text, 81);
        sViewsWithIds.put(R.id.buy, 82);
        sViewsWithIds.put(R.id.gotos, 83);
        sViewsWithIds.put(R.id.goto_hint, 84);
    }
    /**
     * Root ConstraintLayout from slot 0; kept only so its tag can be cleared, since it is not
     * among the parent's fields.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root once and returns an array of 85 entries whose indexes match the slots
     * in sViewsWithIds, before the private constructor runs. If a listed id is absent from the
     * tree, its slot stays null and that null is passed on to the parent.
     */
    public ActCreateOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 85, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view class used in the layout. A mismatch throws ClassCastException
     * while the arguments are evaluated, before any parent field is assigned.
     */
    private ActCreateOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[81]
            , (android.widget.LinearLayout) bindings[82]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[53]
            , (android.widget.CheckBox) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[77]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[75]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[64]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[76]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.TextView) bindings[78]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.EditText) bindings[52]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[67]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.classic.common.MultipleStatusView) bindings[32]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[39]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[40]
            );
        // The root's cast must match the root class of the layout, just as the casts of the other
        // slots do.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag; the binding is then attached through setRootTag, which
        // stores it under a keyed tag instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so every view is in place before the first rebind is scheduled; it replaces
        // the all-ones starting value of mDirtyFlags, which is set after the super call returns,
        // with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Each access to mDirtyFlags in these methods holds this monitor, so a flag set here
        // cannot be lost to a concurrent clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it asks ViewDataBinding to run executeBindings later instead of
        // binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings runs, because invalidateAll sets the only
        // flag bit and only executeBindings clears it. There are no child bindings to consult.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
