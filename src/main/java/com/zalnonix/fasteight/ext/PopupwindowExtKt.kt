/*
 * Builds BasePopupWindow dialogs from data-binding layouts and, for most of them, shows them. Each
 * layout is inflated with no parent, and its root becomes the popup's content view. Fragment
 * overloads forward to the Activity ones, and the short builders only set size, gravity and
 * background. The generic prompt builders (createShowPop, promotionCreateShowPop,
 * createShowTipsPop) first fill in the image, title, content and button state from their
 * arguments, then set the content view, centre gravity, cancel behaviour and a dim background.
 * Other helpers build an image-code dialog, a text input dialog, refund notices, an order hint
 * fetched over RxHttp and a transit hint dialog with a banner.
 */
package com.zalnonix.fasteight.ext

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.InputType
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.mine.rich.RichWebAct
import com.zalnonix.fasteight.app.pop.PointHintData
import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.databinding.PopBinding
import com.zalnonix.fasteight.databinding.PopCreateOrderRefundBinding
import com.zalnonix.fasteight.databinding.PopCreateOrderRefundNewBinding
import com.zalnonix.fasteight.databinding.PopImgCodeBinding
import com.zalnonix.fasteight.databinding.PopNewFolderBinding
import com.zalnonix.fasteight.databinding.PopPointHintBinding
import com.zalnonix.fasteight.databinding.PopPromitionBinding
import com.zalnonix.fasteight.databinding.PopTipsBinding
import com.zalnonix.fasteight.parser.ResponseParser
import com.zalnonix.fasteight.widget.LoadingDialog
import com.zalnonix.fasteight.widget.banner.banner.BannerDataInfo
import com.zalnonix.fasteight.widget.banner.banner.DefaultBannerAdapter
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.vertical
import com.kongzue.dialogx.DialogX
import com.youth.banner.indicator.RectangleIndicator
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import razerdp.basepopup.BasePopupWindow
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * requireActivity throws IllegalStateException when the fragment is not attached, so call this
 * only while it is attached to an activity.
 */
fun Fragment.createCenterPop(@LayoutRes resId: Int) = requireActivity().createCenterPop(resId)

fun Activity.createCenterPop(@LayoutRes resId: Int): BasePopupWindow {
    // Passing a null parent with attachToParent false leaves the root unattached, so it can become
    // the popup's content view.
    val dataBinding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, resId, null, false)
    return createCenterPop(dataBinding)
}

fun Fragment.createCenterPop(dataBinding: ViewDataBinding) = requireActivity().createCenterPop(dataBinding)

/**
 * Uses the nullable this.activity rather than requireActivity. The popup spans the full width,
 * wraps its height, sits at the bottom and gets no background colour, unlike createPop.
 */
fun Fragment.createBottomPop(dataBinding: ViewDataBinding): BasePopupWindow =
    object : BasePopupWindow(this.activity) {}.also {
        it.contentView = dataBinding.root
        it.width = WindowManager.LayoutParams.MATCH_PARENT
        it.height = WindowManager.LayoutParams.WRAP_CONTENT
        it.popupGravity = Gravity.BOTTOM
    }

/**
 * Same configuration as createBottomPop, step for step.
 */
fun Fragment.createBottomPop2(dataBinding: ViewDataBinding): BasePopupWindow =
    object : BasePopupWindow(this.activity) {}.also {
        it.contentView = dataBinding.root
        it.width = WindowManager.LayoutParams.MATCH_PARENT
        it.height = WindowManager.LayoutParams.WRAP_CONTENT
        it.popupGravity = Gravity.BOTTOM
    }

/**
 * Centre-gravity form of createPop, so it also gets the black_alpha_66 dim background.
 */
fun Activity.createCenterPop(dataBinding: ViewDataBinding) =
    createPop(dataBinding, Gravity.CENTER, this)

/**
 * Shared builder: full width, wrapping height, the given gravity, and the black_alpha_66 colour
 * resolved through the activity as the popup background.
 */
fun createPop(dataBinding: ViewDataBinding, gravity: Int, activity: Activity): BasePopupWindow =
    object : BasePopupWindow(activity) {}.also {
        it.contentView = dataBinding.root
        it.width = WindowManager.LayoutParams.MATCH_PARENT
        it.height = WindowManager.LayoutParams.WRAP_CONTENT
        it.popupGravity = gravity
        it.setBackgroundColor(activity.color(R.color.black_alpha_66))
    }

