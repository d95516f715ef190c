/*
 * Holds a typed, final handle to the single RecyclerView xrv of the distance layout, and offers
 * static inflate and bind entry points. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads reach the base bind,
 * whose result is cast. The shorter overloads add DataBindingUtil's default component. The
 * implementation class gives the constructor the view it found.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.fasteight.R;

/**
 * Abstract; construction from a real tree is done by the implementation subclass.
 */
public abstract class PopDistanceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView xrv;

  /**
   * One view, stored as given; the local field count is passed on to the base class.
   */
  protected PopDistanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView xrv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.xrv = xrv;
  }

  /**
   * Inflates under an optional parent using the default component.
   */
  @NonNull
  public static PopDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, but it does the parented inflation; null component allowed.
   */
  @Deprecated
  @NonNull
  public static PopDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopDistanceBinding>inflateInternal(inflater, R.layout.pop_distance, root, attachToRoot, component);
  }

  /**
   * Parentless form; the root is created detached.
   */
  @NonNull
  public static PopDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopDistanceBinding>inflateInternal(inflater, R.layout.pop_distance, null, false, component);
  }

  /**
   * Wraps an already inflated root of this layout.
   */
  public static PopDistanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopDistanceBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast assumes the layout id matched.
    return (PopDistanceBinding)bind(component, view, R.layout.pop_distance);
  }
}
