/*
 * Shows counselors as rows bound by ProInterpretHolder. The holder gets a select callback and a
 * more callback that takes a counselor and an Int, and bind receives the row position along with
 * the counselor.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.databinding.ItemProInterpretListBinding
import com.synorio.maca_android_sdk.ui.view.findpro.viewHolder.ProInterpretHolder

class ProInterpretAdapter(private val onSelectClick: (Counselor) -> Unit, private val onMoreClick: (Counselor, Int) -> Unit) : RecyclerView.Adapter<ProInterpretHolder>() {

    private val pro = ArrayList<Counselor>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProInterpretHolder {
        val binding: ItemProInterpretListBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_pro_interpret_list,
            parent,
            false
        )

        return ProInterpretHolder(binding, onSelectClick, onMoreClick)
    }

    override fun onBindViewHolder(holder: ProInterpretHolder, position: Int) {
        holder.bind(pro[position], position)
    }

    override fun getItemCount(): Int {
        return pro.size
    }

    /**
     * Appends without clearing, so earlier rows keep their positions; call proListClear first to
     * start over.
     */
    fun setProList(proList: List<Counselor>) {
        pro.addAll(proList)
        notifyDataSetChanged()
    }

    /**
     * Empties the rows and redraws every one of them.
     */
    fun proListClear() {
        pro.clear()
        notifyDataSetChanged()
    }
}
