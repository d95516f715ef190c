/*
 * Exposes the views of the pop_order_price_details layout (a close image and two recycler views)
 * as typed final fields. It also offers static factories that either inflate that layout or attach
 * to a view already inflated from it. Every overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated counterpart. That counterpart
 * passes the layout id to ViewDataBinding so it can build the concrete subclass. The fields are
 * assigned once in the constructor, so a subclass must supply the views in the declared parameter
 * order.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.fasteight.R;

public abstract class PopOrderPriceDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rv2;

  protected PopOrderPriceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, RecyclerView rv, RecyclerView rv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.rv = rv;
    this.rv2 = rv2;
  }

  /**
   * With attachToRoot false the parent only lends layout params and the caller must add the
   * returned root view itself; with true the view is added to the parent during inflation.
   */
  @NonNull
  public static PopOrderPriceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopOrderPriceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopOrderPriceDetailsBinding>inflateInternal(inflater, R.layout.pop_order_price_details, root, attachToRoot, component);
  }

  @NonNull
  public static PopOrderPriceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopOrderPriceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root comes back detached and without parent layout
    // params.
    return ViewDataBinding.<PopOrderPriceDetailsBinding>inflateInternal(inflater, R.layout.pop_order_price_details, null, false, component);
  }

  public static PopOrderPriceDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopOrderPriceDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind chooses the binding class from the layout id given here, so the view
    // should be the root of this layout for the cast to hold.
    return (PopOrderPriceDetailsBinding)bind(component, view, R.layout.pop_order_price_details);
  }
}
