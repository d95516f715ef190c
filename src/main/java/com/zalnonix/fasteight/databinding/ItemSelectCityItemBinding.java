/*
 * Exposes the single TextView tag of the item_select_city_item layout and provides static inflate
 * and bind factories. The inflate overloads delegate to ViewDataBinding.inflateInternal with this
 * layout's id, attaching to a supplied parent or inflating standalone. The bind overloads wrap a
 * view that is already inflated. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent(). The concrete subclass is resolved from the layout id.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.fasteight.R;

public abstract class ItemSelectCityItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tag;

  /**
   * Stores the single view that the subclass found and cast. The field is final and never
   * reassigned.
   */
  protected ItemSelectCityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tag = tag;
  }

  @NonNull
  public static ItemSelectCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemSelectCityItemBinding>inflateInternal(inflater, R.layout.item_select_city_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectCityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent yields a detached view with no container layout parameters.
    return ViewDataBinding.<ItemSelectCityItemBinding>inflateInternal(inflater, R.layout.item_select_city_item, null, false, component);
  }

  @NonNull
  public static ItemSelectCityItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectCityItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for this layout id and applies it to the given existing view.
    return (ItemSelectCityItemBinding)bind(component, view, R.layout.item_select_city_item);
  }
}
