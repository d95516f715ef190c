/*
 * Holds typed, final handles to the close image, the contentView list and the sure text of the
 * coupon layout, and offers static inflate and bind entry points. The parented inflate and the
 * parentless inflate both reach ViewDataBinding.inflateInternal with that layout id. Bind casts
 * the result of the base bind. Only the deprecated overloads take a component; the others supply
 * DataBindingUtil's default.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.fasteight.R;

/**
 * Abstract; the implementation subclass supplies the views from an inflated tree.
 */
public abstract class PopGetCouponBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  /**
   * Field name contentView maps to the layout id content_view.
   */
  @NonNull
  public final RecyclerView contentView;

  @NonNull
  public final TextView sure;

  /**
   * The three views are stored in the order given, which matches their slots (close 1, contentView
   * 2, sure 3).
   */
  protected PopGetCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, RecyclerView contentView, TextView sure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.contentView = contentView;
    this.sure = sure;
  }

  /**
   * Default component; attachToRoot decides whether the root joins the parent at once.
   */
  @NonNull
  public static PopGetCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, yet parented inflation happens here; a null component is accepted.
   */
  @Deprecated
  @NonNull
  public static PopGetCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopGetCouponBinding>inflateInternal(inflater, R.layout.pop_get_coupon, root, attachToRoot, component);
  }

  /**
   * Parentless inflate; the root is not attached.
   */
  @NonNull
  public static PopGetCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopGetCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopGetCouponBinding>inflateInternal(inflater, R.layout.pop_get_coupon, null, false, component);
  }

  /**
   * Wraps an existing root view of this layout.
   */
  public static PopGetCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopGetCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view came from another layout.
    return (PopGetCouponBinding)bind(component, view, R.layout.pop_get_coupon);
  }
}
