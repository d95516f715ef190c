/*
 * Declares typed references to the act_join layout's views, a button and seven text inputs, and
 * the static entry points that produce them. Each inflate or bind overload without a component
 * fetches DataBindingUtil's default component and forwards to its twin. That twin passes
 * R.layout.act_join to ViewDataBinding's inflateInternal or bind, which build the concrete
 * subclass; the subclass locates the views and calls the protected constructor. The fields are
 * final, so each reference is fixed for the life of the binding.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.fasteight.R;

public abstract class ActJoinBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final EditText etBusinessAddress;

  @NonNull
  public final EditText etBusinessName;

  @NonNull
  public final EditText etBusinessZi;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etWechat;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; ActJoinBindingImpl
   * passes 0. Views are accepted in alphabetical order of field name.
   */
  protected ActJoinBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btn,
      EditText etBusinessAddress, EditText etBusinessName, EditText etBusinessZi, EditText etName,
      EditText etPhone, EditText etRemark, EditText etWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.etBusinessAddress = etBusinessAddress;
    this.etBusinessName = etBusinessName;
    this.etBusinessZi = etBusinessZi;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etRemark = etRemark;
    this.etWechat = etWechat;
  }

  @NonNull
  public static ActJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the new view is not
    // added to it; with true, the view is added.
    return ViewDataBinding.<ActJoinBinding>inflateInternal(inflater, R.layout.act_join, root, attachToRoot, component);
  }

  @NonNull
  public static ActJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached and without layout
    // parameters from a parent.
    return ViewDataBinding.<ActJoinBinding>inflateInternal(inflater, R.layout.act_join, null, false, component);
  }

  @NonNull
  public static ActJoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActJoinBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated act_join layout. bind picks the binding class from
    // the layout id given here, and the result is cast to this type.
    return (ActJoinBinding)bind(component, view, R.layout.act_join);
  }
}
