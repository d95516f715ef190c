/*
 * Shows the user's saved routes in a list where each can be opened, inspected or removed, and
 * links to the screen that adds a new one. Each onResume asks the view model for the list. The
 * getList observer refills mData in place and refreshes the adapter and status view. A route
 * counts as usable only when delFlag is 0, status is 1 and auditStatus is 2. That check gates the
 * stop popup and the row click, and a row that fails it shows the iv_empty marker. Removal passes
 * through isLogin and a confirm dialog, then calls delCollect, whose observer reloads the list.
 */
package com.zalnonix.fasteight.app.mine.collect

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.bean.getShowContent
import com.zalnonix.fasteight.app.home.SelectStartEndAct
import com.zalnonix.fasteight.app.order.line.LineAct
import com.zalnonix.fasteight.app.order.line.ToLineType
import com.zalnonix.fasteight.app.order.rebook.RecommendTripDetail
import com.zalnonix.fasteight.app.pop.RecommendPointPop
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActCollectListBinding
import com.zalnonix.fasteight.ext.color
import com.zalnonix.fasteight.ext.gone
import com.zalnonix.fasteight.ext.setOnClickListener
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.ext.show
import com.zalnonix.fasteight.ext.showPop
import com.zalnonix.fasteight.ext.toast
import com.zalnonix.fasteight.ext.twoWithZero
import com.zalnonix.fasteight.ext.visible
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.itemClick
import com.zalnonix.fasteight.widget.easyadapter.vertical
import com.jeremyliao.liveeventbus.LiveEventBus
import java.math.BigDecimal
import kotlin.math.roundToInt

class CollectListAct : BaseVMActivity<ActCollectListBinding, CollectListVm>(R.layout.act_collect_list) {

    /**
     * This is the same list handed to bindData. The getList observer clears and refills it rather
     * than assigning a new list, so the adapter keeps reading this instance.
     */
    var mData: MutableList<CollectListData2> = mutableListOf()
    var delPostion: Int = 0
    companion object {
        fun start(ctx: Context) {
            ctx.startActivity(Intent(ctx, CollectListAct::class.java))
        }
    }

