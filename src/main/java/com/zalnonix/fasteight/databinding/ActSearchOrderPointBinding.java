/*
 * Gives typed access to the act_search_order_point layout: an XEditText edtWhere, a
 * MultipleStatusView statusView, a SmartRefreshLayout contentView and a RecyclerView rvSearch, all
 * final and set once by the constructor. Each static factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.act_search_order_point, and the
 * non-deprecated ones only add DataBindingUtil's default component.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xw.repo.XEditText;
import com.zalnonix.fasteight.R;

public abstract class ActSearchOrderPointBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout contentView;

  @NonNull
  public final XEditText edtWhere;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final MultipleStatusView statusView;

  /**
   * Parameter order is contentView, edtWhere, rvSearch, statusView; a subclass passes its mapped
   * views in this order.
   */
  protected ActSearchOrderPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout contentView, XEditText edtWhere, RecyclerView rvSearch,
      MultipleStatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.edtWhere = edtWhere;
    this.rvSearch = rvSearch;
    this.statusView = statusView;
  }

  @NonNull
  public static ActSearchOrderPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot true the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSearchOrderPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type, while the layout id determines which concrete
    // binding the library builds.
    return ViewDataBinding.<ActSearchOrderPointBinding>inflateInternal(inflater, R.layout.act_search_order_point, root, attachToRoot, component);
  }

  @NonNull
  public static ActSearchOrderPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSearchOrderPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActSearchOrderPointBinding>inflateInternal(inflater, R.layout.act_search_order_point, null, false, component);
  }

  public static ActSearchOrderPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSearchOrderPointBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type; view is expected to be the root of this layout.
    return (ActSearchOrderPointBinding)bind(component, view, R.layout.act_search_order_point);
  }
}
