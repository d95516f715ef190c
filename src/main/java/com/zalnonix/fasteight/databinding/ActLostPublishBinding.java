/*
 * Gives typed access to the nine views of the act_lost_publish layout: a button, three text
 * inputs, four labels and a sortable photo grid. Each view is held in a final field that the
 * constructor sets once. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which builds the concrete binding and hands it back as this type. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent() and delegate to the
 * overload that takes one.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.fasteight.R;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

/**
 * Abstract so callers can hold this type while ActLostPublishBindingImpl does the view lookup that
 * fills the fields.
 */
public abstract class ActLostPublishBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final TextView picTips;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final EditText tvName;

  @NonNull
  public final EditText tvPhone;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final BGASortableNinePhotoLayout xrv;

  protected ActLostPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn, EditText edtContent, TextView picTips, TextView tvLength, TextView tvLine,
      EditText tvName, EditText tvPhone, TextView tvTime, BGASortableNinePhotoLayout xrv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.edtContent = edtContent;
    this.picTips = picTips;
    this.tvLength = tvLength;
    this.tvLine = tvLine;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
    this.xrv = xrv;
  }

  @NonNull
  public static ActLostPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated tree is
    // added to root or only uses it for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActLostPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one call keyed by R.layout.act_lost_publish, and the explicit type
    // argument fixes the returned binding type.
    return ViewDataBinding.<ActLostPublishBinding>inflateInternal(inflater, R.layout.act_lost_publish, root, attachToRoot, component);
  }

  @NonNull
  public static ActLostPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActLostPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the tree gets no layout params from a parent and is not
    // attached anywhere.
    return ViewDataBinding.<ActLostPublishBinding>inflateInternal(inflater, R.layout.act_lost_publish, null, false, component);
  }

  @NonNull
  public static ActLostPublishBinding bind(@NonNull View view) {
    // Same as the two-argument bind, with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActLostPublishBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from act_lost_publish; the cast narrows the base
    // ViewDataBinding that bind returns.
    return (ActLostPublishBinding)bind(component, view, R.layout.act_lost_publish);
  }
}
