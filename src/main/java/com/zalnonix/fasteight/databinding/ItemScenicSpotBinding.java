/*
 * Exposes the ImageView img and the TextView tvTitle of the item_scenic_spot layout, and provides
 * static inflate and bind factories. The inflate overloads delegate to
 * ViewDataBinding.inflateInternal with this layout's id, either attaching to a supplied parent or
 * inflating standalone. The bind overloads attach a binding to a view that already exists.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to their
 * deprecated counterparts.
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

public abstract class ItemScenicSpotBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views already found and cast by the subclass, and keeps them in final fields for
   * direct access.
   */
  protected ItemScenicSpotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemScenicSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScenicSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root. With false, root only supplies layout parameters.
    return ViewDataBinding.<ItemScenicSpotBinding>inflateInternal(inflater, R.layout.item_scenic_spot, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScenicSpotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScenicSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached and lacks container layout parameters.
    return ViewDataBinding.<ItemScenicSpotBinding>inflateInternal(inflater, R.layout.item_scenic_spot, null, false, component);
  }

  @NonNull
  public static ItemScenicSpotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScenicSpotBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for this layout id and applies it to the existing view passed in.
    return (ItemScenicSpotBinding)bind(component, view, R.layout.item_scenic_spot);
  }
}
