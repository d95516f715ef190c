/*
 * Provides the base binding type for pop_check_line_detail. It exposes no views or variables, so
 * it only supplies static inflate and bind factories. The overloads without a component forward
 * DataBindingUtil's default component to the deprecated ones, which hand
 * R.layout.pop_check_line_detail to ViewDataBinding. ViewDataBinding then constructs the concrete
 * subclass through this protected constructor.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.fasteight.R;

public abstract class PopCheckLineDetailBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout exposes none; _localFieldCount passes through to
   * the base class unchanged.
   */
  protected PopCheckLineDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PopCheckLineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopCheckLineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only uses root for layout
    // parameters.
    return ViewDataBinding.<PopCheckLineDetailBinding>inflateInternal(inflater, R.layout.pop_check_line_detail, root, attachToRoot, component);
  }

  @NonNull
  public static PopCheckLineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopCheckLineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root whose layout attributes wait
    // for a later parent.
    return ViewDataBinding.<PopCheckLineDetailBinding>inflateInternal(inflater, R.layout.pop_check_line_detail, null, false, component);
  }

  @NonNull
  public static PopCheckLineDetailBinding bind(@NonNull View view) {
    // Unlike the other bind overloads in this package, this one is annotated @NonNull.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopCheckLineDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopCheckLineDetailBinding)bind(component, view, R.layout.pop_check_line_detail);
  }
}
