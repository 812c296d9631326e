/*
 * Binds the counsellor item layout, exposing its root ConstraintLayout twice, as rootView and as
 * itemReserveCounsellor. It also holds two ImageViews and two TextViews located by id. bind
 * resolves the children in declaration order, casting the root partway through, and throws a
 * NullPointerException naming the first missing id. Both inflate overloads end in bind.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synorio.maca_android_sdk.R;

@SuppressWarnings("unused")
public final class ItemReserveCounsellorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView counselorImageView;

    @NonNull
    public final TextView counselorNameTextView;

    @NonNull
    public final ConstraintLayout itemReserveCounsellor;

    @NonNull
    public final ImageView productIv;

    @NonNull
    public final TextView titleTextView;

    private ItemReserveCounsellorBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView counselorImageView, @NonNull TextView counselorNameTextView,
            @NonNull ConstraintLayout itemReserveCounsellor, @NonNull ImageView productIv,
            @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.counselorImageView = counselorImageView;
        this.counselorNameTextView = counselorNameTextView;
        this.itemReserveCounsellor = itemReserveCounsellor;
        this.productIv = productIv;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReserveCounsellorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReserveCounsellorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_reserve_counsellor, parent, false);
        // parent must be non-null when attachToParent is true, because the view is added here
        // rather than by the inflater.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReserveCounsellorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The four child ids are checked in the order counselor_image_view,
            // counselor_name_text_view, product_iv, title_text_view. Each assignment to id comes
            // before its lookup, so a failure message names the view that was missing.
            id = R.id.counselor_image_view;
            ImageView counselorImageView = ViewBindings.findChildViewById(rootView, id);
            if (counselorImageView == null) {
                break missingId;
            }

            id = R.id.counselor_name_text_view;
            TextView counselorNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (counselorNameTextView == null) {
                break missingId;
            }

            // This step leaves id unchanged. A root that is not a ConstraintLayout throws
            // ClassCastException here instead of the missing-view NullPointerException.
            ConstraintLayout itemReserveCounsellor = (ConstraintLayout) rootView;

            id = R.id.product_iv;
            ImageView productIv = ViewBindings.findChildViewById(rootView, id);
            if (productIv == null) {
                break missingId;
            }

            id = R.id.title_text_view;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // rootView and itemReserveCounsellor are the same view object.
            return new ItemReserveCounsellorBinding((ConstraintLayout) rootView,
                    counselorImageView, counselorNameTextView, itemReserveCounsellor, productIv,
                    titleTextView);
        }
        // Reached only through a break, after a lookup returned null. For example, if product_iv
        // is absent, id is R.id.product_iv and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
