/*
 * Wraps the item_default_banner layout. It exposes no child views; the only view reachable through
 * the base class is the root. The static inflate overloads reach ViewDataBinding.inflateInternal
 * with this layout id, and the bind overloads reach the base bind with the same id, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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

public abstract class ItemDefaultBannerBinding extends ViewDataBinding {
  /**
   * Only forwards to the base constructor, because the layout has no child views to store.
   */
  protected ItemDefaultBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemDefaultBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root and attachToRoot act as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDefaultBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDefaultBannerBinding>inflateInternal(inflater, R.layout.item_default_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDefaultBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDefaultBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemDefaultBannerBinding>inflateInternal(inflater, R.layout.item_default_banner, null, false, component);
  }

  @NonNull
  public static ItemDefaultBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDefaultBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_default_banner before casting the base bind's result.
    return (ItemDefaultBannerBinding)bind(component, view, R.layout.item_default_banner);
  }
}
