/*
 * Runs the order-confirmation and payment screen for a line trip by observing the view model's
 * LiveData results and LiveEventBus events. geDriverTripById fills the binding from the trip and
 * sends the first pricing request. Coupon counts, coupon refreshes, VIP opening and extension
 * prices each send pricing again. An order id from createOrder or createtSubstituteOrder opens a
 * PayPop, and payType then routes the pay result to a balance status check, the UnionPay assistant
 * or the UnifyPay plugin. mData, mOrderId, mCoupon, mExtensionPric and payType are shared by all
 * observers, and isAlternate picks the substitute or regular endpoints.
 */
package com.zalnonix.fasteight.app.order

import androidx.lifecycle.Observer
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chinaums.pppay.unify.UnifyPayListener
import com.chinaums.pppay.unify.UnifyPayPlugin
import com.chinaums.pppay.unify.UnifyPayRequest
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.mine.bean.HelpMemberTation
import com.zalnonix.fasteight.app.mine.welfare.CouponData
import com.zalnonix.fasteight.app.order.bean.DriverLineDetailsData2
import com.zalnonix.fasteight.app.order.bean.ExtensionPricData
import com.zalnonix.fasteight.app.order.line.LineAct
import com.zalnonix.fasteight.app.order.rebook.RebookHomeAct
import com.zalnonix.fasteight.app.pop.PayPop
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActCreateOrderNewBinding
import com.zalnonix.fasteight.ext.appendColorSpan
import com.zalnonix.fasteight.ext.clearDrawable
import com.zalnonix.fasteight.ext.color
import com.zalnonix.fasteight.ext.gone
import com.zalnonix.fasteight.ext.observeError
import com.zalnonix.fasteight.ext.showPop
import com.zalnonix.fasteight.ext.toast
import com.zalnonix.fasteight.ext.twoWithZero
import com.zalnonix.fasteight.ext.visible
import com.zalnonix.fasteight.util.ActManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.unionpay.UPPayAssistEx
import org.json.JSONObject
import java.text.SimpleDateFormat

class CreateOrderNewAct : BaseVMActivity<ActCreateOrderNewBinding, CreateOrderNewVm>() {

	/**
	 * Written only by the createOrder and createtSubstituteOrder observers; once it is non-empty,
	 * every onResume asks for the pay status of this order.
	 */
	var mOrderId: String? = null
		private set
	/**
	 * Set by the geDriverTripById observer; the other observers read it with !!, so they rely on
	 * the trip having loaded before their event arrives.
	 */
	private var mData: DriverLineDetailsData2? = null

	/**
	 * When non-null, pricing maps carry couponId instead of alternateTravel, the pricing observer
	 * shows its discount, and the dispatch link may carry its id.
	 */
	private var mCoupon: CouponData? = null

	/**
	 * Passed unchanged to OrderPaySuccessAct.start on both success paths.
	 */
	private var mEndPoint: MyPoint? = null
	/**
	 * Stored only from a pricing result with actualPrice above zero; createOrder reads its
	 * actualPrice for the amount shown in the pay popup.
	 */
	private var mPricingData: OrderPricing? = null

	private var isGotoVip = false      //是否跳转到开通vip页面

	/**
	 * showCharterFail acts only when isFromChartered is true and this flag is false.
	 */
	private var isBaoche = false      //是否包车
	/**
	 * Also switches the seat-count label, the time range in the substitute popup, the chartered
	 * branch of the coupon-count observer, and the isChartered pricing key.
	 */
	private var isFromChartered = false      //是否是包车

	/**
	 * Selects the substitute status and cancel calls, the PayPop flag, the last argument of the
	 * success screen (1 or 0), and the alternateTravel key when no coupon is chosen.
	 */
	var isAlternate = false           //是否代人

	/**
	 * Starts at 0 and is overwritten by each PayPop payClick; choosePayType branches on 21 and 22,
	 * and the substitute prepay observer also handles 0, 1 and 23.
	 */
	private var payType = 0;              //支付方式

	/**
	 * Kept so onResume can dismiss the popup when the user comes back from a payment app.
	 */
	private var payPop: PayPop? = null

	/**
	 * Once the extension price arrives, pricing maps force lineOfferedDO to 4 and add inflate and
	 * payPrice.
	 */
	private var mExtensionPric: ExtensionPricData? = null    //上车补贴信息

	/**
	 * 不可包车时更新界面
	 */
	fun showCharterFail() {
		// Locks the screen into a not-buyable state: the buy button is dimmed and disabled, seat
		// choice is hidden, and the charter checkbox is unchecked and disabled.
		if (isFromChartered && !isBaoche) {
			mBinding.buy.setBackgroundColor(this.color(R.color.black_alpha_66))
			mBinding.buy.isEnabled = false
			mBinding.gotoHint.text = "请确认您的购票信息"
			mBinding.gotos.text = "去支付"
			mBinding.llChooseSeat.gone()
			mBinding.tvBaocheHint.text = "车辆已被占座"
			mBinding.tvBaocheHint.visible()
			mBinding.tvBaoche.setTextColor(this.color(R.color.ff8f8f8f))
			mBinding.tvBaocheHint.setTextColor(this.color(R.color.ff8f8f8f))
			mBinding.checkbox.isChecked = false
			mBinding.checkbox.isEnabled = false
		}
	}

