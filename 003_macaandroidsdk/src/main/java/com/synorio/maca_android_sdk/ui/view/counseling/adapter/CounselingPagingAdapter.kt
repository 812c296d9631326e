/*
 * Drives a RecyclerView list of CounselingLink rows. Each row is bound through
 * CounselingPagingHolder together with four lookup maps that every row shares. The list and each
 * map are set on their own through the setters, and each setter triggers a full rebind. The click
 * callback is handed to every holder unchanged.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.Counselee
import com.synorio.maca_android_sdk.common.CounselingLink
import com.synorio.maca_android_sdk.common.CounselingLinkUserAssociation
import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.databinding.CounselingItemBinding
import com.synorio.maca_android_sdk.ui.view.counseling.viewHolder.CounselingPagingHolder

@SuppressLint("NotifyDataSetChanged")
@StabilityInferred(parameters = 0)
class CounselingPagingAdapter(private val onItemCLick: (CounselingLink, Int) -> Unit
) : RecyclerView.Adapter<CounselingPagingHolder> () {

    private val counselingLink = ArrayList<CounselingLink>()
    private var counselingLinkIdMap = HashMap<String, String>()
    private var counseleeIdMap: Map<String, Counselee> = HashMap()
    private var counselingLinkIdCounselingLinkUserAssociationsMap: Map<String, List<CounselingLinkUserAssociation>> = HashMap()
    private var counselorIdMap: Map<String, Counselor> = HashMap()
    /**
     * Assigned in onCreateViewHolder and read in onBindViewHolder, so binding depends on at least
     * one holder having been created by this adapter first.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CounselingPagingHolder {
        val binding: CounselingItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.counseling_item,
                parent, false
        )
        context = parent.context
        return CounselingPagingHolder(binding, onItemCLick)
    }

    /**
     * Every row receives the same map instances, so each lookup the holder makes reflects whatever
     * the latest setter stored.
     */
    override fun onBindViewHolder(holder: CounselingPagingHolder, position: Int) {
        holder.bind(
            context,
            counselingLink[position],
            counselingLinkIdMap,
            counseleeIdMap,
            counselingLinkIdCounselingLinkUserAssociationsMap,
            counselorIdMap
        )
    }

    override fun getItemCount(): Int = counselingLink.size

    /**
     * Elements are copied into the adapter's own list, so later changes to the caller's list don't
     * appear until this is called again.
     */
    fun setCounselingLinkList(counselingLinkList: List<CounselingLink>) {
        counselingLink.clear()
        counselingLink.addAll(counselingLinkList)
        notifyDataSetChanged()
    }
    fun setCounselingLinkIdMap(counselingLinkIdMap: HashMap<String, String>) {
        // Empties the previously held map object in place before switching to the caller's map,
        // which is then kept by reference rather than copied.
        this.counselingLinkIdMap.clear()
        this.counselingLinkIdMap = counselingLinkIdMap
        notifyDataSetChanged()
    }
    /**
     * Each setter calls notifyDataSetChanged on its own, so filling the list and all four maps in
     * turn rebinds the visible rows five times.
     */
    fun setCounseleeIdMap(counseleeIdMap: Map<String, Counselee>) {
        this.counseleeIdMap = counseleeIdMap
        notifyDataSetChanged()
    }
    fun setCounselingLinkIdCounselingLinkUserAssociationsMap(counselingLinkIdCounselingLinkUserAssociationsMap: Map<String, List<CounselingLinkUserAssociation>>) {
        this.counselingLinkIdCounselingLinkUserAssociationsMap = counselingLinkIdCounselingLinkUserAssociationsMap
        notifyDataSetChanged()
    }
    fun setCounselorIdMap(counselorIdMap: Map<String, Counselor>) {
        this.counselorIdMap = counselorIdMap
        notifyDataSetChanged()
    }
}
