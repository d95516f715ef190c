/*
 * Holds typed, final handles to the seven views of the emergency contact layout, including its
 * root ConstraintLayout, and offers static inflate and bind entry points. The inflate overloads
 * end in ViewDataBinding.inflateInternal with that layout id. The bind overloads end in the base
 * bind, whose result is cast. Short overloads add DataBindingUtil's default component. Unlike most
 * of the other bindings here, the root is a public field, main, so callers can reach the container
 * view directly.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.suke.widget.SwitchButton;
import com.zalnonix.fasteight.R;

/**
 * Abstract; the implementation subclass finds all seven views in the tree.
 */
public abstract class PopEmergencyContactBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  /**
   * The root of the layout; the implementation fills it from slot 0.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * A toggle from the com.suke.widget library, in slot 4.
   */
  @NonNull
  public final SwitchButton sb;

  /**
   * Views are stored in alphabetical parameter order, not slot order. For example btnClear comes
   * from slot 5 and main from slot 0.
   */
  protected PopEmergencyContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClear, Button btnNext, ImageView close, EditText etName, EditText etPhone,
      ConstraintLayout main, SwitchButton sb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.btnNext = btnNext;
    this.close = close;
    this.etName = etName;
    this.etPhone = etPhone;
    this.main = main;
    this.sb = sb;
  }

  /**
   * Default component; with attachToRoot false the parent only supplies layout params.
   */
  @NonNull
  public static PopEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, but parented inflation runs here; the component may be null.
   */
  @Deprecated
  @NonNull
  public static PopEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopEmergencyContactBinding>inflateInternal(inflater, R.layout.pop_emergency_contact, root, attachToRoot, component);
  }

  /**
   * Parentless inflate; the root ends up detached.
   */
  @NonNull
  public static PopEmergencyContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fixes a null parent and no attachment.
   */
  @Deprecated
  @NonNull
  public static PopEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopEmergencyContactBinding>inflateInternal(inflater, R.layout.pop_emergency_contact, null, false, component);
  }

  /**
   * For a view that is already the root of this layout.
   */
  public static PopEmergencyContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopEmergencyContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from this layout id.
    return (PopEmergencyContactBinding)bind(component, view, R.layout.pop_emergency_contact);
  }
}
