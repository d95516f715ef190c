/*
 * Exposes the ImageView img and the TextView tv of the item_pop_create_order_refund_new layout,
 * and offers the static ways to obtain them. The inflate overloads either attach to a given parent
 * or inflate standalone, then delegate to ViewDataBinding.inflateInternal with this layout's id.
 * The bind overloads wrap a view that is already inflated. Each overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to its deprecated counterpart.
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

public abstract class ItemPopCreateOrderRefundNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tv;

  /**
   * The views arrive already found and cast by the subclass. This constructor only stores them in
   * the final fields.
   */
  protected ItemPopCreateOrderRefundNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView img, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.tv = tv;
  }

  @NonNull
  public static ItemPopCreateOrderRefundNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopCreateOrderRefundNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root becomes the parent or only supplies layout parameters. A
    // null root with attachToRoot false yields a detached view.
    return ViewDataBinding.<ItemPopCreateOrderRefundNewBinding>inflateInternal(inflater, R.layout.item_pop_create_order_refund_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopCreateOrderRefundNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopCreateOrderRefundNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached and without container
    // layout parameters.
    return ViewDataBinding.<ItemPopCreateOrderRefundNewBinding>inflateInternal(inflater, R.layout.item_pop_create_order_refund_new, null, false, component);
  }

  @NonNull
  public static ItemPopCreateOrderRefundNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopCreateOrderRefundNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view by this layout's id and casts it to this type.
    return (ItemPopCreateOrderRefundNewBinding)bind(component, view, R.layout.item_pop_create_order_refund_new);
  }
}
