/*
 * Shows one lost-or-found item that arrives as JSON in the launching intent, and lets the viewer
 * submit a clue or claim, or re-edit their own rejected post. start serializes the item into the
 * DETAIL_DATA extra. initData parses it back, builds an image banner whose taps open a full-screen
 * preview, and sets the texts, toolbar title and bottom button from infoType, auditStatus,
 * claimStatus and oneself. Submitting the popup's fields goes through the view model, and
 * initObserve closes the screen after a successful submit or an "edit_lost" event.
 */
package com.zalnonix.fasteight.app.mine.lostfound

import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.mine.lostfound.data.LostFoundInfo
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActLostDetailBinding
import com.zalnonix.fasteight.ext.desensitizedMobilePhoneNumber
import com.zalnonix.fasteight.ext.gone
import com.zalnonix.fasteight.ext.isNull
import com.zalnonix.fasteight.ext.observeError
import com.zalnonix.fasteight.ext.runDelay
import com.zalnonix.fasteight.ext.toDateString
import com.zalnonix.fasteight.ext.toJson
import com.zalnonix.fasteight.ext.toast
import com.zalnonix.fasteight.ext.visible
import com.zalnonix.fasteight.util.GlideEngine
import com.zalnonix.fasteight.widget.banner.banner.BannerDataInfo
import com.zalnonix.fasteight.widget.banner.banner.LostBannerAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.youth.banner.indicator.RectangleIndicator

/*
失物招领
 */
class LostDetailAct : BaseVMActivity<ActLostDetailBinding, LostDetailVm>(R.layout.act_lost_detail) {
    /**
     * Assigned in initData before anything reads it; the button listener and the popup callback
     * both read it later.
     */
    lateinit var detail: LostFoundInfo
    /**
     * Created on the first button tap and reused afterwards, so later taps show the same popup;
     * initObserve dismisses it after a successful submit.
     */
    private var mLostAddCluePop: LostAddCluePop? = null

    override fun initData() {
        val data = intent.getStringExtra(DETAIL_DATA)
        // A missing or empty extra ends the screen, and the return keeps the rest of setup from
        // touching an unassigned detail.
        if (data.isNullOrEmpty()) {
            toast("获取详情失败")
            finish()
            return
        }
        detail = Gson().fromJson(data,
            object : TypeToken<LostFoundInfo>() {}.type)
        // Covers a parse that yields no object, which would otherwise fail at the first field
        // access below.
        if (detail.isNull()) {
            toast("获取详情失败")
            finish()
            return
        }
        // Two parallel lists come from the same filePaths. The index stored in each LocalMedia
        // keeps the banner position and the preview position pointing at the same image.
        val imgList  = ArrayList<BannerDataInfo>()
        val imgList2 = ArrayList<LocalMedia>()
        for ((index, value) in detail.filePaths.withIndex()) {
            imgList.add(BannerDataInfo { value })
            val media =LocalMedia()
            media.path = value
            media.position = index
            imgList2.add(media)
        }

        mBinding.topBanner.apply {
            addBannerLifecycleObserver(this@LostDetailAct)
            setIndicator(RectangleIndicator(this@LostDetailAct))
            setAdapter(LostBannerAdapter(this@LostDetailAct, imgList, 0) {
                // The tapped item value is passed to startActivityPreview as the starting
                // position. false there turns off the delete option, and both listener hooks do
                // nothing.
                PictureSelector.create(this@LostDetailAct)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                        override fun onPreviewDelete(position: Int) {}
                        override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean {
                            return false
                        }
                    })
                    .startActivityPreview(it, false, imgList2)
            })
        }

        /**
         * 详情
         */
        mBinding.tvContent.text = detail.description

        // 线路
        mBinding.tvLine.text = detail.driverCityLineName

        // Gives text such as "03月05日 14:30".
        mBinding.tvTime.text = detail.startDate.toDateString("MM月dd日 HH:mm")
        mBinding.tvName.text = detail.userName
        mBinding.tvPhone.text = detail.userPhone.desensitizedMobilePhoneNumber()

        //-------------------------------------底下的按钮-----------------------------------------
        if (detail.auditStatus == 0) {
            mBinding.llBottom.gone()
        } else if (detail.claimStatus == 1) {
            mBinding.llBottom.gone()
        }

        // Any infoType other than 0 is treated as a found item.
        if (detail.infoType == 0) { //0=失物、1=招领
            mBinding.btn.text = "提供线索"
            mBaseBinding.includeToolbar.title.text = "失物信息"
        } else {
            mBinding.btn.text = "我要认领"
            mBaseBinding.includeToolbar.title.text = "招领信息"
        }

        /**
         * 我发布的物品
         */
        //自己发布的，且状态是0或1,就隐藏按钮
        if (detail.oneself) {
            // For the user's own posts, auditStatus 1 also hides the bar. Status 2 (rejected)
            // keeps it, unless claimStatus hid it above.
            if (detail.auditStatus == 1) {
                mBinding.llBottom.gone()
            } else if (detail.auditStatus == 0) {
                mBinding.llBottom.gone()
            }
        }

        //自己发的,且状态是驳回，就显示理由
        if (detail.oneself) {
            if (detail.auditStatus == 2) {
                mBinding.tvReason.visible()
                mBinding.tvReason.text = "系统驳回：" + detail.auditReason
                // This runs after the infoType label is set, so it overrides that label for
                // rejected own posts.
                mBinding.btn.text = "重新编辑"
            }
        }

        mBinding.btn.setOnClickListener {

            //我自己发布的失物或者招领且被驳回，就编辑
            if (detail.oneself) {
                // Checked before the popup logic so that a rejected own post opens the editor
                // instead. The return skips the popup.
                if (detail.auditStatus == 2) {
                    LostPublishAct.start(this, detail)
                    return@setOnClickListener
                }
            }

            if (mLostAddCluePop == null) {
                // The request carries the item's infoType and id plus the three values entered in
                // the popup. The loading shown here is dismissed by either observer in
                // initObserve.
                mLostAddCluePop = LostAddCluePop(this, detail) { des, name, phone ->
                    val map = kotlin.collections.HashMap<String, Any>()
                    map["infoType"] = detail.infoType
                    map["id"] = detail.id
                    map["description"] = des
                    map["userName"] = name
                    map["userPhone"] = phone
                    showLoading()
                    mViewModel.createLostOrFoundClue(map)
                }
            }
            mLostAddCluePop?.showPopupWindow()
        }
    }

    override fun initObserve() {
        // On success the popup closes and the screen finishes after runDelay(400), which leaves
        // time for the toast.
        mViewModel.submitClue.observe(this) {
            dismissLoading()
            toast("提交成功")
            mLostAddCluePop?.dismiss()

            runDelay(400) {
                finish()
            }
        }
        // A failure only clears the loading, so the popup stays open with its input for another
        // try.
        mViewModel.submitClue.observeError(this) {
            dismissLoading()
        }

        //编辑完成监听
        LiveEventBus.get<Long>("edit_lost").observe(this) {
            finish()
        }
    }

    protected override fun title() = "失物详情"

    companion object {
        const val DETAIL_DATA = "DETAIL_DATA"
        fun start(ctx: Context, detail: LostFoundInfo) {
            val intent = Intent(ctx, LostDetailAct::class.java)
            // The item travels as JSON under DETAIL_DATA, the same key initData reads with Gson.
            intent.putExtra(DETAIL_DATA, detail.toJson())
            ctx.startActivity(intent)
        }
    }

}
