/*
 * Gives typed access to three views of the pop_navitips layout: a TextView content, a FrameLayout
 * framelayout and an ImageView ivTipspic. It builds instances either by inflating the layout or by
 * binding an already inflated view. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.pop_navitips. Fields are
 * assigned once by the protected constructor.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.fasteight.R;

public abstract class PopNavitipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final FrameLayout framelayout;

  @NonNull
  public final ImageView ivTipspic;

  /**
   * The generated subclass calls this with the views already cast from its bindings array, in this
   * parameter order.
   */
  protected PopNavitipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, FrameLayout framelayout, ImageView ivTipspic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.framelayout = framelayout;
    this.ivTipspic = ivTipspic;
  }

  @NonNull
  public static PopNavitipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot go unchanged to inflateInternal, so a non-null root with attachToRoot
    // true adds the inflated view to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopNavitipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopNavitipsBinding>inflateInternal(inflater, R.layout.pop_navitips, root, attachToRoot, component);
  }

  @NonNull
  public static PopNavitipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopNavitipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the result is not yet part of any
    // view hierarchy.
    return ViewDataBinding.<PopNavitipsBinding>inflateInternal(inflater, R.layout.pop_navitips, null, false, component);
  }

  public static PopNavitipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopNavitipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a pop_navitips layout.
    return (PopNavitipsBinding)bind(component, view, R.layout.pop_navitips);
  }
}
