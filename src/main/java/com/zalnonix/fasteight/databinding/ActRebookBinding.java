/*
 * Holds typed references to the views of the act_rebook layout and provides static entry points
 * that build them through the AndroidX data binding library. An instance comes either from one of
 * the inflate overloads, which inflate R.layout.act_rebook, or from bind, which wraps a view tree
 * that already exists. Every route ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, and the library returns the concrete implementation for this layout. This
 * abstract class only stores the view references; the dirty flags and rebinding belong to the
 * subclass. All fields are final and set once in the constructor, so they stay the same for the
 * life of the binding object.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.zalnonix.fasteight.R;

public abstract class ActRebookBinding extends ViewDataBinding {

    @NonNull
    public final TextView add;
    @NonNull
    public final LinearLayout buy;
    @NonNull
    public final TextView carNo;
    @NonNull
    public final TextView changePhone;
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final ConstraintLayout clBottom;
    @NonNull
    public final TextView comment;
    /**
     * contentView is the only RecyclerView in this layout, so list content on this screen goes
     * through it.
     */
    @NonNull
    public final RecyclerView contentView;
    @NonNull
    public final TextView count;
    /**
     * daCount sits between daDown and daUp in the layout's slot order, and the xiao trio below
     * follows the same down, count, up pattern.
     */
    @NonNull
    public final TextView daCount;
    @NonNull
    public final ImageView daDown;
    @NonNull
    public final ImageView daUp;
    @NonNull
    public final TextView endName;
    @NonNull
    public final TextView endName2;
    @NonNull
    public final TextView endTime;
    @NonNull
    public final ImageView ivGift;
    @NonNull
    public final LinearLayout ll3;
    @NonNull
    public final LinearLayout llAddPerson;
    @NonNull
    public final LinearLayout llBaoche;
    @NonNull
    public final LinearLayout llCancel;
    @NonNull
    public final LinearLayout llChooseSeat;
    @NonNull
    public final LinearLayout llComment;
    @NonNull
    public final LinearLayout llGift;
    @NonNull
    public final LinearLayout llGigtPrice;
    @NonNull
    public final LinearLayout llNoRealName;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView personNum;
    @NonNull
    public final TextView personNumHint;
    /**
     * phone is the only EditText among these views, so it is the one field the user can type into
     * directly.
     */
    @NonNull
    public final EditText phone;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView price2;
    @NonNull
    public final TextView priceDesc;
    @NonNull
    public final TextView rebookDesc;
    @NonNull
    public final TextView seat;
    @NonNull
    public final TextView selectSeat;
    @NonNull
    public final TextView startName;
    @NonNull
    public final TextView startName2;
    @NonNull
    public final TextView startTime;
    @NonNull
    public final TextView startTime2;
    /**
     * statusView is a MultipleStatusView from the com.classic.common library rather than a
     * platform widget.
     */
    @NonNull
    public final MultipleStatusView statusView;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView tvBaocheHint;
    @NonNull
    public final TextView tvEmpty;
    @NonNull
    public final TextView tvEmpty2;
    @NonNull
    public final TextView tvEmpty22;
    @NonNull
    public final TextView tvGiftCount;
    @NonNull
    public final TextView tvGiftName;
    @NonNull
    public final TextView tvGiftOldPrice;
    @NonNull
    public final TextView tvGiftPrice;
    @NonNull
    public final TextView tvGiftTag;
    @NonNull
    public final TextView xiaoCount;
    @NonNull
    public final ImageView xiaoDown;
    @NonNull
    public final ImageView xiaoUp;

    /**
     * Each view argument must be the view from the layout that carries the matching id. The
     * subclass takes them from the array built by mapBindings and casts them, so a layout view
     * whose type differs from the parameter type fails there with a ClassCastException.
     * _localFieldCount is the number of observable fields the binding tracks and is passed
     * unchanged to ViewDataBinding.
     */
    protected ActRebookBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView add, LinearLayout buy, TextView carNo, TextView changePhone, CheckBox checkbox,
        ConstraintLayout clBottom, TextView comment, RecyclerView contentView, TextView count,
        TextView daCount, ImageView daDown, ImageView daUp, TextView endName, TextView endName2,
        TextView endTime, ImageView ivGift, LinearLayout ll3, LinearLayout llAddPerson,
        LinearLayout llBaoche, LinearLayout llCancel, LinearLayout llChooseSeat,
        LinearLayout llComment, LinearLayout llGift, LinearLayout llGigtPrice,
        LinearLayout llNoRealName, TextView name, TextView personNum, TextView personNumHint,
        EditText phone, TextView price, TextView price2, TextView priceDesc, TextView rebookDesc,
        TextView seat, TextView selectSeat, TextView startName, TextView startName2,
        TextView startTime, TextView startTime2, MultipleStatusView statusView, TextView time,
        TextView tvBaocheHint, TextView tvEmpty, TextView tvEmpty2, TextView tvEmpty22,
        TextView tvGiftCount, TextView tvGiftName, TextView tvGiftOldPrice, TextView tvGiftPrice,
        TextView tvGiftTag, TextView xiaoCount, ImageView xiaoDown, ImageView xiaoUp) {
        // Java requires the super call first. It records the root view and the binding component
        // before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.add = add;
        this.buy = buy;
        this.carNo = carNo;
        this.changePhone = changePhone;
        this.checkbox = checkbox;
        this.clBottom = clBottom;
        this.comment = comment;
        this.contentView = contentView;
        this.count = count;
        this.daCount = daCount;
        this.daDown = daDown;
        this.daUp = daUp;
        this.endName = endName;
        this.endName2 = endName2;
        this.endTime = endTime;
        this.ivGift = ivGift;
        this.ll3 = ll3;
        this.llAddPerson = llAddPerson;
        this.llBaoche = llBaoche;
        this.llCancel = llCancel;
        this.llChooseSeat = llChooseSeat;
        this.llComment = llComment;
        this.llGift = llGift;
        this.llGigtPrice = llGigtPrice;
        this.llNoRealName = llNoRealName;
        this.name = name;
        this.personNum = personNum;
        this.personNumHint = personNumHint;
        this.phone = phone;
        this.price = price;
        this.price2 = price2;
        this.priceDesc = priceDesc;
        this.rebookDesc = rebookDesc;
        this.seat = seat;
        this.selectSeat = selectSeat;
        this.startName = startName;
        this.startName2 = startName2;
        this.startTime = startTime;
        this.startTime2 = startTime2;
        this.statusView = statusView;
        this.time = time;
        this.tvBaocheHint = tvBaocheHint;
        this.tvEmpty = tvEmpty;
        this.tvEmpty2 = tvEmpty2;
        this.tvEmpty22 = tvEmpty22;
        this.tvGiftCount = tvGiftCount;
        this.tvGiftName = tvGiftName;
        this.tvGiftOldPrice = tvGiftOldPrice;
        this.tvGiftPrice = tvGiftPrice;
        this.tvGiftTag = tvGiftTag;
        this.xiaoCount = xiaoCount;
        this.xiaoDown = xiaoDown;
        this.xiaoUp = xiaoUp;
    }

    /**
     * Uses the default component set on DataBindingUtil. When root is non-null it supplies layout
     * params for the inflated view, and the view is added to root only when attachToRoot is true.
     */
    @NonNull
    public static ActRebookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActRebookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.act_rebook and returns the binding created for it. The
        // type argument only fixes the return type, so no cast is needed.
        return ViewDataBinding.<ActRebookBinding>inflateInternal(inflater, R.layout.act_rebook, root, attachToRoot, component);
    }

    /**
     * With no parent, the inflated root gets no layout params from a container and is not attached
     * anywhere; the caller must add binding.getRoot() to the view hierarchy itself.
     */
    @NonNull
    public static ActRebookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActRebookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root together with false matches the no-parent case of the overload above, but
        // with an explicit component instead of the default one.
        return ViewDataBinding.<ActRebookBinding>inflateInternal(inflater, R.layout.act_rebook, null, false, component);
    }

    /**
     * For a view tree that was already inflated from act_rebook, such as one set through
     * setContentView, this attaches a binding to it instead of inflating again.
     */
    public static ActRebookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActRebookBinding bind(@NonNull View view, @Nullable Object component) {
        // The static ViewDataBinding.bind returns the general ViewDataBinding type, so the cast
        // narrows it to this class for the caller.
        return (ActRebookBinding)bind(component, view, R.layout.act_rebook);
    }
}
