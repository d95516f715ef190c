/*
 * Holds typed references to the views of R.layout.act_order_pay_success and creates them either by
 * inflating that layout or by wrapping a view tree already inflated from it. Each inflate overload
 * ends in ViewDataBinding.inflateInternal and each bind overload ends in the library's bind, both
 * keyed to the same layout id. The library then builds the concrete subclass, which fills every
 * final field once through the protected constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.fasteight.R;

/**
 * Callers hold this abstract type; a concrete subclass such as ActOrderPaySuccessBindingImpl finds
 * the views and passes them up.
 */
public abstract class ActOrderPaySuccessBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final LinearLayout collect;

  @NonNull
  public final TextView collectStatus;

  @NonNull
  public final LinearLayout destMore;

  @NonNull
  public final TextView gotoOrderDetails;

  @NonNull
  public final ConstraintLayout hotelview;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final LinearLayout llHint;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvname;

  /**
   * Parameters come in alphabetical field order, not layout order, so a subclass must pass each
   * view in exactly this position; swapping tv and tv2 would still compile but would wire the
   * wrong views.
   */
  protected ActOrderPaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTop, LinearLayout collect, TextView collectStatus, LinearLayout destMore,
      TextView gotoOrderDetails, ConstraintLayout hotelview, ImageView iv, ImageView ivCollect,
      ImageView ivPhone, LinearLayout llHint, RecyclerView rv2, TextView tv, TextView tv2,
      TextView tvname) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass
    // shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.collect = collect;
    this.collectStatus = collectStatus;
    this.destMore = destMore;
    this.gotoOrderDetails = gotoOrderDetails;
    this.hotelview = hotelview;
    this.iv = iv;
    this.ivCollect = ivCollect;
    this.ivPhone = ivPhone;
    this.llHint = llHint;
    this.rv2 = rv2;
    this.tv = tv;
    this.tv2 = tv2;
    this.tvname = tvname;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters and the caller adds getRoot() itself.
   */
  @NonNull
  public static ActOrderPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActOrderPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null, which is also what getDefaultComponent returns when no default has
    // been installed.
    return ViewDataBinding.<ActOrderPaySuccessBinding>inflateInternal(inflater, R.layout.act_order_pay_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActOrderPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's XML layout parameters are not resolved
    // against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActOrderPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActOrderPaySuccessBinding>inflateInternal(inflater, R.layout.act_order_pay_success, null, false, component);
  }

  /**
   * view should be the root of a tree inflated from act_order_pay_success, because the lookup is
   * tied to that layout id.
   */
  public static ActOrderPaySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActOrderPaySuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library picks the binding class from the layout id passed here.
    return (ActOrderPaySuccessBinding)bind(component, view, R.layout.act_order_pay_success);
  }
}
