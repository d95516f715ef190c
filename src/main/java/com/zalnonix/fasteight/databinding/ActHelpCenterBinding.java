/*
 * Exposes four views of act_help_center as public final fields and provides the static inflate and
 * bind entry points for that layout. The four are an ImageView, a FrameLayout and two
 * RecyclerViews, xrv and xrvBanner. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload that takes the
 * component as Object. Those overloads call inflateInternal or bind with R.layout.act_help_center,
 * and a subclass fills the fields through the protected constructor.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.fasteight.R;

public abstract class ActHelpCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bg;

  @NonNull
  public final FrameLayout fyBack;

  @NonNull
  public final RecyclerView xrv;

  @NonNull
  public final RecyclerView xrvBanner;

  protected ActHelpCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bg, FrameLayout fyBack, RecyclerView xrv, RecyclerView xrvBanner) {
    // The superclass keeps the component, the root and the watched-observable count before the
    // four view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.fyBack = fyBack;
    this.xrv = xrv;
    this.xrvBanner = xrvBanner;
  }

  @NonNull
  public static ActHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. A non-null root supplies layout params, and
    // attachToRoot decides whether the tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActHelpCenterBinding>inflateInternal(inflater, R.layout.act_help_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent path returns a detached root that the caller must add to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean no container layout params and no attachment.
    return ViewDataBinding.<ActHelpCenterBinding>inflateInternal(inflater, R.layout.act_help_center, null, false, component);
  }

  @NonNull
  public static ActHelpCenterBinding bind(@NonNull View view) {
    // Wraps an act_help_center tree that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActHelpCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to ActHelpCenterBinding depends on the act_help_center layout id passed with the
    // view.
    return (ActHelpCenterBinding)bind(component, view, R.layout.act_help_center);
  }
}
