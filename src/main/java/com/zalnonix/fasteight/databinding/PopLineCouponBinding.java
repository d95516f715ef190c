/*
 * Exposes the pop_line_coupon layout's Banner (from com.youth.banner) and its close ImageView as
 * final fields. The inflate overloads all end in ViewDataBinding.inflateInternal with that layout.
 * The bind overloads wrap a tree that is already inflated. The subclass passes both views to the
 * protected constructor.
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

import com.youth.banner.Banner;
import com.zalnonix.fasteight.R;

public abstract class PopLineCouponBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView close;

  /**
   * Expects banner before close, in alphabetical field order. The subclass's slots 1 and 2 happen
   * to match.
   */
  protected PopLineCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ImageView close) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.close = close;
  }

  @NonNull
  public static PopLineCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with DataBindingUtil's default component, which stays
    // null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopLineCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopLineCouponBinding>inflateInternal(inflater, R.layout.pop_line_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static PopLineCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopLineCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopLineCouponBinding>inflateInternal(inflater, R.layout.pop_line_coupon, null, false, component);
  }

  public static PopLineCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopLineCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's lookup result for the pop_line_coupon layout to this type.
    return (PopLineCouponBinding)bind(component, view, R.layout.pop_line_coupon);
  }
}
