/*
 * Binding type for the pop_guji_list layout, which exposes no child views, so callers reach its
 * content only through getRoot(). The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal. The bind overloads attach a binding to a tree already inflated
 * from it. The subclass supplies the constructor call.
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

public abstract class PopGujiListBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout has no views with IDs. The subclass passes 0
   * tracked fields.
   */
  protected PopGujiListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PopGujiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopGujiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopGujiListBinding>inflateInternal(inflater, R.layout.pop_guji_list, root, attachToRoot, component);
  }

  @NonNull
  public static PopGujiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopGujiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root stays unattached, and its XML layout
    // attributes have no parent to be resolved against until a container adds it.
    return ViewDataBinding.<PopGujiListBinding>inflateInternal(inflater, R.layout.pop_guji_list, null, false, component);
  }

  @NonNull
  public static PopGujiListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopGujiListBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopGujiListBinding)bind(component, view, R.layout.pop_guji_list);
  }
}
