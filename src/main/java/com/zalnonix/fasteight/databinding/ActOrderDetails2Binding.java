/*
 * Gives typed access to the views of the layout R.layout.act_order_details2 and offers static
 * factories that inflate that layout or bind an already inflated copy of it. Each inflate overload
 * ends in ViewDataBinding.inflateInternal, and each bind overload ends in the library's bind,
 * always with the same layout id. The concrete object they return is a subclass, such as
 * ActOrderDetails2BindingImpl, which fills the final view fields once through the protected
 * constructor. No field is reassigned after construction, so callers can hold these view
 * references for as long as the binding lives.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.fasteight.R;
import com.zalnonix.fasteight.widget.amap.CustomMap;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Holds no data variables, only view references, so screens read and write the views directly
 * through these public fields.
 */
public abstract class ActOrderDetails2Binding extends ViewDataBinding {
  @NonNull
  public final TextView appraise;

  @NonNull
  public final Button appraiseNow;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final ImageView call;

  @NonNull
  public final LinearLayout cancelOrder;

  @NonNull
  public final ConstraintLayout clDriverDesc;

  @NonNull
  public final ConstraintLayout clGift;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final LinearLayout code;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final LinearLayout gift;

  @NonNull
  public final TextView giftCount;

  @NonNull
  public final TextView invoice;

  @NonNull
  public final Button invoiceNow;

  @NonNull
  public final ImageView ivEmpty1;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView ivGiftStatus;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final View lineSeat;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llGigtPrice;

  @NonNull
  public final LinearLayout llIng;

  @NonNull
  public final LinearLayout llOver;

  @NonNull
  public final LinearLayout llOverAppraise;

  @NonNull
  public final LinearLayout llSeat;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Map widget from the project's own amap package; the field type must match the class declared
   * in the layout, or the cast in the subclass fails.
   */
  @NonNull
  public final CustomMap mapView;

  @NonNull
  public final ImageView navi;

  @NonNull
  public final NestedScrollView nsv;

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
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvTitle;

  @NonNull
  public final LinearLayout saveCenter;

  @NonNull
  public final TextView seat;

  @NonNull
  public final LinearLayout share;

  /**
   * Rating bar from the materialratingbar library rather than the platform RatingBar, so its API
   * comes from that library.
   */
  @NonNull
  public final MaterialRatingBar star;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final Button sure;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvGiftCout;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftOldPrice;

  @NonNull
  public final TextView tvGiftPrice;

  /**
   * Stores every view reference that a subclass passes in. The parameters are in alphabetical
   * order of field name, and the subclass must supply its bindings-array entries in exactly this
   * order. Many parameters share a type (eighteen LinearLayout, seventeen TextView), so swapping
   * two of the same type still compiles but leaves the fields pointing at the wrong views.
   */
  protected ActOrderDetails2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appraise, Button appraiseNow, LinearLayout bottom, ImageView call,
      LinearLayout cancelOrder, ConstraintLayout clDriverDesc, ConstraintLayout clGift,
      ConstraintLayout clTop, LinearLayout code, ConstraintLayout content, TextView desc,
      TextView endTime, LinearLayout gift, TextView giftCount, TextView invoice, Button invoiceNow,
      ImageView ivEmpty1, ImageView ivGift, TextView ivGiftStatus, ImageView ivPhone,
      ImageView ivWeather, View lineSeat, LinearLayout llBottom, LinearLayout llCancel,
      LinearLayout llGigtPrice, LinearLayout llIng, LinearLayout llOver,
      LinearLayout llOverAppraise, LinearLayout llSeat, LinearLayout llTop, CustomMap mapView,
      ImageView navi, NestedScrollView nsv, TextView person, ImageView photo, TextView price,
      TextView price2, TextView priceDoubt, LinearLayout rebookDetails, RecyclerView rv,
      RecyclerView rvTitle, LinearLayout saveCenter, TextView seat, LinearLayout share,
      MaterialRatingBar star, TextView startTime, Button sure, TextView title, TextView tvGiftCout,
      TextView tvGiftName, TextView tvGiftOldPrice, TextView tvGiftPrice) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track;
    // ActOrderDetails2BindingImpl passes 0 because this layout observes none.
    super(_bindingComponent, _root, _localFieldCount);
    this.appraise = appraise;
    this.appraiseNow = appraiseNow;
    this.bottom = bottom;
    this.call = call;
    this.cancelOrder = cancelOrder;
    this.clDriverDesc = clDriverDesc;
    this.clGift = clGift;
    this.clTop = clTop;
    this.code = code;
    this.content = content;
    this.desc = desc;
    this.endTime = endTime;
    this.gift = gift;
    this.giftCount = giftCount;
    this.invoice = invoice;
    this.invoiceNow = invoiceNow;
    this.ivEmpty1 = ivEmpty1;
    this.ivGift = ivGift;
    this.ivGiftStatus = ivGiftStatus;
    this.ivPhone = ivPhone;
    this.ivWeather = ivWeather;
    this.lineSeat = lineSeat;
    this.llBottom = llBottom;
    this.llCancel = llCancel;
    this.llGigtPrice = llGigtPrice;
    this.llIng = llIng;
    this.llOver = llOver;
    this.llOverAppraise = llOverAppraise;
    this.llSeat = llSeat;
    this.llTop = llTop;
    this.mapView = mapView;
    this.navi = navi;
    this.nsv = nsv;
    this.person = person;
    this.photo = photo;
    this.price = price;
    this.price2 = price2;
    this.priceDoubt = priceDoubt;
    this.rebookDetails = rebookDetails;
    this.rv = rv;
    this.rvTitle = rvTitle;
    this.saveCenter = saveCenter;
    this.seat = seat;
    this.share = share;
    this.star = star;
    this.startTime = startTime;
    this.sure = sure;
    this.title = title;
    this.tvGiftCout = tvGiftCout;
    this.tvGiftName = tvGiftName;
    this.tvGiftOldPrice = tvGiftOldPrice;
    this.tvGiftPrice = tvGiftPrice;
  }

  /**
   * Inflates the layout under an optional parent, using the process-wide default
   * DataBindingComponent so custom binding adapters apply.
   */
  @NonNull
  public static ActOrderDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload, which is the single place that names the
    // layout id for parent-aware inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component object; root and attachToRoot mean the same as in
   * LayoutInflater.inflate, so a null root with attachToRoot true simply attaches nothing.
   */
  @NonNull
  @Deprecated
  public static ActOrderDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.act_order_details2 and wraps the resulting view tree in
    // its binding object.
    return ViewDataBinding.<ActOrderDetails2Binding>inflateInternal(inflater, R.layout.act_order_details2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout params from the root element are not resolved against any
   * container.
   */
  @NonNull
  public static ActOrderDetails2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, exactly as the parent-aware overload does.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActOrderDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached tree that the caller must add to a
    // hierarchy or pass to setContentView.
    return ViewDataBinding.<ActOrderDetails2Binding>inflateInternal(inflater, R.layout.act_order_details2, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from act_order_details2, for example by setContentView,
   * instead of inflating a new one.
   */
  public static ActOrderDetails2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActOrderDetails2Binding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind looks up the binding class for the given layout id; the cast holds only
    // when the view really came from act_order_details2.
    return (ActOrderDetails2Binding)bind(component, view, R.layout.act_order_details2);
  }
}
