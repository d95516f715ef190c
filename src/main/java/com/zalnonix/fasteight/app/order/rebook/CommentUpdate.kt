/*
 * Stores the entered comment on the rebook screen and shows it in the comment view.
 */
package com.zalnonix.fasteight.app.order.rebook

class CommentUpdate(private val act: RebookAct) :
    Function1<String, Unit> {
    override fun invoke(it: String) {
        act.comment = it
        act.mBinding.comment.text = it
    }
}
