/*
 * Exposes the single ImageView imgBg of the item_pop_line_coupon_banner layout, and provides
 * static inflate and bind methods that produce this binding. Each inflate overload delegates to
 * ViewDataBinding.inflateInternal with this layout's id, and each bind overload to
 * ViewDataBinding's bind. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The library resolves the concrete subclass from the
 * layout id.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.fasteight.R;

public abstract class ItemPopLineCouponBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBg;

  /**
   * Stores the view that the subclass has already found. The local field count tells the parent
   * how many observable fields to track.
   */
  protected ItemPopLineCouponBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBg = imgBg;
  }

  @NonNull
  public static ItemPopLineCouponBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopLineCouponBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is the intended parent. With attachToRoot true the new view is added to it; otherwise
    // root only shapes the layout parameters.
    return ViewDataBinding.<ItemPopLineCouponBannerBinding>inflateInternal(inflater, R.layout.item_pop_line_coupon_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopLineCouponBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopLineCouponBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated view unattached and without container layout
    // parameters.
    return ViewDataBinding.<ItemPopLineCouponBannerBinding>inflateInternal(inflater, R.layout.item_pop_line_coupon_banner, null, false, component);
  }

  @NonNull
  public static ItemPopLineCouponBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopLineCouponBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Applies the binding looked up for this layout id to an existing view, rather than inflating
    // a new one.
    return (ItemPopLineCouponBannerBinding)bind(component, view, R.layout.item_pop_line_coupon_banner);
  }
}
