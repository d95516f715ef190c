/*
 * Gives typed access to the twenty views of the pop_order_details_price_cancle layout. These are
 * four ConstraintLayouts (clOld, clRe, clService, llBottom), three RecyclerViews (rv2, rv3,
 * rvRulese), two ImageViews, two plain Views and nine TextViews. Instances are made by inflating
 * that layout or binding an existing root view. Short overloads add
 * DataBindingUtil.getDefaultComponent() and forward to deprecated ones, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.pop_order_details_price_cancle. Fields are final and set once through the protected
 * constructor.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.fasteight.R;

public abstract class PopOrderDetailsPriceCancleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOld;

  @NonNull
  public final ConstraintLayout clRe;

  @NonNull
  public final ConstraintLayout clService;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView desc2;

  @NonNull
  public final TextView desc3;

  @NonNull
  public final ImageView ivServiceWhy;

  /**
   * line2 and line3 are plain Views, so only View methods are available through them.
   */
  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  /**
   * llBottom is a ConstraintLayout like the cl fields, despite its different prefix.
   */
  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final RecyclerView rv3;

  /**
   * One of three RecyclerViews here; each needs its own adapter and layout manager set by the
   * caller before it shows items.
   */
  @NonNull
  public final RecyclerView rvRulese;

  @NonNull
  public final TextView servicePrice;

  /**
   * title1, title11, title2 and title3 are separate TextViews; title11 is a distinct view, not a
   * copy of title1.
   */
  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title11;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView titleService1;

  @NonNull
  public final TextView titleService2;

  /**
   * The twenty view parameters follow field name order, and a subclass must pass views cast to
   * these exact types in that order.
   */
  protected PopOrderDetailsPriceCancleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clOld, ConstraintLayout clRe,
      ConstraintLayout clService, ImageView close, TextView desc2, TextView desc3,
      ImageView ivServiceWhy, View line2, View line3, ConstraintLayout llBottom, RecyclerView rv2,
      RecyclerView rv3, RecyclerView rvRulese, TextView servicePrice, TextView title1,
      TextView title11, TextView title2, TextView title3, TextView titleService1,
      TextView titleService2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOld = clOld;
    this.clRe = clRe;
    this.clService = clService;
    this.close = close;
    this.desc2 = desc2;
    this.desc3 = desc3;
    this.ivServiceWhy = ivServiceWhy;
    this.line2 = line2;
    this.line3 = line3;
    this.llBottom = llBottom;
    this.rv2 = rv2;
    this.rv3 = rv3;
    this.rvRulese = rvRulese;
    this.servicePrice = servicePrice;
    this.title1 = title1;
    this.title11 = title11;
    this.title2 = title2;
    this.title3 = title3;
    this.titleService1 = titleService1;
    this.titleService2 = titleService2;
  }

  @NonNull
  public static PopOrderDetailsPriceCancleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the work happens in the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopOrderDetailsPriceCancleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the inflated view to that parent; otherwise the
    // caller must attach it.
    return ViewDataBinding.<PopOrderDetailsPriceCancleBinding>inflateInternal(inflater, R.layout.pop_order_details_price_cancle, root, attachToRoot, component);
  }

  @NonNull
  public static PopOrderDetailsPriceCancleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopOrderDetailsPriceCancleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the returned root stands alone.
    return ViewDataBinding.<PopOrderDetailsPriceCancleBinding>inflateInternal(inflater, R.layout.pop_order_details_price_cancle, null, false, component);
  }

  public static PopOrderDetailsPriceCancleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopOrderDetailsPriceCancleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of a pop_order_details_price_cancle layout.
    return (PopOrderDetailsPriceCancleBinding)bind(component, view, R.layout.pop_order_details_price_cancle);
  }
}
