/*
 * Pairs a nullable Partner with a nullable PartnerAccount, and each defaults to a newly
 * constructed instance rather than null.
 */
package com.zalnonix.fasteight.app.cooperate.withdrawal

data class CooperatCheckData(
        var partner: com.zalnonix.fasteight.app.cooperate.withdrawal.Partner? = com.zalnonix.fasteight.app.cooperate.withdrawal.Partner(),
        var partnerAccount: com.zalnonix.fasteight.app.cooperate.withdrawal.PartnerAccount? = com.zalnonix.fasteight.app.cooperate.withdrawal.PartnerAccount()
)
