/*
 * Gives typed access to the three TextViews of the item_order_price_details layout, and offers
 * static inflate and bind entry points that return it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload ends in ViewDataBinding's bind, both
 * keyed by this layout's resource id. The data binding library then picks the concrete subclass
 * that fills the fields. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemOrderPriceDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView key;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView value;

  /**
   * Each field is final and set once here. A subclass passes in views it has already found in the
   * inflated hierarchy, plus the number of observable local fields it tracks.
   */
  protected ItemOrderPriceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView key, TextView line, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.key = key;
    this.line = line;
    this.value = value;
  }

  @NonNull
  public static ItemOrderPriceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderPriceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. When it is false, root only
    // supplies layout parameters, and a null root supplies none.
    return ViewDataBinding.<ItemOrderPriceDetailsBinding>inflateInternal(inflater, R.layout.item_order_price_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderPriceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderPriceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<ItemOrderPriceDetailsBinding>inflateInternal(inflater, R.layout.item_order_price_details, null, false, component);
  }

  @NonNull
  public static ItemOrderPriceDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderPriceDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already exists instead of inflating a new one, using this layout's id to
    // find the binding class.
    return (ItemOrderPriceDetailsBinding)bind(component, view, R.layout.item_order_price_details);
  }
}
