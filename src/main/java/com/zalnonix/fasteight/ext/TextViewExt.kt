/*
 * Extension functions for Android text views: compound drawables, inline image spans, text-change
 * listeners, input limits, format checks and clipboard copying. Text reads mostly go through
 * getStr, which trims the text, so the checks and the copy logic see text without leading or
 * trailing whitespace. imageAndText hands its first and last positions to imageStartWithText and
 * imageEndWithText. Every watcher helper returns the TextWatcher it registers, so the caller can
 * later remove it. The only shared state is the REGEX_MOBILE constant.
 */
package com.zalnonix.fasteight.ext

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.util.ResUtils
import com.zalnonix.fasteight.widget.VerticalImageSpan
import com.zalnonix.fasteight.widget.easyadapter.ViewHolder
import com.xw.repo.XEditText

/**
 * An anchored pattern of exactly eleven characters. The first must be 1, the second comes from the
 * bracket set and the last nine are digits.
 */
private const val REGEX_MOBILE = "^[1][3,4,5,6,7,8][0-9]{9}$"

/**
 * @设置左 Drawable
 */
fun TextView.setDrawLeft(resourcesId: Int, size: Int) {
    val drawable = resources.getDrawable(resourcesId)
    // setCompoundDrawables draws only within the bounds already set on the drawable, so it is
    // sized to a size-by-size square here.
    drawable.setBounds(0, 0, size, size)
    this.setCompoundDrawables(drawable, null, null, null)
}

/**
 * 设置右 Drawable
 */
fun TextView.setDrawRight(resourcesId: Int, size: Int) {
    val drawable = resources.getDrawable(resourcesId)
    drawable.setBounds(0, 0, size, size)
    this.setCompoundDrawables(null, null, drawable, null)
}

/**
 * 清除 Drawable
 */
fun TextView.clearDrawable() {
    this.setCompoundDrawables(null, null, null, null)
}

fun TextView.setTextMaxEmx(max: Int) {
    val text = this.text
    Log.e("setTextMaxEmx: ", "$text")
    // Cuts the text to max characters and appends an ellipsis. For example, "abcdef" with max 4
    // becomes "abcd…". Text of max characters or fewer is left as it is.
    if (text != null && text.isNotEmpty() && text.length > max) {
        this.text = text.substring(0, max) + "…"
    }
}

/**
 * 设置上 Drawable
 */
fun TextView.setDrawTop(resourcesId: Int, size: Int) {
    val drawable = resources.getDrawable(resourcesId)
    drawable.setBounds(0, 0, size, size)
    this.setCompoundDrawables(null, drawable, null, null)
}

fun TextView.copyContext(context: Context, copyLister: (text: String) -> Unit) {
    val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The clipboard gets the trimmed text with the "订单号: " prefix removed, while the callback gets
    // the untrimmed text. For example, "订单号: 123" copies "123" but passes "订单号: 123" to
    // copyLister.
    val clip = ClipData.newPlainText("text", this.getStr().replace("订单号: ", ""))
    cmb.setPrimaryClip(clip)
    copyLister.invoke(this.text.toString())

}

/**
 * 设置EditText 只能输入小数两位数
 */
fun EditText.setInputDoubleDicmal() {
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            var text = s.toString()
            if (text.contains(".")) {
                // Only the first dot counts. More than two characters after it are cut off. For
                // example, "12.345" has split 2 and 6 - 2 > 3, so it becomes "12.34".
                val split = text.indexOf(".")
                if ((text.length - split) > 3) {
                    text = text.substring(0, split + 3)
                    // setText fires this watcher again, but the shortened text now has length -
                    // split == 3, so the nested call changes nothing and the recursion stops.
                    this@setInputDoubleDicmal.setText(text)
                    // Moves the caret to the end, because setText does not keep it where the user
                    // was typing.
                    this@setInputDoubleDicmal.setSelection(this@setInputDoubleDicmal.length())
                }
            }
        }
    })
}

fun TextView.addTextChangedListener(

    beforeTextChanged: (s: CharSequence?, start: Int, count: Int, after: Int) -> Unit = { _, _, _, _ -> },

    onTextChanged: (s: CharSequence?, start: Int, before: Int, count: Int) -> Unit = { _, _, _, _ -> },

    afterTextChanged: (s: Editable?) -> Unit = {}

): TextWatcher {

    // Wraps the three lambdas in one watcher. Any callback not passed defaults to a no-op.
    val textWatcher = object : TextWatcher {

        override fun afterTextChanged(s: Editable?) {

            afterTextChanged.invoke(s)

        }


        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            beforeTextChanged.invoke(s, start, count, after)

        }


        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            onTextChanged.invoke(s, start, before, count)

        }

    }

    // Resolves to TextView's own addTextChangedListener(TextWatcher) member, not to this
    // extension, because member functions take precedence.
    this.addTextChangedListener(textWatcher)

    return textWatcher

}

