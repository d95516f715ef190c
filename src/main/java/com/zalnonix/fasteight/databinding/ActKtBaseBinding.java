/*
 * Abstract binding for the act_kt_base layout. It holds final references to an included actionbar
 * binding, a root LinearLayout and a content RelativeLayout. Static factories either inflate the
 * layout or wrap a view that is already inflated. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin calls
 * ViewDataBinding.inflateInternal or bind with R.layout.act_kt_base, and the library's layout
 * lookup then builds the concrete subclass, which fills these fields through the protected
 * constructor.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.fasteight.R;

public abstract class ActKtBaseBinding extends ViewDataBinding {
  @NonNull
  public final LayoutActionbarBinding includeToolbar;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * Subclasses pass views already pulled from the inflated tree. _localFieldCount tells the base
   * class how many observable slots to track for change callbacks.
   */
  protected ActKtBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutActionbarBinding includeToolbar, LinearLayout llRoot, RelativeLayout rlContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.llRoot = llRoot;
    this.rlContent = rlContent;
  }

  @NonNull
  public static ActKtBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated tree, and attachToRoot decides whether the
    // tree is also added to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActKtBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActKtBaseBinding>inflateInternal(inflater, R.layout.act_kt_base, root, attachToRoot, component);
  }

  @NonNull
  public static ActKtBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root view must later be added to a
    // container by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActKtBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActKtBaseBinding>inflateInternal(inflater, R.layout.act_kt_base, null, false, component);
  }

  @NonNull
  public static ActKtBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActKtBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the shared helper returns the general ViewDataBinding type.
    return (ActKtBaseBinding)bind(component, view, R.layout.act_kt_base);
  }
}
