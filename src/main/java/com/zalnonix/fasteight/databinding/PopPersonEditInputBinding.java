/*
 * Gives typed access to the views of the pop_person_edit_input layout: an editable text field, a
 * close frame and four text views. It provides static factories to inflate the layout or wrap a
 * view already inflated from it. Component-free overloads add
 * DataBindingUtil.getDefaultComponent() and forward to deprecated counterparts that pass
 * R.layout.pop_person_edit_input to ViewDataBinding. The six fields are final and set only by the
 * constructor, which a subclass calls with the views in parameter order.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.fasteight.R;

public abstract class PopPersonEditInputBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  protected PopPersonEditInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, FrameLayout flClose, EditText name, TextView sure, TextView title,
      TextView title2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.flClose = flClose;
    this.name = name;
    this.sure = sure;
    this.title = title;
    this.title2 = title2;
  }

  @NonNull
  public static PopPersonEditInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The attachToRoot flag decides whether the new root joins root now or only borrows its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopPersonEditInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopPersonEditInputBinding>inflateInternal(inflater, R.layout.pop_person_edit_input, root, attachToRoot, component);
  }

  @NonNull
  public static PopPersonEditInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopPersonEditInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the root returns unattached and without parent layout params.
    return ViewDataBinding.<PopPersonEditInputBinding>inflateInternal(inflater, R.layout.pop_person_edit_input, null, false, component);
  }

  public static PopPersonEditInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopPersonEditInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of pop_person_edit_input, since ViewDataBinding.bind resolves
    // the binding class from that layout id before the cast.
    return (PopPersonEditInputBinding)bind(component, view, R.layout.pop_person_edit_input);
  }
}
