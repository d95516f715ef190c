/*
 * Gives typed access to the layout_update_force2 layout through three final fields: a divider
 * view, a text view, and a second text view whose id carries the versionchecklib prefix. The
 * fields are set once from the views the subclass supplies. The inflate overloads without a
 * component argument substitute DataBindingUtil's default component and forward to the ones that
 * call inflateInternal with R.layout.layout_update_force2. bind wraps an existing root view of
 * that layout instead of inflating. The divide field is typed as a plain View, so callers get no
 * widget-specific methods on it.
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

public abstract class LayoutUpdateForce2Binding extends ViewDataBinding {
  @NonNull
  public final View divide;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView versionchecklibVersionDialogCancel;

  /**
   * Parameters arrive in field order (divide, text, versionchecklibVersionDialogCancel), and the
   * subclass maps its id slots onto this order.
   */
  protected LayoutUpdateForce2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View divide, TextView text, TextView versionchecklibVersionDialogCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divide = divide;
    this.text = text;
    this.versionchecklibVersionDialogCancel = versionchecklibVersionDialogCancel;
  }

  @NonNull
  public static LayoutUpdateForce2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static LayoutUpdateForce2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutUpdateForce2Binding>inflateInternal(inflater, R.layout.layout_update_force2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUpdateForce2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static LayoutUpdateForce2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach give a detached view tree, which the caller must place
    // itself.
    return ViewDataBinding.<LayoutUpdateForce2Binding>inflateInternal(inflater, R.layout.layout_update_force2, null, false, component);
  }

  @NonNull
  public static LayoutUpdateForce2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static LayoutUpdateForce2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_update_force2.
    return (LayoutUpdateForce2Binding)bind(component, view, R.layout.layout_update_force2);
  }
}
