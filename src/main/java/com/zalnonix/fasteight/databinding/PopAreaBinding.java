/*
 * Holds the pop_area layout's text view name and its RecyclerView xrv, and offers static ways to
 * get a binding by inflating that layout or by binding a view already built from it. The plain
 * overloads pass DataBindingUtil's default component to the deprecated ones. Those call
 * ViewDataBinding's inflateInternal or bind with R.layout.pop_area, and the resulting subclass
 * fills both fields through the protected constructor.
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

public abstract class PopAreaBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView xrv;

  /**
   * Both fields are final and set only here, in the order the subclass passes them.
   */
  protected PopAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, RecyclerView xrv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.xrv = xrv;
  }

  @NonNull
  public static PopAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the matching binding, cast to this type by
    // the explicit type argument.
    return ViewDataBinding.<PopAreaBinding>inflateInternal(inflater, R.layout.pop_area, root, attachToRoot, component);
  }

  @NonNull
  public static PopAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout attributes stay unapplied until the caller adds it to
    // a container.
    return ViewDataBinding.<PopAreaBinding>inflateInternal(inflater, R.layout.pop_area, null, false, component);
  }

  public static PopAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base binding looked up for R.layout.pop_area on the given view.
    return (PopAreaBinding)bind(component, view, R.layout.pop_area);
  }
}
