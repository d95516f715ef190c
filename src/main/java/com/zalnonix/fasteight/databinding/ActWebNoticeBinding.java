/*
 * Gives typed access to four views of the act_web_notice layout (back, time, title and web). It
 * also supplies the static inflate and bind entry points that create or wrap such a tree.
 * Overloads taking no component fill in DataBindingUtil's default component and defer to the
 * deprecated forms, which call ViewDataBinding's inflateInternal or bind with
 * R.layout.act_web_notice.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.fasteight.R;

public abstract class ActWebNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView web;

  /**
   * Parameters are in field order, not in the order of the views' slots, so subclasses must map
   * each slot to the right position.
   */
  protected ActWebNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView time, TextView title, WebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.time = time;
    this.title = title;
    this.web = web;
  }

  @NonNull
  public static ActWebNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActWebNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActWebNoticeBinding>inflateInternal(inflater, R.layout.act_web_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ActWebNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActWebNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ActWebNoticeBinding>inflateInternal(inflater, R.layout.act_web_notice, null, false, component);
  }

  public static ActWebNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActWebNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActWebNoticeBinding)bind(component, view, R.layout.act_web_notice);
  }
}
