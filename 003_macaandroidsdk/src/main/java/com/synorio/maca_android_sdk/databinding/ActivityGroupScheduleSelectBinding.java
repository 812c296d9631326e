/*
 * Declares the typed view fields and the factory methods for the group schedule selection layout,
 * leaving setVm to a subclass. Every inflate overload ends in inflateInternal with
 * R.layout.activity_group_schedule_select, and every bind overload ends in the superclass bind for
 * that same layout. Overloads that take no component use DataBindingUtil's default component. The
 * constructor only stores the view references, including the nested bindings of the included
 * layouts that the subclass resolves.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synorio.maca_android_sdk.R;
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.GroupScheduleSelectViewModel;

/**
 * Subclasses supply setVm and the binding logic; callers obtain an instance through inflate or
 * bind.
 */
public abstract class ActivityGroupScheduleSelectBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout choiceLayout;
    @NonNull
    public final NestedScrollView containerNsv;
    @NonNull
    public final LinearLayout descriptionLl;
    @NonNull
    public final TextView descriptionTv;
    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView groupScheduleRv;
    @NonNull
    public final LinearLayout loadingBlockLl;
    /**
     * Holds the binding of an included layout rather than a view, so that layout's own views are
     * reached through this object.
     */
    @NonNull
    public final PhraseLayoutBinding phraseLayout;
    @NonNull
    public final RelativeLayout selectLayout;
    @NonNull
    public final TextView selectTextView;
    @NonNull
    public final ToolbarTopSubBinding toolbarTopSub;
    @Bindable
    protected GroupScheduleSelectViewModel mVm;


    /**
     * _localFieldCount tells the superclass how many observable slots the subclass tracks; every
     * view argument is stored unchanged in its final field.
     */
    public ActivityGroupScheduleSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout choiceLayout, NestedScrollView containerNsv, LinearLayout descriptionLl, TextView descriptionTv, View divider, RecyclerView groupScheduleRv, LinearLayout loadingBlockLl, PhraseLayoutBinding phraseLayout, RelativeLayout selectLayout, TextView selectTextView, ToolbarTopSubBinding toolbarTopSub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.choiceLayout = choiceLayout;
        this.containerNsv = containerNsv;
        this.descriptionLl = descriptionLl;
        this.descriptionTv = descriptionTv;
        this.divider = divider;
        this.groupScheduleRv = groupScheduleRv;
        this.loadingBlockLl = loadingBlockLl;
        this.phraseLayout = phraseLayout;
        this.selectLayout = selectLayout;
        this.selectTextView = selectTextView;
        this.toolbarTopSub = toolbarTopSub;
    }
    /**
     * Implemented by the concrete binding, which also decides whether a new view model marks the
     * binding dirty and triggers a rebind.
     */
    public abstract void setVm(@Nullable GroupScheduleSelectViewModel vm);
    @Nullable
    public GroupScheduleSelectViewModel getVm() {
        return mVm;
    }
    /**
     * Delegates with the default component that DataBindingUtil currently holds.
     */
    @NonNull
    public static ActivityGroupScheduleSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGroupScheduleSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGroupScheduleSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and creates the binding that matches it; the result is typed as this
        // class because the layout id is this binding's own.
        return ViewDataBinding.<ActivityGroupScheduleSelectBinding>inflateInternal(inflater, R.layout.activity_group_schedule_select, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityGroupScheduleSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<ActivityGroupScheduleSelectBinding>inflateInternal(inflater, R.layout.activity_group_schedule_select, null, false, component);
    }
    /**
     * For a view already inflated from this layout.
     */
    public static ActivityGroupScheduleSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGroupScheduleSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only if the view's layout resolves to this binding type.
        return (ActivityGroupScheduleSelectBinding)bind(component, view, R.layout.activity_group_schedule_select);
    }
}
