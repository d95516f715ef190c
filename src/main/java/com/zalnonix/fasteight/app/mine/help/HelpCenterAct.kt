/*
 * Builds a help-centre screen with a horizontal banner strip filled from the view model and a
 * vertical list of seven fixed safety entries. initData fills the list in code, relabels it from a
 * cached language JSON in setLanguage, then binds it, and setLanguage also requests member data.
 * When that data arrives, the observer in initObserve stores it in mHelpMemberTation and copies
 * four status fields into the first four rows. The row binder turns those statuses into labels,
 * and the click handler uses the stored data to decide what the first entries open. Rows are
 * addressed by fixed position throughout, so the list order, the setLanguage indices, the binder
 * branches and the click cases must all match.
 */
package com.zalnonix.fasteight.app.mine.help

import android.content.Intent
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.PhoneUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.bean.LanguageData
import com.zalnonix.fasteight.app.mine.bean.HelpBannerData
import com.zalnonix.fasteight.app.mine.bean.HelpCenterData
import com.zalnonix.fasteight.app.mine.bean.HelpMemberTation
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActHelpCenterBinding
import com.zalnonix.fasteight.ext.toJson
import com.zalnonix.fasteight.ext.toast
import com.zalnonix.fasteight.ext.getTimeError
import com.zalnonix.fasteight.ext.startAct
import com.zalnonix.fasteight.ext.loadImage
import com.zalnonix.fasteight.ext.simpleLoad
import com.zalnonix.fasteight.ext.openMmkv
import com.zalnonix.fasteight.ext.showPop
import com.zalnonix.fasteight.ext.color
import com.zalnonix.fasteight.ext.orDefault
import com.zalnonix.fasteight.ext.setOnClickListener
import com.zalnonix.fasteight.ext.visible
import com.zalnonix.fasteight.ext.gone
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.horizontal
import com.zalnonix.fasteight.widget.easyadapter.vertical
import com.zalnonix.fasteight.widget.easyadapter.itemClick
import com.zalnonix.fasteight.widget.easyadapter.updateData

/**
 * Description:帮助中心
 */
class HelpCenterAct : BaseVMActivity<ActHelpCenterBinding, HelpCenterVm>(R.layout.act_help_center) {

    /**
     * Seven rows, indexed 0 to 6 by setLanguage, the row binder, the click handler and the
     * member-data observer; positions carry meaning, so inserting or reordering rows shifts every
     * one of those mappings.
     */
    val list: MutableList<HelpCenterData> = mutableListOf()
    /**
     * Null until memberTationData first emits; the first three click cases read it and treat null
     * as not loaded.
     */
    var mHelpMemberTation: HelpMemberTation? = null

    override fun initImmersionBar(
        color: Int,
        isAuto: Boolean,
        isDrakFont: Boolean,
        isFit: Boolean,
        navibar_color: Int,
    ) {
        // Ignores all arguments and always asks for transparent status and navigation bars with
        // dark icons, so the background image shows behind the status bar.
        super.initImmersionBar(R.color.color_transparent, false, true, false, R.color.color_transparent)
    }

