/*
 * Declares typed references to the act_lost_detail layout's nine views (a banner, a button, a
 * bottom LinearLayout and six text views), together with the static inflate and bind entry points.
 * Overloads without a component use DataBindingUtil's default component and delegate. The others
 * pass R.layout.act_lost_detail to ViewDataBinding's inflateInternal or bind, which build the
 * concrete subclass. That subclass locates the views and calls the protected constructor, which
 * stores them in final fields.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.fasteight.R;
import com.youth.banner.Banner;

public abstract class ActLostDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final Banner topBanner;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters are in alphabetical order of field name; ActLostDetailBindingImpl passes views in
   * this order and 0 for _localFieldCount.
   */
  protected ActLostDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn, LinearLayout llBottom, Banner topBanner, TextView tvContent, TextView tvLine,
      TextView tvName, TextView tvPhone, TextView tvReason, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.llBottom = llBottom;
    this.topBanner = topBanner;
    this.tvContent = tvContent;
    this.tvLine = tvLine;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvReason = tvReason;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActLostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActLostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ActLostDetailBinding>inflateInternal(inflater, R.layout.act_lost_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActLostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActLostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root stays detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ActLostDetailBinding>inflateInternal(inflater, R.layout.act_lost_detail, null, false, component);
  }

  @NonNull
  public static ActLostDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActLostDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated act_lost_detail layout; the layout id
    // passed here selects the binding class before the cast.
    return (ActLostDetailBinding)bind(component, view, R.layout.act_lost_detail);
  }
}
