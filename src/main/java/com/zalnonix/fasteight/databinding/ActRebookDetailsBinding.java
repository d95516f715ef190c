/*
 * Holds typed references to the views of the act_rebook_details layout and provides the static
 * inflate and bind entry points for it through the AndroidX data binding library. The inflate
 * overloads create the layout from R.layout.act_rebook_details, and bind wraps a tree that is
 * already inflated. Both routes go through ViewDataBinding, which returns the concrete
 * implementation for this layout. Most views come in pairs, such as price with price2 and
 * tvStartName with tvStartName2, and the implementation fills them from two separate slot ranges.
 * Fields are final and set once in the constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.fasteight.R;

public abstract class ActRebookDetailsBinding extends ViewDataBinding {

    @NonNull
    public final TextView car;
    @NonNull
    public final TextView car2;
    @NonNull
    public final TextView carNo;
    @NonNull
    public final TextView createTime;
    @NonNull
    public final TextView createTime2;
    @NonNull
    public final ImageView ivDown;
    /**
     * ivEmpty1 to ivEmpty3 sit with the first group of views, and ivEmpty4 to ivEmpty6 with the
     * matching second group.
     */
    @NonNull
    public final ImageView ivEmpty1;
    @NonNull
    public final ImageView ivEmpty2;
    @NonNull
    public final ImageView ivEmpty3;
    @NonNull
    public final ImageView ivEmpty4;
    @NonNull
    public final ImageView ivEmpty5;
    @NonNull
    public final ImageView ivEmpty6;
    @NonNull
    public final ImageView ivTime;
    @NonNull
    public final ImageView ivTime2;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llRight;
    @NonNull
    public final LinearLayout llRight2;
    @NonNull
    public final TextView oldPrice;
    @NonNull
    public final TextView oldPrice2;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView price2;
    /**
     * rv is the only RecyclerView in this layout.
     */
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvEndAddress;
    @NonNull
    public final TextView tvEndAddress2;
    @NonNull
    public final TextView tvEndName;
    @NonNull
    public final TextView tvEndName2;
    @NonNull
    public final TextView tvStartAddress;
    @NonNull
    public final TextView tvStartAddress2;
    @NonNull
    public final TextView tvStartCityName;
    @NonNull
    public final TextView tvStartCityName2;
    @NonNull
    public final TextView tvStartName;
    @NonNull
    public final TextView tvStartName2;

    /**
     * The view arguments must come in this alphabetical order, because the implementation passes
     * its casted slots by position. _localFieldCount goes to ViewDataBinding unchanged and is the
     * number of observable fields the binding tracks.
     */
    protected ActRebookDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView car, TextView car2, TextView carNo, TextView createTime, TextView createTime2,
        ImageView ivDown, ImageView ivEmpty1, ImageView ivEmpty2, ImageView ivEmpty3,
        ImageView ivEmpty4, ImageView ivEmpty5, ImageView ivEmpty6, ImageView ivTime,
        ImageView ivTime2, LinearLayout llBottom, LinearLayout llRight, LinearLayout llRight2,
        TextView oldPrice, TextView oldPrice2, TextView price, TextView price2, RecyclerView rv,
        TextView tvEndAddress, TextView tvEndAddress2, TextView tvEndName, TextView tvEndName2,
        TextView tvStartAddress, TextView tvStartAddress2, TextView tvStartCityName,
        TextView tvStartCityName2, TextView tvStartName, TextView tvStartName2) {
        // The super call must come first in Java and records the root and component before the
        // view fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.car = car;
        this.car2 = car2;
        this.carNo = carNo;
        this.createTime = createTime;
        this.createTime2 = createTime2;
        this.ivDown = ivDown;
        this.ivEmpty1 = ivEmpty1;
        this.ivEmpty2 = ivEmpty2;
        this.ivEmpty3 = ivEmpty3;
        this.ivEmpty4 = ivEmpty4;
        this.ivEmpty5 = ivEmpty5;
        this.ivEmpty6 = ivEmpty6;
        this.ivTime = ivTime;
        this.ivTime2 = ivTime2;
        this.llBottom = llBottom;
        this.llRight = llRight;
        this.llRight2 = llRight2;
        this.oldPrice = oldPrice;
        this.oldPrice2 = oldPrice2;
        this.price = price;
        this.price2 = price2;
        this.rv = rv;
        this.tvEndAddress = tvEndAddress;
        this.tvEndAddress2 = tvEndAddress2;
        this.tvEndName = tvEndName;
        this.tvEndName2 = tvEndName2;
        this.tvStartAddress = tvStartAddress;
        this.tvStartAddress2 = tvStartAddress2;
        this.tvStartCityName = tvStartCityName;
        this.tvStartCityName2 = tvStartCityName2;
        this.tvStartName = tvStartName;
        this.tvStartName2 = tvStartName2;
    }

    /**
     * Uses DataBindingUtil's default component. A non-null root supplies layout params, and the
     * view is added to it only when attachToRoot is true.
     */
    @NonNull
    public static ActRebookDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActRebookDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.act_rebook_details and returns its binding; the type argument only
        // fixes the return type.
        return ViewDataBinding.<ActRebookDetailsBinding>inflateInternal(inflater, R.layout.act_rebook_details, root, attachToRoot, component);
    }

    /**
     * The inflated root is neither given a parent's layout params nor attached; the caller must
     * add getRoot() to a hierarchy.
     */
    @NonNull
    public static ActRebookDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActRebookDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same no-parent inflation as above, but with an explicit component.
        return ViewDataBinding.<ActRebookDetailsBinding>inflateInternal(inflater, R.layout.act_rebook_details, null, false, component);
    }

    /**
     * Wraps a tree already inflated from act_rebook_details, so nothing is inflated twice.
     */
    public static ActRebookDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActRebookDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the general ViewDataBinding returned by the static bind to this class.
        return (ActRebookDetailsBinding)bind(component, view, R.layout.act_rebook_details);
    }
}
