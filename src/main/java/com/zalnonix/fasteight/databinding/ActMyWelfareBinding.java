/*
 * Gives typed access to the three views of act_my_welfare: a SmartRefreshLayout, a RecyclerView
 * and a MultipleStatusView, each stored once in a final field. The static inflate and bind methods
 * pass R.layout.act_my_welfare to ViewDataBinding, which creates the concrete binding. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent() and delegate to the
 * overload that takes one.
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

import com.zalnonix.fasteight.R;
import com.classic.common.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * ActMyWelfareBindingImpl performs the lookup that fills these fields.
 */
public abstract class ActMyWelfareBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout contentView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MultipleStatusView statusView;

  /**
   * Views are stored as given, in field order, so each argument must be non-null for the annotated
   * fields.
   */
  protected ActMyWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout contentView, RecyclerView rv, MultipleStatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.rv = rv;
    this.statusView = statusView;
  }

  @NonNull
  public static ActMyWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component; attachToRoot decides whether the new tree joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActMyWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates act_my_welfare and binds it in one call, typed by the explicit type argument.
    return ViewDataBinding.<ActMyWelfareBinding>inflateInternal(inflater, R.layout.act_my_welfare, root, attachToRoot, component);
  }

  @NonNull
  public static ActMyWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActMyWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false produce a detached tree.
    return ViewDataBinding.<ActMyWelfareBinding>inflateInternal(inflater, R.layout.act_my_welfare, null, false, component);
  }

  @NonNull
  public static ActMyWelfareBinding bind(@NonNull View view) {
    // Fills in the default component for the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActMyWelfareBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated act_my_welfare view; the cast narrows the base type.
    return (ActMyWelfareBinding)bind(component, view, R.layout.act_my_welfare);
  }
}
