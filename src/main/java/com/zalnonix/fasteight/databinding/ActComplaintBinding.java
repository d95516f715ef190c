/*
 * Binds the act_complaint layout and exposes eighteen of its views as typed final fields,
 * including an EditText, a BGASortableNinePhotoLayout from the photopicker library, and several
 * text views and containers. Static inflate and bind overloads create the binding. Those without a
 * component fetch DataBindingUtil's default one and delegate to deprecated overloads, which pass
 * the layout id to ViewDataBinding. The fields are assigned once, in the protected constructor,
 * from views a subclass has found.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.zalnonix.fasteight.R;

/**
 * Abstract so that a subclass decides how the views are located; callers obtain instances through
 * inflate or bind.
 */
public abstract class ActComplaintBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bg;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView call;

  @NonNull
  public final ConstraintLayout csOrder;

  @NonNull
  public final EditText edtCotent;

  @NonNull
  public final TextView endName;

  @NonNull
  public final FrameLayout fyBack;

  @NonNull
  public final ImageView icTime;

  @NonNull
  public final LinearLayout lyTime;

  @NonNull
  public final RelativeLayout rlChoose;

  @NonNull
  public final LinearLayout start;

  @NonNull
  public final TextView startName;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvChooseOrder;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvPlant;

  /**
   * Declared with the photopicker library's own widget type, so callers can use its methods
   * without casting.
   */
  @NonNull
  public final BGASortableNinePhotoLayout xrv;

  /**
   * Eight parameters are TextView and three are LinearLayout, so their positions, not their types,
   * decide which view each field receives.
   */
  protected ActComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bg, LinearLayout bottom, TextView btn, TextView call, ConstraintLayout csOrder,
      EditText edtCotent, TextView endName, FrameLayout fyBack, ImageView icTime,
      LinearLayout lyTime, RelativeLayout rlChoose, LinearLayout start, TextView startName,
      TextView time, TextView tvChooseOrder, TextView tvLength, TextView tvPlant,
      BGASortableNinePhotoLayout xrv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.bottom = bottom;
    this.btn = btn;
    this.call = call;
    this.csOrder = csOrder;
    this.edtCotent = edtCotent;
    this.endName = endName;
    this.fyBack = fyBack;
    this.icTime = icTime;
    this.lyTime = lyTime;
    this.rlChoose = rlChoose;
    this.start = start;
    this.startName = startName;
    this.time = time;
    this.tvChooseOrder = tvChooseOrder;
    this.tvLength = tvLength;
    this.tvPlant = tvPlant;
    this.xrv = xrv;
  }

  @NonNull
  public static ActComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns null unless a default component has been set;
    // the binding is then created without one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActComplaintBinding>inflateInternal(inflater, R.layout.act_complaint, root, attachToRoot, component);
  }

  @NonNull
  public static ActComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the views with no parent, so the caller must add the root view to a container
    // itself.
    return ViewDataBinding.<ActComplaintBinding>inflateInternal(inflater, R.layout.act_complaint, null, false, component);
  }

  public static ActComplaintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActComplaintBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view inflated from act_complaint; the cast assumes bind returned that layout's
    // binding.
    return (ActComplaintBinding)bind(component, view, R.layout.act_complaint);
  }
}
