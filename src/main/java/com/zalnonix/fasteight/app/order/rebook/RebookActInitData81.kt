/*
 * Takes a comment string, stores it on RebookAct and shows it in the comment field.
 */
package com.zalnonix.fasteight.app.order.rebook


internal class RebookActInitData81(private val rebookAct: RebookAct) : (String) -> Unit {
    override fun invoke(it: String) {
        rebookAct.comment = it

        rebookAct.mBinding.comment.setText(it)
    }
}