fun Activity.getBottomPop(dataBinding: ViewDataBinding) =
    getBottomPop(dataBinding, this)

/**
 * Bottom-aligned and full width like createPop, but it sets no background colour, so the library's
 * default background applies.
 */
fun getBottomPop(dataBinding: ViewDataBinding, activity: Activity): BasePopupWindow =
    object : BasePopupWindow(activity) {}.also {
        it.contentView = dataBinding.root
        it.width = WindowManager.LayoutParams.MATCH_PARENT
        it.height = WindowManager.LayoutParams.WRAP_CONTENT
        it.popupGravity = Gravity.BOTTOM
    }

fun Activity.getFromViewTop(dataBinding: ViewDataBinding) =
    getFromViewTop(dataBinding, this)

/**
 * Turns on background alignment with BOTTOM alignment gravity and gives the popup TOP gravity, at
 * full width and wrapping height.
 */
fun getFromViewTop(dataBinding: ViewDataBinding, activity: Activity): BasePopupWindow =
    object : BasePopupWindow(activity) {}.also {
        it.contentView = dataBinding.root
        it.setAlignBackground(true)
        it.setAlignBackgroundGravity(Gravity.BOTTOM)
        it.width = WindowManager.LayoutParams.MATCH_PARENT
        it.height = WindowManager.LayoutParams.WRAP_CONTENT
        it.popupGravity = Gravity.TOP
    }

/**
 * Inflates the layout and forwards to the binding overload below, which sets neither size nor
 * gravity.
 */
fun Activity.createPop(@LayoutRes resId: Int): BasePopupWindow {
    val dataBinding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, resId, null, false)
    return createPop(dataBinding)
}

fun Activity.createPop(dataBinding: ViewDataBinding): BasePopupWindow =
    object : BasePopupWindow(this) {}.also {
        it.contentView = dataBinding.root
        // Fully transparent ARGB colour, so nothing behind the popup is dimmed.
        it.setBackgroundColor(0x00000000)
    }

/**
 * code is Base64 image data. ok receives the typed text only once it has passed the checks below,
 * and refresh runs when the image is tapped. Tapping outside does not dismiss this popup, and the
 * ok path never dismisses it either, so the caller keeps the returned popup to close it.
 */
fun Activity.showImgCode(code: String, ok: (String) -> Unit, refresh: () -> Unit): BasePopupWindow {
    val dataBinding = getDataBinding<PopImgCodeBinding>(R.layout.pop_img_code)
    return object : BasePopupWindow(this) {}.also {
        it.contentView = dataBinding.root
        it.width = WindowManager.LayoutParams.MATCH_PARENT
        it.height = WindowManager.LayoutParams.WRAP_CONTENT
        it.popupGravity = Gravity.CENTER
        it.setOutSideDismiss(false)
        //自动弹出输入法
        it.setAutoShowKeyboard(dataBinding.result, true)
        it.setKeyboardAdaptionMode(1048576)
    }.apply {
        // Base64.decode throws IllegalArgumentException on malformed input. bytes2Bitmap returns
        // null for an empty result, and setImageBitmap(null) then leaves the view without a
        // bitmap.
        val bs = Base64.decode(code, Base64.DEFAULT)
        dataBinding.imgCode.setImageBitmap(bytes2Bitmap(bs))
        dataBinding.cancel.setOnRepeatClickListener { dismiss() }
        dataBinding.imgCode.setOnClickListener { refresh.invoke() }
        dataBinding.ok.setOnRepeatClickListener {
            // The checks run in order: empty text shows the first toast, and text shorter than 4
            // characters shows the second. For example, "ab1" (length 3) triggers the second toast
            // and ok is not called. Both failure paths return from the click listener and leave
            // the popup open.
            dataBinding.result.getTextString().apply {
                if (isNullOrEmpty()) {
                    this@showImgCode.toast("请输入图形验证码")
                    return@setOnRepeatClickListener
                }
                if (length < 4) {
                    this@showImgCode.toast("请输入正确的图形验证码")
                    return@setOnRepeatClickListener
                }
                ok.invoke(this)
            }
        }
    }
}


/**
 * Returns null for null or empty input without calling the decoder. BitmapFactory.decodeByteArray
 * itself returns null when the bytes are not a decodable image.
 */
fun Activity.bytes2Bitmap(bytes: ByteArray?): Bitmap? {
    return if (bytes != null && bytes.isNotEmpty()) {
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    } else {
        null
    }
}

