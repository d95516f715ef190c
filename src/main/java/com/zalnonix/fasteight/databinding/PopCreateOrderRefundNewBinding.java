/*
 * Holds typed, final handles to the RecyclerView rv and the sure text view of the new refund
 * layout, and offers static inflate and bind entry points. The three-argument inflate and the
 * one-argument inflate reach ViewDataBinding.inflateInternal with that layout id. Only the
 * deprecated overloads take a component; the short ones add DataBindingUtil's default. The
 * protected constructor takes the views from the implementation class.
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

/**
 * Abstract; the implementation subclass finds the views in the tree and hands them to the
 * constructor.
 */
public abstract class PopCreateOrderRefundNewBinding extends ViewDataBinding {
  /**
   * The list view; its adapter and layout manager are left to callers.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView sure;

  /**
   * Both views are stored in the order given, which matches their slots here (rv 1, sure 2).
   */
  protected PopCreateOrderRefundNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv, TextView sure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.sure = sure;
  }

  /**
   * Default component; with attachToRoot false the parent only lends layout params.
   */
  @NonNull
  public static PopCreateOrderRefundNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, but it is where the parented inflate is carried out; the component may be null.
   */
  @Deprecated
  @NonNull
  public static PopCreateOrderRefundNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopCreateOrderRefundNewBinding>inflateInternal(inflater, R.layout.pop_create_order_refund_new, root, attachToRoot, component);
  }

  /**
   * Parentless inflate; the resulting root is not attached to anything.
   */
  @NonNull
  public static PopCreateOrderRefundNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static PopCreateOrderRefundNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopCreateOrderRefundNewBinding>inflateInternal(inflater, R.layout.pop_create_order_refund_new, null, false, component);
  }

  /**
   * Builds the binding for an existing view with the default component.
   */
  public static PopCreateOrderRefundNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopCreateOrderRefundNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from this layout.
    return (PopCreateOrderRefundNewBinding)bind(component, view, R.layout.pop_create_order_refund_new);
  }
}
