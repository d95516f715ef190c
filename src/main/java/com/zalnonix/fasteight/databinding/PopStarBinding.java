/*
 * Exposes the single RecyclerView of the pop_star layout and the static factories that inflate
 * pop_star or bind an existing view of it. The non-deprecated overloads pass DataBindingUtil's
 * default component to their deprecated counterparts, which call ViewDataBinding's shared helpers
 * with R.layout.pop_star. The concrete subclass returned by those helpers supplies the view
 * through the protected constructor.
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

public abstract class PopStarBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView xrv;

  /**
   * The subclass passes in the RecyclerView it found in the inflated tree; this class does no
   * lookup of its own.
   */
  protected PopStarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView xrv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.xrv = xrv;
  }

  @NonNull
  public static PopStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; when false, root only shapes its
    // layout parameters.
    return ViewDataBinding.<PopStarBinding>inflateInternal(inflater, R.layout.pop_star, root, attachToRoot, component);
  }

  @NonNull
  public static PopStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree: no parent is given and attachToRoot is false, so adding the root to
    // a screen is up to the caller.
    return ViewDataBinding.<PopStarBinding>inflateInternal(inflater, R.layout.pop_star, null, false, component);
  }

  @NonNull
  public static PopStarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopStarBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper looks up the binding class by R.layout.pop_star, so the view should come from
    // that layout.
    return (PopStarBinding)bind(component, view, R.layout.pop_star);
  }
}
