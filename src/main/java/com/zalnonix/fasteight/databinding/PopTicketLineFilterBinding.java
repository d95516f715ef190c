/*
 * Gives typed access to twelve views of the pop_ticket_line_filter layout, among them a Button,
 * two ImageViews, five TextViews and a RecyclerView, and provides the static entry points that
 * create or attach such a binding. Inflation and binding both go through ViewDataBinding with
 * R.layout.pop_ticket_line_filter, which yields the concrete subclass that calls the protected
 * constructor. Callers then reach each view through its public final field.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.fasteight.R;

public abstract class PopTicketLineFilterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final ConstraintLayout csNum;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTagTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView xrv;

  /**
   * The view parameters follow field-name order; five of them are TextView, so passing tvTitle's
   * view in tvContent's place compiles and silently binds the wrong text.
   */
  protected PopTicketLineFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, ConstraintLayout csNum, FrameLayout flClose, ImageView ivAdd,
      ImageView ivMinus, ConstraintLayout llBottom, TextView tvContent, TextView tvNum, TextView tvTag,
      TextView tvTagTime, TextView tvTitle, RecyclerView xrv) {
    // The local field count is handed to ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.csNum = csNum;
    this.flClose = flClose;
    this.ivAdd = ivAdd;
    this.ivMinus = ivMinus;
    this.llBottom = llBottom;
    this.tvContent = tvContent;
    this.tvNum = tvNum;
    this.tvTag = tvTag;
    this.tvTagTime = tvTagTime;
    this.tvTitle = tvTitle;
    this.xrv = xrv;
  }

  @NonNull
  public static PopTicketLineFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopTicketLineFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only resolves
    // the layout parameters of the top view.
    return ViewDataBinding.<PopTicketLineFilterBinding>inflateInternal(inflater, R.layout.pop_ticket_line_filter, root, attachToRoot, component);
  }

  @NonNull
  public static PopTicketLineFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopTicketLineFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent at all here, so the top view's XML layout parameters aren't resolved against a
    // container and the tree stays detached.
    return ViewDataBinding.<PopTicketLineFilterBinding>inflateInternal(inflater, R.layout.pop_ticket_line_filter, null, false, component);
  }

  @NonNull
  public static PopTicketLineFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopTicketLineFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from pop_ticket_line_filter, since the helper picks the binding
    // class by that layout id.
    return (PopTicketLineFilterBinding)bind(component, view, R.layout.pop_ticket_line_filter);
  }
}
