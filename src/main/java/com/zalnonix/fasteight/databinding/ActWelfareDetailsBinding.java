/*
 * Bundles references to twelve views of the act_welfare_details layout as final public fields,
 * including two RecyclerViews, an IndicatorSeekBar and an AvatarView. Static inflate methods
 * create the tree from R.layout.act_welfare_details, and bind methods wrap one that is already
 * inflated. Overloads without a component supply DataBindingUtil's default component and defer to
 * the deprecated versions that reach ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.warkiz.widget.IndicatorSeekBar;
import com.zalnonix.fasteight.R;
import com.zalnonix.fasteight.widget.AvatarView;

public abstract class ActWelfareDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView add;

  @NonNull
  public final AvatarView av;

  @NonNull
  public final ConstraintLayout clAvs;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBt;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final IndicatorSeekBar seekbar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPersonAll;

  @NonNull
  public final TextView tvPersonNum;

  /**
   * The twelve view parameters are in field order, which differs from the slot order used when the
   * views are looked up. Subclasses must pass each found view to its matching parameter. Several
   * share a type (three ImageViews, four TextViews, two RecyclerViews), so a mix-up would still
   * compile.
   */
  protected ActWelfareDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView add, AvatarView av, ConstraintLayout clAvs, TextView desc, ImageView ivBack,
      ImageView ivBt, RecyclerView rv1, RecyclerView rv2, IndicatorSeekBar seekbar,
      TextView tvCount, TextView tvPersonAll, TextView tvPersonNum) {
    // Sets up the base binding first. The fields are final, so each is assigned exactly once
    // below.
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.av = av;
    this.clAvs = clAvs;
    this.desc = desc;
    this.ivBack = ivBack;
    this.ivBt = ivBt;
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.seekbar = seekbar;
    this.tvCount = tvCount;
    this.tvPersonAll = tvPersonAll;
    this.tvPersonNum = tvPersonNum;
  }

  @NonNull
  public static ActWelfareDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActWelfareDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActWelfareDetailsBinding>inflateInternal(inflater, R.layout.act_welfare_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActWelfareDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActWelfareDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent; attaching it is left to the caller.
    return ViewDataBinding.<ActWelfareDetailsBinding>inflateInternal(inflater, R.layout.act_welfare_details, null, false, component);
  }

  public static ActWelfareDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActWelfareDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an act_welfare_details tree for the helper to build this binding
    // type.
    return (ActWelfareDetailsBinding)bind(component, view, R.layout.act_welfare_details);
  }
}
