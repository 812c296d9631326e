package com.synorio.maca_android_sdk.ui.view.counseling.viewHolder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.Counselee
import com.synorio.maca_android_sdk.common.CounselingLink
import com.synorio.maca_android_sdk.common.CounselingLinkUserAssociation
import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.databinding.CounselingItemBinding
import com.synorio.maca_android_sdk.preferences.UserProperties
import com.synorio.maca_android_sdk.sdk.structure.SaleTemplateFlagType
import com.synorio.maca_android_sdk.util.DateFormatUtil
import com.synorio.maca_android_sdk.util.expertProfileUrl
import com.synorio.maca_android_sdk.util.loadCircleCropImage
import com.bumptech.glide.Glide
import java.util.HashMap

/**
 * Row for one counseling link. The click listener is set once, so each bind stores its data in
 * fields for the listener to read.
 */
class CounselingPagingHolder(
    private val binding: CounselingItemBinding,
    onItemClick: (CounselingLink, Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    private var counselingLink: CounselingLink? = null
    private var counselingLinkIdMap: HashMap<String, String>? = null
    private var counseleeIdMap: Map<String, Counselee>? = null
    private var counselingLinkIdCounselingLinkUserAssociationsMap: Map<String, List<CounselingLinkUserAssociation>>? =
        null
    private var counselorIdMap: Map<String, Counselor>? = null
    private var count = 0

    init {
        // Reads the link at click time, so a recycled holder reports the row it was last bound to.
        // Clicks before the first bind do nothing.
        binding.counselingLinkLl.setOnClickListener { view: View? ->
            counselingLink?.let { onItemClick(it, count) }
        }
    }

    fun bind(
        context: Context,
        counselingLink: CounselingLink,
        counselingLinkIdMap: HashMap<String, String>,
        counseleeIdMap: Map<String, Counselee>,
        counselingLinkIdCounselingLinkUserAssociationsMap: Map<String, List<CounselingLinkUserAssociation>>,
        counselorIdMap: Map<String, Counselor>
    ) {
        this.counselingLink = counselingLink
        this.counselingLinkIdMap = counselingLinkIdMap
        this.counseleeIdMap = counseleeIdMap
        this.counselingLinkIdCounselingLinkUserAssociationsMap =
            counselingLinkIdCounselingLinkUserAssociationsMap
        this.counselorIdMap = counselorIdMap
        // Hides the badge first, so a recycled holder never keeps the previous row's badge when no
        // association matches the current user.
        binding.badgeRl.visibility = View.INVISIBLE
        binding.badgeTv.visibility = View.INVISIBLE
        binding.counselingLink = counselingLink
        binding.executePendingBindings()

        val counselor = counselorIdMap[counselingLink.counselorId]
        val counselee = counseleeIdMap[counselingLink.counseleeId]

        val typeBuilder = StringBuilder()

        // A subscription wins over the sale template flag. If neither applies, or the flag matches
        // no case, the type text stays empty.
        if(counselingLink.isSubscribe == true) {
            typeBuilder.append("· 데일리 마인드")
        } else if(counselingLink.saleTemplateFlagType != null) {
            val saleTemplateType =  counselingLink.saleTemplateFlagType
            when(saleTemplateType) {
                SaleTemplateFlagType.COUNSELING.type -> {
                    typeBuilder.append("· 심리상담")
                }
                SaleTemplateFlagType.COACHING.type -> {
                    typeBuilder.append("· 코칭")
                }
                SaleTemplateFlagType.INTERPRET.type -> {
                    typeBuilder.append("· 해석상담")
                }
                SaleTemplateFlagType.PSYTEST.type -> {
                    typeBuilder.append("· 심리검사")
                }
                SaleTemplateFlagType.OFFLINE.type -> {
                    typeBuilder.append("· 대면상담")
                    // A center named "마카" adds nothing. Any other name loses a trailing "점", e.g.
                    // "강남점" gives "· 대면상담 · 강남".
                    counselingLink.centerName?.let { centerName ->
                        if(centerName != "마카") {
                            typeBuilder.append(" · ${centerName.removeSuffix("점")}")
                        }
                    }
                }
                SaleTemplateFlagType.WORKSHOP.type -> {
                    typeBuilder.append("· 워크숍")
                }
            }
        }

         binding.typeTv.text = typeBuilder

        val counselingLinkUserAssociations = counselingLinkIdCounselingLinkUserAssociationsMap[counselingLink.id]
        if (!counselingLinkUserAssociations.isNullOrEmpty()) {
            for (counselingLinkUserAssociation in counselingLinkUserAssociations) {
                // User ids are compared ignoring case. Every matching association rewrites the
                // badge, so the last match decides it.
                if (counselingLinkUserAssociation.userId.equals(
                        UserProperties.getUserId(context), ignoreCase = true)
                ) {
                    // Throws if either count is null. Example: 105 messages minus 3 confirmed is
                    // 102, which shows "99+".
                    val unConfirmedMessage =
                        counselingLink.nMessage!! - counselingLinkUserAssociation.nConfirmedMessages!!
                    // This is the same as a count above zero. Zero or a negative count hides the
                    // badge.
                    if (unConfirmedMessage != 0 && unConfirmedMessage >= 0) {
                        binding.badgeRl.visibility = View.VISIBLE
                        binding.badgeTv.visibility = View.VISIBLE
                        binding.badgeTv.text =
                            if (unConfirmedMessage > 99) "99+" else unConfirmedMessage.toString()
                    } else {
                        binding.badgeRl.visibility = View.INVISIBLE
                        binding.badgeTv.visibility = View.INVISIBLE
                    }
                }
            }
        }
        if (counselingLink.lastMessageRegisteredTime != null) {
            binding.timeTv.text = DateFormatUtil.getFormattedCounselingTime(counselingLink.lastMessageRegisteredTime!!.toLong())
        }


        // Stays the unknown label when there is no counselor. Names that are set get a trailing
        // space.
        var name = context.getString(R.string.maca_unknown)

        var profile: String? = null
        if (counselor != null) {
            val center = counselingLink.center

            // Centers of type 4 are skipped, so the counselor's own profile is shown
            if (center != null && center.type != 4) {
                profile = center.prefetchedImageInfos.expertProfileUrl()
                name = (center.name ?: context.getString(R.string.maca_unknown)) + " "
            }

            // If the center gives no profile URL, the counselor's image and nickname replace the
            // center's, even when a center name was set.
            if (profile.isNullOrEmpty()) {
                profile = counselor.prefetchedImageInfos.expertProfileUrl()
                name = counselor.nickname + " "
            }
        }

        // Uses the unknown-user drawable when no profile URL was found.
        Glide.with(context).loadCircleCropImage(R.drawable.ic_unknown_user, profile, binding.counselorIv)

        binding.nameTv.text = name
        binding.messageTv.text = counselingLink.lastMessageSnippet
    }
}
