/*
 * Holds typed, final handles to the tv and sure text views of the refund layout, and offers static
 * inflate and bind entry points. The parented inflate and the parentless inflate each reach
 * ViewDataBinding.inflateInternal with that layout id. The parentless overload fixes a null parent
 * and no attachment. Bind casts the base bind result to this type. The implementation class
 * supplies the views to the protected constructor.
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

/**
 * Abstract, because the concrete construction from a view tree is done by the implementation
 * subclass.
 */
public abstract class PopCreateOrderRefundBinding extends ViewDataBinding {
  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView tv;

  /**
   * Stores the two views as given; parameter order is sure then tv, which is the reverse of their
   * slots (2 and 1).
   */
  protected PopCreateOrderRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sure, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sure = sure;
    this.tv = tv;
  }

  /**
   * Uses the default component; attachToRoot decides whether the root is added to the parent right
   * away.
   */
  @NonNull
  public static PopCreateOrderRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that carries an explicit component and does the inflation; null is
   * accepted for the component.
   */
  @Deprecated
  @NonNull
  public static PopCreateOrderRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopCreateOrderRefundBinding>inflateInternal(inflater, R.layout.pop_create_order_refund, root, attachToRoot, component);
  }

  /**
   * The parentless form, for callers that place the root themselves, for example into a popup
   * window.
   */
  @NonNull
  public static PopCreateOrderRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopCreateOrderRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopCreateOrderRefundBinding>inflateInternal(inflater, R.layout.pop_create_order_refund, null, false, component);
  }

  /**
   * Wraps a view that already has this layout's tree, using the default component.
   */
  public static PopCreateOrderRefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopCreateOrderRefundBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was inflated from another layout.
    return (PopCreateOrderRefundBinding)bind(component, view, R.layout.pop_create_order_refund);
  }
}
