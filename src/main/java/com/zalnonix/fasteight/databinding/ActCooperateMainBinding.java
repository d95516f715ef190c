/*
 * Typed view holder for act_cooperate_main, exposing a CommonTabLayout and a FrameLayout and
 * providing the static inflate and bind entry points. Each short factory fills in the default
 * component from DataBindingUtil and forwards to a deprecated overload. That overload passes the
 * layout ID to the androidx data binding library, which picks the concrete subclass.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.zalnonix.fasteight.R;

public abstract class ActCooperateMainBinding extends ViewDataBinding {
  @NonNull
  public final CommonTabLayout tableLayout;

  @NonNull
  public final FrameLayout vpFragment;

  /**
   * Used only by the concrete subclass; it assigns the two views that subclass mapped from the
   * tree.
   */
  protected ActCooperateMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTabLayout tableLayout, FrameLayout vpFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tableLayout = tableLayout;
    this.vpFragment = vpFragment;
  }

  @NonNull
  public static ActCooperateMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActCooperateMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether or not attachToRoot is set, the binding is built for the newly inflated views, not
    // for root.
    return ViewDataBinding.<ActCooperateMainBinding>inflateInternal(inflater, R.layout.act_cooperate_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActCooperateMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActCooperateMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller has to attach the returned root view.
    return ViewDataBinding.<ActCooperateMainBinding>inflateInternal(inflater, R.layout.act_cooperate_main, null, false, component);
  }

  public static ActCooperateMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActCooperateMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a binding already attached to the view or creates one. The view should be the root of
    // an act_cooperate_main inflation.
    return (ActCooperateMainBinding)bind(component, view, R.layout.act_cooperate_main);
  }
}
