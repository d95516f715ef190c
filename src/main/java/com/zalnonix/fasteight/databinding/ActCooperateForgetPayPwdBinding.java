/*
 * Holds the views of the act_cooperate_forget_pay_pwd layout: a phone field, a code field with its
 * countdown button, two password fields and a commit text. It provides inflate and bind factories
 * that resolve R.layout.act_cooperate_forget_pay_pwd through ViewDataBinding and the mappers in
 * androidx.databinding.DataBinderMapperImpl. The concrete subclass reached that way finds the six
 * views and passes them to the protected constructor.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.fasteight.R;
import com.xw.repo.XEditText;
import com.zalnonix.fasteight.widget.CountDownButton;

public abstract class ActCooperateForgetPayPwdBinding extends ViewDataBinding {
  @NonNull
  public final EditText code;

  @NonNull
  public final TextView commit;

  @NonNull
  public final CountDownButton getCode;

  @NonNull
  public final XEditText phone;

  @NonNull
  public final EditText pwd;

  @NonNull
  public final EditText pwdSure;

  /**
   * The parameters must stay in this order (code, commit, getCode, phone, pwd, pwdSure), because
   * the subclass casts its slots to match. Note that phone is an XEditText and getCode a
   * CountDownButton, not plain widgets. The subclass passes a local field count of zero.
   */
  protected ActCooperateForgetPayPwdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText code, TextView commit, CountDownButton getCode,
      XEditText phone, EditText pwd, EditText pwdSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.code = code;
    this.commit = commit;
    this.getCode = getCode;
    this.phone = phone;
    this.pwd = pwd;
    this.pwdSure = pwdSure;
  }

  @NonNull
  public static ActCooperateForgetPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActCooperateForgetPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root must be non-null and receives the tree. With false, a given
    // root only provides layout parameters.
    return ViewDataBinding.<ActCooperateForgetPayPwdBinding>inflateInternal(inflater, R.layout.act_cooperate_forget_pay_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActCooperateForgetPayPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller has to add the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActCooperateForgetPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Takes the same route as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ActCooperateForgetPayPwdBinding>inflateInternal(inflater, R.layout.act_cooperate_forget_pay_pwd, null, false, component);
  }

  @NonNull
  public static ActCooperateForgetPayPwdBinding bind(@NonNull View view) {
    // Wraps an already inflated tree of this layout instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActCooperateForgetPayPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for views inflated from act_cooperate_forget_pay_pwd, for which the concrete
    // subclass is returned.
    return (ActCooperateForgetPayPwdBinding)bind(component, view, R.layout.act_cooperate_forget_pay_pwd);
  }
}
