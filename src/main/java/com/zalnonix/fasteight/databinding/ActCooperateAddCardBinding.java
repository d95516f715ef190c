/*
 * Gives typed access to the fifteen views of the act_cooperate_add_card layout, including a
 * CountDownButton from the app's widget package and an XEditText. It also provides static
 * factories that inflate the layout or bind an already inflated view. The fields are final and
 * assigned in one constructor call made by a subclass that has looked the views up by id. Each
 * factory either forwards to an overload that takes a binding component, filling in
 * DataBindingUtil.getDefaultComponent(), or calls the ViewDataBinding helper with the
 * act_cooperate_add_card layout id and casts the result.
 */
package com.zalnonix.fasteight.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.fasteight.R;
import com.zalnonix.fasteight.widget.CountDownButton;
import com.xw.repo.XEditText;

public abstract class ActCooperateAddCardBinding extends ViewDataBinding {
    @NonNull
    public final EditText cardNo;
    @NonNull
    public final EditText code;
    @NonNull
    public final TextView codeErr;
    @NonNull
    public final LinearLayout commit;
    @NonNull
    public final CountDownButton getCode;
    @NonNull
    public final EditText idCard;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llPwd;
    @NonNull
    public final EditText name;
    @NonNull
    public final EditText openName;
    @NonNull
    public final XEditText phone;
    @NonNull
    public final TextView phoneErr;
    @NonNull
    public final EditText pwd;
    @NonNull
    public final TextView save;
    @NonNull
    public final TextView selCard;
    /**
     * Parameters come in field-name order, and a subclass must pass them in exactly this order.
     * Several parameters share a type, such as the six EditText inputs, so a swap compiles without
     * error.
     */
    protected ActCooperateAddCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText cardNo
        , EditText code
        , TextView codeErr
        , LinearLayout commit
        , CountDownButton getCode
        , EditText idCard
        , LinearLayout llBottom
        , LinearLayout llPwd
        , EditText name
        , EditText openName
        , XEditText phone
        , TextView phoneErr
        , EditText pwd
        , TextView save
        , TextView selCard
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardNo = cardNo;
        this.code = code;
        this.codeErr = codeErr;
        this.commit = commit;
        this.getCode = getCode;
        this.idCard = idCard;
        this.llBottom = llBottom;
        this.llPwd = llPwd;
        this.name = name;
        this.openName = openName;
        this.phone = phone;
        this.phoneErr = phoneErr;
        this.pwd = pwd;
        this.save = save;
        this.selCard = selCard;
    }
    @NonNull
    public static ActCooperateAddCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers supply only the inflater, the parent and the
        // attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActCooperateAddCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated root is added to root as a child.
        return (ActCooperateAddCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_cooperate_add_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActCooperateAddCardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActCooperateAddCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root is inflated without parent layout parameters and is not
        // attached.
        return (ActCooperateAddCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_cooperate_add_card, null, false, bindingComponent);
    }
    @NonNull
    public static ActCooperateAddCardBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActCooperateAddCardBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds to a view already inflated from act_cooperate_add_card rather than inflating
        // again.
        return (ActCooperateAddCardBinding)bind(bindingComponent, view, R.layout.act_cooperate_add_card);
    }
}
