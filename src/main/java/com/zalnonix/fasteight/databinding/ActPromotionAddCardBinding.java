/*
 * Holds typed references to the twenty-one id-bearing views of R.layout.act_promotion_add_card,
 * including one CountDownButton and one XEditText alongside the standard widgets. Views come from
 * inflating that layout through ViewDataBinding.inflateInternal or from wrapping an existing tree
 * through the library's bind, both keyed to the same layout id. The concrete subclass passes the
 * found views to the protected constructor, which sets each final field once. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.fasteight.R;
import com.zalnonix.fasteight.widget.CountDownButton;
import com.xw.repo.XEditText;

/**
 * Code reads the views through these public final fields; the fields are never reassigned after
 * the constructor.
 */
public abstract class ActPromotionAddCardBinding extends ViewDataBinding {
  @NonNull
  public final EditText cardNo;

  @NonNull
  public final EditText code;

  @NonNull
  public final TextView codeErr;

  @NonNull
  public final LinearLayout commit;

  /**
   * Typed as CountDownButton rather than Button, so the view with this id must be that class.
   */
  @NonNull
  public final CountDownButton getCode;

  @NonNull
  public final TextView getPicCode;

  @NonNull
  public final EditText idCard;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText openName;

  /**
   * Typed as XEditText, so the view carrying this id must be that class and not a plain EditText.
   */
  @NonNull
  public final XEditText phone;

  @NonNull
  public final TextView phoneErr;

  @NonNull
  public final EditText picCode;

  @NonNull
  public final TextView picCodeErr;

  @NonNull
  public final EditText pwd;

  @NonNull
  public final RelativeLayout rlIvCode;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView selCard;

  /**
   * Parameters follow alphabetical field order; eight EditTexts and seven TextViews share types,
   * so a subclass that passes them out of order still compiles but binds the wrong views.
   */
  protected ActPromotionAddCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText cardNo, EditText code, TextView codeErr, LinearLayout commit, CountDownButton getCode,
      TextView getPicCode, EditText idCard, ImageView ivCard, ImageView ivCode,
      LinearLayout llBottom, LinearLayout llPwd, EditText name, EditText openName, XEditText phone,
      TextView phoneErr, EditText picCode, TextView picCodeErr, EditText pwd,
      RelativeLayout rlIvCode, TextView save, TextView selCard) {
    // The base class stores the component and root and tracks _localFieldCount observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardNo = cardNo;
    this.code = code;
    this.codeErr = codeErr;
    this.commit = commit;
    this.getCode = getCode;
    this.getPicCode = getPicCode;
    this.idCard = idCard;
    this.ivCard = ivCard;
    this.ivCode = ivCode;
    this.llBottom = llBottom;
    this.llPwd = llPwd;
    this.name = name;
    this.openName = openName;
    this.phone = phone;
    this.phoneErr = phoneErr;
    this.picCode = picCode;
    this.picCodeErr = picCodeErr;
    this.pwd = pwd;
    this.rlIvCode = rlIvCode;
    this.save = save;
    this.selCard = selCard;
  }

  @NonNull
  public static ActPromotionAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; that value may be null, and the four-argument form
    // accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPromotionAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<ActPromotionAddCardBinding>inflateInternal(inflater, R.layout.act_promotion_add_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActPromotionAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, leaving the caller to place getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPromotionAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the parent and false for attachment, so the tree is returned unattached.
    return ViewDataBinding.<ActPromotionAddCardBinding>inflateInternal(inflater, R.layout.act_promotion_add_card, null, false, component);
  }

  public static ActPromotionAddCardBinding bind(@NonNull View view) {
    // For a tree already inflated from act_promotion_add_card; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActPromotionAddCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast relies on the library choosing the binding class from this layout id.
    return (ActPromotionAddCardBinding)bind(component, view, R.layout.act_promotion_add_card);
  }
}
