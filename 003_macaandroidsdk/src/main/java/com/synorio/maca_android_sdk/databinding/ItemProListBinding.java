/*
 * Typed holder for the views of the item_pro_list layout, plus one bindable Counselor variable. A
 * subclass passes in views it has already looked up and must implement setPro; getPro reads back
 * the protected mPro field. The static methods inflate the layout or wrap an existing root view
 * through the library's inflateInternal and bind, using the default binding component unless one
 * is given. List code usually calls inflate, then setPro for each item, and reads the public view
 * fields for anything set by hand.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.synorio.maca_android_sdk.R;

public abstract class ItemProListBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The views arrive in alphabetical order of field name. A subclass must keep that order,
     * because many parameters share a type, and a wrong order would compile but attach fields to
     * the wrong views.
     */
    public ItemProListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ableToChatIv
        , android.widget.ImageView ableToFaceIv
        , android.widget.ImageView ableToGroupIv
        , android.widget.ImageView ableToVideoIv
        , android.widget.ImageView ableToVoiceIv
        , android.widget.ImageView bestRecommendationIv
        , android.widget.TextView counselorCenterTv
        , androidx.constraintlayout.widget.ConstraintLayout counselorListItemLayout
        , android.widget.ImageView counselorProfileIv
        , android.widget.TextView fastestReserveTimeTv
        , android.widget.LinearLayout greatBadgeLl
        , android.widget.TextView instantBadgeTv
        , android.widget.LinearLayout lowestPriceAndTimeLl
        , android.widget.TextView lowestPriceTitleTv
        , android.widget.TextView messageTv
        , android.widget.TextView minPriceTv
        , android.widget.LinearLayout monthlyBadgeLl
        , android.widget.TextView newBadgeTv
        , android.widget.TextView nicknameTv
        , android.widget.LinearLayout proTypeLayout
        , android.widget.ImageView recommendationIv
        , androidx.constraintlayout.widget.ConstraintLayout reviewLayout
        , android.widget.ImageView reviewStar
        , android.widget.TextView reviewsCountTextView
        , android.widget.TextView reviewsStarTextView
        , androidx.constraintlayout.widget.ConstraintLayout statusLayout
        , android.widget.TextView waitBadgeTv
    ) {
        // The base class gets the component, the root and the local field count. Each following
        // line stores one view in its final field.
        super(_bindingComponent, _root, _localFieldCount);
        this.ableToChatIv = ableToChatIv;
        this.ableToFaceIv = ableToFaceIv;
        this.ableToGroupIv = ableToGroupIv;
        this.ableToVideoIv = ableToVideoIv;
        this.ableToVoiceIv = ableToVoiceIv;
        this.bestRecommendationIv = bestRecommendationIv;
        this.counselorCenterTv = counselorCenterTv;
        this.counselorListItemLayout = counselorListItemLayout;
        this.counselorProfileIv = counselorProfileIv;
        this.fastestReserveTimeTv = fastestReserveTimeTv;
        this.greatBadgeLl = greatBadgeLl;
        this.instantBadgeTv = instantBadgeTv;
        this.lowestPriceAndTimeLl = lowestPriceAndTimeLl;
        this.lowestPriceTitleTv = lowestPriceTitleTv;
        this.messageTv = messageTv;
        this.minPriceTv = minPriceTv;
        this.monthlyBadgeLl = monthlyBadgeLl;
        this.newBadgeTv = newBadgeTv;
        this.nicknameTv = nicknameTv;
        this.proTypeLayout = proTypeLayout;
        this.recommendationIv = recommendationIv;
        this.reviewLayout = reviewLayout;
        this.reviewStar = reviewStar;
        this.reviewsCountTextView = reviewsCountTextView;
        this.reviewsStarTextView = reviewsStarTextView;
        this.statusLayout = statusLayout;
        this.waitBadgeTv = waitBadgeTv;
    }
    /**
     * Final fields declared below the constructor. They are set once in the constructor and marked
     * NonNull, so callers can use them without null checks.
     */
    @NonNull
    public final android.widget.ImageView ableToChatIv;
    @NonNull
    public final android.widget.ImageView ableToFaceIv;
    @NonNull
    public final android.widget.ImageView ableToGroupIv;
    @NonNull
    public final android.widget.ImageView ableToVideoIv;
    @NonNull
    public final android.widget.ImageView ableToVoiceIv;
    @NonNull
    public final android.widget.ImageView bestRecommendationIv;
    @NonNull
    public final android.widget.TextView counselorCenterTv;
    /**
     * Unlike most of the fields, this one is a ConstraintLayout, not a single widget, so it is a
     * container for other views.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout counselorListItemLayout;
    @NonNull
    public final android.widget.ImageView counselorProfileIv;
    @NonNull
    public final android.widget.TextView fastestReserveTimeTv;
    @NonNull
    public final android.widget.LinearLayout greatBadgeLl;
    @NonNull
    public final android.widget.TextView instantBadgeTv;
    @NonNull
    public final android.widget.LinearLayout lowestPriceAndTimeLl;
    @NonNull
    public final android.widget.TextView lowestPriceTitleTv;
    @NonNull
    public final android.widget.TextView messageTv;
    @NonNull
    public final android.widget.TextView minPriceTv;
    @NonNull
    public final android.widget.LinearLayout monthlyBadgeLl;
    @NonNull
    public final android.widget.TextView newBadgeTv;
    @NonNull
    public final android.widget.TextView nicknameTv;
    @NonNull
    public final android.widget.LinearLayout proTypeLayout;
    @NonNull
    public final android.widget.ImageView recommendationIv;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout reviewLayout;
    @NonNull
    public final android.widget.ImageView reviewStar;
    @NonNull
    public final android.widget.TextView reviewsCountTextView;
    @NonNull
    public final android.widget.TextView reviewsStarTextView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout statusLayout;
    @NonNull
    public final android.widget.TextView waitBadgeTv;
    /**
     * Returns the Counselor last stored in mPro. The result is null until one is set, and it may
     * still be null afterwards because setPro accepts null.
     */
    @Nullable
    public com.synorio.maca_android_sdk.common.Counselor getPro() {
        return mPro;
    }
    /**
     * A subclass decides how storing a Counselor triggers a view update, so this class only
     * declares the method.
     */
    public abstract void setPro(@Nullable com.synorio.maca_android_sdk.common.Counselor Pro);
    /**
     * Marked Bindable so the data binding library gives it a property id. The field is protected
     * so the subclass's setPro can assign it.
     */
    @Bindable
    protected com.synorio.maca_android_sdk.common.Counselor mPro;

    @NonNull
    public static ItemProListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, so a caller needs only the inflater, the optional parent
        // and the attach choice.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflation goes through inflateInternal with the item_pro_list id. When
        // attachToRoot is false, root is used only for layout parameters.
        return androidx.databinding.ViewDataBinding.<ItemProListBinding>inflateInternal(inflater, R.layout.item_pro_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemProListBinding inflate(@NonNull LayoutInflater inflater) {
        // Single-argument form that still routes to the overload taking a component, with the
        // default component filled in.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, which suits callers that add the view
        // themselves.
        return androidx.databinding.ViewDataBinding.<ItemProListBinding>inflateInternal(inflater, R.layout.item_pro_list, null, false, component);
    }

    public static ItemProListBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProListBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding for the view is cast to this type, so the view should be the root of an
        // item_pro_list layout.
        return (ItemProListBinding)bind(component, view, R.layout.item_pro_list);
    }
}
