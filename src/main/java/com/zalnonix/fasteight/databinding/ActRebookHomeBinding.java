/*
 * Holds typed references to the thirteen views of the act_rebook_home layout and offers static
 * methods that either inflate that layout or attach to a view tree that already holds it. Every
 * one of these methods ends in ViewDataBinding.inflateInternal or the base bind call with
 * R.layout.act_rebook_home, so what comes back is the binding object that data binding builds for
 * that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), while the deprecated ones take any component object
 * directly. The fields are final and set once in the constructor, so they point at the same views
 * for the life of the binding.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.fasteight.R;

public abstract class ActRebookHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btn;

  @NonNull
  public final ConstraintLayout clQuery;

  @NonNull
  public final ConstraintLayout csEnd;

  @NonNull
  public final ConstraintLayout csStart;

  @NonNull
  public final TextView end;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView notice;

  @NonNull
  public final TextView start;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView turn;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvEmpty2;

  /**
   * Only stores the views handed in, in alphabetical parameter order; the subclass supplies them
   * by casting slots of its id-to-slot table, and the superclass keeps the local field count used
   * for observable tracking.
   */
  protected ActRebookHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btn, ConstraintLayout clQuery, ConstraintLayout csEnd, ConstraintLayout csStart,
      TextView end, ImageView ivCar, LinearLayout ll, TextView notice, TextView start, TextView time,
      ImageView turn, TextView tvEmpty, TextView tvEmpty2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.clQuery = clQuery;
    this.csEnd = csEnd;
    this.csStart = csStart;
    this.end = end;
    this.ivCar = ivCar;
    this.ll = ll;
    this.notice = notice;
    this.start = start;
    this.time = time;
    this.turn = turn;
    this.tvEmpty = tvEmpty;
    this.tvEmpty2 = tvEmpty2;
  }

  @NonNull
  public static ActRebookHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; attachToRoot true adds the new
    // tree to root, while false uses root only as the would-be parent for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActRebookHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActRebookHomeBinding>inflateInternal(inflater, R.layout.act_rebook_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActRebookHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates through the two-argument overload below, with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActRebookHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root view is detached, and the caller must add it
    // to a container itself.
    return ViewDataBinding.<ActRebookHomeBinding>inflateInternal(inflater, R.layout.act_rebook_home, null, false, component);
  }

  public static ActRebookHomeBinding bind(@NonNull View view) {
    // Wraps a view that already holds the act_rebook_home hierarchy instead of inflating a new
    // one, supplying the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActRebookHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the binding for this layout id; the cast holds only when the view was
    // inflated from act_rebook_home.
    return (ActRebookHomeBinding)bind(component, view, R.layout.act_rebook_home);
  }
}
