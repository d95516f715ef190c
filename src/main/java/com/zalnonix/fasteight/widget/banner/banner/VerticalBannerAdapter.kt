/*
 * The Banner asks onCreateHolder for page views and passes each notice to onBindView. Each page is
 * a full-size frame holding one single-line, ellipsized TextView, and the click handler is set on
 * that TextView rather than on the page. The listener is read when a tap happens, so it can be set
 * after binding.
 */
package com.zalnonix.fasteight.widget.banner.banner

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.adapter.BannerAdapter
import com.zalnonix.fasteight.app.home.bean.NoticeData

/**
 * Notice ticker for a vertical Banner: one line per notice (its title); a tap reports the notice.
 * The title sits in a frame because the Banner puts its own page listener on the page view.
 */
class VerticalBannerAdapter(
    private val context: Context,
    data: MutableList<NoticeData>
) : BannerAdapter<NoticeData, VerticalBannerAdapter.NoticeHolder>(data) {

    /**
     * Keeps the TextView so binding need not search the frame for it.
     */
    class NoticeHolder(page: FrameLayout, val title: TextView) : RecyclerView.ViewHolder(page)

    private var noticeClickListener: ((NoticeData) -> Unit)? = null

    fun setNoticeClickListener(listener: (NoticeData) -> Unit) {
        noticeClickListener = listener
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): NoticeHolder {
        val tv = TextView(context)
        tv.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        tv.gravity = Gravity.CENTER_VERTICAL
        tv.maxLines = 1
        tv.ellipsize = TextUtils.TruncateAt.END
        tv.textSize = 13f
        tv.setTextColor(Color.parseColor("#333333"))
        val page = FrameLayout(context)
        page.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        page.addView(tv)
        return NoticeHolder(page, tv)
    }

    override fun onBindView(holder: NoticeHolder, data: NoticeData, position: Int, size: Int) {
        holder.title.text = data.noticeTitle
        // Rebinding a recycled holder replaces the previous notice's handler, so a tap reports the
        // notice currently shown.
        holder.title.setOnClickListener { noticeClickListener?.invoke(data) }
    }
}
