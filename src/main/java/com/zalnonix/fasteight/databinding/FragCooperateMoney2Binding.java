/*
 * Base type for the frag_cooperate_money_2 layout, exposing its refresh container, list and status
 * view as final public fields, with static ways to obtain a binding. Every inflate overload ends
 * in inflateInternal with R.layout.frag_cooperate_money_2. The overloads without a component fill
 * in DataBindingUtil's default component, and those without a parent pass null with attachToRoot
 * false. The bind overloads wrap a view that is already inflated, routing through
 * ViewDataBinding.bind and casting the result to this type.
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
import com.zalnonix.fasteight.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragCooperateMoney2Binding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout contentView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MultipleStatusView statusView;

  /**
   * Stores each view once in a final field, so the views cannot be swapped later; subclasses must
   * pass them in this parameter order: contentView, rv, statusView.
   */
  protected FragCooperateMoney2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout contentView, RecyclerView rv, MultipleStatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.rv = rv;
    this.statusView = statusView;
  }

  /**
   * Delegates to the four-argument form with the default component; root only supplies layout
   * parameters unless attachToRoot is true, in which case the inflated view is added to it.
   */
  @NonNull
  public static FragCooperateMoney2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragCooperateMoney2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragCooperateMoney2Binding>inflateInternal(inflater, R.layout.frag_cooperate_money_2, root, attachToRoot, component);
  }

  @NonNull
  public static FragCooperateMoney2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragCooperateMoney2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragCooperateMoney2Binding>inflateInternal(inflater, R.layout.frag_cooperate_money_2, null, false, component);
  }

  /**
   * For a view inflated elsewhere; it passes this layout's id on, and the cast on the result
   * throws ClassCastException if ViewDataBinding.bind returns some other binding type.
   */
  public static FragCooperateMoney2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragCooperateMoney2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragCooperateMoney2Binding)bind(component, view, R.layout.frag_cooperate_money_2);
  }
}
