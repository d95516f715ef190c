/*
 * Saves the given comment on the order activity and shows it in its field.
 */
package com.zalnonix.fasteight.app.order

class CommentCallback(private val act: CreateOrderAct) : (String) -> Unit {
    override fun invoke(p1: String) {
        act.comment = p1
        act.mBinding.comment.setText(p1)
    }

}
