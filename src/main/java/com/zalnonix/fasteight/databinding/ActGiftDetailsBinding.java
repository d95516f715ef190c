/*
 * Exposes six id-bearing views of act_gift_details as public final fields and provides the static
 * inflate and bind entry points for that layout. The views include a Banner from the
 * com.youth.banner library and a WebView. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload that takes the
 * component as Object. Those overloads call inflateInternal, or bind, with
 * R.layout.act_gift_details, and a subclass fills the fields through the protected constructor.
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
import com.youth.banner.Banner;

public abstract class ActGiftDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView desc;

  @NonNull
  public final Banner topBanner;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftOldPrice;

  @NonNull
  public final TextView tvGiftPrice;

  @NonNull
  public final WebView web;

  protected ActGiftDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView desc, Banner topBanner, TextView tvGiftName, TextView tvGiftOldPrice,
      TextView tvGiftPrice, WebView web) {
    // The superclass records the component, root and observable count before the view fields are
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.topBanner = topBanner;
    this.tvGiftName = tvGiftName;
    this.tvGiftOldPrice = tvGiftOldPrice;
    this.tvGiftPrice = tvGiftPrice;
    this.web = web;
  }

  @NonNull
  public static ActGiftDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With a non-null root and attachToRoot false, the
    // layout takes its params from root but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActGiftDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActGiftDetailsBinding>inflateInternal(inflater, R.layout.act_gift_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActGiftDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActGiftDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no layout params are taken from a container.
    return ViewDataBinding.<ActGiftDetailsBinding>inflateInternal(inflater, R.layout.act_gift_details, null, false, component);
  }

  @NonNull
  public static ActGiftDetailsBinding bind(@NonNull View view) {
    // Binds to a tree that already exists rather than inflating act_gift_details again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActGiftDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to ActGiftDetailsBinding, which holds only when view comes from the
    // act_gift_details layout id passed here.
    return (ActGiftDetailsBinding)bind(component, view, R.layout.act_gift_details);
  }
}
