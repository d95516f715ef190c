/*
 * Typed view holder for act_cooperate_withdrawal, exposing ten views: five TextViews, an EditText,
 * an ImageView, a bare View and two LinearLayouts. The static inflate and bind methods supply the
 * default component from DataBindingUtil and forward to deprecated overloads. Those overloads hand
 * the layout ID to the androidx data binding library, which builds the concrete subclass and fills
 * every field.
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

public abstract class ActCooperateWithdrawalBinding extends ViewDataBinding {
  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView card;

  @NonNull
  public final EditText et;

  @NonNull
  public final ImageView ivCard;

  /**
   * Typed as a plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView withdrawalAll;

  /**
   * Parameters run in field-name order, and the subclass must pass each view into its matching
   * slot. Two TextViews swapped, such as balance and card, would still compile.
   */
  protected ActCooperateWithdrawalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView balance, TextView card, EditText et, ImageView ivCard,
      View line, LinearLayout llCard, LinearLayout llPrice, TextView sure, TextView tvEmpty,
      TextView withdrawalAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balance = balance;
    this.card = card;
    this.et = et;
    this.ivCard = ivCard;
    this.line = line;
    this.llCard = llCard;
    this.llPrice = llPrice;
    this.sure = sure;
    this.tvEmpty = tvEmpty;
    this.withdrawalAll = withdrawalAll;
  }

  @NonNull
  public static ActCooperateWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component entry point; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActCooperateWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActCooperateWithdrawalBinding>inflateInternal(inflater, R.layout.act_cooperate_withdrawal, root, attachToRoot, component);
  }

  @NonNull
  public static ActCooperateWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActCooperateWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root view.
    return ViewDataBinding.<ActCooperateWithdrawalBinding>inflateInternal(inflater, R.layout.act_cooperate_withdrawal, null, false, component);
  }

  public static ActCooperateWithdrawalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActCooperateWithdrawalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns any binding already on the view, otherwise creates one. The view should be an
    // act_cooperate_withdrawal root.
    return (ActCooperateWithdrawalBinding)bind(component, view, R.layout.act_cooperate_withdrawal);
  }
}
