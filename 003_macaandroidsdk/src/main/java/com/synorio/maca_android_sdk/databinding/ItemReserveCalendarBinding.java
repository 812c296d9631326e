/*
 * Holds references to the reserve-calendar item's root ConstraintLayout and four of its children:
 * an inner ConstraintLayout, a RecyclerView, a title TextView and a LinearLayout. inflate builds
 * the tree from item_reserve_calendar and hands it to bind. bind looks up each child by id and
 * throws if any is absent, so a constructed binding never holds a null view.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synorio.maca_android_sdk.R;

@SuppressWarnings("unused")
public final class ItemReserveCalendarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout calendarCl;

    @NonNull
    public final RecyclerView itemMonthDayList;

    @NonNull
    public final TextView monthTitleTv;

    @NonNull
    public final LinearLayout weekTextLl;

    private ItemReserveCalendarBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout calendarCl, @NonNull RecyclerView itemMonthDayList,
            @NonNull TextView monthTitleTv, @NonNull LinearLayout weekTextLl) {
        this.rootView = rootView;
        this.calendarCl = calendarCl;
        this.itemMonthDayList = itemMonthDayList;
        this.monthTitleTv = monthTitleTv;
        this.weekTextLl = weekTextLl;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReserveCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReserveCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_reserve_calendar, parent, false);
        // Attaching happens here rather than in the inflater, so parent must be non-null when
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReserveCalendarBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so a break out of this labeled block leaves id
        // holding the first child not found. The lookups run in the order calendar_cl,
        // item_month_day_list, month_title_tv, week_text_ll.
        missingId: {
            id = R.id.calendar_cl;
            ConstraintLayout calendarCl = ViewBindings.findChildViewById(rootView, id);
            if (calendarCl == null) {
                break missingId;
            }

            id = R.id.item_month_day_list;
            RecyclerView itemMonthDayList = ViewBindings.findChildViewById(rootView, id);
            if (itemMonthDayList == null) {
                break missingId;
            }

            id = R.id.month_title_tv;
            TextView monthTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (monthTitleTv == null) {
                break missingId;
            }

            id = R.id.week_text_ll;
            LinearLayout weekTextLl = ViewBindings.findChildViewById(rootView, id);
            if (weekTextLl == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all four children are found; a root
            // of another type throws ClassCastException here.
            return new ItemReserveCalendarBinding((ConstraintLayout) rootView, calendarCl,
                    itemMonthDayList, monthTitleTv, weekTextLl);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        // For example, if month_title_tv is absent, the message ends with that id's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
