/*
 * Holds the fourteen views of the act_driver_checkin layout as final fields. These are a button,
 * two image views with the rows that contain them, an agree text, an extra image, and text fields
 * for name, ID, phone, address, date, description and messenger handle. Static inflate and bind
 * factories pass R.layout.act_driver_checkin to ViewDataBinding. The mappers in
 * androidx.databinding.DataBinderMapperImpl then pick the concrete subclass, which supplies the
 * views to the protected constructor.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.fasteight.R;

public abstract class ActDriverCheckinBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final ImageView cb;

  @NonNull
  public final ImageView cb2;

  @NonNull
  public final EditText etAddress;

  /**
   * etDate is declared as a TextView, not an EditText like its neighbours, so code that reads or
   * casts it must treat it as a TextView.
   */
  @NonNull
  public final TextView etDate;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etWechat;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final LinearLayout lycb1;

  @NonNull
  public final LinearLayout lycb2;

  @NonNull
  public final TextView tvAgree;

  /**
   * Receives all fourteen views already cast, in a fixed order from btn to tvAgree that the
   * subclass must follow. Inserting or reordering a parameter here without changing the subclass
   * would shift every later view into the wrong field. The lone ImageView img2 and the three
   * ImageView or LinearLayout pairs are especially easy to swap, because a wrong slot of the same
   * type would not fail its cast.
   */
  protected ActDriverCheckinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn, ImageView cb, ImageView cb2, EditText etAddress, TextView etDate, EditText etDesc,
      EditText etId, EditText etName, EditText etPhone, EditText etWechat, ImageView img2,
      LinearLayout lycb1, LinearLayout lycb2, TextView tvAgree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.cb = cb;
    this.cb2 = cb2;
    this.etAddress = etAddress;
    this.etDate = etDate;
    this.etDesc = etDesc;
    this.etId = etId;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etWechat = etWechat;
    this.img2 = img2;
    this.lycb1 = lycb1;
    this.lycb2 = lycb2;
    this.tvAgree = tvAgree;
  }

  @NonNull
  public static ActDriverCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which is null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActDriverCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root must be non-null and gets the tree added. With false, root is
    // used only to build layout parameters for the top view.
    return ViewDataBinding.<ActDriverCheckinBinding>inflateInternal(inflater, R.layout.act_driver_checkin, root, attachToRoot, component);
  }

  @NonNull
  public static ActDriverCheckinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view comes back detached and the caller must attach
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActDriverCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload called with a null root and attachToRoot false.
    return ViewDataBinding.<ActDriverCheckinBinding>inflateInternal(inflater, R.layout.act_driver_checkin, null, false, component);
  }

  @NonNull
  public static ActDriverCheckinBinding bind(@NonNull View view) {
    // Creates a binding for an existing tree of this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActDriverCheckinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds when the view was inflated from act_driver_checkin, because the mapper
    // then returns this class's concrete subclass.
    return (ActDriverCheckinBinding)bind(component, view, R.layout.act_driver_checkin);
  }
}
