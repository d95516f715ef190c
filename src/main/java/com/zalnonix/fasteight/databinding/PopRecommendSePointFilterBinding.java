/*
 * Gives typed access to three id'd views of pop_recommend_se_point_filter: a frame layout and two
 * recycler views. The static inflate overloads build the layout, and the bind overloads wrap a
 * view that already exists. Both reach ViewDataBinding with this layout id and finish in the
 * concrete subclass, which passes the three views to the protected constructor. The deprecated
 * overloads take the component as an Object, and the others use DataBindingUtil's default.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.fasteight.R;

public abstract class PopRecommendSePointFilterBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flClose;

  /**
   * xrv and xrv2 are separate RecyclerView instances, and each shows items only after the caller
   * sets its adapter and layout manager.
   */
  @NonNull
  public final RecyclerView xrv;

  @NonNull
  public final RecyclerView xrv2;

  /**
   * Views arrive in alphabetical order of field name, which here matches the slot order 1 to 3
   * used by the subclass.
   */
  protected PopRecommendSePointFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flClose, RecyclerView xrv, RecyclerView xrv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flClose = flClose;
    this.xrv = xrv;
    this.xrv2 = xrv2;
  }

  @NonNull
  public static PopRecommendSePointFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @NonNull
  @Deprecated
  public static PopRecommendSePointFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the view is added to root. When it is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<PopRecommendSePointFilterBinding>inflateInternal(inflater, R.layout.pop_recommend_se_point_filter, root, attachToRoot, component);
  }

  @NonNull
  public static PopRecommendSePointFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @NonNull
  @Deprecated
  public static PopRecommendSePointFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back detached, so the caller must place getRoot() into a parent.
    return ViewDataBinding.<PopRecommendSePointFilterBinding>inflateInternal(inflater, R.layout.pop_recommend_se_point_filter, null, false, component);
  }

  @NonNull
  public static PopRecommendSePointFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @NonNull
  @Deprecated
  public static PopRecommendSePointFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class result to this type, checked against the pop_recommend_se_point_filter
    // id.
    return (PopRecommendSePointFilterBinding)bind(component, view, R.layout.pop_recommend_se_point_filter);
  }
}
