/*
 * Shows one invite-for-coupon activity and walks the user through joining, inviting friends and
 * receiving the coupon, driven by a chain of view-model responses. initData requests the activity
 * description. Its observer stores mData and then asks for the coupon list and for whether the
 * user has joined. A joined user gets a participation mark (mId) and then the help progress.
 * Progress decides between sharing and receiving. Receiving leads to a popup of received coupons,
 * which can open date selection. mData, mActivityId and mId are shared by all observers, and the
 * `!!` uses assume the description response arrived first.
 */
package com.zalnonix.fasteight.app.mine.welfare.details

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.home.selectdate.SelectDateAct
import com.zalnonix.fasteight.app.login.UserInfo
import com.zalnonix.fasteight.app.mine.welfare.GetCouponPop
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActWelfareDetailsBinding
import com.zalnonix.fasteight.databinding.PopCouponHintBinding
import com.zalnonix.fasteight.exception.LogoutExceptionData
import com.zalnonix.fasteight.ext.appendColorSpan
import com.zalnonix.fasteight.ext.desensitizedMobilePhoneNumber
import com.zalnonix.fasteight.ext.getDataBinding
import com.zalnonix.fasteight.ext.gone
import com.zalnonix.fasteight.ext.loadCircleImage
import com.zalnonix.fasteight.ext.mobShareMini
import com.zalnonix.fasteight.ext.openMmkv
import com.zalnonix.fasteight.ext.runUiDelay
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.ext.toast
import com.zalnonix.fasteight.ext.twoWithZero
import com.zalnonix.fasteight.ext.visible
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.vertical
import com.jeremyliao.liveeventbus.LiveEventBus

