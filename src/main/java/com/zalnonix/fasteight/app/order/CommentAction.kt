/*
 * Receives the text from CommentPop, stores it in comment so createOrder sends it as orderNotes,
 * and shows it on the order screen.
 */
package com.zalnonix.fasteight.app.order

internal class CommentAction (private val act: CreateOrderNewAct): (String) -> Unit {
    override fun invoke(it: String) {
        act.comment = it
        act.mBinding.comment.text = it
    }

}
