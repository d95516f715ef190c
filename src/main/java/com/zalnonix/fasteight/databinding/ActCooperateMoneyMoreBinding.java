/*
 * Typed view holder for act_cooperate_money_more, exposing a RelativeLayout, a TabLayout, a
 * MultipleStatusView, a SmartRefreshLayout and a RecyclerView. The static inflate and bind methods
 * fill in the default component from DataBindingUtil and forward to deprecated overloads. Those
 * overloads pass the layout ID to the androidx data binding library, which constructs the concrete
 * subclass and sets all five fields.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.google.android.material.tabs.TabLayout;
import com.zalnonix.fasteight.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActCooperateMoneyMoreBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout contentView;

  @NonNull
  public final RelativeLayout llTab;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final TabLayout tab;

  /**
   * Only the concrete subclass calls this. Every view it passes comes from the inflated tree, and
   * the final fields never change afterwards.
   */
  protected ActCooperateMoneyMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout contentView, RelativeLayout llTab, RecyclerView rv,
      MultipleStatusView statusView, TabLayout tab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.llTab = llTab;
    this.rv = rv;
    this.statusView = statusView;
    this.tab = tab;
  }

  @NonNull
  public static ActCooperateMoneyMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, in which case no parent layout parameters apply and there is nothing to
    // attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActCooperateMoneyMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActCooperateMoneyMoreBinding>inflateInternal(inflater, R.layout.act_cooperate_money_more, root, attachToRoot, component);
  }

  @NonNull
  public static ActCooperateMoneyMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActCooperateMoneyMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null parent and no attaching.
    return ViewDataBinding.<ActCooperateMoneyMoreBinding>inflateInternal(inflater, R.layout.act_cooperate_money_more, null, false, component);
  }

  public static ActCooperateMoneyMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActCooperateMoneyMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already set on the view or creates one. The view should be the root of
    // an act_cooperate_money_more inflation.
    return (ActCooperateMoneyMoreBinding)bind(component, view, R.layout.act_cooperate_money_more);
  }
}
