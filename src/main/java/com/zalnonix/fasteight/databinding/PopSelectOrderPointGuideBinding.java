/*
 * Exposes the single id-bearing view of the pop_select_order_point_guide layout, the TextView
 * tvEmpty3, as a final field. It also provides static factories that inflate that layout or wrap a
 * view already inflated from it. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and pass to their deprecated counterparts, which are the
 * only ones calling ViewDataBinding. The concrete subclass supplies tvEmpty3 through the
 * constructor.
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

public abstract class PopSelectOrderPointGuideBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEmpty3;

  /**
   * The subclass passes the one view it mapped, and ViewDataBinding receives _localFieldCount to
   * size its observed-field table.
   */
  protected PopSelectOrderPointGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvEmpty3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEmpty3 = tvEmpty3;
  }

  @NonNull
  public static PopSelectOrderPointGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot true adds the new tree to that parent; otherwise it stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @NonNull
  @Deprecated
  public static PopSelectOrderPointGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates pop_select_order_point_guide and returns the binding
    // DataBindingUtil associates with that layout id.
    return ViewDataBinding.<PopSelectOrderPointGuideBinding>inflateInternal(inflater, R.layout.pop_select_order_point_guide, root, attachToRoot, component);
  }

  @NonNull
  public static PopSelectOrderPointGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so attaching the root is the caller's job.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @NonNull
  @Deprecated
  public static PopSelectOrderPointGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false mean no parent is involved in this inflation.
    return ViewDataBinding.<PopSelectOrderPointGuideBinding>inflateInternal(inflater, R.layout.pop_select_order_point_guide, null, false, component);
  }

  @NonNull
  public static PopSelectOrderPointGuideBinding bind(@NonNull View view) {
    // Binds to a view already inflated from pop_select_order_point_guide without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @NonNull
  @Deprecated
  public static PopSelectOrderPointGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // DataBindingUtil chooses the binding class by layout id, and the cast narrows the result.
    return (PopSelectOrderPointGuideBinding)bind(component, view, R.layout.pop_select_order_point_guide);
  }
}
