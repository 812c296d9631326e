/*
 * Data-binding adapters that let layout attributes feed counselling lists and lookup maps into a
 * RecyclerView. Each one casts the view's current adapter to CounselingPagingAdapter and forwards
 * the value to the matching setter. The adapter must therefore be attached before binding runs. A
 * missing adapter makes the cast throw, and so does an adapter of another type.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.binding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.synorio.maca_android_sdk.common.Counselee
import com.synorio.maca_android_sdk.common.CounselingLink
import com.synorio.maca_android_sdk.common.CounselingLinkUserAssociation
import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.ui.view.counseling.adapter.CounselingPagingAdapter

import java.util.HashMap

/**
 * The parameter is non-null, so the bound expression must yield a list; an empty list is simply
 * passed on.
 */
@BindingAdapter("counselingLinkList")
internal fun RecyclerView.bindCounselingLinkList(counselingLinkList: List<CounselingLink>) {
    (adapter as CounselingPagingAdapter).setCounselingLinkList(counselingLinkList)
}

/**
 * The parameter type is HashMap, not Map, so the layout expression must supply a HashMap instance.
 */
@BindingAdapter("counselingLinkIdMap")
internal fun RecyclerView.bindCounselingLinkIdMap(counselingLinkIdMap: HashMap<String, String>) {
    (adapter as CounselingPagingAdapter).setCounselingLinkIdMap(counselingLinkIdMap)
}

@BindingAdapter("counseleeIdMap")
internal fun RecyclerView.bindCounseleeIdMap(counseleeIdMap: Map<String, Counselee>) {
    (adapter as CounselingPagingAdapter).setCounseleeIdMap(counseleeIdMap)
}

@BindingAdapter("counselingLinkIdCounselingLinkUserAssociationsMap")
internal fun RecyclerView.bindCounselingLinkIdCounselingLinkUserAssociationsMap(counselingLinkIdCounselingLinkUserAssociationsMap: Map<String, List<CounselingLinkUserAssociation>>) {
    (adapter as CounselingPagingAdapter).setCounselingLinkIdCounselingLinkUserAssociationsMap(counselingLinkIdCounselingLinkUserAssociationsMap)
}

@BindingAdapter("counselorIdMap")
internal fun RecyclerView.bindCounselorIdMap(counselorIdMap: Map<String, Counselor>) {
    (adapter as CounselingPagingAdapter).setCounselorIdMap(counselorIdMap)
}