    override fun initData() {
        mBinding.bg.loadImage("https://cdn.example/operate/static/h5/images/aq0.png")
        // Bound empty; rows arrive only when bannerData emits and the observer calls updateData.
        mBinding.xrvBanner.horizontal().bindData(mutableListOf<HelpBannerData>(), R.layout.layout_help_center_banner) { holder, t, postion ->
            holder.getView<ImageView>(R.id.iv).simpleLoad(t.provisonImg)
            holder.setOnClickListener(R.id.iv) {
                // Hands the whole banner item, serialised to JSON, to the detail screen.
                HelpRichAct.start(this@HelpCenterAct, t.toJson())
            }
        }
        mViewModel.getBannerList()
        list.add(
            HelpCenterData(
                R.mipmap.ic_help_center_cer,
                "",
                "实名认证",
                "保护网络安全，享受平台优质的服务",
                0
            )
        )
        list.add(
            HelpCenterData(
                R.mipmap.ic_help_center_connect,
                "",
                "紧急联系人",
                "危险时，可以向紧急联系人发出求助",
                0
            )
        )
        list.add(
            HelpCenterData(
                R.mipmap.ic_help_center_share,
                "",
                "自动行程分享",
                "帮助他人了解行程，增强及时性互动",
                0
            )
        )
        list.add(
            HelpCenterData(
                R.mipmap.ic_help_center_voice,
                "",
                "行程录音保护",
                "公正、客观的判责，或保障人身安全",
                0
            )
        )
        list.add(
            HelpCenterData(
                R.mipmap.ic_help_center_kefu,
                "",
                "联系客服",
                "随时随地，我们为您提供更好的服务",
                0
            )
        )
        list.add(
            HelpCenterData(
                R.mipmap.ic_help_center_police,
                "",
                "拨打110",
                "保持冷静，简要描述您所遇到的情况",
                0
            )
        )
        list.add(
            HelpCenterData(
                R.mipmap.ic_help_center_cer,
                "",
                "一键投诉",
                "快速地反馈问题，将得到及时的处理",
                0
            )
        )

        // Must run after the seven add calls, since it writes list[0] through list[6], and before
        // binding so the first draw shows the localised text.
        setLanguage()
        mBinding.xrv.vertical().bindData(list, R.layout.item_help_center) { holder, t, pos ->
            holder.setImageResource(R.id.icon, t.icon)
            holder.setText(R.id.title, t.name)
            holder.setText(R.id.content, t.content)
            val hs = holder.getView<HorizontalScrollView>(R.id.hs)
            hs.setOnTouchListener { v, event ->
                v.parent.requestDisallowInterceptTouchEvent(true)
                false
            }
            val hs1 = holder.getView<HorizontalScrollView>(R.id.hs1)
            hs1.setOnTouchListener { v, event ->
                v.parent.requestDisallowInterceptTouchEvent(true)
                false
            }
            val tvSet = holder.getView<TextView>(R.id.tvSet)
            val tag = holder.getView<TextView>(R.id.tag)
            // Rows 0 to 3 show a status tag; the else branch must hide it again because recycled
            // holders may carry a visible tag from an earlier row.
            if (pos <= 3) {
                tvSet.visible()
                tag.visible()
            } else {
                tvSet.gone()
                tag.gone()
            }
            when (pos) {
                0 -> {
                    tag.setBackgroundResource(R.drawable.bg_e3e9ff_r2)
                    tag.setTextColor(color(R.color.color_3960ff))
                    // Here "1" means done, the opposite of rows 1 to 3 where "0" means on; for
                    // example certificationStatus "1" gives the certified text, and any other
                    // value, including a status not yet loaded, gives not certified.
                    tvSet.text = if (t.status == "1") "已认证" else "未认证"
                    tag.text = if (t.status == "1") "实名" else "未实名"
                }
                // Rows 1 and 3 share this styling; row 2 differs only in its colours and its
                // on-label.
                3, 1 -> {
                    tag.setBackgroundResource(R.drawable.bg_ddfaff_r2)
                    tag.setTextColor(color(R.color.color_51c7dd))
                    tvSet.text = if (t.status == "0") "已设置" else "未设置"
                    tag.text = if (t.status == "0") "保护中" else "未开启"
                }

                2 -> {
                    tag.setBackgroundResource(R.drawable.bg_e3e9ff_r2)
                    tag.setTextColor(color(R.color.color_3960ff))
                    tvSet.text = if (t.status == "0") "已设置" else "未设置"
                    tag.text = if (t.status == "0") "已开启" else "未开启"

                }
            }
        }.itemClick { data, holder, position ->
            when (position) {
                0 -> {
                    // Opens verification only after member data has loaded, passing it as JSON;
                    // before that the user just gets a retry toast.
                    if (null != mHelpMemberTation) {
                        startAct(Intent(this, VerifiedAct::class.java).apply {
                            putExtra("json", mHelpMemberTation!!.toJson())
                        })
                    } else {
                        toast("未获取到实名信息,请稍后再试")
                    }
                }

                1 -> {
                    startAct(Intent(this, EmergencyContactAct::class.java))
                }

                2 -> {
                    startAct(Intent(this, ShareJourneyAct::class.java).apply {
                        // True only when member data has loaded and itinerarySharing is "0"; for
                        // example "1" or no data yet both give false.
                        putExtra("isCheck", if (null != mHelpMemberTation) mHelpMemberTation?.itinerarySharing == "0" else false)
                    })
                }

                3 -> {
                    startAct(Intent(this, JourneyRecordAct::class.java).apply {
                        putExtra("isCheck", if (null != mHelpMemberTation) mHelpMemberTation?.realTimeTraffic == "0" else false)
                    })
                }

                4 -> {
                    // Dials only after the user confirms the popup; the number in the prompt and
                    // the dialled number must be kept in step by hand.
                    this.showPop("拨打电话4000123456?") {
                        PhoneUtils.dial("4000123456")

                    }
                }

                5 -> {
                    CallPoliceAct.start(this)
                }

                6 -> {
                    startAct(Intent(this, ComplaintNewAct::class.java))
                }
            }
        }
        mBinding.fyBack.setOnRepeatClickListener {
            finish()
        }
    }