/**
 * Forwards every argument unchanged to the Activity overload, via requireActivity.
 */
fun Fragment.showInputPop(
    title: String,
    hintStr: String,
    okStr: String? = "确定",
    inputType: Int = InputType.TYPE_CLASS_TEXT,
    ok: (String) -> Unit
) {
    requireActivity().showInputPop(title,hintStr,okStr,inputType,ok)
}
fun Activity.showInputPop(
    title: String,
    hintStr: String,
    okStr: String? = "确定",
    inputType: Int = InputType.TYPE_CLASS_TEXT,
    ok: (String) -> Unit
) {
    // Uses createCenterPop, so the popup is centred, full width and dimmed. The keyboard opens
    // automatically on etContent.
    val dataBinding = getDataBinding<PopNewFolderBinding>(R.layout.pop_new_folder)
    val popupWindow = createCenterPop(dataBinding)
    dataBinding.tv.text = title
    dataBinding.etContent.hint = hintStr
    dataBinding.etContent.inputType = inputType
    popupWindow.setAutoShowKeyboard(dataBinding.etContent, true)
    popupWindow.setKeyboardAdaptionMode(524288)
    // A null okStr sets the button's text to null, so the button shows no label.
    dataBinding.create.text = okStr
    dataBinding.cancel.setOnRepeatClickListener { popupWindow.dismiss() }
    // The text is trimmed and passed to ok with no emptiness check, so ok can receive "". The
    // popup is dismissed after ok returns.
    dataBinding.create.setOnRepeatClickListener {
        val content = dataBinding.etContent.text.toString().trim()
        ok.invoke(content)
        popupWindow.dismiss()
    }
    popupWindow.showPopupWindow()
}

/**
 * Both inflate helpers use a null parent, so callers must attach the root themselves, usually as
 * popup content.
 */
fun <T : ViewDataBinding> Activity.getDataBinding(@LayoutRes resId: Int)  = DataBindingUtil.inflate<T>(layoutInflater, resId, null, false)
fun <T : ViewDataBinding> Fragment.getDataBinding(@LayoutRes resId: Int)  = DataBindingUtil.inflate<T>(layoutInflater, resId, null, false)
/**
 * DataBindingUtil.bind binds a view that is already inflated. The non-null assertion throws if it
 * returns null.
 */
fun <T:ViewDataBinding> View.getDataBinding()= DataBindingUtil.bind<T>(this)!!

/**
 * Sets the lead-in text first so the click span is appended after it. Tapping the span opens
 * RichWebAct with the given title and the number 47. The sure button only dismisses.
 */
fun Activity.showRefundOldPop() {
    val dataBinding = getDataBinding<PopCreateOrderRefundBinding>(R.layout.pop_create_order_refund)
    dataBinding.tv.text = "点击查看"
    dataBinding.tv.appendClickSpan("【退改规则及费用说明】", dataBinding.tv.color(R.color.main_bg), false) {
        RichWebAct.start(this, "退改规则", 47)
    }
    val popupWindow = createCenterPop(dataBinding)
    dataBinding.sure.setOnRepeatClickListener {
        popupWindow.dismiss()
    }
    popupWindow.showPopupWindow()
}

/**
 * Each RefundData row supplies an icon, a base text and optional coloured, clickable and callback
 * parts. The binder below joins these parts into one TextView per row.
 */
