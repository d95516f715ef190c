/*
 * Collects invoice details for one order, checks them when the confirm button is pressed, and
 * sends them as a request map to the view model. start packs the order id, price, member id,
 * passenger limit and real-name flag into the Intent, and initData reads them back. initData also
 * wires up a passenger list adapter, a radio group that picks the title type, and a city picker
 * that fills the address field and the stored province, city and district. Passenger rows write
 * their text into passengersList only when an EditText loses focus, so confirm, add and delete all
 * clear focus first. A successful apply posts "InvoiceAct_Ok" on LiveEventBus and closes the
 * screen, while an error only dismisses the loading state.
 */
package com.zalnonix.fasteight.app.order.invoice

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActInvoiceBinding
import com.zalnonix.fasteight.ext.checkEmail
import com.zalnonix.fasteight.ext.contrast
import com.zalnonix.fasteight.ext.getTextString
import com.zalnonix.fasteight.ext.gone
import com.zalnonix.fasteight.ext.hideSoftKeyboard
import com.zalnonix.fasteight.ext.observeError
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.ext.toJson
import com.zalnonix.fasteight.ext.toast
import com.zalnonix.fasteight.ext.visible
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.vertical
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import com.lljjcoder.citywheel.CityConfig
import com.lljjcoder.style.citypickerview.CityPickerView
import java.io.Serializable
import java.util.HashMap

class InvoiceAct : BaseVMActivity<ActInvoiceBinding, InvoiceVm>(R.layout.act_invoice) {

    /**
     * One entry per passenger row, holding a name and an ID number. Rows edit it in place, and it
     * is sent as passengersList unless cbId is 1.
     */
    val passengersList: java.util.ArrayList<passenger> = arrayListOf()
    /**
     * Becomes 1 when rb1 is checked and 0 otherwise. It is sent as titleType, makes the tax number
     * required, and hides the passenger list.
     */
    var cbId: Int = 0
    var mPicker: CityPickerView = CityPickerView()
    /**
     * These three are assigned only in the picker's onSelected callback, so they stay null until
     * the user picks a region.
     */
    var mProvince: ProvinceBean? = null
    var mCity: CityBean? = null
    var mDistrict: DistrictBean? = null

    companion object {
        fun start(ctx: Context, orderId: Long, memberId: Long?, price: String, orderMember: Int?, realNameFlag: Int) {
            val it = Intent(ctx, InvoiceAct::class.java)
            it.putExtra("orderId", orderId)
            it.putExtra("price", price)
            // The nullable Long and Int are cast to Serializable so putExtra accepts null. When
            // null, initData's getLongExtra and getIntExtra fall back to -1 and 1.
            it.putExtra("memberId", memberId as Serializable?)
            it.putExtra("orderMember", orderMember as Serializable?)
            it.putExtra("realNameFlag", realNameFlag)
            ctx.startActivity(it)
        }
    }

    override fun title(): String {
        return "开具发票"
    }

