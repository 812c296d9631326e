/*
 * Binds one past counseling session to a list row: it stores the session, pushes it to the data
 * binding, then sets the counselor's name, photo and profile links, the title, the date, time and
 * session-count lines, and the partner badge. Tapping the counselor's name or photo passes the
 * counselor id to launchProfile, which builds a web-page intent and starts it with the row's
 * context.
 */
package com.synorio.maca_android_sdk.ui.view.main.viewHolder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.NewCounselingSession
import com.synorio.maca_android_sdk.databinding.ItemMyHistoryBinding
import com.synorio.maca_android_sdk.sdk.GlideRequestHelper
import com.synorio.maca_android_sdk.ui.view.web.data.WebPath
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewConfig
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewType
import com.synorio.maca_android_sdk.ui.view.web.view.MacaWebActivity
import com.synorio.maca_android_sdk.util.DateFormatUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class MyHistoryHolder(
    private val binding: ItemMyHistoryBinding,
    private val onItemClick: (counselingSession: NewCounselingSession) -> Unit
): RecyclerView.ViewHolder(binding.root) {

    var linkId: String? = null
    var counselingSession: NewCounselingSession? = null

    fun bind(counselingSession: NewCounselingSession, linkId: String?) {
        this.linkId = linkId
        this.counselingSession = counselingSession

        binding.counselingSession = counselingSession
        binding.executePendingBindings()
        // The badge starts hidden; the partnerType check below shows it only when partnerType is
        // 1.
        binding.partnerBadgeTv.visibility = View.GONE

        // Name, photo and profile links are set only when the session has a counselor, and the
        // click listeners also need a non-null id.
        counselingSession.counselor?.let { counselor ->

            counselor.id?.let { id ->
                binding.counselorNameTextView.setOnClickListener {
                    launchProfile(id, binding.root.context)
                }

                binding.counselorImageView.setOnClickListener {
                    launchProfile(id, binding.root.context)
                }

            }

            val counselorNickname = StringBuilder()

            // The nickname is followed by a space; with no nickname the name text becomes empty.
            counselor.nickname?.let { itemCounselorNickname ->
                counselorNickname.append(itemCounselorNickname).append(" ")
            }

            binding.counselorNameTextView.text = counselorNickname

            // Uses the first image whose type is profile and whose source is cropped-cover-image;
            // without one, or without its url, the unknown-user icon is shown.
            val prefetchedImageInfo = counselor.prefetchedImageInfos?.find { it.imageTypeString == "profile" && it.imageSourceTypeString == "cropped-cover-image" }

            if (prefetchedImageInfo?.url != null) {
                GlideRequestHelper.applyGlideDefaults(
                    Glide.with(binding.root.context)
                        .load(prefetchedImageInfo.url))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.counselorImageView)
            }
            else {
                binding.counselorImageView.setImageResource(R.drawable.ic_unknown_user)
            }

        }

        binding.titleTextView.text = counselingSession.saleTemplateName
        binding.line1NameTextView.text = binding.root.context.getString(R.string.maca_day)
        binding.line2NameTextView.text = binding.root.context.getString(R.string.maca_time)
        binding.line3NameTextView.text = binding.root.context.getString(R.string.maca_history_use_count)

        // timeFrom must be set, since the !! throws when it is null; the same instant feeds both
        // the date line and the time line.
        binding.line1ContentTextView.text = DateFormatUtil.getFormattedSessionDate(counselingSession.timeFrom!!)
        binding.line2ContentTextView.text = DateFormatUtil.getFormattedSessionTime(counselingSession.timeFrom!!)

        binding.line3ContentTextView.text = "${counselingSession.sessionCounting}회차"
        counselingSession.partnerType?.let {
            if (it==1){
                binding.partnerBadgeTv.visibility = View.VISIBLE
            }else{
                binding.partnerBadgeTv.visibility = View.GONE
            }
        } ?: binding.partnerBadgeTv.setVisibility(View.GONE)

    }

    /**
     * Opens the counselor page with a GET request to the counselor base url, a slash and the id;
     * for example, id 42 gives the base url followed by /42.
     */
    private fun launchProfile(id: String, context: Context) {
        val intent = MacaWebActivity.launchIntent(
            context,
            WebViewConfig(
                webViewType = WebViewType.GET,
                primaryURL = WebPath.COUNSELOR.url + "/" + id
            )
        )
        binding.root.context.startActivity(intent)
    }

}