fun Activity.showRefundPop(){
    val dataBinding = getDataBinding<PopCreateOrderRefundNewBinding>(R.layout.pop_create_order_refund_new)
    val list = listOf(
        RefundData(R.mipmap.icon_create_order_refund_01, "当前班次儿童", "（含婴幼儿）", "需购买全票，否则司机有权拒绝载客"),
        RefundData(R.mipmap.icon_create_order_refund_02, "可携带一件24寸以下的行李"),
        RefundData(R.mipmap.icon_create_order_refund_03, "禁止携带宠物上车"),
        RefundData(R.mipmap.icon_create_order_refund_04, "禁止携带易燃易爆等违禁物品上车"),
        RefundData(R.mipmap.icon_create_order_refund_05, "请您确保在", "约定时间段内", "随时都可乘车"),
        RefundData(R.mipmap.icon_create_order_refund_06, "请您提前在", "约定地点", "等待候车"),
        RefundData(R.mipmap.icon_create_order_refund_07, "请您确保", "手机号正确且畅通"),
        RefundData(R.mipmap.icon_create_order_refund_08, "点击查看", clickText = "《退票规则及费用说明》") {
            RichWebAct.start(this, "退改规则", 47)
        },
        RefundData(R.mipmap.icon_create_order_refund_09, "点击查看", clickText = "《检票规则》") {
            RichWebAct.start(this, "检票规则", 64)
        },
    )
    // bindData renders the rows vertically using item_pop_create_order_refund_new.
    dataBinding.rv.vertical()
        .bindData(list, R.layout.item_pop_create_order_refund_new) { holder, item, _ ->
            holder.setImageResource(R.id.img, item.img)
            val text = holder.getTextView(R.id.tv).apply {
                // The base text is assigned before the spans are appended. Because rows are
                // re-bound, this assignment also replaces any spans left by an earlier item on the
                // same holder.
                text = item.text
            }
            // The parts are appended in a fixed order: colorText in main_bg, then text2 in ff49,
            // then clickText as a clickable span in main_bg. Each part is skipped when it is null
            // or empty.
            if (!item.colorText.isNullOrEmpty()) text.appendColorSpan(item.colorText, color(R.color.main_bg))
            if (!item.text2.isNullOrEmpty()) text.appendColorSpan(item.text2, color(R.color.ff49))
            if (!item.clickText.isNullOrEmpty()) text.appendClickSpan(item.clickText, color(R.color.main_bg), false) {
                // click is nullable, so rows that have clickText but no callback do nothing when
                // the span is tapped.
                item.click?.invoke()
            }
        }
    val popupWindow = createCenterPop(dataBinding)
    dataBinding.sure.setOnRepeatClickListener {
        popupWindow.dismiss()
    }
    popupWindow.showPopupWindow()
}

/**
 * 通用提示框
 */
fun Activity.showPop(
    content: String? = "",
    leftBtnText: String? = "取消",
    rightBtnText: String? = "确定",
    res: Int? = 0,
    contentGravity: Int? = Gravity.CENTER,
    contentTextColor: Int? = 0,
    title: String? = "",
    isCancel: Boolean = false,//点击空白区域和Back键是否可取消
    rightClickIsDissmiss: Boolean = true,//点击确定按钮是否关闭弹框
    closeIsGone: Boolean = false,
    leftClick: () -> Unit = {},
    rightClick: () -> Unit = {},
) {
    // Builds the popup with createShowPop and shows it at once. Its own default for isCancel is
    // false, while createShowPop defaults to true, and layoutId is left at R.layout.pop.
    createShowPop(
        content,
        leftBtnText,
        rightBtnText,
        res,
        contentGravity,
        contentTextColor,
        title,
        isCancel,
        rightClickIsDissmiss,
        closeIsGone,
        leftClick = leftClick,
        rightClick = rightClick
    ).showPopupWindow()
}

/**
 * 通用提示框
 */
