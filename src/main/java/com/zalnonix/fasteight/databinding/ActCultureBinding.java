/*
 * Gives typed, final access to the four id-bearing views of the act_culture layout, one of them a
 * Banner from the com.youth.banner library. It also offers static factories that inflate that
 * layout or wrap an existing root. Each path ends in the ViewDataBinding base class, which builds
 * the concrete subclass and passes the views it found to the protected constructor.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.fasteight.R;
import com.youth.banner.Banner;

public abstract class ActCultureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ScrollView srcoll;

  /**
   * Typed as the library's Banner class, so the subclass casts to it and that library must be on
   * the classpath.
   */
  @NonNull
  public final Banner topBanner;

  /**
   * Views arrive in alphabetical field order, and the subclass must pass them in exactly this
   * order.
   */
  protected ActCultureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, ImageView ivBottom, ScrollView srcoll, Banner topBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.ivBottom = ivBottom;
    this.srcoll = srcoll;
    this.topBanner = topBanner;
  }

  @NonNull
  public static ActCultureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCultureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActCultureBinding>inflateInternal(inflater, R.layout.act_culture, root, attachToRoot, component);
  }

  @NonNull
  public static ActCultureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCultureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, which leaves the caller to place the root.
    return ViewDataBinding.<ActCultureBinding>inflateInternal(inflater, R.layout.act_culture, null, false, component);
  }

  public static ActCultureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActCultureBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root inflated from act_culture, since that layout id decides which
    // binding the base class builds.
    return (ActCultureBinding)bind(component, view, R.layout.act_culture);
  }
}
