/*
 * Gives typed access to the pop_alternate layout through five final fields set once by the
 * protected constructor: a close ImageView, a contentView RecyclerView, a key TextView, a
 * MultipleStatusView and a tvEmpty TextView. The overloads that take no component fill in
 * DataBindingUtil's default component and forward to those calling inflateInternal with
 * R.layout.pop_alternate. bind wraps an existing root view of that layout.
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

import com.classic.common.MultipleStatusView;
import com.zalnonix.fasteight.R;

public abstract class PopAlternateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView contentView;

  @NonNull
  public final TextView key;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Parameters come in field order (close, contentView, key, statusView, tvEmpty), and the
   * subclass reorders its id slots to match.
   */
  protected PopAlternateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, RecyclerView contentView, TextView key, MultipleStatusView statusView,
      TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.contentView = contentView;
    this.key = key;
    this.statusView = statusView;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static PopAlternateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopAlternateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopAlternateBinding>inflateInternal(inflater, R.layout.pop_alternate, root, attachToRoot, component);
  }

  @NonNull
  public static PopAlternateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopAlternateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attach, so the caller places getRoot().
    return ViewDataBinding.<PopAlternateBinding>inflateInternal(inflater, R.layout.pop_alternate, null, false, component);
  }

  public static PopAlternateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopAlternateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of pop_alternate.
    return (PopAlternateBinding)bind(component, view, R.layout.pop_alternate);
  }
}
