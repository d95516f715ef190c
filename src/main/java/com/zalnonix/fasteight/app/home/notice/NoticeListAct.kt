/*
 * Shows a list of notices handed over as JSON text. start serializes the list under the key
 * "data". initData parses it back with Gson into mNoticeList and binds each entry to a vertical
 * row, whose button opens WebNoticeAct with that notice's title, update time and content.
 */
package com.zalnonix.fasteight.app.home.notice

import android.content.Context
import android.content.Intent

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.home.bean.NoticeData
import com.zalnonix.fasteight.app.web.WebNoticeAct
import com.zalnonix.fasteight.base.BaseActivity
import com.zalnonix.fasteight.databinding.ActNoticeListBinding
import com.zalnonix.fasteight.ext.setOnClickListener
import com.zalnonix.fasteight.ext.toDateString
import com.zalnonix.fasteight.ext.toJson
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.vertical

class NoticeListAct : BaseActivity<ActNoticeListBinding>(R.layout.act_notice_list) {
    companion object {
        fun start(ctx: Context, list: List<NoticeData>) {
            ctx.startActivity(Intent(ctx, NoticeListAct::class.java).apply {
                // The key "data" must match the one read in initData.
                putExtra("data", list.toJson())
            })
        }
    }

    var mNoticeList: MutableList<NoticeData> = ArrayList()

    override fun title(): String {
        return "通知公告"
    }

    override fun initData() {
        intent.getStringExtra("data").takeIf { it.isNullOrEmpty().not() }?.let {
            // The anonymous TypeToken keeps the element type, so Gson builds NoticeData objects; a
            // missing or empty extra skips this and leaves the list empty.
            val list: List<NoticeData> = Gson().fromJson(it, object : TypeToken<List<NoticeData>>() {}.type)
            mNoticeList.addAll(list)
        }
        mBinding.contentView.vertical().bindData(mNoticeList, R.layout.item_notice_list) { holder, t, _ ->
            holder.setText(R.id.title, t.noticeTitle)
            holder.setText(R.id.time, t.updateTimeStr)
            holder.setOnClickListener(R.id.see) {
                // Blank strings replace a missing title or update time, but content must be
                // non-null or the click throws.
                WebNoticeAct.start(this, t.noticeTitle ?: "", t.updateTime?.toDateString() ?: "", t.content!!)
            }
        }
    }

    override fun initObserve() {

    }
}
