/*
 * Exposes six views of the act_vip_record layout as typed final fields: a SmartRefreshLayout, two
 * TextViews, an ImageView, a RecyclerView and a MultipleStatusView. Static factories return a
 * binding for the layout. Inflate overloads end in ViewDataBinding.inflateInternal and bind
 * overloads end in ViewDataBinding.bind, both with R.layout.act_vip_record. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalnonix.fasteight.R;

public abstract class ActVipRecordBinding extends ViewDataBinding {
  /**
   * Here contentView is a SmartRefreshLayout, not the RecyclerView that the ticket binding uses
   * under the same name.
   */
  @NonNull
  public final SmartRefreshLayout contentView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final TextView vipStatus;

  /**
   * Views are taken in name order, and name and vipStatus are both TextView, so swapping those two
   * would still compile.
   */
  protected ActVipRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout contentView, TextView name, ImageView photo, RecyclerView rv,
      MultipleStatusView statusView, TextView vipStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.name = name;
    this.photo = photo;
    this.rv = rv;
    this.statusView = statusView;
    this.vipStatus = vipStatus;
  }

  @NonNull
  public static ActVipRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActVipRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActVipRecordBinding>inflateInternal(inflater, R.layout.act_vip_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActVipRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActVipRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root comes back detached and the caller must place
    // it.
    return ViewDataBinding.<ActVipRecordBinding>inflateInternal(inflater, R.layout.act_vip_record, null, false, component);
  }

  public static ActVipRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActVipRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an act_vip_record layout.
    return (ActVipRecordBinding)bind(component, view, R.layout.act_vip_record);
  }
}
