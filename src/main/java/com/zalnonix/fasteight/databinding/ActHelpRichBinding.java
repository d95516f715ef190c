/*
 * Exposes the views of the act_help_rich layout as final fields of an abstract data-binding class:
 * a title TextView, a time TextView and a WebView. It also provides static factories to get an
 * instance. The inflate overloads without a component argument, and the single-argument bind,
 * fetch DataBindingUtil's default component and forward to their deprecated counterparts. Those
 * call ViewDataBinding's inflateInternal or bind with the act_help_rich layout id and cast the
 * result to this type.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.fasteight.R;

public abstract class ActHelpRichBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView web;

  protected ActHelpRichBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTime, TextView tvTitle, WebView web) {
    // The parent must be initialised with the component, root view and observed-field count before
    // the view fields are assigned; callers supply views already located in the inflated tree.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.web = web;
  }

  @NonNull
  public static ActHelpRichBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActHelpRichBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActHelpRichBinding>inflateInternal(inflater, R.layout.act_help_rich, root, attachToRoot, component);
  }

  @NonNull
  public static ActHelpRichBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActHelpRichBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated tree detached, so it gets no
    // layout params from a container.
    return ViewDataBinding.<ActHelpRichBinding>inflateInternal(inflater, R.layout.act_help_rich, null, false, component);
  }

  @NonNull
  public static ActHelpRichBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActHelpRichBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActHelpRichBinding)bind(component, view, R.layout.act_help_rich);
  }
}