class WelfareDetailsAct :
    BaseVMActivity<ActWelfareDetailsBinding, WelfareDetailsVm>(R.layout.act_welfare_details) {

    /**
     * Latest activity description. Observers registered after the description observer dereference
     * it with `!!`, because their requests are only started from that observer.
     */
    var mData: WelfareDetailsData? = null
    /**
     * Activity id read from the "id" extra in initData. It is 0 when the extra is missing.
     */
    var mActivityId: Long = 0
    /**
     * Participation mark set by the participate and flag responses. Help progress, coupon
     * receiving and the share path all read it, and it stays empty until one of those responses
     * arrives.
     */
    var mId: String = ""
    /**
     * Holds a copy of the most recent coupon list. It is cleared and refilled on each response.
     */
    var mCouponList: MutableList<WelfareDetailsListData> = mutableListOf()

    companion object {
        // Stores the id under "id", the key initData reads back.
        fun start(ctx: Context, id: Long) {
            val intent = Intent(ctx, WelfareDetailsAct::class.java)
            intent.putExtra("id", id)
            ctx.startActivity(intent)
        }
    }

    override fun initData() {
        mActivityId = intent.getLongExtra("id", 0)
        mViewModel.getActivityDescById(mActivityId)

        // Disabling the seekbar leaves its progress to code only. The alpha resets keep the bar
        // and its indicator fully opaque while disabled.
        mBinding.seekbar.isEnabled = false
        mBinding.seekbar.alpha = 1f
        mBinding.seekbar.indicator.contentView.alpha = 1f

        mBinding.ivBack.setOnRepeatClickListener {
            finish()
        }
    }

    override fun initObserve() {
        // On a logout event the screen closes after a 500 ms delay.
        LiveEventBus.get<LogoutExceptionData>("LogoutException").observe(this, {
            runUiDelay(500) {
                finish()
            }
        })

        // Runs on the first load and again whenever the received-coupon popup calls back. Each run
        // re-requests coupons and participation, so the whole screen is rebuilt.
        mViewModel.getActivityDescById.observe(this) {
            mData = it

            mBinding.tvPersonAll.text = "邀请${mData?.inviteNum}人可得优惠券"
            mBinding.tvCount.text = "当前剩余"
            mBinding.tvCount.appendColorSpan("${mData!!.inventoryNum}份")

            // An activity with no stock left shows the sold-out popup as soon as it loads.
            if (mData!!.inventoryNum == 0) {
                showResToast(R.layout.pop_coupon_zero)
            }

            mBinding.desc.text = it.ruleDescription.toString()

            mViewModel.getCouponSByActivityId(mActivityId)

            mViewModel.whetherToParticipateActivity(mActivityId)
        }

        mViewModel.getCouponSByActivityId.observe(this) {
            mCouponList.clear()
            mCouponList.addAll(it)

            mBinding.rv1.vertical().bindData(it, R.layout.item_welfare_details_coupon2) { holder, bean, _ ->
                val left = holder.getView<TextView>(R.id.left)
                val right = holder.getView<TextView>(R.id.right)

                // Both markers start hidden, and only the branch for the coupon's type shows one
                // again. An unknown type leaves both hidden and the texts empty.
                left.gone()
                right.gone()

                var type = ""
                var price = ""
                var desc = ""

                when (bean.type) {
                    0 -> {
                        type = "满减券"
                        desc = "满${bean.premiseAmount?.twoWithZero()}元可用"
                        price = bean.reduceAmount?.twoWithZero() ?: ""

                        left.visible()
                    }
                    1 -> {
                        type = "折扣券"
                        desc = "最多优惠${bean.reduceAmount?.twoWithZero()}元"
                        // A discount is shown multiplied by ten, so 0.8 becomes 8 before
                        // formatting.
                        price = (bean.discount * 10).twoWithZero() ?: ""

                        right.visible()
                    }
                    2 -> {
                        type = "立减券"
                        desc = "下单立减"
                        price = bean.reduceAmount?.twoWithZero() ?: ""

                        left.visible()
                    }
                }

                holder.setText(R.id.type, type)
                // The desc view always shows the invite requirement. The type-specific condition
                // goes to price_desc instead.
                holder.setText(R.id.desc, "邀请${mData?.inviteNum}位好友可得")
                holder.setText(R.id.price, price)
                holder.setText(R.id.price_desc, desc)
            }
        }

        mViewModel.participateActivity.observe(this) {
            mId = it
            toast("参与活动成功")

            // With no invites required there is nothing to share, so the flag is fetched to reach
            // the progress step directly. Otherwise the share sheet opens with the new mark.
            if (mData!!.inviteNum == 0) {
                mViewModel.getParticipateActivityFlag(mActivityId)
            } else {
                mobShareMini(path)
            }
        }

        // true means the user has already joined, so the mark is fetched. false shows the
        // not-joined state with empty slots and join buttons.
        mViewModel.whetherToParticipateActivity.observe(this) {
            if (it) {
                mViewModel.getParticipateActivityFlag(mActivityId)
            } else {
                mBinding.tvPersonNum.text = "0/${mData!!.inviteNum}"

                // Progress counts the first helper as 0, so -1 means nobody has helped yet. For
                // example, 3 invites gives max 2.
                mBinding.seekbar.max = mData!!.inviteNum.toFloat() - 1
                mBinding.seekbar.progress = -1f

                mBinding.rv2.visible()
                mBinding.clAvs.gone()

                val photo = mutableListOf<WelfareDetailsProgressData>()

                // At most five empty slots are shown before joining
                var count = mData!!.inviteNum

                // For example, 8 invites shows 5 empty slots.
                if (mData!!.inviteNum > 5) {
                    count = 5
                }

                for (i in 0 until count) {
                    photo.add(
                        WelfareDetailsProgressData(
                            isEmpty = true
                        )
                    )
                }

                bindProcess(count, photo)

                mBinding.ivBt.setImageResource(R.mipmap.icon_welfare_details_start)

                // The big button and the add button both join the activity unless stock is zero.
                mBinding.ivBt.setOnRepeatClickListener {
                    if (mData!!.inventoryNum == 0) {
                        showResToast(R.layout.pop_coupon_zero)
                    } else {
                        mViewModel.participateActivity(mActivityId)
                    }
                }

                mBinding.add.setOnRepeatClickListener {
                    if (mData!!.inventoryNum == 0) {
                        showResToast(R.layout.pop_coupon_zero)
                    } else {
                        mViewModel.participateActivity(mActivityId)
                    }
                }
            }
        }

        mViewModel.getParticipateActivityFlag.observe(this) {
            mId = it

            // An empty mark cannot be used for progress, so only the failure toast is shown.
            if (mId.isNullOrEmpty()) {
                toast("查询活动标记失败")
            } else {
                mViewModel.getHelpProgress(mId)
            }
        }

        mViewModel.getHelpProgress.observe(this) {
            // it is the list of helpers so far. Its size drives the counter and the seekbar, for
            // example 2 helpers of 3 gives "2/3" and progress 1.
            mBinding.tvPersonNum.text = "${it.size}/${mData!!.inviteNum}"

            mBinding.seekbar.max = mData!!.inviteNum.toFloat() - 1
            mBinding.seekbar.progress = it.size.toFloat() - 1

            // Enough friends have helped: the coupon can be received
            if (mData!!.inviteNum == 0 || it.size >= mData!!.inviteNum) {
                mBinding.ivBt.setImageResource(R.mipmap.icon_welfare_details_end)

                mBinding.ivBt.setOnRepeatClickListener {
                    mViewModel.receiveCoupon(mId)
                }

                // More than five invites switches from the grid to the avatar view. Bias 0.5
                // centres it, and the add button is hidden because no more invites are needed.
                if (mData!!.inviteNum > 5) {
                    mBinding.rv2.gone()
                    mBinding.clAvs.visible()

                    mBinding.av.apply {

                        (layoutParams as ConstraintLayout.LayoutParams).apply {
                            horizontalBias = 0.5f
                            layoutParams = this
                        }

                        mBinding.add.gone()

                        // The maximum is set before the helpers are passed in.
                        setMaxCount(mData!!.inviteNum)
                        mBinding.av.initAvatars(it)
                    }
                } else {
                    mBinding.rv2.visible()
                    mBinding.clAvs.gone()

                    bindProcess(mData!!.inviteNum, it)
                }
            } else {
                mBinding.ivBt.setImageResource(R.mipmap.icon_welfare_details_start)

                mBinding.ivBt.setOnRepeatClickListener {
                    mobShareMini(path)
                }

                // The incomplete case with more than five invites uses the avatar view, and its
                // add button shares. The return skips the grid setup below.
                if (mData!!.inviteNum > 5) {
                    mBinding.rv2.gone()
                    mBinding.clAvs.visible()

                    mBinding.av.apply {
                        setMaxCount(mData!!.inviteNum)
                        mBinding.av.initAvatars(it)
                    }

                    mBinding.add.setOnRepeatClickListener {
                        mobShareMini(path)
                    }

                    return@observe
                }

                mBinding.rv2.visible()
                mBinding.clAvs.gone()

                // The grid shows the helpers followed by empty slots for the ones still missing,
                // for example 4 invites and 1 helper gives 1 avatar and 3 empty slots. A range
                // becomes empty when helpers reach or exceed inviteNum.
                val photo = mutableListOf<WelfareDetailsProgressData>()

                photo.addAll(it)

                for (i in 0 until mData!!.inviteNum-it.size) {
                    photo.add(
                        WelfareDetailsProgressData(
                            isEmpty = true
                        )
                    )
                }

                bindProcess(mData!!.inviteNum, photo)
            }
        }

        mViewModel.receiveCoupon.observe(this) {
            val bd = getDataBinding<PopCouponHintBinding>(R.layout.pop_coupon_hint)

            // "0" is success and loads the coupons received. "1" means sold out, "2" means the
            // activity has ended, and any other value is shown as text.
            when (it) {
                "0" -> {
                    mViewModel.receivedCouponListByActivityId(mActivityId)
                }
                "1" -> {
                    bd.tv.text = "领取失败!优惠券已被光了!"
                    showDatabindingToast(bd)
                }
                "2" -> {
                    bd.tv.text = "领取失败!当前活动已结束!"
                    showDatabindingToast(bd)
                }
                else -> toast(it.toString())
            }
        }

        // Opens date selection for the coupon's line and closes the loading indicator.
        mViewModel.getSpecialLineById.observe(this) {
            SelectDateAct.start(this, it)
            dismissLoading()
        }

        mViewModel.receivedCouponListByActivityId.observe(this) { list ->
            GetCouponPop(this, list) {
                mViewModel.getActivityDescById(mActivityId)

                if (it) {
                    mViewModel.getSpecialLineById(list[0].lineId!!)
                }
            }.showPopupWindow()
            dismissLoading()
        }
    }

    // Mini program share path with the activity mark and the user's display name
    val path: String
        get() {
            var name = ""

            val userData = openMmkv("login_user").getString("login_user_data", "")!!

            val user = Gson().fromJson<UserInfo>(
                userData, object : TypeToken<UserInfo>() {}.type
            )

            var phone = user.phone?.desensitizedMobilePhoneNumber()

            if (user.nickName.isNullOrEmpty()) {
                if (user.loginUsername != user.phone) {
                    phone = user.loginUsername
                }
                name = phone ?: ""
            } else {
                name = user.nickName.toString()
            }

            return "/pages/marketing/share/share?id=$mId&avatar=${user.headPortrait}&name=$name"
        }

    /**
     * count goes to vertical and list supplies the rows. Empty entries show an add button that
     * shares, or the sold-out popup when stock is zero. Filled entries show the helper's avatar as
     * a circle.
     */
    fun bindProcess(
        count: Int,
        list: MutableList<WelfareDetailsProgressData>,
    ) {
        mBinding.rv2.vertical(count).bindData(
            list,
            R.layout.item_welfare_details_photo
        ) { holder, bean, _ ->
            val photo = holder.getView<ImageView>(R.id.photo)
            val add = holder.getView<ImageView>(R.id.add)

            if (bean.isEmpty) {
                photo.gone()
                add.visible()

                add.setOnRepeatClickListener {
                    if (mData!!.inventoryNum == 0) {
                        showResToast(R.layout.pop_coupon_zero)
                    } else {
                        mobShareMini(path)
                    }
                }
            } else {
                add.gone()
                photo.visible()

                holder.loadCircleImage(R.id.photo, bean.avatar, 0)
            }
        }
    }
}
