/*
 * Holds the twenty-six id'd views of the pop_cancel_order layout as public final fields and
 * supplies static factories to inflate that layout or bind an existing tree to it. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The inflate overloads end in
 * inflateInternal with R.layout.pop_cancel_order, and bind does the same through
 * ViewDataBinding.bind. A subclass supplies the views through the protected constructor after
 * casting them, so each field type has to match the view class the layout declares for that id.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.fasteight.R;

public abstract class PopCancelOrderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout all;

  @NonNull
  public final Button cancel;

  @NonNull
  public final ImageView cbAll;

  @NonNull
  public final ConstraintLayout clGift;

  /**
   * empty1 through empty3 are typed as plain View, so any view class in the layout fits these
   * fields. Callers get no widget-specific methods without a further cast.
   */
  @NonNull
  public final View empty1;

  @NonNull
  public final View empty2;

  @NonNull
  public final View empty3;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final TextView giftCount;

  @NonNull
  public final ImageView giftDown;

  @NonNull
  public final ImageView giftUp;

  @NonNull
  public final ImageView ivGift;

  /**
   * llBottom is a ConstraintLayout while llBottom2 is a LinearLayout. Changing either view's class
   * in the layout means changing this type and the matching cast in the subclass together.
   */
  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final LinearLayout llBottom2;

  @NonNull
  public final LinearLayout llGiftCount;

  @NonNull
  public final LinearLayout llGigtPrice;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final TextView seatDesc;

  @NonNull
  public final Button sure;

  @NonNull
  public final TextView tvEmpty22;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftOldPrice;

  @NonNull
  public final TextView tvGiftPrice;

  @NonNull
  public final TextView tvGiftTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView xrv;

  /**
   * Parameters follow the alphabetical field order, which differs from the slot numbering in the
   * implementation, so there each argument is looked up by its slot.
   */
  protected PopCancelOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout all, Button cancel, ImageView cbAll, ConstraintLayout clGift, View empty1,
      View empty2, View empty3, FrameLayout flClose, TextView giftCount, ImageView giftDown,
      ImageView giftUp, ImageView ivGift, ConstraintLayout llBottom, LinearLayout llBottom2,
      LinearLayout llGiftCount, LinearLayout llGigtPrice, NestedScrollView nsv, TextView seatDesc,
      Button sure, TextView tvEmpty22, TextView tvGiftName, TextView tvGiftOldPrice,
      TextView tvGiftPrice, TextView tvGiftTag, TextView tvTitle, RecyclerView xrv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.all = all;
    this.cancel = cancel;
    this.cbAll = cbAll;
    this.clGift = clGift;
    this.empty1 = empty1;
    this.empty2 = empty2;
    this.empty3 = empty3;
    this.flClose = flClose;
    this.giftCount = giftCount;
    this.giftDown = giftDown;
    this.giftUp = giftUp;
    this.ivGift = ivGift;
    this.llBottom = llBottom;
    this.llBottom2 = llBottom2;
    this.llGiftCount = llGiftCount;
    this.llGigtPrice = llGigtPrice;
    this.nsv = nsv;
    this.seatDesc = seatDesc;
    this.sure = sure;
    this.tvEmpty22 = tvEmpty22;
    this.tvGiftName = tvGiftName;
    this.tvGiftOldPrice = tvGiftOldPrice;
    this.tvGiftPrice = tvGiftPrice;
    this.tvGiftTag = tvGiftTag;
    this.tvTitle = tvTitle;
    this.xrv = xrv;
  }

  @NonNull
  public static PopCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil holds app-wide; it is null unless one was
    // set through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopCancelOrderBinding>inflateInternal(inflater, R.layout.pop_cancel_order, root, attachToRoot, component);
  }

  @NonNull
  public static PopCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is returned detached, and its layout params are not
    // resolved against a container.
    return ViewDataBinding.<PopCancelOrderBinding>inflateInternal(inflater, R.layout.pop_cancel_order, null, false, component);
  }

  public static PopCancelOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopCancelOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a pop_cancel_order tree, and the cast assumes the looked-up
    // binding is of this type.
    return (PopCancelOrderBinding)bind(component, view, R.layout.pop_cancel_order);
  }
}
