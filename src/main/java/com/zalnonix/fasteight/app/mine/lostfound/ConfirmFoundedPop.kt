/*
 * Shows a centered confirmation popup over a dimmed background. Its two buttons either just close
 * it or close it and then run the end callback. The constructor sets the layout and placement. The
 * library then calls onViewCreated, which binds the views and wires the buttons.
 */
package com.zalnonix.fasteight.app.mine.lostfound

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.ext.color

import razerdp.basepopup.BasePopupWindow

/**
 * 确认物品已寻到的提示窗口
 */

class ConfirmFoundedPop(
    var mContext: Context,
    var type: Int = -1,
    var end: () -> Unit
) : BasePopupWindow(mContext) {

    init {
        setContentView(R.layout.pop_confirm_founded)
        setBackgroundColor(mContext.color(R.color.black_alpha_66))
        setAlignBackground(true)
        setAlignBackgroundGravity(Gravity.CENTER)
        setKeyboardAdaptive(true)
        setPopupGravity(Gravity.CENTER)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        initView()
    }

    lateinit var icon: ImageView
    lateinit var content: TextView
    lateinit var btnClear: Button
    lateinit var btnNext: Button
    lateinit var lyView: LinearLayout
    private fun initView() {
        icon = findViewById(R.id.icon)
        content = findViewById(R.id.content)
        btnClear = findViewById(R.id.btnClear)
        btnNext = findViewById(R.id.btnNext)
        lyView = findViewById(R.id.lyView)
        // Only type 0 changes the look. The default -1, or any other value, keeps the layout's own
        // background, text and icon.
        if (type == 0) {
            lyView.setBackgroundResource(R.drawable.bg_fff1de_fffff_gradient)
            content.text = "是否确认物品已寻到？"
            icon.setImageResource(R.mipmap.ic_pop_confirm_found)
        }

        btnClear.setOnClickListener {
            dismiss()
        }

        // dismiss is requested before end runs, so the callback acts after the popup has been
        // asked to close.
        btnNext.setOnClickListener {
            dismiss()
            end.invoke()
        }
    }
}