	override fun onResume() {
		super.onResume()
		isGotoVip = false
		// A payment app may return here while the popup is still open; closing it lets the status
		// result decide what comes next.
		payPop?.dismiss()

		// The loading dialog shown here is dismissed by the getOrderPayStatus observer; for a
		// substitute order that observer also receives the substitute status result.
		if (!mOrderId.isNullOrEmpty()) {
			showLoading()
			if (isAlternate)
				mViewModel.getOrderSubstitutePayStatus(mOrderId)
			else
				mViewModel.getOrderPayStatusById(mOrderId)
		}
	}

	/**
	 * Takes the map returned by a pay call: its orderString is JSON whose appPayRequest field is
	 * itself a JSON string, read for its tn under 21 or passed whole as payData under 22; any
	 * other payType does nothing.
	 */
	fun choosePayType(it: Map<String, String>) {
		// An empty map means there is nothing to pay with, so the method returns before any JSON
		// is parsed.
		if (it.size == 0) {
			return
		}
		it.get("payOrderNo").toString()
		val orderInfo = JSONObject(it.get("orderString")).getString("appPayRequest")
		when (payType) {
			21 -> { //银联
				val aliRes = JSONObject(orderInfo).getString("tn")
				UPPayAssistEx.startPay(this, null, null, aliRes, "00")
			}
			22 -> { //支付宝
				val request = UnifyPayRequest()
				// 设置支付渠道
				request.payChannel = "02"
				// 设置支付数据
				request.payData = orderInfo
				val api = UnifyPayPlugin.getInstance(this)
				// Only failures are reported here; a success is confirmed later by the status
				// check in onResume once the plugin returns to this activity.
				api.setListener(object : UnifyPayListener {
					//支付插件返回支付结果
					override fun onResult(resultCode: String, extra: String) {
						//处理返回结果
						if ("0000" != resultCode) {
							// Any code other than "0000" gives a failure toast, and "1003" gets
							// its own message.
							if ("1003" == resultCode) {
								toast("未安装支付宝!")
							} else {
								toast("支付失败！")
							}
						}

					}
				})
				api.sendPayRequest(request) // 调用支付接口
			}
		}
	}

