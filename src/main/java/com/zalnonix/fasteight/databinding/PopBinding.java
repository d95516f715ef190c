/*
 * Exposes the six id'd views of the pop layout as public final fields and offers static factories
 * that inflate that layout or bind an existing view tree. Every inflate overload ends in
 * inflateInternal with R.layout.pop. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass fills the fields through the
 * protected constructor, which must receive each view already cast to the declared type.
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

import com.zalnonix.fasteight.R;

public abstract class PopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView left;

  @NonNull
  public final TextView right;

  @NonNull
  public final TextView title;

  /**
   * Arguments follow field order, not the layout's slot numbers, so the subclass must map slots to
   * these parameters itself.
   */
  protected PopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, TextView content, ImageView img, TextView left, TextView right,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.content = content;
    this.img = img;
    this.left = left;
    this.right = right;
    this.title = title;
  }

  @NonNull
  public static PopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopBinding>inflateInternal(inflater, R.layout.pop, root, attachToRoot, component);
  }

  @NonNull
  public static PopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false means the view is returned detached, and its root
    // layout params are not resolved against any parent.
    return ViewDataBinding.<PopBinding>inflateInternal(inflater, R.layout.pop, null, false, component);
  }

  public static PopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopBinding)bind(component, view, R.layout.pop);
  }
}
