/*
 * Exposes six id-bearing views of act_feed_back as public final fields, among them a
 * BGASortableNinePhotoLayout from the photopicker library. It also provides the static inflate and
 * bind entry points for that layout. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that accepts the
 * component as Object. Only those forwarded-to overloads name R.layout.act_feed_back. A subclass
 * passes already-located views to the protected constructor, which stores them.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.fasteight.R;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

public abstract class ActFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final EditText edtComment;

  @NonNull
  public final EditText et;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final BGASortableNinePhotoLayout xrv;

  protected ActFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn, EditText edtComment, EditText et, RecyclerView rvType, TextView tvLength,
      BGASortableNinePhotoLayout xrv) {
    // The local field count goes to the superclass, which sizes its table of watched observables
    // from it. A layout with no observable fields passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.edtComment = edtComment;
    this.et = et;
    this.rvType = rvType;
    this.tvLength = tvLength;
    this.xrv = xrv;
  }

  @NonNull
  public static ActFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not choose one. A null root inflates
    // the layout without layout params from a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActFeedBackBinding>inflateInternal(inflater, R.layout.act_feed_back, root, attachToRoot, component);
  }

  @NonNull
  public static ActFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the no-parent path, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is equivalent to inflating with no parent and attachToRoot false. The returned
    // binding's root still has to be added to a view hierarchy.
    return ViewDataBinding.<ActFeedBackBinding>inflateInternal(inflater, R.layout.act_feed_back, null, false, component);
  }

  @NonNull
  public static ActFeedBackBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from act_feed_back instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to ActFeedBackBinding relies on the act_feed_back layout id that is passed along
    // with the view.
    return (ActFeedBackBinding)bind(component, view, R.layout.act_feed_back);
  }
}