    /**
     * The list is requested again each time the activity resumes, so it is refreshed whenever this
     * screen returns to the front, not only on first open.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.getList()
    }

    override fun title(): String = "收藏路线"

    /**
     * 获取已选择的数据
     */
    private fun List<CollectListData>.getCheckedData(): List<CollectListData> {
        val ids = mutableListOf<CollectListData>()
        this.forEach {
            if (it.isCheck) ids.add(it)
        }
        return ids
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        // Any event posted on "login_cancel" while this activity's lifecycle is active closes the
        // activity.
        LiveEventBus.get<Any>("login_cancel").observe(this){
            finish()
        }
        // The loading state stays until the first getList result, when the observer calls
        // dismissLoading and passes mData to statusView.show.
        mBinding.statusView.showLoading()

        mBinding.add.setOnRepeatClickListener {
                SelectStartEndAct.selectCollectStart(this)
        }
        // Each row reads kbSpecialLineDTO with !!, so an item whose DTO is null throws while its
        // row is bound.
        mBinding.contentView.vertical()
                .bindData(mData, R.layout.item_collect_list_new) { h, t, position ->
                  val  data =t.kbSpecialLineDTO!!

                    h.setText(R.id.price, data.baseMoney?.twoWithZero())
                    // The point list includes the start and end points, so only the entries beyond
                    // two are counted as stops. For example, 5 points show "3个停靠站", and 2 or fewer
                    // show "专线直达".
                    h.setText(
                        R.id.point_count,
                        if (data.kbSpecialPointList.size > 2) "${data.kbSpecialPointList.size - 2}个停靠站" else "专线直达"
                    )
                    h.setOnClickListener(R.id.point_count) {
                        // This is the same three-field check used for iv_empty and the row click,
                        // so the stop popup opens only for a usable route.
                        if (data.delFlag == 0 && data.status == 1&& data.auditStatus ==2) {
                            val recommendTripDetail = RecommendTripDetail()
                            recommendTripDetail.startPoint = data.startPoint
                            recommendTripDetail.endPoint = data.endPoint
                            // A null baseMoney leaves the default price, as the price text above
                            // tolerates null.
                            data.baseMoney?.let { recommendTripDetail.baseMoney = BigDecimal(it) }
                            recommendTripDetail.startCityRouteName = data.startAreaName ?: ""
                            recommendTripDetail.startRouteName = data.startRouteName ?: ""
                            recommendTripDetail.endCityRouteName = data.endAreaName ?: ""
                            recommendTripDetail.endRouteName = data.endRouteName ?: ""


                            RecommendPointPop(this, recommendTripDetail, 2).showPopupWindow()
                        }
                    }
                    //起点城市 /终点城市
                    val startCity = h.getView(R.id.start_city) as TextView
                    val endCity = h.getView(R.id.end_city) as TextView
                    val startAddress = h.getView(R.id.start_address) as TextView
                    val endAddress = h.getView(R.id.end_address) as TextView

                    val  tv = h.getView(R.id.tv) as TextView

                    startCity.text = data.startAreaName.toString()
                    startAddress.text = data.startRouteName.toString()
                    endCity.text = data.endAreaName.toString()
                    endAddress.text = data.endRouteName.toString()

                    val time=data.time


                    if(time.isNullOrEmpty()){
                        tv.gone()
                    }else{
                        // The time string is a decimal number of hours. "1.5" gives 90 minutes, so
                        // hour is 1 and minute is 30, and the text is "预计1小时30分钟". "0.25" gives 15
                        // minutes, so the hour part is dropped and the text is "预计15分钟".
                        val time1=time.toDouble()
                        val totalMinute=(time1*60).roundToInt()
                        val hour=totalMinute/60
                        // The time is rounded to whole minutes. A zero part is left out
                        // of the text, so "2" shows "预计2小时".
                        val minute=totalMinute%60

                        val content=  "预计${if (hour==0)"" else "${hour}小时"}${if (minute!=0) "${minute}分钟" else ""}"

                        tv.text = content
                        tv.visible()

                    }

                    h.setTextMaxEmx(R.id.start_city, 4)
                    h.setTextMaxEmx(R.id.end_city, 4)
                    h.setTextMaxEmx(R.id.start_address, 10)
                    h.setTextMaxEmx(R.id.end_address, 10)

                    var depict=0
                    var bg=0

                    // The scheduling code picks the label's text colour and background. Codes "1",
                    // "2" and "3" each have their own pair, and any other value, null included,
                    // falls to the blue pair.
                    when (data.scheduling) {
                        "1" -> {
                            depict=R.color.color_1dc275
                            bg=R.drawable.bg_1dc275_e0fff1_r6_s1
                        }
                        "2" -> {
                            depict=R.color.main_bg
                            bg=R.drawable.bg_be8fbff_s51c7dd_r6_s1
                        }
                        "3" -> {
                            depict=R.color.ff4040
                            bg=R.drawable.bg_ff4040_fff5f5_r6_s1
                        }
                        else -> {
                            bg=R.drawable.bg_3287ff_eaf3ff_r6_s1
                            depict=R.color.color_3287ff

                        }
                    }

                    val type=h.getView(R.id.tv_type)as TextView
                    type.setBackgroundResource(bg)
                    // The label text comes from the global pick types matched against the same
                    // scheduling code. While pickTypes holds no value, the label is set to null.
                    type.text= mGlobalInfo.pickTypes.value?.getShowContent(data.scheduling)
                    type.setTextColor(color(depict))

                    val iv_form = h.getView(R.id.iv_form) as ImageView

                    // Any route that fails the usable check is marked with iv_empty, while its row
                    // stays in the list.
                    if (data.delFlag == 0 && data.status == 1&& data.auditStatus ==2){
                        h.setVisible(R.id.iv_empty,false)
                    }else{
                        h.setVisible(R.id.iv_empty,true)
                    }


                    iv_form.setOnRepeatClickListener {
                        // The confirm dialog is opened only from inside the block passed to
                        // isLogin.
                        mGlobalInfo.isLogin {
                            showPop(
                                "确认取消收藏",
                                title = "温馨提示"
                            ) {
                                // The position is saved when the removal is confirmed. The
                                // delCollect observer reloads the list rather than removing
                                // at this index.
                                delPostion=position
                                // The removal request carries a one-element list holding this
                                // row's collection id.
                                mViewModel.delCollect(mutableListOf(t.id))
                            }
                        }
                    }

                }.itemClick { data, h, i ->

                    val collectListData = data[i]
                    // The row click reads the DTO with !! too, and it opens the route screen only
                    // when the route passes the usable check.
                    val  data2 =collectListData.kbSpecialLineDTO!!

                    if (data2.delFlag == 0 && data2.status == 1&& data2.auditStatus ==2){

                        // The global line title is reset to empty before LineAct is started for
                        // the new route.
                        mGlobalInfo.lineTitle.value=""

                        // Every code argument is passed as an empty string. LineAct gets the city
                        // and area names, the current time and the collection's splineId as
                        // lineId.
                        LineAct.start(
                            this,
                            time = System.currentTimeMillis(),
                            startCode = "", startCityName = data[i].kbSpecialLineDTO?.startAreaName, startAreaCode = "",
                            startAreaName = data[i].kbSpecialLineDTO?.startName, endCode = "", endCityName = data[i].kbSpecialLineDTO?.endAreaName, endAreaCode = "",
                            endAreaName = data[i].kbSpecialLineDTO?.endName, fromType = ToLineType.Choose,
                            lineId = data[i].splineId,)
                    }
                }
    }

    /**
     * 监听数据改变
     */
    override fun initObserve() {
        // A null or empty result leaves mData empty, so the status view is given an empty list.
        mViewModel.getList.observe(this) {
            mData.clear()
            if (!it.isNullOrEmpty()) {
                mData.addAll(it)
            }
            mBinding.contentView.adapter?.notifyDataSetChanged()
            dismissLoading()
            mBinding.statusView.show(mData)


        }

        mViewModel.addCollect.observe(this) {
            toast("添加收藏成功")
            showLoading()
            mViewModel.getList()
            // This call runs on the list from before the reload. The getList observer calls show
            // again when the new data arrives.
            mBinding.statusView.show(mData)
            mBinding.contentView.scrollToPosition(0)
        }
        // This observer does not call dismissLoading. The getList observer does that when the
        // reload finishes.
        mViewModel.delCollect.observe(this) {
            toast("删除收藏成功")
            // The list is reloaded so the shown rows match the server after the removal.
            mViewModel.getList()
            // Like the add path, this call and the refresh below act on the old rows until the
            // reloaded list replaces them.
            mBinding.statusView.show(mData)
            mBinding.contentView.adapter?.notifyDataSetChanged()
        }
    }

}
