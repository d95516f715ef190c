/*
 * Exposes the views of pop_line_dispatch_hint as final fields: a close ImageView, a RecyclerView
 * named content and an ok TextView. The static inflate overloads create the tree from that layout
 * through ViewDataBinding.inflateInternal. The bind overloads wrap an existing tree. The subclass
 * looks up the views and hands them to the protected constructor in the order close, content, ok.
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

public abstract class PopLineDispatchHintBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  /**
   * This is a RecyclerView, not a text view. The binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView content;

  @NonNull
  public final TextView ok;

  protected PopLineDispatchHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, RecyclerView content, TextView ok) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.content = content;
    this.ok = ok;
  }

  @NonNull
  public static PopLineDispatchHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopLineDispatchHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated root to the given parent right away.
    return ViewDataBinding.<PopLineDispatchHintBinding>inflateInternal(inflater, R.layout.pop_line_dispatch_hint, root, attachToRoot, component);
  }

  @NonNull
  public static PopLineDispatchHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopLineDispatchHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopLineDispatchHintBinding>inflateInternal(inflater, R.layout.pop_line_dispatch_hint, null, false, component);
  }

  public static PopLineDispatchHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopLineDispatchHintBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a tree inflated from pop_line_dispatch_hint, since the lookup
    // is keyed on that layout.
    return (PopLineDispatchHintBinding)bind(component, view, R.layout.pop_line_dispatch_hint);
  }
}
