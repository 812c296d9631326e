/*
 * Exposes the single TextView of the etms_my_reserve_header layout. It also offers static ways to
 * obtain a binding: inflating that layout afresh, or binding a view already inflated from it.
 * Every path ends in ViewDataBinding.inflateInternal or bind with that layout id, using the
 * default DataBindingComponent unless one is passed.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class EtmsMyReserveHeaderBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView myReserveHeaderTv;


    /**
     * The subclass supplies the TextView it mapped from the layout. The field is final, so a
     * binding's view reference never changes.
     */
    public EtmsMyReserveHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView myReserveHeaderTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myReserveHeaderTv = myReserveHeaderTv;
    }


    @NonNull
    public static EtmsMyReserveHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The root serves as parent for layout params, and attachToRoot decides whether the new
        // view is added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EtmsMyReserveHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (EtmsMyReserveHeaderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.synorio.maca_android_sdk.R.layout.etms_my_reserve_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EtmsMyReserveHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EtmsMyReserveHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false attach flag return an unattached root with no parent layout
        // params.
        return (EtmsMyReserveHeaderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.synorio.maca_android_sdk.R.layout.etms_my_reserve_header, null, false, bindingComponent);
    }
    public static EtmsMyReserveHeaderBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EtmsMyReserveHeaderBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view must be the root of an etms_my_reserve_header layout, and the result is cast to
        // this class.
        return (EtmsMyReserveHeaderBinding)bind(bindingComponent, view, com.synorio.maca_android_sdk.R.layout.etms_my_reserve_header);
    }
}
