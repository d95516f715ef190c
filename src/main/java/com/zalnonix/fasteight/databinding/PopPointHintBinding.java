/*
 * Exposes the views of the pop_point_hint layout as typed final fields: a Banner from the
 * com.youth.banner library, a close image and a recycler view. It provides static factories to
 * inflate the layout or bind a view already inflated from it. Overloads without a component add
 * DataBindingUtil.getDefaultComponent() and forward to deprecated ones. Those give
 * R.layout.pop_point_hint to ViewDataBinding to create the concrete subclass.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;
import com.zalnonix.fasteight.R;

public abstract class PopPointHintBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView rv;

  /**
   * The three views are stored in parameter order (banner, close, rv), which the subclass must
   * match.
   */
  protected PopPointHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ImageView close, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.close = close;
    this.rv = rv;
  }

  @NonNull
  public static PopPointHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root at once; false leaves only its layout
    // params applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopPointHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopPointHintBinding>inflateInternal(inflater, R.layout.pop_point_hint, root, attachToRoot, component);
  }

  @NonNull
  public static PopPointHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopPointHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopPointHintBinding>inflateInternal(inflater, R.layout.pop_point_hint, null, false, component);
  }

  public static PopPointHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopPointHintBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding class from R.layout.pop_point_hint, so the view
    // should be that layout's root for the cast to hold.
    return (PopPointHintBinding)bind(component, view, R.layout.pop_point_hint);
  }
}
