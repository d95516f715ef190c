/*
 * Abstract binding for the act_lf_main layout, exposing a CommonTabLayout and a FrameLayout.
 * Factories without a component argument pass DataBindingUtil.getDefaultComponent() to deprecated
 * twins. Those twins use ViewDataBinding.inflateInternal or bind with R.layout.act_lf_main, and
 * the concrete subclass passes the mapped views into the protected constructor.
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

public abstract class ActLfMainBinding extends ViewDataBinding {
  @NonNull
  public final CommonTabLayout tableLayout;

  @NonNull
  public final FrameLayout vpFragment;

  /**
   * The parameter order is tableLayout first, then vpFragment. The subclass must pass the matching
   * slots, 2 and 1, in that order.
   */
  protected ActLfMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTabLayout tableLayout, FrameLayout vpFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tableLayout = tableLayout;
    this.vpFragment = vpFragment;
  }

  @NonNull
  public static ActLfMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or only takes root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActLfMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActLfMainBinding>inflateInternal(inflater, R.layout.act_lf_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActLfMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the caller adds the returned root view to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActLfMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActLfMainBinding>inflateInternal(inflater, R.layout.act_lf_main, null, false, component);
  }

  @NonNull
  public static ActLfMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActLfMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned by the shared helper.
    return (ActLfMainBinding)bind(component, view, R.layout.act_lf_main);
  }
}
