/*
 * Binding adapters for the find-pro screens that turn data-binding attribute values into view
 * state. They fill RecyclerView adapters with lists, load profile and group images with Glide, and
 * toggle visibility, text, typeface and colour filters from nullable flags and codes. Each adapter
 * acts only on the view it is called on. Views in lists are reused, so most adapters reset both
 * states explicitly. Where an adapter returns early on null, the view keeps whatever state an
 * earlier binding left.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.binding

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.CommonCode
import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.common.PrefetchedImageInfo
import com.synorio.maca_android_sdk.common.PrefetchedImageInfosNew
import com.synorio.maca_android_sdk.common.SaleTemplateGroupList
import com.synorio.maca_android_sdk.ui.view.findpro.adapter.GroupAdapter
import com.synorio.maca_android_sdk.ui.view.findpro.adapter.ProAdapter
import com.synorio.maca_android_sdk.ui.view.findpro.adapter.ProGroupFilterAdapter
import com.synorio.maca_android_sdk.ui.view.findpro.view.FilterSelectionChipView
import com.synorio.maca_android_sdk.util.Extensions
import com.synorio.maca_android_sdk.util.MyBounceInterpolator
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

@BindingAdapter("counselorList")
fun RecyclerView.bindCounselorList(items: List<Counselor>?) {
    // A hard cast, so a RecyclerView whose adapter is missing or not a ProAdapter throws here. An
    // empty list is still passed on, which lets the adapter clear its rows.
    items?.let { (adapter as ProAdapter).setProList(it) }
}

@BindingAdapter("coachList")
fun RecyclerView.bindCoachList(items: List<Counselor>?) {
    items?.let { (adapter as ProAdapter).setProList(it) }
}

@BindingAdapter("groupList")
fun RecyclerView.bindGroupList(items: List<SaleTemplateGroupList>?) {
    // Same hard-cast contract as the counselor list, but against GroupAdapter.
    items?.let { (adapter as GroupAdapter).setGroupList(it) }
}

@BindingAdapter("filterList")
fun RecyclerView.bindProFilterList(items: List<CommonCode>?) {
    // Null and empty lists are both skipped, so the previous filter items stay shown. The safe
    // cast skips any adapter that is not a ProGroupFilterAdapter instead of throwing.
    if(!items.isNullOrEmpty()) {
        (adapter as? ProGroupFilterAdapter)?.setItemList(items)
    }
}

@BindingAdapter("isVisibility")
fun View.isVisibility(isVisibility: Boolean) {
    // GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
    this.visibility = if(isVisibility) View.VISIBLE else View.GONE
}

@BindingAdapter("isChecked")
fun ImageView.isChecked(isChecked: Boolean) {
    if(isChecked) {
        // SRC_IN tints the checked glyph with the primary colour. The filter is cleared in the
        // other branch so a reused view does not keep the tint on the unchecked glyph.
        this.setColorFilter(ContextCompat.getColor(context, R.color.maca_color_primary), PorterDuff.Mode.SRC_IN)
        this.setImageResource(R.drawable.ic_glyph_checkbox_on)
    }else {
        this.clearColorFilter()
        this.setImageResource(R.drawable.ic_glyph_checkbox_off)
    }
}

@BindingAdapter("tabTvSelect")
fun TextView.selectTabTv(select: Boolean) {
    if(select) {
        // Both branches assign a typeface, so a reused tab never keeps bold from a previous
        // selection.
        this.typeface = Typeface.DEFAULT_BOLD
    }else {
        this.typeface = Typeface.DEFAULT
    }
}

@BindingAdapter("profileImageNew")
fun ImageView.loadProfileNewUrl(prefetchedImageInfosNew: List<PrefetchedImageInfosNew>?) {
    // A small elevation for the photo, below the 0.9 the excellent and normal badges set, so those
    // badges sort above it.
    z = 0.1F

    if(prefetchedImageInfosNew != null) {
        // Only an entry matching both type strings is used. An empty list, no match or a null url
        // leaves the current image untouched, while only a null list falls back to the
        // unknown-user drawable.
        val piin = prefetchedImageInfosNew.find { it.imageTypeString == "profile-new" && it.imageSourceTypeString == "cropped-cover-image-new" }
        piin?.let {
            if(it.url != null) {
                // CenterCrop runs before RoundedCorners, so the 16-pixel radius is cut on the
                // cropped square, not the source bitmap.
                Glide.with(this.context)
                    .load(it.url)
                    .transform(
                        CenterCrop(),
                        RoundedCorners(16)
                    )
                    .into(this)
            }
        }
    }else {
        this.setImageResource(R.drawable.ic_unknown_user)
    }
}

@BindingAdapter("profileImage")
fun ImageView.loadProfileUrl(prefetchedImageInfos: List<PrefetchedImageInfo>?) {
    z = 0.1F

    if(prefetchedImageInfos != null) {
        // Same lookup as the new-format loader, keyed on the older type strings and
        // PrefetchedImageInfo entries.
        val piin = prefetchedImageInfos.find { it.imageTypeString == "profile" && it.imageSourceTypeString == "cropped-cover-image" }
        piin?.let {
            if(it.url != null) {
                Glide.with(this.context)
                    .load(it.url)
                    .transform(
                        CenterCrop(),
                        RoundedCorners(16)
                    )
                    .into(this)
            }
        }
    }else {
        this.setImageResource(R.drawable.ic_unknown_user)
    }
}

@BindingAdapter("groupImage")
fun ImageView.loadGroupImgUrl(imageUrl: String?) {
    // A null url skips loading, so a recycled view keeps the previous group's image.
    // Glide.with(this) ties the request to this view's lifecycle.
    if (imageUrl != null) {
        Glide
            .with(this)
            .load(imageUrl)
            .into(this)
    }
}

@BindingAdapter("best")
fun ImageView.excellentImg(recommended: String?){
    // Only the exact value excellent shows the badge. Null or any other string hides it.
    if(recommended != null && recommended == "excellent"){
        z = 0.9F
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }
}

@BindingAdapter("normal")
fun ImageView.normalImg(recommended: String?){
    // Mirror of the excellent badge for the value normal. Both can be bound to the same string,
    // and at most one of them is visible.
    if(recommended != null && recommended == "normal") {
        z = 0.9F
        visibility = View.VISIBLE
    }else {
        visibility = View.GONE
    }
}

@BindingAdapter("groupStatus", "remainCnt")
fun TextView.groupStatus(
    status: Int?,
    remainCnt: Int?
) {
    // A null status returns before touching visibility or text.
    if(status == null) return

    // Ready, end-of-recruitment and cancel each show a fixed label. For any other status, such as
    // recruiting, the label shows only when remainCnt is exactly 0 and reuses the close text. For
    // example, status RECRUIT with remainCnt 0 shows close, and with remainCnt 3 it hides.
    if (status == SaleStatus.READY.status) {
        this.visibility = View.VISIBLE
        setText(R.string.maca_find_group_ready)
    } else if (status == SaleStatus.END_RECRUITMENT.status) {
        this.visibility = View.VISIBLE
        setText(R.string.maca_find_group_close)
    } else if(status == SaleStatus.CANCEL.status) {
        this.visibility = View.VISIBLE
        setText(R.string.maca_find_group_cancel)
    }else {
        if(remainCnt != null && remainCnt == 0) {
            this.visibility = View.VISIBLE
            setText(R.string.maca_find_group_close)
        }else {
            this.visibility = View.GONE
        }
    }
}

@BindingAdapter("groupStatus", "remainCnt")
fun ImageView.groupStatus(
    status: Int?,
    remainCnt: Int?
) {
    val condition = SaleStatus.RECRUIT.status
    if (status == null || condition != status) {
        // The one-argument setColorFilter applies the dim colour in SRC_ATOP mode, so any status
        // other than recruiting, or a null status, darkens the image.
        setColorFilter(context.getColor(R.color.maca_color_8f222222))
    }else {

        if(remainCnt != null && remainCnt > 0) {
            // DST leaves the image untouched, so open groups show without the dim overlay
            setColorFilter(context.getColor(R.color.maca_color_8f222222), PorterDuff.Mode.DST)
        }else {
            // Recruiting with remainCnt null or at most 0 is dimmed like a closed group.
            setColorFilter(context.getColor(R.color.maca_color_8f222222))
        }

    }
}

/**
 * Data binding passes values by position, so sooNae receives isSooNae, hanNam receives isHanNam,
 * and gangNam receives isGangNam. Reordering either list changes which branch name each flag turns
 * on.
 */
