/*
 * Toggles a home expand/collapse label on each click and swaps which of the fragment's img and
 * img2 views is shown.
 */
package com.zalnonix.fasteight.app.home

import android.view.View
import android.widget.TextView

/**
 * 点击展开/收起
 */
class ExpandToggleClick(private val frag: HomeFrag,private val thisApply: TextView) :
        Function1<View, Unit> {
    override fun invoke(it: View) {
        // Both visibility checks read the label before the text flip below, so "点击展开" shows img2,
        // hides img, then becomes "点击收起".
        frag.mBinding.img.visibility = if (thisApply.text == "点击收起") View.VISIBLE else View.GONE
        frag.mBinding.img2.visibility = if (thisApply.text == "点击展开") View.VISIBLE else View.GONE
        thisApply.text = if (thisApply.text == "点击展开") "点击收起" else "点击展开"
    }
}
