/*
 * Gives typed access to the views of the activity_new_chat layout and holds the NewChatViewModel
 * that drives it. A caller gets an instance through one of the static inflate or bind factories,
 * which hand the layout id to ViewDataBinding; the concrete subclass then passes every located
 * view into the constructor, which stores each one in a final field. After that the caller assigns
 * the view model with setVm, which the subclass implements by recording the change and scheduling
 * a rebind; getVm reads back the shared mVm field.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.synorio.maca_android_sdk.R;
import com.synorio.maca_android_sdk.ui.view.counseling.viewModel.NewChatViewModel;

/**
 * Abstract so that the view lookup and binding logic can sit in a subclass, while callers only see
 * the view fields and the vm accessors declared here.
 */
public abstract class ActivityNewChatBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButtonImageView;
    @NonNull
    public final RelativeLayout backButtonLayout;
    @NonNull
    public final RelativeLayout chatBannerRl;
    @NonNull
    public final ConstraintLayout chatBottomLayout;
    @NonNull
    public final RelativeLayout chatEditMessageLayout;
    @NonNull
    public final LinearLayout chatMenuBodyLl;
    @NonNull
    public final LinearLayout chatMenuBottomSheetBehaviorLl;
    @NonNull
    public final LinearLayout chatMenuButtonLl;
    @NonNull
    public final CoordinatorLayout chatMenuCl;
    @NonNull
    public final ImageView chatMenuMoreIv;
    @NonNull
    public final LinearLayout chatMenuMoreLl;
    @NonNull
    public final View chatMenuTempView;
    @NonNull
    public final EditText chatMessageEditText;
    @NonNull
    public final RelativeLayout chatNetworkBtnRl;
    @NonNull
    public final RelativeLayout chatNetworkRl;
    @NonNull
    public final RecyclerView chatRecyclerView;
    @NonNull
    public final RelativeLayout chatRegisterMessageLayout;
    /**
     * The Impl fills this from binding slot 0, the layout's root view, so it is the drawer that
     * wraps the whole screen.
     */
    @NonNull
    public final DrawerLayout chatRoomDrawerLayout;
    @NonNull
    public final ImageView chatRoomMenuImageView;
    @NonNull
    public final RelativeLayout chatRoomMenuLayout;
    @NonNull
    public final ImageView chatSendImageView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final RelativeLayout loadingBarLayout;
    @NonNull
    public final TextView partnerRemainCountTv;
    @NonNull
    public final RelativeLayout portraitAnnounceState;
    @NonNull
    public final TextView portraitAnnounceTextView;
    @NonNull
    public final RelativeLayout processingCounselSessionButtonLayout;
    @NonNull
    public final RelativeLayout processingCounselSessionLayout;
    @NonNull
    public final TextView processingCounselSessionRemainTimeTextView;
    @NonNull
    public final TextView processingCounselSessionRingMessage;
    @NonNull
    public final TextView processingCounselSessionTitleTextView;
    @NonNull
    public final RecyclerView productRv;
    @NonNull
    public final ImageView questionnaireStatusIv;
    @NonNull
    public final LinearLayout questionnaireStatusLl;
    @NonNull
    public final TextView questionnaireStatusTv;
    @NonNull
    public final ImageView reSellStatusIv;
    @NonNull
    public final LinearLayout reSellStatusLl;
    @NonNull
    public final TextView reSellStatusTv;
    @NonNull
    public final ImageView reserveStatusIv;
    @NonNull
    public final LinearLayout reserveStatusLl;
    @NonNull
    public final TextView reserveStatusTv;
    @NonNull
    public final ImageView reviewStatusIv;
    @NonNull
    public final LinearLayout reviewStatusLl;
    @NonNull
    public final TextView reviewStatusTv;
    @NonNull
    public final TextView sessionTimeTv;
    /**
     * The Impl shows this scroll view only while the view model's controlBoxOpen value is true and
     * sets it to GONE otherwise.
     */
    @NonNull
    public final HorizontalScrollView statusControlSv;
    @NonNull
    public final View statusControlTempView;
    @NonNull
    public final View statusControlView;
    @NonNull
    public final CardView statusCv;
    /**
     * The Impl limits this text to one line while the control box is closed and removes the limit
     * while it is open.
     */
    @NonNull
    public final TextView statusDescriptionTv;
    @NonNull
    public final ImageView statusDotIv;
    /**
     * Shown and hidden together with statusControlSv, from the same controlBoxOpen value.
     */
    @NonNull
    public final TextView statusInfoTv;
    /**
     * The Impl swaps its drawable between an up arrow (box open) and a down arrow (box closed).
     */
    @NonNull
    public final ImageView statusMoreIv;
    @NonNull
    public final TextView statusSessionTimeTv;
    @NonNull
    public final ImageView statusTempDotIv;
    @NonNull
    public final TextView statusTempTv;
    @NonNull
    public final ConstraintLayout statusTitleCl;
    @NonNull
    public final TextView statusTv;
    @NonNull
    public final ImageView tempDotIv;
    @NonNull
    public final ConstraintLayout tempTitleCl;
    @NonNull
    public final TextView tempTv;
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final TextView titleTypeTextView;
    @NonNull
    public final RelativeLayout toolbar;

    @Bindable
    protected NewChatViewModel mVm;

    /**
     * _localFieldCount is the number of observable slots the binding may watch, and the Impl
     * passes 1 for the controlBoxOpen LiveData; the view arguments are positional, so their order
     * must match the order of the Impl's super call exactly, or views get assigned to the wrong
     * fields or cast to the wrong type.
     */
    public ActivityNewChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backButtonImageView, RelativeLayout backButtonLayout,
        RelativeLayout chatBannerRl, ConstraintLayout chatBottomLayout,
        RelativeLayout chatEditMessageLayout, LinearLayout chatMenuBodyLl,
        LinearLayout chatMenuBottomSheetBehaviorLl, LinearLayout chatMenuButtonLl,
        CoordinatorLayout chatMenuCl, ImageView chatMenuMoreIv, LinearLayout chatMenuMoreLl,
        View chatMenuTempView, EditText chatMessageEditText, RelativeLayout chatNetworkBtnRl,
        RelativeLayout chatNetworkRl, RecyclerView chatRecyclerView,
        RelativeLayout chatRegisterMessageLayout, DrawerLayout chatRoomDrawerLayout,
        ImageView chatRoomMenuImageView, RelativeLayout chatRoomMenuLayout,
        ImageView chatSendImageView, ConstraintLayout contentLayout,
        RelativeLayout loadingBarLayout, TextView partnerRemainCountTv,
        RelativeLayout portraitAnnounceState, TextView portraitAnnounceTextView,
        RelativeLayout processingCounselSessionButtonLayout,
        RelativeLayout processingCounselSessionLayout,
        TextView processingCounselSessionRemainTimeTextView,
        TextView processingCounselSessionRingMessage,
        TextView processingCounselSessionTitleTextView, RecyclerView productRv,
        ImageView questionnaireStatusIv, LinearLayout questionnaireStatusLl,
        TextView questionnaireStatusTv, ImageView reSellStatusIv, LinearLayout reSellStatusLl,
        TextView reSellStatusTv, ImageView reserveStatusIv, LinearLayout reserveStatusLl,
        TextView reserveStatusTv, ImageView reviewStatusIv, LinearLayout reviewStatusLl,
        TextView reviewStatusTv, TextView sessionTimeTv, HorizontalScrollView statusControlSv,
        View statusControlTempView, View statusControlView, CardView statusCv,
        TextView statusDescriptionTv, ImageView statusDotIv, TextView statusInfoTv,
        ImageView statusMoreIv, TextView statusSessionTimeTv, ImageView statusTempDotIv,
        TextView statusTempTv, ConstraintLayout statusTitleCl, TextView statusTv,
        ImageView tempDotIv, ConstraintLayout tempTitleCl, TextView tempTv, TextView titleTextView,
        TextView titleTypeTextView, RelativeLayout toolbar) {
        // The base class records the binding component and root view and reserves _localFieldCount
        // observer slots before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButtonImageView = backButtonImageView;
        this.backButtonLayout = backButtonLayout;
        this.chatBannerRl = chatBannerRl;
        this.chatBottomLayout = chatBottomLayout;
        this.chatEditMessageLayout = chatEditMessageLayout;
        this.chatMenuBodyLl = chatMenuBodyLl;
        this.chatMenuBottomSheetBehaviorLl = chatMenuBottomSheetBehaviorLl;
        this.chatMenuButtonLl = chatMenuButtonLl;
        this.chatMenuCl = chatMenuCl;
        this.chatMenuMoreIv = chatMenuMoreIv;
        this.chatMenuMoreLl = chatMenuMoreLl;
        this.chatMenuTempView = chatMenuTempView;
        this.chatMessageEditText = chatMessageEditText;
        this.chatNetworkBtnRl = chatNetworkBtnRl;
        this.chatNetworkRl = chatNetworkRl;
        this.chatRecyclerView = chatRecyclerView;
        this.chatRegisterMessageLayout = chatRegisterMessageLayout;
        this.chatRoomDrawerLayout = chatRoomDrawerLayout;
        this.chatRoomMenuImageView = chatRoomMenuImageView;
        this.chatRoomMenuLayout = chatRoomMenuLayout;
        this.chatSendImageView = chatSendImageView;
        this.contentLayout = contentLayout;
        this.loadingBarLayout = loadingBarLayout;
        this.partnerRemainCountTv = partnerRemainCountTv;
        this.portraitAnnounceState = portraitAnnounceState;
        this.portraitAnnounceTextView = portraitAnnounceTextView;
        this.processingCounselSessionButtonLayout = processingCounselSessionButtonLayout;
        this.processingCounselSessionLayout = processingCounselSessionLayout;
        this.processingCounselSessionRemainTimeTextView = processingCounselSessionRemainTimeTextView;
        this.processingCounselSessionRingMessage = processingCounselSessionRingMessage;
        this.processingCounselSessionTitleTextView = processingCounselSessionTitleTextView;
        this.productRv = productRv;
        this.questionnaireStatusIv = questionnaireStatusIv;
        this.questionnaireStatusLl = questionnaireStatusLl;
        this.questionnaireStatusTv = questionnaireStatusTv;
        this.reSellStatusIv = reSellStatusIv;
        this.reSellStatusLl = reSellStatusLl;
        this.reSellStatusTv = reSellStatusTv;
        this.reserveStatusIv = reserveStatusIv;
        this.reserveStatusLl = reserveStatusLl;
        this.reserveStatusTv = reserveStatusTv;
        this.reviewStatusIv = reviewStatusIv;
        this.reviewStatusLl = reviewStatusLl;
        this.reviewStatusTv = reviewStatusTv;
        this.sessionTimeTv = sessionTimeTv;
        this.statusControlSv = statusControlSv;
        this.statusControlTempView = statusControlTempView;
        this.statusControlView = statusControlView;
        this.statusCv = statusCv;
        this.statusDescriptionTv = statusDescriptionTv;
        this.statusDotIv = statusDotIv;
        this.statusInfoTv = statusInfoTv;
        this.statusMoreIv = statusMoreIv;
        this.statusSessionTimeTv = statusSessionTimeTv;
        this.statusTempDotIv = statusTempDotIv;
        this.statusTempTv = statusTempTv;
        this.statusTitleCl = statusTitleCl;
        this.statusTv = statusTv;
        this.tempDotIv = tempDotIv;
        this.tempTitleCl = tempTitleCl;
        this.tempTv = tempTv;
        this.titleTextView = titleTextView;
        this.titleTypeTextView = titleTypeTextView;
        this.toolbar = toolbar;
    }

    /**
     * Uses the application-wide default binding component; root and attachToRoot behave as they do
     * in LayoutInflater.inflate, so with attachToRoot false the root only supplies layout
     * parameters.
     */
    @NonNull
    public static ActivityNewChatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate overload ends up here or in its sibling; inflateInternal inflates
     * R.layout.activity_new_chat and returns the binding created for it.
     */
    @Deprecated
    @NonNull
    public static ActivityNewChatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding
            .<ActivityNewChatBinding>inflateInternal(inflater, R.layout.activity_new_chat, root,
                attachToRoot, component);
    }

    /**
     * With no parent there are no parent layout parameters and nothing to attach to, which suits a
     * root that is later passed to an activity's setContentView.
     */
    @NonNull
    public static ActivityNewChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false for attach, so the inflated tree stands alone.
     */
    @Deprecated
    @NonNull
    public static ActivityNewChatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding
            .<ActivityNewChatBinding>inflateInternal(inflater, R.layout.activity_new_chat, null,
                false, component);
    }

    /**
     * Binds a view tree that already exists, such as one inflated elsewhere from
     * activity_new_chat, using the default component.
     */
    public static ActivityNewChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNewChatBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited static bind returns the generic ViewDataBinding type for the given layout
        // id, so the cast narrows it to this binding.
        return (ActivityNewChatBinding) bind(component, view, R.layout.activity_new_chat);
    }

    /**
     * The Impl stores the model, marks it dirty, notifies listeners and requests a rebind; passing
     * null is allowed and sends the bound views back to their closed state.
     */
    public abstract void setVm(@Nullable NewChatViewModel vm);

    /**
     * Returns whatever setVm last stored, or null before the first call.
     */
    @Nullable
    public NewChatViewModel getVm() {
        return mVm;
    }
}
