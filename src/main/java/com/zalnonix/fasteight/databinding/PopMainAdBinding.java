/*
 * Gives typed access to the two views of the pop_main_ad layout, a Banner and a close ImageView,
 * and builds instances either by inflating that layout or by binding a view that is already
 * inflated. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin. The twin does the
 * work through ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.pop_main_ad,
 * and the generated subclass sets the view fields once through the protected constructor.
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
import com.youth.banner.Banner;

public abstract class PopMainAdBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView close;

  /**
   * _localFieldCount is the number of observable fields ViewDataBinding tracks for this layout;
   * the implementation below passes 0.
   */
  protected PopMainAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ImageView close) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.close = close;
  }

  @NonNull
  public static PopMainAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopMainAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopMainAdBinding>inflateInternal(inflater, R.layout.pop_main_ad, root, attachToRoot, component);
  }

  @NonNull
  public static PopMainAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopMainAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root stands alone and the caller must
    // add it to a container.
    return ViewDataBinding.<PopMainAdBinding>inflateInternal(inflater, R.layout.pop_main_ad, null, false, component);
  }

  public static PopMainAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopMainAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind result is cast to this type, so the view passed in should be the root of a
    // pop_main_ad layout.
    return (PopMainAdBinding)bind(component, view, R.layout.pop_main_ad);
  }
}
