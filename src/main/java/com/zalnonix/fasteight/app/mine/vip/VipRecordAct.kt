/*
 * Shows the signed-in user's header and a paged list of VIP purchase records. initData reads the
 * user JSON stored in MMKV, fills in the name and avatar, binds mData to the list, and then
 * requests the first page and the VIP flag. initObserve handles both results. The adapter renders
 * the same mData list that disposeData updates. Each load-more gesture calls getVipRecordList
 * again, and its results arrive through the same observer.
 */
package com.zalnonix.fasteight.app.mine.vip

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.login.UserInfo
import com.zalnonix.fasteight.app.mine.bean.VipFlagData
import com.zalnonix.fasteight.app.mine.vip.bean.VipRecordData
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActVipRecordBinding
import com.zalnonix.fasteight.ext.appendColorSpan
import com.zalnonix.fasteight.ext.color
import com.zalnonix.fasteight.ext.desensitizedMobilePhoneNumber
import com.zalnonix.fasteight.ext.loadCircleImage
import com.zalnonix.fasteight.ext.openMmkv
import com.zalnonix.fasteight.ext.sizeSpan
import com.zalnonix.fasteight.ext.toDateString
import com.zalnonix.fasteight.ext.twoWithZero
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.vertical

/**
 * 会员开通记录
 */
class VipRecordAct : BaseVMActivity<ActVipRecordBinding, VipRecordVm>(R.layout.act_vip_record) {
    var mData: MutableList<VipRecordData> = mutableListOf()

    override fun title(): String = "会员开通记录"
    override fun initData() {
        val userString: String = openMmkv("login_user").getString("login_user_data", "")!!
        val id: UserInfo = Gson().fromJson<UserInfo>(
            userString,
            object : TypeToken<UserInfo>() {}.type
        )
        val desensitizedMobilePhoneNumber = id.phone?.desensitizedMobilePhoneNumber()
        // A nickname wins when present. Otherwise, if the login username equals the phone number,
        // the masked phone is shown; if not, the raw login username is shown.
        mBinding.name.text = if (id.nickName.isNullOrEmpty()) {
            if (id.loginUsername == id.phone) {
                desensitizedMobilePhoneNumber
            } else {
                id.loginUsername
            }
        } else {
            id.nickName
        }
        // The status line stays blank until the getVipFlag observer reports a non-zero end time.
        mBinding.vipStatus.text = ""
        mBinding.photo.loadCircleImage(id.headPortrait, R.mipmap.empty_photo)

        mBinding.rv.vertical().bindData(
            mData,
            R.layout.item_vip_record
        ) { holder, bean, i ->
            holder.getTextView(R.id.title).run {
                text = bean.vipName
                // A vipStatus of 2 marks a refunded record, which gets a grey suffix after the
                // name.
                if (bean.vipStatus != null && bean.vipStatus == 2) {
                    appendColorSpan("·已退款", color(R.color.ff949494))
                    // The appended suffix is four characters long, so the range starting at
                    // text.length - 4 covers exactly that suffix and draws it at 0.8 of the normal
                    // size.
                    sizeSpan("", textElement = IntRange(text.length - 4, length()), 0.8f)
                }
            }
            holder.setText(R.id.price, bean.payMoney?.twoWithZero())
            holder.setText(R.id.value_2, bean.payTime?.toDateString())
            holder.setText(R.id.value_3, bean.effectiveStartTime?.toDateString("yyyy-MM-dd"))
            holder.setText(R.id.value_4, bean.effectiveEndTime?.toDateString("yyyy-MM-dd"))
        }
        // Paging is triggered from contentView; each further page is requested with the same call
        // as the first.
        mViewModel.bindLoadMore(mBinding.contentView) {
            mViewModel.getVipRecordList()
        }
        mViewModel.getVipRecordList()
        mViewModel.getVipFlag()
    }

    override fun initObserve() {
        mViewModel.getVipFlag.observe(this) {
            // A null or zero end time leaves the status blank instead of showing a meaningless
            // date.
            if (it.effectiveEndTime != null && it.effectiveEndTime!=0L) {
                mBinding.vipStatus.text = "VIP会员:有效期至　" + it.effectiveEndTime?.toDateString("yyyy-MM-dd")
            }
        }
        mViewModel.getVipRecordList.observe(this){
            mViewModel.disposeData(mData, it, mBinding.contentView, mBinding.statusView, mBinding.rv)
        }
    }
}
