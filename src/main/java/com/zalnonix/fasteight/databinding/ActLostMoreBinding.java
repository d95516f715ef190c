/*
 * Declares typed references to the act_lost_more layout's views (a refresh layout, a search text
 * view, a status view, a tab layout and a RecyclerView), plus the static ways to create the
 * binding. Overloads without a component fetch DataBindingUtil's default component and delegate.
 * The others pass R.layout.act_lost_more to ViewDataBinding's inflateInternal or bind, which build
 * the concrete subclass. The subclass finds the views and passes them to the protected
 * constructor, which fixes them in final fields.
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

public abstract class ActLostMoreBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout contentView;

  @NonNull
  public final TextView etSearch;

  @NonNull
  public final MultipleStatusView msv;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final RecyclerView xrv;

  /**
   * Parameters are in alphabetical order of field name; ActLostMoreBindingImpl passes 0 for
   * _localFieldCount.
   */
  protected ActLostMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout contentView, TextView etSearch, MultipleStatusView msv, TabLayout tab,
      RecyclerView xrv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.etSearch = etSearch;
    this.msv = msv;
    this.tab = tab;
    this.xrv = xrv;
  }

  @NonNull
  public static ActLostMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActLostMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies layout parameters only and the view is not added to
    // it.
    return ViewDataBinding.<ActLostMoreBinding>inflateInternal(inflater, R.layout.act_lost_more, root, attachToRoot, component);
  }

  @NonNull
  public static ActLostMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActLostMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is returned detached, with no parent layout
    // parameters.
    return ViewDataBinding.<ActLostMoreBinding>inflateInternal(inflater, R.layout.act_lost_more, null, false, component);
  }

  @NonNull
  public static ActLostMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActLostMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated act_lost_more layout; bind chooses the binding class from
    // this layout id before the cast.
    return (ActLostMoreBinding)bind(component, view, R.layout.act_lost_more);
  }
}
