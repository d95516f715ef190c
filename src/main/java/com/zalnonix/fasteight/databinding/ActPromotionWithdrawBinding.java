/*
 * Gives typed access to the act_promotion_withdraw layout, holding an EditText, an ImageView, a
 * LinearLayout and five TextViews as public final fields that the constructor sets once. The
 * static inflate and bind methods all route through ViewDataBinding with
 * R.layout.act_promotion_withdraw. The non-deprecated ones supply DataBindingUtil's default
 * component, so callers get a subclass instance whose fields are already filled.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.fasteight.R;

public abstract class ActPromotionWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView card;

  @NonNull
  public final TextView commit;

  @NonNull
  public final EditText et;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final TextView service;

  @NonNull
  public final TextView withdrawalAll;

  /**
   * Parameters follow the field-name order, balance first and withdrawalAll last. A subclass must
   * pass the views in exactly this order, because several share the TextView type and a swap would
   * still compile.
   */
  protected ActPromotionWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView balance, TextView card, TextView commit, EditText et, ImageView ivCard,
      LinearLayout llCard, TextView service, TextView withdrawalAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balance = balance;
    this.card = card;
    this.commit = commit;
    this.et = et;
    this.ivCard = ivCard;
    this.llCard = llCard;
    this.service = service;
    this.withdrawalAll = withdrawalAll;
  }

  @NonNull
  public static ActPromotionWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPromotionWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActPromotionWithdrawBinding>inflateInternal(inflater, R.layout.act_promotion_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static ActPromotionWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPromotionWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent view, so the returned root is detached and carries no parent
    // layout params.
    return ViewDataBinding.<ActPromotionWithdrawBinding>inflateInternal(inflater, R.layout.act_promotion_withdraw, null, false, component);
  }

  public static ActPromotionWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActPromotionWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout; the cast
    // assumes the library returns this layout's binding type.
    return (ActPromotionWithdrawBinding)bind(component, view, R.layout.act_promotion_withdraw);
  }
}
