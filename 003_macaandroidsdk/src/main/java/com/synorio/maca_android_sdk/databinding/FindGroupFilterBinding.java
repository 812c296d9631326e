/*
 * Exposes the views of the find_group_filter layout as public final fields, plus a bindable
 * FindGroupFilterViewModel reference. It provides static inflate and bind entry points that return
 * a binding for that layout. A subclass passes the views into the constructor and must implement
 * setVm. This class only reads the stored model back through getVm.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.R;
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindGroupFilterViewModel;

public abstract class FindGroupFilterBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout closeBtn;
    /**
     * Going by the field names, each group option has a ConstraintLayout, a TextView label and an
     * ImageView named as its check box. The options are multiple session, offline, online and
     * single session.
     */
    @NonNull
    public final android.widget.ImageView groupMultipleSessionCheckBoxImageView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout groupMultipleSessionLayout;
    @NonNull
    public final android.widget.TextView groupMultipleSessionTextView;
    @NonNull
    public final android.widget.ImageView groupOfflineCheckBoxImageView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout groupOfflineLayout;
    @NonNull
    public final android.widget.TextView groupOfflineTextView;
    @NonNull
    public final android.widget.ImageView groupOnlineCheckBoxImageView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout groupOnlineLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout groupOnlineOfflineLayout;
    @NonNull
    public final android.widget.TextView groupOnlineTextView;
    /**
     * A Guideline is a ConstraintLayout positioning helper that draws nothing; the field only
     * gives code a handle to it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline groupSessionGuideline;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout groupSessionLayout;
    @NonNull
    public final android.widget.TextView groupSessionTextView;
    @NonNull
    public final android.widget.ImageView groupSingleSessionCheckBoxImageView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout groupSingleSessionLayout;
    @NonNull
    public final android.widget.TextView groupSingleSessionTextView;
    @NonNull
    public final android.widget.TextView groupWay;
    @NonNull
    public final android.widget.TextView lineTextView1;
    @NonNull
    public final android.widget.TextView lineTextView2;
    @NonNull
    public final android.widget.TextView lineTextView3;
    @NonNull
    public final android.widget.TextView lineTextView4;
    /**
     * loadingBar is a ProgressBar and nestedScrollView a NestedScrollView. Both are exposed as-is,
     * with no state set on them here.
     */
    @NonNull
    public final android.widget.ProgressBar loadingBar;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    @NonNull
    public final android.widget.FrameLayout resetBtn;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout resultButtonLayout;
    /**
     * subjectLayout and typeLayout are LinearLayouts. By name, each pairs with a heading TextView
     * and a RecyclerView: subjectTextView with subjectRecyclerView, and typeTextView with
     * typeRecyclerView.
     */
    @NonNull
    public final android.widget.LinearLayout subjectLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView subjectRecyclerView;
    @NonNull
    public final android.widget.TextView subjectTextView;
    @NonNull
    public final android.widget.TextView titleTv;
    @NonNull
    public final android.widget.FrameLayout toolbarLayout;
    @NonNull
    public final android.widget.LinearLayout typeLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView typeRecyclerView;
    @NonNull
    public final android.widget.TextView typeTextView;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline weekdayWeekendCounselGuideline;
    @Bindable
    protected FindGroupFilterViewModel mVm;

    /**
     * The subclass passes the component, root, local field count and every view. Each view is
     * stored unchanged in the field of the same name.
     */
    public FindGroupFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout closeBtn, android.widget.ImageView groupMultipleSessionCheckBoxImageView, androidx.constraintlayout.widget.ConstraintLayout groupMultipleSessionLayout, android.widget.TextView groupMultipleSessionTextView, android.widget.ImageView groupOfflineCheckBoxImageView, androidx.constraintlayout.widget.ConstraintLayout groupOfflineLayout, android.widget.TextView groupOfflineTextView, android.widget.ImageView groupOnlineCheckBoxImageView, androidx.constraintlayout.widget.ConstraintLayout groupOnlineLayout, androidx.constraintlayout.widget.ConstraintLayout groupOnlineOfflineLayout, android.widget.TextView groupOnlineTextView, androidx.constraintlayout.widget.Guideline groupSessionGuideline, androidx.constraintlayout.widget.ConstraintLayout groupSessionLayout, android.widget.TextView groupSessionTextView, android.widget.ImageView groupSingleSessionCheckBoxImageView, androidx.constraintlayout.widget.ConstraintLayout groupSingleSessionLayout, android.widget.TextView groupSingleSessionTextView, android.widget.TextView groupWay, android.widget.TextView lineTextView1, android.widget.TextView lineTextView2, android.widget.TextView lineTextView3, android.widget.TextView lineTextView4, android.widget.ProgressBar loadingBar, androidx.core.widget.NestedScrollView nestedScrollView, android.widget.FrameLayout resetBtn, androidx.constraintlayout.widget.ConstraintLayout resultButtonLayout, android.widget.LinearLayout subjectLayout, androidx.recyclerview.widget.RecyclerView subjectRecyclerView, android.widget.TextView subjectTextView, android.widget.TextView titleTv, android.widget.FrameLayout toolbarLayout, android.widget.LinearLayout typeLayout, androidx.recyclerview.widget.RecyclerView typeRecyclerView, android.widget.TextView typeTextView, androidx.constraintlayout.widget.Guideline weekdayWeekendCounselGuideline
    ) {
        // ViewDataBinding receives the local field count, which is the number of observable fields
        // this binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
        this.groupMultipleSessionCheckBoxImageView = groupMultipleSessionCheckBoxImageView;
        this.groupMultipleSessionLayout = groupMultipleSessionLayout;
        this.groupMultipleSessionTextView = groupMultipleSessionTextView;
        this.groupOfflineCheckBoxImageView = groupOfflineCheckBoxImageView;
        this.groupOfflineLayout = groupOfflineLayout;
        this.groupOfflineTextView = groupOfflineTextView;
        this.groupOnlineCheckBoxImageView = groupOnlineCheckBoxImageView;
        this.groupOnlineLayout = groupOnlineLayout;
        this.groupOnlineOfflineLayout = groupOnlineOfflineLayout;
        this.groupOnlineTextView = groupOnlineTextView;
        this.groupSessionGuideline = groupSessionGuideline;
        this.groupSessionLayout = groupSessionLayout;
        this.groupSessionTextView = groupSessionTextView;
        this.groupSingleSessionCheckBoxImageView = groupSingleSessionCheckBoxImageView;
        this.groupSingleSessionLayout = groupSingleSessionLayout;
        this.groupSingleSessionTextView = groupSingleSessionTextView;
        this.groupWay = groupWay;
        this.lineTextView1 = lineTextView1;
        this.lineTextView2 = lineTextView2;
        this.lineTextView3 = lineTextView3;
        this.lineTextView4 = lineTextView4;
        this.loadingBar = loadingBar;
        this.nestedScrollView = nestedScrollView;
        this.resetBtn = resetBtn;
        this.resultButtonLayout = resultButtonLayout;
        this.subjectLayout = subjectLayout;
        this.subjectRecyclerView = subjectRecyclerView;
        this.subjectTextView = subjectTextView;
        this.titleTv = titleTv;
        this.toolbarLayout = toolbarLayout;
        this.typeLayout = typeLayout;
        this.typeRecyclerView = typeRecyclerView;
        this.typeTextView = typeTextView;
        this.weekdayWeekendCounselGuideline = weekdayWeekendCounselGuideline;
    }

    /**
     * Abstract here; this class never writes mVm itself.
     */
    public abstract void setVm(@Nullable FindGroupFilterViewModel vm);
    /**
     * Returns null until a subclass's setVm has stored a model.
     */
    @Nullable
    public FindGroupFilterViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FindGroupFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates with the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FindGroupFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.find_group_filter and returns its binding, cast to
        // this class. The new binding starts with a null mVm.
        return (FindGroupFilterBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.find_group_filter, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FindGroupFilterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FindGroupFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false attach flag return a detached root with no parent layout params.
        return (FindGroupFilterBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.find_group_filter, null, false, bindingComponent);
    }
    public static FindGroupFilterBinding bind(@NonNull android.view.View view) {
        // For a view already inflated from find_group_filter, returns its binding using the
        // default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FindGroupFilterBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast assumes the view's layout is find_group_filter.
        return (FindGroupFilterBinding)bind(bindingComponent, view, R.layout.find_group_filter);
    }
}