	override fun initObserve() {
		mViewModel.run {
			// A true status closes the trip-selection screens, refreshes the order list and opens
			// the success screen; mOrderId must parse as a decimal long here.
			getOrderPayStatus.observe(this@CreateOrderNewAct) {
				dismissLoading()
				if (it) {
					LiveEventBus.get("orderlist_refresh").post(true)
					ActManager.removeActivitys(LineAct::class.java, RebookHomeAct::class.java)
					OrderPaySuccessAct.start(
						this@CreateOrderNewAct, java.lang.Long.parseLong(mOrderId), mData!!.lineId,
						mData!!.endCityName, mEndPoint, if (isAlternate) 1 else 0
					)
					finish()
				} else {
					// On an unpaid status a popup offers two callbacks: one only dismisses
					// loading, the other cancels through the endpoint matching isAlternate and
					// shows loading until a cancel observer finishes the activity.
					showPop(
						"您的订单还未支付", "取消订单", "去支付", null, null,
						null, "温馨提示", false, false,
						true, { dismissLoading() },
						{
							if (isAlternate)
								mViewModel.updateCancelOrderSubstituteById(mOrderId)
							else
								mViewModel.cancelOrderByOrderId(mOrderId)
							showLoading()
						}
					)
				}
			}

			pricing.observe(this@CreateOrderNewAct) {
				dismissLoading()
				// A price of zero or less keeps the buy button disabled, so no order can be placed
				// on a failed price.
				if (it.actualPrice > 0) {
					mBinding.buy.isEnabled = true
					mBinding.left.visible()
					mBinding.buy.setBackgroundColor(this@CreateOrderNewAct.color(R.color.main_bg))
					mPricingData = it
					mBinding.arrow.visible()
					// For substitute orders the arrow stays in the layout but loses its drawable.
					if (isAlternate)
						mBinding.arrow.clearDrawable()
					mBinding.bottomText.gone()
					mBinding.price.text = mPricingData?.actualPrice?.twoWithZero()
					// A chosen coupon shows the discount, and an extension price leaves the coupon
					// row untouched. Only when neither is present is getcouponCount called, and
					// through its result it can lead to another pricing request.
					if (mCoupon != null) {
						mBinding.coupon.text = ""
						mBinding.coupon.appendColorSpan("-" + mPricingData!!.discountAmount.twoWithZero())
					} else if (mExtensionPric != null) {

					} else {
						getcouponCount()
					}
				} else {
					mBinding.buy.isEnabled = false
					mBinding.left.gone()
					mBinding.arrow.gone()
					mBinding.buy.setBackgroundColor(this@CreateOrderNewAct.color(R.color.ff949494))
					mBinding.price.text = "价格计算有误"
				}
			}

			pricing.observeError(this@CreateOrderNewAct) {
				// A 401 error is handled like a zero price. Any other error keeps buying possible
				// with a placeholder price; left is hidden and then shown again, so it ends up
				// visible.
				if (pricing.errorCode == 401) {
					mBinding.buy.isEnabled = false
					mBinding.left.gone()
					mBinding.arrow.gone()
					mBinding.buy.setBackgroundColor(this@CreateOrderNewAct.color(R.color.ff949494))
					mBinding.price.text = "价格计算有误"
				} else {
					dismissLoading()
					mBinding.left.gone()
					mBinding.arrow.gone()
					mBinding.price.text = "计算中..."
					mBinding.buy.isEnabled = true
					mBinding.left.visible()
					mBinding.buy.setBackgroundColor(this@CreateOrderNewAct.color(R.color.main_bg))
				}
			}

			getRemark.observe(this@CreateOrderNewAct) {
				mBinding.remamk.text = it.desc
			}

			// Shares mHelpMemberTation with the memberTationData observer below, so the later of
			// the two results wins.
			LiveEventBus.get<HelpMemberTation>("Real_Success")
				.observe(this@CreateOrderNewAct, Observer { mHelpMemberTation = it })

			// Reprices after the VIP page opens. For seatType 2 the routeIds are the stop point
			// ids minus the end city id: stops [11, 12, 13] with endCityId 13 give [11, 12]. It
			// also requests the dispatch car model that the link builder below uses.
			LiveEventBus.get<String>("vip_open").observe(this@CreateOrderNewAct, Observer {
				val params = HashMap<String, Any?>()
				if (mData!!.seatType == 2) {
					params["endMap"] = mData!!.endPointBean
					params["startMap"] = mData!!.startPointBean
					params["routeIds"] =
						mEndCityData?.stopPointIds?.filter { it != mData!!.endCityId.toLong() }
				}
				params["lineId"] = mData!!.lineId
				params["startCityId"] = mData!!.startCityId
				params["endCityId"] = mData!!.endCityId
				params["startTime"] = mData!!.startTime
				params["startCityName"] = mData!!.startCityName
				params["endCityName"] = mData!!.endCityName
				params["startLon"] = mData!!.startPointBean.lon
				params["startLat"] = mData!!.startPointBean.lat
				params["endLon"] = mData!!.endPointBean.lon
				params["endLat"] = mData!!.endPointBean.lat
				params["seatType"] = mData!!.seatType
				params["price"] = mData!!.price
				params["isChartered"] = isFromChartered
				mViewModel.getPricing(params, payType, false)
				mViewModel.getDispathCarModel(false, mData!!.lineId.toString() + "")
			})

			LiveEventBus.get<String>("login_cancel").observe(this@CreateOrderNewAct, Observer {
				finish()
			})

			// Only the "coupon" value triggers repricing; any other string posted on this key is
			// ignored.
			LiveEventBus.get<String>("order_price_refresh").observe(this@CreateOrderNewAct, Observer {
				if (it == "coupon") {
					mViewModel.debugPay.loadingResId = ""
					val params = HashMap<String, Any?>()
					params["orderType"] = 1
					params["lineId"] = mData!!.lineId
					params["lineName"] = mData!!.lineName
					params["startName"] = mData!!.startPointName
					params["endName"] = mData!!.endPointName
					params["seatNumber"] = 1
					params["seatType"] = mData!!.seatType
					// Prices are held in cents: 2550 becomes 25.5.
					params["price"] = mData!!.price / 100.0   //价格为元
					params["startCityId"] = mData!!.startCityId
					params["endCityId"] = mData!!.endCityId
					// Only seatType 2 sends real station and point ids plus rider details; every
					// other seat type sends zeros for all four ids.
					if (mData!!.seatType == 2) {
						params["startStationId"] = mData!!.startCityId
						params["endStationId"] = mData!!.endCityId
						params["startPointId"] = mData!!.startId
						params["endPointId"] = mData!!.endId
						params["riderName"] = mData!!.riderName
						params["riderPhone"] = mData!!.riderPhone
					} else {
						params["startPointId"] = 0
						params["endPointId"] = 0
						params["startStationId"] = 0
						params["endStationId"] = 0
					}

					// couponId and alternateTravel never both go into the same map.
					if (mCoupon == null)
						params["alternateTravel"] = isAlternate
					else
						params["couponId"] = mCoupon!!.id

					if (mExtensionPric != null) {
						params["lineOfferedDO"] = 4
						params["inflate"] = mExtensionPric?.inflate
						// Both values are in cents, so price 2000 with inflate 300 gives 20.0 +
						// 3.0 = 23.0.
						params["payPrice"] =
							mData!!.price / 100.0 + mExtensionPric?.inflate!! / 100.0
					} else {
						params["lineOfferedDO"] = mData!!.lineOfferedDO
					}
					// A trip without a start time is priced at the current time, in yyyy-MM-dd
					// HH:mm:ss.
					if (mData!!.startTime.isNullOrEmpty())
						params["startTime"] = TimeUtils.getNowString(SimpleDateFormat("yyyy-MM-dd HH:mm:ss"))
					else {
						params["startTime"] = mData!!.startTime
					}

					mViewModel.getPricing(
						params,
						payType, false
					)
				}
			})

			memberTationData.observe(this@CreateOrderNewAct) { mHelpMemberTation = it }

			getVipFlag.observe(this@CreateOrderNewAct) { mVipFlag = it }

			getCheckForceCouponFlag.observe(this@CreateOrderNewAct) {
				// Any non-null flag value, true or false, changes the num background.
				if (it != null)
					mBinding.num.background =
						this@CreateOrderNewAct.drawable(R.drawable.bg_drawblue_corner)
			}

			getWhiteFlag.observe(this@CreateOrderNewAct) { isHaveChooseSeat = it }

			getRouteStopPrice.observe(this@CreateOrderNewAct) {
				mBinding.checkbox.isChecked = true
				mBinding.isOftenAccompany.gone()
				// Needs requestPrices to be non-null with at least one entry, because the route
				// price is written into the first one.
				mLineDescription!!.requestPrices!![0].transportPrice = it

				if (mCommonAlternatePersonData != null && mCommonAlternatePersonData!!.data != 0.0) {
					notifyTransportPrice(mLineDescription!!.requestPrices!![0])
					// The data value is truncated to a Long before it is scaled: a route price of
					// 120 with data 2.5 gives 2, so actualPayPrice is 120 + 2 * 10 = 140.
					val price = mCommonAlternatePersonData!!.data.toLong()
					mLineDescription!!.actualPayPrice = it.toLong() + price * 10
					mBinding.commonTransferTip.goneWithInvisible()
					mBinding.lineTransferTip.visible()

					mBinding.lyLineprice.text = "${it.toLong().twoWithZero()}元/位"
					mBinding.lyDriverfee.text = "${(price * 10).twoWithZero()}元"

				} else {
					mLineDescription!!.actualPayPrice = it.toLong()
					mLineDescription!!.requestPrices!![0].transportPrice = it
					mBinding.commonTransferTip.goneWithInvisible()
					mBinding.lineTransferTip.visible()
				}
				mBinding.price.gone()
				mBinding.alternatePersonTransferPrice.gone()
				mBinding.alternatePersonPrice.gone()
				mBinding.alternatePersonText.gone()
				mBinding.driverPriceTip.gone()
				mBinding.price.text = "${it.toLong().twoWithZero()}元"
				mBinding.tvBaocheHint.text = "¥500.00"
				mBinding.startPrice.text = "线路费用  ≌1/次"
				mBinding.startPrice.setTextColor(this@CreateOrderNewAct.getColor(R.color.ff535353))

				mBinding.startPriceRl.gone()
				//座位类型默认为拼车
				notifySeatType(getKeyByValue(checkseatMap, 0)!!)
				getcouponCount()

				mBinding.llChooseSeat.visible()
				// 乘车人为自己
				mViewModel.commonLikeMan!!.value_likeman = -1
				mBinding.likeManName.text =
					MMKVHelper.getUser()!!.userName.ifNullOrEmpty(MMKVHelper.getUser()!!.phone)
			}

			getCommonLikeMan.observe(this@CreateOrderNewAct) {
				// 常用联系人
				mBinding.checkName.gone()
				mBinding.detailName.gone()
				mBinding.carPeople.goneWithInvisible()
				mBinding.likeManName.text = it.userName
			}

			// Main entry once trip details load. It stores mData, fills every section by seat type
			// and lineOfferedDO, and sends the first pricing request, the only one here that
			// passes true as the third argument.
			geDriverTripById.observe(this@CreateOrderNewAct) {
				mData = it
				mBinding.title.text = it.lineName
				// A missing start time shows the current time with seconds; otherwise the parsed
				// trip date is shown to the minute.
				val mStartTime = if (it.startTime.isNullOrEmpty())
					TimeUtils.getNowString(SimpleDateFormat("yyyy-MM-dd HH:mm:ss"))
				else
					TimeUtils.date2String(it.string2Date(), SimpleDateFormat("yyyy-MM-dd HH:mm"))

				mBinding.time.text = mStartTime

				// A chartered trip with zero or fewer seats shows an occupied label instead of the
				// number.
				if (isFromChartered) {
					if (it.seatNumber > 0)
						mBinding.lineNum.text = it.seatNumber.toString()
					else mBinding.lineNum.text = "已坐席"
				} else {
					mBinding.lineNum.text = it.seatNumber.toString()
				}

				mBinding.lineType.text = it.desc

				mBinding.startPoint.cmNameText(it.startPointName)
					.startAppendOther("(${it.driverType})")
					.gradient("出发地", 0xFF0048FF.toInt(), 0xFF0048FF.toInt())

				mBinding.endPoint.cmNameText(it.endPointName)
					.startAppendOther("(${it.driverType})")
					.gradient("目的地", 0xFFFF6200.toInt(), 0xFFFF6200.toInt())
				mBinding.startMapPoint.text = ""
				mBinding.startMapPoint.gone()

				mBinding.startPointTime.goneWithInvisible()
				mBinding.startEndTime.goneWithInvisible()

				mBinding.lineTransferTip.gone()
				if (it.lineOfferedDO == 4)
					mBinding.lineTransportTip.visible()
				else
					mBinding.lineTransportTip.gone()

				// seatType 3 switches the passenger area to charter details and loads the car
				// image, with ic_default as the placeholder.
				if (mData!!.seatType == 3) {
					mBinding.charteredCar.cmNameText(mData!!.charterInfo.brand)
						.startAppendColorText(" | " + mData!!.charterInfo.model, R.color.ff999999.color(), 12)
					mBinding.charteredCar.gone()
					mBinding.transCostTip.gone()
					mBinding.moreDot.gone()
					mBinding.transCost.gone()
					mBinding.moreNum.visible()
					mBinding.likeManName.text = "包车信息"
					mBinding.checkName.gone()
					mBinding.rvDot.gone()
					mBinding.copySn.gone()
					mBinding.charteredService.visible()
					mBinding.carImage.loadImage(
						mData!!.charterInfo.carImageUrl,
						R.drawable.ic_default
					)
				}
				mBinding.attendantPrice.text = "${mData!!.attendant_fee.twoWithZero()}元/位"

				// The text is rendered as HTML, where raw newlines would collapse, so each one
				// becomes a line break tag.
				mBinding.lineHint.setHtml(mData!!.lineIntro.replace("\n", "<br />"))
				if (mData!!.lineIntroImg.isNullOrEmpty())
					mBinding.featuresImg.clear()
				else
					mBinding.featuresImg.setImages(mData!!.lineIntroImg)
				mBinding.useDesc.setHtml(mData!!.useExplain.replace("\n", "<br />"))

				mBinding.timeoutProvitionNote.setHtml(mData!!.refundRule.replace("\n", "<br />"))

				if ((mData!!.seatType == 1)) {
					mBinding.likeManAge.text = "成人票"
					mBinding.ageDesc.text = "(1人/位)"
					mBinding.detailAge.text = "/1人"
					// Only the first character that is not a newline goes into the tip, and the
					// loop stops there; an empty tip or one made only of newlines leaves the view
					// unchanged.
					for (c in mData!!.warmTip) {
						if (c == '\n') {
							//过滤掉 "\n"
						} else {
							mBinding.warmTipImg.visible()
							mBinding.warmTipNew.trimMargin(
								"\n" + "        ${c}) BRT是当前城市电动公交系统，不涉及线路卖票信息。通过BRT快车库，勾选此类型车票" +
										"\n" + "        ${mData!!.startPointName}-${mData!!.endPointName}。"
							)
							break
						}
					}
				} else if ((mData!!.seatType == 2)) {
					mBinding.likeManAge.text = "物流"
					mBinding.ageDesc.text = "(1件/单)"
					mBinding.detailAge.text = "/1件"
					// For logistics the purchase limit comes from remainingNumber and is hidden in
					// charter mode.
					var item = mData!!.remainingNumber
					if (!isCharterBool) {
						mBinding.warmTipNew.trimMargin("该线路限购${item}件")
					}
				} else if ((mData!!.seatType == 4)) {
					mBinding.likeManAge.text = "学生票"
					mBinding.ageDesc.text = "(1人/位)"
					mBinding.detailAge.text = "/1人"
				} else if ((mData!!.seatType == 5)) {
					mBinding.likeManAge.text = "同行票"
					mBinding.ageDesc.text = "(1人/位)"
					mBinding.detailAge.text = "/1人"
				}
				mBinding.detailName.gone()
				// Passenger seat types show the passenger picker and the user's phone; logistics
				// shows the rider name and phone from the trip instead.
				if (mData!!.seatType != 2) {
					mBinding.moreDot.visible()
					mBinding.carPeople.visible()
					mBinding.checkName.visible()
					mBinding.likeManName.width = 200
					if (!it.topName.isNullOrEmpty()) {
						mBinding.rlSendPeople.visible()
					}

					mBinding.likeManTel.gone()
					mBinding.detailPhone.text = MMKVHelper.getUser()?.phone
				} else {
					mBinding.moreDot.gone()
					mBinding.carPeople.gone()
					mBinding.checkName.gone()
					mBinding.rlSendPeople.gone()

					mBinding.likeManTel.visible()
					mBinding.likeManTel.text = mData!!.riderPhone
					mBinding.detailPhone.text = mData!!.riderPhone
					mBinding.detailName.text = mData!!.riderName
				}
				// In charter mode on these lines buying is enabled at once, before any price
				// result arrives.
				if (isCharterBool && (isZhLine || isLzLine)) {
					mBinding.buy.isEnabled = true
					mBinding.buy.setBackgroundColor(this@CreateOrderNewAct.color(R.color.main_bg))
				}

				mBinding.brtTip.gone()
				// Only lineOfferedDO 3 shows the insurance carousel; the line and the divider take
				// opposite visibility, depending on whether transportInfos is empty.
				if (mData!!.lineOfferedDO == 3) {
					mBinding.brtTip.visible()
					mBinding.insuranceView.addToRecyclerView(mBinding.rvInsurance, HORIZONTAL)
					mBinding.line.visibleOrGone(!it.transportInfos.isNullOrEmpty())
					mBinding.lineDivider.visibleOrGone(it.transportInfos.isNullOrEmpty())
					mBinding.rvInsurance.setData(it.transportInfos)
					mBinding.indicatorView.setCount(it.transportInfos.count()).create(mBinding.rvInsurance)
				}
				mBinding.appoint.visibleOrGone(mData!!.lineOfferedDO == 1)
				if (it.activityLabel.isNullOrEmpty()) {
					mBinding.discountTag.gone()
				} else {
					mBinding.discountTag.visible()
					mBinding.discountTag.text = it.activityLabel
				}

				mViewModel.getPricing(
					HashMap<String, Any?>().also {
						it["orderType"] = 1
						it["lineId"] = mData!!.lineId
						it["lineName"] = mData!!.lineName
						it["startName"] = mData!!.startPointName
						it["endName"] = mData!!.endPointName
						it["seatNumber"] = 1
						it["seatType"] = mData!!.seatType
						it["price"] = mData!!.price / 100.0   //价格为元
						if (mData!!.seatType == 2) {
							it["startStationId"] = mData!!.startCityId
							it["endStationId"] = mData!!.endCityId
							it["riderName"] = mData!!.riderName
							it["riderPhone"] = mData!!.riderPhone
						} else {
							// Unlike the refresh paths, the first request sends the trip's real
							// point ids for non-logistics seats.
							it["startPointId"] = mData!!.startPointId
							it["endPointId"] = mData!!.endPointId
							it["startStationId"] = mData!!.startCityId
							it["endStationId"] = mData!!.endCityId
						}
						// let is used only as an expression block here, to pick the trip time or
						// the current time.
						it["startTime"] = let { _ ->
							if (mData!!.startTime.isNullOrEmpty())
								TimeUtils.getNowString(SimpleDateFormat("yyyy-MM-dd HH:mm:ss"))
							else
								mData!!.startTime
						}
						it["lineOfferedDO"] = mData!!.lineOfferedDO
						if (mCoupon == null)
							it["alternateTravel"] = isAlternate
						else
							it["couponId"] = mCoupon!!.id

						// For lineOfferedDO 4 the chartered key starts as the vehicle class, but
						// charter mode below overwrites it with setSeatModel.
						if (mData!!.lineOfferedDO == 4)
							it["chartered"] = mData!!.lineDescription.vehicleClass
						if (mData!!.lineOfferedDO == 2) {
							it["relListId"] = mData?.relListId!!
						}

						if (isCharterBool) {
							it["chartered"] = setSeatModel

							// City id keys are copied from the point id keys set above; a seatType
							// 2 map has no startPointId key, so get returns null for it.
							it["startCityId"] = it["startPointId"]
							it["startCityName"] = mData!!.startPointName
							it["endCityId"] = it["endPointId"]
							it["endCityName"] = mData!!.endPointName
							it["startLon"] = mData!!.startPointBean.lon
							it["startLat"] = mData!!.startPointBean.lat
							it["endLon"] = mData!!.endPointBean.lon
							it["endLat"] = mData!!.endPointBean.lat
						}
					}, payType, true
				)

				// The extension price observer stores mExtensionPric and asks for the coupon
				// count, whose result sends pricing again with the inflate.
				if (mData!!.lineOfferedDO == 2) {
					mViewModel.getExtensionPrice(mData!!.relListId, mData!!.seatType.toString())
					getcouponCount()
				}
			}

			createOrder.observe(this@CreateOrderNewAct) {
				mOrderId = it
				// These params are captured by the payClick closure, so every pay attempt from
				// this popup sends the same order id and orderType 41.
				val params: MutableMap<String, Any?> = HashMap()
				params["orderId"] = it
				params["orderType"] = 41

				payPop =
					PayPop(
						this@CreateOrderNewAct,
						mOrderId,
						mTime, "车费",
						mPricingData?.actualPrice?.twoWithZero() + "元",
						false
					).apply {
						// 1000 * 60 * 30 = 1,800,000 ms, a 30-minute limit.
						limitTime = 1000 * 60 * 30
						goBack = "24"
						// Each click records the pay type and updates its label; debugPay runs
						// only when the pay flag is true.
						payClick = { pay, type, selected ->
							payType = type
							mBinding.num.text = mViewModel.getPayTypeName(type)
							if (pay) {
								mViewModel.debugPay.loadingResId = ""
								mViewModel.debugPay(params, payType)
							}
						}
						cancel = { cancelOrder() }
					}
				showPop(payPop, false)
			}

			createtSubstituteOrder.observe(this@CreateOrderNewAct) {
				// A substitute order fetches its description first, and that observer builds the
				// pay popup.
				mOrderId = it
				mViewModel.getOrderSubstituteDescById(this@CreateOrderNewAct.mOrderId)
			}

			getOrderSubstituteDescById.observe(this@CreateOrderNewAct) {
				// orderTyp values 51, 52 and 55 show the start time, 61 shows phone | name with
				// "未知" for blanks, and any other value shows the travel date over the start time.
				// A chartered 51 from 08:00 to 10:00 shows "08:00~10:00".
				val mTime = when (it.orderTyp.toInt()) {
					51, 55, 52 -> "${it.startTime}" + if (isFromChartered) "~${it.endTime}" else ""
					61 -> (it.riderPhone.ifNullOrEmpty("未知") + " | " + it.riderName.ifNullOrEmpty("未知"))
					else -> "${it.travelDate}\n${it.startTime}" + if (isFromChartered) "~${it.endTime}" else ""
				}
				payPop = PayPop(
					this@CreateOrderNewAct, mOrderId,
					mTime, "车费", it.amount.twoWithZero() + "元", isAlternate
				).apply {
					limitTime = 1000 * 60 * 30
					goBack = "26"
					payClick = { pay, type, selected ->
						payType = type
						mBinding.num.text = mViewModel.getPayTypeName(type)
						if (pay) {
							mViewModel.substituteOrderPrePay.loadingResId = ""
							val params: MutableMap<String, Any?> = HashMap()
							// The prepay orderType is derived from the pay type, so payType 1
							// sends 21.
							params["orderType"] = payType + 20
							params["wxType"] = "APP"
							params["bizMode"] = "2"
							params["orderCode"] = it.orderCode
							mViewModel.substituteOrderPrePay(params)
						}
					}
					cancel = { cancelOrder() }
				}
				showPop(payPop, false)
			}

			// Routes the substitute prepay result by payType. Unlike choosePayType, the UnionPay
			// tn is read straight from orderString, and the UnifyPay success case opens the
			// success screen itself, with 1 as the alternate flag.
			substituteOrderPrePay.observe(this@CreateOrderNewAct) {
				it.run {
					when (payType) {
						0 -> {
							//余额支付
							showPop(PayTipPop(this@CreateOrderNewAct,
								getState = {
									mGetOrderPayStatus = 2
								}))

							// For balance payment the popup's getState sets mGetOrderPayStatus,
							// while the status request runs in parallel.
							mViewModel.getOrderSubstitutePayStatus(mOrderId)
						}
						22 -> {
							val orderInfo = JSONObject(get("orderString")).getString("appPayRequest")

							val request = UnifyPayRequest()
							// 设置支付渠道
							request.payChannel = "02"
							// 设置支付数据
							request.payData = orderInfo
							val api = UnifyPayPlugin.getInstance(this@CreateOrderNewAct)
							api.setListener(object : UnifyPayListener {
								//支付插件返回支付结果
								override fun onResult(resultCode: String, extra: String) {
									if ("0000" == resultCode) {//支付成功
										LiveEventBus.get("orderlist_refresh").post(true)
										ActManager.removeActivitys(
											LineAct::class.java,
											RebookHomeAct::class.java
										)
										OrderPaySuccessAct.start(
											this@CreateOrderNewAct,
											mOrderId!!.toLong(),
											mData!!.lineId,
											mData!!.endCityName,
											mEndPoint,
											1
										)
										finish()
									} else {
										if ("1003" == resultCode) {
											toast("未安装支付宝!")
										} else {
											toast("支付失败！")
										}
									}
								}
							})
							api.sendPayRequest(request) // 调用支付接口
							return@observe
						}
						21 -> {
							val aliRes = JSONObject(get("orderString")).getString("tn")
							UPPayAssistEx.startPay(
								this@CreateOrderNewAct,
								null,
								null,
								aliRes,
								"00"
							)
						}
						// Pay types 23 and 1 are treated as already paid and close all activities
						// through ActManager.
						23 -> {
							toast("支付成功")
							ActManager.finishAll()
						}
						1 -> {
							toast("支付成功")
							ActManager.finishAll()
						}
					}
				}
			}

			orderPrePay.observe(this@CreateOrderNewAct) {
				choosePayType(it)
			}

			debugPay.observe(this@CreateOrderNewAct) {
				dismissLoading()
				it.run {
					// A JSAPI trade type only shows a toast and stops; no payment is started.
					if (getString("tradeType") == "JSAPI") {
						ToastUtils.showLong("是")
						return@observe
					}
					// Balance payment checks the status directly; every other type goes to the
					// external payment flow in choosePayType. payType must parse as an Int.
					if (getString("payType").toInt() == 0) {
						//余额支付
						showPop(
							PayTipPop(this@CreateOrderNewAct,
							getState = {
								mGetOrderPayStatus = 2
							})
						)

						mViewModel.getOrderPayStatusById(mOrderId)
					} else {
						choosePayType(it)
					}
				}
			}

			// A failed pay call cancels the order through the endpoint matching isAlternate; the
			// cancel observers then close the screen.
			debugPay.observeError(this@CreateOrderNewAct) {
				toast(debugPay.errMsg)
				if (isAlternate)
					mViewModel.updateCancelOrderSubstituteById(mOrderId)
				else
					mViewModel.cancelOrderByOrderId(mOrderId)
				showLoading()
			}

			cancelOrderByOrderId.observe(this@CreateOrderNewAct) {
				finish()
			}

			updateCancelOrderSubstituteById.observe(this@CreateOrderNewAct) { finish() }

			// Charter mode ignores the count, and outside chartered trips this observer does
			// nothing either. Chartered trips always reprice, even without coupons.
			getMyCouponsCount.observe(this@CreateOrderNewAct) {
				if (isCharterBool)
					return@observe
				if (isFromChartered) {
					when {
						// seatType 4 is priced as seat type 6, with only seatType and
						// lineOfferedDO in the map.
						mData!!.seatType == 4 -> {
							val params = HashMap<String, Any?>()
							params["seatType"] = 6
							params["lineOfferedDO"] = mData!!.lineOfferedDO
							//没有优惠券也要重新请求价格
							mViewModel.getPricing(
								params,
								payType, false
							)
						}
						// For lineOfferedDO 1, 3 or 4 with at least one coupon, seat types 1 and 5
						// are priced as free rides; any other seat type leaves t at 0.
						mData!!.lineOfferedDO.let { it1 -> it1 == 1 || it1 == 3 || it1 == 4 } && it > 0 -> {
							var t = 0
							when (mData?.seatType) {
								1 -> {
									t = 1
									mBinding.free.text = "乘客免费搭乘"
									mBinding.cashBackHint.clearDrawable()
									mBinding.cashBackHint.text =
										"该车为企业包车，乘客免费搭乘"
								}
								5 -> {
									t = 5
									mBinding.free.text = "同行乘客免费搭乘"
									mBinding.cashBackHint.clearDrawable()
									mBinding.cashBackHint.text =
										"该车为企业包车，同行乘客免费搭乘"
								}
							}
							val params = HashMap<String, Any?>()
							params["seatType"] = t
							params["lineOfferedDO"] = mData!!.lineOfferedDO
							//没有优惠券也要重新请求价格
							mViewModel.getPricing(
								params,
								payType, false
							)
						}
						else -> {
							//没有优惠券也要重新请求价格
							val params = HashMap<String, Any?>()
							params["orderType"] = 1
							params["lineId"] = mData!!.lineId
							params["lineName"] = mData!!.lineName
							params["startName"] = mData!!.startPointName
							params["endName"] = mData!!.endPointName
							params["seatNumber"] = 1
							params["seatType"] = mData!!.seatType
							params["price"] = mData!!.price / 100.0   //价格为元
							params["startCityId"] = mData!!.startCityId
							params["endCityId"] = mData!!.endCityId
							if (mData!!.seatType == 2) {
								params["startStationId"] = mData!!.startCityId
								params["endStationId"] = mData!!.endCityId
								params["startPointId"] = mData!!.startId
								params["endPointId"] = mData!!.endId
								params["riderName"] = mData!!.riderName
								params["riderPhone"] = mData!!.riderPhone
							} else {
								params["startPointId"] = 0
								params["endPointId"] = 0
								params["startStationId"] = 0
								params["endStationId"] = 0
							}

							if (mCoupon == null)
								params["alternateTravel"] = isAlternate
							else
								params["couponId"] = mCoupon!!.id

							if (mExtensionPric != null) {
								params["lineOfferedDO"] = 4
								params["inflate"] = mExtensionPric?.inflate
								params["payPrice"] =
									mData!!.price / 100.0 + mExtensionPric?.inflate!! / 100.0
							} else {
								params["lineOfferedDO"] = mData!!.lineOfferedDO
							}

							if (mData!!.startTime.isNullOrEmpty())
								params["startTime"] = TimeUtils.getNowString(SimpleDateFormat("yyyy-MM-dd HH:mm:ss"))
							else
								params["startTime"] = mData!!.startTime
							// transportInfoId is the first transport info's id, or null when the
							// list is null or empty.
							if (mData?.transportBean != null) {
								params["transportScene"] = mData?.transportBean?.scene
								params["transportType"] = mData?.transportBean?.type
								params["transportInfoId"] = mData?.transportInfos?.getOrNull(0)?.id
							}
							mViewModel.getPricing(
								params,
								payType, false
							)
						}
					}
				}
			}

			getMyCoupons.observe(this@CreateOrderNewAct) {
				// The coupon checkbox shows only if some filtered coupon applies to every line
				// (lineId 0) or to this trip's line.
				val showCoupon = it.filtrate.any { func ->
					func.lineId == 0L || func.lineId == mData?.lineId
				}
				mBinding.cbCoupon.visibleOrGone(showCoupon)
				if (it.couponDesc.isNullOrEmpty()) {
					// mCouponDescTotal becomes 1 when a description exists or a coupon applies,
					// and 0 otherwise.
					mBinding.mCouponDescTotal = if (showCoupon) 1 else 0
					mBinding.couponCount.text = "无可用优惠券"
				} else {
					mBinding.mCouponDescTotal = 1
					mBinding.couponCount.text = it.couponDesc
				}
				// Non-chartered seatType 1 with at least one coupon runs checkForceCoupon on the
				// binding.
				if (!isFromChartered && mData!!.seatType == 1 && mBinding.mCouponDescTotal >= 1)
					mBinding.checkForceCoupon()
			}

			getExtensionPrice.observe(this@CreateOrderNewAct) {
				//上车补贴
				mExtensionPric = it
				// Extension-priced trips hide both time rows and then reprice through the coupon
				// count.
				mBinding.startEndTime.gone()
				mBinding.startPointTime.gone()
				mViewModel.getMyCouponsCount()
			}

			getDispathCarModel.observe(this@CreateOrderNewAct) {
				// scene is 1 only for lineOfferedDO 3 with a transportBean and a non-empty
				// transportInfos; otherwise scene repeats the dispatch result, which is always the
				// order_type.
				var link = when (mData!!.lineOfferedDO == 3 && (mData!!.transportBean != null) && (!mData?.transportInfos.isNullOrEmpty())) {
					true -> {
						"http://quiz.example/driver/test/test_quiz_test.html?scene=1&order_type=$it&start_id=${mData!!.startPointId}&end_id=${mData!!.endPointId}&start_tag=${mData!!.startTag}&end_tag=${mData!!.endTag}"
					}
					else -> {
						"http://quiz.example/driver/test/test_quiz_test.html?scene=$it&order_type=$it&start_id=${mData!!.startPointId}&end_id=${mData!!.endPointId}&start_tag=${mData!!.startTag}&end_tag=${mData!!.endTag}"
					}
				}
				// The coupon id is appended only when the box is checked and a coupon is chosen.
				if (mBinding.cbCoupon.isChecked && mCoupon != null) {
					link += "&coupon_id=${mCoupon!!.id}"
				}
				mViewModel.getDispathcarId(link)
			}
		}
	}
}