@BindingAdapter("isSooNae", "isHanNam", "isGangNam")
fun TextView.centerBranchText(sooNae: Int?, hanNam: Int?, gangNam: Int?) {
    // Visibility is set to visible first so a reused view hidden by an earlier binding can
    // reappear. Any null flag hides the view, and then no text is set.
    this.visibility = View.VISIBLE
    if(sooNae == null || hanNam == null || gangNam == null) {
        this.visibility = View.GONE
    }else {
        val builder = StringBuilder()
        // Labels are appended in the order gangNam, hanNam, sooNae. A separator goes in only once
        // something is already there. For example, gangNam 1, hanNam 0 and sooNae 1 gives the
        // gangNam label, a comma, the sooNae label, then the suffix. Only the value 1 adds a
        // label.
        if(gangNam == 1) {
            builder.apply {
                if(builder.isNotEmpty()) {
                    builder.append(", ")
                }
                builder.append("강남")
            }
        }

        if(hanNam == 1) {
            builder.apply {
                if(builder.isNotEmpty()) {
                    builder.append(", ")
                }
                builder.append("용산")
            }
        }

        if(sooNae == 1) {
            builder.apply {
                if(builder.isNotEmpty()) {
                    builder.append(", ")
                }
                builder.append("분당")
            }
        }

        // With all three flags at 0 the view is hidden, though the text below is still set to the
        // suffix alone.
        if(hanNam == 0 && sooNae == 0 && gangNam == 0) {
            this.visibility = View.GONE
        }

        builder.append(" 직영점")
        text = builder
    }
}

