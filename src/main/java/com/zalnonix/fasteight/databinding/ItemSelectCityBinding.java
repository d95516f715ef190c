/*
 * Exposes the RecyclerView rv and the TextView tag of the item_select_city layout, and provides
 * static inflate and bind factories for them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and every bind overload in
 * ViewDataBinding's bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The data binding library chooses the concrete subclass
 * from the layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.fasteight.R;

public abstract class ItemSelectCityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tag;

  /**
   * Stores the views that the subclass found and cast. The local field count is passed through to
   * the parent.
   */
  protected ItemSelectCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, TextView tag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tag = tag;
  }

  @NonNull
  public static ItemSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemSelectCityBinding>inflateInternal(inflater, R.layout.item_select_city, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so nothing is attached and no container layout parameters
    // apply.
    return ViewDataBinding.<ItemSelectCityBinding>inflateInternal(inflater, R.layout.item_select_city, null, false, component);
  }

  @NonNull
  public static ItemSelectCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectCityBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches the binding found for this layout id to an existing view, instead of inflating a
    // new one.
    return (ItemSelectCityBinding)bind(component, view, R.layout.item_select_city);
  }
}
