/*
 * Holds the RecyclerView, MultipleStatusView and TextView of the act_welfare layout as final
 * public fields, and offers static inflate and bind methods to obtain an instance. The
 * non-deprecated overloads add DataBindingUtil's default component and forward to the deprecated
 * ones. Those pass R.layout.act_welfare to the ViewDataBinding helpers so the matching binding
 * class is built.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.zalnonix.fasteight.R;

public abstract class ActWelfareBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contentView;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount tells the base class how many observable fields to watch; the subclass passes
   * 0.
   */
  protected ActWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView contentView, MultipleStatusView statusView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.statusView = statusView;
    this.title = title;
  }

  @NonNull
  public static ActWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root, and the binding for the inflated layout
    // is still returned.
    return ViewDataBinding.<ActWelfareBinding>inflateInternal(inflater, R.layout.act_welfare, root, attachToRoot, component);
  }

  @NonNull
  public static ActWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActWelfareBinding>inflateInternal(inflater, R.layout.act_welfare, null, false, component);
  }

  public static ActWelfareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActWelfareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the helper building a binding for R.layout.act_welfare from view.
    return (ActWelfareBinding)bind(component, view, R.layout.act_welfare);
  }
}