fun TextView.clear() = setText("")

fun TextView.setMaxLength(length: Int) {
    // Replaces the whole filters array, so any input filters set earlier are dropped.
    filters = arrayOf(InputFilter.LengthFilter(length))
}


/**
 * 验证手机号是否合格。
 */
fun TextView.checkPhone(): Boolean {
    return this.getStr().matches(REGEX_MOBILE.toRegex())
}

/**
 * 验证手机号是否合格。
 */

fun String.checkPhone(): Boolean {
    // Unlike the TextView version, this one does not trim, so surrounding spaces make the check
    // fail.
    return this.isNotEmpty() && this.matches(REGEX_MOBILE.toRegex())
}


fun TextView.getStr() = this.text.toString().trim()

/**
 * 判断是否为空
 */
fun TextView.isEmptyy() = this.text.toString().trim().isEmpty()


/**
 * EditText判空
 */
fun EditText.isEmptyy() = this.text.toString().trim().isEmpty()

/**
 * 判断字符串是否大于指定的 string count
 */
fun TextView.contrast(contrast: Int = 1) = this.getStr().length >= contrast

/**
 * 判断字符串是否大于指定的 string count
 */
fun String.contrast(contrast: Int = 1) = this.length >= contrast


/**
 * @验证邮箱是否合格。
 */
fun String.checkEmail(): Boolean {
    // Needs at least one character on each side of an @. "a@b" passes and "@b" fails. Since (.+)
    // is greedy, text with several @ signs can also pass.
    val pattern = "^(.+)@(.+)$"
    return this.matches(pattern.toRegex())
}


/**
 * 设置 RecyclerView.Holder的按钮点击事件
 */
fun ViewHolder.setOnClickListener(viewId: Int, onClick: (View) -> Unit) {
    // The click goes through setOnRepeatClickListener instead of the plain View listener.
    getView<View>(viewId).setOnRepeatClickListener {
        onClick(it)
    }
}

/**
 * 改变TextView图标
 */
fun TextView.setTextViewDrawLeft(resId: Int, size: Int) {
    var drawable = resources.getDrawable(resId)
    drawable.setBounds(0, 0, size, size)
    setCompoundDrawables(drawable, null, null, null)
}


/**
 * 设置多个 TextView 的文字颜色
 */
fun Activity.setTextViewDrawLeft(color: Int, vararg views: TextView) {
    views.forEach {
        // Each color value is passed through color(...) before it is applied.
        it.setTextColor(color(color))
    }
}

fun EditText.pwd_visible() {
    this.transformationMethod = HideReturnsTransformationMethod.getInstance()
    // Keeps the caret after the last character once the transformation method changes.
    this.setSelection(this.length())
}

fun EditText.pwd_invisible() {
    this.transformationMethod = PasswordTransformationMethod.getInstance()
    this.setSelection(this.length())
}

/**
 * TextView 前面添加图片 + 文字
 */
fun TextView.imageStartWithText(res: Int, text: String = "") {
    val drawable = ContextCompat.getDrawable(this.context, res)
    if (drawable == null) {
        setText(text)
        return
    }
    // The first tab is covered by the image. The second tab stays as a gap before the text.
    val spannableString = SpannableString("\t\t$text")
    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    val lineheight = this.lineCount
    val imageSpan = VerticalImageSpan(drawable)
    // The span covers only index 0. SPAN_EXCLUSIVE_EXCLUSIVE keeps it from growing when text is
    // inserted at its edges.
    spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    setText(spannableString)
}


/**
 *
 * TextView 后面添加图片 + 文字
 */
