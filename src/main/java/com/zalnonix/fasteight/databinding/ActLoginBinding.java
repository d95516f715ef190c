/*
 * Abstract binding for the act_login layout, exposing 13 views: a CheckBox, two ImageViews, an
 * EditText, four TextViews, a CountDownButton, a ConstraintLayout, a Button, and an XEditText.
 * Factories without a component argument pass DataBindingUtil.getDefaultComponent() to deprecated
 * twins. Those twins go through ViewDataBinding.inflateInternal or bind with R.layout.act_login,
 * and a concrete subclass fills the fields through the protected constructor.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.fasteight.R;
import com.zalnonix.fasteight.widget.CountDownButton;
import com.xw.repo.XEditText;

public abstract class ActLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView clearCode;

  @NonNull
  public final EditText code;

  @NonNull
  public final TextView empty1;

  @NonNull
  public final TextView empty2;

  @NonNull
  public final TextView forgetPwd;

  /**
   * Typed as the app's own CountDownButton widget class, so that widget's methods are available
   * directly on this field.
   */
  @NonNull
  public final CountDownButton getCode;

  /**
   * A ConstraintLayout group inside the layout, not the layout's root view.
   */
  @NonNull
  public final ConstraintLayout loginCode;

  @NonNull
  public final Button loginCodeOk;

  @NonNull
  public final TextView loginType;

  /**
   * Typed as XEditText from a third-party library rather than the framework EditText used by the
   * code field.
   */
  @NonNull
  public final XEditText phone;

  @NonNull
  public final ImageView seePwd;

  @NonNull
  public final TextView tvAgreement;

  /**
   * The 13 view parameters follow the alphabetical field order. A subclass must pass each slot in
   * that order, because the four TextView parameters would accept each other's views without any
   * error.
   */
  protected ActLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, ImageView clearCode, EditText code, TextView empty1, TextView empty2,
      TextView forgetPwd, CountDownButton getCode, ConstraintLayout loginCode, Button loginCodeOk,
      TextView loginType, XEditText phone, ImageView seePwd, TextView tvAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.clearCode = clearCode;
    this.code = code;
    this.empty1 = empty1;
    this.empty2 = empty2;
    this.forgetPwd = forgetPwd;
    this.getCode = getCode;
    this.loginCode = loginCode;
    this.loginCodeOk = loginCodeOk;
    this.loginType = loginType;
    this.phone = phone;
    this.seePwd = seePwd;
    this.tvAgreement = tvAgreement;
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot chooses between adding the tree to root and only using root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActLoginBinding>inflateInternal(inflater, R.layout.act_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the caller places the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActLoginBinding>inflateInternal(inflater, R.layout.act_login, null, false, component);
  }

  @NonNull
  public static ActLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned by the shared helper.
    return (ActLoginBinding)bind(component, view, R.layout.act_login);
  }
}
