/*
 * Exposes the views of the pop_person_edit_language layout (a button, a close frame, two text
 * views and a WheelView) as final fields. It also has static factories that inflate the layout or
 * bind to a view already inflated from it. Each overload without a component uses
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated sibling. That sibling hands
 * R.layout.pop_person_edit_language to ViewDataBinding to construct the concrete subclass. A
 * subclass fills the fields once, through the constructor, in parameter order.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;
import com.zalnonix.fasteight.R;

public abstract class PopPersonEditLanguageBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WheelView xrv;

  /**
   * The subclass casts each array slot to the parameter type declared here, so a layout element of
   * another class would fail that cast.
   */
  protected PopPersonEditLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, FrameLayout flClose, TextView tvContent, TextView tvTitle, WheelView xrv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.flClose = flClose;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.xrv = xrv;
  }

  @NonNull
  public static PopPersonEditLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot chooses whether the new root is added to
    // root during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopPersonEditLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopPersonEditLanguageBinding>inflateInternal(inflater, R.layout.pop_person_edit_language, root, attachToRoot, component);
  }

  @NonNull
  public static PopPersonEditLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopPersonEditLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, leaving the caller to place the returned root.
    return ViewDataBinding.<PopPersonEditLanguageBinding>inflateInternal(inflater, R.layout.pop_person_edit_language, null, false, component);
  }

  public static PopPersonEditLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopPersonEditLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopPersonEditLanguageBinding)bind(component, view, R.layout.pop_person_edit_language);
  }
}
