/*
 * Supplies the concrete binding for act_create_order_new. A static table gives each view id a slot
 * number, and the base class walks the inflated tree to fill an array of views by those slots. The
 * constructor then casts each slot into the matching field of the parent class. The layout
 * declares no variables or observable fields, so a binding pass carries no data into views. The
 * only moving part is a flag word, guarded by this object's lock, that marks a pass as pending
 * until executeBindings clears it, and construction ends by marking the binding dirty and asking
 * for a pass.
 */
package com.zalnonix.fasteight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.fasteight.R;

public class ActCreateOrderNewBindingImpl extends ActCreateOrderNewBinding  {

    /**
     * Null, so mapBindings is given no included layouts to bind separately.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbers are slot positions in the bindings array, not view ids. Slot 0 is kept for
        // the root, and these 86 entries fill slots 1 to 86, which is why the constructor asks
        // mapBindings for 87. For example, R.id.add is stored as 32, so the view with that id ends
        // up in bindings[32], which is cast to TextView and passed as the first view argument,
        // add. Adding a view means giving it a new slot, raising the 87, and inserting its cast at
        // its place in the parent's parameter order.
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
        sViewsWithIds.put(R.id.ll_car, 28);
        sViewsWithIds.put(R.id.tv_car, 29);
        sViewsWithIds.put(R.id.person_num, 30);
        sViewsWithIds.put(R.id.person_num_hint, 31);
        sViewsWithIds.put(R.id.add, 32);
        sViewsWithIds.put(R.id.ll_add_person, 33);
        sViewsWithIds.put(R.id.status_view, 34);
        sViewsWithIds.put(R.id.content_view, 35);
        sViewsWithIds.put(R.id.ll_no_real_name, 36);
        sViewsWithIds.put(R.id.da_down, 37);
        sViewsWithIds.put(R.id.da_count, 38);
        sViewsWithIds.put(R.id.da_up, 39);
        sViewsWithIds.put(R.id.xiao_down, 40);
        sViewsWithIds.put(R.id.xiao_count, 41);
        sViewsWithIds.put(R.id.xiao_up, 42);
        sViewsWithIds.put(R.id.count, 43);
        sViewsWithIds.put(R.id.ll_baoche, 44);
        sViewsWithIds.put(R.id.checkbox, 45);
        sViewsWithIds.put(R.id.tv_baoche, 46);
        sViewsWithIds.put(R.id.tv_baoche_hint, 47);
        sViewsWithIds.put(R.id.ll_choose_seat, 48);
        sViewsWithIds.put(R.id.seat, 49);
        sViewsWithIds.put(R.id.select_seat, 50);
        sViewsWithIds.put(R.id.tv_empty, 51);
        sViewsWithIds.put(R.id.tv_empty2, 52);
        sViewsWithIds.put(R.id.name, 53);
        sViewsWithIds.put(R.id.phone, 54);
        sViewsWithIds.put(R.id.change_phone, 55);
        sViewsWithIds.put(R.id.ll_gift, 56);
        sViewsWithIds.put(R.id.tv_empty22, 57);
        sViewsWithIds.put(R.id.iv_gift, 58);
        sViewsWithIds.put(R.id.tv_gift_tag, 59);
        sViewsWithIds.put(R.id.tv_gift_name, 60);
        sViewsWithIds.put(R.id.ll_gigt_price, 61);
        sViewsWithIds.put(R.id.tv_gift_price, 62);
        sViewsWithIds.put(R.id.tv_gift_old_price, 63);
        sViewsWithIds.put(R.id.ll_gift_count, 64);
        sViewsWithIds.put(R.id.gift_down, 65);
        sViewsWithIds.put(R.id.gift_count, 66);
        sViewsWithIds.put(R.id.gift_up, 67);
        sViewsWithIds.put(R.id.ll_open_vip, 68);
        sViewsWithIds.put(R.id.rl_top, 69);
        sViewsWithIds.put(R.id.iv_empty, 70);
        sViewsWithIds.put(R.id.iv_empty2, 71);
        sViewsWithIds.put(R.id.vip_open, 72);
        sViewsWithIds.put(R.id.ll_coupon, 73);
        sViewsWithIds.put(R.id.coupon, 74);
        sViewsWithIds.put(R.id.ll_comment, 75);
        sViewsWithIds.put(R.id.comment, 76);
        sViewsWithIds.put(R.id.company, 77);
        sViewsWithIds.put(R.id.iv, 78);
        sViewsWithIds.put(R.id.cl_bottom, 79);
        sViewsWithIds.put(R.id.left, 80);
        sViewsWithIds.put(R.id.price, 81);
        sViewsWithIds.put(R.id.arrow, 82);
        sViewsWithIds.put(R.id.bottom_text, 83);
        sViewsWithIds.put(R.id.buy, 84);
        sViewsWithIds.put(R.id.gotos, 85);
        sViewsWithIds.put(R.id.goto_hint, 86);
    }
    /**
     * Holds the root ConstraintLayout from slot 0; the parent class has no public field for it,
     * and here it is used only for the tag reset in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The array must exist before super can receive its elements, and super has to be the first
     * statement. Computing the array inside this(...) and chaining to the private constructor
     * meets both needs in one expression.
     */
    public ActCreateOrderNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 87, sIncludes, sViewsWithIds));
    }
    private ActCreateOrderNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from its slot to the type the parent declares, in the parent's
        // alphabetical parameter order; the 0 tells the base class there are no observable fields
        // to watch.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[83]
            , (android.widget.LinearLayout) bindings[84]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[55]
            , (android.widget.CheckBox) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[79]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[77]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[66]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[78]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.TextView) bindings[80]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.EditText) bindings[54]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[69]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.classic.common.MultipleStatusView) bindings[34]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[41]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[42]
            );
        // Slot 0 holds the root, so this cast requires the layout's top element to be a
        // ConstraintLayout; any other root type would throw here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find this view, which leaves the root's
        // plain tag free for other code.
        this.mboundView0.setTag(null);
        // Stores this binding on the root under a keyed tag, so the base class and DataBindingUtil
        // can find the binding again from the root view.
        setRootTag(root);
        // Called last, so the pass it requests is asked for only after every field has been set.
        invalidateAll();
    }

    /**
     * Replaces the flag word with bit 0 alone, discarding the all-ones value the field starts
     * with. Any nonzero value means a pass is pending, and executeBindings never inspects
     * individual bits.
     */
    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the clear in executeBindings when
        // invalidation and binding happen on different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule a binding pass that ends in executeBindings; it is
        // called after the lock is released, so the lock is not held while scheduling.
        requestRebind();
    }

    /**
     * Reports true from construction until the first executeBindings clears the flags, and again
     * after each invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writers, so a value set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so nothing is stored and the result is true for any
     * variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, and this returns false, so no field change ever leads
     * to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so a pass only resets the flags to 0;
     * hasPendingBindings then returns false until the next invalidateAll.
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
