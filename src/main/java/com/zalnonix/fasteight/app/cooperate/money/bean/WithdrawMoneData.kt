/*
 * Holds a money amount and a withdrawal amount, both defaulting to zero.
 */
package com.zalnonix.fasteight.app.cooperate.money.bean

data class WithdrawMoneData(
        var money:Double=0.0,
        var withdrawMoney:Double=0.0
)
