/*
 * Gives typed access to the 29 named views of R.layout.act_order_details and provides static
 * factories that inflate that layout or wrap an already inflated copy. Each inflate overload ends
 * in ViewDataBinding.inflateInternal, and each bind overload ends in the library's bind, with the
 * same layout id. A subclass such as ActOrderDetailsBindingImpl sets the final view fields once
 * through the protected constructor, and callers then work with the views directly, since there
 * are no data variables.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.fasteight.R;
import com.zalnonix.fasteight.widget.amap.CustomMap;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Unlike ActOrderDetails2Binding, it has no gift, weather, top-bar or RecyclerView fields.
 */
public abstract class ActOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView appraise;

  @NonNull
  public final Button appraiseNow;

  @NonNull
  public final ImageView call;

  @NonNull
  public final LinearLayout cancelOrder;

  @NonNull
  public final LinearLayout code;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView invoice;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llIng;

  @NonNull
  public final LinearLayout llOver;

  @NonNull
  public final LinearLayout llOverAppraise;

  @NonNull
  public final LinearLayout llSeat;

  @NonNull
  public final CustomMap mapView;

  @NonNull
  public final ImageView navi;

  @NonNull
  public final TextView person;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView price2;

  @NonNull
  public final TextView priceDoubt;

  @NonNull
  public final LinearLayout rebookDetails;

  @NonNull
  public final LinearLayout saveCenter;

  @NonNull
  public final TextView seat;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final MaterialRatingBar star;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final Button sure;

  @NonNull
  public final TextView title;

  /**
   * Assigns each view in the parameter order, which is alphabetical by field name; the subclass
   * must pass its bindings-array entries in exactly this order. Many parameters share a type, so a
   * swapped pair still compiles but points fields at the wrong views.
   */
  protected ActOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appraise, Button appraiseNow, ImageView call, LinearLayout cancelOrder,
      LinearLayout code, TextView desc, TextView endTime, TextView invoice, LinearLayout llBottom,
      LinearLayout llCancel, LinearLayout llIng, LinearLayout llOver, LinearLayout llOverAppraise,
      LinearLayout llSeat, CustomMap mapView, ImageView navi, TextView person, ImageView photo,
      TextView price, TextView price2, TextView priceDoubt, LinearLayout rebookDetails,
      LinearLayout saveCenter, TextView seat, LinearLayout share, MaterialRatingBar star,
      TextView startTime, Button sure, TextView title) {
    // _localFieldCount is the number of observables ViewDataBinding tracks, and the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appraise = appraise;
    this.appraiseNow = appraiseNow;
    this.call = call;
    this.cancelOrder = cancelOrder;
    this.code = code;
    this.desc = desc;
    this.endTime = endTime;
    this.invoice = invoice;
    this.llBottom = llBottom;
    this.llCancel = llCancel;
    this.llIng = llIng;
    this.llOver = llOver;
    this.llOverAppraise = llOverAppraise;
    this.llSeat = llSeat;
    this.mapView = mapView;
    this.navi = navi;
    this.person = person;
    this.photo = photo;
    this.price = price;
    this.price2 = price2;
    this.priceDoubt = priceDoubt;
    this.rebookDetails = rebookDetails;
    this.saveCenter = saveCenter;
    this.seat = seat;
    this.share = share;
    this.star = star;
    this.startTime = startTime;
    this.sure = sure;
    this.title = title;
  }

  /**
   * Inflates under an optional parent with the default DataBindingComponent.
   */
  @NonNull
  public static ActOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the deprecated overload, which alone names the layout id for parent-aware
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.act_order_details and wraps the tree in its binding.
    return ViewDataBinding.<ActOrderDetailsBinding>inflateInternal(inflater, R.layout.act_order_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against a container.
   */
  @NonNull
  public static ActOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, exactly as the parent-aware overload does.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree that the caller must attach itself.
    return ViewDataBinding.<ActOrderDetailsBinding>inflateInternal(inflater, R.layout.act_order_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from act_order_details instead of inflating a new one.
   */
  public static ActOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from act_order_details, because bind picks the class
    // by that layout id.
    return (ActOrderDetailsBinding)bind(component, view, R.layout.act_order_details);
  }
}
