/*
 * Typed view holder for the act_cooperate_login layout: it exposes nine child views as final
 * fields and offers static factories that either inflate the layout or attach to an already
 * inflated view. Each factory without a component argument forwards to its deprecated twin,
 * passing the default binding component from DataBindingUtil. That twin hands the layout ID to the
 * androidx data binding library, which builds the concrete subclass and fills the fields.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.fasteight.R;
import com.xw.repo.XEditText;

public abstract class ActCooperateLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView login;

  @NonNull
  public final XEditText phone;

  @NonNull
  public final TextView phoneErr;

  @NonNull
  public final XEditText pwd;

  @NonNull
  public final TextView pwdErr;

  @NonNull
  public final ImageView tvEmpty;

  /**
   * Called only by the concrete subclass, which passes the views it found in the inflated tree.
   * _localFieldCount is the number of observable fields that subclass watches.
   */
  protected ActCooperateLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, CheckBox checkbox, LinearLayout llEmpty, TextView login, XEditText phone,
      TextView phoneErr, XEditText pwd, TextView pwdErr, ImageView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.checkbox = checkbox;
    this.llEmpty = llEmpty;
    this.login = login;
    this.phone = phone;
    this.phoneErr = phoneErr;
    this.pwd = pwd;
    this.pwdErr = pwdErr;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static ActCooperateLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActCooperateLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActCooperateLoginBinding>inflateInternal(inflater, R.layout.act_cooperate_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActCooperateLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActCooperateLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view gets no parent layout parameters and stays
    // detached.
    return ViewDataBinding.<ActCooperateLoginBinding>inflateInternal(inflater, R.layout.act_cooperate_login, null, false, component);
  }

  public static ActCooperateLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActCooperateLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already stored on the view if there is one, otherwise builds one. The
    // view should be the root of an act_cooperate_login inflation.
    return (ActCooperateLoginBinding)bind(component, view, R.layout.act_cooperate_login);
  }
}
