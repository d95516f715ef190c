/*
 * Exposes the pop_comment layout's button btn, image close, edit text edtContent and text view
 * tvLength. Static factories inflate that layout or bind a view already built from it. The
 * overloads without a component use DataBindingUtil's default component and delegate to the
 * deprecated ones, which pass R.layout.pop_comment to ViewDataBinding. That base code creates the
 * subclass, whose constructor fills these four fields.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.fasteight.R;

public abstract class PopCommentBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final TextView tvLength;

  /**
   * The four views are assigned by position, so the subclass must pass btn, close, edtContent and
   * tvLength in this order.
   */
  protected PopCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn, ImageView close, EditText edtContent, TextView tvLength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.close = close;
    this.edtContent = edtContent;
    this.tvLength = tvLength;
  }

  @NonNull
  public static PopCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the returned view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopCommentBinding>inflateInternal(inflater, R.layout.pop_comment, root, attachToRoot, component);
  }

  @NonNull
  public static PopCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout attributes are not applied until the caller attaches
    // the view.
    return ViewDataBinding.<PopCommentBinding>inflateInternal(inflater, R.layout.pop_comment, null, false, component);
  }

  public static PopCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base binding found for R.layout.pop_comment on the given view.
    return (PopCommentBinding)bind(component, view, R.layout.pop_comment);
  }
}
