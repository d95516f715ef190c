package com.zalnonix.fasteight.app.order.rebook

import com.zalnonix.fasteight.databinding.ActRebookBinding

internal class RebookActInitData81(private val rebookAct: RebookAct) : (String) -> Unit {
    override fun invoke(it: String) {
        // The field and the comment view are both set, so they always match.
        rebookAct.comment = it

        (rebookAct.mBinding as ActRebookBinding).comment.setText(it)
    }
}
