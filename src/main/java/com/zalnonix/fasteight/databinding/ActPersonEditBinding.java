/*
 * Holds typed references to the thirteen id-bearing views of R.layout.act_person_edit and creates
 * them by inflating that layout or by wrapping an existing tree. Inflate overloads reach
 * ViewDataBinding.inflateInternal and bind overloads reach the library's bind, both with this
 * layout id. The concrete subclass then passes the views to the protected constructor, which sets
 * every final field once. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.fasteight.R;

public abstract class ActPersonEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView age;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TextView language;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final Button save;

  @NonNull
  public final TextView sex;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  /**
   * Parameters follow alphabetical field order and must match the subclass call exactly; tv1 to
   * tv5 are all TextViews, so the compiler would not catch a mix-up among them.
   */
  protected ActPersonEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView age, ImageView ivSex, TextView language, LinearLayout llPhoto, TextView name,
      ImageView photo, Button save, TextView sex, TextView tv1, TextView tv2, TextView tv3,
      TextView tv4, TextView tv5) {
    // The base class receives the component, the root, and the count of observable fields to
    // watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.age = age;
    this.ivSex = ivSex;
    this.language = language;
    this.llPhoto = llPhoto;
    this.name = name;
    this.photo = photo;
    this.save = save;
    this.sex = sex;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
  }

  @NonNull
  public static ActPersonEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component, which is null if none was
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPersonEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters for
    // the new tree.
    return ViewDataBinding.<ActPersonEditBinding>inflateInternal(inflater, R.layout.act_person_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActPersonEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPersonEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with no attachment, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<ActPersonEditBinding>inflateInternal(inflater, R.layout.act_person_edit, null, false, component);
  }

  /**
   * Wraps a tree already inflated from act_person_edit instead of inflating a new one.
   */
  public static ActPersonEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActPersonEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the concrete binding class, which is why the downcast
    // holds.
    return (ActPersonEditBinding)bind(component, view, R.layout.act_person_edit);
  }
}
