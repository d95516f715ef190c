/*
 * Gives typed access to the nine id'd views of pop_recommend_line_time_filter: two buttons, a
 * frame layout, four text views and two recycler views. It has the same field set as the line
 * point filter binding but is tied to its own layout id. Static inflate overloads create the
 * layout, and bind overloads wrap an existing view. Either way, ViewDataBinding hands the work to
 * the concrete subclass, which finds the views and feeds them to the protected constructor. The
 * deprecated overloads accept the component as an Object, and the rest use DataBindingUtil's
 * default.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.fasteight.R;

public abstract class PopRecommendLineTimeFilterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTagTime;

  @NonNull
  public final TextView tvTagTime2;

  @NonNull
  public final TextView tvTitle;

  /**
   * xrv and xrv2 are distinct lists, and each needs its own adapter and layout manager from the
   * caller before it shows items.
   */
  @NonNull
  public final RecyclerView xrv;

  @NonNull
  public final RecyclerView xrv2;

  /**
   * Views are passed in alphabetical order of field name. The subclass maps its layout-ordered
   * slots onto this order.
   */
  protected PopRecommendLineTimeFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnClear, Button btnNext, FrameLayout flClose,
      TextView tvContent, TextView tvTagTime, TextView tvTagTime2, TextView tvTitle,
      RecyclerView xrv, RecyclerView xrv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.btnNext = btnNext;
    this.flClose = flClose;
    this.tvContent = tvContent;
    this.tvTagTime = tvTagTime;
    this.tvTagTime2 = tvTagTime2;
    this.tvTitle = tvTitle;
    this.xrv = xrv;
    this.xrv2 = xrv2;
  }

  @NonNull
  public static PopRecommendLineTimeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @NonNull
  @Deprecated
  public static PopRecommendLineTimeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view tree is added to root. When it is false, root only
    // provides layout parameters.
    return ViewDataBinding.<PopRecommendLineTimeFilterBinding>inflateInternal(inflater, R.layout.pop_recommend_line_time_filter, root, attachToRoot, component);
  }

  @NonNull
  public static PopRecommendLineTimeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @NonNull
  @Deprecated
  public static PopRecommendLineTimeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Leaves the inflated root without a parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<PopRecommendLineTimeFilterBinding>inflateInternal(inflater, R.layout.pop_recommend_line_time_filter, null, false, component);
  }

  @NonNull
  public static PopRecommendLineTimeFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @NonNull
  @Deprecated
  public static PopRecommendLineTimeFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class result to this type, using the pop_recommend_line_time_filter id.
    return (PopRecommendLineTimeFilterBinding)bind(component, view, R.layout.pop_recommend_line_time_filter);
  }
}
