/*
 * Holds typed references to the nine views of the pop_splash layout and offers static factories
 * that either inflate that layout or wrap a view already inflated from it. Every factory ends in a
 * ViewDataBinding helper keyed by R.layout.pop_splash, and the concrete subclass built there fills
 * these fields through the protected constructor. The fields are final, so a binding keeps the
 * same view objects for its whole life.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.fasteight.R;

public abstract class PopSplashBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final CheckBox cbRule;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final TextView desc;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView ok;

  @NonNull
  public final ConstraintLayout sure;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView web;

  /**
   * Only subclasses call this; the local field count goes straight to ViewDataBinding, and each
   * view argument must already come from the root's tree, because no lookup by id happens here.
   */
  protected PopSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, CheckBox cbRule, ConstraintLayout cl, TextView desc, LinearLayout ll,
      TextView ok, ConstraintLayout sure, TextView title, WebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.cbRule = cbRule;
    this.cl = cl;
    this.desc = desc;
    this.ll = ll;
    this.ok = ok;
    this.sure = sure;
    this.title = title;
    this.web = web;
  }

  @NonNull
  public static PopSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, so callers that never set one get the same result as the
    // deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopSplashBinding>inflateInternal(inflater, R.layout.pop_splash, root, attachToRoot, component);
  }

  @NonNull
  public static PopSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated tree comes back detached and the
    // caller must add binding.getRoot() to a container itself.
    return ViewDataBinding.<PopSplashBinding>inflateInternal(inflater, R.layout.pop_splash, null, false, component);
  }

  @NonNull
  public static PopSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing pop_splash view instead of inflating a new one; the shared bind helper
    // chooses the binding class from the layout id passed here.
    return (PopSplashBinding)bind(component, view, R.layout.pop_splash);
  }
}
