/*
 * Runs an order payment flow in an activity and reports the outcome to the payOk and payCancel
 * hooks that subclasses override. choosePayType reads the server's order parameters and, depending
 * on payType, starts one of two payment SDKs. Results come back through the SDK listener, through
 * onActivityResult, or through a status query that onRestart schedules one second after the user
 * returns. initView must run first because it creates mViewModel and routes the query's results to
 * the hooks.
 */
package com.zalnonix.diandianclient.kt.order.pay

import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.chinaums.pppay.unify.UnifyPayListener
import com.chinaums.pppay.unify.UnifyPayPlugin
import com.chinaums.pppay.unify.UnifyPayRequest
import com.zalnonix.fasteight.app.PayType
import com.zalnonix.fasteight.base.BaseActivity
import com.zalnonix.fasteight.base.util.ClassUtils
import com.zalnonix.fasteight.ext.observeError
import com.zalnonix.fasteight.ext.runDelay
import com.zalnonix.fasteight.ext.toast
import com.unionpay.UPPayAssistEx
import org.json.JSONObject

abstract class BasePayAct<V : ViewDataBinding, VM : BasePayVm>(layoutId: Int) :
    BaseActivity<V>(layoutId) {
    /**
     * This is lateinit, so reading it before createViewModel sets it throws.
     */
    lateinit var mViewModel: VM
    var orderNo = ""
    var payResultCode = hashMapOf<String, String>()
    var payType = 0x17
    /**
     * This stays true until the first payQuery result or error arrives, so delayed queries from
     * later restarts are skipped once the outcome is known.
     */
    var isFirstStrart = true

    override fun initView(savedInstanceState: Bundle?) {
        createViewModel()
        mViewModel.payQuery.observe(this) {
            isFirstStrart = false
            payOk()
        }
        mViewModel.payQuery.observeError(this) {
            isFirstStrart = false
            payCancel()
        }
    }

    protected open fun createViewModel() {
        // The VM class comes from this activity's generic parameters; if ClassUtils returns null,
        // mViewModel stays unset.
        ClassUtils.getClass<VM>(this)?.let { mViewModel = ViewModelProvider(this).get(it) }
    }

    fun choosePayType(params: Map<String, String>) {
        // 0x14 reports success at once, without reading params.
        if (payType == 0x14) {
            toast("支付成功")
            payOk()
            return
        }
        // An empty map returns silently, while a non-empty map lacking either key shows the toast
        // below.
        if (params.size == 0) {
            return
        }
        if (params.containsKey("orderString") && params.containsKey("payOrderNo")) {
            orderNo = params["payOrderNo"].toString()
            // orderString must be JSON with a string field appPayRequest; org.json throws if that
            // field is absent.
            val json = JSONObject(params["orderString"])
            val string = json.getString("appPayRequest")
            // Only 0x15 and 0x16 launch a payment; any other value just stores orderNo.
            when (payType) {
                0x15 -> {
                    // For 0x15, appPayRequest is itself JSON, and only its tn field is passed on.
                    val tn = JSONObject(string).getString("tn")
                    UPPayAssistEx.startPay(this, null, null, tn, "00")

                }
                0x16 -> {
                    //创建一个APP统一下单 支付请求对象
                    //支付对象属性设置
                    val unifyPayRequest = UnifyPayRequest()
                    unifyPayRequest.payChannel = "02"
                    // 实际调用下单接口返回的支付凭据,不能随意使用其他值作为payData，否则导致此笔支付不成功
                    unifyPayRequest.payData = string

                    UnifyPayPlugin.getInstance(this).apply {
                        setListener(object : UnifyPayListener {
                            override fun onResult(code: String?, msg: String?) {
                                // Only "0000" counts as success; "1003" and every other code,
                                // including null, end in payCancel.
                                when (code) {
                                    "0000" -> {
                                        payOk()
                                    }
                                    "1003" -> {
                                        toast("未安装支付宝!")
                                        payCancel()
                                    }
                                    else -> {
                                        toast("支付失败！")
                                        payCancel()
                                    }
                                }
                            }
                        })
                        //调用统一支付接口，发起支付请求
                        sendPayRequest(unifyPayRequest)
                    }
                }
            }
        } else {
            toast("未获取到支付信息")
        }
    }

    override fun onRestart() {
        super.onRestart()
        when (payType) {
            0x17 -> {
                // 0x17 overwrites orderNo with the shared PayType.orderNo.
                orderNo = PayType.orderNo
                // An empty value or "0" cancels at once; a value such as "123" queries after 1000
                // ms.
                if (0 < orderNo.length && orderNo != "0") {
                    runDelay(1000) {
                        if (isFirstStrart) {
                            mViewModel.payQuery(orderNo)
                        }
                    }
                } else {
                    payCancel()
                }
            }
            0x16 -> {
                runDelay(1000) {
                    if (isFirstStrart) {
                        mViewModel.payQuery(orderNo)
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            // A non-null Intent that has no extras throws here.
            val bundle: Bundle = data.getExtras()!!
            val str: String? = bundle.getString("pay_result")
            // Only the exact string "success" counts as paid; null or any other value cancels.
            if (str.contentEquals("success")) {
                payOk()
            } else {
                payCancel()
            }
        }
    }

    open fun payOk() {}
    open fun payCancel() {}
}
