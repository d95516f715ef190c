/*
 * Exposes the act_recommended layout's TabLayout, MultipleStatusView, SmartRefreshLayout and
 * RecyclerView as typed fields, and provides the static inflate and bind methods for that layout.
 * All overloads end in either inflateInternal or the base bind with R.layout.act_recommended. The
 * non-deprecated ones substitute DataBindingUtil.getDefaultComponent() for the component argument.
 * The four fields are set once by the constructor and never reassigned.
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

import com.classic.common.MultipleStatusView;
import com.google.android.material.tabs.TabLayout;
import com.zalnonix.fasteight.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActRecommendedBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout contentView;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final RecyclerView xrv;

  /**
   * Stores the views exactly as given; the subclass supplies them from its id-to-slot table in
   * this parameter order.
   */
  protected ActRecommendedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout contentView, MultipleStatusView statusView, TabLayout tab,
      RecyclerView xrv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.statusView = statusView;
    this.tab = tab;
    this.xrv = xrv;
  }

  @NonNull
  public static ActRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the new tree is added to
    // root or only measured against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.act_recommended and returns the binding that data binding builds for it;
    // the component is forwarded unchanged.
    return ViewDataBinding.<ActRecommendedBinding>inflateInternal(inflater, R.layout.act_recommended, root, attachToRoot, component);
  }

  @NonNull
  public static ActRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave attaching the root view to the caller.
    return ViewDataBinding.<ActRecommendedBinding>inflateInternal(inflater, R.layout.act_recommended, null, false, component);
  }

  public static ActRecommendedBinding bind(@NonNull View view) {
    // Wraps an existing view tree of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActRecommendedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from act_recommended.
    return (ActRecommendedBinding)bind(component, view, R.layout.act_recommended);
  }
}
