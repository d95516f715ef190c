/*
 * Exposes six views of the act_veridied layout as typed final fields: two ImageViews, a TextView,
 * two EditTexts and a FrameLayout. Static factories return a binding for the layout. Inflate
 * overloads end in ViewDataBinding.inflateInternal and bind overloads end in ViewDataBinding.bind,
 * both with R.layout.act_veridied. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.fasteight.R;

public abstract class ActVeridiedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bg;

  @NonNull
  public final TextView btn;

  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etName;

  @NonNull
  public final FrameLayout fyBack;

  @NonNull
  public final ImageView ivSuccess;

  /**
   * Parameters come in name order: bg, btn, etId, etName, fyBack, ivSuccess. Because etId and
   * etName are both EditText, and bg and ivSuccess are both ImageView, a swapped argument still
   * compiles.
   */
  protected ActVeridiedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bg, TextView btn, EditText etId, EditText etName, FrameLayout fyBack,
      ImageView ivSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.btn = btn;
    this.etId = etId;
    this.etName = etName;
    this.fyBack = fyBack;
    this.ivSuccess = ivSuccess;
  }

  @NonNull
  public static ActVeridiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActVeridiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActVeridiedBinding>inflateInternal(inflater, R.layout.act_veridied, root, attachToRoot, component);
  }

  @NonNull
  public static ActVeridiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActVeridiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false, so the caller must attach the
    // root.
    return ViewDataBinding.<ActVeridiedBinding>inflateInternal(inflater, R.layout.act_veridied, null, false, component);
  }

  public static ActVeridiedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActVeridiedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of an act_veridied layout.
    return (ActVeridiedBinding)bind(component, view, R.layout.act_veridied);
  }
}
