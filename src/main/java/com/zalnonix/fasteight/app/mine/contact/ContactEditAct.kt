/*
 * Shows a screen that either adds a passenger contact (adult or child) or displays an existing one
 * for deletion, depending on whether a "data" JSON extra is present. initData builds two custom
 * tabs and then branches. In add mode, the tab choice switches the ID-card field between input and
 * a fixed notice, and the submit button sends one of three view-model requests. In view mode, it
 * parses a ContactData, highlights the matching tab, locks both fields and turns the button into a
 * confirmed delete. initObserve handles all four results the same way: toast, post to
 * LiveEventBus, then finish.
 */
package com.zalnonix.fasteight.app.mine.contact

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.AppViewModel
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActContactEditBinding
import com.zalnonix.fasteight.ext.clear
import com.zalnonix.fasteight.ext.color
import com.zalnonix.fasteight.ext.desensitized
import com.zalnonix.fasteight.ext.getTextString
import com.zalnonix.fasteight.ext.isEmptyy
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.ext.setOnTabSelectListener
import com.zalnonix.fasteight.ext.showPop
import com.zalnonix.fasteight.ext.toJson
import com.zalnonix.fasteight.ext.toast
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.HashMap

class ContactEditAct :
    BaseVMActivity<ActContactEditBinding, AppViewModel>(R.layout.act_contact_edit) {

    //0成人
    var mSelectPosition = 0
    /**
     * Read from the "lineId" extra and 0 when absent; a positive value sends adult submissions
     * through checkRealName instead of setCommonLikeMan.
     */
    var lineId: Long = 0

    override fun title(): String {
       return "添加乘车人"
    }

    override fun initData() {
        lineId=intent.getLongExtra("lineId",0)
        // Builds tabs 0 and 1 and styles them inline, because changeTabTextView needs customView,
        // which is only set afterwards; mSelectPosition is still 0 here, so the adult tab starts
        // highlighted.
        for (index in 0..1) {
            mBinding.tab.apply {
                val tab = newTab()
                val tabView = layoutInflater.inflate(R.layout.item_edit_contact_tab, null)
                tabView.findViewById<TextView>(R.id.name)!!.apply {
                    text = if (index == 0) "成人" else "儿童"
                    setBackgroundResource(
                        if (index == mSelectPosition) R.drawable.circle_bg_main
                        else R.drawable.circle_bg_eff1f4
                    )
                    setTextColor(
                        color(
                            if (index == mSelectPosition) R.color.white
                            else R.color.ff949494
                        )
                    )
                    typeface = Typeface.defaultFromStyle(
                        if (index == mSelectPosition) Typeface.BOLD else Typeface.NORMAL
                    )
                }
                tab.customView = tabView
                addTab(tab)
            }
        }
        // A null or empty "data" extra means add mode; anything else is treated as a ContactData
        // JSON record to view or delete.
        intent.getStringExtra("data").apply {
            if (this.isNullOrEmpty()) {
                // The tab listener is registered only in add mode; the first lambda highlights the
                // tab it receives and the second un-highlights it.
                mBinding.tab.setOnTabSelectListener(
                    { tab ->
                        changeTabTextView(tab!!, true)
                        mSelectPosition = tab.position
                        // Adult: re-enables the code field and clears it, which removes the child
                        // notice text a previous child selection put there. Child: disables the
                        // field and fills it with the notice in red.
                        if (mSelectPosition == 0) {
                            mBinding.hint.text="乘客身份证"
                            mBinding.code.isEnabled=true
                            mBinding.code.clear()
                            mBinding.code.setTextColor(this@ContactEditAct.color(R.color.ff949494))
                        }else{
                            mBinding.hint.text="温馨提示"
                            mBinding.code.isEnabled=false
                            mBinding.code.setText("儿童乘车，必须有一名成人跟随")
                            mBinding.code.setTextColor(this@ContactEditAct.color(R.color.ff4040))
                        }

                    },
                    { tab ->
                        changeTabTextView(tab!!, false)
                    }
                )
                // Validation runs name first, then ID card for adults only; for a child the code
                // field holds the notice text, so checking it would always pass.
                mBinding.sure.setOnRepeatClickListener {
                    if (mBinding.name.isEmptyy()) {
                        toast("请输入姓名")
                        return@setOnRepeatClickListener
                    }
                    if(mSelectPosition == 0){
                        if(mBinding.code.isEmptyy()){
                            toast("请输入身份证号")
                            return@setOnRepeatClickListener
                        }
                    }
                    // Example routing: start(ctx, 12L) with the adult tab selected sends
                    // checkRealName with lineId "12". An adult without lineId goes to
                    // setCommonLikeMan. A child always goes to setCommonChildren with an empty
                    // idCard, so the notice text is never submitted.
                    if(mSelectPosition == 0){
                        if (lineId>0) {
                            mViewModel.checkRealName(
                                HashMap<String, String>().apply {
                                    this["realName"] = mBinding.name.getTextString().toString()
                                    this["commonFlag"] = mSelectPosition.toString()
                                    this["realIdCard"] = mBinding.code.getTextString().toString()
                                    this["lineId"] = (lineId).toString()
                                }
                            )
                        } else {
                            mViewModel.setCommonLikeMan(
                                HashMap<String, String>().apply {
                                    this["commonName"] = mBinding.name.getTextString().toString()
                                    this["commonFlag"] = mSelectPosition.toString()
                                    // Always true inside the adult branch, so idCard is always
                                    // included in this request.
                                    if(mSelectPosition == 0){
                                        this["idCard"] = mBinding.code.getTextString().toString()
                                    }
                                }
                            )
                        }
                    }else{
                        mViewModel.setCommonChildren(
                            HashMap<String, String>().apply {
                                this["commonName"] = mBinding.name.getTextString().toString()
                                this["commonFlag"] = mSelectPosition.toString()
                                this["idCard"]=""
                            }
                        )
                    }

                }
            } else {
                mBaseBinding.includeToolbar.title.text = "乘车人信息"
                // commonFlag is unwrapped with !! and converted with toInt, so a missing or
                // non-numeric flag throws here.
                val temp:ContactData=Gson().fromJson(this,object : TypeToken<ContactData>() {}.type)
                val firstTab=mBinding.tab.getTabAt(0)
                val secTab=mBinding.tab.getTabAt(1)
                // A flag other than 0 or 1 leaves both tabs un-highlighted and falls into the
                // child branch below.
                changeTabTextView(firstTab!!,temp.commonFlag!!.toInt()==0)
                changeTabTextView(secTab!!,temp.commonFlag!!.toInt()==1)
                mBinding.name.isEnabled=false
                mBinding.name.setText(temp.commonName)
                if(temp.commonFlag!!.toInt()==0){
                    mBinding.hint.text="乘客身份证"
                    // The stored ID card is shown through desensitized(4, 4) rather than in full,
                    // and a null idCard shows an empty field.
                    mBinding.code.setText(temp.idCard?.desensitized(4,4)?.toString() ?: "")
                    mBinding.code.setTextColor(this@ContactEditAct.color(R.color.ff949494))
                }else{
                    mBinding.hint.text="温馨提示"
                    mBinding.code.setText("儿童乘车，必须有一名成人跟随")
                    mBinding.code.setTextColor(this@ContactEditAct.color(R.color.ff4040))
                }
                // Both fields are disabled in this mode, so deleting is the only action the record
                // offers.
                mBinding.code.isEnabled=false
                mBinding.sure.text="删除联系人"
                mBinding.sure.setOnRepeatClickListener {
                    showPop(
                        "确认删除？"
                    ) {
                        // Runs only from the confirm callback of the popup, so one tap on the
                        // button alone does not delete.
                        mViewModel.deleteContact(temp.id.toString())
                    }
                }
            }
        }

    }


    companion object {

        /**
         * Without data, no extra is added and the screen opens in add mode with lineId 0.
         */
        fun start(ctx: Context,data:ContactData?=null) {
            ctx.startActivity(Intent(ctx, ContactEditAct::class.java).apply {
                data?.let {
                    putExtra("data",data.toJson())
                }
            })
        }

        /**
         * Opens add mode with a line id, and puts no "data" extra.
         */
        fun start(ctx: Context, lineId: Long) {
            ctx.startActivity(Intent(ctx, ContactEditAct::class.java).apply {
                putExtra("lineId",lineId)
            })
        }
    }

    /**
     * true gives the main background, white, bold text; false gives the light background, gray,
     * normal text, the same pair of styles the initial tab build uses.
     */
    fun changeTabTextView(tab: TabLayout.Tab, isBold: Boolean) {
        tab.customView!!.findViewById<TextView>(R.id.name)!!.apply {
            setBackgroundResource(
                if (isBold) R.drawable.circle_bg_main
                else R.drawable.circle_bg_eff1f4
            )
            setTextColor(
                this@ContactEditAct.color(
                    if (isBold) R.color.white
                    else R.color.ff949494
                )
            )
            typeface = Typeface.defaultFromStyle(
                if (isBold) Typeface.BOLD else Typeface.NORMAL
            )
        }
    }

    /**
     * Each success posts "1" to the same "create_order_add_contact_ok" key, so subscribers receive
     * the same event for adds and deletes, then the screen closes.
     */
    override fun initObserve() {
        mViewModel.setCommonLikeMan.observe(this,{
            toast("添加成功")
            LiveEventBus.get<String>("create_order_add_contact_ok").post("1")
            finish()
        })
        mViewModel.checkRealName.observe(this,{
            toast("添加成功")
            LiveEventBus.get<String>("create_order_add_contact_ok").post("1")
            finish()
        })
        mViewModel.setCommonChildren.observe(this,{
            toast("添加成功")
            LiveEventBus.get<String>("create_order_add_contact_ok").post("1")
            finish()
        })
        mViewModel.deleteContact.observe(this,{
            toast("删除成功")
            LiveEventBus.get<String>("create_order_add_contact_ok").post("1")
            finish()
        })
    }
}
