/*
 * Exposes two LinearLayout views of act_help, ly110 and ly120, as public final fields and provides
 * the static inflate and bind entry points for that layout. Each overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to a deprecated overload that accepts the
 * component as Object. Those overloads in turn call inflateInternal or bind with
 * R.layout.act_help, and a subclass supplies the views through the protected constructor.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.fasteight.R;

public abstract class ActHelpBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ly110;

  @NonNull
  public final LinearLayout ly120;

  protected ActHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ly110, LinearLayout ly120) {
    // The superclass stores the component, the root and the count of watched observables.
    super(_bindingComponent, _root, _localFieldCount);
    this.ly110 = ly110;
    this.ly120 = ly120;
  }

  @NonNull
  public static ActHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root supplies layout params and is attached to only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActHelpBinding>inflateInternal(inflater, R.layout.act_help, root, attachToRoot, component);
  }

  @NonNull
  public static ActHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root outside any hierarchy.
    return ViewDataBinding.<ActHelpBinding>inflateInternal(inflater, R.layout.act_help, null, false, component);
  }

  @NonNull
  public static ActHelpBinding bind(@NonNull View view) {
    // Wraps an existing act_help tree rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for a view from the act_help layout id passed alongside it.
    return (ActHelpBinding)bind(component, view, R.layout.act_help);
  }
}
