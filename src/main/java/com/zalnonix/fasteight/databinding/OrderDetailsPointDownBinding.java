/*
 * Gives typed access to the order_details_point_down layout through one TextView, tv, set once by
 * the protected constructor. The inflate overloads without a component fill in DataBindingUtil's
 * default component and forward to the ones that inflate R.layout.order_details_point_down via
 * inflateInternal. bind wraps a view already inflated from that layout. The class matches the
 * order_details_point_up binding in shape but points at a different layout resource.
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

public abstract class OrderDetailsPointDownBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv;

  protected OrderDetailsPointDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }

  @NonNull
  public static OrderDetailsPointDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailsPointDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderDetailsPointDownBinding>inflateInternal(inflater, R.layout.order_details_point_down, root, attachToRoot, component);
  }

  @NonNull
  public static OrderDetailsPointDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailsPointDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderDetailsPointDownBinding>inflateInternal(inflater, R.layout.order_details_point_down, null, false, component);
  }

  public static OrderDetailsPointDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDetailsPointDownBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from order_details_point_down for the cast to this type
    // to hold.
    return (OrderDetailsPointDownBinding)bind(component, view, R.layout.order_details_point_down);
  }
}
