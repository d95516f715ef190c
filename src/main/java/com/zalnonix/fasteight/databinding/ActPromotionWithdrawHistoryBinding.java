/*
 * Holds the views of the act_promotion_withdraw_history layout: a TabLayout, a MultipleStatusView,
 * a SmartRefreshLayout stored as contentView and a RecyclerView stored as xrv. The static inflate
 * and bind overloads differ only in whether a parent, an attach flag and a component are given.
 * All of them end in ViewDataBinding calls keyed by R.layout.act_promotion_withdraw_history, and
 * the resulting instance has every field set by the constructor.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalnonix.fasteight.R;

public abstract class ActPromotionWithdrawHistoryBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout contentView;

  @NonNull
  public final MultipleStatusView msv;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final RecyclerView xrv;

  /**
   * Stores the views exactly as passed, in the order contentView, msv, tab, xrv, each of a
   * different type.
   */
  protected ActPromotionWithdrawHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout contentView, MultipleStatusView msv, TabLayout tab,
      RecyclerView xrv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.msv = msv;
    this.tab = tab;
    this.xrv = xrv;
  }

  @NonNull
  public static ActPromotionWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which a caller would otherwise pass to the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPromotionWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActPromotionWithdrawHistoryBinding>inflateInternal(inflater, R.layout.act_promotion_withdraw_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActPromotionWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPromotionWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActPromotionWithdrawHistoryBinding>inflateInternal(inflater, R.layout.act_promotion_withdraw_history, null, false, component);
  }

  public static ActPromotionWithdrawHistoryBinding bind(@NonNull View view) {
    // Binds an existing view rather than inflating one; the default component is supplied the same
    // way.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActPromotionWithdrawHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActPromotionWithdrawHistoryBinding)bind(component, view, R.layout.act_promotion_withdraw_history);
  }
}
