/*
 * Exposes the RecyclerView rv and the Button sure from the pop_select_cooperate_card layout as
 * final fields. It also gives static factories that either inflate that layout or attach to a view
 * already inflated from it. The overloads lacking a component argument insert
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which are the only
 * ones that reach ViewDataBinding. The fields are assigned once in the constructor and never
 * change afterwards.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.fasteight.R;

public abstract class PopSelectCooperateCardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Button sure;

  /**
   * The subclass calls this after locating both views, so rv and sure are set before any caller
   * can read them; _localFieldCount is passed straight to ViewDataBinding.
   */
  protected PopSelectCooperateCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv, Button sure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.sure = sure;
  }

  @NonNull
  public static PopSelectCooperateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new tree is added to root before the binding is returned; with
    // a null root it stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @NonNull
  @Deprecated
  public static PopSelectCooperateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal asks DataBindingUtil to inflate pop_select_cooperate_card and build the
    // binding class registered for that layout id.
    return ViewDataBinding.<PopSelectCooperateCardBinding>inflateInternal(inflater, R.layout.pop_select_cooperate_card, root, attachToRoot, component);
  }

  @NonNull
  public static PopSelectCooperateCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller decides where the returned root view goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @NonNull
  @Deprecated
  public static PopSelectCooperateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false keep the inflated root unattached and without parent-derived layout params.
    return ViewDataBinding.<PopSelectCooperateCardBinding>inflateInternal(inflater, R.layout.pop_select_cooperate_card, null, false, component);
  }

  @NonNull
  public static PopSelectCooperateCardBinding bind(@NonNull View view) {
    // Use this for a view already inflated from pop_select_cooperate_card; no new views are
    // created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @NonNull
  @Deprecated
  public static PopSelectCooperateCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class DataBindingUtil constructs for the view before the
    // cast narrows it.
    return (PopSelectCooperateCardBinding)bind(component, view, R.layout.pop_select_cooperate_card);
  }
}
