/*
 * Exposes the nine views of the frag_lost_mine layout as public final fields, with static
 * factories that inflate the layout or wrap a view already inflated from it. Every factory passes
 * R.layout.frag_lost_mine to ViewDataBinding's inflateInternal or bind, which builds the concrete
 * binding that fills the fields. The fields include layout helpers, a Guideline and a Space, as
 * well as the shown views, so callers can reach all of them through one typed object.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalnonix.fasteight.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragLostMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgHeader;

  @NonNull
  public final SmartRefreshLayout contentView;

  /**
   * Typed as the material ShapeableImageView rather than a plain ImageView, so shape and stroke
   * settings can be changed through this field.
   */
  @NonNull
  public final ShapeableImageView header;

  @NonNull
  public final MultipleStatusView msv;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  /**
   * A ConstraintLayout Guideline; it draws nothing, but moving it changes where the views
   * constrained to it are placed.
   */
  @NonNull
  public final Guideline topGuideLine;

  @NonNull
  public final Space viewMargin;

  @NonNull
  public final RecyclerView xrv;

  /**
   * Keeps the views from the subclass in the parent's alphabetical parameter order;
   * _localFieldCount is the number of observable fields the base class tracks.
   */
  protected FragLostMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgHeader, SmartRefreshLayout contentView, ShapeableImageView header,
      MultipleStatusView msv, TextView name, TextView phone, Guideline topGuideLine,
      Space viewMargin, RecyclerView xrv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgHeader = bgHeader;
    this.contentView = contentView;
    this.header = header;
    this.msv = msv;
    this.name = name;
    this.phone = phone;
    this.topGuideLine = topGuideLine;
    this.viewMargin = viewMargin;
    this.xrv = xrv;
  }

  @NonNull
  public static FragLostMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the component from DataBindingUtil's default and continues in the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragLostMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater's rules: root may be null, and attachToRoot decides whether the new
    // tree is added to it or root only supplies layout parameters.
    return ViewDataBinding.<FragLostMineBinding>inflateInternal(inflater, R.layout.frag_lost_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragLostMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached for the caller to add.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragLostMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag are what leave the returned root detached.
    return ViewDataBinding.<FragLostMineBinding>inflateInternal(inflater, R.layout.frag_lost_mine, null, false, component);
  }

  public static FragLostMineBinding bind(@NonNull View view) {
    // The view must be the root of an inflated frag_lost_mine; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragLostMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind selects the binding for this layout id, and the cast narrows it to this type.
    return (FragLostMineBinding)bind(component, view, R.layout.frag_lost_mine);
  }
}
