/*
 * Holds typed references to the six referenced views of act_scenic_detail, among them a WebView
 * and a RecyclerView, and supplies the static inflate and bind methods for that layout. Every
 * overload ends in inflateInternal or the base bind with R.layout.act_scenic_detail. Those without
 * a component argument use DataBindingUtil.getDefaultComponent(), and the deprecated ones accept
 * any object as the component. The fields are final, so a binding always points at the views it
 * was built with.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.fasteight.R;

public abstract class ActScenicDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final WebView webview;

  @NonNull
  public final RecyclerView xrvPrice;

  /**
   * Assigns the views in alphabetical parameter order; a subclass must pass them from its own id
   * table in this order.
   */
  protected ActScenicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bg, TextView tvContent, TextView tvIntroduce, TextView tvName, WebView webview,
      RecyclerView xrvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.tvContent = tvContent;
    this.tvIntroduce = tvIntroduce;
    this.tvName = tvName;
    this.webview = webview;
    this.xrvPrice = xrvPrice;
  }

  @NonNull
  public static ActScenicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false leaves it detached, with root still used as
    // the would-be parent for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActScenicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards the parent, attach choice and component to inflateInternal with this layout's id.
    return ViewDataBinding.<ActScenicDetailBinding>inflateInternal(inflater, R.layout.act_scenic_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActScenicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActScenicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must add the binding's root view to a container.
    return ViewDataBinding.<ActScenicDetailBinding>inflateInternal(inflater, R.layout.act_scenic_detail, null, false, component);
  }

  public static ActScenicDetailBinding bind(@NonNull View view) {
    // Use for a view tree already inflated from act_scenic_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActScenicDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views built from act_scenic_detail.
    return (ActScenicDetailBinding)bind(component, view, R.layout.act_scenic_detail);
  }
}
