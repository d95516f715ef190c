/*
 * Gives typed entry points for the item_vertical_banner layout. The three-argument and
 * one-argument inflate overloads fill in DataBindingUtil's default component and forward to the
 * overloads that take a component. Those overloads inflate R.layout.item_vertical_banner through
 * ViewDataBinding, while bind wraps a view already inflated from that layout. The class exposes no
 * child views, only the root held by ViewDataBinding.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.fasteight.R;

public abstract class ItemVerticalBannerBinding extends ViewDataBinding {
  protected ItemVerticalBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemVerticalBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVerticalBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVerticalBannerBinding>inflateInternal(inflater, R.layout.item_vertical_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVerticalBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVerticalBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false inflates the view detached, so the caller must add
    // binding.getRoot() to a hierarchy itself.
    return ViewDataBinding.<ItemVerticalBannerBinding>inflateInternal(inflater, R.layout.item_vertical_banner, null, false, component);
  }

  @NonNull
  public static ItemVerticalBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVerticalBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from item_vertical_banner for this lookup to resolve to
    // this binding type.
    return (ItemVerticalBannerBinding)bind(component, view, R.layout.item_vertical_banner);
  }
}
