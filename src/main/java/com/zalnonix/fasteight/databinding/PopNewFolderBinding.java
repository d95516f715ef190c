/*
 * Gives typed access to four views of the pop_new_folder layout: the TextViews cancel, create and
 * tv, and the EditText etContent. Instances come from inflating the layout or from binding an
 * existing root view. The short overloads add DataBindingUtil.getDefaultComponent() and forward to
 * deprecated overloads, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.pop_new_folder. Fields are final and set once by the protected constructor from the
 * generated subclass.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.fasteight.R;

public abstract class PopNewFolderBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView create;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tv;

  /**
   * Parameters follow field name order, not the order of slots in the implementation's bindings
   * array.
   */
  protected PopNewFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView create, EditText etContent, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.create = create;
    this.etContent = etContent;
    this.tv = tv;
  }

  @NonNull
  public static PopNewFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one; the work happens in the
    // deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopNewFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopNewFolderBinding>inflateInternal(inflater, R.layout.pop_new_folder, root, attachToRoot, component);
  }

  @NonNull
  public static PopNewFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopNewFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the caller to add the returned root
    // to a container.
    return ViewDataBinding.<PopNewFolderBinding>inflateInternal(inflater, R.layout.pop_new_folder, null, false, component);
  }

  public static PopNewFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopNewFolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view should be the root of a pop_new_folder layout.
    return (PopNewFolderBinding)bind(component, view, R.layout.pop_new_folder);
  }
}
