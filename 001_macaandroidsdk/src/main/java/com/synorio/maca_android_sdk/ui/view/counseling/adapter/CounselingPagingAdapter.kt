/*
 * Lists counseling links in a RecyclerView. Each row gets its link plus three lookup maps: link
 * ids to strings, link ids to user associations, and counselor ids to counselors. The holder reads
 * what it needs from these maps. Callers replace the list or any map through the setters, and each
 * setter redraws the whole list. Row clicks go to the constructor callback with the link and its
 * position.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.CounselingLink
import com.synorio.maca_android_sdk.common.CounselingLinkUserAssociation
import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.databinding.CounselingItemBinding
import com.synorio.maca_android_sdk.ui.view.counseling.viewHolder.CounselingPagingHolder

class CounselingPagingAdapter(
    private val onItemCLick: (counselingLink: CounselingLink, position: Int) -> Unit
) : RecyclerView.Adapter<CounselingPagingHolder>() {

    private var counselingLink = ArrayList<CounselingLink>()
    private var counselingLinkIdMap = HashMap<String, String>()
    private var counselingLinkIdCounselingLinkUserAssociationsMap: Map<String, List<CounselingLinkUserAssociation>> = HashMap()
    private var counselorIdMap: Map<String, Counselor> = HashMap()
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CounselingPagingHolder {
        val binding: CounselingItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.counseling_item,
            parent,
            false
        )

        // The context is kept from the parent because onBindViewHolder reads it. RecyclerView
        // creates a holder before binding one, so it is set before any bind.
        context = parent.context

        return CounselingPagingHolder(binding, onItemCLick)
    }

    override fun onBindViewHolder(holder: CounselingPagingHolder, position: Int) {
        // The full maps are passed on each bind, and the holder picks the entries for its link.
        holder.bind(context, counselingLink[position], counselingLinkIdMap, counselingLinkIdCounselingLinkUserAssociationsMap, counselorIdMap)
    }

    override fun getItemCount(): Int = counselingLink.size

    /**
     * The items are copied into the adapter's own list, so later changes to the caller's list only
     * show after another call.
     */
    fun setCounselingLinkList(counselingLinkList: List<CounselingLink>) {
        counselingLink.apply {
            clear()
            addAll(counselingLinkList)
        }
        notifyDataSetChanged()
    }

    fun setCounselingLinkIdMap(counselingLinkIdMap: HashMap<String, String>) {
        // The old map is emptied before the caller's map replaces it. Maps are held by reference,
        // so this also empties any map passed in earlier.
        this.counselingLinkIdMap.clear()
        this.counselingLinkIdMap = counselingLinkIdMap
        notifyDataSetChanged()
    }

    fun setCounselingLinkIdCounselingLinkUserAssociationsMap(
        counselingLinkIdCounselingLinkUserAssociationsMap: Map<String, List<CounselingLinkUserAssociation>>
    ) {
        HashMap<String, List<CounselingLinkUserAssociation>>()
        // The caller's map is stored by reference, so later changes to it appear on the next bind.
        this.counselingLinkIdCounselingLinkUserAssociationsMap = counselingLinkIdCounselingLinkUserAssociationsMap
        notifyDataSetChanged()
    }

    fun setCounselorIdMap(counselorIdMap: Map<String, Counselor>) {
        HashMap<String, Counselor>()
        this.counselorIdMap = counselorIdMap
        notifyDataSetChanged()
    }
}
