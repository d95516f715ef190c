/*
 * Abstract data-binding class for the act_hoteldetail layout, giving typed access to its eight
 * views. These are a Banner, title, address, phone and destMore TextViews, a MaterialRatingBar, a
 * WebView named remark and a RecyclerView rv2. Static inflate methods build the layout, while bind
 * attaches to a view already inflated from it. Overloads that take no component look up
 * DataBindingUtil's default one and forward to deprecated counterparts, which call
 * ViewDataBinding's inflateInternal or bind with the act_hoteldetail layout id.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.fasteight.R;
import com.youth.banner.Banner;
import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public abstract class ActHoteldetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView destMore;

  @NonNull
  public final TextView phone;

  @NonNull
  public final WebView remark;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final MaterialRatingBar star;

  @NonNull
  public final Banner topBanner;

  @NonNull
  public final TextView tvTitle;

  protected ActHoteldetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, TextView destMore, TextView phone, WebView remark, RecyclerView rv2,
      MaterialRatingBar star, Banner topBanner, TextView tvTitle) {
    // The parent is set up first; the eight views then become final fields, so they stay fixed for
    // the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.destMore = destMore;
    this.phone = phone;
    this.remark = remark;
    this.rv2 = rv2;
    this.star = star;
    this.topBanner = topBanner;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActHoteldetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActHoteldetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and view lookup both happen inside inflateInternal; the generic argument casts its
    // result to this class.
    return ViewDataBinding.<ActHoteldetailBinding>inflateInternal(inflater, R.layout.act_hoteldetail, root, attachToRoot, component);
  }

  @NonNull
  public static ActHoteldetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActHoteldetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false here, so the returned root view has no parent
    // until the caller adds it to one.
    return ViewDataBinding.<ActHoteldetailBinding>inflateInternal(inflater, R.layout.act_hoteldetail, null, false, component);
  }

  @NonNull
  public static ActHoteldetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActHoteldetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActHoteldetailBinding)bind(component, view, R.layout.act_hoteldetail);
  }
}
