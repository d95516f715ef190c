/*
 * Gives typed, non-null handles to the eight views of the pop_lost_clue layout, plus the static
 * entry points that create them. Callers either inflate the layout through an inflate overload or
 * attach to an already-inflated view with bind. Both routes end in ViewDataBinding, which builds
 * PopLostClueBindingImpl and passes the found views to the protected constructor. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones, so every path uses the same layout reference.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.fasteight.R;

public abstract class PopLostClueBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final EditText tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views that a subclass has already looked up. Each one goes into a final field, so the
   * handles cannot be swapped later and stay tied to this one inflated tree.
   */
  protected PopLostClueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn, ConstraintLayout clContent, EditText edtContent, EditText etPhone,
      FrameLayout flClose, TextView tvLength, EditText tvName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.clContent = clContent;
    this.edtContent = edtContent;
    this.etPhone = etPhone;
    this.flClose = flClose;
    this.tvLength = tvLength;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopLostClueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers that never configure one get the same
    // result as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopLostClueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added under root. When it is false, root
    // only serves to resolve layout parameters, following the usual LayoutInflater rule.
    return ViewDataBinding.<PopLostClueBinding>inflateInternal(inflater, R.layout.pop_lost_clue, root, attachToRoot, component);
  }

  @NonNull
  public static PopLostClueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopLostClueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the layout_ attributes on the layout's root element
    // are not resolved against a container. A caller that adds the view later must supply its own
    // parameters.
    return ViewDataBinding.<PopLostClueBinding>inflateInternal(inflater, R.layout.pop_lost_clue, null, false, component);
  }

  public static PopLostClueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopLostClueBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared bind result is narrowed to this type, so the view passed in must come from
    // pop_lost_clue.
    return (PopLostClueBinding)bind(component, view, R.layout.pop_lost_clue);
  }
}
