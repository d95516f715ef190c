/*
 * Holds the five views of the act_contact_edit layout and provides inflate and bind factories that
 * return them as one binding object. The views are a TabLayout, two EditText inputs, a TextView
 * and a Button. Every factory ends in ViewDataBinding.inflateInternal or bind with the
 * act_contact_edit layout id. The plain overloads fill in the default binding component.
 */
package com.zalnonix.fasteight.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.zalnonix.fasteight.R;

public abstract class ActContactEditBinding extends ViewDataBinding {
    @NonNull
    public final EditText code;
    @NonNull
    public final TextView hint;
    @NonNull
    public final EditText name;
    @NonNull
    public final Button sure;
    @NonNull
    public final TabLayout tab;
    /**
     * Stores each view once. A subclass finds the views in the layout and passes them here in this
     * exact order.
     */
    protected ActContactEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText code
        , TextView hint
        , EditText name
        , Button sure
        , TabLayout tab
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.code = code;
        this.hint = hint;
        this.name = name;
        this.sure = sure;
        this.tab = tab;
    }
    @NonNull
    public static ActContactEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActContactEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActContactEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_contact_edit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActContactEditBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActContactEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and false for attaching, so the caller must add the returned root to a
        // parent itself.
        return (ActContactEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_contact_edit, null, false, bindingComponent);
    }
    @NonNull
    public static ActContactEditBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActContactEditBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Casts the binding made for an existing act_contact_edit view tree to this type.
        return (ActContactEditBinding)bind(bindingComponent, view, R.layout.act_contact_edit);
    }
}
