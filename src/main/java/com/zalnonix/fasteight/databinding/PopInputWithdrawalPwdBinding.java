/*
 * Exposes the five views with IDs in pop_input_withdrawal_pwd as final fields: a close image,
 * three text views and a VerificationCodeView from com.tuo.customview. The static inflate
 * overloads inflate that layout via ViewDataBinding.inflateInternal. The bind overloads attach to
 * a tree that is already inflated. The subclass constructor resolves the views and passes them to
 * the protected constructor.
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

import com.tuo.customview.VerificationCodeView;
import com.zalnonix.fasteight.R;

public abstract class PopInputWithdrawalPwdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView content;

  /**
   * Typed as the custom VerificationCodeView, so the layout's edt element must be that class, or
   * the subclass cast throws ClassCastException.
   */
  @NonNull
  public final VerificationCodeView edt;

  @NonNull
  public final TextView forget;

  @NonNull
  public final TextView right;

  /**
   * Parameters run close, content, edt, forget, right. This is the same order as the layout's
   * slots 1 to 5, so the subclass passes them in sequence.
   */
  protected PopInputWithdrawalPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, TextView content, VerificationCodeView edt, TextView forget,
      TextView right) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.content = content;
    this.edt = edt;
    this.forget = forget;
    this.right = right;
  }

  @NonNull
  public static PopInputWithdrawalPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopInputWithdrawalPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopInputWithdrawalPwdBinding>inflateInternal(inflater, R.layout.pop_input_withdrawal_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static PopInputWithdrawalPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopInputWithdrawalPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached, and its XML layout attributes are not
    // resolved against a container.
    return ViewDataBinding.<PopInputWithdrawalPwdBinding>inflateInternal(inflater, R.layout.pop_input_withdrawal_pwd, null, false, component);
  }

  public static PopInputWithdrawalPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopInputWithdrawalPwdBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopInputWithdrawalPwdBinding)bind(component, view, R.layout.pop_input_withdrawal_pwd);
  }
}
