/*
 * Binds the calendar day cell. Its root ConstraintLayout is exposed both as rootView and as dayCl,
 * alongside a CardView, a day TextView and a LinearLayout found by id. bind checks the three
 * children in order and names the first missing one in a NullPointerException. Both inflate
 * overloads end in bind.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synorio.maca_android_sdk.R;

@SuppressWarnings("unused")
public final class ItemReserveCalendarDayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout dayCl;

    @NonNull
    public final CardView dayCv;

    @NonNull
    public final TextView dayTv;

    @NonNull
    public final LinearLayout selectedDayLl;

    private ItemReserveCalendarDayBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout dayCl, @NonNull CardView dayCv, @NonNull TextView dayTv,
            @NonNull LinearLayout selectedDayLl) {
        this.rootView = rootView;
        this.dayCl = dayCl;
        this.dayCv = dayCv;
        this.dayTv = dayTv;
        this.selectedDayLl = selectedDayLl;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReserveCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReserveCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_reserve_calendar_day, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReserveCalendarDayBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root itself is dayCl, so it needs no lookup or null check; a root of another
            // type fails here with ClassCastException before any child is searched.
            ConstraintLayout dayCl = (ConstraintLayout) rootView;

            // From here on, id tracks the lookup in progress, so the message after the block names
            // day_cv, day_tv or selected_day_ll, whichever is missing first.
            id = R.id.day_cv;
            CardView dayCv = ViewBindings.findChildViewById(rootView, id);
            if (dayCv == null) {
                break missingId;
            }

            id = R.id.day_tv;
            TextView dayTv = ViewBindings.findChildViewById(rootView, id);
            if (dayTv == null) {
                break missingId;
            }

            id = R.id.selected_day_ll;
            LinearLayout selectedDayLl = ViewBindings.findChildViewById(rootView, id);
            if (selectedDayLl == null) {
                break missingId;
            }

            // rootView and dayCl are the same object, so getRoot() and dayCl refer to one view.
            return new ItemReserveCalendarDayBinding((ConstraintLayout) rootView, dayCl, dayCv,
                    dayTv, selectedDayLl);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
