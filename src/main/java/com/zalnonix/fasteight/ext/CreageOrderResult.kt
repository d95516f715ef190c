package com.zalnonix.fasteight.ext

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.databinding.PopCreateOrderHintBinding
import com.zalnonix.fasteight.widget.LoadingDialog
import com.zalnonix.fasteight.widget.banner.banner.DefaultBannerAdapter
import com.youth.banner.indicator.RectangleIndicator

//显示结果
fun showCreageOrderResult(
    hint: Any,
    result: (Int) -> Unit,
    activity: AppCompatActivity,
    cityName: String
) {
  // Throws ClassCastException unless hint is a CreateOrderHintData.
  val hintData = hint as CreateOrderHintData
  LoadingDialog.stopLoading()
  // A zero status skips the popup and reports 1 to the caller.
  if (is0(hintData.operationStatus)) {
    result(1)
  } else {
    val dialogBinding = activity.getDataBinding(R.layout.pop_create_order_hint) as PopCreateOrderHintBinding
    val popupWindow = activity.createCenterPop(dialogBinding)
    popupWindow!!.showPopupWindow()
    val mData: MutableList<CreageOrderBannerImage> = ArrayList()
    // Image list is comma-separated. An empty string still yields one empty banner entry.
    val hintImgs: List<String> = hintData.operationTipsImg!!.split(",")
    for (hintImg in hintImgs) {
      mData.add(CreageOrderBannerImage(hintImg))
    }
    dialogBinding.topBanner.addBannerLifecycleObserver(activity)
        .setIndicator(RectangleIndicator(activity))
        .setAdapter(DefaultBannerAdapter(
        activity, mData, 0, CreageOrderBannerClick(dialogBinding.topBanner, mData)
    ))
    val spanString = SpannableString("点击可查看【${cityName}】酒店/民宿")
    val underlineSpan = UnderlineSpan()
    // Index 5 is the 【 after the five-character prefix, so the underline runs from the bracket to
    // the end.
    spanString.setSpan(underlineSpan, 5, spanString.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
    changeColor(dialogBinding.textsee, spanString, 5)
    // Throws if operationTips is null. Otherwise it is rendered as HTML.
    dialogBinding.content.loadData(hintData.operationTips!!, "text/html", "UTF-8")
    dialogBinding.content.setBackgroundColor(Color.TRANSPARENT)
    dialogBinding.content.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    dialogBinding.close.setOnRepeatClickListener(
        clickRepeat = CreageOrderCloseClick(popupWindow)
    )
    dialogBinding.textsee.setOnClickListener(CreageOrderSeeClick(result))
  }
}