fun TextView.imageEndWithText(res: Int, text: String = "") {
    val drawable = ContextCompat.getDrawable(context, res)
    if (drawable == null) {
        setText(text)
        return
    }
    // Two tabs separate the text from the image, and the image covers the third tab. For "ab", the
    // string has length 5 and the span covers 4..5.
    val spannableString = SpannableString("$text\t\t\t")
    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    spannableString.setSpan(
        VerticalImageSpan(drawable),
        text.length + 2,
        text.length + 3,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    setText(spannableString)
}

fun TextView.changeColor(ss: SpannableString, start: Int) {
    // Colors from start to the end of ss with the color_ffdb26 resource, then shows ss. start must
    // be within the string's length.
    ss.setSpan(
        ForegroundColorSpan(ResUtils.getColor(R.color.color_ffdb26)),
        start,
        ss.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    setText(ss)

}

/**
 * TextView 指定位置添加图片
 */
fun TextView.imageAndText(res: Int, text: String, index: Int) {
    val drawable = ContextCompat.getDrawable(this.context, res)
    if (drawable == null) {
        setText(text)
        return
    }
    // index must lie in 0..text.length. Both ends are handed to the start and end helpers, which
    // add tab padding.
    if (index == 0) {
        imageStartWithText(res, text)
        return
    }
    if (index == text.length) {
        imageEndWithText(res, text)
        return
    }
    val spannableString = SpannableString(text)
    // In the middle case, the image covers the character at index. For "abc" with index 1, "b" is
    // drawn as the image.
    spannableString.setSpan(
        VerticalImageSpan(drawable),
        index,
        index + 1,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    setText(spannableString)

}

/**
 * 文字加粗
 */
fun TextView.setBold(isBold: Boolean = true) {
    // defaultFromStyle returns the default font family, so any custom typeface on the view is
    // replaced.
    typeface = Typeface.defaultFromStyle(if (isBold) Typeface.BOLD else Typeface.NORMAL)
}


/**
 *  文字取消加粗
 */
fun TextView.setNormal() {
    typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

}

fun TextView.getTextString(): String {
    return this.text.toString().trim()
}

/**
 * 去除文字中的空格
 */
fun XEditText.getTextTrimString():String{
    // Removes every space, not only those at the ends. For example, "12 34 56" becomes "123456".
    return this.text.toString().replace(" ", "")
}

/**
 * 去除文字中的空格
 */
fun Editable.getTextTrimString():String{
    return this.toString().replace(" ", "")
}


fun EditText.setOnEnterListener(onEnter: (EditText) -> Unit) {
    // Returns false, so the event is not consumed, unless the action is SEND or the key is Enter.
    setOnEditorActionListener { v, actionId, event ->
        if (actionId != EditorInfo.IME_ACTION_SEND &&
            event?.keyCode != KeyEvent.KEYCODE_ENTER
        ) return@setOnEditorActionListener false
        // IME send actions may arrive without a key event
        if (event == null || event.action == KeyEvent.ACTION_UP) {
            // With a key event, only the key-up fires the callback. The key-down is still
            // consumed, so one Enter press gives one call.
            onEnter.invoke(this)
        }
        return@setOnEditorActionListener true
    }
}

fun TextView.sbPrice(str: String = "0.00", scale: Float = 1f) {
    // Only the first two parts are used. "12.50" shows "12" and then ".50" through appendSizeSpan
    // at the given scale. "12" appends nothing, and "1.2.3" keeps only ".2".
    val list = str.split(".")
    if (list.isEmpty()) {
        OtherWise
    } else {
        this.text = list[0]
        Success(this.appendSizeSpan(if (list.size > 1) ".${list[1]}" else "", scale))
    }
}

/**
 * 在内容改变之前执行回调
 *
 * @param action the function you want to execute
 * @return the [TextWatcher] you added
 */
inline fun TextView.doBeforeTextChanged(crossinline action: (s: CharSequence?, start: Int, count: Int, after: Int) -> Unit): TextWatcher {
    // crossinline is needed because action is called from inside this object, not directly in the
    // inlined body.
    val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            action.invoke(s, start, count, after)
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }
    addTextChangedListener(textWatcher)
    return textWatcher
}

/**
 * Adds a callback which will be called when [TextView]'s text changed.
 *
 * @param action the function you want to execute
 * @return the [TextWatcher] you added
 */
inline fun TextView.doOnTextChanged(crossinline action: (s: CharSequence?, start: Int, count: Int, after: Int) -> Unit): TextWatcher {
    val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // The lambda's second, third and fourth arguments receive start, before and count, in
            // that order.
            action.invoke(s, start, before, count)
        }
    }
    addTextChangedListener(textWatcher)
    return textWatcher
}

/**
 * Adds a callback which will be called after [TextView]'s text changed.
 *
 * @param action the function you want to execute
 * @return the [TextWatcher] you added
 */
inline fun TextView.doAfterTextChanged(crossinline action: (s: Editable?) -> Unit): TextWatcher {
    val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // Runs after each edit has been applied. The other two callbacks are no-ops.
            action.invoke(s)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }
    addTextChangedListener(textWatcher)
    return textWatcher
}
