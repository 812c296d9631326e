/*
 * Holds the five views of the filter_selection_chip layout as public final fields: a LinearLayout
 * container, two TextViews and two ImageViews. It also supplies the static inflate and bind entry
 * points for that layout. The constructor only stores the views it receives, and finding them in
 * the inflated layout is left to the subclass.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FilterSelectionChipBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout chipParent;
    @NonNull
    public final android.widget.TextView filterNameTv;
    @NonNull
    public final android.widget.ImageView headingIv;
    @NonNull
    public final android.widget.TextView selectionCountTv;
    @NonNull
    public final android.widget.ImageView trailingIv;


    /**
     * Arguments follow the parameter order, not the slot numbers a subclass uses, so each view
     * must be passed in its named position.
     */
    public FilterSelectionChipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout chipParent, android.widget.TextView filterNameTv, android.widget.ImageView headingIv, android.widget.TextView selectionCountTv, android.widget.ImageView trailingIv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chipParent = chipParent;
        this.filterNameTv = filterNameTv;
        this.headingIv = headingIv;
        this.selectionCountTv = selectionCountTv;
        this.trailingIv = trailingIv;
    }


    @NonNull
    public static FilterSelectionChipBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Both inflate pairs differ only in whether a parent and attach flag are given. The
        // overloads without a component use the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FilterSelectionChipBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FilterSelectionChipBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.synorio.maca_android_sdk.R.layout.filter_selection_chip, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FilterSelectionChipBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FilterSelectionChipBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false attach flag give an unattached root with no parent layout
        // params.
        return (FilterSelectionChipBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.synorio.maca_android_sdk.R.layout.filter_selection_chip, null, false, bindingComponent);
    }
    public static FilterSelectionChipBinding bind(@NonNull android.view.View view) {
        // The view must be the root of a filter_selection_chip layout. The result is cast to this
        // class, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FilterSelectionChipBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (FilterSelectionChipBinding)bind(bindingComponent, view, com.synorio.maca_android_sdk.R.layout.filter_selection_chip);
    }
}