@BindingAdapter("firstStar")
fun ImageView.firstStar(score: Double?) {
    // Each star adapter compares the score with its own midpoint: above it gives a full star,
    // exactly at it gives a half star, otherwise gray. For example, score 2.5 gives full, full,
    // half, gray, gray. Score 2.3 gives full, full, gray, because the third star only turns half
    // at exactly 2.5. A null score leaves the star as it was.
    score?.run {
        when {
            this > 0.5 -> {
                Glide
                    .with(this@firstStar)
                    .load(R.drawable.ic_full_star)
                    .into(this@firstStar)
            }
            this == 0.5 -> {
                Glide
                    .with(this@firstStar)
                    .load(R.drawable.ic_half_star)
                    .into(this@firstStar)
            }
            else -> {
                Glide
                    .with(this@firstStar)
                    .load(R.drawable.ic_gray_star)
                    .into(this@firstStar)
            }
        }
    }
}

@BindingAdapter("secondStar")
fun ImageView.secondStar(score: Double?) {
    score?.run {
        when {
            // Threshold 1.5 for the second star, following the same pattern as the first.
            this > 1.5 -> {
                Glide
                    .with(this@secondStar)
                    .load(R.drawable.ic_full_star)
                    .into(this@secondStar)
            }
            this == 1.5 -> {
                Glide
                    .with(this@secondStar)
                    .load(R.drawable.ic_half_star)
                    .into(this@secondStar)
            }
            else -> {
                Glide
                    .with(this@secondStar)
                    .load(R.drawable.ic_gray_star)
                    .into(this@secondStar)
            }
        }
    }
}

@BindingAdapter("thirdStar")
fun ImageView.thirdStar(score: Double?) {
    score?.run {
        when {
            // Threshold 2.5 for the third star.
            this > 2.5 -> {
                Glide
                    .with(this@thirdStar)
                    .load(R.drawable.ic_full_star)
                    .into(this@thirdStar)
            }
            this == 2.5 -> {
                Glide
                    .with(this@thirdStar)
                    .load(R.drawable.ic_half_star)
                    .into(this@thirdStar)
            }
            else -> {
                Glide
                    .with(this@thirdStar)
                    .load(R.drawable.ic_gray_star)
                    .into(this@thirdStar)
            }
        }
    }
}

@BindingAdapter("fourthStar")
fun ImageView.fourthStar(score: Double?) {
    score?.run {
        when {
            // Threshold 3.5 for the fourth star.
            this > 3.5 -> {
                Glide
                    .with(this@fourthStar)
                    .load(R.drawable.ic_full_star)
                    .into(this@fourthStar)
            }
            this == 3.5 -> {
                Glide
                    .with(this@fourthStar)
                    .load(R.drawable.ic_half_star)
                    .into(this@fourthStar)
            }
            else -> {
                Glide
                    .with(this@fourthStar)
                    .load(R.drawable.ic_gray_star)
                    .into(this@fourthStar)
            }
        }
    }
}

@BindingAdapter("fifthStar")
fun ImageView.fifthStar(score: Double?) {
    score?.run {
        when {
            // Threshold 4.5 for the fifth star. It is full only for scores above 4.5.
            this > 4.5 -> {
                Glide
                    .with(this@fifthStar)
                    .load(R.drawable.ic_full_star)
                    .into(this@fifthStar)
            }
            this == 4.5 -> {
                Glide
                    .with(this@fifthStar)
                    .load(R.drawable.ic_half_star)
                    .into(this@fifthStar)
            }
            else -> {
                Glide
                    .with(this@fifthStar)
                    .load(R.drawable.ic_gray_star)
                    .into(this@fifthStar)
            }
        }
    }
}

@BindingAdapter("isNew")
fun TextView.checkNew(isNew: Boolean?) {
    // Null counts as not new and hides the label.
    this.visibility = if(isNew == true) View.VISIBLE else View.GONE
}

@BindingAdapter("isInstantText", "isInstantVoice")
fun TextView.checkInstant(allowInstantTextChat: Boolean?, allowInstantVoice: Boolean?) {
    // The label shows if either instant option is true. Null counts as false.
    if(allowInstantTextChat == true) {
        this.visibility = View.VISIBLE
    }else {
        this.visibility = if(allowInstantVoice == true) View.VISIBLE else View.GONE
    }
}

