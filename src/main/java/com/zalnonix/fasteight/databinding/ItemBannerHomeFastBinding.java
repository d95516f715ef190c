/*
 * Wraps the item_banner_home_fast layout and exposes its ImageView point and RecyclerView rv as
 * final fields. Callers get an instance only through the static factories. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in the
 * base bind with the same id. Overloads that take no component argument fill it in from
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.fasteight.R;

public abstract class ItemBannerHomeFastBinding extends ViewDataBinding {
  @NonNull
  public final ImageView point;

  @NonNull
  public final RecyclerView rv;

  /**
   * The view arguments must be views already found in the inflated layout. The fields are final,
   * so they are set once here and never moved to another view.
   */
  protected ItemBannerHomeFastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView point, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.point = point;
    this.rv = rv;
  }

  @NonNull
  public static ItemBannerHomeFastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerHomeFastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot mean the same as in LayoutInflater.inflate: when attachToRoot is true,
    // the new tree is added to root.
    return ViewDataBinding.<ItemBannerHomeFastBinding>inflateInternal(inflater, R.layout.item_banner_home_fast, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBannerHomeFastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerHomeFastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false. The result is a detached tree whose root
    // layout params are not resolved against any container.
    return ViewDataBinding.<ItemBannerHomeFastBinding>inflateInternal(inflater, R.layout.item_banner_home_fast, null, false, component);
  }

  @NonNull
  public static ItemBannerHomeFastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerHomeFastBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from this layout. The cast relies on the base bind
    // returning the binding for item_banner_home_fast.
    return (ItemBannerHomeFastBinding)bind(component, view, R.layout.item_banner_home_fast);
  }
}
