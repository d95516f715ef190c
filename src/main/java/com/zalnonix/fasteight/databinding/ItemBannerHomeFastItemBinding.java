/*
 * Wraps the item_banner_home_fast_item layout, holding its ImageView iv and TextView tv as final
 * fields set once by the constructor. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads reach the base bind
 * with the same id. When a caller gives no component, the default from
 * DataBindingUtil.getDefaultComponent() is used.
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

import com.zalnonix.fasteight.R;

public abstract class ItemBannerHomeFastItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv;

  /**
   * iv and tv must be the views located in the inflated layout. They are stored as-is and are
   * final, so they are never reassigned.
   */
  protected ItemBannerHomeFastItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iv, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tv = tv;
  }

  @NonNull
  public static ItemBannerHomeFastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default binding component. root may be null, in
    // which case attachToRoot has no parent to add to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerHomeFastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBannerHomeFastItemBinding>inflateInternal(inflater, R.layout.item_banner_home_fast_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBannerHomeFastItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerHomeFastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned tree is not attached to any
    // container.
    return ViewDataBinding.<ItemBannerHomeFastItemBinding>inflateInternal(inflater, R.layout.item_banner_home_fast_item, null, false, component);
  }

  @NonNull
  public static ItemBannerHomeFastItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerHomeFastItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_banner_home_fast_item, because the base bind is asked for
    // this layout id and its result is cast to this type.
    return (ItemBannerHomeFastItemBinding)bind(component, view, R.layout.item_banner_home_fast_item);
  }
}
