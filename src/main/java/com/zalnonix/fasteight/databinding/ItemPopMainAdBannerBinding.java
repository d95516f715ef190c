/*
 * Exposes four views of the item_pop_main_ad_banner layout: the TextViews desc and title, the
 * ImageView imgBg and the ConstraintLayout itemLayout. It offers static inflate and bind methods
 * to obtain them. The inflate overloads delegate to ViewDataBinding.inflateInternal with this
 * layout's id, and the bind overloads to ViewDataBinding's bind. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent(). The concrete subclass that finds the
 * views is resolved from the layout id.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.fasteight.R;

public abstract class ItemPopMainAdBannerBinding extends ViewDataBinding {
  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView title;

  /**
   * Parameters are in alphabetical field order. The subclass passes each view already cast, and
   * they are stored once in final fields.
   */
  protected ItemPopMainAdBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView desc, ImageView imgBg, ConstraintLayout itemLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.imgBg = imgBg;
    this.itemLayout = itemLayout;
    this.title = title;
  }

  @NonNull
  public static ItemPopMainAdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopMainAdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view joins root. With false, root only supplies layout
    // parameters, and a null root supplies none.
    return ViewDataBinding.<ItemPopMainAdBannerBinding>inflateInternal(inflater, R.layout.item_pop_main_ad_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopMainAdBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopMainAdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates standalone: no parent, no attachment and no container layout parameters.
    return ViewDataBinding.<ItemPopMainAdBannerBinding>inflateInternal(inflater, R.layout.item_pop_main_ad_banner, null, false, component);
  }

  @NonNull
  public static ItemPopMainAdBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopMainAdBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view, using the binding class found for this layout id.
    return (ItemPopMainAdBannerBinding)bind(component, view, R.layout.item_pop_main_ad_banner);
  }
}
