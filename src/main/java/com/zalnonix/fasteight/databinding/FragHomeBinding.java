/*
 * Base type for the frag_home layout, holding thirty-seven of its views as final public fields,
 * among them three Banner views, two RecyclerViews and a NestedScrollView. The constructor
 * receives the views in the alphabetical order of the field names and stores each one, and
 * FragHomeBindingImpl supplies them from its mapped slots. The static inflate overloads all end in
 * inflateInternal with R.layout.frag_home; those without a component use DataBindingUtil's default
 * one, and those without a parent pass null with attachToRoot false. The bind overloads wrap a
 * view inflated elsewhere and cast the result to this type.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.fasteight.R;
import com.youth.banner.Banner;

public abstract class FragHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btn;

  @NonNull
  public final TextView city;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clQuery;

  @NonNull
  public final LinearLayout clRv1;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final LinearLayout collect;

  @NonNull
  public final TextView end;

  /**
   * One of three Banner fields, along with topBanner and verticalBanner; since they share a type,
   * only the constructor's argument order keeps them apart.
   */
  @NonNull
  public final Banner fastBanner;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final TextView imgArrow;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final ConstraintLayout llImg;

  @NonNull
  public final LinearLayout llNotice;

  /**
   * The scroll container; FragHomeBindingImpl maps it to slot 1, the first id after the root.
   */
  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final RecyclerView rvMenus;

  @NonNull
  public final TextView start;

  @NonNull
  public final TextView time;

  @NonNull
  public final Banner topBanner;

  @NonNull
  public final ImageView turn;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvEmpty2;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQuery;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final View v;

  @NonNull
  public final Banner verticalBanner;

  /**
   * The parameters include thirteen TextViews, seven ImageViews, six LinearLayouts and four
   * ConstraintLayouts, so a swap between two views of the same type still compiles. Go by the
   * declared types rather than the prefixes: clRv1 is a LinearLayout, while llImg is a
   * ConstraintLayout.
   */
  protected FragHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btn, TextView city, ConstraintLayout clEmpty, ConstraintLayout clQuery,
      LinearLayout clRv1, ConstraintLayout clTop, LinearLayout collect, TextView end,
      Banner fastBanner, ImageView img, ImageView img2, TextView imgArrow, ImageView iv,
      ImageView ivCar, ImageView ivLeft, ImageView ivRight, LinearLayout ll, LinearLayout llBanner,
      ConstraintLayout llImg, LinearLayout llNotice, NestedScrollView nsv, RecyclerView rv2,
      RecyclerView rvMenus, TextView start, TextView time, Banner topBanner, ImageView turn,
      TextView tvCollect, TextView tvDesc, TextView tvEmpty, TextView tvEmpty2, TextView tvLeft,
      TextView tvName, TextView tvQuery, TextView tvRight, View v, Banner verticalBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.city = city;
    this.clEmpty = clEmpty;
    this.clQuery = clQuery;
    this.clRv1 = clRv1;
    this.clTop = clTop;
    this.collect = collect;
    this.end = end;
    this.fastBanner = fastBanner;
    this.img = img;
    this.img2 = img2;
    this.imgArrow = imgArrow;
    this.iv = iv;
    this.ivCar = ivCar;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ll = ll;
    this.llBanner = llBanner;
    this.llImg = llImg;
    this.llNotice = llNotice;
    this.nsv = nsv;
    this.rv2 = rv2;
    this.rvMenus = rvMenus;
    this.start = start;
    this.time = time;
    this.topBanner = topBanner;
    this.turn = turn;
    this.tvCollect = tvCollect;
    this.tvDesc = tvDesc;
    this.tvEmpty = tvEmpty;
    this.tvEmpty2 = tvEmpty2;
    this.tvLeft = tvLeft;
    this.tvName = tvName;
    this.tvQuery = tvQuery;
    this.tvRight = tvRight;
    this.v = v;
    this.verticalBanner = verticalBanner;
  }

  /**
   * Delegates with DataBindingUtil's default component; the returned binding is built for
   * R.layout.frag_home.
   */
  @NonNull
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragHomeBinding>inflateInternal(inflater, R.layout.frag_home, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view is not attached and is left for the caller to add.
   */
  @NonNull
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragHomeBinding>inflateInternal(inflater, R.layout.frag_home, null, false, component);
  }

  /**
   * For a view already inflated from frag_home; it routes through the deprecated overload with the
   * default component.
   */
  public static FragHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragHomeBinding)bind(component, view, R.layout.frag_home);
  }
}
