/*
 * Shows the welfare center list for the current global city and routes taps to the detail and
 * my-welfare screens. initData requests the list through the view model if the user is already
 * logged in and again on each login_success event, then sets the status view to loading.
 * initObserve switches the status view to empty or content and binds each item's image into a
 * vertical list. Opening details and the my-welfare screen both require login.
 */
package com.zalnonix.fasteight.app.mine.welfare

import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.City
import com.zalnonix.fasteight.app.checkLogin
import com.zalnonix.fasteight.app.mine.welfare.details.WelfareDetailsAct
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActWelfareBinding
import com.zalnonix.fasteight.ext.loadImage
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.ext.startAct
import com.zalnonix.fasteight.widget.easyadapter.ViewHolder
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.itemClick
import com.zalnonix.fasteight.widget.easyadapter.vertical
import com.jeremyliao.liveeventbus.LiveEventBus

class WelfareAct : BaseVMActivity<ActWelfareBinding, WelfareVm>(R.layout.act_welfare) {
    override fun initData() {
        // The city code is read once, so the first request and every later login-triggered request
        // use the city set at startup.
        val code = with(City) { City.getGlobalCity().getNewCode() }
        mGlobalInfo.isLogin {
            //初始化福利中心列表
            mViewModel.welfareCenterActivityList(code)
        }
        //监听登录状态
        LiveEventBus.get<Any>("login_success").observe(this) {
            //初始化福利中心列表
            mViewModel.welfareCenterActivityList(code)
        }
        //跳转我的福利
        mBinding.title.setOnRepeatClickListener {
            mGlobalInfo.isLogin {
                startAct(MyWelfareAct::class.java)

            }
        }
        mBinding.statusView.showLoading()
    }

    override fun initObserve() {
        //福利中心列表
        mViewModel.welfareCenterActivityList.observe(this) {
            // A null list and an empty list both show the empty state.
            if (it.isNullOrEmpty()) {
                mBinding.statusView.showEmpty()
            } else {
                mBinding.statusView.showContent()
                //福利中心列表
                mBinding.contentView.vertical()
                    .bindData(it, R.layout.item_welfare) { holder: ViewHolder, welfareData, _ ->
                        //图片
                        holder.loadImage(R.id.img, welfareData.welfare, 0, 10f)
                    }
                    .itemClick { adapter, _, position: Int ->
                        //详情
                        checkLogin {
                            WelfareDetailsAct.start(this, adapter[position].id)
                        }
                    }
            }
        }
    }

    override fun title(): String {
        return "福利中心"
    }
}
