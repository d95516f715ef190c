/*
 * Exposes the Button sure and the TextView tv from the pop_select_start_guide layout as final
 * fields. It offers static factories that inflate that layout or wrap a view already inflated from
 * it. The overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads, the only ones that call ViewDataBinding. A subclass must
 * pass both views in the constructor, so the fields are set before any factory returns.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.fasteight.R;

public abstract class PopSelectStartGuideBinding extends ViewDataBinding {
  @NonNull
  public final Button sure;

  @NonNull
  public final TextView tv;

  /**
   * Parameters run sure then tv, and a subclass has to cast its array slots into that order;
   * _localFieldCount goes to ViewDataBinding.
   */
  protected PopSelectStartGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button sure, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sure = sure;
    this.tv = tv;
  }

  @NonNull
  public static PopSelectStartGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true with a non-null root adds the inflated tree to that parent before
    // returning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @NonNull
  @Deprecated
  public static PopSelectStartGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates pop_select_start_guide and returns the binding DataBindingUtil
    // associates with that layout id.
    return ViewDataBinding.<PopSelectStartGuideBinding>inflateInternal(inflater, R.layout.pop_select_start_guide, root, attachToRoot, component);
  }

  @NonNull
  public static PopSelectStartGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving attachment to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @NonNull
  @Deprecated
  public static PopSelectStartGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the inflated root is never attached here.
    return ViewDataBinding.<PopSelectStartGuideBinding>inflateInternal(inflater, R.layout.pop_select_start_guide, null, false, component);
  }

  @NonNull
  public static PopSelectStartGuideBinding bind(@NonNull View view) {
    // Wraps a view already inflated from pop_select_start_guide instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @NonNull
  @Deprecated
  public static PopSelectStartGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // DataBindingUtil picks the binding class by the layout id, and the cast narrows the result to
    // this type.
    return (PopSelectStartGuideBinding)bind(component, view, R.layout.pop_select_start_guide);
  }
}
