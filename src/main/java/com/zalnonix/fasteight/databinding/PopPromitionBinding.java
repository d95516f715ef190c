/*
 * Gives typed access to the six views with ids in the pop_promition layout: two image views
 * (close, img) and four text views (content, left, right, title). The static inflate overloads
 * build the layout, and the bind overloads wrap a view that already exists. Both paths go through
 * ViewDataBinding with this layout's resource id and end in the concrete subclass, which finds the
 * views and passes them to the protected constructor. The fields are final and set once, so a
 * binding keeps the views it was built with.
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

public abstract class PopPromitionBinding extends ViewDataBinding {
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
   * Only a subclass calls this, with views it has already located. _localFieldCount tells the base
   * class how many observable fields it tracks, and the subclass passes 0.
   */
  protected PopPromitionBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static PopPromitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered through DataBindingUtil.setDefaultComponent, which is null
    // when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @NonNull
  @Deprecated
  public static PopPromitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopPromitionBinding>inflateInternal(inflater, R.layout.pop_promition, root, attachToRoot, component);
  }

  @NonNull
  public static PopPromitionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the inflated root stays detached, so the caller must add
    // getRoot() to a view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @NonNull
  @Deprecated
  public static PopPromitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopPromitionBinding>inflateInternal(inflater, R.layout.pop_promition, null, false, component);
  }

  @NonNull
  public static PopPromitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @NonNull
  @Deprecated
  public static PopPromitionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class result to this type, after checking against the pop_promition layout
    // id.
    return (PopPromitionBinding)bind(component, view, R.layout.pop_promition);
  }
}
