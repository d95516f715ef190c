/*
 * Gives typed access to the three views of act_lost_search: a RecyclerView, an EditText and a
 * MultipleStatusView, each stored once in a final field. The static inflate and bind methods pass
 * R.layout.act_lost_search to ViewDataBinding, which creates the concrete binding. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the overload
 * that takes one.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.fasteight.R;
import com.classic.common.MultipleStatusView;

/**
 * ActLostSearchBindingImpl supplies the lookup that fills these fields.
 */
public abstract class ActLostSearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contentView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final MultipleStatusView msv;

  protected ActLostSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView contentView, EditText etSearch, MultipleStatusView msv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.etSearch = etSearch;
    this.msv = msv;
  }

  @NonNull
  public static ActLostSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; attachToRoot controls whether the new tree joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActLostSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A single call both inflates and binds act_lost_search.
    return ViewDataBinding.<ActLostSearchBinding>inflateInternal(inflater, R.layout.act_lost_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActLostSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActLostSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate a detached tree with no parent layout params.
    return ViewDataBinding.<ActLostSearchBinding>inflateInternal(inflater, R.layout.act_lost_search, null, false, component);
  }

  @NonNull
  public static ActLostSearchBinding bind(@NonNull View view) {
    // Fills in the default component for the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActLostSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated act_lost_search view; the cast narrows the base type that bind
    // returns.
    return (ActLostSearchBinding)bind(component, view, R.layout.act_lost_search);
  }
}
