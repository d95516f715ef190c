/*
 * Declares typed references to the views of the act_create_order layout, along with the static
 * entry points that inflate or bind that layout. Each public final field holds one view and is set
 * once by the protected constructor, which a concrete subclass calls after it has resolved the
 * views. The inflate overloads build a new view hierarchy from R.layout.act_create_order. The bind
 * overloads attach to a view that already exists. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and reach the same library call as the deprecated
 * overloads that take one.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.zalnonix.fasteight.R;

/**
 * Abstract because it only holds the view references; the subclass supplies the view lookup and
 * the rebind methods ViewDataBinding requires. Fields are declared in alphabetical order by name,
 * and the constructor parameters follow the same order.
 */
public abstract class ActCreateOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView add;

  @NonNull
  public final TextView arrow;

  @NonNull
  public final TextView bottomText;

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
  public final ConstraintLayout clStopTime;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView company;

  /**
   * The only RecyclerView in the binding; nothing here sets its adapter or layout manager, so the
   * code using this binding must supply them.
   */
  @NonNull
  public final RecyclerView contentView;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView coupon;

  @NonNull
  public final TextView daCount;

  @NonNull
  public final ImageView daDown;

  @NonNull
  public final ImageView daUp;

  @NonNull
  public final TextView dispatchDesc;

  @NonNull
  public final TextView endName;

  @NonNull
  public final TextView endName2;

  @NonNull
  public final TextView giftCount;

  @NonNull
  public final ImageView giftDown;

  @NonNull
  public final ImageView giftUp;

  @NonNull
  public final TextView gotoHint;

  @NonNull
  public final TextView gotos;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivDispatchArrow;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivEmpty2;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView left;

  @NonNull
  public final LinearLayout llAddPerson;

  @NonNull
  public final LinearLayout llBaoche;

  @NonNull
  public final LinearLayout llChooseSeat;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout llGiftCount;

  /**
   * Named after the id ll_gigt_price exactly as it is spelled. In the subclass that id maps to
   * slot 59, and bindings[59] arrives through the parameter of the same name.
   */
  @NonNull
  public final LinearLayout llGigtPrice;

  @NonNull
  public final LinearLayout llNoRealName;

  @NonNull
  public final LinearLayout llOpenVip;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView p1;

  @NonNull
  public final TextView p2;

  @NonNull
  public final TextView personNum;

  @NonNull
  public final TextView personNumHint;

  /**
   * The only EditText among the fields; its text is not copied into any binding variable, so
   * callers must read it from the view itself.
   */
  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView pointCount;

  @NonNull
  public final TextView pointCount2;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView reEndName;

  @NonNull
  public final TextView reStartName;

  @NonNull
  public final ConstraintLayout rlDesc2;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView seat;

  @NonNull
  public final TextView selectSeat;

  @NonNull
  public final TextView shutleType;

  @NonNull
  public final TextView shutleType2;

  @NonNull
  public final TextView startName;

  @NonNull
  public final TextView startName2;

  @NonNull
  public final TextView startTime;

  /**
   * Typed as MultipleStatusView from com.classic.common rather than a platform view, so the
   * subclass's cast fails with ClassCastException if the layout uses another class for this id.
   */
  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final TextView stopTime;

  @NonNull
  public final TextView tvBaoche;

  @NonNull
  public final TextView tvBaocheHint;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvEmpty2;

  @NonNull
  public final TextView tvEmpty22;

  @NonNull
  public final TextView tvEmpty3;

  @NonNull
  public final TextView tvEmpty4;

  @NonNull
  public final TextView tvEmpty5;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftOldPrice;

  @NonNull
  public final TextView tvGiftPrice;

  @NonNull
  public final TextView tvGiftTag;

  @NonNull
  public final TextView vipOpen;

  @NonNull
  public final TextView xiaoCount;

  @NonNull
  public final ImageView xiaoDown;

  @NonNull
  public final ImageView xiaoUp;

  /**
   * Takes one view per field in the same alphabetical order. The arguments are positional and many
   * share a type, so swapping two TextView arguments still compiles but wires each view to the
   * other's field.
   */
  protected ActCreateOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView add, TextView arrow, TextView bottomText, LinearLayout buy, TextView carNo,
      TextView changePhone, CheckBox checkbox, ConstraintLayout clBottom,
      ConstraintLayout clStopTime, TextView comment, TextView company, RecyclerView contentView,
      TextView count, TextView coupon, TextView daCount, ImageView daDown, ImageView daUp,
      TextView dispatchDesc, TextView endName, TextView endName2, TextView giftCount,
      ImageView giftDown, ImageView giftUp, TextView gotoHint, TextView gotos, TextView hint,
      ImageView iv, ImageView ivDispatchArrow, ImageView ivEmpty, ImageView ivEmpty2,
      ImageView ivGift, TextView left, LinearLayout llAddPerson, LinearLayout llBaoche,
      LinearLayout llChooseSeat, LinearLayout llComment, LinearLayout llCoupon, LinearLayout llDesc,
      LinearLayout llGift, LinearLayout llGiftCount, LinearLayout llGigtPrice,
      LinearLayout llNoRealName, LinearLayout llOpenVip, LinearLayout llTitle, LinearLayout llTop,
      TextView name, TextView num, TextView p1, TextView p2, TextView personNum,
      TextView personNumHint, EditText phone, TextView pointCount, TextView pointCount2,
      TextView price, TextView reEndName, TextView reStartName, ConstraintLayout rlDesc2,
      RelativeLayout rlTop, TextView seat, TextView selectSeat, TextView shutleType,
      TextView shutleType2, TextView startName, TextView startName2, TextView startTime,
      MultipleStatusView statusView, TextView stopTime, TextView tvBaoche, TextView tvBaocheHint,
      TextView tvEmpty, TextView tvEmpty2, TextView tvEmpty22, TextView tvEmpty3,
      TextView tvEmpty4, TextView tvEmpty5, TextView tvGiftName, TextView tvGiftOldPrice,
      TextView tvGiftPrice, TextView tvGiftTag, TextView vipOpen, TextView xiaoCount,
      ImageView xiaoDown, ImageView xiaoUp) {
    // _localFieldCount sets how many observable fields ViewDataBinding tracks; the subclass passes
    // 0, which matches its onFieldChange having nothing to handle.
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.arrow = arrow;
    this.bottomText = bottomText;
    this.buy = buy;
    this.carNo = carNo;
    this.changePhone = changePhone;
    this.checkbox = checkbox;
    this.clBottom = clBottom;
    this.clStopTime = clStopTime;
    this.comment = comment;
    this.company = company;
    this.contentView = contentView;
    this.count = count;
    this.coupon = coupon;
    this.daCount = daCount;
    this.daDown = daDown;
    this.daUp = daUp;
    this.dispatchDesc = dispatchDesc;
    this.endName = endName;
    this.endName2 = endName2;
    this.giftCount = giftCount;
    this.giftDown = giftDown;
    this.giftUp = giftUp;
    this.gotoHint = gotoHint;
    this.gotos = gotos;
    this.hint = hint;
    this.iv = iv;
    this.ivDispatchArrow = ivDispatchArrow;
    this.ivEmpty = ivEmpty;
    this.ivEmpty2 = ivEmpty2;
    this.ivGift = ivGift;
    this.left = left;
    this.llAddPerson = llAddPerson;
    this.llBaoche = llBaoche;
    this.llChooseSeat = llChooseSeat;
    this.llComment = llComment;
    this.llCoupon = llCoupon;
    this.llDesc = llDesc;
    this.llGift = llGift;
    this.llGiftCount = llGiftCount;
    this.llGigtPrice = llGigtPrice;
    this.llNoRealName = llNoRealName;
    this.llOpenVip = llOpenVip;
    this.llTitle = llTitle;
    this.llTop = llTop;
    this.name = name;
    this.num = num;
    this.p1 = p1;
    this.p2 = p2;
    this.personNum = personNum;
    this.personNumHint = personNumHint;
    this.phone = phone;
    this.pointCount = pointCount;
    this.pointCount2 = pointCount2;
    this.price = price;
    this.reEndName = reEndName;
    this.reStartName = reStartName;
    this.rlDesc2 = rlDesc2;
    this.rlTop = rlTop;
    this.seat = seat;
    this.selectSeat = selectSeat;
    this.shutleType = shutleType;
    this.shutleType2 = shutleType2;
    this.startName = startName;
    this.startName2 = startName2;
    this.startTime = startTime;
    this.statusView = statusView;
    this.stopTime = stopTime;
    this.tvBaoche = tvBaoche;
    this.tvBaocheHint = tvBaocheHint;
    this.tvEmpty = tvEmpty;
    this.tvEmpty2 = tvEmpty2;
    this.tvEmpty22 = tvEmpty22;
    this.tvEmpty3 = tvEmpty3;
    this.tvEmpty4 = tvEmpty4;
    this.tvEmpty5 = tvEmpty5;
    this.tvGiftName = tvGiftName;
    this.tvGiftOldPrice = tvGiftOldPrice;
    this.tvGiftPrice = tvGiftPrice;
    this.tvGiftTag = tvGiftTag;
    this.vipOpen = vipOpen;
    this.xiaoCount = xiaoCount;
    this.xiaoDown = xiaoDown;
    this.xiaoUp = xiaoUp;
  }

  /**
   * Inflates a fresh hierarchy from R.layout.act_create_order. When attachToRoot is true the new
   * views are added to root; when it is false, root only supplies layout params.
   */
  @NonNull
  public static ActCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the component, typed as Object, to inflateInternal unchanged; the three-argument
   * overload reaches the same call with the default component.
   */
  @Deprecated
  @NonNull
  public static ActCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActCreateOrderBinding>inflateInternal(inflater, R.layout.act_create_order, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root has no layout params from a container until it
   * is added to one.
   */
  @NonNull
  public static ActCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above it, with a caller-chosen component; passes null as the parent and
   * false for attaching.
   */
  @Deprecated
  @NonNull
  public static ActCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActCreateOrderBinding>inflateInternal(inflater, R.layout.act_create_order, null, false, component);
  }

  /**
   * Binds to a view already inflated from act_create_order instead of creating one, using the
   * default component.
   */
  public static ActCreateOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActCreateOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for act_create_order,
    // which is a subclass of this type.
    return (ActCreateOrderBinding)bind(component, view, R.layout.act_create_order);
  }
}