fun Activity.createShowPop(
    content: String? = "",
    leftBtnText: String? = "取消",
    rightBtnText: String? = "确定",
    res: Int? = 0,
    contentGravity: Int? = Gravity.CENTER,
    contentTextColor: Int? = 0,
    title: String? = "",
    isCancel: Boolean = true,//点击空白区域和Back键是否可取消
    rightClickIsDissmiss: Boolean = true,//点击确定按钮是否关闭弹框
    closeIsGone: Boolean = false,
    layoutId:Int=R.layout.pop,
    leftClick: () -> Unit = {},
    rightClick: () -> Unit = {}
): BasePopupWindow {
    // Whatever layoutId is passed must inflate to a PopBinding, because the result is used through
    // that type's img, title, content, left, right and close fields.
    val dataBinding = DataBindingUtil.inflate<PopBinding>(layoutInflater, layoutId, null, false)
    val popupWindow: BasePopupWindow =
        object : BasePopupWindow(this) {}.also { popup ->

            if (res == 0) {
                dataBinding.img.gone()
            } else {
                dataBinding.img.setImageResource(res!!)
                dataBinding.img.visible()
            }

            // A null or empty title hides the title view and clears its text. Otherwise the view
            // is shown with the title.
            dataBinding.title.apply {
                if (title.isNullOrEmpty()) {
                    gone()
                    text = ""
                } else {
                    visible()
                    text = title
                }
            }
            dataBinding.content.apply {
                if (content.isNullOrEmpty()) {
                    gone()
                    text = ""
                } else {
                    visible()
                    text = content
                }
                // The gravity is applied even when the content view has just been hidden.
                gravity = contentGravity!!
                // A contentTextColor of 0 keeps the colour from the layout. Any other value is a
                // colour resource id, resolved through color().
                if (contentTextColor == 0) {

                } else {
                    setTextColor(this.color(contentTextColor!!))
                }
            }
            // The left label set here is set again by the visibility block further down.
            dataBinding.left.setText(leftBtnText)
            // The left button always dismisses after leftClick, and close dismisses without any
            // callback. The right button dismisses only when rightClickIsDissmiss is true, so a
            // false value keeps the dialog open after rightClick.
            dataBinding.left.setOnRepeatClickListener {
                leftClick.invoke()
                popup.dismiss()
            }
            dataBinding.right.text = rightBtnText
            dataBinding.close.visibility=if(closeIsGone) View.GONE else View.VISIBLE
            dataBinding.close.setOnRepeatClickListener {
                popup.dismiss()
            }
            dataBinding.right.setOnRepeatClickListener {
                rightClick.invoke()
                if (rightClickIsDissmiss) popup.dismiss()
            }
            // 没有左侧按钮时右侧按钮加宽边距
            dataBinding.left.apply {
                // With no left button, the right button gets 45dp side margins; with one, it gets
                // 6.5dp. The existing LinearLayout params object is changed in place, before the
                // root becomes the content view.
                if (leftBtnText.isNullOrEmpty()) {
                    gone()
                    val right = dataBinding.right.layoutParams as LinearLayout.LayoutParams
                    right.setMargins(dp2px(45f), 0, dp2px(45f), 0)

                    text = ""
                } else {
                    visible()
                    val right = dataBinding.right.layoutParams as LinearLayout.LayoutParams
                    right.setMargins(dp2px(6.5f), 0, dp2px(6.5f), 0)
                    text = leftBtnText
                }
            }

            // The binding is filled in first and handed to the popup as its content afterwards.
            popup.contentView = dataBinding.root
            //居中显示
            popup.popupGravity = Gravity.CENTER
            // One flag, isCancel, controls both dismissal by touching outside and dismissal by the
            // Back key.
            popup.setOutSideDismiss(isCancel)
            //Back键是否可取消弹框
            popup.setBackPressEnable(isCancel)
            popup.setBackgroundColor(this.color(R.color.black_alpha_66))

        }
    return popupWindow

}

/**
 * 通用提示框
 */
@SuppressLint("SetTextI18n")
fun Activity.promotionCreateShowPop(
    content: String? = "",
    leftBtnText: String? = "取消",
    rightBtnText: String? = "确定",
    res: Int? = 0,
    contentGravity: Int? = Gravity.CENTER,
    contentTextColor: Int? = 0,
    title: String? = "",
    isCancel: Boolean = false,//点击空白区域和Back键是否可取消
    rightClickIsDissmiss: Boolean = true,//点击确定按钮是否关闭弹框
    closeIsGone: Boolean = false,
    leftClick: () -> Unit = {},
    rightClick: () -> Unit = {}
): BasePopupWindow {
    // Follows the same flow as createShowPop, but uses the pop_promition layout, leaves the right
    // button's margins unchanged and defaults isCancel to false.
    val dataBinding = DataBindingUtil.inflate<PopPromitionBinding>(layoutInflater, R.layout.pop_promition, null, false)
    val popupWindow: BasePopupWindow =
        object : BasePopupWindow(this) {}.also { popup ->

            if (res == 0) {
                dataBinding.img.gone()
            } else {
                dataBinding.img.setImageResource(res!!)
                dataBinding.img.visible()
            }

            dataBinding.title.apply {
                if (title.isNullOrEmpty()) {
                    gone()
                    text = ""
                } else {
                    visible()
                    text = title
                }
            }
            dataBinding.content.apply {
                if (content.isNullOrEmpty()) {
                    gone()
                    text = ""
                } else {
                    visible()
                    text = content
                }
                gravity = contentGravity!!
                if (contentTextColor == 0) {

                } else {
                    setTextColor(this.color(contentTextColor!!))
                }
            }
            dataBinding.left.setText(leftBtnText)
            dataBinding.left.setOnRepeatClickListener {
                leftClick.invoke()
                popup.dismiss()
            }
            dataBinding.right.text = rightBtnText
            dataBinding.close.visibility=if(closeIsGone) View.GONE else View.VISIBLE
            dataBinding.close.setOnRepeatClickListener {
                popup.dismiss()
            }
            dataBinding.right.setOnRepeatClickListener {
                rightClick.invoke()
                if (rightClickIsDissmiss) popup.dismiss()
            }

            dataBinding.left.apply {
                if (leftBtnText.isNullOrEmpty()) {
                    gone()
                    text = ""
                } else {
                    visible()
                    text = leftBtnText
                }
            }

            popup.contentView = dataBinding.root
            //居中显示
            popup.popupGravity = Gravity.CENTER
            popup.setOutSideDismiss(isCancel)
            //Back键是否可取消弹框
            popup.setBackPressEnable(isCancel)
            popup.setBackgroundColor(this.color(R.color.black_alpha_66))

        }
    return popupWindow

}

