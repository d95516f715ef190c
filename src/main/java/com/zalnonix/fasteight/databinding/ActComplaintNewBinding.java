/*
 * Binds the act_complaint_new layout and exposes eighteen views as typed final fields, among them
 * an EditText, a RecyclerView and a BGASortableNinePhotoLayout. Static inflate and bind overloads
 * create the binding. Those without a component use DataBindingUtil's default one and delegate to
 * deprecated overloads, which pass the layout id to ViewDataBinding. The fields are set once, in
 * the protected constructor, which a subclass calls with the views it found, so they never change
 * afterwards.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.zalnonix.fasteight.R;

/**
 * Instances come only from the static methods, which rely on data binding to pick the subclass for
 * this layout.
 */
public abstract class ActComplaintNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView btn;

  @NonNull
  public final ConstraintLayout csOrder;

  @NonNull
  public final EditText edtComment;

  @NonNull
  public final TextView endName;

  @NonNull
  public final ImageView icTime;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout lyTime;

  @NonNull
  public final RelativeLayout rlChoose;

  /**
   * A RecyclerView shows nothing until a caller sets a layout manager and an adapter on it.
   */
  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final LinearLayout start;

  @NonNull
  public final TextView startName;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvPlant;

  @NonNull
  public final BGASortableNinePhotoLayout xrv;

  /**
   * Nine parameters are TextView and three are LinearLayout, so swapping two of the same type
   * would compile but wire the wrong views.
   */
  protected ActComplaintNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btn, ConstraintLayout csOrder, EditText edtComment, TextView endName,
      ImageView icTime, LinearLayout llBottom, LinearLayout lyTime, RelativeLayout rlChoose,
      RecyclerView rvType, LinearLayout start, TextView startName, TextView time, TextView tv1,
      TextView tv2, TextView tv3, TextView tvLength, TextView tvPlant,
      BGASortableNinePhotoLayout xrv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.csOrder = csOrder;
    this.edtComment = edtComment;
    this.endName = endName;
    this.icTime = icTime;
    this.llBottom = llBottom;
    this.lyTime = lyTime;
    this.rlChoose = rlChoose;
    this.rvType = rvType;
    this.start = start;
    this.startName = startName;
    this.time = time;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvLength = tvLength;
    this.tvPlant = tvPlant;
    this.xrv = xrv;
  }

  @NonNull
  public static ActComplaintNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the new root view, which is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActComplaintNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActComplaintNewBinding>inflateInternal(inflater, R.layout.act_complaint_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActComplaintNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActComplaintNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and the caller must add
    // it to a container.
    return ViewDataBinding.<ActComplaintNewBinding>inflateInternal(inflater, R.layout.act_complaint_new, null, false, component);
  }

  public static ActComplaintNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActComplaintNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from act_complaint_new for the cast to match.
    return (ActComplaintNewBinding)bind(component, view, R.layout.act_complaint_new);
  }
}