    override fun initData() {
        initCityPicker()
        val orderId = intent.getLongExtra("orderId", -1)
        val memberId = intent.getLongExtra("memberId", -1)
        val price = intent.getStringExtra("price")
        // The passenger limit: add stops at this count, and the delete/add controls are laid out
        // against it.
        val orderMember = intent.getIntExtra("orderMember", 1)
        val realNameFlag = intent.getIntExtra("realNameFlag", 0)

        mBinding.et7.setText(price)

        // With realNameFlag 1 the list stays empty and hidden. Otherwise one blank row is seeded
        // so there is a row to type into.
        if (realNameFlag == 1) {
            mBinding.xrv.gone()
        } else {
            passengersList.add(passenger())
            mBinding.xrv.visible()
        }

        // Clearing focus on ACTION_DOWN fires the rows' focus-loss listeners, so typed text
        // reaches passengersList before the click handler reads it. Returning false lets the click
        // go through.
        mBinding.sure.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                val focusView = currentFocus
                if (focusView is EditText) {
                    // 清除该View的焦点
                    focusView.clearFocus()
                }
            }
            return@setOnTouchListener false
        }
        mBinding.xrv.vertical().bindData(passengersList, R.layout.item_invoice) { holder, t, i ->
            val editName = holder.getView<EditText>(R.id.edit_name)
            val editId = holder.getView<EditText>(R.id.edit_id)
            editName.setText(t.name)
            editId.setText(t.IDCardNum)

            // Example with orderMember 3: at size 2, row 0 hides the whole group, and the last row
            // shows delete and add because 2 != 3. At size 3 the last row shows delete and hides
            // add. At size 1 with orderMember 1 the group is hidden entirely.
            if (passengersList.size == 1) {
                holder.setVisible(R.id.ll_delete, View.GONE)
                holder.setVisible(R.id.ll_add, View.VISIBLE)
                if (orderMember == 1) {
                    holder.setVisible(R.id.ll_delete_add, View.GONE)
                } else {
                    holder.setVisible(R.id.ll_delete_add, View.VISIBLE)
                    holder.setVisible(R.id.ll_add, View.VISIBLE)
                }
            } else if (i == passengersList.lastIndex) {
                holder.setVisible(R.id.ll_delete_add, View.VISIBLE)
                holder.setVisible(R.id.ll_delete, View.VISIBLE)
                if (passengersList.size == orderMember) {
                    holder.setVisible(R.id.ll_add, View.GONE)
                } else {
                    holder.setVisible(R.id.ll_add, View.VISIBLE)
                }
            } else {
                holder.setVisible(R.id.ll_delete_add, View.GONE)
            }

            // Each listener captures the row index i and replaces the entry with a new passenger
            // that keeps the other field. The i < size check skips writes after rows were removed.
            editName.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus && i < passengersList.size) {
                    passengersList[i] = passenger(editName.getTextString(), passengersList[i].IDCardNum)
                }
            }
            editId.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus && i < passengersList.size) {
                    passengersList[i] = passenger(passengersList[i].name, editId.getTextString())
                }
            }

            // Focus is cleared first so pending text is committed. The entry found at i is then
            // removed, and the whole list is rebound.
            holder.getView<View>(R.id.ll_delete).setOnRepeatClickListener {
                currentFocus?.clearFocus()
                passengersList.remove(passengersList[i])
                mBinding.xrv.adapter?.notifyDataSetChanged()
            }
            holder.getView<View>(R.id.ll_add).setOnRepeatClickListener {
                currentFocus?.clearFocus()
                // A new blank row is added only while below orderMember. Hiding ll_delete_add at
                // the limit is followed by a full rebind, which re-applies the visibility rules
                // above.
                if (passengersList.size < orderMember) {
                    passengersList.add(passenger())
                }
                if (passengersList.size == orderMember) {
                    holder.setVisible(R.id.ll_delete_add, View.GONE)
                }
                mBinding.xrv.adapter?.notifyDataSetChanged()
            }

        }

        mBinding.rg.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == mBinding.rb1.id) {
                cbId = 1
                mBinding.et2.setHint("填写纳税人识别号")
                mBinding.xrv.gone()
            } else {
                cbId = 0
                mBinding.et2.setHint("（非必填）填写纳税人识别号")
                // The list is shown again only when real-name data is not already on file
                // (realNameFlag 0).
                if (realNameFlag == 0) {
                    mBinding.xrv.visible()
                }
            }
        }

        // et4 acts as a button: it hides the keyboard for the listed fields, then opens the picker
        // configured in initCityPicker.
        mBinding.et4.setOnRepeatClickListener {
            hideSoftKeyboard(
                mutableListOf(
                    mBinding.et1,
                    mBinding.et2,
                    mBinding.et3,
                    mBinding.et5,
                    mBinding.et6,
                    mBinding.et8
                )
            )
            mPicker.showCityPicker()
        }

        // The checks run in a fixed order. The first one that fails shows a toast and aborts
        // without sending anything.
        mBinding.sure.setOnRepeatClickListener {

            val head = mBinding.et1.getTextString()
            val taxNo = mBinding.et2.getTextString()
            val tel = mBinding.et3.getTextString()
            val area = mBinding.et4.getTextString()
            val detailArea = mBinding.et5.getTextString()
            val content = mBinding.et6.getTextString()
            val price = mBinding.et7.getTextString()
            val user = mBinding.et8.getTextString()
            val mail = mBinding.et9.getTextString()

            if (head.isEmpty()) {
                toast("请填写发票抬头")
                return@setOnRepeatClickListener
            }

            if (cbId == 1 && taxNo.isEmpty()) {
                toast("请填写发票税号")
                return@setOnRepeatClickListener
            }
            // Passengers are checked only when realNameFlag is 0 and cbId is not 1. Each row needs
            // both fields, and its ID must pass contrast(18). The toast reports a 1-based
            // position, so index 0 appears as the first passenger.
            if (realNameFlag == 0 && cbId != 1) {
                Log.e("passengersList", passengersList.toJson())
                for (i in passengersList.indices) {
                    if (passengersList[i].IDCardNum.isEmpty() || passengersList[i].name.isEmpty()) {
                        toast("您第${i + 1}位出行人信息没有输入完整，请仔细检查")
                        return@setOnRepeatClickListener
                    }
                    when (passengersList[i].IDCardNum.contrast(18)) {
                        true -> "ok"
                        else -> {
                            toast("您第${i + 1}位出行人身份证号输入错误，请仔细检查")
                            return@setOnRepeatClickListener
                        }
                    }
                }
            } else if (realNameFlag != 0) {
                passengersList.clear()
            }

            if (tel.isEmpty()) {
                toast("请填写联系电话")
                return@setOnRepeatClickListener
            }
            // The phone must pass contrast(11) after the emptiness check.
            if (!tel.contrast(11)) {
                toast("请输入正确的电话")
                return@setOnRepeatClickListener
            }
            if (area.isEmpty()) {
                toast("请选择地址")
                return@setOnRepeatClickListener
            }
            if (detailArea.isEmpty()) {
                toast("请输入详细地址")
                return@setOnRepeatClickListener
            }
            if (user.isEmpty()) {
                toast("请填写联系人")
                return@setOnRepeatClickListener
            }
            if (mail.isEmpty()) {
                toast("请填写电子邮箱")
                return@setOnRepeatClickListener
            }
            if (!mail.checkEmail()) {
                toast("请填写正确的电子邮箱")
                return@setOnRepeatClickListener
            }
            // The request is built and sent inside mGlobalInfo.isLogin's block. The loading shown
            // here is dismissed by the error observer, or the screen finishes on success.
            mGlobalInfo.isLogin {
                showLoading()
                val body = HashMap<String, Any?>()
                body["invoiceType"] = "1"
                body["titleType"] = cbId.toString()
                body["invoiceTitle"] = head
                body["dutyNumber"] = taxNo
                body["receivePhone"] = tel
                body["receiveAddress"] = area
                // Province, city and district are sent as their beans' toString, which is "null"
                // if nothing was picked.
                body["receiveProvince"] = mProvince.toString()
                body["receiveCity"] = mCity.toString()
                body["receiveTown"] = mDistrict.toString()
                body["passengersList"] = if (cbId == 1) arrayListOf<passenger>() else passengersList
                // Joins the three picker values and the detailed address with no separators
                // between them.
                body["detailAddress"] = "$mProvince$mCity$mDistrict$detailArea"
                body["invoiceContent"] = content
                body["invoiceAmount"] = price
                body["receiveName"] = user
                body["mailbox"] = mail
                body["orderId"] = orderId
                // orderList holds the same orderId narrowed to Int, while orderId itself is sent
                // as a Long.
                body["orderList"] = listOf(orderId.toInt())
                body["memberId"] = memberId
                mViewModel.invoiceApply(body)
            }
        }
    }

    override fun initObserve() {
        // On success the activity toasts, notifies listeners of "InvoiceAct_Ok" with true, and
        // closes.
        mViewModel.invoiceApply.observe(this) {
            toast("开票成功")
            LiveEventBus.get<Boolean>("InvoiceAct_Ok").post(true)
            finish()
        }
        mViewModel.invoiceApply.observeError(this) {
            dismissLoading()
        }
    }

    /**
     * initData calls this first, so the picker is configured before et4 can open it. It starts on
     * a preset province, city and district, with all three wheels cyclic.
     */
    private fun initCityPicker() {
        mPicker.init(this)
        val cityConfig = CityConfig.Builder()
            .title("选择城市")
            .titleTextSize(18)
            .titleTextColor("#585858")
            .titleBackgroundColor("#F6F7FB")
            .confirTextColor("#51C7DD")
            .confirmText("确定")
            .confirmTextSize(16)
            .cancelTextColor("#585858")
            .cancelText("取消")
            .cancelTextSize(16)
            .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)
            .showBackground(true)
            .visibleItemsCount(7)
            .province("安徽省")
            .city("合肥市")
            .district("包河区")
            .provinceCyclic(true)
            .cityCyclic(true)
            .districtCyclic(true)
            .drawShadows(true)
            .setLineColor("#F6F7FB")
            .setLineHeigh(3)
            .setShowGAT(false)
            .build()
        mPicker.setConfig(cityConfig)
        mPicker.setOnCityItemClickListener(object : OnCityItemClickListener() {
            override fun onSelected(province: ProvinceBean, city: CityBean, district: DistrictBean) {
                // The address field shows the three names separated by spaces, and the beans are
                // kept for the request map.
                mBinding.et4.setText("${province.name} ${city.name} ${district.name}")
                mProvince = province
                mCity = city
                mDistrict = district
            }
        })
    }
}