/**
 * 通用提示框
 */
@SuppressLint("SetTextI18n")
fun Activity.createShowTipsPop(
    content: String? = "",
    leftBtnText: String? = "取消",
    rightBtnText: String? = "确定",
    titleIcon: Boolean=true,
    res: Int? = 0,
    contentGravity: Int? = Gravity.CENTER,
    contentTextColor: Int? = 0,
    title: String? = "",
    isCancel: Boolean = false,//点击空白区域和Back键是否可取消
    leftClickIsDissmiss: Boolean = true,//点击取消按钮是否关闭弹框
    rightClickIsDissmiss: Boolean = true,//点击确定按钮是否关闭弹框
    leftClick: (BasePopupWindow) -> Unit = {},
    rightClick: (BasePopupWindow) -> Unit = {}
): BasePopupWindow {
    // Unlike the other builders, both callbacks receive the popup itself. When leftClickIsDissmiss
    // or rightClickIsDissmiss is false, the callback can therefore close the popup itself. This
    // layout has no close button.
    val dataBinding = DataBindingUtil.inflate<PopTipsBinding>(layoutInflater, R.layout.pop_tips, null, false)
    val popupWindow: BasePopupWindow =
        object : BasePopupWindow(this) {}.also { popup ->

            dataBinding.titleIcon.visibility=if(titleIcon) View.VISIBLE else View.GONE
            // The titleIcon flag decides visibility. A res of 0 keeps the icon defined in the
            // layout; any other value replaces it with that drawable.
            if(res==0){
            }else{
                dataBinding.titleIcon.setImageResource(res!!)
            }

            dataBinding.title.apply {
                if (title.isNullOrEmpty()) {
                    gone()
                    text = ""
                } else {
                    visible()
                    text = title
                }
            }
            dataBinding.content.apply {
                if (content.isNullOrEmpty()) {
                    gone()
                    text = ""
                } else {
                    visible()
                    text = content
                }
                gravity = contentGravity!!
                if (contentTextColor == 0) {

                } else {
                    setTextColor(this.color(contentTextColor!!))
                }
            }
            dataBinding.left.setText(leftBtnText)
            dataBinding.left.setOnRepeatClickListener {
                leftClick.invoke(popup)
                if (leftClickIsDissmiss) popup.dismiss()
            }
            dataBinding.right.text = rightBtnText
            dataBinding.right.setOnRepeatClickListener {
                rightClick.invoke(popup)
                if (rightClickIsDissmiss) popup.dismiss()
            }

            dataBinding.left.apply {
                if (leftBtnText.isNullOrEmpty()) {
                    gone()
                    text = ""
                } else {
                    visible()
                    text = leftBtnText
                }
            }

            popup.contentView = dataBinding.root
            //居中显示
            popup.popupGravity = Gravity.CENTER
            popup.setOutSideDismiss(isCancel)
            //Back键是否可取消弹框
            popup.setBackPressEnable(isCancel)
            popup.setBackgroundColor(this.color(R.color.black_alpha_66))

        }
    return popupWindow

}


/**
 * 加载下单提示信息
 */
