/*
 * Exposes the views of the frag_lost_home layout as public final fields and gives static factories
 * that either inflate that layout or wrap a view already inflated from it. Every factory ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.frag_lost_home. That call builds the
 * concrete binding and fills these fields, so callers get typed access to the eight views without
 * looking each one up by id.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.zalnonix.fasteight.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragLostHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final SmartRefreshLayout contentView;

  @NonNull
  public final ImageView found;

  @NonNull
  public final ImageView header;

  @NonNull
  public final ImageView lost;

  @NonNull
  public final MultipleStatusView msv;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final RecyclerView xrv;

  /**
   * Stores the views handed in by the subclass; the parameters come in alphabetical order, and
   * _localFieldCount tells the base class how many observable fields it must track.
   */
  protected FragLostHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, SmartRefreshLayout contentView, ImageView found, ImageView header,
      ImageView lost, MultipleStatusView msv, TextView tvMore, RecyclerView xrv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.contentView = contentView;
    this.found = found;
    this.header = header;
    this.lost = lost;
    this.msv = msv;
    this.tvMore = tvMore;
    this.xrv = xrv;
  }

  @NonNull
  public static FragLostHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, so this overload behaves like the
    // four-argument one without the caller having to pass a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragLostHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and may be null, as LayoutInflater does.
    return ViewDataBinding.<FragLostHomeBinding>inflateInternal(inflater, R.layout.frag_lost_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragLostHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the layout is inflated with no parent and not attached, so the caller must
    // place the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragLostHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here is what makes the root unattached and leaves its layout
    // parameters to whoever adds it.
    return ViewDataBinding.<FragLostHomeBinding>inflateInternal(inflater, R.layout.frag_lost_home, null, false, component);
  }

  public static FragLostHomeBinding bind(@NonNull View view) {
    // The view must be the root of an inflated frag_lost_home; the default component is used as in
    // the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragLostHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding for this layout id, and the cast narrows the result to this
    // type.
    return (FragLostHomeBinding)bind(component, view, R.layout.frag_lost_home);
  }
}
