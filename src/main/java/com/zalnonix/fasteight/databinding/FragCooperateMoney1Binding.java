/*
 * Gives typed access to three views of frag_cooperate_money_1, and obtains an instance by
 * inflating that layout or by binding to an existing view from it. The short overloads fetch
 * DataBindingUtil's default component and pass it to the component-taking overloads. Those
 * overloads hand R.layout.frag_cooperate_money_1 to the ViewDataBinding helpers. A subclass
 * supplies the views through the protected constructor.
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
import com.zalnonix.fasteight.R;

public abstract class FragCooperateMoney1Binding extends ViewDataBinding {
  /**
   * The fields are final and set only by the constructor, so they point at the same views for the
   * binding's lifetime.
   */
  @NonNull
  public final SmartRefreshLayout contentView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MultipleStatusView statusView;

  protected FragCooperateMoney1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout contentView, RecyclerView rv, MultipleStatusView statusView) {
    // super must come first; it keeps the root view and the local field count before the fields
    // are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.rv = rv;
    this.statusView = statusView;
  }

  @NonNull
  public static FragCooperateMoney1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing true for attachToRoot adds the inflated root to root; false only uses root for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragCooperateMoney1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // DataBindingUtil inflates frag_cooperate_money_1 and creates the binding for its root, which
    // the type argument casts to this class.
    return ViewDataBinding.<FragCooperateMoney1Binding>inflateInternal(inflater, R.layout.frag_cooperate_money_1, root, attachToRoot, component);
  }

  @NonNull
  public static FragCooperateMoney1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragCooperateMoney1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root gets no layout parameters from its XML until the caller attaches
    // it.
    return ViewDataBinding.<FragCooperateMoney1Binding>inflateInternal(inflater, R.layout.frag_cooperate_money_1, null, false, component);
  }

  public static FragCooperateMoney1Binding bind(@NonNull View view) {
    // For views inflated outside data binding; view must be this layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragCooperateMoney1Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding that DataBindingUtil creates, and the cast assumes it is
    // this class.
    return (FragCooperateMoney1Binding)bind(component, view, R.layout.frag_cooperate_money_1);
  }
}
