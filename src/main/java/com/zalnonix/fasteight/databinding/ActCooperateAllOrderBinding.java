/*
 * Holds the views of the act_cooperate_all_order layout: a pull-to-refresh container, a status
 * view, a RecyclerView, a TabLayout and two text views, each as a final field. It offers static
 * inflate and bind factories. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.act_cooperate_all_order. Those calls go through the mappers added in
 * androidx.databinding.DataBinderMapperImpl to reach the concrete subclass, which looks the views
 * up and passes them to the constructor here.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.fasteight.R;
import com.classic.common.MultipleStatusView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActCooperateAllOrderBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout contentView;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView money;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final TabLayout tab;

  /**
   * Takes views the subclass has already found and cast. The parameters must stay in the order the
   * subclass passes them. If they were reordered without changing the subclass, a view would land
   * in the wrong field or fail its cast. The subclass passes zero for _localFieldCount, so no
   * observable fields are tracked.
   */
  protected ActCooperateAllOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout contentView, TextView count, TextView money, RecyclerView rv,
      MultipleStatusView statusView, TabLayout tab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.count = count;
    this.money = money;
    this.rv = rv;
    this.statusView = statusView;
    this.tab = tab;
  }

  @NonNull
  public static ActCooperateAllOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which is null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActCooperateAllOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With a non-null root and false,
    // root only supplies layout parameters for the tree's top view.
    return ViewDataBinding.<ActCooperateAllOrderBinding>inflateInternal(inflater, R.layout.act_cooperate_all_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActCooperateAllOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the top view's layout_ attributes have no parent to apply to until
    // the caller adds the view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActCooperateAllOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActCooperateAllOrderBinding>inflateInternal(inflater, R.layout.act_cooperate_all_order, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout's tree instead of inflating a new one.
   */
  @NonNull
  public static ActCooperateAllOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActCooperateAllOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view was inflated from act_cooperate_all_order, because the mapper
    // then returns this class's concrete subclass.
    return (ActCooperateAllOrderBinding)bind(component, view, R.layout.act_cooperate_all_order);
  }
}
