/*
 * Gives typed access to the two views of act_main: a CommonTabLayout and a FrameLayout. The static
 * inflate and bind methods hand R.layout.act_main to ViewDataBinding and return the concrete
 * binding it creates. The calls without a component use DataBindingUtil.getDefaultComponent() and
 * forward to the overload that takes one.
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

import com.zalnonix.fasteight.R;
import com.flyco.tablayout.CommonTabLayout;

/**
 * ActMainBindingImpl finds the views that fill these fields.
 */
public abstract class ActMainBinding extends ViewDataBinding {
  @NonNull
  public final CommonTabLayout tableLayout;

  @NonNull
  public final FrameLayout vpFragment;

  /**
   * Stores the views as given; they must be non-null to honour the field annotations.
   */
  protected ActMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTabLayout tableLayout, FrameLayout vpFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tableLayout = tableLayout;
    this.vpFragment = vpFragment;
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component; attachToRoot decides whether the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates act_main and binds it in one step.
    return ViewDataBinding.<ActMainBinding>inflateInternal(inflater, R.layout.act_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached tree.
    return ViewDataBinding.<ActMainBinding>inflateInternal(inflater, R.layout.act_main, null, false, component);
  }

  @NonNull
  public static ActMainBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from act_main, narrowing the result with a cast.
    return (ActMainBinding)bind(component, view, R.layout.act_main);
  }
}