@BindingAdapter("isOnline", "isOffline")
fun ImageView.isGroupVisible(offline: Boolean?, online: Boolean?) {
    // Either flag null hides the icon. The two flags are ORed, so which attribute lands in which
    // parameter does not change the result.
    if(offline == null || online == null) {
        this.visibility = View.GONE
    }else {
        this.visibility = if(offline || online) View.VISIBLE else View.GONE
    }
}

@BindingAdapter("reviewCnt")
fun TextView.reviewCnt(reviewCnt: String?) {
    // For example, "12" becomes "(12)". A null count shows "(0)".
    val builder = StringBuilder("(")
    if (reviewCnt != null) {
        builder.append(reviewCnt).append(")")
        text = builder.toString()
    } else {
        text = "(0)"
    }
}

@BindingAdapter("productType")
fun TextView.setProductType(productType: Int?) {
    productType?.let {
        // Type 3 sets the online label and type 4 sets the offline label. Any other number hides
        // the view, and these branches never set it visible again. A null type changes nothing.
        when (it) {
            3 -> {
                setText(R.string.maca_find_group_type_online)
            }
            4 -> {
                setText(R.string.maca_find_group_type_offline)
            }
            else -> {
                visibility = View.GONE
            }
        }
    }
}

@BindingAdapter("profileShowPriceText")
fun TextView.setShowPriceText(price: String?) {
    // The comparison ignores case. A null price or "0" leaves the existing text, and any other
    // value gets the currency suffix appended, for example 15000.
    if(price != null && !price.equals("0", true)) {
        text = "${price}원"
    }
}

@BindingAdapter("profileShowQuantityText")
fun TextView.setShowQuantityText(count: Int?) {
    count?.let {
        // For example, count 5 gives "(5" followed by the session suffix. A null count leaves the
        // text unchanged.
        val builder = StringBuilder("(")
        builder.append(it).append("회기권)")
        text = builder.toString()
    }
}

@BindingAdapter("showPickCounselor")
fun ImageView.setShowPickCounselor(status: Boolean) {
    if(status) this.setImageResource(R.drawable.ic_heart_new_on) else this.setImageResource(R.drawable.ic_heart_new_off)
    // The bounce animation replays every time this attribute is bound, including the first bind,
    // not only when the value changes.
    val interpolator = MyBounceInterpolator()
    val myAnim: Animation = AnimationUtils.loadAnimation(context, R.anim.bounce)
    myAnim.interpolator = interpolator
    this.startAnimation(myAnim)
}

@BindingAdapter("findProCounselingStateTextView")
fun TextView.findProCounselingStateTextView(status: Boolean) {
    if(status) {
        // The true branch changes only the colour and does not make the view visible. A view
        // hidden by an earlier false binding stays hidden.
        setTextColor(context.getColor(R.color.maca_color_6eada9))
    }else {
        setTextColor(context.getColor(R.color.maca_color_dcdcdc))
        visibility = View.GONE
    }
}

@BindingAdapter("filter_selected")
fun FilterSelectionChipView.filterSelected(value: Boolean?) {
    if (value == null) return
    // The flag is inverted, so a selected chip calls setLight with false. Null skips the call.
    this.setLight(!value)
}

@BindingAdapter("selection_count")
fun FilterSelectionChipView.setSelectionCount(value: Int?) {
    // Null is passed on as 0.
    this.setSelectionCount(value ?: 0)
}

@BindingAdapter("filter_text_res")
fun FilterSelectionChipView.setFilterTextByRes(@StringRes resId: Int) {
    // The resource id is resolved to a string here, and the chip receives that text.
    val string = resources.getString(resId)
    this.setText(string)
}

@BindingAdapter(value = ["isGrayScale"])
fun ImageView.setGrayScale(isGrayScale: Boolean?) {
    if(isGrayScale == true) {
        // If any colour filter is already present it is kept, even one that is not grayscale. A
        // saturation of 0 strips all colour. False or null clears every filter.
        if(this.colorFilter != null) return
        val matrix = ColorMatrix().apply { setSaturation(0f) }
        val filter = ColorMatrixColorFilter(matrix)
        this.colorFilter = filter
    }else {
        this.clearColorFilter()
    }
}

@BindingAdapter(value=["linearGradient.startColor", "linearGradient.endColor", "linearGradient.isVertical"], requireAll=true)
fun TextView.setLinearGradientShader(startColor: Int, endColor: Int, isVertical: Boolean) {
    // requireAll is true, so this runs only when a layout sets all three gradient attributes. It
    // hands them on unchanged.
    Extensions.setGradientShader(this, startColor, endColor, isVertical)
}
