/*
 * Shows one counseling conversation row in a RecyclerView list. bind keeps the link and lookup
 * maps, sets the layout's data-binding variable, builds the counseling type label, works out the
 * unread badge from the current user's association, formats the last message time, and picks a
 * display name and profile image from the center or the counselor before loading the image with
 * Glide. The click listener is attached once in init and reads whichever link was bound last, so
 * the row works after reuse.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.viewHolder

import android.content.Context
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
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

@StabilityInferred(parameters = 0)
class CounselingPagingHolder(
    private val binding: CounselingItemBinding,
    onItemClick: (counselingLink: CounselingLink, position: Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Null until the first bind, so a tap before then does nothing.
     */
    private var counselingLink: CounselingLink? = null
    private var counselingLinkIdMap: HashMap<String, String>? = null
    private var counseleeIdMap: Map<String, Counselee>? = null
    private var counselingLinkIdCounselingLinkUserAssociationsMap: Map<String, List<CounselingLinkUserAssociation>>? =
        null
    private var counselorIdMap: Map<String, Counselor>? = null
    private var count: Int = 0

    init {
        // Reads counselingLink at tap time, so a recycled holder reports the row it currently
        // shows.
        binding.counselingLinkLl.setOnClickListener {
            counselingLink?.let {
                onItemClick.invoke(it, count)
            }
        }
    }

    fun bind(
        context: Context,
        counselingLink: CounselingLink,
        counselingLinkIdMap: HashMap<String, String>,
        counseleeIdMap: Map<String, Counselee>,
        counselingLinkIdCounselingLinkUserAssociationsMap: Map<String, List<CounselingLinkUserAssociation>>,
        counselorIdMap: Map<String, Counselor>,
    ) {
        this.counselingLink = counselingLink
        this.counselingLinkIdMap = counselingLinkIdMap
        this.counseleeIdMap = counseleeIdMap
        this.counselingLinkIdCounselingLinkUserAssociationsMap =
            counselingLinkIdCounselingLinkUserAssociationsMap
        this.counselorIdMap = counselorIdMap
        binding.run {
            // Hidden first so a recycled row never keeps another row's count; it is shown again
            // below only when unread messages exist.
            badgeRl.visibility = View.INVISIBLE
            badgeTv.visibility = View.INVISIBLE
            //새 메시지가 있을때 보이게 해야함-> null체크 해야함.
            this.counselingLink = counselingLink
            executePendingBindings()
        }

        val counselorId = counselingLink.counselorId
        // A missing id leaves counselor null, which keeps the unknown name further down.
        val counselor = counselorIdMap?.get(counselorId)
        val counseleeId = counselingLink.counseleeId
        val counselee = counseleeIdMap?.get(counseleeId)

        var userInfo = StringBuilder()
        //구독 상담은 데일리 마인드로 표시
        if(counselingLink.isSubscribe == true) {
            userInfo.append("· 데일리 마인드")
        } else {
            when (counselingLink.saleTemplateFlagType) {
                SaleTemplateFlagType.COUNSELING.type -> { //심리상담
                    userInfo.append("· 심리상담")
                }

                SaleTemplateFlagType.COACHING.type -> { //코칭
                    userInfo.append("· 코칭")
                }

                SaleTemplateFlagType.INTERPRET.type -> { //해석상담
                    userInfo.append("· 해석상담")
                }

                SaleTemplateFlagType.PSYTEST.type -> { //심리검사
                    userInfo.append("· 심리검사")
                }

                SaleTemplateFlagType.OFFLINE.type -> { //대면상담
                    userInfo.append("· 대면상담")
                    // The center is appended unless its name is "마카", with a trailing "점" dropped,
                    // so "강남점" gives "· 대면상담 · 강남".
                    if (counselingLink.centerName != null && !counselingLink.centerName?.equals(
                            "마카"
                        )!!
                    ) {
                        userInfo.append(" · ${counselingLink.centerName?.removeSuffix("점")}")
                    }
                }

                SaleTemplateFlagType.WORKSHOP.type -> { //워크숍
                    userInfo.append("· 워크숍")
                }
            }
        }
        binding.typeTv.text = userInfo
        var remainingUnViewCount: Int

        // Only the association whose user id matches the stored user id, ignoring case, sets the
        // badge; if none matches, the reset above keeps it hidden.
        counselingLinkIdCounselingLinkUserAssociationsMap[counselingLink.id]?.let {
            if (it.isNotEmpty()) {
                for (counselingLinkUserAssociation in it) {
                    //사용자 본인
                    if (counselingLinkUserAssociation.userId.equals(
                            UserProperties.getUserId(context),
                            true
                        )
                    ) {
                        // Unread count is total messages minus confirmed ones, and the !!
                        // operators throw if either is null. For example, 120 and 15 give 105,
                        // shown as "99+"; 10 and 10 give 0, and a negative result also hides the
                        // badge.
                        remainingUnViewCount = counselingLink.nMessage!!.minus(
                            counselingLinkUserAssociation.nConfirmedMessages?.toInt()!!
                        )
                        if (remainingUnViewCount != 0 && remainingUnViewCount >= 0) {
                            //상담 목록에 새로운 메시지 여부 체크하여 뱃지 표시
                            binding.badgeRl.visibility = View.VISIBLE
                            binding.badgeTv.visibility = View.VISIBLE
                            binding.badgeTv.text =
                                if (remainingUnViewCount > 99) "99+".toString() else remainingUnViewCount.toString()
                        } else {
                            binding.badgeRl.visibility = View.INVISIBLE
                            binding.badgeTv.visibility = View.INVISIBLE
                        }
                    }
                }
            }
        }

        counselingLink.lastMessageRegisteredTime?.let {
            binding.timeTv.text = DateFormatUtil.getFormattedCounselingTime(it)
        }

        var counselorName =
            context.getString(R.string.maca_unknown)
        var profileUrl: String? = null

        // A center whose type is null or not 4 supplies the name and image; when that leaves no
        // image URL, the counselor nickname and expert profile image replace both. With no
        // counselor, the unknown string and a null URL remain, and each chosen name ends with a
        // space.
        counselor?.let {
            var companyName = counselingLink.center
            //center name이 null값이면 Unknown 표시, 아니면(center name이 있다면)
            companyName?.let { centerResponse ->
                if (centerResponse.type == null || centerResponse.type != 4) {
                    val name =
                        centerResponse.name
                            ?: context.getString(R.string.maca_unknown)
                    counselorName = "$name "
                    profileUrl = centerResponse.profileImageUrl
                }
            }
            if (profileUrl.isNullOrEmpty()) {
                counselorName = "${counselor.nickname} "
                profileUrl = it.prefetchedImageInfos.expertProfileUrl()
            }
        }

        // Passes the unknown-user drawable together with the chosen URL, which may be null.
        Glide.with(context).loadCircleCropImage(
            imageRes = R.drawable.ic_unknown_user,
            source = profileUrl,
            imgView = binding.counselorIv
        )

        //이름
        binding.nameTv.text = counselorName

        //마지막 메세지
        binding.messageTv.text = counselingLink.lastMessageSnippet
    }
}