    private fun setLanguage() {
        try {
            // Reads the cached language JSON; an empty or missing value keeps the blank
            // LanguageData, so every orDefault falls back to the built-in Chinese text.
            val string = openMmkv("login_user").getString("language", "")
            var data = LanguageData()
            if (!string.isNullOrEmpty()) {
                data = Gson().fromJson(string, object : TypeToken<LanguageData>() {}.type)
            }
            // Each security field that is null, or a null security block, leaves the default
            // label; a parse error jumps to the catch and leaves the rows not yet written with the
            // text added in initData.
            list[0].name = data.security?.realNameAuthentication.orDefault("实名认证")
            list[0].content = data.security?.realNameAuthenticationPrompt.orDefault("保护网络安全，享受平台优质的服务")

            list[1].name = data.security?.emergencyContact.orDefault("紧急联系人")
            list[1].content = data.security?.emergencyContactPrompt.orDefault("危险时，可以向紧急联系人发出求助")

            list[2].name = data.security?.automaticItinerarySharing.orDefault("自动行程分享")
            list[2].content = data.security?.automaticItinerarySharingPrompt.orDefault("帮助他人了解行程，增强及时性互动")

            list[3].name = data.security?.travelRecordingProtection.orDefault("行程录音保护")
            list[3].content = data.security?.travelRecordingProtectionPrompt.orDefault("公正、客观的判责，或保障人身安全")

            list[4].name = data.security?.customerService.orDefault("联系客服")
            list[4].content = data.security?.customerServicePrompt.orDefault("随时随地，我们为您提供更好的服务")

            list[5].name = data.security?.call110.orDefault("拨打110")
            list[5].content = data.security?.call110Prompt.orDefault("保持冷静，简要描述您所遇到的情况")

            list[6].name = data.security?.oneClickComplaint.orDefault("一键投诉")
            list[6].content = data.security?.oneClickComplaintPrompt.orDefault("快速地反馈问题，将得到及时的处理")

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            getTimeError
        }

        // Sits outside the try, so member data is requested even when language parsing fails; its
        // result lands in the memberTationData observer.
        mViewModel.getMemberTationData_2()
    }

    override fun onResume() {
        super.onResume()

    }

    override fun initObserve() {
        mViewModel.bannerData.observe(this) {
            mBinding.xrvBanner.updateData(it)
        }
        mViewModel.memberTationData.observe(this) { it ->
            mHelpMemberTation = it
            // Only rows 0 to 3 get a status; the guard skips the writes if the list is empty, and
            // notifyDataSetChanged redraws all rows so the tags agree with the data the click
            // handler reads from mHelpMemberTation.
            if (list.size > 0) {
                list[0].status = it.certificationStatus
                list[1].status = it.urgentFlag//紧急联系人状态 0 开, 1 关
                list[2].status = it.itinerarySharing //自动分享行程状态 0 开, 1 关
                list[3].status = it.realTimeTraffic//行程录音保护 0 开, 1 关
                mBinding.xrv.adapter?.notifyDataSetChanged()
            }
        }
    }
}
