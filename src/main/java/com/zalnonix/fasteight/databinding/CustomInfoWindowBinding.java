/*
 * Gives typed access to a single TextView in the custom_info_window layout, named tv, and offers
 * static inflate and bind methods that create or wrap that layout. Overloads missing a component
 * use DataBindingUtil's default one and forward to the deprecated forms. Those call
 * ViewDataBinding with R.layout.custom_info_window.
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

public abstract class CustomInfoWindowBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv;

  /**
   * The subclass supplies the view it found. The field is final, so it cannot be swapped later.
   */
  protected CustomInfoWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }

  @NonNull
  public static CustomInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomInfoWindowBinding>inflateInternal(inflater, R.layout.custom_info_window, root, attachToRoot, component);
  }

  @NonNull
  public static CustomInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false yields a root with no parent and no parent layout parameters.
    return ViewDataBinding.<CustomInfoWindowBinding>inflateInternal(inflater, R.layout.custom_info_window, null, false, component);
  }

  public static CustomInfoWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomInfoWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes R.layout.custom_info_window so the helper builds this layout's binding for view.
    return (CustomInfoWindowBinding)bind(component, view, R.layout.custom_info_window);
  }
}
