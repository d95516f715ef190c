/*
 * Gives typed access to the act_notice_list layout. It exposes the layout's RecyclerView as
 * contentView and offers static factories that either inflate the layout or attach to a view that
 * is already inflated. Every factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.act_notice_list, and the data binding library picks the concrete binding for that
 * layout.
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

public abstract class ActNoticeListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contentView;

  /**
   * Takes the view already found in the layout; _localFieldCount is the number of observable
   * fields a subclass tracks.
   */
  protected ActNoticeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
  }

  @NonNull
  public static ActNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActNoticeListBinding>inflateInternal(inflater, R.layout.act_notice_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root gets no layout params from
    // a parent and the caller must add it to a hierarchy.
    return ViewDataBinding.<ActNoticeListBinding>inflateInternal(inflater, R.layout.act_notice_list, null, false, component);
  }

  public static ActNoticeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActNoticeListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActNoticeListBinding)bind(component, view, R.layout.act_notice_list);
  }
}
