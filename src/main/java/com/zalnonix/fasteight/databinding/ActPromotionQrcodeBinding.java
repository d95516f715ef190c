/*
 * Exposes the views of the act_promotion_qrcode layout as public final fields and provides the
 * static entry points for creating the binding. The three-argument inflate, the one-argument
 * inflate and the one-argument bind forward to their deprecated overloads with DataBindingUtil's
 * default component. Those overloads hand R.layout.act_promotion_qrcode to ViewDataBinding, which
 * builds or looks up the concrete binding and runs this constructor with the views it found.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.fasteight.R;

public abstract class ActPromotionQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final ImageView qrcode;

  @NonNull
  public final RelativeLayout rlQrcode;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAgreement;

  /**
   * View parameters come in field-name order, checkbox through tvAgreement, and are stored
   * unchanged; a subclass supplies them from its mapped view array.
   */
  protected ActPromotionQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, LinearLayout leftLayout, ImageView qrcode, RelativeLayout rlQrcode,
      TextView save, TextView tv1, TextView tv2, TextView tvAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.leftLayout = leftLayout;
    this.qrcode = qrcode;
    this.rlQrcode = rlQrcode;
    this.save = save;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAgreement = tvAgreement;
  }

  @NonNull
  public static ActPromotionQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPromotionQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params, and root may be null.
    return ViewDataBinding.<ActPromotionQrcodeBinding>inflateInternal(inflater, R.layout.act_promotion_qrcode, root, attachToRoot, component);
  }

  @NonNull
  public static ActPromotionQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent by delegating to the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPromotionQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActPromotionQrcodeBinding>inflateInternal(inflater, R.layout.act_promotion_qrcode, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActPromotionQrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActPromotionQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActPromotionQrcodeBinding)bind(component, view, R.layout.act_promotion_qrcode);
  }
}
