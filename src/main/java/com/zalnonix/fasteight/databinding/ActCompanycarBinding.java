/*
 * Gives typed access to twelve views of the act_companycar layout, among them two EditText fields,
 * a CheckBox and a TextView named btn, and provides static ways to create or attach the binding.
 * Overloads without a component look up DataBindingUtil's default component and forward to the
 * deprecated overloads, which hand the layout id to ViewDataBinding. The implementing subclass
 * passes each view to the protected constructor in parameter order.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ActCompanycarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bg1;

  @NonNull
  public final TextView btn;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView content1;

  @NonNull
  public final EditText edcontent1;

  @NonNull
  public final EditText edcontent2;

  @NonNull
  public final ConstraintLayout edit1;

  @NonNull
  public final ConstraintLayout edit2;

  @NonNull
  public final ImageView imgp1;

  @NonNull
  public final ImageView imgp2;

  @NonNull
  public final ConstraintLayout layout1;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewz1;

  /**
   * The parameter order must match the order in which the subclass passes its slots; several
   * parameters share a type, so a swap would still compile but wire the wrong views.
   */
  protected ActCompanycarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bg1, TextView btn, CheckBox checkbox, TextView content1, EditText edcontent1,
      EditText edcontent2, ConstraintLayout edit1, ConstraintLayout edit2, ImageView imgp1,
      ImageView imgp2, ConstraintLayout layout1, View viewz1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg1 = bg1;
    this.btn = btn;
    this.checkbox = checkbox;
    this.content1 = content1;
    this.edcontent1 = edcontent1;
    this.edcontent2 = edcontent2;
    this.edit1 = edit1;
    this.edit2 = edit2;
    this.imgp1 = imgp1;
    this.imgp2 = imgp2;
    this.layout1 = layout1;
    this.viewz1 = viewz1;
  }

  /**
   * root, when given, provides layout parameters for the inflated root view, which is added to
   * root only if attachToRoot is true.
   */
  @NonNull
  public static ActCompanycarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCompanycarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActCompanycarBinding>inflateInternal(inflater, R.layout.act_companycar, root, attachToRoot, component);
  }

  @NonNull
  public static ActCompanycarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCompanycarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new root view is not attached anywhere.
    return ViewDataBinding.<ActCompanycarBinding>inflateInternal(inflater, R.layout.act_companycar, null, false, component);
  }

  public static ActCompanycarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActCompanycarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind having created the binding for the act_companycar
    // layout id.
    return (ActCompanycarBinding)bind(component, view, R.layout.act_companycar);
  }
}
