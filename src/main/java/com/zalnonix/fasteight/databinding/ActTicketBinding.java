/*
 * Exposes six views of the act_ticket layout as typed final fields: a TabLayout, a LinearLayout,
 * two TextViews, a MultipleStatusView and a RecyclerView. Static factories return a binding for
 * that layout. Inflate overloads end in ViewDataBinding.inflateInternal and bind overloads end in
 * ViewDataBinding.bind, both with R.layout.act_ticket. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.google.android.material.tabs.TabLayout;
import com.zalnonix.fasteight.R;

public abstract class ActTicketBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contentView;

  @NonNull
  public final LinearLayout lyFilter;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tvFilterPeople;

  @NonNull
  public final TextView tvFilterTime;

  /**
   * Views arrive in the order contentView, lyFilter, statusView, tab, tvFilterPeople,
   * tvFilterTime. A subclass has to follow that order, because tvFilterPeople and tvFilterTime
   * share a type and a swap between them would still compile.
   */
  protected ActTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView contentView, LinearLayout lyFilter, MultipleStatusView statusView, TabLayout tab,
      TextView tvFilterPeople, TextView tvFilterTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.lyFilter = lyFilter;
    this.statusView = statusView;
    this.tab = tab;
    this.tvFilterPeople = tvFilterPeople;
    this.tvFilterTime = tvFilterTime;
  }

  @NonNull
  public static ActTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When a parent is given and attachToRoot is true, the root is added to that parent; when
    // attachToRoot is false, the parent only supplies layout parameters.
    return ViewDataBinding.<ActTicketBinding>inflateInternal(inflater, R.layout.act_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static ActTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActTicketBinding>inflateInternal(inflater, R.layout.act_ticket, null, false, component);
  }

  public static ActTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an act_ticket layout.
    return (ActTicketBinding)bind(component, view, R.layout.act_ticket);
  }
}
