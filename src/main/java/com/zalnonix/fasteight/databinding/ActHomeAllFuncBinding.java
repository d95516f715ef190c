/*
 * Abstract data-binding class for the act_home_all_func layout, holding its single RecyclerView as
 * the final field xrv. Callers obtain an instance through inflate, which creates the view tree
 * from the layout, or bind, which wraps an already inflated view. The overloads without a
 * component fill in DataBindingUtil's default component and delegate to the deprecated forms,
 * which call ViewDataBinding with the act_home_all_func layout id.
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

public abstract class ActHomeAllFuncBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView xrv;

  protected ActHomeAllFuncBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView xrv) {
    // The RecyclerView is supplied by the subclass after it has located the view in the tree, and
    // the final field is never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.xrv = xrv;
  }

  @NonNull
  public static ActHomeAllFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActHomeAllFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root, if given,
    // only supplies layout params.
    return ViewDataBinding.<ActHomeAllFuncBinding>inflateInternal(inflater, R.layout.act_home_all_func, root, attachToRoot, component);
  }

  @NonNull
  public static ActHomeAllFuncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActHomeAllFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActHomeAllFuncBinding>inflateInternal(inflater, R.layout.act_home_all_func, null, false, component);
  }

  @NonNull
  public static ActHomeAllFuncBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActHomeAllFuncBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call returns a generic ViewDataBinding for the given layout id, which is
    // narrowed to this type here.
    return (ActHomeAllFuncBinding)bind(component, view, R.layout.act_home_all_func);
  }
}