@OptIn(ExperimentalStdlibApi::class)
fun AppCompatActivity.showCreageOrderPop(mViewModel:BaseViewModel,cityName: String?="",id: Long,result:(Int)->Unit){

    // These are global DialogX settings, so they also apply to DialogX dialogs shown later. The
    // loading dialog is shown here, and nothing in this function hides it.
    DialogX.implIMPLMode = DialogX.IMPL_MODE.DIALOG_FRAGMENT
    DialogX.cancelableTipDialog = true
    LoadingDialog.showLoading(this)
    // The endpoint is looked up through the view model from this key pair. The only argument sent
    // is the id as a string.
    val keys= arrayOf("kbSpeciaLineApi","getKbSpecialLineOperationByLineId")
    val url = mViewModel.api(keys)
    val values= arrayOf<Any>(id.toString())
    val paramMap = mViewModel.args(values)
    // Runs in viewModelScope, so the request is bound to the view model's lifetime. runCatching
    // turns any thrown error into the failure branch.
    mViewModel.viewModelScope.launch {

        kotlin.runCatching {
            RxHttp.postJson(url)
                .addAll(paramMap)
                .toParser(ResponseParser<CreateOrderHintData>(typeOf<CreateOrderHintData>().javaType))
                .await()
        }.onSuccess {
            withContext(Dispatchers.Main){
                // A null cityName is passed on as "". The parsed CreateOrderHintData goes to
                // showCreageOrderResult together with the result callback.
                showCreageOrderResult(it,result,this@showCreageOrderPop,cityName ?: "")
            }
        }.onFailure {
            withContext(Dispatchers.Main){
                // Every failure, including parse and network errors, is handed to
                // CreageOrderErrorHandler on the main thread.
                CreageOrderErrorHandler(it,this@showCreageOrderPop).handle()
            }
        }
    }
}

// 提示信息
fun AppCompatActivity.showPointHintPop(data: PointHintData) {
    // The popup comes from createCenterPop, so it is centred, full width and dimmed.
    val dataBinding = getDataBinding<PopPointHintBinding>(R.layout.pop_point_hint)
    val popupWindow = createCenterPop(dataBinding)
    // 广告
    val list = mutableListOf<BannerDataInfo>()
    // A null or empty imgPath hides the banner. Otherwise each path is wrapped in a BannerDataInfo
    // whose lambda returns that path.
    if (data.imgPath.isNullOrEmpty()) {
        dataBinding.banner.gone()
    } else {
        data.imgPath.forEach {
            list.add(BannerDataInfo { it })
        }
        dataBinding.banner.apply {
            // Registers the banner with this activity's lifecycle before the adapter is set.
            this.addBannerLifecycleObserver(this@showPointHintPop)
            this.setAdapter(DefaultBannerAdapter(this@showPointHintPop, list, 0))
            val rectangleIndicator = RectangleIndicator(this@showPointHintPop)
            // With two or more images, the banner loops every 5000 ms and the indicator is
            // attached normally. With one image, the indicator is set with false as the second
            // argument and the banner is not started.
            if (list.size > 1) {
                this.setLoopTime(5000)
                this.start()
                this.setIndicator(rectangleIndicator)
            } else {
                this.setIndicator(rectangleIndicator, false)
            }
        }
    }
    // Rows are added in a fixed order (metro "1", bus "2", bicycle "3"), each only when its text
    // is non-empty. For example, a null metroInfo with a non-empty busInfo gives a single row of
    // type "2".
    val mList = mutableListOf<HashMap<String, String>>()
    if (!data.metroInfo.isNullOrEmpty()) {
        val map = hashMapOf<String, String>()
        map["type"] = "1"
        map["desc"] = data.metroInfo!!
        mList.add(map)
    }
    if (!data.busInfo.isNullOrEmpty()) {
        val map = hashMapOf<String, String>()
        map["type"] = "2"
        map["desc"] = data.busInfo!!
        mList.add(map)
    }
    if (!data.isBicycle.isNullOrEmpty()) {
        val map = hashMapOf<String, String>()
        map["type"] = "3"
        map["desc"] = data.isBicycle!!
        mList.add(map)
    }
    // The type code chooses the heading, and an unknown code gets an empty heading. The desc value
    // is shown as the row's content.
    dataBinding.rv.vertical().bindData(mList, R.layout.item_point_hint) { holder, item, _ ->
        holder.getTextView(R.id.title).text = when (item["type"]) {
            "1" -> "● 地铁公交衔接"
            "2" -> "● 沿途公交班次"
            "3" -> "● 单车配套设施"
            else -> ""
        }
        holder.getTextView(R.id.content).text = item["desc"]
    }
    dataBinding.close.setOnRepeatClickListener { popupWindow.dismiss() }
    // Touching outside does not close this popup, so only the close button, or any dismissal the
    // library allows by default, removes it.
    popupWindow.setOutSideDismiss(false)
    popupWindow.showPopupWindow()
}
