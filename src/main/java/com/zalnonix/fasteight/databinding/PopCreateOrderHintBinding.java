/*
 * Holds typed, final handles to the four views of the hint layout and offers static ways to obtain
 * them. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id. Every
 * bind overload ends in the base bind call, whose result is cast to this type. The shorter
 * overloads only add DataBindingUtil's default component. The protected constructor fills the
 * fields once, from views that the implementation class found in the inflated tree.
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

import com.youth.banner.Banner;
import com.zalnonix.fasteight.R;

public abstract class PopCreateOrderHintBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final WebView content;

  @NonNull
  public final TextView textsee;

  /**
   * A Banner from the com.youth.banner library; the implementation casts it from slot 2 of its
   * array.
   */
  @NonNull
  public final Banner topBanner;

  /**
   * The local field count goes straight to the base class, where the implementation passes 0.
   * Views arrive in alphabetical parameter order (close, content, textsee, topBanner), not in slot
   * order.
   */
  protected PopCreateOrderHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, WebView content, TextView textsee, Banner topBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.content = content;
    this.textsee = textsee;
    this.topBanner = topBanner;
  }

  /**
   * Inflates under an optional parent with the default component; with attachToRoot false, the
   * parent only supplies layout params.
   */
  @NonNull
  public static PopCreateOrderHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, yet every parented inflate reaches it; a null component is accepted.
   */
  @Deprecated
  @NonNull
  public static PopCreateOrderHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopCreateOrderHintBinding>inflateInternal(inflater, R.layout.pop_create_order_hint, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given parent layout params.
   */
  @NonNull
  public static PopCreateOrderHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopCreateOrderHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false are fixed here, which is what the parentless overload relies on.
    return ViewDataBinding.<PopCreateOrderHintBinding>inflateInternal(inflater, R.layout.pop_create_order_hint, null, false, component);
  }

  /**
   * For a view that is already inflated; the view should be the root of this layout.
   */
  public static PopCreateOrderHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopCreateOrderHintBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the base bind made a binding for this layout id.
    return (PopCreateOrderHintBinding)bind(component, view, R.layout.pop_create_order_hint);
  }
}
