/*
 * Handles the create-order hint response. It hides the loading dialog, then either reports
 * result(1) at once or shows a centered popup with an image banner, an underlined city line and
 * HTML tips. The close button goes through DismissPopupAction, while tapping the city line hands
 * control back through result.
 */
package com.zalnonix.fasteight.ext

import kotlin.jvm.internal.Ref
import com.zalnonix.fasteight.widget.banner.banner.BannerDataInfo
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
  // Throws ClassCastException if hint is not CreateOrderHintData.
  val hintData = hint as CreateOrderHintData
  LoadingDialog.stopLoading()
  if (hintData.operationStatus.is0()) {
    result(1)
  } else {
    val dialogBinding = activity.getDataBinding(R.layout.pop_create_order_hint) as PopCreateOrderHintBinding
    val popupWindow = activity.createCenterPop(dialogBinding)
    popupWindow!!.showPopupWindow()
    val mData: MutableList<BannerImage> = ArrayList()
    // Throws if the list is null; an empty string still yields one empty entry.
    val hintImgs: List<String> = hintData.operationTipsImg!!.split(",")
    for (hintImg in hintImgs) {
      mData.add(BannerImage(hintImg))
    }
    // The same mData list is wrapped in a Ref for the click listener, so the adapter and the
    // listener share one list.
    dialogBinding.topBanner.addBannerLifecycleObserver(activity)
        .setIndicator(RectangleIndicator(activity))
        .setAdapter(DefaultBannerAdapter(
        activity, mData, 0, BannerClickListener(dialogBinding.topBanner, Ref.ObjectRef<List<BannerDataInfo>>().apply { element = mData })
    ))
    val spanString = SpannableString("点击可查看【${cityName}】酒店/民宿")
    val underlineSpan = UnderlineSpan()
    // Index 5 is the opening bracket, so for a city named AB the 14-character text is underlined
    // from 5 to 14.
    spanString.setSpan(underlineSpan, 5, spanString.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
    dialogBinding.textsee.changeColor(spanString, 5)
    dialogBinding.content.loadData(hintData.operationTips!!, "text/html", "UTF-8")
    dialogBinding.content.setBackgroundColor(Color.TRANSPARENT)
    dialogBinding.content.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    dialogBinding.close.setOnRepeatClickListener(
        click = DismissPopupAction(popupWindow)
    )
    dialogBinding.textsee.setOnClickListener(ResultClickListener(result))
  }
}
