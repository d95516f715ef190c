/*
 * Holds typed references to nine views of the layout R.layout.act_select_city and offers static
 * ways to create that binding. Each inflate overload without a component argument looks up the
 * default binding component and passes it to the overload that takes one. That overload inflates
 * the layout through ViewDataBinding. bind wraps a view tree that was already inflated from the
 * same layout. The protected constructor only stores the views it receives in final fields, so a
 * subclass must find them all before calling it.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.zalnonix.fasteight.R;
import com.zalnonix.fasteight.widget.SideBar;

public abstract class ActSelectCityBinding extends ViewDataBinding {
  @NonNull
  public final TextView city;

  @NonNull
  public final EditText et;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView refresh;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final SideBar sidebar;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final TextView tag;

  /**
   * _localFieldCount is the number of observed fields the base class tracks; the concrete subclass
   * passes 0 here.
   */
  protected ActSelectCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView city, EditText et, TextView hint, TextView refresh, RecyclerView rv,
      RecyclerView rvHistory, SideBar sidebar, MultipleStatusView statusView, TextView tag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.city = city;
    this.et = et;
    this.hint = hint;
    this.refresh = refresh;
    this.rv = rv;
    this.rvHistory = rvHistory;
    this.sidebar = sidebar;
    this.statusView = statusView;
    this.tag = tag;
  }

  @NonNull
  public static ActSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout parameters, and a null root gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActSelectCityBinding>inflateInternal(inflater, R.layout.act_select_city, root, attachToRoot, component);
  }

  @NonNull
  public static ActSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    // The component overload below passes a null parent and attachToRoot false, so the returned
    // tree is detached from any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActSelectCityBinding>inflateInternal(inflater, R.layout.act_select_city, null, false, component);
  }

  public static ActSelectCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSelectCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from act_select_city, whose layout id the base
    // bind uses to choose the binding class.
    return (ActSelectCityBinding)bind(component, view, R.layout.act_select_city);
  }
}
