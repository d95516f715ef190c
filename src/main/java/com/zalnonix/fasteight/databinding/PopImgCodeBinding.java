/*
 * Holds the four views of the pop_img_code layout as final fields: an image, an edit field and two
 * text views. It also offers static factories for the binding. inflate builds the view tree from
 * that layout through ViewDataBinding.inflateInternal, while bind wraps a tree that is already
 * inflated. In both cases the subclass constructor supplies the views.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.fasteight.R;

public abstract class PopImgCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView imgCode;

  @NonNull
  public final TextView ok;

  @NonNull
  public final EditText result;

  /**
   * The parameter order (cancel, imgCode, ok, result) is alphabetical rather than layout order, so
   * a subclass must map its array slots to these names.
   */
  protected PopImgCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, ImageView imgCode, TextView ok, EditText result) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.imgCode = imgCode;
    this.ok = ok;
    this.result = result;
  }

  @NonNull
  public static PopImgCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopImgCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopImgCodeBinding>inflateInternal(inflater, R.layout.pop_img_code, root, attachToRoot, component);
  }

  @NonNull
  public static PopImgCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component set with DataBindingUtil.setDefaultComponent, which is null unless the
    // app sets one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopImgCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopImgCodeBinding>inflateInternal(inflater, R.layout.pop_img_code, null, false, component);
  }

  public static PopImgCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopImgCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root inflated from pop_img_code, since the lookup is keyed on that
    // layout resource.
    return (PopImgCodeBinding)bind(component, view, R.layout.pop_img_code);
  }
}
