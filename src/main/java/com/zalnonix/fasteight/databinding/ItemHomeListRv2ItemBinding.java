/*
 * Wraps the item_home_list_rv2_item layout and exposes an ImageView img and two TextViews, tvPrice
 * and tvTitle, as final fields set once by the constructor. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload reaches the base
 * bind with the same id. The overloads without a component take theirs from
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.fasteight.R;

public abstract class ItemHomeListRv2ItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvPrice and tvTitle share a type, so only their argument order links each TextView to the
   * right field.
   */
  protected ItemHomeListRv2ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, TextView tvPrice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemHomeListRv2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. With a non-null root and attachToRoot true, the
    // inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeListRv2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeListRv2ItemBinding>inflateInternal(inflater, R.layout.item_home_list_rv2_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeListRv2ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeListRv2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned tree is detached and has no container-supplied
    // layout params.
    return ViewDataBinding.<ItemHomeListRv2ItemBinding>inflateInternal(inflater, R.layout.item_home_list_rv2_item, null, false, component);
  }

  @NonNull
  public static ItemHomeListRv2ItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeListRv2ItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from item_home_list_rv2_item, since the base bind is asked for
    // this layout id and its result is cast.
    return (ItemHomeListRv2ItemBinding)bind(component, view, R.layout.item_home_list_rv2_item);
  }
}
