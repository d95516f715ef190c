/*
 * Exposes the single text view tv of the pop_coupon_hint layout, with static factories to inflate
 * the layout or bind an existing view of it. The plain overloads supply DataBindingUtil's default
 * component to the deprecated ones, which pass R.layout.pop_coupon_hint to ViewDataBinding. The
 * concrete subclass it builds sets tv through the protected constructor.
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

public abstract class PopCouponHintBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv;

  /**
   * tv is final and assigned only here.
   */
  protected PopCouponHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }

  @NonNull
  public static PopCouponHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopCouponHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopCouponHintBinding>inflateInternal(inflater, R.layout.pop_coupon_hint, root, attachToRoot, component);
  }

  @NonNull
  public static PopCouponHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopCouponHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout attributes wait until the caller adds the view to a
    // container.
    return ViewDataBinding.<PopCouponHintBinding>inflateInternal(inflater, R.layout.pop_coupon_hint, null, false, component);
  }

  public static PopCouponHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopCouponHintBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base binding found for R.layout.pop_coupon_hint on the given view.
    return (PopCouponHintBinding)bind(component, view, R.layout.pop_coupon_hint);
  }
}
