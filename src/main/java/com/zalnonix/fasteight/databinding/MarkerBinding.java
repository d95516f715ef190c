/*
 * Gives typed entry points for the marker layout, which exposes no child views beyond the root
 * kept by ViewDataBinding. The inflate overloads without a component pass DataBindingUtil's
 * default component to the component-taking ones, which inflate R.layout.marker through
 * inflateInternal. bind wraps a view already inflated from that layout.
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

public abstract class MarkerBinding extends ViewDataBinding {
  protected MarkerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the returned binding's root is the inflated marker view, while root
    // receives it as a child.
    return ViewDataBinding.<MarkerBinding>inflateInternal(inflater, R.layout.marker, root, attachToRoot, component);
  }

  @NonNull
  public static MarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller adds getRoot() to a parent.
    return ViewDataBinding.<MarkerBinding>inflateInternal(inflater, R.layout.marker, null, false, component);
  }

  @NonNull
  public static MarkerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarkerBinding bind(@NonNull View view, @Nullable Object component) {
    return (MarkerBinding)bind(component, view, R.layout.marker);
  }
}
